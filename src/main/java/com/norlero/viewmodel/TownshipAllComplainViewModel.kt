/*
 * Loads township complaint lists from three endpoints, plus the township user list, and exposes
 * them as LiveData. The three endpoints are a filtered list by user and date range, one user's own
 * requests, and a second endpoint picked by the from argument. Every loader follows the same
 * sequence: build a JSON body where needed, raise refreshing, create the service from APIClient,
 * enqueue, then lower refreshing in the callback and publish the body or null. callFMSAllComplain
 * and userSpecificComplain both write to complainListData, so whichever response arrives last is
 * what observers see. The UI reads results through the observer getters and hands them to
 * setComplainAdapterData to refresh the shared adapter.
 */
package com.norlero.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norlero.adapter.TownshipComplaintAdapter
import com.norlero.model.TownshipComplain
import com.norlero.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TownshipAllComplainViewModel(application: Application) : AndroidViewModel(application) {

    var complainListData = MutableLiveData<List<TownshipComplain>>()
    var refreshing = MutableLiveData<Boolean>()
    var userData = MutableLiveData<List<User>>()



    var allComplainAdapter =
        TownshipComplaintAdapter()

    /**
     * Read-only access to allComplainAdapter, so callers get the same instance that
     * setComplainAdapterData updates.
     */
    val complainAdapter: TownshipComplaintAdapter
        get() {
            return allComplainAdapter
        }
    fun userObserver(): MutableLiveData<List<User>>{
        return userData
    }

      fun setComplainAdapterData(complainList : List<TownshipComplain>, from: String) {
        // Callers must pass an ArrayList, since the list is cast; a different List implementation
        // throws ClassCastException.
        allComplainAdapter.setComplainListData(complainList as ArrayList<TownshipComplain>)
        allComplainAdapter.setFrom(from)
        allComplainAdapter.notifyDataSetChanged()
    }


    fun complainListObserver(): MutableLiveData<List<TownshipComplain>> {
        return complainListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * email may be null, and JSONObject.put with a null value removes the key, so the body becomes
     * {"StartDate":"…","EndDate":"…"} without UserName.
     */
    fun callFMSAllComplain(email:String?,startDate:String, endDate: String) {
        var apii: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            SessionManager(getApplication())
            jsonObject = JSONObject()
            jsonObject.put("UserName", email)
            jsonObject.put("StartDate", startDate)
            jsonObject.put("EndDate", endDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsonObject.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        refreshing.value = true
        val retrofit = APIClient.getGsonFMSClient(getApplication())

        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }

         // The filter body goes through the same service method used for single-user requests, so
         // both share the List<TownshipComplain> response type.
         val call: Call<List<TownshipComplain>> = apii!!.getTownshipMyComplain(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/Township/getGroupList"
        )
        refreshing.value = true

        call.enqueue(object : Callback<List<TownshipComplain>> {
            override fun onResponse(
                call: Call<List<TownshipComplain>>,
                response: Response<List<TownshipComplain>>
            ) {
                refreshing.value = false
                try {
                    val complainListTemp: List<TownshipComplain> =
                        response.body() as List<TownshipComplain>
                    // Overwrites any list loaded earlier by userSpecificComplain, since both
                    // methods fill complainListData.
                    complainListData.value = complainListTemp

                } catch (e: Exception) {
                    e.printStackTrace()
                    complainListData.value = null
                }
            }

            override fun onFailure(call: Call<List<TownshipComplain>>, t: Throwable) {
                // Failure keeps the last list, so the screen goes on showing earlier results.
                refreshing.value = false
            }

        })
    }

    /**
     * With the default null userId, the UserName key is dropped from the body, which is then {}.
     */
    fun userSpecificComplain(userId:String?=null, from: String) {
        var apii: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserName", userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsonObject.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        // Only the exact string "My" selects getMyRequest; any other value, including "my" or an
        // empty string, uses getComplainRequestApprover.
        val url = if (from == "My") "http://203.0.113.10:8014/FMSAPI/api/Township/getMyRequest" else "http://203.0.113.10:8014/FMSAPI/api/Township/getComplainRequestApprover"
        refreshing.value = true
        val retrofit = APIClient.getGsonFMSClient(getApplication())

        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }

        // The !! requires APIClient to return a Retrofit instance; otherwise it throws after
        // refreshing was already set to true.
        val call: Call<List<TownshipComplain>> = apii!!.getTownshipMyComplain(
            body,
            url)


        call.enqueue(object : Callback<List<TownshipComplain>> {
            override fun onResponse(
                call: Call<List<TownshipComplain>>,
                response: Response<List<TownshipComplain>>
            ) {
                refreshing.value = false
                try {
                    val complainListTemp: List<TownshipComplain> =
                        response.body() as List<TownshipComplain>
                    complainListData.value = complainListTemp

                } catch (e: Exception) {
                    e.printStackTrace()
                    // A null or non-list body clears the list for observers, unlike onFailure,
                    // which keeps the previous one.
                    complainListData.value = null
                }
            }

            override fun onFailure(call: Call<List<TownshipComplain>>, t: Throwable) {
                refreshing.value = false
            }

        })
    }

    /**
     * Makes the same user list request as getUserList in FMSMyComplainViewModel and publishes the
     * result to userData for userObserver subscribers.
     */
    fun getUserInfo(){
        refreshing.value = true
        val retrofit = APIClient.getGsonFMSClient(this.getApplication())

        val apii: APIInterface? = if (retrofit != null) {
            retrofit.create(APIInterface::class.java)
        } else {
            null
        }


        val call: Call<List<User>> = apii!!.getTownshipUser("http://203.0.113.10:8014/FMSAPI/api/Township/getUserList")

        call.enqueue(object : Callback<List<User>> {
            override fun onResponse(
                call: Call<List<User>>,
                response: Response<List<User>>
            ) {
                // Cleared first, so the spinner stops even when reading the body throws below.
                refreshing.value = false
                try {
                    val userListWithQuery: List<User> =
                        response.body() as List<User>
                    userData.value = userListWithQuery
                    response.code()

                } catch (e: Exception) {
                    e.printStackTrace()
                    userData.value = null
                }
            }

            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value = false
                userData.value = null //on failure the user list is cleared to null
            }

        })

    }
}
