/*
 * Runs the login screen through data binding: the LoginViewModel is set on the activity_login
 * binding, so the layout's expressions can reach it. onCreate then registers three LiveData
 * observers. The token observer only logs that a token arrived. The user detail observer turns the
 * user object into JSON with Gson, stores it and a logged-in flag through SessionManager, then
 * opens DashboardActivity and finishes this screen. The refreshing observer shows or dismisses a
 * progress dialog.
 */
package com.syberex.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.quasavik.LoginViewModel
import com.google.gson.Gson
import com.syberex.R
import com.syberex.databinding.ActivityLoginBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class LoginActivity : AppCompatActivity() {

    private var loginViewModel: LoginViewModel? = null
    private var binding: ActivityLoginBinding? = null
    private var sessionManager: SessionManager? = null
    private var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializing view model
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)

        // Initializing binding class
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // binding lifecycle owner
        binding?.lifecycleOwner = this

        // binding model class
        binding?.loginViewModel = loginViewModel

        sessionManager = SessionManager(this@LoginActivity)
        dialog = CommonMethods.progressDialogActivity(this@LoginActivity)



        //  Observer for getting the data from ViewModel observable
        loginViewModel?.tokenObserver()?.observe(this, Observer {
            // let skips null values, so a null posted to the token LiveData does nothing.
            it?.let {
                try {
                    Log.d("Access Token", "Token received")

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
        })

        loginViewModel?.userDetailObserver()?.observe(this, Observer {
            it?.let {
                try {
                    Log.d("Access Token", it.toString())
                    // The whole user detail is stored as one JSON string, so code that reads it
                    // back must parse it with a matching type.
                    val json = Gson().toJson(it)
                    val sessionManager = SessionManager(this@LoginActivity)
                    sessionManager.setUserDetail(json)
                    sessionManager.setLoggedIn(true)
                    startActivity(Intent(this, DashboardActivity::class.java))
                    // Finishing removes the login screen from the back stack, so pressing back on
                    // the dashboard does not return here.
                    finish()

                } catch (ex: Exception) {
                    // An exception at any step is only printed and skips the steps after it, so
                    // finish is not reached and the login screen stays open.
                    ex.printStackTrace()

                }
            }
        })

        loginViewModel?.isRefreshing()?.observe(this, androidx.lifecycle.Observer { refreshing ->
            if (refreshing)
                dialog?.show()
            else
                dialog?.dismiss()
        })
    }
}
