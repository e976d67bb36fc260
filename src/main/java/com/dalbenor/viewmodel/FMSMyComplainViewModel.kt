/*
 * This ViewModel backs a "my complaints" screen. It fetches the complaints for one user id and the
 * list of users, and it owns the FMSComplaintAdapter that displays them. The fetch callbacks
 * publish to complainListData and userData but do not fill the adapter themselves.
 * setComplainAdapterData does that when it is called. refreshing goes true before each call and
 * false in both callbacks, so one indicator covers either request.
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
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FMSMyComplainViewModel (application: Application) : AndroidViewModel(application) {
    var complainListData: MutableLiveData<List<ComplainItem?>?> =
        MutableLiveData<List<ComplainItem?>?>()
    var userData: MutableLiveData<List<User?>?> = MutableLiveData()
    /**
     * Because the adapter is held by the ViewModel, it survives configuration changes together
     * with the ViewModel.
     */
    var allComplainAdapter: FMSComplaintAdapter = FMSComplaintAdapter()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()


    fun getComplainAdapter(): FMSComplaintAdapter {
        return allComplainAdapter
    }

    /**
     * Precondition: at runtime complainList must be an ArrayList, or the cast throws
     * ClassCastException. The data and the from tag are both set before notifyDataSetChanged, so
     * the redraw sees both. Every call refreshes the whole list.
     */
    fun setComplainAdapterData(complainList: List<ComplainItem?>, from: String) {
        allComplainAdapter.setComplainListData(complainList as ArrayList<ComplainItem>)
        allComplainAdapter.setFrom(from)
        allComplainAdapter.notifyDataSetChanged()
    }


    fun complainListObserver(): MutableLiveData<List<ComplainItem?>?> {
        return complainListData
    }
    fun userObserver(): MutableLiveData<List<User?>?> {
        return userData
    }
    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Sends {"UserNameID": userId} as the request body. The parsed list is published to
     * complainListData, which may contain null items.
     */
    fun callFMSComplain(userId: String) {

        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserNameID", userId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsonObject.toString())

        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        // The spinner starts only after the body has been built, right before the request is sent.
        refreshing.value = true

        var apii: APIInterface? = null
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) apii = retrofit.create(
            APIInterface::class.java
        )

        val call: Call<List<ComplainItem?>?>? = apii!!.getUserComplain(
            body, "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserComplainList"
        )
        call!!.enqueue(object : Callback<List<ComplainItem?>?> {
            override fun onResponse(
                call: Call<List<ComplainItem?>?>,
                response: Response<List<ComplainItem?>?>
            ) {
                refreshing.value = false
                try {
                    // A null body throws on !! and is caught. complainListData then keeps its
                    // previous list, and only the spinner is cleared.
                    complainListData.value = response.body()!!


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On a transport failure only the spinner is reset. complainListData keeps its last
            // value, so observers cannot tell this case from the null-body case above.
            override fun onFailure(
                call: Call<List<ComplainItem?>?>,
                t: Throwable
            ) {
                refreshing.value = false
            }
        })
    }

    /**
     * Loads the user list through the Gson client into userData. The spinner is shared with
     * callFMSComplain, so whichever call finishes first clears it.
     */
    fun getUserList() {
        refreshing.value = true
        var apii : APIInterface? = null
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) apii = retrofit.create(APIInterface::class.java)


        val user: Call<List<User?>?> = apii!!.getUser(
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserList"
        )
        user.enqueue(object : Callback<List<User?>?> {
            override fun onResponse(
                call: Call<List<User?>?>,
                response: Response<List<User?>?>
            ) {
                refreshing.value = false
                try {
                    // There is no !! here, so a null body, such as on a non-2xx response,
                    // publishes null to userData instead of keeping the old list.
                    userData.value = response.body()
                    var statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(
                call: Call<List<User?>?>,
                t: Throwable
            ) {
                // A transport failure also publishes null, so observers must treat null as "no
                // user list available".
                refreshing.value = false
                userData.value = null
            }
        })
    }


}
