/*
 * Loads a date-filtered courier list for the FMS team task screen and holds the adapter that
 * displays it. callCourier builds a JSON filter from an email, a start date and an end date, posts
 * it with the Gson client and publishes the parsed list to courierListData. The screen can observe
 * that list and pass it back through setCourierAdapter to redraw the rows. When the body is
 * missing or the network fails, the list is replaced with an empty one and a short toast is shown.
 */
package com.cyrafen.viewmodel

import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyrafen.adapter.CourierAdapter
import com.cyrafen.model.Courier
import com.retrofit.APIClient
import com.retrofit.APIInterface
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FMSTeamTaskViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once with the view model, so it survives configuration changes and setCourierAdapter
     * updates this same instance in place.
     */
    var courierAdapter1: CourierAdapter = CourierAdapter()
    var courierListData: MutableLiveData<List<Courier>> = MutableLiveData()
    var refreshing = MutableLiveData<Boolean>()

    fun getCourierAdapter(): CourierAdapter {
        return courierAdapter1
    }

    /**
     * The list must be an ArrayList at runtime because it is cast before setData. from is handed
     * to the adapter, and notifyDataSetChanged then redraws every row.
     */
    fun setCourierAdapter(complainList: List<Courier>, from: String) {
        courierAdapter1.setData(complainList as ArrayList)
        courierAdapter1.setFrom(from)
        courierAdapter1.notifyDataSetChanged()
    }

    fun courierObserver(): MutableLiveData<List<Courier>> {
        return courierListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun callCourier(
            startDate: String,
            endDate: String,
            email: String
    ) {
        var jsonObject: JSONObject? = null

        // JSONObject.put can throw, and the catch only logs the error, so the body still holds
        // whichever fields were added before the failure.
        try {
            jsonObject = JSONObject()
            jsonObject.put("CheckUserEmail", email)
            jsonObject.put("StartDate", startDate)
            jsonObject.put("EndDate", endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())

        val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString()
        )

        refreshing.value = true
        var apii: APIInterface? = null

        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }

        val courier: Call<List<Courier>> = apii!!.getCourier(body,"http://203.0.113.10:8014/FMSAPI/api/Courier/getGroupList")
        refreshing.value = true

        courier.enqueue(object : Callback<List<Courier>?> {
            override fun onResponse(
                    call: Call<List<Courier>?>,
                    response: Response<List<Courier>?>
            ) {
                refreshing.value = false
                try {
                    val body: List<Courier>? = response.body()
                    // A null body throws on the assertion and falls into the catch, which shows
                    // the same error as a network failure.
                    courierListData.value = body!!

                } catch (e: Exception) {
                    e.printStackTrace()
                    showCourierLoadError()
                }
            }

            override fun onFailure(
                    call: Call<List<Courier>?>,
                    t: Throwable ){
                refreshing.value = false
                t.printStackTrace()
                showCourierLoadError()
            }
        })
    }

    /**
     * Publishing an empty list rather than null lets observers clear old rows without a null
     * check. The toast uses the application context because this class holds no activity.
     */
    private fun showCourierLoadError() {
        courierListData.value = ArrayList()
        Toast.makeText(getApplication(), "Unable to load courier list", Toast.LENGTH_SHORT).show()
    }

}
