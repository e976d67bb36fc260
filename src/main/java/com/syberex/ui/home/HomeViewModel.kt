/*
 * Holds the home screen's data and fetches it over Retrofit. callIdeaList, getSector,
 * getDepartment and getBusiness each build a call from APIClient's Gson client, set refreshing to
 * true, enqueue the call and set refreshing back to false in both callbacks. Successful bodies go
 * to ideaListData, sectorListData, departmentListData or businessListData, which views read
 * through the matching observer getters. All four requests share one refreshing flag, so the first
 * reply clears it even while others are still pending. The model also owns a
 * DashboardSuggestionAdapter, refilled by setIdeaAdapterData, and click handlers for search, back
 * and logout that layouts bind to.
 */
package com.syberex.ui.home

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.syberex.adapter.DashboardSuggestionAdapter
import com.syberex.ui.DashboardActivity
import com.syberex.ui.idea.model.restmodel.Business
import com.syberex.ui.idea.model.restmodel.Department
import com.syberex.ui.idea.model.restmodel.Idea
import com.syberex.ui.idea.model.restmodel.Sector
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The getters return whatever instance this var holds, so replacing it after a view has
     * subscribed would leave that view observing the old one.
     */
    var ideaListData = MutableLiveData<List<Idea>>()

    var sectorListData = MutableLiveData<List<Sector>>()

    var departmentListData = MutableLiveData<List<Department>>()

    var businessListData = MutableLiveData<List<Business>>()

    var refreshing = MutableLiveData<Boolean>()
    /**
     * Created with the view model and kept for its lifetime, so every caller of
     * getIdeasSuggestionAdapter gets the same instance.
     */
    var dashboardSuggestionAdapter: DashboardSuggestionAdapter = DashboardSuggestionAdapter()
    fun getIdeasSuggestionAdapter(): DashboardSuggestionAdapter {
        return dashboardSuggestionAdapter
    }

    fun setIdeaAdapterData(ideaList: List<Idea>) {
        // The cast only succeeds when the caller passes an ArrayList; any other List
        // implementation throws ClassCastException.
        dashboardSuggestionAdapter.setIdeaData(ideaList as ArrayList<Idea>)
        // The adapter is not told which items changed, so all rows are rebound.
        dashboardSuggestionAdapter.notifyDataSetChanged()
    }

    fun ideaListObserver(): MutableLiveData<List<Idea>> {
        return ideaListData
    }

    fun sectorObserver(): MutableLiveData<List<Sector>> {
        return sectorListData
    }

    fun departmentObserver(): MutableLiveData<List<Department>> {
        return departmentListData
    }

    fun businessObserver(): MutableLiveData<List<Business>> {
        return businessListData
    }


    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun searchClick(view: View) {
        view.context.startActivity(Intent(view.context, SearchActivity::class.java))
    }

    fun onBack(view: View) {
        (view.context as DashboardActivity).onBackPressed()
    }

    fun logoutClick(view: View) {
        CommonMethods.getCustomLogout(view.context, "Do you really want to logout from the application?")
    }

    /**
     * The two dates are sent unchecked as StartDate and EndDate, with targetDate going to EndDate.
     */
    fun callIdeaList(startDate: String, targetDate: String) {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("StartDate", startDate)
            jsonObject.put("EndDate", targetDate)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        // Set on the calling thread before enqueueing; Retrofit on Android runs callbacks on the
        // main thread, so the value assignments inside them are allowed.
        refreshing.value = true
        val apiClient = APIClient.getGsonClient(getApplication())
        val api = apiClient?.create(APIInterface::class.java)

        val statusIdeaRest =
            api!!.getStatusIdeaRest(body, "http://203.0.113.10:8014/FMSAPI/api/Syberex/GetCompleteAllIdeasfilteredDATA")

        statusIdeaRest.enqueue(object : Callback<List<Idea>> {
            override fun onFailure(call: Call<List<Idea>>, t: Throwable) {
                // On a network failure only the flag is cleared, and ideaListData keeps its last
                // list.
                refreshing.value = false

            }

            override fun onResponse(call: Call<List<Idea>>, response: Response<List<Idea>>) {
                refreshing.value = false
                try {
                    // A null body, as with a non-2xx response, throws here and is caught, so
                    // ideaListData is left unchanged.
                    val result = response.body()!!
                    ideaListData.value = result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * The sector list is requested with no parameters and no request body.
     */
    fun getSector() {
        refreshing.value = true
        val retrofit = APIClient.getGsonClient(getApplication())
        val api: APIInterface? = retrofit?.create(APIInterface::class.java)
        val sectorRest = api!!.getSectorRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getSectorMaster")
        sectorRest.enqueue(object : Callback<List<Sector>> {
            override fun onFailure(call: Call<List<Sector>>, t: Throwable) {
                refreshing.value = false

            }

            override fun onResponse(call: Call<List<Sector>>, response: Response<List<Sector>>) {
                refreshing.value = false
                try {
                    val result = response.body()!!
                    sectorListData.value = result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun getDepartment(id: String) {
        refreshing.value = true
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            // The id goes under the key Sector, so the departments returned depend on the chosen
            // sector.
            jsonObject.put("Sector", id)


        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        val retrofit = APIClient.getGsonClient(getApplication())

        val apinterface = retrofit?.create(APIInterface::class.java)
        val departmentRest = apinterface!!.getDepartmentRest(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/Syberex/getDepartmentMaster"
        )
        departmentRest.enqueue(object : Callback<List<Department>> {
            override fun onFailure(call: Call<List<Department>>, t: Throwable) {
                refreshing.value = false

            }

            override fun onResponse(call: Call<List<Department>>, response: Response<List<Department>>) {
                refreshing.value = false
                try {
                    val result = response.body()!!
                    departmentListData.value = result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    fun getBusiness(id: String) {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            // The id is sent under the same Sector key used by getDepartment.
            jsonObject.put("Sector", id)


        } catch (e: Exception) {
            e.printStackTrace()
        }

        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        refreshing.value = true
        val apiClient = APIClient.getGsonClient(getApplication())
        val businessRest = apiClient?.create(APIInterface::class.java)!!.getBusinessRest(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/Syberex/getBusinessMaster"
        )
        businessRest.enqueue(object : Callback<List<Business>> {
            // On a network failure businessListData keeps its previous list, unlike the parse
            // failure below.
            override fun onFailure(call: Call<List<Business>>, t: Throwable) {
                refreshing.value = false
            }

            override fun onResponse(call: Call<List<Business>>, response: Response<List<Business>>) {
                refreshing.value = false
                try {
                    businessListData.value = response.body()!!

                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed read of the response publishes null here, so observers of
                    // businessObserver must handle a null list.
                    businessListData.value = null

                }
            }
        })
    }


}
