/*
 * Loads vehicle requests for three listings from the FMS API into LiveData: a date-bounded group
 * list, a user's own requests and an approver's requests; it also loads the user list. Every
 * request fetch writes the same complainListData, so whichever response arrives last is what
 * observers, and through setComplainAdapterData the shared adapter, show. A single refreshing flag
 * is raised before each call and lowered in its callbacks. Observers should treat a null list as a
 * failed load, because several error paths publish null.
 */
package com.teldatro.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager
import com.teldatro.adapter.VehicleComplaintAdapter
import com.teldatro.model.User
import com.teldatro.model.VehicleRequest

import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehicleAllComplainViewModel(application: Application) :
    AndroidViewModel(application) {
    /**
     * Kept for the view model's lifetime, so a rebuilt screen can rebind the same adapter and its
     * rows.
     */
    var allComplainAdapter: VehicleComplaintAdapter = VehicleComplaintAdapter()
    var complainListData = MutableLiveData<List<VehicleRequest>>()
    var refreshing = MutableLiveData<Boolean>()
    var userData = MutableLiveData<List<User>>()


    val complainAdapter: VehicleComplaintAdapter
        get() = allComplainAdapter

    /**
     * Replaces the adapter rows and mode and redraws all of them; the cast requires an actual
     * java.util.ArrayList at runtime.
     */
    fun setComplainAdapterData(
        complainList: List<VehicleRequest>,
        from: String
    ) {
        allComplainAdapter.setComplainListData(complainList as ArrayList<VehicleRequest>)
        allComplainAdapter.setFrom(from)
        allComplainAdapter.notifyDataSetChanged()


    }

    fun complainListObserver(): MutableLiveData<List<VehicleRequest>> {
        return complainListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    /**
     * Posts the user name and a date range as JSON, with the dates sent exactly as given. With
     * org.json, putting a null email removes the key, so the body then holds only StartDate and
     * EndDate.
     */
    fun callFMSAllComplain(email: String?, startDate: String, endDate: String) {
        var jsonObject: JSONObject? = null
        try {
            SessionManager(getApplication<Application>())
            jsonObject = JSONObject()
            jsonObject.put("UserName", email)
            jsonObject.put("StartDate", startDate)
                jsonObject.put("EndDate", endDate)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())
        val complain =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        refreshing.value = true
        val vehicleRequisition: APIInterface = APIClient.getGsonFMSClient(
            getApplication<Application>()
        )!!.create(APIInterface::class.java)
        val call = vehicleRequisition.getVehicleRequest(complain,"http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getGroupList"
            )
        refreshing.value = true
        // A null body throws at !! and is caught, which publishes null; onFailure leaves the last
        // list in place.
        call.enqueue(object : Callback<List<VehicleRequest>> {
            override fun onResponse(
                call: Call<List<VehicleRequest>>,
                response: Response<List<VehicleRequest>>
            ) {
                refreshing.value = false
                try {


                    val userAllRequest: List<VehicleRequest> = response.body()!!
                       complainListData.value = userAllRequest

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    complainListData.value = null
                }
            }

            override fun onFailure(call: Call<List<VehicleRequest>>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Fetches requests for one user id in the mode named by from, without a date range.
     */
    fun userSpecificComplain( userId: String?,from: String) {
        var jsonObject: JSONObject? = null
        try {

            jsonObject = JSONObject()
            jsonObject.put("UserName", userId)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())
        val complain =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        // Only the exact string "My" selects the user's own requests; any other value, including
        // "my", selects the approver listing.
        val fromCalled=if (from=="My") "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getMyVehicleRequest" else "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getApproverRequest"


        refreshing.value = true
        val vehicleRequisition: APIInterface = APIClient.getGsonFMSClient(
            getApplication<Application>()
        )!!.create(APIInterface::class.java)
        val call = vehicleRequisition.getVehicleRequest(complain,
            fromCalled)
        // Outcomes are handled as in callFMSAllComplain: a null body publishes null, and a network
        // failure only lowers refreshing.
        call.enqueue(object : Callback<List<VehicleRequest>> {
            override fun onResponse(
                call: Call<List<VehicleRequest>>,
                response: Response<List<VehicleRequest>>
            ) {
                refreshing.value = false
                try {
                    val userAllRequest: List<VehicleRequest> = response.body()!!

                        complainListData.value = userAllRequest

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    complainListData.value = null
                }
            }

            override fun onFailure(call: Call<List<VehicleRequest>>, t: Throwable) {
                refreshing.value = false
            }
        })
    }
    /**
     * Fetches the user list with no request body; every unsuccessful outcome, whether a null body
     * or a network failure, publishes null to userData.
     */
    fun getUserInfo() {
        refreshing.value = true
        val vehicleRequisition: APIInterface = APIClient.getGsonFMSClient(
            getApplication<Application>()
        )!!.create(APIInterface::class.java)
        val call = vehicleRequisition.getVehicleUser("http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getUserList")
        call.enqueue(object : Callback<List<User>> {
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                refreshing.value = false
                try {

                    val userList: List<User> = response.body()!!
                        userData.value = userList


                } catch (ex: Exception) {
                    ex.printStackTrace()
                    userData.value = null
                }
            }

            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value = false
                userData.value = null
            }
        })
    }

}
