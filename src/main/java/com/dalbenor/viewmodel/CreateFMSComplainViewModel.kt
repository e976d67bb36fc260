/*
 * Loads the lookup lists a complaint form needs and sends the finished complaint, reporting each
 * result through LiveData. getLocationInfo starts a chain: a 200 reply with a body posts the
 * locations and calls getBuildingInfo, which in the same way calls getFloorInfo; getUserInfo runs
 * on its own. Every request sets the shared refreshing flag to true before it starts and back to
 * false in both callbacks. A failed request or a reply that cannot be read posts null to the
 * matching LiveData, so observers must treat null as an error. submitIdea turns a ComplainItem
 * into a JSON body and posts the first object of the server's reply array.
 */
package com.dalbenor.viewmodel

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

class CreateFMSComplainViewModel
    (application: Application): AndroidViewModel(application) {

    // Each lookup list is replaced whole on every reply, and is set to null when the request or
    // its body fails.
    var locationData = MutableLiveData<List<Location>>()
    var buildingData = MutableLiveData<List<Building>>()
    var floorData = MutableLiveData<List<Floor>>()

    var userData = MutableLiveData<List<User>>()

    // Holds the first object of the submit reply as a JSON string, or null when building, sending
    // or parsing fails.
    var submitResponseData = MutableLiveData<String>()


    // One flag is shared by all requests, so if getUserInfo runs beside the location chain,
    // whichever finishes first clears it while the other is still loading.
    var refreshing = MutableLiveData<Boolean>()

    // Returns the single mObserver instance, so every binding shares one text value.
    fun getObserver(): Observer {
        return mObserver
    }

    var mObserver = Observer()


    // Data-binding holder whose text getter is marked Bindable.
    class Observer : BaseObservable() {
        @get:Bindable
        var text: String? = null
    }


    // Each of these getters returns the same LiveData instance every time, so an observer
    // registered once sees every later post.
    fun locationObserver(): MutableLiveData<List<Location>> {
        return locationData
    }

    fun buildingObserver(): MutableLiveData<List<Building>> {
        return buildingData
    }

    fun floorObserver(): MutableLiveData<List<Floor>> {
        return floorData
    }

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    fun submitObserver(): MutableLiveData<String> {
        return submitResponseData
    }


    fun isRefreshing() = refreshing


    fun getLocationInfo() {


        // Set before the call is queued and cleared in both callbacks, so a spinner bound to it
        // covers the whole request.
        refreshing.value = true

        // A client is built on every call; the !! below throws if getGsonFMSClient gives back
        // null.
        val retrofit = APIClient.getGsonFMSClient(getApplication())
        val apiService = retrofit?.create(APIInterface::class.java)

        val locationInfo = apiService!!.getLocationAPI("http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getLocationList")


        // Retrofit runs the callbacks on the Android main thread, which is why value is assigned
        // directly instead of through postValue.
        locationInfo.enqueue(object : Callback<List<Location>> {

            override fun onFailure(call: Call<List<Location>>, t: Throwable) {

                refreshing.value = false
                locationData.value = null


            }

            override fun onResponse(call: Call<List<Location>>, response: Response<List<Location>>) {


                refreshing.value = false

                try {

                    // A null body throws here and is caught, so null is posted and the next
                    // lookup in the chain never starts.
                    locationData.value = response.body()!!

                    // A non-200 reply with a body, such as 201, still posts its locations, but the
                    // building lookup is not started.
                    if(response.code() == 200){

                        getBuildingInfo()

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    locationData.value = null

                }

            }


        })

    }


    // Second step of the chain, called after locations load. It can also be called directly to
    // reload buildings alone.
    fun getBuildingInfo() {


        refreshing.value = true

        val retrofit = APIClient.getGsonFMSClient(getApplication())
        val apiService = retrofit?.create(APIInterface::class.java)

        val buildingInfo = apiService!!.getBuilding("http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getBuildingList")


        buildingInfo.enqueue(object : Callback<List<Building>> {

            override fun onFailure(call: Call<List<Building>>, t: Throwable) {

                refreshing.value = false
                buildingData.value = null


            }

            override fun onResponse(call: Call<List<Building>>, response: Response<List<Building>>) {


                refreshing.value = false

                try {

                    buildingData.value = response.body()!!

                    if(response.code() == 200){


                        // Floors are fetched only after buildings arrive, so the three lists fill
                        // in a fixed order.
                        getFloorInfo()

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    buildingData.value = null

                }

            }


        })

    }


    // Last step of the chain; a successful reply starts no further request.
    fun getFloorInfo() {


        refreshing.value = true

        val retrofit = APIClient.getGsonFMSClient(getApplication())
        val apiService = retrofit?.create(APIInterface::class.java)

        val floorInfo = apiService!!.getFloor("http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getFloorList")


        floorInfo.enqueue(object : Callback<List<Floor>> {

            override fun onFailure(call: Call<List<Floor>>, t: Throwable) {

                refreshing.value = false
                floorData.value = null


            }

            override fun onResponse(call: Call<List<Floor>>, response: Response<List<Floor>>) {


                refreshing.value = false

                try {

                    floorData.value = response.body()!!


                    if(response.code() == 200){

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    floorData.value = null

                }

            }


        })

    }


    // Every id field is converted with toInt, so a ComplainItem whose name is "12" is sent as the
    // number 12, not the string "12".
    fun submitIdea(complainItem: ComplainItem) {

        var obj: JSONObject?=null
        val attch:JSONArray = JSONArray()
        val inrObj = JSONObject()

        try {
            SessionManager(getApplication())
            obj = JSONObject()
            // A non-numeric string makes toInt throw; the catch below then posts null and the
            // complaint is not sent. The floor is
            // optional: an unpicked one ("") is left out.
            obj.put("Name", complainItem.name.toInt())
            obj.put("Assignto", "")
            obj.put("RaisingFor", complainItem.raisingFor)
            obj.put("MobileNo", complainItem.mobileNo)
            obj.put("Building", complainItem.building.toInt())
            obj.put("Floor", complainItem.floor.toIntOrNull())
            obj.put("Workstation", complainItem.workstation)
            obj.put("NatureOfcomplaint", complainItem.natureOfcomplaint)
            obj.put("Location", complainItem.location.toInt())
            obj.put("CreatedId", complainItem.createdBy.toInt())
            obj.put("Status", "Open")
            obj.put("Comment", complainItem.comment)




            // The inner attachment object is always built, but it is only placed in the body when
            // the attachment string is not empty.
            inrObj.put("FNAME", "androidimage.jpg")
            inrObj.put("base64string", complainItem.attachment)
            attch.put(inrObj)

            if(complainItem.attachment.isNotEmpty()){

                obj.put("Attachment", attch)

            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Returns before refreshing is set, so a bad field leaves the loading flag untouched
            // and no request is made.
            submitResponseData.value = null
            return
        }

        Log.d("IdeaForm", obj.toString())

        val toRequestBody = RequestBody.create(
            MediaType.parse("application/json"), obj.toString())


        // create a call and display to Ui by using enqueue()
        refreshing.value = true

        // The scalar client hands the reply back as a raw String that is parsed by hand below,
        // whereas the lookups use the Gson client, which maps replies straight to model lists.
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        val apiService = retrofit?.create(APIInterface::class.java)

        val call = apiService!!.submitFMSComplain(toRequestBody, "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/postComplainList")

        call.enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {

                refreshing.value = false
                submitResponseData.value = null

            }

            override fun onResponse(call: Call<String>, response: Response<String>) {

                refreshing.value = false
                try {

                    val jsonString = response.body()
                    Log.d("tktno", jsonString.toString())
                    // The body must be a JSON array with at least one object; anything else throws
                    // and is caught, and null is posted to submitResponseData.
                    val jsonArray = JSONArray(jsonString)


                    //pass data to Observer to repopulate in Ui
                    submitResponseData.value = jsonArray.getJSONObject(0).toString()

                     } catch (e: Exception) {
                    e.printStackTrace()
                    submitResponseData.value = null

                }

            }
        })

    }

    // Fetches the user list separately from the location, building and floor chain, so callers
    // must start it themselves.
    fun getUserInfo() {


        refreshing.value = true

        val retrofit = APIClient.getGsonFMSClient(getApplication())
        val apiService = retrofit?.create(APIInterface::class.java)

        val userInfo = apiService!!.getUser("http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserList")


        userInfo.enqueue(object : Callback<List<User>> {

            override fun onFailure(call: Call<List<User>>, t: Throwable) {

                refreshing.value = false
                userData.value = null

            }

            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {


                refreshing.value = false

                try {

                    val userList = response.body()
                    Log.d("flr", response.toString())
                    // A null body throws here and is caught, and null is posted to userData.
                    userData.value = userList!!


                    if(response.code() == 200){

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    userData.value = null

                }

            }


        })

    }



}
