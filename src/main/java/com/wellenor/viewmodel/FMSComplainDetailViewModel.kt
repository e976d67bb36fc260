/*
 * Backs a complaint detail screen: it sends complaint updates, feedback and assignee feedback to
 * the helpdesk service and fetches the user list, each as an asynchronous Retrofit call. Every
 * network method sets the shared refreshing flag to true before enqueueing and back to false in
 * both callbacks. The outcome goes to that call's own LiveData: the raw response string or user
 * list on success, and null on any failure. Screens observe these through the accessor methods,
 * while spinner selection is written into status.
 */
package com.wellenor.viewmodel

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

    class Observer : BaseObservable()
    {
        @get:Bindable
        var text: String? = null
            set(value) {
                field = value
            }
    }

    /**
     * One instance per ViewModel; getObserver hands out this same object, so every binding shares
     * it.
     */
    var mObserver = Observer()

    fun getObserver() : Observer {
        return mObserver
    }

    /**
     * Holds the raw response string from updateComplain, or null when the request or the response
     * body failed, so observers must handle null.
     */
    var updateData: MutableLiveData<String> = MutableLiveData()
    fun updateDataObserver(): MutableLiveData<String> {
        return updateData
    }

    var feedbackData: MutableLiveData<String> = MutableLiveData()
    fun feedbackDataObserver(): MutableLiveData<String> {
        return feedbackData
    }

    var assigneeData: MutableLiveData<String> = MutableLiveData()
    fun assigneeDataObserver(): MutableLiveData<String> {
        return assigneeData
    }

    /**
     * Shared by all four network calls, so whichever call finishes first sets it to false even
     * while another is still in flight.
     */
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    var remark: MutableLiveData<String> = MutableLiveData()
    /**
     * Written only by onSelectItem; an empty string means no real choice was made.
     */
    var status: MutableLiveData<String> = MutableLiveData()

    /**
     * Shaped like a spinner's item-selected handler; position 0 is treated as a placeholder row.
     */
    fun onSelectItem(
        parent: AdapterView<*>?, view: View?, pos: Int,
        id: Long
    ) {
        if (pos == 0) {
            status.setValue("")
        } else {
            // For pos 2 this stores the toString of the adapter's third item; if parent is null
            // the chain yields null and Kotlin's nullable toString stores the text "null".
            status.setValue(parent?.getAdapter()?.getItem(pos).toString())
        }
    }


    var userData: MutableLiveData<List<User>> = MutableLiveData()
    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    fun isRefreshing() : MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Serializes the item's id, assignee, status and team comments into a JSON object, posts it,
     * and publishes the reply to updateData.
     */
    fun updateComplain(complainItem: ComplainItem) {

        refreshing.value = true
        val apiService: APIInterface?
        var jsonObject: JSONObject? = null

        try {
            // The JSON keys are the field names the server reads, so their spelling and case must
            // match exactly.
            jsonObject = JSONObject()
            jsonObject.put("itemID", complainItem.iD)
            jsonObject.put("AssignTo", complainItem.assignTo)
            jsonObject.put("Status", complainItem.status)
            jsonObject.put("FMSTeamComments", complainItem.fMSTeamComments)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        // The scalar client is used here because the reply is read as a plain String, not parsed
        // into model objects.
        apiService = APIClient.getScalarFMSClient(getApplication<Application>())?.create(APIInterface::class.java)

        val call = apiService!!.editComplain(body, "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/postFMSTeamComplainList")

        call.enqueue(object: Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    val jsonResponse = response.body()
                    // For a non-2xx reply Retrofit's body() is null, so the non-null assertion
                    // throws and the catch publishes null instead.
                    updateData.value = jsonResponse!!
                    val statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    updateData.value = null
                }
            }

            // Reached on connection or I/O errors; the UI sees the same null as a bad response.
            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                updateData.value = null
            }
        })
    }

    /**
     * The payload must already be a JSON string; it is sent unchanged, and the reply or null goes
     * to feedbackData.
     */
    fun submitFeedback(payload: String) {

        refreshing.value = true
        val apiService: APIInterface?


        val body = RequestBody.create(MediaType.parse("application/json"), payload.toString())

        apiService = APIClient.getScalarFMSClient(getApplication<Application>())?.create(APIInterface::class.java)

        val call = apiService!!.submitFeedback(body, "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/postFeedbackComplainList")

        call.enqueue(object: Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    val jsonResponse = response.body()
                    feedbackData.value = jsonResponse!!
                    val statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    feedbackData.value = null
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                feedbackData.value = null
            }
        })
    }

    /**
     * Same flow as submitFeedback, but to the assigned-complaint endpoint, with the result in
     * assigneeData.
     */
    fun submitAssigneeFeedback(payload: String) {

        refreshing.value = true
        val apiService: APIInterface?


        val body = RequestBody.create(MediaType.parse("application/json"), payload.toString())

        apiService = APIClient.getScalarFMSClient(getApplication<Application>())?.create(APIInterface::class.java)

        val call = apiService!!.submitAssigneFeedback(body, "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/postAssignedComplainList")

        call.enqueue(object: Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    val jsonResponse = response.body()
                    assigneeData.value = jsonResponse!!
                    val statusCode = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                    assigneeData.value = null
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                assigneeData.value = null
            }
        })
    }

    /**
     * Uses the Gson client because the reply is deserialized into a List of User.
     */
    fun getUserInfo() {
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
                    // A null body makes the non-null cast throw, which the catch turns into a null
                    // userData.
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
