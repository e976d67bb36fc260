/*
 * Posts a username and password as a JSON body to the login call of the scalar Retrofit client and
 * publishes the raw response string through loginData. refreshing is set to true before the
 * request is enqueued and back to false in both callbacks, so an observer of isRefreshing can
 * track the request. A transport failure or a missing body sets loginData to null, which observers
 * must read as a failed login.
 */
package com.quasavik

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.valreza.SybeRexDatabase

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardViewModel(application: Application) : AndroidViewModel(application) {
    var loginData = MutableLiveData<String>()
    var refreshing = MutableLiveData<Boolean>()

    fun isRefreshing() = refreshing

    @SuppressLint("CheckResult")
    fun getMain(email_str: String, password_str: String, sybeRexDatabase: SybeRexDatabase) {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("Username", email_str)
            jsonObject.put("Password", password_str)
        }catch (e: Exception){}

        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        refreshing.value = true
        val apii = APIClient.getScalarClient(getApplication())?.create(APIInterface::class.java)!!
        apii.login(body).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                try {
                    // A null body throws on !!, and the catch turns that into a null loginData,
                    // the same result as onFailure.
                    loginData.value = response.body()!!
                }catch (e: Exception){
                    e.printStackTrace()
                    loginData.value = null
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                loginData.value = null
            }
        })
    }
}
