/*
 * Loads courier records for the current user through two different queries and publishes whichever
 * result arrives into one shared LiveData, alongside a loading flag. Each query builds a JSON
 * body, raises refreshing, creates an APIInterface from APIClient's client and enqueues the call.
 * Its callbacks lower the flag and publish the body, or null on any error. Because callCourier and
 * callFMSCourier write to the same courierListData and refreshing, when both are in flight the
 * later callback overwrites the earlier list and can clear the flag while the other call is still
 * pending. The UI pushes an observed list into the held CourierAdapter via setCourierAdapter.
 */
package com.cyrafen.viewmodel

import android.app.Application
import android.util.Log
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
import retrofit2.Retrofit

class MyCourierTaskViewModel (application: Application,) : AndroidViewModel(application){
    var courierListData = MutableLiveData<List<Courier>>()
    var refreshing= MutableLiveData<Boolean>()
    var courierAdapter1= CourierAdapter()

    /**
     * The argument is cast to ArrayList before the adapter receives it, so callers must pass an
     * ArrayList. from is forwarded to the adapter unchanged.
     */
    fun setCourierAdapter(complainList: List<Courier>,from:String) {
        courierAdapter1.setData(complainList as ArrayList<Courier>)
        courierAdapter1.setFrom(from)
        courierAdapter1.notifyDataSetChanged()
    }
    fun getCourierAdapter(): CourierAdapter {
        return courierAdapter1
    }
    fun courierObserver(): MutableLiveData<List<Courier>> {
        return courierListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun callCourier(email: String?,serviceType:String) {
        val apii: APIInterface?
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserEmail", email)
            jsonObject.put("HODType", serviceType)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", "" + jsonObject)

        val body =
            RequestBody.create(MediaType.parse("application/json"), "" + jsonObject)

        refreshing.setValue(true)
        val retrofit: Retrofit? =
            APIClient.getGsonFMSClient(getApplication())

        run {
            apii = retrofit?.create(APIInterface::class.java)
        }
        // This query goes through getMyCourierTask, unlike callFMSCourier, which reuses getCourier
        // with a different endpoint.
        val call = apii!!.getMyCourierTask(body,"http://203.0.113.10:8014/FMSAPI/api/Courier/getMyCourierTask")
        refreshing.setValue(true)

        call.enqueue(object : Callback<List<Courier>> {
            override fun onResponse(
                call: Call<List<Courier>>,
                response: Response<List<Courier>>
            ) {
                refreshing.setValue(false)
                try {

                    // A non-2xx response gives a null body, and the !! turns it into a caught
                    // exception that publishes null.
                    val codeM = response.body()
                    courierListData.setValue(codeM!!)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    courierListData.setValue(null)
                }
            }

            // Transport or parsing failures lead to the same null result as an empty response, so
            // observers cannot tell the two apart.
            override fun onFailure(call: Call<List<Courier>>, t: Throwable) {

                refreshing.setValue(false)
                courierListData.setValue(null)

            }
        })
    }
    fun callFMSCourier(startDate: String?, endDate: String?, email: String?) {
        val apii: APIInterface?
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("CheckUserEmail", email)
            jsonObject.put("StartDate", startDate)
            jsonObject.put("EndDate", endDate)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", "" + jsonObject)

        val body =
            RequestBody.create(MediaType.parse("application/json"), "" + jsonObject)

        refreshing.setValue(true)
        val retrofit: Retrofit? =
            APIClient.getGsonFMSClient(getApplication())

        run {
            apii = retrofit?.create(APIInterface::class.java)
        }
        // Reuses getCourier's request shape but targets a separate endpoint. The response must
        // parse as a list of Courier.
        val call = apii!!.getCourier(body,"http://203.0.113.10:8014/FMSAPI/api/Courier/getGroupList")
        refreshing.setValue(true)

        call.enqueue(object : Callback<List<Courier>> {
            override fun onResponse(
                call: Call<List<Courier>>,
                response: Response<List<Courier>>
            ) {
                refreshing.setValue(false)
                try {

                    // The result lands in the same courierListData as callCourier, replacing
                    // whatever list observers last received.
                    val codeM = response.body()
                    courierListData.setValue(codeM!!)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    courierListData.setValue(null)
                }
            }

            // Lowers the flag even if another request started by this view model is still running.
            override fun onFailure(call: Call<List<Courier>>, t: Throwable) {

                refreshing.setValue(false)
                courierListData.setValue(null)

            }
        })
    }
}
