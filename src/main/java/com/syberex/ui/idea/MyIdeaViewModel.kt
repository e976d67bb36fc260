/*
 * Holds the fetched idea data and a loading flag as LiveData, and owns the list adapter that the
 * fragment fills. callIdeaList sets the flag, builds a Retrofit service and sends one request
 * asynchronously. On a response it clears the flag and publishes the body. On a failure it only
 * clears the flag, so observers keep their last data. setIdeaData pushes whatever list the
 * fragment has chosen into the adapter and redraws it.
 */
package com.syberex.ui.idea

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syberex.adapter.MyIdeasAdapter
import com.syberex.ui.idea.ideamodel.IdeaData
import com.syberex.ui.idea.ideamodel.Item
import com.retrofit.APIClient
import com.retrofit.APIInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyIdeaViewModel(application: Application) : AndroidViewModel(application) {

    var ideaListData = MutableLiveData<IdeaData>()
    var refreshing = MutableLiveData<Boolean>()

    /**
     * Made once in init and kept for the view model's lifetime, so list data outlives a recreated
     * fragment view.
     */
    var myIdeasAdapter: MyIdeasAdapter

    init {
        myIdeasAdapter= MyIdeasAdapter()
    }

    /**
     * The cast needs an ArrayList at runtime, and each caller in the fragment passes one.
     * notifyDataSetChanged redraws the whole list.
     */
    fun setIdeaData(item: List<Item>) {
        myIdeasAdapter!!.setIdeaData(item as ArrayList<Item>)
        myIdeasAdapter.notifyDataSetChanged()
    }


    fun getIdeaAdapter() : MyIdeasAdapter{

        return myIdeasAdapter
    }

    fun ideaListObserver(): MutableLiveData<IdeaData> {
        return ideaListData
    }


    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun callIdeaList() {
        // Set before the request, so the fragment shows its progress dialog until one of the
        // callbacks clears it.
        refreshing.value = true
        val retrofit_class = APIClient.getGsonClient(getApplication())
        val api_service = retrofit_class!!.create(APIInterface::class.java)

        // The query asks for the list's columns and items, and expands each item's fields to a
        // fixed set that includes the Email and Status fields the fragment filters on.
        var call: Call<IdeaData> = api_service.getStatusIdea("https://graph.microsoft.com/v1.0/sites/tenant-site.example,00000000-0000-0000-0000-000000000000,00000000-0000-0000-0000-000000000000/lists/SybeRexMaster?"+"expand=columns,items(expand=fields(select=Title,DepartmentLookUpLookupId,AlreadyImplemented,dearelatedtoDept,SectorLookupLookupId,BusinessLookupLookupId,IdeatorSectorLookupLookupId,IdeatorBusinessLookupLookupId,"+
                "IdeatorDepartmentLookupLookupId,IdeatorMobileNo,YearLookupLookupId,AreaLookupLookupId,LocationLookupLookupId,CurrentSituation,Ideadescindetailbenefitoforg,ImpactAreaLookupLookupId,ImpactAreaelementLookupLookupId,SupportDeptIntervention,Attachement,Email,Status,Remarks,MonthName,previousStatus,ActionStatus,id,ContentType,Modified,Created,DepartmentLookUp,SectorLookup,BusinessLookup,"+"IdeatorSectorLookup,IdeatorBusinessLookup,IdeatorDepartmentLookup,YearLookup,AreaLookup,LocationLookup,ImpactAreaLookup,ImpactAreaelementLookup,CreatedByNameLookupId,CreatedByName))")

        // Runs off the main thread, and Retrofit on Android delivers these callbacks on the main
        // thread, so setting value there is allowed.
        call.enqueue(object : Callback<IdeaData> {
            override fun onResponse(call: Call<IdeaData>, response: Response<IdeaData>) {
                refreshing.value = false
                try {
                        // A null body makes the !! throw, and the catch leaves ideaListData at its
                        // previous value.
                        ideaListData.value = response.body()!!
                  } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onFailure(call: Call<IdeaData>, t: Throwable) {
                refreshing.value = false

            }

        })
    }
}
