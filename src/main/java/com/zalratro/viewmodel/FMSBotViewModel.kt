/*
 * Exposes three LiveData holders, for a mail reply, a loading flag and a list of users, and fills
 * them through Retrofit calls that run in the background against fixed URLs. submitMailService
 * sends a JSON mail request whose only variable part is the subject, and getUserInfo requests the
 * user list. Both raise refreshing before the call and lower it in whichever callback runs. A view
 * therefore learns completion from refreshing and the outcome from the data holder, where null
 * stands for failure.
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

class FMSBotViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Receives the reply string from the mail endpoint, or null when the request fails or its body
     * is missing.
     */
    var emailServiceData = MutableLiveData<String>()
    var refreshing = MutableLiveData<Boolean>()
    /**
     * Set to null by onFailure. A null body in onResponse is caught and only logged, so the
     * previous list stays.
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
        // A failure inside the try leaves json null, and its toString() gives the text "null",
        // which becomes the posted body.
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
        // enqueue returns at once. The result arrives later through setValue in the callbacks,
        // which Retrofit on Android runs on the main thread by default.
        call.enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                refreshing.setValue(false)
                try {
                    // When the body is null, for example on a non-2xx code, the !! throws and is
                    // caught. emailServiceData is then set to null so observers learn the mail failed.
                    emailServiceData.setValue(response.body()!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    emailServiceData.setValue(null)
                }
            }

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
                // Lowering the flag before the body check means a null-body exception cannot leave
                // the loading state on.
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
                // Publishing null here lets observers tell a failed request apart from an empty
                // user list.
                refreshing.value = false
                userData.value = null
            }
        })
    }
}
