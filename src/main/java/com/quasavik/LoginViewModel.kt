/*
 * Runs a three-step sign-in chain from the login screen. onClick checks the bound fields, and
 * authenticate posts them Base64-encoded to a sign-in endpoint. A success status triggers
 * getToken, which fetches an OAuth2 client-credentials token, and a 200 token reply triggers
 * getUserInfo, which loads the user profile into userData. Each step sets refreshing to true
 * before enqueueing and to false in its callbacks. Most failures show a "Login failed!" toast, but
 * a network failure in getUserInfo sets userData to null, and one in getToken only clears
 * refreshing.
 */
package com.quasavik

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.syberex.model.UserToken
import com.syberex.ui.model.User
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.SessionManager

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    var tokenData = MutableLiveData<UserToken>()
    var userData = MutableLiveData<User>()
    var refreshing = MutableLiveData<Boolean>()

    var emailAddress = MutableLiveData<String>()
    var password = MutableLiveData<String>()

    init {
        emailAddress.value = "00012345"

        password.value = "YOUR_PASSWORD"
    }

    var mObserver: Observer = Observer()

    fun getObserver(): Observer {
        return mObserver
    }

    fun userDetailObserver() = userData
    fun tokenObserver() = tokenData

    /**
     * Email is checked before password, so when both are empty only the email toast shows;
     * authenticate runs only when neither is empty.
     */
    fun onClick(view: View) {
        val email = emailAddress.value.toString()
        val pass = password.value.toString()
        if(email.isEmpty()){
            Toast.makeText(getApplication(), "Invalid Email ID!", Toast.LENGTH_SHORT).show()
        }else if(pass.isEmpty()){
            Toast.makeText(getApplication(), "Password is required!", Toast.LENGTH_SHORT).show()
        } else {
            authenticate(email, pass)
        }
        Log.d("Credential", "Email: $email")
    }

    fun isRefreshing() = refreshing

    /** Checks the ID and password with the company sign-in, as the app's login does; on success, the token. */
    fun authenticate(email_str: String, password_str: String) {
        // A value with no @ is treated as a bare ID, so 12345 is sent as 12345 followed by the
        // fixed domain suffix.
        val mail = if (email_str.contains("@")) email_str else "${email_str}@company.example"
        val json = JSONObject()
        // Base64.DEFAULT inserts line breaks and a trailing newline, so each encoded value inside
        // the JSON ends in a newline character.
        json.put("name", Base64.encodeToString(mail.toByteArray(), Base64.DEFAULT))
        json.put("password", Base64.encodeToString(password_str.toByteArray(), Base64.DEFAULT))
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        refreshing.value = true
        val apii = APIClient.getScalarFMSClient(getApplication()).create(APIInterface::class.java)
        apii.authenticate(body, "https://mobapp.company.example/api/Authenticate").enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                refreshing.value = false
                // A null body, text that is not JSON, or a missing status field all collapse to an
                // empty string, which fails the check below like any value other than success.
                val status = try { JSONObject(response.body()!!).optString("status") } catch (e: Exception) { "" }
                if (status == "success") {
                    // The unmodified email_str is passed on, and getToken adds the domain again
                    // when it needs it.
                    getToken(email_str, password_str)
                } else {
                    Toast.makeText(getApplication(), "Login failed!", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                refreshing.value = false
                Toast.makeText(getApplication(), "Login failed!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    @SuppressLint("CheckResult")
    fun getToken(email_str: String, password_str: String) {
        // Client-credentials grant: the token is issued to the app from its client id and secret,
        // and the email only chooses which profile getUserInfo fetches afterwards.
        val params = HashMap<String, String>()
        params.put("grant_type", "client_credentials")
        params.put("client_id", "YOUR_CLIENT_ID")
        params.put("client_secret", "YOUR_CLIENT_SECRET")
        params.put("scope", "https://graph.microsoft.com/.default")
        Log.d("TokenParam", params.keys.toString())
        refreshing.value = true
        val apii = APIClient.getGsonClient(getApplication())?.create(APIInterface::class.java)!!
        apii.token(params, "https://login.microsoftonline.com/YOUR_TENANT_ID/oauth2/v2.0/token").enqueue(object : Callback<UserToken> {
            override fun onResponse(call: Call<UserToken>, response: Response<UserToken>) {
                refreshing.value = false
                // Retrofit leaves body null for non-2xx replies, so an error status stops here
                // with a toast and leaves tokenData unchanged.
                if (response.body() == null) {
                    Toast.makeText(getApplication(), "Login failed!", Toast.LENGTH_SHORT).show()
                    return
                }
                try {
                    // The token is published and persisted before the code check, so any 2xx body
                    // updates both, even when a code such as 201 ends the chain here.
                    tokenData.value = response.body()!!
                    SessionManager(getApplication<Application>()).setAccessToken(response.body()!!.accessToken)
                    if (response.code() == 200) {
                        // A bare employee ID gets the company mail domain appended
                        if(email_str.contains("@")) {
                            getUserInfo(email_str)
                        }else {
                            getUserInfo("${email_str}@company.example")
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<UserToken>, t: Throwable) {
                refreshing.value = false
            }
        })
    }

    fun getUserInfo(email_str: String) {
        refreshing.value = true
        val apii = APIClient.getGsonClient(getApplication())?.create(APIInterface::class.java)!!
        // Uri.encode leaves @ as it is but percent-encodes other reserved characters, so a+b@x
        // becomes a%2Bb@x in the path.
        apii.getUserInfo("https://graph.microsoft.com/v1.0/users/" + Uri.encode(email_str, "@")).enqueue(object : Callback<User> {
            override fun onResponse(call: Call<User>, response: Response<User>) {
                refreshing.value = false
                try {
                    // userData is set before the status check, so a non-2xx reply publishes null
                    // and also shows the toast.
                    userData.value = response.body()
                    if (response.code() == 200) {

                    } else {
                        Toast.makeText(getApplication(), "Login failed!", Toast.LENGTH_SHORT).show()
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<User>, t: Throwable) {
                refreshing.value = false
                userData.value = null
            }
        })
    }

    class Observer: BaseObservable() {
        @get:Bindable var text: String? = null
    }
}
