/*
 * Holds the action-history screen state: the last fetched ActionHistory, a refreshing flag and one
 * adapter instance. callActionHistoryList sets refreshing to true and enqueues a Retrofit call. On
 * a response it clears the flag and publishes the body to actionHistoryData. The activity observes
 * that data, filters it and calls setActionHistoryData, which replaces the adapter's list and
 * redraws it.
 */
package com.syberex.ui.idea.actionhistory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syberex.ui.idea.actionhistory.model.ActionHistory
import com.syberex.ui.idea.actionhistory.model.Item
import com.retrofit.APIClient
import com.retrofit.APIInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActionHistoryViewModel(application: Application) :
    AndroidViewModel(application) {
    var actionHistoryData = MutableLiveData<ActionHistory>()
    var refreshing = MutableLiveData<Boolean>()
    var actionHistoryAdapter = ActionHistoryAdapter()
    fun setActionHistoryData(item: List<Item>) {
        // The cast needs an ArrayList; any other List implementation throws ClassCastException.
        actionHistoryAdapter.setIdeaData(item as ArrayList<Item>)
        actionHistoryAdapter.notifyDataSetChanged()
    }

    fun getIdeaAdapter(): ActionHistoryAdapter {
        return actionHistoryAdapter
    }

    fun isRefreshing(): MutableLiveData<Boolean>? {
        return refreshing
    }

    fun actionHistoryObserver(): MutableLiveData<ActionHistory> {
        return actionHistoryData
    }

    fun callActionHistoryList() {
        // Uses value, so it must run on the main thread, as it does when called from onCreate.
        refreshing.value = true
        val apii =
            APIClient.getGsonClient(getApplication())?.create(APIInterface::class.java)
        val actionHistoryList: Call<ActionHistory> =
            apii!!.getApprovalWorkFlowList("https://graph.microsoft.com/v1.0/sites/tenant.sharepoint.example,SITE_COLLECTION_ID,SITE_ID/lists/ApprovalWorkflowList?expand=columns,items(expand=fields)")
        // On Android, Retrofit delivers these callbacks on the main thread, which is why value can
        // be set directly.
        actionHistoryList.enqueue(object : Callback<ActionHistory>{
            override fun onResponse(call: Call<ActionHistory>, response: Response<ActionHistory>) {
               // Cleared before parsing, so the dialog closes even when the body turns out to be
               // unusable.
               refreshing.value = false
                try {
                    val actionHistory = response.body()
                    // body is null for unsuccessful HTTP responses; the resulting exception is
                    // caught below, leaving the earlier data in place.
                    actionHistoryData.value = actionHistory!!
                }catch (ex:Exception){

                    ex.printStackTrace()

                }
            }

            override fun onFailure(call: Call<ActionHistory>, t: Throwable) {
                // On a network or conversion failure only the flag changes, and the last published
                // data stays as it was.
                refreshing.value = false
            }
        })
    }
}
