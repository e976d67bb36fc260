/*
 * Serves a list of one user's complaints, plus the user list and the RecyclerView adapter that
 * shows the complaints. callFMSComplain posts the user id and publishes the parsed list to
 * complainListData. The screen then passes that list back through setComplainAdapterData to
 * refresh the adapter the ViewModel owns. getUserList fills userData, and both calls share the
 * refreshing flag.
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
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FMSMyComplainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once with the ViewModel, so it keeps its data across configuration changes while the
     * ViewModel lives.
     */
    var allComplainAdapter: FMSComplaintAdapter = FMSComplaintAdapter()
    fun getComplainAdapter() : FMSComplaintAdapter {
        return allComplainAdapter
    }

    /**
     * Replaces the adapter's list, records the from tag, and then redraws the whole list with
     * notifyDataSetChanged.
     */
    fun setComplainAdapterData(complainList: List<ComplainItem>, from: String) {
        // The cast requires the list to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException here.
        allComplainAdapter.setComplainListData(complainList as ArrayList<ComplainItem>)
        allComplainAdapter.setFrom(from)
        allComplainAdapter.notifyDataSetChanged()
    }

    var complainListData: MutableLiveData<List<ComplainItem>> = MutableLiveData()
    fun complainListObserver(): MutableLiveData<List<ComplainItem>> {
        return complainListData
    }

    var userData: MutableLiveData<List<User>> = MutableLiveData()
    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    fun isRefreshing() : MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Sends only the user id in a JSON body under the key UserNameID.
     */
    fun callFMSComplain(userId: String) {
        val apiService: APIInterface?
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserNameID", userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        refreshing.value = true
        apiService = APIClient.getGsonFMSClient(getApplication<Application>())?.create(APIInterface::class.java)

        val call = apiService!!.getUserComplain(body, "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getUserComplainList")

        call.enqueue(object: Callback<List<ComplainItem>?> {
            override fun onResponse(call: Call<List<ComplainItem>?>, response: Response<List<ComplainItem>?>) {
                refreshing.value = false
                try {
                    // A null body from an error response fails the cast, and the catch then
                    // publishes null.
                    val jsonResponse = response.body() as List<ComplainItem>
                    complainListData.value = jsonResponse
                } catch (e: Exception) {
                    e.printStackTrace()
                    complainListData.value = null
                }
            }

            override fun onFailure(call: Call<List<ComplainItem>?>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Fetches all users with a GET-style call that takes no body, publishing the list or null to
     * userData.
     */
    fun getUserList() {
        refreshing.value = true
        val apiService: APIInterface?
        apiService = APIClient.getGsonFMSClient(getApplication<Application>())?.create(APIInterface::class.java)

        val user = apiService!!.getUser("http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getUserList")

        user.enqueue(object: Callback<List<User>> {
            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value = false
                userData.value = null
            }

            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                refreshing.value = false
                try {
                    // As in the complaint call, a missing body ends in the catch, which sets
                    // userData to null.
                    val jsonResponse = response.body() as List<User>
                    userData.value = jsonResponse
                    val statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    userData.value = null
                }
            }
        })
    }
}
