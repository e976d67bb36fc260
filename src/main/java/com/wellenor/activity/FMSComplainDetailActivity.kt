/*
 * Shows one complaint passed in through the intent and lets the user act on it in one of three
 * ways, chosen by the "from" extra. From "Home" the user gets a status and comment form with an
 * assignee picker. From "MyTask" the user gets an assignee status and comment form. Any other
 * value gives a view-only layout. An end-user feedback form also appears for completed items
 * opened from anywhere but "Home". onCreate binds the item and sets which layouts are visible from
 * its status and confirmation. It also fills the assignee dropdown from the view model's user
 * list. Each submit method checks the inputs and passes the data to a view model call. When any of
 * the three result streams reports text containing "saved", the session is flagged for refresh and
 * the screen closes.
 */
package com.wellenor.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.model.ComplainItem
import com.dalbenor.model.User
import com.wellenor.viewmodel.FMSComplainDetailViewModel
import com.syberex.R
import com.syberex.databinding.ActivityWellenorComplainDetailBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import org.json.JSONObject

class FMSComplainDetailActivity : AppCompatActivity() {

    /**
     * Nullable, so every view access below goes through safe calls and skips silently if binding
     * is null.
     */
    private var binding: ActivityWellenorComplainDetailBinding? = null
    private lateinit var viewModel: FMSComplainDetailViewModel

    /**
     * Receives only the ID from the intent item, plus the values the user enters or picks. It is
     * the object submit() sends, kept separate from the full item used for display.
     */
    private lateinit var complainItem: ComplainItem
    private lateinit var userList: ArrayList<User>
    /**
     * Both fields are replaced, not updated in place, when the user list arrives.
     */
    private lateinit var usersAdapter: ArrayAdapter<User>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        complainItem = ComplainItem()
        userList = ArrayList()
        // This local has the same name as the field and shadows it for the rest of onCreate. Plain
        // complainItem below means the full intent item, and this.complainItem means the field.
        // The non-null cast throws if the extra is missing.
        val complainItem = intent.getSerializableExtra("idea") as ComplainItem
        // May be null. Kotlin's equals on a nullable String then returns false, so a missing extra
        // falls through to the final else branch.
        val fromScreen = intent.getStringExtra("from")
        this.complainItem.iD = complainItem.iD
        viewModel = ViewModelProvider(this).get(FMSComplainDetailViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wellenor_complain_detail)
        binding?.lifecycleOwner = this
        binding?.complainDetail = complainItem
        binding?.viewModel = viewModel
        // Bound now, so that the feedback text set below is not replaced by the bound comment.
        binding?.executePendingBindings()

        if (fromScreen.equals("Home")) {
            binding?.editLay?.visibility = View.VISIBLE
            binding?.assigneeEditLay?.visibility = View.GONE

            // The status options offered depend on the current status; for example, "Open" offers
            // the pending_fms_status array. "Closed" or any unknown status falls back to
            // select_fms_status. The matches are exact string comparisons.
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_item,
                when (complainItem.status) {
                    "Open" -> resources.getStringArray(R.array.pending_fms_status)
                    "Pending" -> resources.getStringArray(R.array.wip_fms_status)
                    "Work In Progress" -> resources.getStringArray(R.array.task_completed_fms_status)
                    "Task Completed" -> resources.getStringArray(R.array.completed_fms_status)
                    "Completed" -> resources.getStringArray(R.array.closed_fms_status)
                    else -> resources.getStringArray(R.array.select_fms_status)
                }
            )
            binding?.statusSp?.adapter = adapter

            // A closed item hides the edit form even when opened from Home.
            if (complainItem.status == "Closed") {
                binding?.editLay?.visibility = View.GONE
            }

        } else if (fromScreen.equals("MyTask")) {
            binding?.editLay?.visibility = View.GONE
            binding?.assigneeEditLay?.visibility = View.VISIBLE
        } else {
            binding?.editLay?.visibility = View.GONE
            binding?.assigneeEditLay?.visibility = View.GONE
        }

        // The feedback form shows only when the screen was not opened from Home and the status is
        // exactly "Completed". For example, MyTask with a Completed item shows it.
        if (fromScreen.equals("Home") || complainItem.status != "Completed") {
            binding?.feedbackLay?.visibility = View.GONE
        } else {
            binding?.feedbackLay?.visibility = View.VISIBLE
        }

        if (complainItem.status == "Closed") {
            binding?.endUserRatingLevelTv?.visibility = View.VISIBLE
            binding?.endUserRatingBar?.visibility = View.VISIBLE
            // If converting the rating fails, the exception is printed and the bar keeps its
            // current value.
            try {
                binding?.endUserRatingBar?.rating = complainItem.rating.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding?.endUserRatingLevelTv?.visibility = View.GONE
            binding?.endUserRatingBar?.visibility = View.GONE
        }

        // "Accept" shows the feedback text and "Reject" shows the end-user comment, under matching
        // labels. Any other confirmation hides both views.
        if (complainItem.userConfirmation == "Accept") {
            binding?.eUCommentLevelTv?.text = "Feedback"
            binding?.endUserCommentTv?.hint = "Feedback"
            binding?.endUserCommentTv?.setText(complainItem.feedback)
        } else if (complainItem.userConfirmation == "Reject") {
            binding?.eUCommentLevelTv?.text = "End User Comment"
            binding?.endUserCommentTv?.hint = "End User Comment"
            binding?.endUserCommentTv?.setText(complainItem.endUserComments)
        } else {
            binding?.eUCommentLevelTv?.visibility = View.GONE
            binding?.endUserCommentTv?.visibility = View.GONE
        }

        // The adapter starts with an empty list and is rebuilt once the users are loaded.
        usersAdapter = ArrayAdapter(
            this,
            R.layout.single_item_spinner_layout,
            userList
        )
        binding?.assignToEt?.setAdapter(usersAdapter)

        // Choosing a name stores that user's ID on the field item. Nothing else in this screen
        // sets assignTo, so submit() refuses to send until a user is picked.
        binding?.assignToEt?.setOnItemClickListener { parent, view, position, id ->
            val selected = parent.getItemAtPosition(position) as User
            val str = selected.iD

            this.complainItem.assignTo = str
            Log.e(
                "Assignee",
                "Assignee User ID:$str Name: ${selected.email}"
            )
        }

        val progressDialog = CommonMethods.progressDialogActivity(this)

        // Checks the intent item's assignee. If one is already set, the assignee is shown and the
        // edit form is hidden, overriding the visibility set by the Home branch.
        if (!complainItem.assignTo.isNullOrEmpty()) {
            binding?.assignedToLevelTv?.visibility = View.VISIBLE
            binding?.assignToTv?.visibility = View.VISIBLE
            binding?.editLay?.visibility = View.GONE
        } else {
            binding?.assignedToLevelTv?.visibility = View.GONE
            binding?.assignToTv?.visibility = View.GONE
        }

        // A null or empty list is ignored and the current adapter stays. The cast to ArrayList
        // throws if the view model delivers another List type; the exception is caught, and the
        // old adapter also stays.
        viewModel.userObserver().observe(this, object : @kotlin.jvm.JvmSuppressWildcards Observer<List<User>> {
            override fun onChanged(users: List<User>?){
                if (null != users && !users.isEmpty()) {
                    try {
                        userList = users as ArrayList<User>
                        usersAdapter = ArrayAdapter(
                            this@FMSComplainDetailActivity,
                            R.layout.single_item_spinner_layout,
                            userList
                        )
                        binding?.assignToEt?.setAdapter(usersAdapter)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

        val sessionManager = SessionManager(this)
        // Carries the result of updateComplain. Success is detected only by the substring "saved",
        // and any other text leaves the screen open with no message.
        viewModel.updateDataObserver().observe(this, object : @kotlin.jvm.JvmSuppressWildcards Observer<String> {
            override fun onChanged(s: String?) {
                if (null != s && s.contains("saved")) {
                    sessionManager.setIsRefreshed(true)
                    Toast.makeText(this@FMSComplainDetailActivity, "Action completed successfully!", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            }
        })

        // Same success handling, for the result of submitFeedback.
        viewModel.feedbackDataObserver().observe(this, object : @kotlin.jvm.JvmSuppressWildcards Observer<String> {
            override fun onChanged(s: String?) {
                if (null != s && s.contains("saved")) {
                    sessionManager.setIsRefreshed(true)
                    Toast.makeText(this@FMSComplainDetailActivity, "Action completed successfully!", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            }
        })

        // Same success handling, for the result of submitAssigneeFeedback.
        viewModel.assigneeDataObserver().observe(this, object : @kotlin.jvm.JvmSuppressWildcards Observer<String> {
            override fun onChanged(s: String?) {
                if (null != s && s.contains("saved")) {
                    sessionManager.setIsRefreshed(true)
                    Toast.makeText(this@FMSComplainDetailActivity, "Action completed successfully!", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            }
        })

        // If isRefreshing() returns null, no observer is attached and the progress dialog never
        // appears.
        viewModel.isRefreshing()?.observe(this, object : @kotlin.jvm.JvmSuppressWildcards Observer<Boolean> {
            override fun onChanged(isRefreshing: Boolean) {
                if (isRefreshing) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
        })

        // When offline, the click does nothing in this listener.
        binding?.submitTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?){
                if (CommonMethods.isInternetConnected(this@FMSComplainDetailActivity)) {
                    submit()
                }
            }
        })

        binding?.submitFeedbackTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (CommonMethods.isInternetConnected(this@FMSComplainDetailActivity)) {
                    submitFeedback()
                }
            }
        })

        binding?.asigneeSubmitTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?){
                if (CommonMethods.isInternetConnected(this@FMSComplainDetailActivity)) {
                    submitAssigneeFeedback()
                }
            }
        })

        binding?.backIv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        // The user list is requested once, at creation, and only if online at that moment. It is
        // not retried later.
        if (CommonMethods.isInternetConnected(this)) {
            viewModel.getUserInfo()
        }

        // Position 0 shows the feedback input and any other position shows the end-user comment
        // input. submitFeedback uses the same position test to choose which field to check and
        // send.
        binding?.acceptSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    binding?.feedbackEt?.visibility = View.VISIBLE
                    binding?.endUserCommentEt?.visibility = View.GONE
                    binding?.feedbackLevelTv?.visibility = View.VISIBLE
                    binding?.endUserCommentLevelTv?.visibility = View.GONE
                } else {
                    binding?.feedbackEt?.visibility = View.GONE
                    binding?.endUserCommentEt?.visibility = View.VISIBLE
                    binding?.feedbackLevelTv?.visibility = View.GONE
                    binding?.endUserCommentLevelTv?.visibility = View.VISIBLE
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Copies the comment and selected status onto the field item, then checks the comment, the
     * assignee and the status in that order. The first failed check shows a toast and nothing is
     * sent.
     */
    private fun submit() {
        complainItem.fMSTeamComments = binding?.fmsTeamCommentEt?.text.toString()
        complainItem.status = binding?.statusSp?.selectedItem.toString()

        if (complainItem.fMSTeamComments.isEmpty()) {
            Toast.makeText(application, "Comment is required!", Toast.LENGTH_SHORT).show()
        } else if (complainItem.assignTo.isEmpty()) {
            Toast.makeText(application, "Select Assign to user from list!", Toast.LENGTH_SHORT)
                .show()
        } else if (complainItem.status.isEmpty()) {
            Toast.makeText(application, "Please select status", Toast.LENGTH_SHORT).show()
        } else {
            viewModel.updateComplain(complainItem)
        }
        // Logs whether or not the checks passed.
        Log.d("Credential", "Comment: " + complainItem.fMSTeamComments)
    }

    /**
     * Checks the rating first, then the input that matches the acceptance spinner position. It
     * then builds the request, which always sets Status to "Closed" and carries either FeedBack or
     * EndUserComments, never both.
     */
    private fun submitFeedback() {
        var isValid = true
        // Stars are truncated to a whole number, so 0.5 becomes 0 and is rejected. The !! throws
        // if the binding or rating bar is null.
        if (binding?.ratingBar?.rating!!.toInt() <= 0) {
            isValid = false
            Toast.makeText(application, "Comment is required!", Toast.LENGTH_SHORT).show()
        } else if (binding?.acceptSp?.selectedItemPosition == 0) {
            if (binding?.feedbackEt?.text?.isEmpty() == true) {
                isValid = false
                Toast.makeText(application, "Feedback is required!", Toast.LENGTH_SHORT).show()
            }
        } else if (binding?.endUserCommentEt?.text?.isEmpty() == true) {
            isValid = false
            Toast.makeText(application, "End user comment is required!", Toast.LENGTH_SHORT).show()
        }

        if (isValid) {
            val jsonObject = JSONObject()
            // If a put fails, the exception is printed and the object is sent with only the keys
            // added before the failure.
            try {
                jsonObject.put("itemID", complainItem.iD)
                jsonObject.put("UserConfirmation", binding?.acceptSp?.selectedItem.toString())
                jsonObject.put("Rating", binding?.ratingBar?.rating?.toInt())
                jsonObject.put("Status", "Closed")
                if (binding?.acceptSp?.selectedItemPosition == 0) {
                    jsonObject.put("FeedBack", binding?.feedbackEt?.text.toString())
                } else {
                    jsonObject.put("EndUserComments", binding?.endUserCommentEt?.text.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.d("Credential", "FMS Feedback: $jsonObject")
            // Connectivity is checked again here, after the click handler has already checked it.
            if (CommonMethods.isInternetConnected(this)) {
                viewModel.submitFeedback(jsonObject.toString())
            }
        }
    }

    /**
     * Requires a non-empty assignee comment. It then sends the item ID, the status chosen in
     * asigneeStatusSp, and the comment.
     */
    private fun submitAssigneeFeedback() {
        if (binding?.assigneeCommentEt?.text?.isEmpty() == true) {
            Toast.makeText(application, "End user comment is required!", Toast.LENGTH_SHORT).show()
        } else {
            // Keys added here: itemID, Status, AssignedToUserComment.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("itemID", complainItem.iD)
                jsonObject.put("Status", binding?.asigneeStatusSp?.selectedItem.toString())
                jsonObject.put("AssignedToUserComment", binding?.assigneeCommentEt?.text.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.d("Credential", "FMS Feedback: $jsonObject")
            if (CommonMethods.isInternetConnected(this)) {
                viewModel.submitAssigneeFeedback(jsonObject.toString())
            }
        }
    }
}
