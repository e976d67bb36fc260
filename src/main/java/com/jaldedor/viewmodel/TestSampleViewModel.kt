/*
 * Loads question lists and submits test-attempt results through Retrofit, and passes the outcomes
 * to the UI through LiveData. callQuestion builds a JSON body from the user name and attempt
 * count, picks an endpoint by test type, and posts the returned list to questionListData.
 * updateTestAttempt sends a JSON string from the caller and routes the reply into resultUpdateData
 * or resultUpdateError. Both methods set refreshing to true before enqueueing and back to false in
 * either callback, so a progress indicator bound to it follows the request.
 */
package com.jaldedor.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jaldedor.model.Question
import com.retrofit.APIClient
import com.retrofit.APIInterface

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TestSampleViewModel(application: Application) : AndroidViewModel(application) {
    var questionListData = MutableLiveData<List<Question>>()
    var resultUpdateData = MutableLiveData<String>()
    var resultUpdateError = MutableLiveData<String>()
    var refreshing = MutableLiveData<Boolean>()


    fun questionObserver(): MutableLiveData<List<Question>> {
        return questionListData
    }

    fun resultUpdateObserver(): MutableLiveData<String> {
        return resultUpdateData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * The attempt count picks the question set: noOfAttempts 2 sends "QuestionSet": "Set-2" along
     * with "UserName".
     */
    fun callQuestion(testType: String, userName: String, noOfAttempts: Int) {
        val apii: APIInterface
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("UserName", userName)
            json.put("QuestionSet", "Set-$noOfAttempts")

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", json.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        refreshing.value = true

        var call: Call<List<Question>>
        // The match is case-sensitive, so "sample" takes the else branch. Only the sample endpoint
        // is called without the JSON body.
        if (testType.equals("Sample")) {
            apii = APIClient.getGsonFMSClient(getApplication())!!.create(
                APIInterface::class.java
            )
            call = apii.getSampleQuestion("http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getSampleQuestionDataList")
        } else {
            apii = APIClient.getGsonFMSClient(getApplication())!!.create(
                APIInterface::class.java
            )
            call = apii.getQuestion(body, "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getRamdomQuestion")
        }

        refreshing.value = true
        call.enqueue(object : Callback<List<Question>> {
            override fun onResponse(call: Call<List<Question>>, response: Response<List<Question>>) {
                refreshing.value = false
                try {
                    // If the body is null, the !! throws and the exception is caught, so
                    // questionListData keeps its previous list while refreshing has already turned
                    // false.
                    questionListData.value = response.body()!!

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // A failure only clears refreshing, so observers of the question list get no error
            // value.
            override fun onFailure(call: Call<List<Question>>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * The payload is sent as JSON text unchanged. A successful string reply goes to
     * resultUpdateData; a failed call or an error reply goes to resultUpdateError.
     */
    fun updateTestAttempt(payload: String) {
        val apii: APIInterface
        Log.d("IdeaForm", payload.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), payload.toString())
        refreshing.value = true
        apii = APIClient.getGsonFMSClient(getApplication())!!.create(
            APIInterface::class.java
        )
        val call: Call<String> = apii.submitTestResult(body, "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/UpdateAttemptDetails")

        refreshing.value = true
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    val result = response.body()
                    // A 2xx reply with no body is also treated as an error, so resultUpdateData
                    // only ever receives a real string.
                    if (response.isSuccessful && result != null) {
                        resultUpdateData.value = result
                    } else {
                        // For example, a 500 reply produces "Attempt not saved: HTTP 500".
                        resultUpdateError.value = "Attempt not saved: HTTP ${response.code()}"
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                // If the throwable has no message, a fixed fallback text is used, so the error
                // observer always gets a non-null string.
                resultUpdateError.value = t.message ?: "Attempt not saved"
            }
        })
    }

}
