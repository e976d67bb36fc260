/*
 * Loads the complaints for the signed-in user within a date range. The user's PernrNo comes from
 * SessionManager. The request body is posted through the Gson client, and the parsed list, or null
 * on any error, is published to complainListData, with refreshing marking the call in progress.
 */
package com.wellenor.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalbenor.model.ComplainItem
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FMSHomeViewModel(application: Application) : AndroidViewModel(application) {

    var complainListData: MutableLiveData<List<ComplainItem>> = MutableLiveData()
    fun complainListObserver(): MutableLiveData<List<ComplainItem>> {
        return complainListData
    }

    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    fun isRefreshing() : MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * startDate and endDate are placed in the JSON as given, so the caller must supply them in the
     * format the server expects.
     */
    fun callFMSComplain(startDate: String, endDate: String) {
        val apiService: APIInterface?
        var jsonObject: JSONObject? = null

        try {
            val sessionManager = SessionManager(getApplication<Application>())
            jsonObject = JSONObject()
            // The identifier is lowercased before sending, so the server match does not depend on
            // how it was stored in the session.
            jsonObject.put("PernrNo", sessionManager.getPernrNo().lowercase())
            jsonObject.put("StartDate", startDate)
            jsonObject.put("EndDate", endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        // Set only after the body is built, so an exception while preparing the request happens
        // before the loading flag turns on.
        refreshing.value = true
        apiService = APIClient.getGsonFMSClient(getApplication<Application>())?.create(APIInterface::class.java)

        val call = apiService!!.getStatusComplain(body, "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getGroupList")

        call.enqueue(object: Callback<List<ComplainItem>?> {
            override fun onResponse(call: Call<List<ComplainItem>?>, response: Response<List<ComplainItem>?>) {
                refreshing.value = false
                try {
                    // An error response has a null body, and the cast then throws; the catch
                    // publishes null so observers can tell it apart from an empty list.
                    val jsonResponse = response.body() as List<ComplainItem>
                    complainListData.value = jsonResponse
                } catch (e: Exception) {
                    e.printStackTrace()
                    complainListData.value = null
                }
            }

            override fun onFailure(call: Call<List<ComplainItem>?>, t: Throwable) {
                refreshing.value = false
                complainListData.value = null
            }
        })
    }
}
