/*
 * Fetches the shuttle timetable for a location and exposes it through LiveData. shuttleAPI posts a
 * JSON body through the Retrofit client, sets refreshing while the call is in flight and stores
 * the parsed list in shuttleListData; setShuttleData separately pushes a list into the single
 * ShuttleAdapter.
 */
package com.garlano.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.garlano.adapter.ShuttleAdapter
import com.garlano.model.Shuttle

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShuttleServicesViewModel(application: Application) : AndroidViewModel(application) {

    var shuttleListData = MutableLiveData<List<Shuttle>>()
    var refreshing = MutableLiveData<Boolean>()
    /**
     * One adapter instance lives as long as the ViewModel, so every getShuttleAdapter caller
     * shares it.
     */
    var shuttleAdapter1: ShuttleAdapter = ShuttleAdapter()

    fun getShuttleAdapter(): ShuttleAdapter {
        return shuttleAdapter1
    }

    fun setShuttleData(shuttleList: List<Shuttle>) {
        // The list must be an ArrayList at runtime; any other List implementation throws
        // ClassCastException here.
        shuttleAdapter1.setIdealIst(shuttleList = shuttleList as ArrayList<Shuttle>)
        shuttleAdapter1.notifyDataSetChanged()
    }

    fun shuttleObserver(): MutableLiveData<List<Shuttle>> {
        return shuttleListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Example: location "B", shuttle "A" gives the body {"LocationValue":"A","LocationPlace":"B"}.
     * Call on the main thread, since refreshing is set with setValue.
     */
    fun shuttleAPI(location:String,shuttle:String) {

        var apii: APIInterface? = null

        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()


            // The T-3 shuttle is requested with the "NUB<-> " prefix
            if(shuttle=="T-3 Shuttle Timings")
                jsonObject.put("LocationValue", "NUB<-> "+shuttle)
            else
                jsonObject.put("LocationValue", shuttle)
            jsonObject.put("LocationPlace",location)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsonObject.toString())
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        // Both callbacks reset this, so it returns to false after success, an error status or a
        // network failure.
        refreshing.value = true
        val gsonFMSClient = APIClient.getGsonFMSClient(getApplication() as Context)
        if (gsonFMSClient != null) {
            apii = gsonFMSClient.create(APIInterface::class.java)
        }

        // This local shadows the shuttle parameter; from here on shuttle names the Retrofit call.
        val shuttle: Call<List<Shuttle>> =
            apii!!.getShuttle(body, "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getShuttleServicesList")


        shuttle.enqueue(object : Callback<List<Shuttle>> {
            override fun onResponse(
                call: Call<List<Shuttle>>,
                response: Response<List<Shuttle>>
            ) {
                refreshing.value = false
                try {

                    // Retrofit gives a null body for non-2xx responses, so this throws and
                    // shuttleListData keeps its previous list.
                    val shuttleData = response.body()!!
                    shuttleListData.value=shuttleData
                    Log.d("IdeaFormdata", shuttleData.toString())

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // shuttleListData keeps its old value here.
            override fun onFailure(call: Call<List<Shuttle>>, t: Throwable) {
                refreshing.value = false

            }
        })
    }
}
