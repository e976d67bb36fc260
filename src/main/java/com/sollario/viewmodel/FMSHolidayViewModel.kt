/*
 * Loads a holiday list for a location and hands it to the screen through LiveData. holidayAPI
 * wraps the location in a JSON body, raises the refreshing flag and sends the request
 * asynchronously. The callback lowers the flag and publishes the list into holidayListData.
 * Observers reach that LiveData through holidayObserver and pass the list back through
 * setHolidayData, which loads it into the shared adapter.
 */
package com.sollario.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.sollario.adapter.FMSHolidayAdapter
import com.sollario.model.Holiday
import com.retrofit.APIClient
import com.retrofit.APIInterface

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FMSHolidayViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Written only when a response arrives with a body, so it has no value until the first such
     * response.
     */
    var holidayListData = MutableLiveData<List<Holiday>>()
    /**
     * Has no initial value. It is true from the moment a request is sent until either callback
     * runs.
     */
    var refreshing = MutableLiveData<Boolean>()


    var holidayAdapter1 = FMSHolidayAdapter()

    /**
     * Returns the same instance as holidayAdapter1, so both names refer to one adapter.
     */
    val holidayAdapter: FMSHolidayAdapter
        get() = holidayAdapter1

    /**
     * holidayList must really be an ArrayList, otherwise the cast throws ClassCastException.
     */
    fun setHolidayData(holidayList: List<Holiday>)
    {
        holidayAdapter1.setIdealIst(holidayList as ArrayList<Holiday>)
        // The whole list is replaced, so every row is redrawn.
        holidayAdapter1.notifyDataSetChanged()
    }

    fun holidayObserver(): MutableLiveData<List<Holiday>> {
        return holidayListData
    }

    val isRefreshing: MutableLiveData<Boolean>
        get() = refreshing

    fun holidayAPI(location: String) {
        var obj: JSONObject? = null
        var apiInterface: APIInterface? = null
        try {
            obj = JSONObject()
            // A location of "North" gives the body {"LocationValue":"North"}.
            obj.put("LocationValue", location)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", obj.toString())
        val requestBody = RequestBody.create(MediaType.parse("application/json"), obj.toString())
        // Raised before the call is made, so the flag is already set while the request is in
        // flight.
        refreshing.value = true
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) {
            apiInterface = retrofit.create(APIInterface::class.java)
        }
        val call: Call<List<Holiday>> = apiInterface!!.getHoliday(requestBody,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getHolidayList")
        // Runs asynchronously. On Android, Retrofit delivers these callbacks on the main thread,
        // which is why plain value assignment is allowed.
        call.enqueue(object : Callback<List<Holiday>> {
            override fun onResponse(call: Call<List<Holiday>>, response: Response<List<Holiday>>) {

                refreshing.value = false
                try {
                    // body() is null for an unsuccessful HTTP status. The !! then throws into the
                    // catch below, and the previously published list stays in place.
                    val data = response.body()!!
                    holidayListData.value = data

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            override fun onFailure(call: Call<List<Holiday>>, t: Throwable) {
                // Only the flag is cleared here. No error value is published.
                refreshing.value = false

            }
        })
    }

}
