/*
 * Loads the lookup lists for a facility complaint form through Retrofit and posts a filled-in form
 * as JSON. Calling getLocationInfo starts a chain: each reply with code 200 starts the next fetch,
 * in the order location, building, floor, category, subcategory. getUserInfo and submitIdea run on
 * their own. Each result goes into its own MutableLiveData, and null is published there when a
 * call fails or its body is missing. The refreshing flag is set true before each request and false
 * at the start of each callback, so observers see it toggle at every step of the chain.
 */
package com.wellenor.viewmodel

import android.app.Application
import android.util.Log

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dalbenor.model.Building
import com.dalbenor.model.ComplainItem
import com.dalbenor.model.Floor
import com.dalbenor.model.Location
import com.dalbenor.model.User
import com.wellenor.model.Category
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class CreateFMSComplainViewModel (application: Application) :
    AndroidViewModel(application) {
    /**
     * Each list LiveData holds the last body from its endpoint. It becomes null after a network
     * failure or after an exception in onResponse, such as a missing body.
     */
    var locationData: MutableLiveData<List<Location?>?> = MutableLiveData()
    var buildingData: MutableLiveData<List<Building?>?> = MutableLiveData()
    var floorData: MutableLiveData<List<Floor?>?> = MutableLiveData()
    var userData: MutableLiveData<List<User?>?> = MutableLiveData()
    var categoryData: MutableLiveData<List<Category?>?> = MutableLiveData()
    var subCategoryData: MutableLiveData<List<Category?>?> = MutableLiveData()
    var submitResponseData: MutableLiveData<String?> = MutableLiveData()
    /**
     * Inside the chain this goes false and then true again between steps, because each onResponse
     * clears it before it starts the next request.
     */
    var refreshing: MutableLiveData<Boolean?> = MutableLiveData()
    var mObserver = Observer()
    val observer: Observer
        get() = mObserver

    /**
     * These getters return the same LiveData instances as the public fields, so observing either
     * one gives the same updates.
     */
    fun locationObserver(): MutableLiveData<List<Location?>?> {
        return locationData
    }

    fun buildingObserver(): MutableLiveData<List<Building?>?> {
        return buildingData
    }

    fun floorObserver(): MutableLiveData<List<Floor?>?> {
        return floorData
    }

    fun categoryObserver(): MutableLiveData<List<Category?>?> {
        return categoryData
    }

    fun subCategoryObserver(): MutableLiveData<List<Category?>?> {
        return subCategoryData
    }

    fun userObserver(): MutableLiveData<List<User?>?> {
        return userData
    }

    fun submitObserver(): MutableLiveData<String?> {
        return submitResponseData
    }

    fun isRefreshing(): MutableLiveData<Boolean?> {
        return refreshing
    }

    class Observer : BaseObservable() {
        var text: String? = null
            @Bindable get() = field
            set(value) {
                field = value
            }

    }

    /**
     * First step of the lookup chain; a successful reply here leads on to buildings, floors,
     * categories and subcategories in turn.
     */
    fun getLocationInfo() {
        refreshing.value = true
        val retrofit: Retrofit?
        retrofit = APIClient.getGsonFMSClient(getApplication<Application>())
        // The !! throws on the calling thread if the client factory returns null, before any
        // request is queued.
        val apii = retrofit?.create(
            APIInterface::class.java
        )!!
        val apiCall =
            apii.getLocationAPI("http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getLocationList")
        // setValue must run on the main thread, so these callbacks rely on Retrofit's Android
        // default of delivering them there.
        apiCall.enqueue(object : Callback<List<Location?>?> {
            override fun onResponse(call: Call<List<Location?>?>, response: Response<List<Location?>?>) {
                refreshing.setValue(false)
                try {
                    val items = response.body()
                    // For a non-2xx reply the body is null, so items!! throws. The catch then
                    // publishes null and the chain stops at this step.
                    locationData.setValue(items!!)
                    // Publishing the list comes before this check. A 201 reply with a body
                    // therefore shows the locations but does not load buildings.
                    if (response.code() == 200) {
                        getBuildingInfo()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    locationData.value = null
                }
            }

            // Covers network errors and body conversion failures; publishes null and ends the
            // chain.
            override fun onFailure(call: Call<List<Location?>?>, t: Throwable) {
                refreshing.setValue(false)
                locationData.value = null
            }
        })
    }

    /**
     * Second step of the chain. It can also be called directly, which runs the remaining steps
     * starting from buildings.
     */
    fun getBuildingInfo() {
        refreshing.value = true
        val retrofit: Retrofit?
        retrofit = APIClient.getGsonFMSClient(getApplication<Application>())
        val apii = retrofit?.create(
            APIInterface::class.java
        )!!
        val apiCall =
            apii.getBuilding("http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getBuildingList")
        apiCall.enqueue(object : Callback<List<Building?>?> {
            override fun onResponse(call: Call<List<Building?>?>, response: Response<List<Building?>?>) {
                refreshing.setValue(false)
                try {
                    val items = response.body()
                    buildingData.setValue(items!!)
                    if (response.code() == 200) {
                        getFloorInfo()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    buildingData.value = null
                }
            }

            override fun onFailure(call: Call<List<Building?>?>, t: Throwable) {
                refreshing.setValue(false)
                buildingData.value = null
            }
        })
    }

    /**
     * Third step; a 200 reply leads on to getCategory.
     */
    fun getFloorInfo() {
        refreshing.value = true
        val retrofit: Retrofit?
        retrofit = APIClient.getGsonFMSClient(getApplication<Application>())
        val apii = retrofit?.create(
            APIInterface::class.java
        )!!
        val apiCall =
            apii.getFloor("http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getFloorList")
        apiCall.enqueue(object : Callback<List<Floor?>?> {
            override fun onResponse(call: Call<List<Floor?>?>, response: Response<List<Floor?>?>) {
                refreshing.setValue(false)
                try {
                    val items = response.body()
                    floorData.setValue(items!!)
                    if (response.code() == 200) {
                        getCategory()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    floorData.value = null
                }
            }

            override fun onFailure(call: Call<List<Floor?>?>, t: Throwable) {
                refreshing.setValue(false)
                floorData.value = null
            }
        })
    }

    /**
     * Fourth step; a 200 reply leads on to getSubCategory.
     */
    fun getCategory() {
        refreshing.value = true
        val retrofit: Retrofit?
        retrofit = APIClient.getGsonFMSClient(getApplication<Application>())
        val apii = retrofit?.create(
            APIInterface::class.java
        )!!
        val apiCall =
            apii.getCategory("http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getCategoryList")
        apiCall.enqueue(object : Callback<List<Category?>?> {
            override fun onResponse(
                call: Call<List<Category?>?>,
                response: Response<List<Category?>?>
            ) {
                refreshing.setValue(false)
                try {
                    val items = response.body()
                    categoryData.setValue(items!!)
                    if (response.code() == 200) {
                        getSubCategory()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    categoryData.value = null
                }
            }

            override fun onFailure(call: Call<List<Category?>?>, t: Throwable) {
                refreshing.setValue(false)
                categoryData.value = null
            }
        })
    }

    /**
     * Last step of the chain; nothing is started after its reply.
     */
    fun getSubCategory() {
        refreshing.value = true
        val retrofit: Retrofit?
        retrofit = APIClient.getGsonFMSClient(getApplication<Application>())
        val apii = retrofit?.create(
            APIInterface::class.java
        )!!
        val apiCall =
            apii.getCategory("http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getSubCategoryList")
        apiCall.enqueue(object : Callback<List<Category?>?> {
            override fun onResponse(
                call: Call<List<Category?>?>,
                response: Response<List<Category?>?>
            ) {
                refreshing.setValue(false)
                try {
                    val items = response.body()
                    subCategoryData.setValue(items!!)
                    // This 200 check starts nothing, so the chain ends here.
                    if (response.code() == 200) {
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    subCategoryData.value = null
                }
            }

            override fun onFailure(call: Call<List<Category?>?>, t: Throwable) {
                refreshing.setValue(false)
                subCategoryData.value = null
            }
        })
    }

    /**
     * Builds the complaint JSON and posts it. Build errors and network errors both end in null on
     * submitResponseData, so observers cannot tell them apart.
     */
    fun submitIdea(complainItem: ComplainItem) {
        var jsonObject: JSONObject? = null
        val jsonArray = JSONArray()
        val jsonObject1 = JSONObject()
        try {
            SessionManager(getApplication<Application>())
            jsonObject = JSONObject()
            // toInt throws NumberFormatException for non-numeric or empty text. That happens here
            // for name, building, location and createdBy, and the catch below stops the submit
            // before any request.
            jsonObject.put("Name", complainItem.name.toInt())
            jsonObject.put("RaisingFor", complainItem.raisingFor)
            jsonObject.put("MobileNo", complainItem.mobileNo)
            jsonObject.put("Building", complainItem.building.toInt())
            // Floor alone tolerates bad input. For "" toIntOrNull gives null, and Android's
            // JSONObject.put with a null value drops the key, so the request has no Floor field.
            jsonObject.put("Floor", complainItem.floor.toIntOrNull())
            jsonObject.put("Workstation", complainItem.workstation)
            jsonObject.put("Location", complainItem.location.toInt())
            jsonObject.put("RequestCategory", complainItem.category)
            jsonObject.put("RequestSubCategory", complainItem.subCategory)
            jsonObject.put("CreatedId", complainItem.createdBy.toInt())
            jsonObject.put("EnterRequestDetail", complainItem.comment)
            // The attachment object is always built, but it goes into the request only through the
            // length check below.
            jsonObject1.put("FNAME", "androidimage.jpg")
            jsonObject1.put("base64string", complainItem.attachment)
            jsonArray.put(jsonObject1)
            // The attachment array is only sent when an image was attached
            if (complainItem.attachment.length > 0) {
                jsonObject.put("Attachment", jsonArray)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Publishes null and returns without touching refreshing, since the flag is set only
            // after the JSON is built.
            submitResponseData.value = null
            return
        }
        Log.d("IdeaForm", java.lang.String.valueOf(jsonObject))
        // jsonObject is non-null here because every exception above returns early.
        val body = RequestBody.create(MediaType.parse("application/json"), java.lang.String.valueOf(
            jsonObject))
        // Set only after a successful build, so a rejected form never shows a loading state.
        refreshing.value = true
        val retrofit: Retrofit?
        retrofit = APIClient.getScalarFMSClient(getApplication<Application>())
        val apii = retrofit?.create(
            APIInterface::class.java
        )!!
        val url = "http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/postComplainList"
        val apiCall =
            apii.submitFMSComplain(body, url)
        apiCall.enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                refreshing.setValue(false)
                try {
                    val items = response.body()
                    // With no !! here, a non-2xx reply publishes its null body instead of
                    // throwing, which looks the same to observers as onFailure.
                    submitResponseData.setValue(items)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                refreshing.setValue(false)
                submitResponseData.value = null
            }
        })
    }

    /**
     * Fetches the user list on its own; it is not part of the lookup chain, and its 200 check
     * starts nothing.
     */
    fun getUserInfo() {
        refreshing.value = true
        val retrofit: Retrofit?
        retrofit = APIClient.getGsonFMSClient(getApplication<Application>())
        val apii = retrofit?.create(
            APIInterface::class.java
        )!!
        val apiCall =
            apii.getUser("http://203.0.113.10:8014/FMSAPI/api/WELLENORHelpdeskAPI/getUserList")
        apiCall.enqueue(object : Callback<List<User?>?> {
            override fun onResponse(call: Call<List<User?>?>, response: Response<List<User?>?>) {
                refreshing.setValue(false)
                try {
                    val items = response.body()
                    userData.setValue(items!!)
                    if (response.code() == 200) {
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    userData.value = null
                }
            }

            override fun onFailure(call: Call<List<User?>?>, t: Throwable) {
                refreshing.setValue(false)
                userData.value = null
            }
        })
    }
}
