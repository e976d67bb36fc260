/*
 * Runs the ethics test home screen by chaining FMS API calls that decide what the user can do
 * next. On creation, getUserList resolves the user's email from a server user list. Only once an
 * email is found does it call callManagerData and getCertificate("default"), which show or hide
 * the manager and certificate entries. The email kept in userEmail is what every later tap sends.
 * The start-test tap asks the server for the attempt count and scores, and its callback picks
 * between the quiz, the PDF training screen and a message. Each request shows a progress dialog
 * before it is enqueued and dismisses it in both callbacks, which change views directly.
 */
package com.jaldedor.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaldedor.model.ManagerData
import com.dalbenor.model.User
import com.syberex.R
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import com.utility.SessionManager
import java.io.ByteArrayOutputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EthicsTestHomeActivity : AppCompatActivity() {
    companion object {
        /**
         * Holds the last decoded certificate image. getCertificate assigns it before starting
         * CertificateZoomActivity and does not put it into the Intent, so it lives for the process
         * rather than the screen. Reading it before any certificate has been decoded throws
         * UninitializedPropertyAccessException.
         */
        lateinit var selectedBitmap: Bitmap
    }

    /**
     * Stays empty until getUserList finishes, so taps made before then pass an empty email to the
     * next screen or request.
     */
    private var userEmail: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ethics_test_home)
        // The practice run is marked by the questionType extra "Sample", as opposed to the "Quiz"
        // sent from checkUserAttempt.
        findViewById<LinearLayout>(R.id.sample_question_lay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(
                    Intent(this@EthicsTestHomeActivity, TestSampleActivity::class.java).putExtra(
                        "questionType",
                        "Sample"
                    ).putExtra("email", userEmail)
                )
            }

        })
        // The attempt check is made only when CommonMethods reports a connection. Which screen
        // opens is decided later, in checkUserAttempt's callback.
        findViewById<LinearLayout>(R.id.start_test_lay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (CommonMethods.isInternetConnected(this@EthicsTestHomeActivity)) {
                    checkUserAttempt(userEmail)
                }

            }

        })

        // Passing "click" makes getCertificate open the zoom screen after decoding, unlike the
        // silent "default" load started from getUserList.
        findViewById<LinearLayout>(R.id.download_certificate_lay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (CommonMethods.isInternetConnected(this@EthicsTestHomeActivity)) {
                    getCertificate("click")
                }

            }

        })

        findViewById<LinearLayout>(R.id.manager_view_lay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(
                    Intent(this@EthicsTestHomeActivity, ManagerDataActivity::class.java).putExtra(
                        "email",
                        userEmail
                    )
                )
            }

        })

        findViewById<ImageView>(R.id.back_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }

        })

        // Starts the chain that fills userEmail and then loads manager data and the certificate.
        // Without a connection none of that runs, and both entries keep the visibility set in the
        // layout.
        if(CommonMethods.isInternetConnected(this@EthicsTestHomeActivity)) {
            getUserList()
        }
    }

    /**
     * from selects what follows a successful decode: "click" opens CertificateZoomActivity, and
     * any other value only updates the download entry's visibility.
     */
    private fun getCertificate(from: String) {
        val progressDialog = CommonMethods.progressDialogActivity(this@EthicsTestHomeActivity)
        var apii: APIInterface? = null

        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserName", userEmail)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progressDialog.show()
        // The body is a JSON object with a single UserName field holding userEmail.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        // The scalars client is requested and the callback type is String, so the reply is parsed
        // by hand with JSONArray below rather than into typed objects.
        val retrofit = APIClient.getScalarFMSClient(this@EthicsTestHomeActivity.application)
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        val certificateDownload = apii!!.certificateDownload(
            requestBody,
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getCertificate"
        )
        certificateDownload.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                progressDialog.dismiss()
                try {
                    val res = response.body()
                    progressDialog.dismiss()
                    // Only a 200 status is handled; any other code leaves the download entry as it
                    // was and shows no message.
                    if (response.code() == 200) {
                        // Only the first element is read. An empty array, or a body that is not a
                        // JSON array, throws, and the catch below then hides the download entry
                        // and shows the not-available message.
                        val jsonArray = JSONArray(res)

                            val obj = jsonArray.getJSONObject(0)

                            obj.optString("UserName", "")
                            obj.optString("base64string", "")
                            obj.optString("Certificate", "")
                            val imageString = obj.optString("imgBase64String", "")

                            // A missing or empty imgBase64String means there is no certificate,
                            // since optString falls back to "". For example,
                            // {"imgBase64String":""} hides the entry here.
                            if (imageString.length == 0) {
                                findViewById<LinearLayout>(R.id.download_certificate_lay).visibility = View.GONE
                                Toast.makeText(
                                    this@EthicsTestHomeActivity,
                                    "Certificate not available!",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                findViewById<LinearLayout>(R.id.download_certificate_lay).visibility = View.VISIBLE
                                // Malformed Base64 throws IllegalArgumentException, which the
                                // catch below handles the same way as a missing certificate.
                                val imageBytes: ByteArray = Base64.decode(imageString, 0)
                                // Stored in the companion field, so it is already set when
                                // CertificateZoomActivity starts.
                                selectedBitmap =
                                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                                val byteArrayOutputStream = ByteArrayOutputStream()
                                selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)

                                if (from == "click") {
                                    val intent = Intent(
                                        this@EthicsTestHomeActivity,
                                        CertificateZoomActivity::class.java
                                    )
                                    startActivity(intent)
                                }

                            }


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    findViewById<LinearLayout>(R.id.download_certificate_lay).visibility = View.GONE
                    Toast.makeText(this@EthicsTestHomeActivity, "Certificate not available!", Toast.LENGTH_LONG)
                        .show()
                }
            }

            override fun onFailure(
                call: Call<String>,
                t: Throwable
            ) {
                progressDialog.dismiss()
                Toast.makeText(this@EthicsTestHomeActivity, "Something went wrong!", Toast.LENGTH_LONG)
                    .show()
            }
        })
    }

    /**
     * Shows manager_view_lay when the server returns at least one ManagerData row for userName,
     * and hides it for an empty list. A null body throws inside the try and leaves the layout
     * unchanged.
     */
    fun callManagerData(userName: String) {
        val progressDialog = CommonMethods.progressDialogActivity(this@EthicsTestHomeActivity)
        var apii: APIInterface? = null

        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserName", userName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsonObject.toString())
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        progressDialog.show()
        val retrofit = APIClient.getGsonFMSClient(this@EthicsTestHomeActivity.application)
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        val coutAttempt =
            apii!!.getManagerData(requestBody, "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getManagerData")
        coutAttempt.enqueue(object : Callback<List<ManagerData>> {
            override fun onResponse(
                call: Call<List<ManagerData>>,
                response: Response<List<ManagerData>>
            ) {
                progressDialog.dismiss()
                try {
                    val userData = response.body()!!
                    if (userData.isNotEmpty()) {
                        findViewById<LinearLayout>(R.id.manager_view_lay).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.manager_view_lay).visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onFailure(
                call: Call<List<ManagerData>>,
                t: Throwable
            ) {
                progressDialog.dismiss()
            }

        })
    }

    /**
     * Fetches the full user list, with no request body, and looks for the entry whose pernrNo
     * matches the one in SessionManager, ignoring case.
     */
    fun getUserList() {
        val progressDialog = CommonMethods.progressDialogActivity(this@EthicsTestHomeActivity)

        progressDialog.show()
        val userListCall: Call<List<User>>
        var apii: APIInterface? = null
        val retrofit = APIClient.getGsonFMSClient(this@EthicsTestHomeActivity.application)
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        userListCall = apii!!.getUser(
            "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/getUserList"
        )
        userListCall.enqueue(object : Callback<List<User>> {
            override fun onResponse(
                call: Call<List<User>>,
                response: Response<List<User>>
            ) {
                progressDialog.dismiss()
                try {
                    val userData = response.body()
                    if (response.code() == 200) {
                        val userNameSession = SessionManager(this@EthicsTestHomeActivity)
                        // Stops at the first match. userEmail takes that entry's email only if the
                        // connection is still up; otherwise the session fallback below applies.
                        for (i in userData!!.indices) {
                            if (userData[i].pernrNo.equals(userNameSession.pernrNo, true)) {
                                if (CommonMethods.isInternetConnected(this@EthicsTestHomeActivity)) {
                                    userEmail = userData[i].email
                                }
                                break
                            }
                        }
                        // Falls back to the session's userEmailGMR when no entry matched. For
                        // example, a session pernrNo absent from the list leaves userEmail empty
                        // and takes this branch.
                        userEmail = if (userEmail.isNotEmpty()) {
                            userEmail
                        } else {
                            userNameSession.userEmailGMR
                        }
                        // Only with a usable email are the manager and certificate requests fired.
                        // Both run side by side, each with its own progress dialog.
                        if (userEmail.isNullOrEmpty()) {
                            Toast.makeText(
                                this@EthicsTestHomeActivity,
                                "Something went wrong!",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            callManagerData(userEmail)
                            getCertificate("default")
                        }


                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // On failure userEmail stays empty, so manager and certificate data are not loaded for
            // this screen instance.
            override fun onFailure(
                call: Call<List<User>>,
                t: Throwable
            ) {
                progressDialog.dismiss()
            }

        })
    }

    /**
     * Asks the server for userName's attempt count and per-attempt scores, then routes by the
     * first returned row.
     */
    private fun checkUserAttempt(userName: String) {
        val progressDialog = CommonMethods.progressDialogActivity(this@EthicsTestHomeActivity)
        var apii: APIInterface? = null

        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("UserName", userName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("IdeaForm", jsonObject.toString())
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        progressDialog.show()
        val retrofit = APIClient.getGsonFMSClient(this@EthicsTestHomeActivity.application)
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        val coutAttempt =
            apii!!.checkUserAttempt(
                requestBody,
                "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/GetNumberOfAttemptANDIstrained"
            )
        coutAttempt.enqueue(object : Callback<List<ManagerData>> {
            override fun onResponse(
                call: Call<List<ManagerData>>,
                response: Response<List<ManagerData>>
            ) {
                progressDialog.dismiss()

                // A null body, such as an error response, becomes an empty list and ends in the
                // else branch's message.
                val responseData = response.body().orEmpty()

                if (responseData.isNotEmpty()) {
                    // Only the first row is consulted. A null count leaves the screen as it is,
                    // with no message.
                    var noOfAttempts = responseData[0].noofattempts
                    if (noOfAttempts != null) {
                        // Routing by count and latest score works as follows. Count 0, or a latest
                        // score below 70 at count 1 or 3, opens the quiz. At count 2 below 70,
                        // istrained "false" opens the PDF training and "true" opens the quiz. A
                        // passing latest score says already attempted, and count 4 below 70 asks
                        // to contact HR. For example, count 2 with attempt2Percentage 65 and
                        // istrained "TRUE" matches the fifth branch, because equals ignores case,
                        // and opens the quiz.
                        try {
                            // A score of 70 or more on the latest attempt counts as passed
                            if (noOfAttempts == 0) {
                                startActivity(
                                    Intent(
                                        this@EthicsTestHomeActivity,
                                        TestSampleActivity::class.java
                                    ).putExtra(
                                        "questionType",
                                        "Quiz"
                                    ).putExtra("email", userEmail)
                                        .putExtra("noOfAttempts", noOfAttempts)
                                )
                            } else if ((noOfAttempts == 1) && (responseData[0].attempt1Percentage!!.toFloat() < 70)) {
                                startActivity(
                                    Intent(
                                        this@EthicsTestHomeActivity,
                                        TestSampleActivity::class.java
                                    ).putExtra(
                                        "questionType",
                                        "Quiz"
                                    ).putExtra("email", userEmail)
                                        .putExtra("noOfAttempts", noOfAttempts)
                                )
                            } else if ((noOfAttempts == 1) && (responseData[0].attempt1Percentage!!.toFloat() >= 70)) {
                                Toast.makeText(
                                    this@EthicsTestHomeActivity,
                                    "Already attempted!",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if ((noOfAttempts == 2) && (responseData[0].attempt2Percentage!!.toFloat() < 70) && (responseData[0].istrained!!.equals(
                                    "false",
                                    true
                                ))
                            ) {
                                // After two failed attempts with istrained "false", the PDF view
                                // opens first, with the count sent under the key "Noofattempts".
                                // If istrained is neither true nor false, no count-2 branch
                                // matches and the final else asks to contact HR.
                                startActivity(
                                    Intent(
                                        this@EthicsTestHomeActivity,
                                        PDFViewActivity::class.java
                                    ).putExtra("email", userEmail)
                                        .putExtra("Noofattempts", noOfAttempts)
                                )
                            } else if ((noOfAttempts == 2) && (responseData[0].attempt2Percentage!!.toFloat() < 70)
                                && (responseData[0].istrained!!.equals("true", true))
                            ) {
                                // Same quiz launch as for count 0, reached once the user is marked
                                // as trained after the second failure.
                                startActivity(
                                    Intent(
                                        this@EthicsTestHomeActivity,
                                        TestSampleActivity::class.java
                                    ).putExtra(
                                        "questionType",
                                        "Quiz"
                                    ).putExtra("email", userEmail)
                                        .putExtra("noOfAttempts", noOfAttempts)
                                )
                            } else if (noOfAttempts == 2 && responseData[0].attempt2Percentage!!.toFloat() >= 70) {
                                Toast.makeText(
                                    this@EthicsTestHomeActivity,
                                    "Already attempted!",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if (noOfAttempts == 3 && responseData[0].attempt3Percentage!!.toFloat() < 70) {
                                startActivity(
                                    Intent(
                                        this@EthicsTestHomeActivity,
                                        TestSampleActivity::class.java
                                    ).putExtra(
                                        "questionType",
                                        "Quiz"
                                    ).putExtra("email", userEmail)
                                        .putExtra("noOfAttempts", noOfAttempts)
                                )
                            } else if (noOfAttempts == 3 && responseData[0].attempt3Percentage!!.toFloat() >= 70) {
                                Toast.makeText(
                                    this@EthicsTestHomeActivity,
                                    "Already attempted!",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if (noOfAttempts == 4 && responseData[0].attempt4Percentage!!.toFloat() < 70) {
                                // A fourth failed attempt does not reopen the quiz.
                                Toast.makeText(
                                    this@EthicsTestHomeActivity,
                                    "Please contact to HR!",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if (noOfAttempts == 4 && responseData[0].attempt4Percentage!!.toFloat() >= 70) {
                                Toast.makeText(
                                    this@EthicsTestHomeActivity,
                                    "Already attempted!",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                // Reached for counts outside 0 to 4, and for count 2 below 70 when
                                // istrained is neither true nor false.
                                Toast.makeText(this@EthicsTestHomeActivity, "Contact to HR!", Toast.LENGTH_LONG)
                                    .show()
                            }
                        } catch (ex: NumberFormatException) {
                            // Whenever toFloat throws NumberFormatException, for example on
                            // non-numeric percentage text, the quiz opens anyway with the current
                            // count.
                            startActivity(
                                Intent(
                                    this@EthicsTestHomeActivity,
                                    TestSampleActivity::class.java
                                ).putExtra(
                                    "questionType",
                                    "Quiz"
                                ).putExtra("email", userEmail)
                                    .putExtra("noOfAttempts", noOfAttempts)
                            )
                        } catch (ex: Exception) {
                            // Any other failure, including a null percentage or istrained reaching
                            // a !!, ends with the generic message.
                            ex.printStackTrace()
                            Toast.makeText(
                                this@EthicsTestHomeActivity,
                                "Something went wrong!",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    // Reached for an empty list or a null body.
                    Toast.makeText(this@EthicsTestHomeActivity, "Something went wrong!", Toast.LENGTH_LONG)
                        .show()
                }


            }

            // A network failure only dismisses the dialog; no message is shown.
            override fun onFailure(
                call: Call<List<ManagerData>>,
                t: Throwable
            ) {
                progressDialog.dismiss()
            }

        })
    }
}
