/*
 * Submits a new courier record and loads the user list for the screen that creates couriers,
 * publishing each outcome through LiveData. createCourier posts the caller's JSON string and
 * stores the reply text in createCourierResponse, while getUserInfo fetches users and parses them
 * into userData. Both use a Gson-configured Retrofit client and share the refreshing flag, which
 * is set before each request and cleared in every callback. In both methods every callback path
 * writes its LiveData, either with the result or with null, so observers always receive an update.
 */
package com.cyrafen.viewmodel

import android.app.Application
import android.util.Log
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

class CreateCourierViewModel(application: Application) : AndroidViewModel(application) {

    var createCourierResponse: MutableLiveData<String> = MutableLiveData()
    var refreshing = MutableLiveData<Boolean>()
    var userData: MutableLiveData<List<User>> = MutableLiveData()

    fun createCourierObserver(): MutableLiveData<String> {
        return createCourierResponse
    }

    fun isRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun userObserver(): MutableLiveData<List<User>> {
        return userData
    }

    /**
     * courier must already be the full JSON text, because it is logged and then sent as the
     * request body unchanged.
     */
    fun createCourier(courier: String) {

        Log.d("IdeaForm", courier.toString())

        val body: RequestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        courier.toString()
                )

        refreshing.value = true
        var apii: APIInterface? = null

        val retrofit = APIClient.getGsonFMSClient(getApplication())
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }

        val createCourierCall: Call<String> = apii!!.createCourier(body,"http://203.0.113.10:8014/FMSAPI/api/FMSAPI/postCourierList")

        createCourierCall.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    // An empty or non-2xx reply leaves body() null, so the assertion throws and
                    // the catch publishes null. A null value therefore stands for any kind of
                    // failure, whether it comes from the network or from the server.
                    createCourierResponse.value = response.body()!!

                } catch (e: Exception) {
                    e.printStackTrace()
                    createCourierResponse.value = null
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                createCourierResponse.value = null
            }
        })
    }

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
                    // Null handling matches createCourier, so a missing body ends as null in
                    // userData instead of leaving a stale list in place.
                    userData.value = body!!
                    val statusCode: Int = response.code()

                } catch (e: Exception) {
                    e.printStackTrace()
                    userData.value = null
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
