/*
 * Displays a training PDF bundled in the app's assets and, on submit, reports the user's attempt
 * count and trained status to a remote service. The email and attempt count are read from the
 * intent once in onCreate and captured by the submit listener. checkUserAttempt builds a JSON
 * body, shows a progress dialog and enqueues an asynchronous Retrofit call. Its callback dismisses
 * the dialog, shows a toast and closes the activity only on a confirmed update.
 */
package com.jaldedor.activity

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.PDFView
import com.syberex.R
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PDFViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p_d_f_view)

        val userEmail = intent.getStringExtra("email")
        // Defaults to 0 when the launching intent has no attempt count.
        val noOfAttempts: Int = intent.getIntExtra("Noofattempts",0)

        findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            if (CommonMethods.isInternetConnected(this@PDFViewActivity)) {
                // Without network or an email extra, tapping submit does nothing and shows no
                // message.
                userEmail?.let { checkUserAttempt(it, noOfAttempts) }
            }
        }

        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            onBackPressed()
        }

        // Load the PDF from assets
        showPdfFromAssets("training_pdf.pdf")
    }

    /**
     * Every value is sent as a string, so a count of 3 goes out as "3" and the trained flag always
     * as "true".
     */
    private fun checkUserAttempt(userName: String, noOfAttempts: Int) {
        val progressDialog = CommonMethods.progressDialogActivity(this@PDFViewActivity)
        var apii: APIInterface? = null
        val obj = JSONObject()

        try {
            obj.put("UserName",  userName)
            obj.put("NoOfAttempts",  noOfAttempts.toString())
            obj.put("Istrained",  true.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", obj.toString())

        val body = RequestBody.create(
            MediaType.parse("application/json"),
            obj.toString()
        )

        progressDialog!!.show()
        val gsonFMSClient = APIClient.getGsonFMSClient(application)
        if (null != gsonFMSClient) {
            apii = gsonFMSClient.create(APIInterface::class.java)
        }

        apii!!.updateTrainingStatus(body, "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/UpdateNoOfAttemptAndIstrained")
            .enqueue(object : Callback<String?> {
                override fun onResponse(
                    call: Call<String?>, response: Response<String?>
                ) {
                    // Dismissed first so the dialog closes on every response, whatever its code or
                    // body.
                    progressDialog.dismiss()
                    try {
                        val resp = response.body()
                        // Success needs both HTTP 200 and a body containing "Updated"; a 200 with
                        // a null or different body shows nothing and keeps the activity open.
                        if (response.code() == 200) {
                            if (resp != null) {
                                if (resp.contains("Updated")) {
                                    Toast.makeText(
                                        this@PDFViewActivity,
                                        "Updated successfully!",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // Finish the activity
                                    finish()
                                }
                            }
                        } else {
                            Toast.makeText(this@PDFViewActivity,
                                "Something went wrong!", Toast.LENGTH_LONG).show()
                        }
                    } catch (e: Exception) {
                        // Errors while reading the response are only printed; the dialog is
                        // already dismissed.
                        e.printStackTrace()
                    }
                }

                override fun onFailure(
                    call: Call<String?>,
                    t: Throwable
                ) {
                    // Reached on transport errors such as no connection or a timeout, not on HTTP
                    // error codes.
                    progressDialog.dismiss()
                    Toast.makeText(this@PDFViewActivity,
                        "Something went wrong!", Toast.LENGTH_LONG).show()
                }
            })
    }


    /**
     * Opens the named asset with no password at the first page; a page that fails to render
     * produces a toast naming that page's index.
     */
    private fun showPdfFromAssets(pdfName: String) {
        val pdfView = findViewById<PDFView>(R.id.pdfView)
        pdfView.fromAsset(pdfName)
            .password(null)
            .defaultPage(0)
            .onPageError { page: Int, _: Throwable? ->
                Toast.makeText(this@PDFViewActivity, "Error at page: $page", Toast.LENGTH_LONG)
                    .show()
            }
            .load();
    }
}
