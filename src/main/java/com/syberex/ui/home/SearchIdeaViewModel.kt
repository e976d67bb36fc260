/*
 * Backs the idea search screen: it keeps a full list of idea items, filters it by title as the
 * user types and shows the result in one IdeaSearchAdapter. Four Retrofit requests fetch ideas,
 * sectors, departments and businesses from fixed list URLs and post each parsed body into its own
 * MutableLiveData, which the screen reads through the observer getters. All four requests share
 * refreshing: each sets it true when it starts and false on its own reply or failure.
 * setIdeaAdapterData must run before onTextChanged, because filtering searches list.
 */
package com.syberex.ui.home

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syberex.adapter.IdeaSearchAdapter
import com.syberex.ui.idea.ideamodel.IdeaData
import com.syberex.ui.idea.ideamodel.Item
import com.syberex.ui.idea.model.sector.SectorData
import com.retrofit.APIClient
import com.retrofit.APIInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class SearchIdeaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each LiveData holds the latest parsed body of one request, and the observer getters below
     * return these same instances.
     */
    var ideaListData: MutableLiveData<IdeaData> = MutableLiveData()
    var sectorListData: MutableLiveData<SectorData> = MutableLiveData()
    var departmentListData: MutableLiveData<SectorData> = MutableLiveData()
    /**
     * Nullable because getBusiness posts null when the business body cannot be read.
     */
    var businessListData: MutableLiveData<SectorData?> = MutableLiveData()
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Created once in init and reused for both the full and the filtered list, so the view keeps a
     * single adapter.
     */
    lateinit var ideaSearchAdapter: IdeaSearchAdapter
    /**
     * Full, unfiltered source list; every query filters from it, so clearing the query restores
     * all items.
     */
    var list: ArrayList<Item> = ArrayList()

    init {
        ideaSearchAdapter = IdeaSearchAdapter()
    }
    /**
     * Returns the same adapter instance as ideaSearchAdapter.
     */
    val ideasSuggestionAdapter
        get() = ideaSearchAdapter

    /**
     * Replaces the filter source and shows it in full; the argument is cast to ArrayList, so it
     * must be one at runtime.
     */
    fun setIdeaAdapterData(ideaList: List<Item>){
        this.list = ideaList as ArrayList<Item>
        ideaSearchAdapter.setIdeaData(list)
        ideaSearchAdapter.notifyDataSetChanged()
    }
    /**
     * Shows a subset without touching list, so later queries still search the full set.
     */
    fun setIdeaAdapterFilter(ideaList: List<Item>){
        ideaSearchAdapter.setIdeaData(ideaList as ArrayList<Item>)
        ideaSearchAdapter.notifyDataSetChanged()
    }


    fun onCloseClick(view: View) {
         (view.context as SearchActivity).finish()
    }

    /**
     * Only s is used; for the query "eco", the titles "Eco bins" and "Reduce ECO cost" both match
     * because contains ignores case, while an empty query shows the whole list.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()){
            Log.w("tag", "onTextChanged $s")

                // A new result list is built on each change, so earlier filtered results never
                // narrow a later query.
                val list2=ArrayList<Item>()
                for (i in list.indices) {
                    // Items without fields or without a title never match a query.
                    if (list[i].fields?.title?.contains(s, true) == true
                    ) list2.add(list[i])
                }
            setIdeaAdapterFilter(list2)

        }else{
            setIdeaAdapterFilter(list)
        }


    }
    fun ideaListObserver(): MutableLiveData<IdeaData> {
        return ideaListData
    }

    fun sectorObserver(): MutableLiveData<SectorData> {
        return sectorListData
    }

    fun departmentObserver(): MutableLiveData<SectorData> {
        return departmentListData
    }

    fun businessObserver(): MutableLiveData<SectorData?> {
        return businessListData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Requests the idea list from a fixed URL that expands the list's columns and its items with a
     * chosen set of fields, then posts the parsed IdeaData to ideaListData.
     */
    fun callIdeaList(email_str: String, password_str: String) {
        // Set before the request is queued so that observers can show progress for its whole
        // duration.
        refreshing.value = true
        val mRetrofit: Retrofit? = APIClient.getGsonClient(getApplication<Application>())
        val apii = mRetrofit!!.create(
            APIInterface::class.java
        )
        val statusIdea: Call<IdeaData> =
            apii.getStatusIdea("https://graph.microsoft.com/v1.0/sites/ideas-tenant.example,40274ce9-ac81-4d70-ae1f-dd38a161f24f,cc81e9c4-6d63-4f9e-89ca-c778cfd02b3b/lists/SybeRexMaster?expand=columns,items(expand=fields(select=Title,DepartmentLookUpLookupId,AlreadyImplemented,dearelatedtoDept,SectorLookupLookupId,BusinessLookupLookupId,IdeatorSectorLookupLookupId,IdeatorBusinessLookupLookupId,IdeatorDepartmentLookupLookupId,IdeatorMobileNo,YearLookupLookupId,AreaLookupLookupId,LocationLookupLookupId,CurrentSituation,Ideadescindetailbenefitoforg,ImpactAreaLookupLookupId,ImpactAreaelementLookupLookupId,SupportDeptIntervention,Attachement,Email,Status,Remarks,MonthName,previousStatus,ActionStatus,id,ContentType,Modified,Created,DepartmentLookUp,SectorLookup,BusinessLookup,IdeatorSectorLookup,IdeatorBusinessLookup,IdeatorDepartmentLookup,YearLookup,AreaLookup,LocationLookup,ImpactAreaLookup,ImpactAreaelementLookup,CreatedByNameLookupId,CreatedByName))")
        statusIdea.enqueue(object : Callback<IdeaData?> {
            override fun onResponse(call: Call<IdeaData?>, response: Response<IdeaData?>) {
                // Cleared before the body is read, so progress stops even when reading the body
                // throws.
                refreshing.value = false
                try {
                    val data = response.body()
                    // Retrofit gives a null body for non-2xx replies; the !! then throws, the
                    // catch swallows it, and ideaListData keeps its old value with no new
                    // notification.
                    ideaListData.value = data!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A network failure only clears refreshing and leaves ideaListData unchanged.
            override fun onFailure(call: Call<IdeaData?>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Fetches the Sector list with every item field expanded and posts it to sectorListData, using
     * the same refreshing handling as callIdeaList.
     */
    fun getSector() {
        refreshing.value = true
        val mRetrofit: Retrofit? = APIClient.getGsonClient(getApplication<Application>())
        val apii = mRetrofit!!.create(
            APIInterface::class.java
        )
        val sector: Call<SectorData> =
            apii.getSector("https://graph.microsoft.com/v1.0/sites/ideas-tenant.example,40274ce9-ac81-4d70-ae1f-dd38a161f24f,cc81e9c4-6d63-4f9e-89ca-c778cfd02b3b/lists/Sector?expand=columns,items(expand=fields)")
        sector.enqueue(object : Callback<SectorData?> {
            override fun onResponse(call: Call<SectorData?>, response: Response<SectorData?>) {
                refreshing.value = false
                try {
                    val data = response.body()
                    sectorListData.value = data!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<SectorData?>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Fetches the Departments list from a fixed URL and posts it to departmentListData.
     */
    fun getDepartment(id: String) {
        refreshing.value = true
        val mRetrofit: Retrofit? = APIClient.getGsonClient(getApplication<Application>())
        val apii = mRetrofit!!.create(
            APIInterface::class.java
        )
        val department: Call<SectorData> =
            apii.getDepartment("https://graph.microsoft.com/v1.0/sites/ideas-tenant.example,40274ce9-ac81-4d70-ae1f-dd38a161f24f,cc81e9c4-6d63-4f9e-89ca-c778cfd02b3b/lists/Departments?expand=columns,items(expand=fields)")
        department.enqueue(object : Callback<SectorData?> {
            override fun onResponse(call: Call<SectorData?>, response: Response<SectorData?>) {
                refreshing.value = false
                try {
                    val data = response.body()
                    departmentListData.value = data!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<SectorData?>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    /**
     * Fetches the Business list from a fixed URL; unlike the other requests, a reply whose body
     * cannot be read still notifies observers.
     */
    fun getBusiness(id: String) {
        refreshing.value = true
        val mRetrofit: Retrofit? = APIClient.getGsonClient(getApplication<Application>())
        val apii = mRetrofit!!.create(
            APIInterface::class.java
        )
        val business: Call<SectorData> =
            apii.getBusiness("https://graph.microsoft.com/v1.0/sites/ideas-tenant.example,40274ce9-ac81-4d70-ae1f-dd38a161f24f,cc81e9c4-6d63-4f9e-89ca-c778cfd02b3b/lists/Business?expand=columns,items(expand=fields)")
        business.enqueue(object : Callback<SectorData?> {
            override fun onResponse(call: Call<SectorData?>, response: Response<SectorData?>) {
                refreshing.value = false
                try {
                    val data = response.body()
                    businessListData.value = data!!
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Posts null so that observers of businessListData see the unreadable reply.
                    businessListData.value = null
                }
            }

            override fun onFailure(call: Call<SectorData?>, t: Throwable) {
                refreshing.value = false
            }
        })
    }
}
