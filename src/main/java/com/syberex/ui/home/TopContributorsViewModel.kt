/*
 * Loads an idea list from a remote endpoint through Retrofit and publishes it in LiveData, and
 * holds the adapter that shows contributors. A caller observes contributorListObserver() and
 * isRefreshing(), then calls callIdeaList(). The loading flag turns true before the request and
 * false when it completes or fails. The viewmodel never calls setContributorAdapterData itself, so
 * whoever observes the data must pass users into the adapter.
 */
package com.syberex.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syberex.adapter.TopContributorAdapter
import com.syberex.ui.idea.ideamodel.IdeaData
import com.syberex.ui.idea.ideamodel.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopContributorsViewModel(application: Application) : AndroidViewModel(application) {

    var ideaListData: MutableLiveData<IdeaData> = MutableLiveData<IdeaData>()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var topContributorAdapter: TopContributorAdapter = TopContributorAdapter()

    fun getIdeasAdapterFromCount(): TopContributorAdapter {
        return topContributorAdapter
    }

    fun setContributorAdapterData(ideaList: List<User>) {
        // The list is cast, not copied, so the argument must really be an ArrayList, and
        // notifyDataSetChanged then redraws every row.
        topContributorAdapter.setContributorData(ideaList as ArrayList<User?>)
        topContributorAdapter.notifyDataSetChanged()

    }


    fun contributorListObserver(): MutableLiveData<IdeaData> {
        return ideaListData

    }



    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }


    fun callIdeaList() {
        // setValue must run on the main thread, so callIdeaList must be called from it.
        refreshing.setValue(true)
        val gsonClient = APIClient.getGsonClient(getApplication<Application>())
        val apii = gsonClient?.create(APIInterface::class.java)

       val statusIdea: Call<IdeaData> = apii!!.getStatusIdea(
            "https://graph.microsoft.com/v1.0/sites/tenant.sharepoint.example,SITE_COLLECTION_ID,SITE_WEB_ID/lists/SybeRexMaster?expand=columns,items(expand=fields)"
        )


        statusIdea.enqueue(object : Callback<IdeaData?> {
            override fun onResponse(call: Call<IdeaData?>, response: Response<IdeaData?>) {
                refreshing.setValue(false)
                try {
                    val data: IdeaData? = response.body()
                    // A null body, such as from an unsuccessful response, throws at the !! and is
                    // caught below, so observers keep their previous value.
                    ideaListData.value = data!!

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<IdeaData?>, t: Throwable) {
                refreshing.setValue(false)

            }
        })
    }


}
