/*
 * Loads a user's manager report and the user list from the server, and shows the report through an
 * adapter that the ViewModel owns. callAtr posts the user name and puts the parsed list into
 * atrListData. The screen observes that list and passes it back through setAtrAdapter, which
 * updates the adapter. The refreshing LiveData is set to true while each request runs and to false
 * when it ends. userData receives the user list, or null.
 */
package com.soldafen.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldafen.adapter.ATRAdapter
import com.soldafen.model.Atr
import com.dalbenor.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.util.ArrayList

class ATRManagerReportViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Kept in the ViewModel, so the same adapter and its data outlive configuration changes of the
     * screen.
     */
    var atrAdapter1: ATRAdapter = ATRAdapter()
    var atrListData: MutableLiveData<List<Atr>> = MutableLiveData<List<Atr>>()
    var userData: MutableLiveData<List<User>> = MutableLiveData<List<User>>()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    fun getAtrAdapter(): ATRAdapter {
        return atrAdapter1
    }
    /**
     * The list must really be an ArrayList or the cast throws ClassCastException. Lists that Gson
     * builds for a List<Atr> body are ArrayLists by default.
     */
    fun setAtrAdapter(atrList: List<Atr>,from:String){
        atrAdapter1.setData(atrList as ArrayList<Atr>)
        atrAdapter1.setFrom(from)
        // Redraws every row, because no per-item changes are tracked.
        atrAdapter1.notifyDataSetChanged()

    }
    fun actionObserver(): MutableLiveData<List<Atr>> {
        return this.atrListData
    }
    fun userObserver(): MutableLiveData<List<User>> {
        return this.userData
    }
    fun isRefreshing(): MutableLiveData<Boolean> {
        return this.refreshing
    }

    /**
     * Sends {"UserName": email}. A null email removes the key, so the body becomes {}.
     */
    fun callAtr(email:String?) {
        var apii: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject!!.put("UserName", email)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Logs the request JSON under the tag IdeaForm.
        Log.d("IdeaForm",jsonObject.toString())
        var body: RequestBody = RequestBody.create(
            okhttp3.MediaType.parse("application/json"), jsonObject.toString())
        refreshing.value=true
        val retrofit: Retrofit? = APIClient.getGsonFMSClient(getApplication())
        apii = retrofit?.create(APIInterface::class.java)!!
        val atr = apii.getAtr(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/ATRApp/geManagersReport"
        )
        refreshing.value=true
        atr.enqueue(object : Callback<List<Atr>> {
            override fun onResponse(
                call: Call<List<Atr>>,
                response: Response<List<Atr>>
            ) {
                refreshing.value=false
                try {
                    val userData: List<Atr>? = response.body()
                    // If the body is null (a non-2xx response), the !! throws and the catch
                    // swallows it, so atrListData keeps its previous value and observers are not
                    // told.
                    atrListData.value = userData!!

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<Atr>>, t: Throwable) {
                // On a network failure only the indicator is cleared, and any previously loaded
                // list stays shown.
                refreshing.value=false

            }
        })
    }
    /**
     * Same request as the detail screen. A null body here makes the !! throw, and the catch then
     * sets userData to null explicitly.
     */
    fun getUserInfo() {
        refreshing.value=true
        var apii: APIInterface? = null
        val retrofit: Retrofit? = APIClient.getGsonFMSClient(getApplication())
        apii = retrofit?.create(APIInterface::class.java)!!
        val user: Call<List<User>> = apii.getUser(
            "http://203.0.113.10:8014/FMSAPI/api/ATRApp/getUserList"
        )
        user.enqueue(object : Callback<List<User>> {
            override fun onResponse(
                call: Call<List<User>>,
                response: Response<List<User>>
            ) {
                refreshing.value=false
                try {
                    val user: List<User>? = response.body()
                    userData.value = user!!
                    val statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    userData.value = null
                }
            }

            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value=false
                userData.value = null
            }
        })
    }

}
