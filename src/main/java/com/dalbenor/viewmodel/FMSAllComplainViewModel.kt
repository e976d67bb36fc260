/*
 * Fetches complaint lists and the user list from a remote service and publishes them through
 * LiveData for the screen to observe. Each fetch method builds a JSON request body where one is
 * needed, sets refreshing to true, creates an APIInterface from the shared client and enqueues an
 * asynchronous call. The callback clears refreshing and stores the response body in
 * complainListData or userData. The screen observes these, then hands a received list back through
 * setComplainAdapterData so the shared adapter redraws. All three complaint fetches write to the
 * same complainListData, so whichever call completes last sets what observers see.
 */
package com.dalbenor.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalbenor.adapter.FMSComplaintAdapter
import com.dalbenor.model.ComplainItem
import com.dalbenor.model.User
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
     * Created once per ViewModel, so the adapter and its data outlive configuration changes;
     * complainAdapter returns this same instance.
     */
    var allComplainAdapter: FMSComplaintAdapter = FMSComplaintAdapter()
    /**
     * Holds the last complaint list received; a failed or empty-bodied response leaves the
     * previous value in place.
     */
    var complainListData: MutableLiveData<List<ComplainItem>> = MutableLiveData()
    /**
     * True while a request is in flight; both onResponse and onFailure set it back to false.
     */
    var refreshing = MutableLiveData<Boolean>()
    /**
     * Set to null on any failure, so observers must handle null as well as a list.
     */
    var userData = MutableLiveData<List<User>>()

    val complainAdapter: FMSComplaintAdapter
        get() = allComplainAdapter

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    /**
     * complainList must be an ArrayList at runtime, since it is cast rather than copied. Both
     * setters run before notifyDataSetChanged, so the whole list redraws once with the new data
     * and from value.
     */
    fun setComplainAdapterData(complainList:List<ComplainItem>, from:String) {
        allComplainAdapter.setComplainListData(complainList as ArrayList<ComplainItem>)
        allComplainAdapter.setFrom(from);
        allComplainAdapter.notifyDataSetChanged()
    }

    fun complainListObserver(): MutableLiveData<List<ComplainItem>> {
        return complainListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Sends the signed-in user's identifier with the start and end dates exactly as the caller
     * formatted them.
     */
    fun callFMSAllComplain(status:String?, startDate:String, endDate:String) {
        var jsObject : JSONObject? = null;
        var apii : APIInterface?= null;
        try {
            val manager = SessionManager(getApplication())
            jsObject = JSONObject()
            // The identifier is read from SessionManager and lowercased before it is sent.
            jsObject.put("CheckUserEmail", manager.pernrNo.lowercase())
            jsObject.put("StartDate", startDate)
            jsObject.put("EndDate", endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsObject.toString())
        val body =
            RequestBody.create(MediaType.parse("application/json"), jsObject.toString())
        refreshing.value = true
        val gsClient=APIClient.getGsonFMSClient(getApplication<Application?>())
        if (gsClient!=null) {
            apii = gsClient!!.create(APIInterface::class.java)
        }
        val call =
            apii!!.getStatusComplain(
                body,
                "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getGroupList"
            )
        refreshing.value = true
        call.enqueue(object : Callback<List<ComplainItem>?> {
            override fun onResponse(
                call: Call<List<ComplainItem>?>,
                response: Response<List<ComplainItem>?>
            ) {
                // Cleared before the body is read, so the loading state ends even when the body
                // turns out unusable.
                refreshing.setValue(false)
                try {
                    val data2 = response.body()
                    // Retrofit gives a null body for non-success responses; the !! then throws,
                    // the catch swallows it and complainListData keeps its old value.
                    complainListData.value =data2!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<ComplainItem>?>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * userId goes out as UserNameID; from only decides which endpoint receives it.
     */
    fun userSpecificComplain(userId:String, from : String) {
        var jsObject : JSONObject? = null;
        var apii : APIInterface?= null;
        try {
            jsObject = JSONObject()
            jsObject.put("UserNameID", userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsObject.toString())
        val body =
            RequestBody.create(MediaType.parse("application/json"), jsObject.toString())

        // The comparison is case-sensitive: exactly "My" selects the user's own complaint list,
        // and any other value, such as "my" or "Assigned", selects the assigned-user list.
        var url=if(from.equals("My")) "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserComplainList" else "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getAssigendUserComplainList";
        refreshing.value = true
        val gsClient=APIClient.getGsonFMSClient(getApplication<Application?>())
        if (gsClient!=null) {
            apii = gsClient!!.create(APIInterface::class.java)
        }
        val call =
            apii!!.getFMSTask(
                body,
                url
            )

        call.enqueue(object : Callback<List<ComplainItem>?> {
            override fun onResponse(
                call: Call<List<ComplainItem>?>,
                response: Response<List<ComplainItem>?>
            ) {
                refreshing.setValue(false)
                try {
                    val data2 = response.body()
                    complainListData.value =data2!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<ComplainItem>?>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Same request and handling as callFMSAllComplain but without a date range, so only the user
     * identifier is sent.
     */
    fun callFMSComplain() {
        var jsObject : JSONObject? = null;
        var apii : APIInterface?= null;
        try {
            val manager = SessionManager(getApplication())
            jsObject = JSONObject()
            jsObject.put("CheckUserEmail", manager.pernrNo.lowercase())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsObject.toString())
        val body =
            RequestBody.create(MediaType.parse("application/json"), jsObject.toString())
        refreshing.value = true
        val gsClient=APIClient.getGsonFMSClient(getApplication<Application?>())
        if (gsClient!=null) {
            apii = gsClient!!.create(APIInterface::class.java)
        }
        val call =
            apii!!.getStatusComplain(
                body,
                "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getGroupList"
            )

        call.enqueue(object : Callback<List<ComplainItem>?> {
            override fun onResponse(
                call: Call<List<ComplainItem>?>,
                response: Response<List<ComplainItem>?>
            ) {
                refreshing.setValue(false)
                try {
                    val data2 = response.body()
                    complainListData.value =data2!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<ComplainItem>?>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * fetch user info from server.
     */
    fun getUserInfo() {
        // No request body is built here; only the endpoint URL is passed to getUser.
        refreshing.value = true
        val gsClient=APIClient.getGsonFMSClient(getApplication<Application?>())
        var apii : APIInterface?= null;
        if (gsClient!=null) {
            apii = gsClient!!.create(APIInterface::class.java)
        }
        val call = apii!!.getUser("http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserList")
        call.enqueue(object : Callback<List<User>?> {
            override fun onResponse(
                call: Call<List<User>?>,
                response: Response<List<User>?>
            ) {
                refreshing.setValue(false)
                try {
                    val user = response.body()
                    userData.value = user!!
                    response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unlike the complaint fetches, a null or unreadable body clears userData to
                    // null instead of keeping the previous list.
                    userData.value = null
                }
            }

            // A network failure also nulls userData, so an observer can tell failure (null) apart
            // from a successful empty list.
            override fun onFailure(call: Call<List<User>?>, t: Throwable) {
                refreshing.value = false
                userData.value=null;
            }
        })
    }
}
