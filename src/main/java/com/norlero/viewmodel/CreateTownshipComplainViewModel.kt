/*
 * Loads the location, department and user lists for a township complaint form from a remote
 * service through Retrofit, and posts a new complaint as JSON. Each result is published to its own
 * LiveData, and the getter methods hand that LiveData to the UI. Calling getLocationInfo also
 * loads departments once the location request returns HTTP 200, while getUserInfo runs on its own.
 * Every request sets the shared refreshing flag before it is enqueued and clears it in its
 * callback. A network failure posts null to the matching LiveData.
 */
package com.norlero.viewmodel

import android.app.Application
import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.norlero.model.Department
import com.norlero.model.Location
import com.norlero.model.TownshipComplain
import com.norlero.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Callback
import retrofit2.Response

class CreateTownshipComplainViewModel(application: Application) : AndroidViewModel(application) {

    var locationData: MutableLiveData<List<Location>> = MutableLiveData()
    var departmentData: MutableLiveData<List<Department>> = MutableLiveData()
    var userData: MutableLiveData<List<User>> = MutableLiveData()
    var submitResponseData: MutableLiveData<String> = MutableLiveData()
    /**
     * One loading flag is shared by all four requests: each sets it true and its callback sets it
     * false, so with two requests in flight the first to finish clears it.
     */
    var refreshing: MutableLiveData<Boolean> = MutableLiveData()
    var mObserver: Observer

    /**
     * The Observer is created once here, and the observer property always returns this same
     * instance.
     */
    init {
        mObserver = Observer()
    }

    val observer: Observer
        get() {
            return mObserver
        }

    /**
     * These getters return the fields themselves, so observers receive every value set in the
     * callbacks below.
     */
    fun locationObserver(): MutableLiveData<List<Location>> {
        return locationData
    }

    fun departmentObserver(): MutableLiveData<List<Department>> {
        return departmentData
    }

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    fun submitObserver(): MutableLiveData<String> {
        return submitResponseData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun getLocationInfo() {
        //loading
        refreshing.value = true
        val api: APIInterface?
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        // If getGsonFMSClient returns null, api stays null and the !! below throws before any
        // callback can clear refreshing.
        api = retrofit?.create(APIInterface::class.java)

        val call = api!!.getTownshipLocation("http://203.0.113.10:8014/FMSAPI/api/Township/getLocationList")
        call.enqueue(object : Callback<List<Location>> {
            override fun onResponse(
                call: retrofit2.Call<List<Location>>,
                response: Response<List<Location>>
            ) {
                //loading
                refreshing.value = false

                try {
                    // Retrofit gives a null body for a non-2xx reply, so an error status posts
                    // null to locationData rather than skipping the update.
                    val info = response.body()
                    locationData.value = info

                    // Only an exact 200 chains to getDepartmentInfo; any other status, including
                    // other 2xx codes, leaves departments unloaded. Because of this chaining,
                    // refreshing goes false and then true again between the two calls.
                    if (response.code() == 200) {
                        getDepartmentInfo()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: retrofit2.Call<List<Location>>, t: Throwable) {
                //loading
                refreshing.value = false
                locationData.value = null
            }
        })

    }

    /**
     * Uses the same request pattern as getLocationInfo but ends the chain: it starts no further
     * request, whatever the status.
     */
    fun getDepartmentInfo() {
        //loading
        refreshing.value = true
        val api: APIInterface?
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        api = retrofit?.create(APIInterface::class.java)

        val call = api!!.getTownshipDepartment("http://203.0.113.10:8014/FMSAPI/api/Township/getDepartmentList")
        call.enqueue(object : Callback<List<Department>> {
            override fun onResponse(
                call: retrofit2.Call<List<Department>>,
                response: Response<List<Department>>
            ) {
                //loading
                refreshing.value = false

                try {
                    val info = response.body()
                    departmentData.value = info

                    response.code()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: retrofit2.Call<List<Department>>, t: Throwable) {
                //loading
                refreshing.value = false
                departmentData.value = null
            }
        })
    }

    /**
     * Builds the request JSON from the townshipComplain fields, sends it, and posts the server's
     * text reply to submitResponseData.
     */
    fun submitTownshipComplain(createdBy: String, townshipComplain: TownshipComplain) {
        var api: APIInterface? = null
        var jsonObject: JSONObject? = null
        var jArray = JSONArray()
        var jObject = JSONObject()

        try {
            jsonObject = JSONObject()
            jsonObject.put("CreatedBy", townshipComplain.createdBy)
            jsonObject.put("QuarterNo", townshipComplain.quarterNo)
            jsonObject.put("NatureOfComplain", townshipComplain.natureOfComplain)
            jsonObject.put("Location", townshipComplain.location)
            jsonObject.put("Department", townshipComplain.department)
            jsonObject.put("ContactNo", townshipComplain.contactNo)

            // The attachment entry is always built, but Attachment is added only when the base64
            // string is non-empty. With attachment "", the body carries just the six scalar keys.
            jObject.put("FNAME", "androidimage.jpg")
            jObject.put("base64string", townshipComplain.attachment)
            jArray.put(jObject)
            if (townshipComplain.attachment.isNotEmpty()) {
                jsonObject.put("Attachment", jArray)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsonObject.toString())
        var body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )
        //loading
        refreshing.value = true

        // This call expects a String reply and uses getScalarFMSClient, where the list loads use
        // getGsonFMSClient.
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        if (retrofit != null) {
            api = retrofit.create(APIInterface::class.java)
        }

        // refreshing is already true here, so a null client makes the !! throw with the flag left
        // set.
        val call = api!!.submitFMSComplain(
            body, "http://203.0.113.10:8014/FMSAPI/api/Township/postComplainRequest")
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: retrofit2.Call<String>, response: Response<String>) {
                //loading
                refreshing.value = false

                try {
                    val info = response.body()
                    submitResponseData.value = info
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: retrofit2.Call<String>, t: Throwable) {
                //loading
                refreshing.value = false
                submitResponseData.value = null
            }

        })
    }

    /**
     * Loads users independently of the location and department chain, using the same body-or-null
     * handling.
     */
    fun getUserInfo() {
        //loading
        refreshing.value = true
        val api: APIInterface?
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        api = retrofit?.create(APIInterface::class.java)

        val call = api!!.getTownshipUser("http://203.0.113.10:8014/FMSAPI/api/Township/getUserList")
        call.enqueue(object : Callback<List<User>> {
            override fun onResponse(
                call: retrofit2.Call<List<User>>,
                response: Response<List<User>>
            ) {
                //loading
                refreshing.value = false

                try {
                    val info = response.body()
                    userData.value = info

                    response.code()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: retrofit2.Call<List<User>>, t: Throwable) {
                //loading
                refreshing.value = false
                userData.value = null
            }
        })
    }

    class Observer : BaseObservable() {
        @get:Bindable
        var text: String? = null
    }
}
