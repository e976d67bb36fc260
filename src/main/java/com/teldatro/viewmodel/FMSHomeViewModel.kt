/*
 * Fetches the vehicle requests for one user and date range, plus the user list, from the FMS
 * server and exposes both as LiveData. callFMSComplain posts a JSON body with the user name and
 * the start and end dates, then publishes the returned list. getUserList fetches users without a
 * request body. Both calls share the refreshing flag, setting it to true before the request and to
 * false in every callback, and a failed call publishes null.
 */
package com.teldatro.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager
import com.teldatro.model.User
import com.teldatro.model.VehicleRequest

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FMSHomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Last loaded request list, or null after a failed call or a response without a body.
     */
    var complainListData = MutableLiveData<List<VehicleRequest?>?>()
    var userData = MutableLiveData<List<User?>?>()
    var refreshing = MutableLiveData<Boolean>()




    fun complainListObserver(): MutableLiveData<List<VehicleRequest?>?> {
        return complainListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun userObserver(): MutableLiveData<List<User?>?> {
        return userData
    }

    /**
     * The date strings are passed through unchanged, so their format is whatever the server
     * expects.
     */
    fun callFMSComplain(email: String, startDate: String, endDate: String) {

        var jsonObject: JSONObject? = null
        try {
            SessionManager(getApplication())
            jsonObject =  JSONObject()
            jsonObject.put("UserName", email)
            jsonObject.put("StartDate", startDate)
            jsonObject.put("EndDate", endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString() )

        // Sent as a raw application/json body; the Gson client is used only to parse the reply
        // into a list of VehicleRequest.
        val body : RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        refreshing.value = true

        val apii: APIInterface? =
            APIClient.getGsonFMSClient(getApplication())
                ?.create(APIInterface::class.java)

        val callComplainList: Call<List<VehicleRequest>> = apii!!.getVehicleRequest(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getGroupList"
        )

        callComplainList.enqueue(object : Callback<List<VehicleRequest>> {
            override fun onResponse(
                call: Call<List<VehicleRequest>>,
                response: Response<List<VehicleRequest>>
            ) {
                refreshing.value = false
                try {
                    // A null body, as with non-2xx replies, makes !! throw, and the catch then
                    // publishes null.
                    val complainData: List<VehicleRequest?> = response.body()!!

                    complainListData.value = complainData

                } catch (e: Exception) {
                    e.printStackTrace()
                    complainListData.value = null
                }
            }

            override fun onFailure(call: Call<List<VehicleRequest>>, t: Throwable) {
                refreshing.value = false
                complainListData.value = null


            }
        })
    }


    fun getUserList(){
        refreshing.value = true

        val vehicleUser = "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getUserList"

        val apii: APIInterface? =
            APIClient.getGsonFMSClient(getApplication())
                ?.create(APIInterface::class.java)

        val vehicle: Call<List<User>> = apii!!.getVehicleUser(vehicleUser)

        vehicle.enqueue(object : Callback<List<User>> {

            override fun onResponse(
                call: Call<List<User>>,
                response: Response<List<User>>
            ) {
                refreshing.value = false
                try {
                    // If the body is null, the exception is caught without touching userData, so
                    // observers keep the previous list; only onFailure publishes null.
                    val locationList: List<User> = response.body()!!
                    userData.value = locationList
                    if (response.code() == 200) {

                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value = false
                userData.value = null

            }
        })
    }

}
