/*
 * Fetches the township complaints that match a user and a date range, plus the full user list, and
 * publishes each through LiveData alongside a shared refreshing flag. callFMSComplain posts a JSON
 * body, while getUserList sends none. In both success handlers the body is forced non-null with
 * !!. A non-2xx reply, whose body Retrofit leaves null, therefore throws into the catch block, and
 * the two catch blocks treat their lists differently.
 */
package com.norlero.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norlero.model.TownshipComplain
import com.norlero.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response

class FMSHomeViewModel(application: Application) : AndroidViewModel(application) {

    var complainListData: MutableLiveData<List<TownshipComplain>> = MutableLiveData()
    var userData: MutableLiveData<List<User>> = MutableLiveData()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()

    fun complainListObserver(): MutableLiveData<List<TownshipComplain>> {
        return complainListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    /**
     * org.json's put removes the key when given null, so passing null for startDate, for example,
     * sends a body without StartDate.
     */
    fun callFMSComplain(email: String?, startDate: String?, endDate: String?) {
        var api: APIInterface? = null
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
        var body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        //loading
        refreshing.value = true

        // The Gson client parses the reply into a List of TownshipComplain.
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) {
            api = retrofit.create(APIInterface::class.java)
        }

        // As in the other requests, a null client leaves api null, so !! throws after refreshing
        // was already set true.
        val call = api!!.getTownshipMyComplain(
            body, "http://203.0.113.10:8014/FMSAPI/api/Township/getGroupList"
        )
        call.enqueue(object : Callback<List<TownshipComplain>> {
            override fun onResponse(
                call: retrofit2.Call<List<TownshipComplain>>,
                response: Response<List<TownshipComplain>>
            ) {
                //loading
                refreshing.value = false

                try {
                    val info = response.body()
                    // An error status throws here and the catch posts null, so observers see null
                    // for both server errors and network failures.
                    complainListData.value = info!!
                } catch (e: Exception) {
                    e.printStackTrace()
                    complainListData.value = null
                }
            }

            override fun onFailure(call: retrofit2.Call<List<TownshipComplain>>, t: Throwable) {
                //loading
                refreshing.value = false
                complainListData.value = null
            }

        })
    }

    /**
     * Requests the same user list as the complaint form's view model, but handles a null body
     * differently below.
     */
    fun getUserList() {
        //loading
        refreshing.value = true
        val api: APIInterface?
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        api = retrofit?.create(APIInterface::class.java)

        val call = api!!.getTownshipUser("http://203.0.113.10:8014/FMSAPI/api/Township/getUserList")
        call.enqueue(object : Callback<List<User>> {
            override fun onResponse(
                call: retrofit2.Call<List<User>>,
                response: Response<List<User>>
            ) {
                //loading
                refreshing.value = false

                try {
                    val info = response.body()
                    // A null body throws here, but this catch only prints, so userData keeps its
                    // previous value on a non-2xx reply, whereas onFailure posts null.
                    userData.value = info!!

                    response.code()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: retrofit2.Call<List<User>>, t: Throwable) {
                //loading
                refreshing.value = false
                userData.value = null
            }
        })
    }

}
