/*
 * Fetches a sector list and a kaizen list from a REST backend and exposes each as LiveData for a
 * screen to observe. It also exposes a refreshing flag for the loading state. getSector and
 * callKaizenList each set refreshing to true, enqueue an asynchronous Retrofit call, and set the
 * flag back to false in both callbacks. Only a successful body is posted to sectorListData or
 * ideaListData. setIdeaData loads a kaizen list into the KaizenAdapter returned by getIdeaAdapter
 * and redraws it.
 */
package com.syberex.ui.kaizen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syberex.adapter.KaizenAdapter
import com.syberex.ui.idea.model.IdeasStatusModel
import com.syberex.ui.idea.model.restmodel.Sector
import com.syberex.ui.kaizen.model.modelrest.Kaizen
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class MyKaizenViewModel(application: Application) : AndroidViewModel(application){
    var ideaListData: MutableLiveData<List<Kaizen>> = MutableLiveData()
    var sectorListData: MutableLiveData<List<Sector>> = MutableLiveData()
    var kaizenAdapter: KaizenAdapter =KaizenAdapter()
    var taskListData: MutableLiveData<List<IdeasStatusModel>> = MutableLiveData()

    /**
     * Set to true when each request starts and to false in its callbacks. If both requests
     * overlap, the first one to finish clears it.
     */
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()

    fun getIdeaAdapter(): KaizenAdapter
    {
        return kaizenAdapter
    }
    fun setIdeaData(item: List<Kaizen>)
    {
        kaizenAdapter.setIKaizen(item as ArrayList<Kaizen>)
        // The whole data set is replaced, so every row is redrawn.
        kaizenAdapter.notifyDataSetChanged()
    }
    fun ideaListObserver(): MutableLiveData<List<Kaizen>> {
        return ideaListData
    }

    fun sectorObserver():MutableLiveData<List<Sector>> {
        return sectorListData
    }

    fun taskListObserver():MutableLiveData<List<IdeasStatusModel>> {
        return taskListData
    }
    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }


    fun getSector() {
        refreshing.value = true
        val mApiService: APIInterface? = APIClient.getGsonClient(getApplication())?.create(APIInterface::class.java)
        val call: Call<List<Sector>> = mApiService!!.getSectorRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getSectorMaster")
        call.enqueue(object : Callback<List<Sector>> {
            override fun onResponse(call: Call<List<Sector>>, response: Response<List<Sector>>) {
                // Cleared before the body is read, so the loading state ends even when reading the
                // body throws.
                refreshing.value = false
                try {
                    // response.body() is null for non-2xx responses, so !! throws here. The catch
                    // swallows it and sectorListData keeps its previous value.
                    sectorListData.setValue(response.body()!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<Sector>>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    fun callKaizenList() {
        val jsonObject = JSONObject()
        try {
            val user = SessionManager(getApplication()).userDetail
            // Prefers mail and falls back to userPrincipalName when mail is null or empty. For
            // example, mail "" and principal "a@b" give {"UserName":"a@b"}. If this step throws,
            // the request still goes out with the body {}.
            jsonObject.put("UserName", if (user.mail.isNullOrEmpty()) user.userPrincipalName else user.mail)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        refreshing.value = true
        var mApiService: APIInterface? = null
        // Uses a different client factory from the one getSector uses.
        val retro: Retrofit? = APIClient.getGsonFMSClient(getApplication())
        if (retro != null) {
            mApiService = retro.create(APIInterface::class.java)
        }
        val call: Call<List<Kaizen>> = mApiService!!.getKaizenListRest(body,
                "http://203.0.113.10:8014/FMSAPI/api/Syberex/getKAIZEN_New")
        call.enqueue(object : Callback<List<Kaizen>> {
            override fun onResponse(call: Call<List<Kaizen>>, response: Response<List<Kaizen>>) {
                refreshing.value = false
                try {
                    // The same rule as for sectors applies: only a non-null body reaches
                    // ideaListData and its observers.
                    ideaListData.setValue(response.body()!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<Kaizen>>, t: Throwable) {
                // On a network failure ideaListData is left untouched, so observers get no new
                // value.
                refreshing.value = false
            }
        })

    }

}
