/*
 * Holds the state behind the status-update form and runs the two requests that submit it. The
 * status spinner writes status through onSelectItem and the layout supplies remark. onClick checks
 * that a status is chosen, then getUserInfo fetches the user list, finds the entry whose login
 * name matches the session's personnel number and passes that entry's email to updateTask.
 * updateTask posts the status, remark, task id and expert type through the scalar client and
 * stores the raw reply in updateData, which the activity reads; null there means the update did
 * not go through. refreshing is raised at the start of each request and lowered in every callback,
 * so between the two chained calls it goes false and then true again.
 */
package com.syberex.ui.task

import android.app.Application
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalbenor.model.User
import com.syberex.ui.idea.actionhistory.ActionHistoryActivity
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaskDetailViewModel(app: Application) : AndroidViewModel(app) {
    var mObserver: Observer = Observer()
    var updateData: MutableLiveData<String> = MutableLiveData()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    var remark: MutableLiveData<String> = MutableLiveData()
    var status: MutableLiveData<String> = MutableLiveData()

    fun getObserver(): Observer {
        return mObserver
    }

    fun updateDataObserver(): MutableLiveData<String> {
        return updateData
    }

    /**
     * Position 0 is treated as a placeholder and stored as an empty string. Any other position
     * stores the adapter item's toString, for example the entry at pos 2 when the third row is
     * picked.
     */
    fun onSelectItem(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        if (pos == 0) {
            status.value = ""
        } else {
            status.value = parent?.adapter?.getItem(pos).toString()
        }
    }

    /**
     * Opens the action history screen, passing the idea's id and title as the "id" and "title"
     * extras.
     */
    fun onHistoryClick(view: View, id: String, title: String) {
        view.context.startActivity(Intent(view.context, ActionHistoryActivity::class.java).putExtra("id",id).putExtra("title",title))
    }

    fun onClick(view: View?, id: String, expert: String) {
        // A remark is optional and is sent as an empty string when none was entered.
        val mRemark = remark.value ?: ""
        val mStatus = status.value.toString()
        // The empty string that onSelectItem stores for the first spinner position stops the
        // submit here with a toast.
        if (mStatus.isEmpty()) {
            Toast.makeText(getApplication(), "Please select status", Toast.LENGTH_SHORT).show()
            return
        }
        Log.d("Credential", "Remark: " + mRemark + "\n" + "Status: " + mStatus)
        // The update is not sent directly, because the request needs the user's email, which is
        // looked up first.
        getUserInfo(mStatus, mRemark, id, expert)
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun updateTask(
        status: String,
        remark: String,
        taskId: String,
        userEmail: String,
        expert: String
    ) {
        refreshing.value = true
        var apii: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserName", "" + userEmail)
            jsonObject.put("Status", status)
            jsonObject.put("Id", taskId)
            jsonObject.put("ExpertType", expert)
            jsonObject.put("ExpertComment", remark)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        // The scalar client hands back the reply body as a plain String instead of parsing it into
        // a model.
        var retrofit = APIClient.getScalarClient(getApplication())
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        var updateTaskCall: Call<String> = apii!!.updateTask(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/UpdateTechnicalExpertsDetails"
        )
        updateTaskCall.enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                // Setting null here makes the activity show its error toast.
                updateData.value = null
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    // body() is null for non-success HTTP codes, and the activity treats that null
                    // as a failure too.
                    updateData.value = response.body()
                    response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun getUserInfo(
        status: String,
        remark: String,
        taskId: String,
        expert: String
    ) {
        refreshing.value = true
        var retrofit = APIClient.getGsonFMSClient(getApplication())
        var apii: APIInterface? = retrofit?.create(APIInterface::class.java)

        // The user list is fetched on every submit and is not cached between calls.
        var user: Call<List<User>> = apii!!.getUser(
            "http://203.0.113.10:8014/FMSAPI/api/Syberex/getUserList"
        )
        user.enqueue(object : Callback<List<User>> {
            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value = false
            }

            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                refreshing.value = false
                try {
                    val data: List<User> = response.body()!!
                    val session = SessionManager(getApplication())
                    // The list is scanned in order and the first matching entry wins; any later
                    // duplicates are ignored.
                    for (i in data.indices) {
                        // Strip the domain claim prefix before matching against the session's personnel number
                        val name: String = data[i].loginName.replace("i:0#.w|gmrgroup\\", "")
                        // The comparison ignores case, so after the prefix is stripped a login
                        // name of "AB123" matches a session number of "ab123".
                        if (name.equals(session.pernrNo,true)) {
                            val email: String = data[i].email
                            updateTask(status, remark, taskId, email, expert)
                            // Returning here skips the null assignment below, so updateData is set
                            // only by updateTask's callbacks.
                            return
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This line is reached when no user matches, the body is null or parsing throws,
                // and the null triggers the activity's error toast.
                updateData.value = null
            }
        })
    }

    class Observer : BaseObservable() {
        @get:Bindable
        var text: String? = null
    }


}
