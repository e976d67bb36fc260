/*
 * Fetches a user's own vehicle requests and the full user list from the FMS API and exposes each
 * through LiveData for a screen to observe. A caller subscribes via complainListObserver,
 * userObserver and isRefreshing, starts callFMSComplain or getUserList, and on each delivered list
 * calls setComplainAdapterData to fill the shared adapter. Both fetches share one refreshing flag,
 * set true before enqueueing and false in every callback, so with overlapping calls it turns false
 * as soon as the first one returns.
 */
package com.teldatro.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.retrofit.APIClient
import com.retrofit.APIInterface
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

class FMSMyComplainViewModel (application: Application) : AndroidViewModel(application) {
    /**
     * Created once per view model, so a screen that is rebuilt can reattach this same adapter with
     * its rows; complainAdapter returns this instance.
     */
    var allComplainAdapter: VehicleComplaintAdapter = VehicleComplaintAdapter()
    var complainListData = MutableLiveData<List<VehicleRequest>>()
    var userData = MutableLiveData<List<User>>()
    var refreshing = MutableLiveData<Boolean>()


    val complainAdapter: VehicleComplaintAdapter
        get() = allComplainAdapter

    /**
     * Hands the rows and the from mode to the adapter and redraws every row; the list is cast
     * here, so at runtime it must be an actual java.util.ArrayList.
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

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }


    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Builds the JSON body {"UserName": userId}, so "u42" gives {"UserName":"u42"}, and logs it
     * before sending.
     */
    fun callFMSComplain(userId: String){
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

        refreshing.value = true
        val vehicleRequisition: APIInterface = APIClient.getGsonFMSClient(
            getApplication<Application>()
        )!!.create(APIInterface::class.java)
        val call = vehicleRequisition.getVehicleRequest(complain,
            "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getMyVehicleRequest")
        call.enqueue(object : Callback<List<VehicleRequest>> {
            override fun onResponse(
                call: Call<List<VehicleRequest>>,
                response: Response<List<VehicleRequest>>
            ) {
                refreshing.value = false
                try {
                    // Retrofit gives a null body on a non-success status, which throws at !! and
                    // is caught below, so observers receive null rather than the previous list.
                    val userAllRequest: List<VehicleRequest> = response.body()!!
                        complainListData.value = userAllRequest


                } catch (ex: Exception) {
                    ex.printStackTrace()
                    complainListData.value = null
                }
            }
            // A network or conversion failure only lowers refreshing and leaves complainListData
            // at its last value.
            override fun onFailure(call: Call<List<VehicleRequest>>, t: Throwable) {
                refreshing.value = false
            }
        })
    }


    fun getUserList() {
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
                }
            }

            // A failure publishes null here, while a null body in onResponse is caught and leaves
            // userData unchanged.
            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value = false
                userData.value = null
            }
        })
    }
}
