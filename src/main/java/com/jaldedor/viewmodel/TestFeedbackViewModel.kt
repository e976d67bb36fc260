/*
 * Wraps two Retrofit calls and publishes their results through LiveData with a shared refreshing
 * flag. One call posts a raw JSON feedback payload and reads back a plain string, and the other
 * fetches the user list. When the calls overlap, the flag turns false as soon as either finishes.
 * Failures post null rather than an empty value, so observers must treat null as an error.
 */
package com.jaldedor.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dalbenor.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TestFeedbackViewModel(application: Application) : AndroidViewModel(application) {
    var userData = MutableLiveData<List<User>>()
    var feedbackData = MutableLiveData<String>()
    var refreshing = MutableLiveData<Boolean>()

    fun feedbackObserver(): MutableLiveData<String> {
        return feedbackData
    }

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun submitFeedback(payload: String) {
        refreshing.value = true
        // payload is sent as-is with a JSON content type, so callers must pass an
        // already-serialized JSON string.
        val body = RequestBody.create(MediaType.parse("application/json"), payload)
        val apii: APIInterface? =
            APIClient.getScalarFMSClient(getApplication())?.create(APIInterface::class.java)
        val call: Call<String>? = apii!!.submitEthicsFeedback(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/UpdateFeedBack"
        )

        call!!.enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                refreshing.value = false
                try {
                    // A null body makes !! throw, and the catch only logs. feedbackData then keeps
                    // its previous value and observers get no update, unlike onFailure, which
                    // posts null.
                    feedbackData.value = response.body()!!
                    response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                refreshing.value = false
                feedbackData.value = null
            }
        })
    }

    fun getUserInfo() {
        refreshing.value = true
        val apii: APIInterface? =
            APIClient.getGsonFMSClient(getApplication())?.create(APIInterface::class.java)
        // Only the URL is passed, so no request body is sent for the user list.
        val call: Call<List<User>>? =
            apii!!.getUser("http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserList")

        call!!.enqueue(object : Callback<List<User>?> {
            override fun onResponse(call: Call<List<User>?>, response: Response<List<User>?>) {
                refreshing.value = false
                try {
                    // As in submitFeedback, a null body leaves userData unchanged instead of
                    // posting null or an empty list.
                    userData.value = response.body()!!
                    response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<User>?>, t: Throwable) {
                refreshing.value = false
                userData.value = null
            }
        })
    }
}
