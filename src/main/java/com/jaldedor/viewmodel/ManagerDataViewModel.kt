/*
 * Fetches the manager list for a user name over Retrofit and exposes it as LiveData with a
 * refreshing flag. The UI observes the list and hands it back through setAdapterData to fill the
 * shared ManageDataAdapter. Each completed call posts a non-null list to observers, whether it
 * succeeds or fails.
 */
package com.jaldedor.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jaldedor.adapter.ManageDataAdapter
import com.jaldedor.model.ManagerData
import com.retrofit.APIClient
import com.retrofit.APIInterface

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManagerDataViewModel(application: Application) : AndroidViewModel(application) {
    var managerListListData = MutableLiveData<List<ManagerData>>()
    var manageDataAdapter: ManageDataAdapter = ManageDataAdapter()
    var refreshing = MutableLiveData<Boolean>()

    fun managerDataObserver(): MutableLiveData<List<ManagerData>> {
        return managerListListData
    }

    fun manageDataAdapter(): ManageDataAdapter {
        return manageDataAdapter
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun setAdapterData(complainList: List<ManagerData>) {
        // The cast needs an ArrayList at runtime or it throws ClassCastException. The lists posted
        // by callManagerData qualify, because Gson builds an ArrayList for a List and the
        // fallbacks are ArrayList().
        manageDataAdapter.setData(complainList as ArrayList<ManagerData>)
        manageDataAdapter.notifyDataSetChanged()
    }

    /**
     * refreshing goes true before the request and false in both callbacks. Retrofit runs these
     * callbacks on the Android main thread, which setting LiveData.value requires.
     */
    fun callManagerData(userName: String) {
        var json: JSONObject? = null
        try {
            json = JSONObject()
            json.put("UserName", userName)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", json.toString())
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        refreshing.value = true
        val apii: APIInterface? =
            APIClient.getGsonFMSClient(getApplication())?.create(APIInterface::class.java)
        // If the client factory returned null, the !! throws NullPointerException here before any
        // request is sent.
        val call: Call<List<ManagerData>>? = apii!!.getManagerData(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getManagerData"
        )
        refreshing.value = true
        call!!.enqueue(object : Callback<List<ManagerData>?> {
            override fun onResponse(
                call: Call<List<ManagerData>?>,
                response: Response<List<ManagerData>?>
            ) {
                refreshing.value = false
                try {
                    // A null body, as with non-2xx responses, makes !! throw. The catch then posts
                    // an empty list, so observers see no data rather than a stale list.
                    managerListListData.value = response.body()!!
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    managerListListData.value = ArrayList()
                }
            }

            override fun onFailure(call: Call<List<ManagerData>?>, t: Throwable) {
                refreshing.value = false
                managerListListData.value = ArrayList()
            }
        })
    }
}
