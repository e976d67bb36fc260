/*
 * Takes the user's written feedback after a quiz, posts it through TestFeedbackViewModel and, once
 * the reply confirms it was stored, replaces itself with ResultActivity carrying the score. The
 * view model exposes two LiveData streams: a refreshing flag that shows or hides one progress
 * dialog, and the server reply that decides between moving on and an error toast.
 */
package com.jaldedor.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldedor.viewmodel.TestFeedbackViewModel
import com.syberex.R
import com.syberex.databinding.ActivityFeedbackBinding
import com.utility.CommonMethods
import org.json.JSONObject

/**
 * Opened by TestSampleActivity once a quiz attempt is saved, with the score as "result" and the
 * user's "email". Sends the user's feedback, then shows the score in ResultActivity.
 */
class FeedbackActivity : AppCompatActivity() {
    private lateinit var viewModel: TestFeedbackViewModel
    private lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TestFeedbackViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A missing "result" extra yields 0, which is passed on as the score. A missing "email"
        // gives null, and org.json's put drops a key whose value is null, so the body would then
        // lack UserName.
        val result = intent.getIntExtra("result", 0)
        val userEmail = intent.getStringExtra("email")

        val progressDialog = CommonMethods.progressDialogActivity(this)
        viewModel.isRefreshing().observe(this, Observer { isRefreshing ->
            if (isRefreshing) progressDialog.show() else progressDialog.dismiss()
        })

        // A reply containing "Updated" means the feedback was stored; the score is shown next.
        viewModel.feedbackObserver().observe(this, Observer<String?> { response ->
            if (response != null && response.contains("Updated")) {
                // finish() takes this screen off the back stack, so Back from the result does not
                // return to the form.
                startActivity(Intent(this, ResultActivity::class.java).putExtra("result", result))
                finish()
            } else {
                // A null reply, or any reply without "Updated", leaves the user on the form to
                // submit again.
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show()
            }
        })

        binding.backIv.setOnClickListener {
            onBackPressed()
        }

        binding.submitTv.setOnClickListener {
            // Trimming makes a whitespace-only entry count as empty.
            val feedback = binding.feedbackEt.text.toString().trim()
            if (feedback.isEmpty()) {
                Toast.makeText(this, "Feedback is required!", Toast.LENGTH_SHORT).show()
            } else if (CommonMethods.isInternetConnected(this)) {
                // For the text "Good" the body holds "OverallFeedback":"Good" next to the user's
                // email under "UserName".
                val json = JSONObject()
                json.put("UserName", userEmail)
                json.put("OverallFeedback", feedback)
                viewModel.submitFeedback(json.toString())
            }
        }
    }
}
