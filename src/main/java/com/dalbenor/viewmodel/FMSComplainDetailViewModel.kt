/*
 * This ViewModel backs a complaint detail screen: it sends an edited complaint, feedback or
 * assignee feedback to the FMS server, and it loads the list of users. Each network method sets
 * refreshing to true before it enqueues a Retrofit call, and both callbacks set it back to false,
 * so a bound progress indicator covers the request. All three posting methods publish the server's
 * raw string reply to updateData, or null when the call fails or has no body. getUserInfo
 * publishes to userData. The spinner handler onSelectItem only writes status.
 */
package com.dalbenor.viewmodel

import android.app.Application
import android.view.View
import android.widget.AdapterView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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

class FMSComplainDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Data-binding holder for free text, handed to layouts through getObserver.
     */
    var mObserver = Observer()
    var updateData: MutableLiveData<String?> = MutableLiveData()
    var feedbackData: MutableLiveData<String?> = MutableLiveData()
    var assigneeData: MutableLiveData<String?> = MutableLiveData()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the selected status text, written by onSelectItem, and is an empty string while the
     * prompt entry is selected.
     */
    var remark: MutableLiveData<String?> = MutableLiveData()
    var status: MutableLiveData<String?> = MutableLiveData()
    var userData: MutableLiveData<List<User?>?> = MutableLiveData()

    class Observer : BaseObservable() {
        @get:Bindable
        var text: String? = null
            set
    }

    fun getObserver(): Observer {
        return mObserver
    }

    fun updateDataObserver(): MutableLiveData<String?> {
        return updateData
    }

    fun feedbackDataObserver(): MutableLiveData<String?> {
        return feedbackData
    }

    fun assigneeDataObserver(): MutableLiveData<String?> {
        return assigneeData
    }

    /**
     * The signature matches AdapterView.OnItemSelectedListener.onItemSelected, so a layout can
     * bind a spinner's selection straight to it.
     */
    fun onSelectItem(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // The first entry is the prompt, so selecting it clears the status
        if (pos == 0) {
            status.value = ""
        } else {
            // For example, with an adapter holding ["Select", "Open", "Closed"], position 2 stores
            // "Closed". If parent or its adapter is null, Kotlin's toString on null stores the
            // text "null".
            status.value = parent?.adapter?.getItem(pos).toString()
        }
    }

    fun userObserver(): MutableLiveData<List<User?>?> {
        return userData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Serialises the complaint's id, assignee, status and team comments into a JSON object and
     * posts it. The server's reply string, or null, then arrives on updateData.
     */
    fun updateComplain(complainItem: ComplainItem) {
        refreshing.value = true
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("itemID", complainItem.iD)
            jsonObject.put("AssignTo", complainItem.assignTo)
            jsonObject.put("Status", complainItem.status)
            jsonObject.put("FMSTeamComments", complainItem.fMSTeamComments)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The JSON text is sent with the application/json media type, so the server reads it as a
        // JSON body.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        var apii: APIInterface? = null
        // Calls built from this client are typed Call<String>, so the reply is handed over as an
        // unparsed string.
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        if (retrofit != null) apii = retrofit.create(
            APIInterface::class.java
        )
        val call: Call<String> = apii!!.editComplain(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/postEditComplainList"
        )
        call.enqueue(object : Callback<String?> {
            override fun onResponse(
                call: Call<String?>,
                response: Response<String?>
            ) {
                // Clears the spinner first, so it stops even if reading the body throws below.
                refreshing.value = false
                try {
                    // Retrofit leaves body() null for non-2xx responses, so the !! throws there
                    // and the catch publishes null. Observers therefore see null for both HTTP
                    // errors and transport failures.
                    updateData.value = response.body()!!
                    var statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    updateData.value = null
                }
            }

            override fun onFailure(
                call: Call<String?>,
                t: Throwable
            ) {
                refreshing.value = false
                updateData.value = null
            }
        })
    }

    /**
     * The payload must already be JSON text, because it is sent unchanged. The result goes to
     * updateData, just as it does for updateComplain, so one observer of updateData sees replies
     * from all three posting methods.
     */
    fun submitFeedback(payload: String){
        refreshing.value = true

        val body = RequestBody.create(
            MediaType.parse("application/json"),
            payload.toString()
        )

        var apii: APIInterface? = null
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        if (retrofit != null) apii = retrofit.create(
            APIInterface::class.java
        )

        val call: Call<String> = apii!!.submitFeedback(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/postFeedbackComplainList"
        )
        call.enqueue(object : Callback<String?> {
            override fun onResponse(
                call: Call<String?>,
                response: Response<String?>
            ) {
                refreshing.value = false
                try {
                    // A null body, such as on a non-2xx status, throws here and turns into a null
                    // updateData.
                    updateData.value = response.body()!!
                    var statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    updateData.value = null
                }
            }

            override fun onFailure(
                call: Call<String?>,
                t: Throwable
            ) {
                refreshing.value = false
                updateData.value = null
            }
        })
    }

    /**
     * Works the same way as submitFeedback, but calls submitAssigneFeedback on the interface. Its
     * reply also lands in updateData.
     */
    fun submitAssigneeFeedback(payload: String){
        refreshing.value = true

        val body = RequestBody.create(
            MediaType.parse("application/json"),
            payload.toString()
        )

        var apii: APIInterface? = null
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        if (retrofit != null) apii = retrofit.create(
            APIInterface::class.java
        )

        val call: Call<String> = apii!!.submitAssigneFeedback(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/postAssignedComplainList"
        )
        call.enqueue(object : Callback<String?> {
            override fun onResponse(
                call: Call<String?>,
                response: Response<String?>
            ) {
                refreshing.value = false
                try {
                    updateData.value = response.body()!!
                    var statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    updateData.value = null
                }
            }

            override fun onFailure(
                call: Call<String?>,
                t: Throwable
            ) {
                refreshing.value = false
                updateData.value = null
            }
        })
    }

    /**
     * Uses the Gson client instead of the scalar one, so the response is parsed into a List<User?>
     * rather than returned as a string.
     */
    fun getUserInfo() {
        refreshing.value = true
        var apii: APIInterface? = null
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) apii = retrofit.create(
            APIInterface::class.java
        )

        val call: Call<List<User?>?> = apii!!.getUser(
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserList"
        )
        call.enqueue(object : Callback<List<User?>?> {
            override fun onResponse(
                call: Call<List<User?>?>,
                response: Response<List<User?>?>
            ) {
                refreshing.value = false
                try {
                    // When the body is null, the exception is caught and userData keeps its
                    // previous value. Only onFailure below resets it to null.
                    userData.value = response.body()!!
                    var statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(
                call: Call<List<User?>?>,
                t: Throwable
            ) {
                refreshing.value = false
                userData.value = null
            }
        })
    }

}
