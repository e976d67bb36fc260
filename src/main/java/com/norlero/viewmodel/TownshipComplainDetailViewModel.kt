/*
 * Holds the state behind a township complaint detail screen and sends two network requests for it.
 * updateComplain posts the complaint's ID and ticket status, along with the given user name, as a
 * JSON body and puts the raw string reply into updateData, while getUserInfo fetches a user list
 * into userData. Both set refreshing to true before enqueueing and back to false in either
 * callback, so a screen watching isRefreshing can show progress. Spinner choices reach status
 * through onSelectItem. Both failure callbacks post null, so observers must read null as an error.
 */
package com.norlero.viewmodel

import android.app.Application
import android.view.View
import android.widget.AdapterView

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.norlero.model.TownshipComplain
import com.norlero.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TownshipComplainDetailViewModel(application: Application) : AndroidViewModel(application) {
    var updateData = MutableLiveData<String>()
    var feedbackData = MutableLiveData<String>()
    var assigneeData = MutableLiveData<String>()
    var refreshing = MutableLiveData<Boolean>()
    var remark = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    /**
     * Bindable holder whose text property data binding can read; getObserver hands out this same
     * instance every time.
     */
    var mObserver = Observer()

    class Observer : BaseObservable() {
        @get:Bindable
        var text: String? = null
    }

    fun getObserver(): Observer {
        return this.mObserver;
    }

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
     * Position 0 counts as the spinner's placeholder, so status becomes an empty string; any other
     * position stores the adapter item's toString text.
     */
    fun onSelectItem(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            status.value = ""
        } else {
            status.value = parent?.adapter?.getItem(position).toString()
        }
    }

    var userData = MutableLiveData<List<User>>()

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * The complaint's current ticketStatus is sent as is, so callers must set it on complainItem
     * before calling.
     */
    fun updateComplain(email: String, complainItem: TownshipComplain) {
        refreshing.value = true

        // Building the body inside try means a failing put is only printed, and the request still
        // goes out with whatever keys were added.
        var obj: JSONObject? = null
        try {
            obj = JSONObject()
            obj.put("ID", complainItem.iD)
            obj.put("TicketStatus", complainItem.ticketStatus)
            obj.put("UserName", email)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        val dataBody = RequestBody.create(MediaType.parse("application/json"),
                obj.toString()
        )
        val apiInterface = APIClient.getScalarFMSClient(getApplication())!!.create(APIInterface::class.java)
        val responseEditComplain = apiInterface.editComplain(dataBody, "http://203.0.113.10:8014/FMSAPI/api/GWELTownship/postApproverStatus")
        // On Android, Retrofit runs the call off the main thread and delivers these callbacks on
        // it, which is why LiveData.value is set directly here.
        responseEditComplain.enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                refreshing.value = false
                try {
                    updateData.value = response.body()
                    response.code()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                refreshing.value = false
                // Null marks a network failure, while an HTTP error reply goes through onResponse,
                // where body() gives null as well.
                updateData.value = null
            }
        })
    }



    fun getUserInfo() {
        refreshing.value = true
        // This uses the Gson client, unlike the scalar client in updateComplain, because the reply
        // is parsed into a list of User rather than kept as a string.
        val apiService = APIClient.getGsonFMSClient(getApplication())!!.create(APIInterface::class.java)
        val responseUser = apiService.getTownshipUser("http://203.0.113.10:8014/FMSAPI/api/GWELTownship/getUserList")
        responseUser.enqueue(object : Callback<List<User>> {
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                refreshing.value = false
                try {
                    userData.value = response.body()
                    response.code()
                } catch (e: java.lang.Exception) {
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
