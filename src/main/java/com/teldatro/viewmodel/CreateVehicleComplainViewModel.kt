/*
 * Loads the picklists for a vehicle request form and submits the filled form to the FMS server,
 * publishing each result through LiveData that the UI observes. Loading is chained:
 * getLocationInfo, on an HTTP 200, starts getVehicleModelInfo, which on a 200 starts
 * getVehicleTypeInfo, so one call to getLocationInfo fills three lists in that order. getUserInfo
 * runs on its own. Every request sets the shared refreshing flag to true, and each callback sets
 * it back to false. Failures and missing bodies publish null, so observers can tell an error from
 * an empty list, and submitVehicleRequest serialises a VehicleRequest to JSON and publishes the
 * server's plain-text reply.
 */
package com.teldatro.viewmodel

import android.app.Application
import android.util.Log

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.teldatro.model.Location
import com.teldatro.model.User
import com.teldatro.model.VehicleModel
import com.teldatro.model.VehicleRequest
import com.teldatro.model.VehicleType

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateVehicleComplainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each list LiveData holds the last loaded list, or null after a failed call or a response
     * with no body; the accessor methods below return these same instances.
     */
    var vehicleModelData = MutableLiveData<List<VehicleModel?>?>()
    var vehicleTypeData = MutableLiveData<List<VehicleType?>?>()
    var locationData = MutableLiveData<List<Location?>?>()
    var userData = MutableLiveData<List<User?>?>()
    /**
     * Holds the raw string body of the submit reply, or null when the call fails.
     */
    var submitResponseData = MutableLiveData<String?>()
    /**
     * Shared by every request in this class, so when calls overlap it reflects whichever callback
     * ran last, not whether all calls have finished.
     */
    var refreshing = MutableLiveData<Boolean>()
    /**
     * Single bindable holder for data-binding layouts; getObserver returns this same instance
     * every time.
     */
    var mObserver: CreateVehicleComplainViewModel.Observer = Observer()



    fun getObserver(): CreateVehicleComplainViewModel.Observer {
        return mObserver
    }

    fun vehicleModelObserver():MutableLiveData<List<VehicleModel?>?>{
        return vehicleModelData
    }

    fun vehicleTypeObserver():MutableLiveData<List<VehicleType?>?>{
        return vehicleTypeData
    }

    fun locationObserver(): MutableLiveData<List<Location?>?> {
        return locationData
    }

    fun userObserver(): MutableLiveData<List<User?>?> {
        return userData
    }

    fun submitObserver(): MutableLiveData<String?> {
        return submitResponseData
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * Second step of the load chain: fetches vehicle models, publishes them, and on an HTTP 200
     * starts the vehicle type fetch.
     */
    fun getVehicleModelInfo() {
        refreshing.value = true

        val vehicleModel = "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getModelofVehicleList"

        val apii: APIInterface? =
            APIClient.getGsonFMSClient(getApplication())
                ?.create(APIInterface::class.java)

        // The Gson client deserialises the JSON array into the call's list type; the !! throws at
        // once if the client factory returned null.
        val vehicle: Call<List<VehicleModel>> = apii!!.getVehicleModel(vehicleModel)

        vehicle.enqueue(object : Callback<List<VehicleModel>> {

            override fun onResponse(
                call: Call<List<VehicleModel>>,
                response: Response<List<VehicleModel>>
            ) {
                // Retrofit on Android runs enqueue callbacks on the main thread, which is why
                // value can be set directly here instead of through postValue.
                refreshing.value = false
                try {
                    // Retrofit gives a null body for non-2xx replies, so !! throws and the catch
                    // publishes null instead of a list.
                    val locationList: List<VehicleModel> = response.body()!!
                    vehicleModelData.value = locationList
                    // The list is published before this check, so a 2xx code other than 200 still
                    // shows models but stops the chain before vehicle types.
                    if (response.code() == 200) {
                        getVehicleTypeInfo()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    vehicleModelData.value = null

                }
            }

            override fun onFailure(call: Call<List<VehicleModel>>, t: Throwable) {
                refreshing.value = false
                vehicleModelData.value = null

            }
        })
    }

    /**
     * Last step of the load chain; it publishes vehicle types and starts no further request.
     */
    fun getVehicleTypeInfo() {
        refreshing.value = true

        val vehicleType = "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getVehicleTypeList"

        val apii: APIInterface? =
            APIClient.getGsonFMSClient(getApplication())
                ?.create(APIInterface::class.java)

        val vehicle: Call<List<VehicleType>> = apii!!.getVehicleType(vehicleType)

        vehicle.enqueue(object : Callback<List<VehicleType>> {

            override fun onResponse(
                call: Call<List<VehicleType>>,
                response: Response<List<VehicleType>>
            ) {
                refreshing.value = false
                try {
                    val locationList: List<VehicleType> = response.body()!!
                    vehicleTypeData.value = locationList
                    if (response.code() == 200) {

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    vehicleTypeData.value = null

                }
            }

            override fun onFailure(call: Call<List<VehicleType>>, t: Throwable) {
                refreshing.value = false
                vehicleTypeData.value = null

            }
        })
    }

    /**
     * Entry point of the load chain: locations first, then vehicle models on a 200, then vehicle
     * types, so refreshing goes true and then false once per step.
     */
    fun getLocationInfo() {
        refreshing.value = true

        val startLocation = "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getLocationList"

        val apii: APIInterface? =
            APIClient.getGsonFMSClient(getApplication())
                ?.create(APIInterface::class.java)

        val location: Call<List<Location>> = apii!!.getStartLocation(startLocation)

        location.enqueue(object : Callback<List<Location>> {

            override fun onResponse(
                call: Call<List<Location>>,
                response: Response<List<Location>>
            ) {
                refreshing.value = false
                try {
                    val locationList: List<Location> = response.body()!!
                    locationData.value = locationList
                    if (response.code() == 200){
                        getVehicleModelInfo()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    locationData.value = null

                }
            }

            override fun onFailure(call: Call<List<Location>>, t: Throwable) {
                refreshing.value = false
                locationData.value = null

            }
        })
    }

    /**
     * Builds the request JSON by hand, one key per VehicleRequest field, using the server's key
     * spellings exactly as they stand.
     */
    fun submitVehicleRequest(createdBy:String, vehicleRequest: VehicleRequest) {
        var jsonObject: JSONObject? = null
        val imageArray = JSONArray()
        val listJSON = JSONObject()


        try {
           jsonObject =  JSONObject()
            jsonObject.put("CreatedBy", vehicleRequest.createdBy)
            jsonObject.put("NameofUser", vehicleRequest.nameofUser)
            jsonObject.put("MobileNo", vehicleRequest.mobileNo)
            jsonObject.put("WorkingCompany", vehicleRequest.workingCompany)
            jsonObject.put("PernerNo", vehicleRequest.pernerNo)
            jsonObject.put("EmailId", vehicleRequest.emailId)
            jsonObject.put("DesignationJRL", vehicleRequest.designationJRL)
            jsonObject.put("Location", vehicleRequest.location)
            jsonObject.put("TypeofVehicle", vehicleRequest.typeofVehicle)
            jsonObject.put("ModelofVehicle", vehicleRequest.modelofVehicle)
            jsonObject.put("DateTimeVechicleReq", vehicleRequest.dateTimeVechicleReq)
            jsonObject.put("PlaceVechicleReq", vehicleRequest.placeVechicleReq)
            jsonObject.put("PlacetoVisit", vehicleRequest.placetoVisit)
            jsonObject.put("ArrivalDepartureDetail", vehicleRequest.arrivalDepartureDetail)
            jsonObject.put("VechicleRequired", vehicleRequest.vechicleRequired)
            jsonObject.put("VechicleRequestedBy", vehicleRequest.vechicleRequestedBy)
            jsonObject.put("SpecialComments", vehicleRequest.specialComments)
            jsonObject.put("CompanyName", vehicleRequest.companyName)
            jsonObject.put("CostCenter", vehicleRequest.costCenter)
            jsonObject.put("GLAccount", vehicleRequest.glAccount)
            jsonObject.put("Cash", vehicleRequest.cash)

            // The attachment is wrapped as a one-element array, so a non-empty attachment sends
            // Attachment: [{"FNAME":"androidimage.jpg","base64string":"..."}], while an empty one
            // leaves the Attachment key out entirely.
            listJSON.put("FNAME", "androidimage.jpg")
            listJSON.put("base64string", vehicleRequest.attachment)
            imageArray.put(listJSON)

            if (vehicleRequest.attachment.isNotEmpty()) {
                jsonObject.put("Attachment", imageArray)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("VehicleFormData", jsonObject.toString() )

        // The JSON text is sent as a raw request body with content type application/json instead
        // of being converted by Retrofit.
        val body : RequestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        refreshing.value = true

        // The scalar client is used because the submit reply is read as a plain String, not parsed
        // as JSON.
        val apii: APIInterface? =
            APIClient.getScalarFMSClient(getApplication())
                ?.create(APIInterface::class.java)

        val submitComplain: Call<String> = apii!!.submitVehicleRequest(
            body,
            "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/postVehicleRequest"
        )

        submitComplain.enqueue(object : Callback<String> {

            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    // The body is published unchanged; a non-2xx reply has a null body, so
                    // observers receive null in that case too.
                    val requestID: String? = response.body()
                    submitResponseData.value = requestID

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                submitResponseData.value = null

            }
        })
    }

    /**
     * Fetches the user list outside the load chain, with the same null-on-failure rule for
     * userData.
     */
    fun getUserInfo(){
        refreshing.value = true

        val vehicleUser = "http://203.0.113.10:8014/FMSAPI/api/VehicleRequisition/getUserList"

        val apii: APIInterface? =
            APIClient.getGsonFMSClient(getApplication())
                ?.create(APIInterface::class.java)

        val vehicle: Call<List<User>> = apii!!.getVehicleUser(vehicleUser)

        vehicle.enqueue(object : Callback<List<User>> {

            override fun onResponse(
                call: Call<List<User>>,
                response: Response<List<User>>
            ) {
                refreshing.value = false
                try {
                    val locationList: List<User> = response.body()!!
                    userData.value = locationList
                    if (response.code() == 200) {

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    userData.value = null

                }
            }

            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                refreshing.value = false
                userData.value = null

            }
        })
    }

    class Observer: BaseObservable() {

        @get:Bindable
        var text: String? = null
    }


}
