/*
 * Fetches helpdesk complaint and user lists with Retrofit and publishes them through LiveData for
 * a screen to observe. Each request method builds a JSON body where one is needed, sets refreshing
 * to true and enqueues an asynchronous call. Its callback clears refreshing and posts the decoded
 * list, or leaves it as it was on failure. The three complaint fetches all write to
 * complainListData, so when calls overlap, the response that arrives last decides what observers
 * see. The held adapter is only refreshed when the caller passes the observed list back through
 * setComplainAdapterData.
 */
package com.wellenor.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalbenor.model.ComplainItem
import com.dalbenor.model.User
import com.wellenor.adapter.FMSComplaintAdapter
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FMSAllComplainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared by callFMSAllComplain, userSpecificComplain and callFMSComplain, so observers cannot
     * tell which request produced the current list.
     */
    var complainListData = MutableLiveData<List<ComplainItem>>()
    /**
     * Set to true before each request and to false in both onResponse and onFailure. If two
     * requests overlap, the first one to finish clears it while the other is still running.
     */
    var refreshing = MutableLiveData<Boolean>()
    var userData = MutableLiveData<List<User>>()
    /**
     * Kept in the view model, so the same adapter instance and its data outlive the activity or
     * fragment across configuration changes.
     */
    var allComplainAdapter = FMSComplaintAdapter()

    fun getComplainAdapter() = allComplainAdapter
    fun userObserver() = userData

    /**
     * The cast succeeds only when the list is an ArrayList at runtime; any other List
     * implementation throws ClassCastException here.
     */
    fun setComplainAdapterData(complainList: List<ComplainItem>, from: String) {
        allComplainAdapter.setComplainListData(complainList as ArrayList<ComplainItem>)
        allComplainAdapter.setFrom(from)
        // Called after both the list and the from value are set, so the whole list is redrawn once
        // with both in place.
        allComplainAdapter.notifyDataSetChanged()
    }

    fun complainListObserver() = complainListData

    fun isRefreshing() = refreshing

    /**
     * The request body carries the lowercased PernrNo from the session plus the two date strings,
     * passed through unformatted. For example, startDate "01-01" and endDate "31-01" are sent
     * exactly as given.
     */
    fun callFMSAllComplain(status: String?, startDate: String, endDate: String) {
        var jsonObject: JSONObject? = null
        var apiService: APIInterface? = null
        try {
            val sessionManager = SessionManager(getApplication())
            jsonObject = JSONObject()
            jsonObject.put("PernrNo", sessionManager.pernrNo.lowercase())
            jsonObject.put("StartDate", startDate)
            jsonObject.put("EndDate", endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())
        val s = jsonObject.toString()
        val body = RequestBody.create(MediaType.parse("application/json"), s)
        refreshing.value = true
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) {
            apiService = retrofit.create(APIInterface::class.java)
        }

        val statusComplain = apiService!!.getStatusComplain(body, "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getGroupList")
        refreshing.value = true
        statusComplain.enqueue(object : Callback<List<ComplainItem>> {
            override fun onResponse(
                call: Call<List<ComplainItem>>,
                response: Response<List<ComplainItem>>
            ) {
                // Cleared before the body is read, so a null body still stops the refresh
                // indicator. The !! then throws, the catch swallows it, and complainListData keeps
                // its previous value.
                refreshing.value = false
                try {
                    val body =
                        response.body()

                    complainListData.value = body!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On a network or conversion failure only the indicator is reset; the previously
            // posted list stays visible.
            override fun onFailure(call: Call<List<ComplainItem>>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Unlike the other complaint fetches, the body holds only the given user id and nothing from
     * the session.
     */
    fun userSpecificComplain(userId: String, from: String) {
        var apiService: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserNameID", userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        // Only the exact string "My" selects the user's own complaint list. Any other value, such
        // as "my" or "Assigned", selects the assigned-user list.
        val selectedURL = if (from == "My") "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getUserComplainList"
        else "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getAssigendUserComplainList"
        refreshing.value = true
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) {
            apiService = retrofit.create(APIInterface::class.java)
        }

        val fmsTask = apiService!!.getFMSTask(body, selectedURL)

        fmsTask.enqueue(object : Callback<List<ComplainItem>> {
            override fun onResponse(
                call: Call<List<ComplainItem>>,
                response: Response<List<ComplainItem>>
            ) {
                refreshing.value = false
                try {

                    val body =
                        response.body()
                    complainListData.value = body!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<ComplainItem>>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Uses the same endpoint and callback handling as callFMSAllComplain, but the body has only
     * PernrNo with no date range.
     */
    fun callFMSComplain() {
        var jsonObject: JSONObject? = null
        var apiService: APIInterface? = null
        try {
            val sessionManager = SessionManager(getApplication())
            jsonObject = JSONObject()
            jsonObject.put("PernrNo", sessionManager.pernrNo.lowercase())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())
        val s = jsonObject.toString()
        val body = RequestBody.create(MediaType.parse("application/json"), s)
        refreshing.value = true
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) {
            apiService = retrofit.create(APIInterface::class.java)
        }

        val statusComplain = apiService!!.getStatusComplain(body, "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getGroupList")
        statusComplain.enqueue(object : Callback<List<ComplainItem>> {
            override fun onResponse(
                call: Call<List<ComplainItem>>,
                response: Response<List<ComplainItem>>
            ) {
                refreshing.value = false
                try {

                    val body =
                        response.body()

                    complainListData.value = body!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<ComplainItem>>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Sends no request body. Unlike the complaint fetches, it posts null to userData both on
     * failure and when the body is null, so observers must handle a null list.
     */
    fun getUserInfo() {
        refreshing.value = true
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        var apiService: APIInterface? = null
        if (retrofit != null) {
            apiService = retrofit.create(APIInterface::class.java)
        }

        val user = apiService!!.getUser("http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getUserList")

        user.enqueue(object : Callback<List<User>> {
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                refreshing.value = false
                try {
                    // A null body throws at !!, and the catch below replaces the old value with
                    // null.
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
