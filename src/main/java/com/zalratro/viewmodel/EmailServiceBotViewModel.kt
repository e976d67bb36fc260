/*
 * Holds LiveData for a mail-send result, a busy flag and a user list, and fills them from two
 * asynchronous Retrofit calls to fixed endpoints. submitMailService puts the given subject into a
 * JSON body with fixed sender, recipient and text, posts it, and publishes the reply string.
 * getUserInfo fetches the user list. Each call sets refreshing to true before enqueueing and back
 * to false in both callbacks, so a view observing it sees a busy state that spans the request. A
 * failure shows up as null in the matching LiveData.
 */
package com.zalratro.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dalbenor.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager

import org.json.JSONObject

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailServiceBotViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Carries the server's reply to a mail post; null marks a failed call or a missing body.
     */
    var emailServiceData = MutableLiveData<String>()
    var refreshing = MutableLiveData<Boolean>()
    /**
     * Null after a network failure. A success with a null body leaves the earlier list in place,
     * because that exception is only logged.
     */
    var userData = MutableLiveData<List<User>?>()
    fun userObserver(): MutableLiveData<List<User>?> {
        return userData
    }

    fun emailServiceObserver(): MutableLiveData<String> {
        return emailServiceData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun submitMailService(subject: String) {
        val apii: APIInterface?
        var json: JSONObject? = null
        try {
            SessionManager(getApplication())
            json = JSONObject()
            json.put("ToUsersMail", "jane.doe@mail.example")
            json.put("fromUserMail", "jane.doe@mail.example")
            json.put("MailSubject", subject)
            json.put("MailBody", "Hi")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If building the JSON threw, json is still null and toString() yields the text "null",
        // which is both logged and sent as the request body.
        Log.d("IdeaForm", json.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        refreshing.setValue(true)
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        apii = retrofit?.create(APIInterface::class.java)
        val call = apii!!.emailService(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/EmailService/PostEmail"
        )
        refreshing.setValue(true)
        // The callbacks use setValue, which needs the main thread; Retrofit on Android delivers
        // callbacks there by default.
        call.enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                refreshing.setValue(false)
                try {
                    // A null body, as on a non-2xx response, throws at !! and is caught.
                    // emailServiceData is then set to null so observers learn the mail failed.
                    emailServiceData.setValue(response.body()!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    emailServiceData.setValue(null)
                }
            }

            // Transport and conversion errors end here and are reported like a missing body: the
            // busy flag goes off and the result becomes null.
            override fun onFailure(call: Call<String?>, t: Throwable) {
                refreshing.setValue(false)
                emailServiceData.setValue(null)
            }
        })
    }

    fun getUserInfo() {
        refreshing.setValue(true)
        val retrofit = APIClient.getGsonFMSClient(
            getApplication()
        )
        val apiService = retrofit?.create(
            APIInterface::class.java
        )
        val call = apiService!!.getUser(
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserList"
        )
        call.enqueue(object : Callback<List<User>?> {
            override fun onResponse(
                call: Call<List<User>?>,
                response: Response<List<User>?>
            ) {
                // The flag is cleared first, so it goes off even when the body check below throws.
                refreshing.value = false
                try {
                    val userList = response.body()
                    userData.value = userList!!
                    response.code()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(
                call: Call<List<User>?>,
                t: Throwable
            ) {
                refreshing.value = false
                userData.value = null
            }
        })
    }
}
