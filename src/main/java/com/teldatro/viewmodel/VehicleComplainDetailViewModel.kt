/*
 * Holds the state for a vehicle complaint detail screen and runs its two network calls: one posts
 * an approver's status update, the other fetches a list of users. Each call sets refreshing to
 * true before it is queued and back to false in both callbacks, so an observer of isRefreshing can
 * show or hide a progress indicator. Results are published through LiveData: updateData carries
 * the raw reply string and userData the parsed list. Each is set to null when the call fails or
 * its body cannot be read.
 */
package com.teldatro.viewmodel

import android.app.Application
import android.view.View
import android.widget.AdapterView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.teldatro.model.User
import com.teldatro.model.VehicleRequest
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehicleComplainDetailViewModel(application: Application) : AndroidViewModel(application) {

    var updateData: MutableLiveData<String> = MutableLiveData<String>()
    var feedbackData: MutableLiveData<String> = MutableLiveData<String>()
    var assigneeData: MutableLiveData<String> = MutableLiveData<String>()
    var refreshing = MutableLiveData<Boolean>()
    var remark = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    var userData: MutableLiveData<List<User>> = MutableLiveData<List<User>>()

    /**
     * Data-binding observable whose text getter is marked Bindable; the view model exposes a
     * single instance of it through observer.
     */
    class Observer : BaseObservable() {
        @get:Bindable
        var text: String? = null
    }

    var mObserver: Observer = Observer()

    val observer: Observer
        get() = mObserver


    fun updateDataObserver(): MutableLiveData<String> {
        return updateData
    }

    fun feedbackDataObserver(): MutableLiveData<String> {
        return feedbackData
    }

    fun assigneeDataObserver(): MutableLiveData<String> {
        return assigneeData
    }

    /**
     * Position 0 is treated as no selection and stores an empty status. Any other position stores
     * the adapter item's text, so pos 2 stores item 2's toString(). With a null parent the safe
     * calls yield null, and toString() then stores the text "null".
     */
    fun onSelectItem(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        if (pos == 0)
            status.value = ""
        else
            status.value = parent?.adapter?.getItem(pos).toString()
    }

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Builds a JSON body from the request fields, with email sent as UserName, and posts it
     * through the scalar client so the reply arrives as a plain string.
     */
    fun updateComplain(email: String, vehicleRequest: VehicleRequest) {
        refreshing.value = true
        var service: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("ID", vehicleRequest.iD)
            jsonObject.put("FMSStatus", vehicleRequest.fMSStatus)
            jsonObject.put("Remarks", vehicleRequest.remarks)
            jsonObject.put("ReasonofCancellation", vehicleRequest.reasonofCancellation)
            jsonObject.put("UserName", email)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        if (retrofit != null) {
            service = retrofit.create(APIInterface::class.java)
        }
        val call = service!!.editComplain(body, "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/postApproverStatus")
        // Retrofit on Android delivers these callbacks on the main thread, which is why value can
        // be assigned directly instead of using postValue.
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    // A non-success response has a null body, so the !! throws and is caught
                    // below. Observers therefore see null both for an error status and for a
                    // network failure.
                    updateData.value = response.body()!!
                    response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    updateData.value = null
                }

            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                updateData.value = null
            }
        })
    }

    /**
     * Uses the Gson client, so the response body is converted into a List of User before it
     * reaches the callback.
     */
    fun getUserInfo() {
        refreshing.value = true
        var service: APIInterface? = null
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) {
            service = retrofit.create(APIInterface::class.java)
        }
        val call = service!!.getVehicleUser("http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getUserList")
        call.enqueue(object : Callback<List<User>> {
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                refreshing.value = false
                try {
                    // An empty JSON array arrives as an empty list, while a missing body becomes
                    // null through the catch, so observers can tell the two cases apart.
                    userData.value = response.body()!!
                    response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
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
