/*
 * Fetches kaizen and idea lists for a status dashboard over Retrofit and publishes them through
 * LiveData. It also holds the two RecyclerView adapters so they outlive the view. Each call method
 * builds a JSON body, sets refreshing to true and enqueues a request to a fixed endpoint. Any
 * response or failure sets refreshing back to false, and a non-null body goes into kaizenListData
 * or ideaListData. Nothing here forwards those lists to the adapters, so whoever observes them has
 * to pass them to the set methods.
 */
package com.syberex.ui.idea

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syberex.adapter.IdeasAdapterFromCount
import com.syberex.adapter.KaizenAdapterFromCount
import com.syberex.ui.idea.model.restmodel.Idea
import com.syberex.ui.kaizen.model.modelrest.Kaizen
import com.retrofit.APIClient
import com.retrofit.APIInterface

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdeaStatusDashboardViewModel(application: Application) :AndroidViewModel(application) {
    var ideaListData: MutableLiveData<List<Idea>> =  MutableLiveData()
    var kaizenListData: MutableLiveData<List<Kaizen>> =  MutableLiveData()
    /**
     * Shared by all three request methods, so it turns false as soon as any pending request
     * completes, even if another is still running.
     */
    var refreshing: MutableLiveData<Boolean> =  MutableLiveData()
    /**
     * Created once with the ViewModel, so these adapter instances and their data survive fragment
     * or activity recreation and are reached through the getters below.
     */
    var  ideasAdapterFromCount: IdeasAdapterFromCount =  IdeasAdapterFromCount()
    var  kaizenAdapterFromCount: KaizenAdapterFromCount =  KaizenAdapterFromCount()
    fun getIdeasAdapterFromCoun(): IdeasAdapterFromCount {
        return ideasAdapterFromCount
    }

    fun getKaizenAdapterFromCoun(): KaizenAdapterFromCount {
        return kaizenAdapterFromCount
    }

    /**
     * Replaces the adapter's data and calls notifyDataSetChanged, which rebinds every visible row
     * instead of animating single changes; setKaizenAdapterData follows the same pattern.
     */
    fun setIdeaAdapterData(ideaList:List<Idea>)
    {
        (ideasAdapterFromCount.setIdealIst(ideaList as ArrayList<Idea>))
        ideasAdapterFromCount.notifyDataSetChanged()

    }
    fun setKaizenAdapterData(ideaList:List<Kaizen>)
    {
        kaizenAdapterFromCount.setIdealIst(ideaList as ArrayList<Kaizen>)
        kaizenAdapterFromCount.notifyDataSetChanged()

    }
    fun ideaListObserver(): MutableLiveData<List<Idea>> {
        return ideaListData
    }
    fun kaizenListObserver(): MutableLiveData<List<Kaizen>> {
        return kaizenListData
    }
    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }
    fun callKaizenList(email: String) {
        // The body has a single field: for email x it serialises to {"UserName":"x"}.
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("UserName", email)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val rawJson =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        // Setting LiveData.value must happen on the main thread, so these methods are meant to be
        // called from it; raising the flag before enqueueing keeps it true for the request's whole
        // duration.
        refreshing.value = true
        val apiClient = APIClient.getGsonClient(getApplication())
        var apiInterface: APIInterface? = null
        if (apiClient != null) {
            apiInterface = apiClient.create(APIInterface::class.java)
        }
        val call = apiInterface!!.getKaizenListRest(
            rawJson,
            "http://203.0.113.10:8014/FMSAPI/api/Syberex/getKAIZEN_New"
        )
        // enqueue runs the call asynchronously, so this method returns before any data arrives.
        call.enqueue(object : Callback<List<Kaizen>?> {
            override fun onResponse(call: Call<List<Kaizen>?>, response: Response<List<Kaizen>?>) {
                // Cleared before the body is read, so the flag goes false even when reading the
                // body fails below.
                refreshing.value = false
                try {
                    // Retrofit gives a null body for unsuccessful HTTP status codes; the !! then
                    // throws, the catch prints it, and kaizenListData keeps its previous list.
                    var ideaList: List<Kaizen> =  response.body()!!
                    kaizenListData.value = ideaList
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network or conversion failures only clear the flag; the Throwable is dropped and the
            // lists stay unchanged, so observers get no error signal.
            override fun onFailure(call: Call<List<Kaizen>?>, t: Throwable) {
                refreshing.value = false

            }
        })
    }
    /**
     * Both callIdeaList overloads write into ideaListData, so whichever response arrives last
     * decides what observers see.
     */
    fun callIdeaList(email: String) {
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("UserName", email)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val rawJson =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        refreshing.value = true
        val apiClient = APIClient.getGsonClient(getApplication())
        var apiInterface: APIInterface? = null
        if (apiClient != null) {
            apiInterface = apiClient.create(APIInterface::class.java)
        }
        val call = apiInterface!!.getStatusIdeaRest(
            rawJson,
            "http://203.0.113.10:8014/FMSAPI/api/Syberex/GetAllIdeasMaster"
        )
        call.enqueue(object : Callback<List<Idea>?> {
            override fun onResponse(call: Call<List<Idea>?>, response: Response<List<Idea>?>) {
                refreshing.value = false
                try {
                    var ideaList: List<Idea> =  response.body()!!
                    ideaListData.value = ideaList
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<Idea>?>, t: Throwable) {
                refreshing.value = false

            }
        })
    }
    /**
     * Sends both dates as strings exactly as given, with targetDate under the EndDate key: for "a"
     * and "b" the body is {"StartDate":"a","EndDate":"b"}.
     */
    fun callIdeaList(startDate: String, targetDate: String) {
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("StartDate", startDate)
            json.put("EndDate", targetDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val rawJson =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        refreshing.value = true
        val apiClient = APIClient.getGsonClient(getApplication())
        var apiInterface: APIInterface? = null
        if (apiClient != null) {
            apiInterface = apiClient.create(APIInterface::class.java)
        }
        // Uses the same interface method as the email overload with a different endpoint, so the
        // response is read into the same Idea list type.
        val call = apiInterface!!.getStatusIdeaRest(
            rawJson,
            "http://203.0.113.10:8014/FMSAPI/api/Syberex/GetCompleteAllIdeasfilteredDATA"
        )
        call.enqueue(object : Callback<List<Idea>?> {
            override fun onResponse(call: Call<List<Idea>?>, response: Response<List<Idea>?>) {
                refreshing.value = false
                try {
                    var ideaList: List<Idea> =  response.body()!!
                    ideaListData.value = ideaList
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<Idea>?>, t: Throwable) {
                refreshing.value = false

            }
        })
    }


}
