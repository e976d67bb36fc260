/*
 * Sends an edited record's progress fields to the server and loads the user list, and publishes
 * the results through LiveData that the UI observes. Each request sets refreshing to true before
 * it is queued, and both callbacks set it back to false, so a progress indicator tracks the call.
 * updateData gets the server's plain-text reply, or null on failure. userData gets the parsed user
 * list, or null. Retrofit runs these callbacks on the Android main thread, which is why the code
 * can assign .value directly.
 */
package com.soldafen.viewmodel

import android.app.Application
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldafen.model.Atr
import com.dalbenor.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ATRDetailViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * A single data-binding holder, shared with layouts through getObserver.
     */
    var mObserver: Observer = Observer()
    var updateData: MutableLiveData<String> = MutableLiveData<String>()
    var userData: MutableLiveData<List<User>> = MutableLiveData<List<User>>()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun getObserver(): Observer {
        return mObserver
    }

    fun userObserver(): MutableLiveData<List<User>> {
        return this.userData
    }

    fun updateDataObserver(): MutableLiveData<String> {
        return this.updateData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return this.refreshing
    }

    class Observer : BaseObservable() {
        @get:Bindable
        var text: String? = null
    }

    /**
     * Only UserName, Id, PercentageComplete, Status and ActionTaken are sent. The other fields of
     * the record never reach the server through this call.
     */
    fun updateAtr(atr: Atr) {
        refreshing.value=true
        var apii: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            // On Android, putting a null value removes the key, so a null property is left out of
            // the JSON instead of being sent as null.
            jsonObject!!.put("UserName", atr.userName)
            jsonObject!!.put("Id", atr.id)
            jsonObject!!.put("PercentageComplete", atr.percentageComplete)
            jsonObject!!.put("Status", atr.status)
            jsonObject!!.put("ActionTaken", atr.actionTaken)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        var body: RequestBody = RequestBody.create(
            okhttp3.MediaType.parse("application/json"), jsonObject.toString())

        // The scalar client returns the response body as a raw String, which matches Call<String>.
        val retrofit: Retrofit? = APIClient.getScalarFMSClient(getApplication())
        apii = retrofit?.create(APIInterface::class.java)!!
        val call: Call<String> = apii.editComplain(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/UpdateAssociateDetails"
        )
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value=false
                try {
                    val user: String? = response.body()
                    // For a non-2xx response Retrofit's body() is null, so observers get null here
                    // just as they do on a network failure.
                    updateData.value = user
                    val statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value=false
                // A null value here means the request failed; it is not a valid reply.
                updateData.value = null
            }
        })
    }

    /**
     * Uses the Gson client, so the response is parsed into User objects before it reaches
     * userData.
     */
    fun getUserInfo() {
        refreshing.value=true
        var apii: APIInterface? = null
        val retrofit: Retrofit? = APIClient.getGsonFMSClient(getApplication())
        apii = retrofit?.create(APIInterface::class.java)!!
        val user: Call<List<User>> = apii.getUser(
            "http://203.0.113.10:8014/FMSAPI/api/ATRApp/getUserList"
        )
        user.enqueue(object : Callback<List<User>> {
            override fun onResponse(
                call: Call<List<User>>,
                response: Response<List<User>>
            ) {
                refreshing.value=false
                try {
                    val user: List<User>? = response.body()
                    userData.value = user
                    val statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value=false
                userData.value = null
            }
        })
    }
}
