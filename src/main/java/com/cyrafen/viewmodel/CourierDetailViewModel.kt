/*
 * Sends courier status updates and fetches the user list for a courier detail screen, publishing
 * each result through LiveData. Each of the three submit methods wraps a JSON string in a request
 * body, builds a scalar-converter Retrofit service and posts to its own endpoint. It then
 * publishes the raw reply text into its own LiveData, or null when the request fails. getUserInfo
 * uses a Gson client instead and publishes the parsed list. All four calls share one refreshing
 * flag, which is set true before each request and false when its callback runs, and the observer
 * getters return the same field objects.
 */
package com.cyrafen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalbenor.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourierDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each submit method writes only to its own one of these three, and a null value means that
     * request failed or the server sent no body.
     */
    var updateHODData: MutableLiveData<String> = MutableLiveData()
    var updateFMSData: MutableLiveData<String> = MutableLiveData()
    var updateDeliveryData: MutableLiveData<String> = MutableLiveData()
    /**
     * Shared by all four requests, so with two in flight the first to finish clears it while the
     * other is still pending.
     */
    var refreshing = MutableLiveData<Boolean>()
    var remark = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    var userData: MutableLiveData<List<User>> = MutableLiveData()


    fun updateHODObserver(): MutableLiveData<String> {
        return updateHODData
    }

    fun updateFMSObserver(): MutableLiveData<String> {
        return updateFMSData
    }

    fun updateDeliveryObserver(): MutableLiveData<String> {
        return updateDeliveryData
    }



    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }



    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    /**
     * The payload is sent as application/json without changes, so the caller must pass complete
     * JSON text. The method returns at once, and the outcome arrives later in updateHODData.
     */
    fun submitHODStatus( payload: String) {
        refreshing.value = true
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            payload.toString()
        )
        var apii: APIInterface? = null
        // The reply is typed as a plain String, which is why the scalar client is used here rather
        // than the Gson one used by getUserInfo.
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }

        val statusCall: Call<String> = apii!!.submitCourierStatus(body,"http://203.0.113.10:8014/FMSAPI/api/Courier/postMyTaskCourierList")
        statusCall.enqueue(object : Callback<String> {
            // Retrofit on Android runs this callback on the main thread, which is what allows
            // setting value directly. For a non-2xx reply body() is null, so observers see null
            // just as they do on failure.
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    val body: String? = response.body()
                    updateHODData.value = body
                    val statusCode: Int = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Publishing null tells the observer the request did not complete, because no reply
            // text exists.
            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                updateHODData.value = null
            }
        })
    }

    /**
     * Follows the same flow as submitHODStatus but posts to the FMS team endpoint and publishes
     * into updateFMSData.
     */
    fun submitFMSCourierStatus( payload: String) {
        refreshing.value = true
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            payload.toString()
        )
        var apii: APIInterface? = null
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }

        val statusCall: Call<String> = apii!!.submitCourierStatus(body,"http://203.0.113.10:8014/FMSAPI/api/Courier/postFMSTeamCourierList")
        statusCall.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    val body: String? = response.body()
                    updateFMSData.value = body
                    val statusCode: Int = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                updateFMSData.value = null
            }
        })
    }

    /**
     * Follows the same flow as submitHODStatus but posts to the final FMS team endpoint and
     * publishes into updateDeliveryData.
     */
    fun submitDeliveryStatus( payload: String) {
        refreshing.value = true
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            payload.toString()
        )
        var apii: APIInterface? = null
        val retrofit = APIClient.getScalarFMSClient(getApplication())
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }

        val statusCall: Call<String> = apii!!.submitCourierStatus(body,"http://203.0.113.10:8014/FMSAPI/api/Courier/postFMSTeamFinalCourierList")
        statusCall.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    val body: String? = response.body()
                    updateDeliveryData.value = body
                    val statusCode: Int = response.code()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                updateDeliveryData.value = null
            }
        })
    }

    /**
     * Uses the Gson client so the JSON reply is parsed into User objects before it is published.
     */
    fun getUserInfo() {
        refreshing.value = true
        var apii: APIInterface? = null
        val retrofit = APIClient.getGsonFMSClient(getApplication())

        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        val user: Call<List<User>> = apii!!.getUser("http://203.0.113.10:8014/FMSAPI/api/Courier/getUserList")
        user.enqueue(object : Callback<List<User>?> {
            override fun onResponse(
                    call: Call<List<User>?>,
                    response: Response<List<User>?>
            ) {
                refreshing.value = false
                try {
                    val body: List<User>? = response.body()
                    // A null body makes the non-null assertion throw, and the catch only logs it.
                    // In that case userData keeps its previous value, while refreshing has already
                    // been cleared above.
                    userData.value = body!!
                    val statusCode: Int = response.code()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(
                    call: Call<List<User>?>,
                    t: Throwable) {
                refreshing.value = false
                userData.value = null
            }
        })
    }

}
