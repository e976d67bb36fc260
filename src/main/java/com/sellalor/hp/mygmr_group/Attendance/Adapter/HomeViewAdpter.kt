/*
 * Shows a grid of home-screen module tiles and, on a tap, logs the tap to a backend and opens the
 * matching screen if the server allows it. getView binds each HomefragmentModel entry and attaches
 * a click listener, which stamps the time with setDateTime and calls setSaveTransaction.
 * setSaveTransaction posts the access log and, only on the quoted "True" reply, dispatches on the
 * exact module name. Some modules open an activity directly; others first run one or two more
 * network calls (admin checks, user lookups, token fetches) whose callbacks pick the activity and
 * its extras. The Preferences instance, the dateTime string and the shared CustomLoader are the
 * state these steps pass between them.
 */
package com.sellalor.hp.mygmr_group.Attendance.Adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.soldafen.activity.ATRHomeActivity
import com.bumptech.glide.Glide
import com.cyrafen.activity.CourierHomeActivity
import com.jaldedor.activity.EthicsLandingActivity
import com.dalbenor.activity.FMSHomeActivity
import com.wellenor.activity.WELLENORHomeActivity
import com.sellalor.hp.sellalor.AppController
import com.sellalor.hp.sellalor.R
import com.sellalor.hp.sellalor.controllers.activitiy.LandingActivity
import com.sellalor.hp.mygmr_group.Attendance.Model.HomefragmentModel
import com.sellalor.hp.mygmr_group.Attendance.MyAttendanceActivity
import com.sellalor.hp.mygmr_group.Common.Preferences
import com.sellalor.hp.mygmr_group.MyLeave.ListOfLeaves
import com.sellalor.hp.mygmr_group.Home.TravelingRequest.TravelingRequestActivity
import com.sellalor.hp.mygmr_group.WebViewActivity
import com.sellalor.hp.mygmr_group.helper.CustomLoader
import com.sellalor.hp.smartTools.activity.PiechartDashboad
import com.sellalor.hp.smartTools.activity.SToolsLandingActivity
import com.google.gson.Gson
import com.norlero.activity.TownshipHomeActivity
import com.norlero.model.User
import com.sollario.activity.FMSHolidayActivity
import com.syberex.model.UserToken
import com.syberex.ui.DashboardActivity
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.garlano.activity.ShuttleServicesActivity
import com.utility.CommonMethods
import com.utility.SessionManager
import com.teldatro.activity.VehicleHomeActivity
import com.zalratro.EmailServiceBotActivity
import com.sellalor.hp.sellalor.qrcode.ZxingQrScanActivity
import com.sellalor.hp.sellalor.vms.VMSActivity

import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit

/**
 * Adapter over a caller-owned list; getCount reads its size on every call, so changes to the list
 * show only after the caller refreshes the view.
 */
class HomeViewAdpter(var context: Context, var homeViewModel: ArrayList<HomefragmentModel>) : BaseAdapter() {

    /**
     * Set again in every getView call. The request methods dereference it with !!, so they depend
     * on getView having run before any tile is clicked.
     */
    var pref: Preferences? = null
    /**
     * Written by setDateTime right before setSaveTransaction reads it into the request body, so it
     * always holds the time of the latest click.
     */
    var dateTime: String = ""

    override fun getCount(): Int {
        return homeViewModel.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    @SuppressLint("ResourceType")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder: ViewHolder
        val rootView: View
        // A new row is inflated only when there is no view to reuse; the holder is stored in the
        // tag so later binds can skip the lookups.
        if (convertView == null) {
            holder = ViewHolder()
            rootView = LayoutInflater.from(context).inflate(R.layout.homeview_adpterlayout, parent, false)
            holder.hv_adptrImg = rootView.findViewById(R.id.hv_adptrImg)
            holder.hv_adptrTv = rootView.findViewById(R.id.hv_adptrTv)
            holder.hv_adptrLay = rootView.findViewById(R.id.hv_adptrLay)
            rootView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            rootView = convertView
        }

        // Builds a new Preferences on every bind, so the field always points at the latest
        // instance.
        pref = Preferences(context)

        holder.hv_adptrTv!!.text = homeViewModel[position].module_Name
        // Glide loads the entry's image resized to 300 by 200 pixels into the reused ImageView; a
        // recycled row gets the new request.
        Glide.with(context).load(homeViewModel[position].image).override(300, 200).into(holder.hv_adptrImg!!)

        // The listener is replaced on every bind, so a recycled row reads the entry at its current
        // position and not the one it first showed.
        holder.hv_adptrLay!!.setOnClickListener {

            val moduleName = homeViewModel[position].module_Name
            val modleURL = homeViewModel[position].link
            val openIn = homeViewModel[position].openIn

            // The timestamp is taken at click time, before the request body is built.
            setDateTime()

            // This one module name skips the access log and opens a Play Store listing with
            // ACTION_VIEW; every other name goes through the server check.
            if(homeViewModel[position].module_Name == "Arogya Setu"){
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=nic.goi.aarogyasetu&hl=en_IN")
                context.startActivity(intent)
            }else {

              setSaveTransaction(moduleName, modleURL, openIn)

            }

        }

        return rootView

    }

    /**
     * Holds the three child views of one row so rebinding does not repeat findViewById; the fields
     * stay null until the row is inflated.
     */
    inner class ViewHolder {
        var hv_adptrImg: ImageView? = null
        var hv_adptrTv: TextView? = null
        var hv_adptrLay: LinearLayout? = null
    }

    fun setDateTime() {
        val c: Calendar = Calendar.getInstance()
        // The pattern gives local time with a 24-hour clock and a four-digit year, formatted with
        // the device's default time zone.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        dateTime = df.format(c.time)

    }



    @SuppressLint("SetTextI18n")
    private fun setSaveTransaction(moduleName: String, modleURL: String, openIn: String) {
        val jsonBody = JSONObject()
        try {
            // Keys must match what the log endpoint reads; a failed put is only printed, and the
            // request still goes out with the fields added so far.
            jsonBody.put("UserName", pref!!.get("managername") )
            jsonBody.put("UserPerner", pref!!.get("email"))
            jsonBody.put("ModuleName", moduleName)
            jsonBody.put("checkeddatetime", dateTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val requestBody = jsonBody.toString()
        // Built per call and dismissed in both the success and the error listener, so it stays up
        // for as long as the request is pending.
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Loading...")
        progressDialog.show()

        val url = "http://203.0.113.10:8092/api/GetUserModuleAccess/PostUseractivitylogModuleAccess"

        val stringRequest = object: StringRequest(Request.Method.POST, url, Response.Listener {
                response ->
            progressDialog.dismiss()
            // The endpoint returns a JSON string literal, so the raw body includes the quote
            // characters. A reply of True without quotes, or of "true", does not match.
            if (response == "\"True\"") {

                // Module names are compared exactly, case included; a name that matches none of
                // these branches falls through to the link handling at the end.
                if (moduleName == "Time Card") {
                    val intent = Intent(context, MyAttendanceActivity::class.java)
                    context.startActivity(intent)

                } else if (moduleName == "Closing Cockpit") {
                    cockpitDashBoad()
                } else if (moduleName == "Action Tracker") {
                    context.startActivity(Intent(context, ATRHomeActivity::class.java))
                } else if (moduleName == "Idea Factory") {
                    // Without a connection this branch does nothing, with no message to the user.
                    if (CommonMethods.isInternetConnected(context)) {
                        getToken()
                    }
                } else if (moduleName == "FMS Helpdesk") {
                    getFMSIsAdmin()
                } else if (moduleName == "IT Helpdesk") {
                    getWELLENORIsAdmin()
                } else if (moduleName == "My Holiday") {
                    context.startActivity(Intent(context, FMSHolidayActivity::class.java))
                } else if (moduleName == "Shuttle Service") {
                    context.startActivity(Intent(context, ShuttleServicesActivity::class.java))
                } else if (moduleName == "Ethics Barometer") {
                    context.startActivity(Intent(context, EthicsLandingActivity::class.java))
                } else if(moduleName == "Courier Request") {

                    getCourierUserList()

                } else if(moduleName == "Township Request"){

                    getTownshipUserList()

                } else if(moduleName == "Vehicle Requisition"){

                    getVehicleUserList()

                } else if (moduleName == "HR Chatbot") {
                    context.startActivity(Intent(context, EmailServiceBotActivity::class.java))
                } else if (moduleName == "QR Code Scanner") {
                    context.startActivity(Intent(context, ZxingQrScanActivity::class.java))
                } else if (moduleName == "VMS") {
                    context.startActivity(Intent(context, VMSActivity::class.java))
                } else if (moduleName == "My Leave") {
                    context.startActivity(Intent(context, ListOfLeaves::class.java))
                } else if (moduleName == "Travel Request") {

                    // The loader is stored in the companion object, so every adapter instance
                    // shares it, and the two approver callbacks below close it.
                    customLoader = CustomLoader(
                        context,
                        android.R.style.Theme_Translucent_NoTitleBar
                    )

                    // An empty stored token blocks this module: a toast shows and the loader is
                    // dropped before it is ever shown.
                    if (pref!!.get("token").length==0) {

                        Toast.makeText(context, "Limited access", Toast.LENGTH_SHORT)
                            .show()
                        customLoader = null

                    }else{
                        customLoader!!.show()
                        customLoader!!.setCancelable(false)
                        customLoader!!.setCanceledOnTouchOutside(false)

                        // Both GET requests are queued at once and their responses may arrive in
                        // either order. Each callback cancels and clears the shared loader, so the
                        // loader closes on whichever reply comes first.
                        setThirdApproverAPI()
                        setApproverApi()

                    }
                } else if (moduleName.endsWith("Attendance Punch")) {
                    val intent = Intent(context, LandingActivity::class.java)
                    context.startActivity(intent)
                } else {

                    // With no exact name match, the entry's link decides what happens: a blank
                    // link gives a toast, and openIn picks an in-app web view or an external
                    // viewer.
                    if (modleURL.isBlank()) {
                        Toast.makeText(context, "Link not found", Toast.LENGTH_SHORT).show()
                    } else if (openIn == "In Application") {

                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("urlLink", modleURL)
                        intent.putExtra("titlestr", moduleName)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Trimming characters at or below space removes spaces and control
                        // characters at both ends of the link before it is parsed.
                        intent.data = Uri.parse(modleURL.trim { it <= ' ' })
                        context.startActivity(intent)
                    }
                }
            }else{

                Toast.makeText(context, "You are not authorized", Toast.LENGTH_SHORT).show()
            }

        }, Response.ErrorListener {
                // The toast appends the VolleyError's string form to a fixed message.
                error ->

            progressDialog.dismiss()
            Toast.makeText(context, "There is something error$error", Toast.LENGTH_SHORT).show()
        })

        {

            // Overridden so Volley sends a JSON content type and not its default form encoding.
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            // Sends the JSON string prepared above as UTF-8; if the charset is unsupported, the
            // error is logged and an empty body is sent.
            override fun getBody(): ByteArray {
                try {
                    return requestBody.toByteArray(charset("utf-8"))
                } catch (uee: UnsupportedEncodingException) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s utf-8", requestBody)
                    return ByteArray(0)
                }

            }

        }

        // Volley runs the request off the main thread and calls the listeners back on it, so the
        // dialog and startActivity calls in them touch the UI safely.
        AppController.getInstance().addToRequestQueue(stringRequest)

    }
    /**
     * Fetches the third approver for the stored record locator and saves its code as kapprover3.
     * Every response and error path ends by cancelling the shared loader.
     */
    private fun setThirdApproverAPI() {

        // The record locator and token are read from preferences and joined into the query string
        // as they are.
        val url =              "http://203.0.113.20:80/api/travel/getTDApprover?loginId="+pref!!.get("recordLocator")+"&token="+pref!!.get("token")

        // Logs the URL only up to the token parameter, so the token itself does not reach the log.
        Log.i("Hit_Login_Api", url.substringBefore("&token="))

        val jsonRequest = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            Response.Listener { response ->

                if (response.has("status")) {
                    try {
                        // Only the exact status strings SUCCESS and FAILURE are handled; any other
                        // status shows a generic server-error toast, and a reply without a status
                        // shows nothing.
                        if (response.get("status").toString() == "SUCCESS") {


                            // Reads only the first element of data. An empty array or a missing
                            // key throws JSONException, which is caught, and nothing is saved.
                            val ar_data = response.get("data") as JSONArray
                            val item = ar_data.getJSONObject(0)

                            val approverCode = item.getString("recordLocator")

                            // Both commit and apply are called, so the value is written
                            // synchronously and then scheduled again.
                            pref!!.set("kapprover3", approverCode)
                            pref!!.commit()
                            pref!!.apply()


                        } else if (response.get("status").toString() == "FAILURE") {
                            // isNull is true when the token key is absent or holds JSON null; only
                            // then does the server's message show. A FAILURE that carries a token
                            // shows nothing.
                            if (response.isNull("token")) {
                                Toast.makeText(context, response.get("message").toString(), Toast.LENGTH_SHORT)
                                    .show()
                            }

                        } else {
                            Toast.makeText(context, "server error", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Runs after every reply, with or without a status, so the loader never outlives
                // the response; the error listener does the same.
                customLoader?.cancel()
                customLoader = null
            },
            Response.ErrorListener { error ->

                customLoader?.cancel()
                customLoader = null
            }) {

            // Returns an empty map, so the request carries only the headers Volley adds itself.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                return headers
            }

        }

        // retry rethrows the error it is given, so Volley gives up after the first failed attempt;
        // each attempt may wait up to 50 seconds.
        jsonRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                throw error
            }
        }

        AppController.getInstance().addToRequestQueue(jsonRequest)
    }

    /**
     * Fetches the first, second and override approver codes and saves them. Whenever the reply has
     * a status, or the request fails, it then opens the travel-request screen. Runs alongside
     * setThirdApproverAPI, and both write kapprover3.
     */
    private fun setApproverApi() {


        val url =              "http://203.0.113.20:80/api/travel/getApprover?loginId="+pref!!.get("recordLocator")+"&token="+pref!!.get("token")

        Log.i("Hit_Login_Api", url.substringBefore("&token="))
        val jsonRequest = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            Response.Listener { response ->

                if (response.has("status")) {
                    try {
                        if (response.get("status").toString() == "SUCCESS") {

                            // save your data

                            pref!!.set("kapprover1", response.getJSONObject("data").getString("approver1Code"))
                            pref!!.set("kapprover2", response.getJSONObject("data").getString("approver2Code"))
                            // This key is also written by setThirdApproverAPI, so the value left
                            // behind depends on which of the two replies is handled last.
                            pref!!.set("kapprover3", response.getJSONObject("data").getString("ovrApprover2Code"))
                            pref!!.commit()
                            pref!!.apply()

                        } else if (response.get("status").toString() == "FAILURE") {
                            // On FAILURE with no token in the reply, the stored user_id is cleared
                            // to an empty string.
                            if (response.isNull("token")) {

                                pref!!["user_id"] = ""
                                pref!!.commit()
                                pref!!.apply()

                            }
                        }

                        // Reached for SUCCESS, FAILURE or any other status alike. A JSONException
                        // thrown before this point, such as a missing data field, skips the
                        // navigation.
                        val intent = Intent(context, TravelingRequestActivity::class.java)
                        context.startActivity(intent)


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                // Runs even when the reply has no status field, in which case no screen opens and
                // only the loader closes.
                customLoader?.cancel()
                customLoader = null

            },
            Response.ErrorListener { error ->

                customLoader?.cancel()
                customLoader = null
                // A network or server error still opens the travel-request screen, using whatever
                // approver codes were saved before.
                val intent = Intent(context, TravelingRequestActivity::class.java)
                context.startActivity(intent)
            }) {

            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                return headers
            }

        }

        jsonRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                throw error
            }
        }

        AppController.getInstance().addToRequestQueue(jsonRequest)

    }

    /**
     * Posts the stored user email and picks the next screen from the reply: exactly the quoted
     * string "User" opens the tools landing screen, and any other body opens the pie-chart
     * dashboard. An error shows a toast and opens nothing.
     */
    private fun cockpitDashBoad() {
        val jsonBody = JSONObject()
        try {
            jsonBody.put("EmailId", pref!!.get("user_email"))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val requestBody = jsonBody.toString()
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Loading...")
        // The dialog cannot be dismissed by the user, so it stays up until one of the listeners
        // dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.show()

        val url = "https://forms.example/api/Mobile/GetTitLeLoggedInIds"

        val stringRequest = object: StringRequest(Request.Method.POST, url, Response.Listener { response ->
            progressDialog.dismiss()

            // As with the access log, the body is a JSON string literal, so the quotes are part of
            // the comparison.
            if (response == "\"User\"") {
                val intent = Intent(context, SToolsLandingActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, PiechartDashboad::class.java)
                context.startActivity(intent)
            }
        }, Response.ErrorListener { error ->
            Toast.makeText(context,
                "error", Toast.LENGTH_SHORT).show()
            progressDialog.dismiss()
        })
        {
            override fun getBodyContentType(): String {
                return "application/json; charset=utf-8"
            }

            override fun getBody(): ByteArray {
                try {
                    return requestBody.toByteArray(charset("utf-8"))
                } catch (uee: UnsupportedEncodingException) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s utf-8", requestBody)
                    return ByteArray(0)
                }
            }
        }

        // Same single-attempt policy as the approver requests: a failure goes straight to the
        // error listener.
        stringRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                throw error
            }
        }

        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    /**
     * Requests an OAuth2 client-credentials token through Retrofit and stores the access token in
     * SessionManager. On HTTP 200 it loads the user's Graph profile with the session email. A
     * failure only dismisses the dialog, and a non-200 reply shows a toast.
     */
    fun getToken() {

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        val param = HashMap<String, String>()
        // Standard client-credentials form fields, sent to the tenant token endpoint passed as the
        // request URL.
        param["grant_type"] = "client_credentials"
        param["client_id"] = "YOUR_CLIENT_ID"
        param["client_secret"] = "YOUR_CLIENT_SECRET"
        param["scope"] = "https://graph.microsoft.com/.default"

        // Logs only the parameter names, not their values.
        Log.d("TokenParam", param.keys.toString())

        val apii: APIInterface? = APIClient.getGsonClient(context)!!.create(APIInterface::class.java)
        val call: Call<UserToken> = apii!!.token(param,"https://login.microsoftonline.com/YOUR_TENANT_ID/oauth2/v2.0/token")

        call.enqueue(object : Callback<UserToken> {
            override fun onResponse(call: Call<UserToken>, response: retrofit2.Response<UserToken>) {
                progressDialog.dismiss()
                try{
                    val userToken: UserToken? = response.body()
                    val sessionManager = SessionManager(context)
                    // The token is stored before the status check, so a failed response stores
                    // whatever the body held, possibly null.
                    sessionManager.setAccessToken(userToken?.accessToken)

                    if (response.code() == 200) {
                        // The dialog is already dismissed at this point; getUserInfo dismisses it
                        // again when its own call ends. A null session email makes !! throw, which
                        // the catch below only prints.
                        getUserInfo(progressDialog, sessionManager.getUserEmailGMR()!!)

                    } else {
                        Toast.makeText(context, "Something went wrong!", Toast.LENGTH_LONG)
                            .show()
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // A transport failure closes the dialog and opens nothing.
            override fun onFailure(call: Call<UserToken>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Asks the helpdesk endpoint whether the session's personnel number belongs to the admin
     * group. A body of true opens the home screen with the Admin extra; false, a null body or an
     * error status opens it with Normal. A transport failure opens nothing.
     */
    fun getWELLENORIsAdmin() {

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        val sessionManager = SessionManager(context)
        var requestBody: RequestBody? = null
        var apii: APIInterface? = null
        var json = JSONObject()

        try{

            // The personnel number is lowercased before it is sent. A null value throws here, and
            // the catch leaves the JSON empty.
            json.put("CheckUserEmail", sessionManager.getPernrNo()!!.lowercase())
        }catch (e: java.lang.Exception){

            e.printStackTrace()
        }

        Log.d("Pernr No: ", "$json")
        // The body is the JSON object's string form, sent with the application/json media type.
        requestBody = RequestBody.create(MediaType.parse("application/json"), "$json")

        // If the client factory returns null, apii stays null and the !! on the call below throws
        // before anything is queued, leaving the dialog showing.
        val displayRetrofit: Retrofit? = APIClient.getGsonFMSClient(context)

        if (displayRetrofit != null) {
            apii = displayRetrofit.create(APIInterface::class.java)
        }

        apii!!.isFMSUserAdmin(requestBody,"http://203.0.113.20:8014/FMSAPI/api/WELLENORHelpdeskAPI/getGroupListCheck").enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: retrofit2.Response<Boolean?>) {

                progressDialog.dismiss()

                try{

                    // Comparing with == true treats a null body, as on an error response, the same
                    // as false.
                    if (response.body() == true) {

                        context.startActivity(Intent(context, WELLENORHomeActivity::class.java).putExtra("user", "Admin"))

                    } else {
                        context.startActivity(Intent(context, WELLENORHomeActivity::class.java).putExtra("user", "Normal"))
                    }

                }catch (e: Exception){

                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<Boolean?>, t: Throwable) {

                progressDialog.dismiss()
            }
        })
    }

    /**
     * Loads the township user list, finds the entry whose login name (with the fixed prefix
     * removed) equals the session personnel number ignoring case, and passes that user's email to
     * getTownshipAdmin. No match, an empty list or a non-200 reply opens nothing.
     */
    fun getTownshipUserList(){

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        val apii: APIInterface? = APIClient.getGsonFMSClient(context)!!.create(APIInterface::class.java)
        val call: Call<List<User>> =
            apii!!.getTownshipUser("http://203.0.113.20:8014/FMSAPI/api/GWELTownship/getUserList")
        call.enqueue(object : Callback<List<User>?> {

            override fun onResponse(call: Call<List<User>?>, response: retrofit2.Response<List<User>?>) {
                try {

                    // The body is read before the dialog is dismissed; getTownshipAdmin then shows
                    // its own dialog.
                    val items = response.body()
                    progressDialog.dismiss()

                    if (response.code() == 200) {
                        if (items != null && !items.isEmpty()) {
                            try {

                                val sessionManager = SessionManager(context)

                                for (i in items.indices) {

                                    // A null login name throws here; the inner catch ends the
                                    // whole search, so later entries are not checked.
                                    var replace: String = items.get(i).loginName!!

                                    // login names carry a domain prefix before the personnel number
                                    replace = replace.replace("i:0#.w|gmrgroup\\", "")

                                    // If the session personnel number is null, equals returns
                                    // false and no entry matches.
                                    if (replace.equals(
                                            sessionManager.getPernrNo(),
                                            ignoreCase = true
                                        )
                                    ) {

                                        val email = items.get(i).email

                                        getTownshipAdmin(email!!)

                                        // Stops at the first match, so only one admin check runs
                                        // even if the list holds duplicates.
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<User>?>, t: Throwable) {

                progressDialog.dismiss()
            }
        })
    }

    /**
     * Same admin-group check as the helpdesk one, but for the township service and keyed by the
     * email found in the user list. It opens the township home screen with the Admin or Normal
     * extra.
     */
    fun getTownshipAdmin(email: String) {

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        val sessionManager = SessionManager(context)
        var requestBody: RequestBody? = null
        var apii: APIInterface? = null
        var json = JSONObject()

        try{

            // The email is sent as it is, without the lowercasing used for personnel numbers.
            json.put("CheckUserEmail", email)

        }catch (e: java.lang.Exception){

            e.printStackTrace()
        }

        Log.d("Pernr No: ", "$json")
        requestBody = RequestBody.create(MediaType.parse("application/json"), "$json")

        val displayRetrofit: Retrofit? = APIClient.getGsonFMSClient(context)

        if (displayRetrofit != null) {
            apii = displayRetrofit.create(APIInterface::class.java)
        }

        apii!!.isFMSUserAdmin(requestBody,"http://203.0.113.20:8014/FMSAPI/api/GWELTownship/getGroupListCheck").enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: retrofit2.Response<Boolean?>) {

                progressDialog.dismiss()

                try{

                    if (response.body() == true) {

                        context.startActivity(Intent(context, TownshipHomeActivity::class.java).putExtra("user", "Admin"))

                    } else {
                        context.startActivity(Intent(context, TownshipHomeActivity::class.java).putExtra("user", "Normal"))
                    }

                }catch (e: Exception){

                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<Boolean?>, t: Throwable) {

                progressDialog.dismiss()
            }
        })
    }

    /**
     * Same lookup as getTownshipUserList against the vehicle service's user list, with its own
     * User model; a match leads to getVehicleAdmin.
     */
    fun getVehicleUserList(){

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        val apii: APIInterface? = com.retrofit.APIClient.getGsonFMSClient(context)!!.create(APIInterface::class.java)
        val call: Call<List<com.teldatro.model.User>> =
            apii!!.getVehicleUser("http://203.0.113.20:8014/FMSAPI/api/VehicleRequisition/getUserList")
        call.enqueue(object : Callback<List<com.teldatro.model.User>?> {

            // The dialog is dismissed only after the body is read; a non-200 reply leaves the
            // screen unchanged.
            override fun onResponse(call: Call<List<com.teldatro.model.User>?>, response: retrofit2.Response<List<com.teldatro.model.User>?>) {
                try {

                    val items = response.body()
                    progressDialog.dismiss()

                    if (response.code() == 200) {
                        if (items != null && !items.isEmpty()) {
                            try {

                                val sessionManager = SessionManager(context)

                                for (i in items.indices) {

                                    var replace: String = items.get(i).loginName!!

                                    // Removes the same fixed login prefix as the township lookup
                                    // before the comparison.
                                    replace = replace.replace("i:0#.w|gmrgroup\\", "")

                                    if (replace.equals(
                                            sessionManager.getPernrNo(),
                                            ignoreCase = true
                                        )
                                    ) {

                                        val email = items.get(i).email

                                        getVehicleAdmin(email!!)

                                        // Only the first matching entry triggers the admin check.
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<com.teldatro.model.User>?>, t: Throwable) {

                progressDialog.dismiss()
            }
        })
    }

    /**
     * Checks vehicle admin-group membership for the given email and opens the vehicle home screen
     * with the Admin or Normal extra.
     */
    fun getVehicleAdmin(email: String) {

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        val sessionManager = SessionManager(context)
        var requestBody: RequestBody? = null
        var apii: APIInterface? = null
        var json = JSONObject()

        try{

            // This service reads the email under UserName, unlike the other group checks, which
            // use CheckUserEmail.
            json.put("UserName", email)

        }catch (e: java.lang.Exception){

            e.printStackTrace()
        }

        Log.d("Pernr No: ", "$json")
        requestBody = RequestBody.create(MediaType.parse("application/json"), "$json")

        val displayRetrofit: Retrofit? = APIClient.getGsonFMSClient(context)

        if (displayRetrofit != null) {
            apii = displayRetrofit.create(APIInterface::class.java)
        }

        apii!!.isFMSUserAdmin(requestBody,"http://203.0.113.20:8014/FMSAPI/api/VehicleRequisition/getGroupListCheck").enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: retrofit2.Response<Boolean?>) {

                progressDialog.dismiss()

                try{

                    if (response.body() == true) {

                        context.startActivity(Intent(context, VehicleHomeActivity::class.java).putExtra("user", "Admin"))

                    } else {
                        context.startActivity(Intent(context, VehicleHomeActivity::class.java).putExtra("user", "Normal"))
                    }

                }catch (e: Exception){

                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<Boolean?>, t: Throwable) {

                progressDialog.dismiss()
            }
        })
    }

    /**
     * Same admin-group check as getWELLENORIsAdmin, sent to the facilities endpoint; it opens the
     * facilities home screen with the Admin or Normal extra.
     */
    fun getFMSIsAdmin() {

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        val sessionManager = SessionManager(context)
        var requestBody: RequestBody? = null
        var apii: APIInterface? = null
        var json = JSONObject()

        try{

            // The lowercased personnel number is the lookup key; a null number leaves the JSON
            // empty after the caught exception.
            json.put("CheckUserEmail", sessionManager.getPernrNo()!!.lowercase())
        }catch (e: java.lang.Exception){

            e.printStackTrace()
        }

        Log.d("Pernr No: ", "$json")
        requestBody = RequestBody.create(MediaType.parse("application/json"), "$json")

        val displayRetrofit: Retrofit? = APIClient.getGsonFMSClient(context)

        if (displayRetrofit != null) {
            apii = displayRetrofit.create(APIInterface::class.java)
        }

        apii!!.isFMSUserAdmin(requestBody,"http://203.0.113.20:8014/FMSAPI/api/FMSAPI/getGroupListCheck").enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: retrofit2.Response<Boolean?>) {

                progressDialog.dismiss()

                try{

                    // Only a body that is exactly true grants the Admin extra.
                    if (response.body() == true) {

                        context.startActivity(Intent(context, FMSHomeActivity::class.java).putExtra("user", "Admin"))

                    } else {
                        context.startActivity(Intent(context, FMSHomeActivity::class.java).putExtra("user", "Normal"))
                    }

                }catch (e: Exception){

                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<Boolean?>, t: Throwable) {

                progressDialog.dismiss()
            }
        })
    }

    /**
     * Loads the courier user list, finds the entry for the session personnel number, saves that
     * entry's email in the session, and then checks courier admin rights with it.
     */
    fun getCourierUserList(){

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        val apii: APIInterface? = APIClient.getGsonFMSClient(context)!!.create(APIInterface::class.java)
        val call: Call<List<com.dalbenor.model.User>> =
            apii!!.getUser("http://203.0.113.20:8014/FMSAPI/api/Courier/getUserList")
        call.enqueue(object : Callback<List<com.dalbenor.model.User>?> {

            override fun onResponse(call: Call<List<com.dalbenor.model.User>?>, response: retrofit2.Response<List<com.dalbenor.model.User>?>) {

                // Unlike the township and vehicle lookups, the dialog is dismissed before the body
                // is read.
                progressDialog.dismiss()

                try {

                    val items = response.body()


                    if (response.code() == 200) {

                        if (items != null && !items.isEmpty()) {
                            try {

                                val sessionManager = SessionManager(context)

                                for (i in items.indices) {

                                    var replace: String = items.get(i).loginName!!

                                    // The prefix is removed before the case-insensitive comparison
                                    // with the personnel number.
                                    replace = replace.replace("i:0#.w|gmrgroup\\", "")

                                    if (replace.equals(
                                            sessionManager.getPernrNo(),
                                            ignoreCase = true
                                        )
                                    ) {

                                        val email = items.get(i).email

                                        // Saved before the admin check, so the courier screens can
                                        // read it whichever way that check turns out.
                                        sessionManager.setCourierEmail(items.get(i).email)

                                        getCourierAdmin(email!!)

                                        // The first match ends the loop; later entries are
                                        // ignored.
                                        break
                                    }
                                }
                            } catch (e: Exception) {

                                e.printStackTrace()
                            }
                        }
                    }
                }catch (e: java.lang.Exception){

                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<com.dalbenor.model.User>?>, t: Throwable) {

                progressDialog.dismiss()
            }
        })
    }

    /**
     * Checks courier admin-group membership for the given email and opens the courier home screen
     * with the Admin or Normal extra.
     */
    fun getCourierAdmin(email: String) {

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(context)
        progressDialog.show()

        var requestBody: RequestBody? = null
        var apii: APIInterface? = null
        var json = JSONObject()

        try{

            json.put("CheckUserEmail", email)

        }catch (e: java.lang.Exception){

            e.printStackTrace()
        }

        Log.d("Pernr No: ", "$json")
        // The JSON holds only the email under CheckUserEmail.
        requestBody = RequestBody.create(MediaType.parse("application/json"), "$json")

        val displayRetrofit: Retrofit? = APIClient.getGsonFMSClient(context)

        if (displayRetrofit != null) {
            apii = displayRetrofit.create(APIInterface::class.java)
        }

        apii!!.isFMSUserAdmin(requestBody,"http://203.0.113.20:8014/FMSAPI/api/Courier/getGroupListCheck").enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: retrofit2.Response<Boolean?>) {

                progressDialog.dismiss()

                try{

                    // A false or null body, including an error response, leads to the Normal
                    // branch.
                    if (response.body() == true) {

                        context.startActivity(Intent(context, CourierHomeActivity::class.java).putExtra("user", "Admin"))

                    } else {

                        context.startActivity(Intent(context, CourierHomeActivity::class.java).putExtra("user", "Normal"))

                    }

                }catch (e: Exception){

                    e.printStackTrace()

                }
            }

            override fun onFailure(call: Call<Boolean?>, t: Throwable) {

                progressDialog.dismiss()
            }
        })
    }

    /**
     * Loads the Graph user profile for the given email, using the client that carries the stored
     * access token. On HTTP 200 it saves the profile as JSON, marks the session logged in and
     * opens the dashboard. Any other status only closes the dialog.
     */
    fun getUserInfo(progressDialog: Dialog, email_str: String) {
        val apii: APIInterface? = APIClient.getGsonClient(context)!!.create(APIInterface::class.java)
        val call: Call<com.syberex.ui.model.User> = apii!!.getUserInfo("https://graph.microsoft.com/v1.0/users/"+email_str)

        call.enqueue(object : Callback<com.syberex.ui.model.User> {
            override fun onResponse(call: Call<com.syberex.ui.model.User>, response: retrofit2.Response<com.syberex.ui.model.User>) {
                progressDialog.dismiss()
                try{
                    var user: com.syberex.ui.model.User? = response.body()
                    if (response.code() == 200) {

                        // Gson writes a null body as the text null, so a 200 reply with no body
                        // still stores a value and opens the dashboard.
                        val json = Gson().toJson(user)
                        val sessionManager = SessionManager(context)
                        sessionManager.setUserDetail(json!!)
                        // The logged-in flag is set only after the profile has been saved.
                        sessionManager.setLoggedIn(true)

                        val intent= Intent(context, DashboardActivity::class.java)
                        context.startActivity(intent)
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call<com.syberex.ui.model.User>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }

    /**
     * The loader lives in the companion object, so it is shared across all adapter instances; the
     * approver callbacks cancel it and set it back to null.
     */
    companion object {
        var customLoader: CustomLoader? = null
    }

}
