/*
 * Loads the action titles for a user, and the user list, and publishes each through LiveData. It
 * keeps one adapter that the screen fills through setAtrAdapter. Apart from the endpoint that
 * callAtr queries, the code matches MyActionTaskViewModel line for line. callAtr sends the user
 * name as a JSON body, and a parsed reply replaces atrListData; getUserInfo fills userData or sets
 * it to null. Each request raises refreshing before it is enqueued and lowers it in whichever
 * callback fires, using .value, which LiveData permits only on the main thread.
 */
package com.soldafen.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldafen.adapter.ATRAdapter
import com.soldafen.model.Atr
import com.dalbenor.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyActionViewModel(application: Application) : AndroidViewModel(application) {
    var atrListData: MutableLiveData<List<Atr>> = MutableLiveData()
    var userData: MutableLiveData<List<User>?> = MutableLiveData()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A single adapter instance per ViewModel; the atrAdapter getter always returns this one.
     */
    var atrAdapter1: ATRAdapter = ATRAdapter()

    val atrAdapter: ATRAdapter
        get() = atrAdapter1

    fun setAtrAdapter(atrList: List<Atr>, from: String) {
        // Throws ClassCastException unless the list passed in is an ArrayList at runtime.
        atrAdapter1.setData(atrList as ArrayList<Atr>)
        atrAdapter1.setFrom(from)
        // Called after both setters, so the redraw picks up the new data and the new from value
        // together.
        atrAdapter1.notifyDataSetChanged()
    }

    fun actionObserver(): MutableLiveData<List<Atr>> {
        return atrListData
    }


    fun userObserver(): MutableLiveData<List<User>?> {
        return userData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }



    fun callAtr(email: String?) {
        var mApiInterface: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            // If email is null, put removes the key, so the server receives an empty JSON object.
            jsonObject.put("UserName", email)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())

        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())


        refreshing.value = true
        val mApiClient = APIClient.getGsonFMSClient(getApplication())
        if (mApiClient != null) {
            mApiInterface = mApiClient.create(APIInterface::class.java)
        }
        val atr = mApiInterface!!.getAtr(body, "http://203.0.113.10:8014/FMSAPI/api/ATRApp/getActionTitle")
        refreshing.value = true
        atr.enqueue(object : Callback<List<Atr>> {
            override fun onResponse(call: Call<List<Atr>>, response: Response<List<Atr>>) {
                refreshing.value = false
                try {
                    val mResponse = response.body()
                    // An empty body throws here and leaves the current list untouched
                    atrListData.value = mResponse!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Nothing is posted on failure, so atrListData keeps whatever list it held before the
            // call.
            override fun onFailure(call: Call<List<Atr>>, t: Throwable) {
                refreshing.value = false

            }
        })
    }

    fun getUserInfo() {

        refreshing.value = true

        val mApiClient = APIClient.getGsonFMSClient(getApplication())
        var mApiInterface: APIInterface? = null
        if (mApiClient != null) {
            mApiInterface = mApiClient.create(APIInterface::class.java)
        }
        val call: Call<List<User>> = mApiInterface!!.getUser("http://203.0.113.10:8014/FMSAPI/api/ATRApp/getUserList")
        call.enqueue(object : Callback<List<User>> {
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                refreshing.value = false
                try {
                    val mResponse = response.body()
                    // A reply without a body, for example any non-2xx status, posts null, which is
                    // the same signal that onFailure sends.
                    userData.value = mResponse
                    val statusCode = response.code()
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
