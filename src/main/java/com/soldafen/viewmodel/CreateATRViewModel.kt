/*
 * Builds an action-title request from an Atr, posts it as JSON and hands the server's reply to
 * observers through LiveData; it also loads the user list for the same screen. Each network method
 * sets refreshing to true before enqueueing and back to false in both callbacks, so a view
 * observing isRefreshing can drive a progress indicator. Results reach the view only through
 * submitResponseData and userData. The callbacks set these with .value, which LiveData allows only
 * on the main thread. A null in either stream means a failed call or a reply with no body.
 */
package com.soldafen.viewmodel

import android.app.Application
import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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

class CreateATRViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the raw reply text after a submit. It is null after a failure or an error reply,
     * because Retrofit's body() is null for non-2xx responses.
     */
    var submitResponseData: MutableLiveData<String?> = MutableLiveData()
    var userData: MutableLiveData<List<User>?> = MutableLiveData()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Created once per ViewModel; the observer getter below returns this same instance.
     */
    var mObserver: Observer = Observer()

    val observer: Observer?
        get() = mObserver

    fun submitObserver(): MutableLiveData<String?> {
        return submitResponseData
    }

    fun userObserver(): MutableLiveData<List<User>?> {
        return userData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun submitAtr(atr: Atr) {
        var mApiInterface: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            // When a value passed to put is null, org.json removes the key, so that field is left
            // out of the request rather than sent as a JSON null.
            jsonObject.put("CreatedBy", atr.userName)
            jsonObject.put("Title", atr.title)
            jsonObject.put("Priority", atr.priority)
            jsonObject.put("StartDate", atr.startDate)
            jsonObject.put("TargetDate", atr.targetDate)
            jsonObject.put("InitialDescription", atr.initialDescription)
            jsonObject.put("AssignedTo", atr.assignedTo)
            jsonObject.put("ManagersName", atr.managersName)
            // Every new record is sent with this fixed status, whatever the Atr holds.
            jsonObject.put("Status", "Not Started")

        } catch (e: Exception) {
            // If a put throws, only the stack trace is printed, and the request still goes out
            // with the fields set before the failing one.
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())

        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())


        refreshing.value = true

        // This client differs from the one getUserInfo uses, and the reply here is typed as a
        // plain String.
        val mApiClient = APIClient.getScalarFMSClient(getApplication())
        if (mApiClient != null) {
            mApiInterface = mApiClient.create(APIInterface::class.java)
        }
        val call: Call<String> = mApiInterface!!.postAtr(body, "http://203.0.113.10:8014/FMSAPI/api/ATRApp/PostActionTitle")
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    val mResponse = response.body()
                    // For example, a 500 reply gives a null body(), so observers see the same null
                    // that onFailure posts.
                    submitResponseData.value = mResponse
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                submitResponseData.value = null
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
                    // An empty body posts null, as the failure path does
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

    class Observer : BaseObservable() {

        @get:Bindable
        var text: String? = null

    }
}
