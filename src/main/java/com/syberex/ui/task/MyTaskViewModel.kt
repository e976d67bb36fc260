/*
 * Loads the ideas assigned to a user and hands them to the task list screen. callIdeaList posts a
 * JSON body holding the user's email to a fixed endpoint through the Gson Retrofit client and
 * publishes the parsed list in ideaListData. refreshing is set true when the request starts and
 * false in either callback, so an observer can drive a progress indicator. The adapter lives here
 * so the screen and the view model share one instance. setIdeaData pushes a list into that adapter
 * and redraws it, and the getter methods return the same LiveData objects the callbacks write to.
 */
package com.syberex.ui.task

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syberex.adapter.MyTaskAdapter
import com.syberex.ui.idea.model.IdeasStatusModel
import com.syberex.ui.idea.model.restmodel.Idea
import com.retrofit.APIClient
import com.retrofit.APIInterface
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyTaskViewModel(app: Application) : AndroidViewModel(app) {
    var ideaListData: MutableLiveData<List<Idea>> = MutableLiveData()
    var myIdeasAdapter: MyTaskAdapter =
        MyTaskAdapter()
    var taskListData: MutableLiveData<List<IdeasStatusModel>> = MutableLiveData()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The list must be an ArrayList at runtime because it is cast before reaching the adapter, and
     * notifyDataSetChanged redraws every row rather than working out which ones changed.
     */
    fun setIdeaData(item: List<Idea>) {
        myIdeasAdapter.setIdeaData(item as ArrayList<Idea>)
        myIdeasAdapter.notifyDataSetChanged()
    }

    fun getIdeaAdapter(): MyTaskAdapter {
        return myIdeasAdapter
    }

    fun ideaListObserver(): MutableLiveData<List<Idea>> {
        return ideaListData
    }

    fun taskListObserver(): MutableLiveData<List<IdeasStatusModel>> {
        return taskListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun callIdeaList(email: String) {
        // Only the two callbacks below reset this, so each call pairs one true with one false once
        // the request finishes.
        refreshing.value = true

        var apii: APIInterface? = null
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            // The server looks the user up under the key UserName.
            jsonObject.put("UserName", "" + email)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        var retrofit = APIClient.getGsonClient(getApplication())
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        // The endpoint is passed as a full URL on each call rather than taken from the client's
        // base URL.
        var expertIdeasCall: Call<List<Idea>> = apii!!.getStatusIdeaRest(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/Syberex/GetTechnicalAndCommonExpertsData"
        )
        expertIdeasCall.enqueue(object : Callback<List<Idea>> {
            override fun onFailure(call: Call<List<Idea>>, t: Throwable) {
                // On a network failure ideaListData is left alone, so observers keep showing the
                // last list they received.
                refreshing.value = false
            }

            override fun onResponse(call: Call<List<Idea>>, response: Response<List<Idea>>) {
                refreshing.value = false
                // onResponse also runs for HTTP error statuses; then body() is null, the !! throws
                // and is caught here, and ideaListData keeps its previous value.
                try {
                    ideaListData.value = response.body()!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
