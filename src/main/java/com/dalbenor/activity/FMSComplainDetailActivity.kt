/*
 * Shows one complaint taken from the "idea" extra and lets the user act on it in a mode chosen by
 * the "from" extra. "Home" shows a status-and-comment editor, "MyTask" shows an assignee editor,
 * and any other value shows only the feedback section, and only for completed items. onCreate
 * binds the item, sets which sections are visible from its status, assignee and user confirmation,
 * and registers LiveData observers on the view model. Each submit button validates input and
 * passes either the working complainItem or a JSON string to the view model. A result containing
 * "saved" flags the session for refresh and closes the screen.
 */
package com.dalbenor.activity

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
import com.dalbenor.viewmodel.FMSComplainDetailViewModel
import com.syberex.R
import com.syberex.databinding.ActivityFmsComplainDetailBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import org.json.JSONObject

class FMSComplainDetailActivity : AppCompatActivity() {

    /**
     * Working copy that submit() sends; it takes only the ID from the intent item, then assignTo
     * from the assignee picker, and comments and status at submit time.
     */
    private val complainItem = ComplainItem()

    /**
     * Replaced by the list delivered through userObserver, so the adapter must be rebuilt whenever
     * it changes.
     */
    private var userList: ArrayList<User> = ArrayList()
    private lateinit var usersAdapter: ArrayAdapter<User>

    private var binding: ActivityFmsComplainDetailBinding? = null
    private lateinit var viewModel: FMSComplainDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity requires this extra to be a ComplainItem; if the extra is missing, the
        // non-null cast throws.
        val idea = intent.getSerializableExtra("idea") as ComplainItem
        val from = intent.getStringExtra("from")
        complainItem.iD = idea.iD
        viewModel = ViewModelProvider(this).get(FMSComplainDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fms_complain_detail)

        binding?.lifecycleOwner = this
        binding?.complainDetail = idea
        binding?.viewModel = viewModel
        // Bound now, so that the feedback text set below is not replaced by the bound comment.
        binding?.executePendingBindings()

        // Calling equals on the literal keeps the comparison valid when the "from" extra is absent
        // and from is null.
        if ("Home".equals(from)) {
            binding?.editLay?.visibility = View.VISIBLE
            binding?.assigneeEditLay?.visibility = View.GONE

            // The status options offer the next step in the workflow: Open gets pending options,
            // Pending gets work-in-progress options, Work In Progress gets task-completed options,
            // Task Completed gets completed options, and Completed gets closed options.
            var spinnerArray: Array<String>? = null
            if (idea.status.equals("Open") ) {
                spinnerArray = resources.getStringArray(R.array.pending_fms_status);

            } else if (idea.status.equals("Pending")) {
                spinnerArray = resources.getStringArray(R.array.wip_fms_status);

            } else if (idea.status.equals("Work In Progress")) {
                spinnerArray = resources.getStringArray(R.array.task_completed_fms_status);

            } else if (idea.status.equals("Task Completed")) {
                spinnerArray = resources.getStringArray(R.array.completed_fms_status);

            } else if (idea.status.equals("Completed")) {
                spinnerArray = resources.getStringArray(R.array.closed_fms_status);
            } else {
              // To display only select option
                spinnerArray = resources.getStringArray(R.array.select_fms_status);
            }
            var arrayAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                spinnerArray
            )
            binding?.statusSp?.adapter = arrayAdapter

            // A Closed item falls into the select-only branch above, and its editor is then hidden
            // altogether.
            if (idea.status.equals("Closed")) {
                binding?.editLay?.visibility = View.GONE
            }

        } else if ("MyTask".equals(from)) {
            binding?.editLay?.visibility = View.GONE
            binding?.assigneeEditLay?.visibility = View.VISIBLE
        } else {
            binding?.editLay?.visibility = View.GONE
            binding?.assigneeEditLay?.visibility = View.GONE
        }

        // Feedback is offered only outside Home and only for Completed items; for example,
        // "MyTask" with "Completed" shows it, while "Home" with "Completed" does not.
        if ("Home".equals(from) || idea.status.equals("Completed").not()) {
            binding?.feedbackLay?.visibility = View.GONE
        } else {
            binding?.feedbackLay?.visibility = View.VISIBLE
        }

        // If converting the stored rating to a float throws, the exception is printed and the bar
        // keeps its default value.
        if (idea.status == "Closed") {
            binding?.endUserRatingLevelTv?.visibility = View.VISIBLE
            binding?.endUserRatingBar?.visibility = View.VISIBLE
            try {
                binding?.endUserRatingBar?.rating = idea.rating.toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding?.endUserRatingLevelTv?.visibility = View.GONE
            binding?.endUserRatingBar?.visibility = View.GONE
        }

        // The label and text follow the confirmation recorded by submitFeedback
        // ("UserConfirmation"): Accept shows the feedback, Reject shows the end-user comment, and
        // anything else hides both views.
        if (idea.userConfirmation == "Accept"){
            binding?.eUCommentLevelTv?.text =  "Feedback"
            binding?.endUserCommentTv?.hint =  "Feedback"
            binding?.endUserCommentTv?.text =  idea.feedback
        } else if (idea.userConfirmation == "Reject") {
            binding?.eUCommentLevelTv?.text =  "End User Comment"
            binding?.endUserCommentTv?.hint =  "End User Comment"
            binding?.endUserCommentTv?.text =  idea.endUserComments
        } else {
            binding?.eUCommentLevelTv?.visibility = View.GONE
            binding?.endUserCommentTv?.visibility = View.GONE
        }

        // Starts on the empty list so the dropdown has an adapter before the users arrive.
        usersAdapter =
            ArrayAdapter(this, R.layout.single_item_spinner_layout, userList)
        binding?.assignToEt?.setAdapter(usersAdapter)

        // Choosing a user is the only place in this class that sets complainItem.assignTo, which
        // submit() requires to be non-empty.
        binding?.assignToEt?.setOnItemClickListener { adapter, view, position, id ->
            val user = adapter.getItemAtPosition(position) as User
            val assignedTo = user.iD
            complainItem.assignTo = assignedTo
            Log.e("Assignee", "Assignee User ID:" + assignedTo + " Name: " + user.email)
        }

        val dialog = CommonMethods.progressDialogActivity(this)

        // Runs after the mode branch, so an existing assignee hides the Home editor even when that
        // branch showed it.
        if (idea.assignTo != null && !idea.assignTo!!.isEmpty()) {
            binding?.assignedToLevelTv?.visibility = View.VISIBLE
            binding?.assignToTv?.visibility = View.VISIBLE
            binding?.editLay?.visibility = View.GONE
        } else {
            binding?.assignedToLevelTv?.visibility = View.GONE
            binding?.assignToTv?.visibility = View.GONE
        }

        // Only a non-empty list replaces the adapter. If the list is not an ArrayList, the cast
        // fails, the exception is printed, and the previous adapter stays in place.
        viewModel.userObserver().observe(this, Observer<List<User?>?> { usersList: List<User?>? ->
            if (usersList != null && usersList.isNotEmpty()) {
                try {
                    userList = usersList as ArrayList<User>
                    usersAdapter =
                        ArrayAdapter(this, R.layout.single_item_spinner_layout, userList)
                    binding?.assignToEt?.setAdapter(usersAdapter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The three result observers below handle results the same way: success is detected by the
        // substring "saved". Any other value leaves the screen open without a message.
        val sessionManager = SessionManager(this)

        viewModel.updateDataObserver().observe(this, Observer<String?> { s: String? ->
            if (s != null && s.contains("saved")) {
                sessionManager.setIsRefreshed(true)
                Toast.makeText(this, "Action completed successfully!", Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        viewModel.feedbackDataObserver().observe(this, Observer<String?> { s: String? ->
            if (s != null && s.contains("saved")) {
                sessionManager.setIsRefreshed(true)
                Toast.makeText(this, "Action completed successfully!", Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        viewModel.assigneeDataObserver().observe(this, Observer<String?> { s: String? ->
            if (s != null && s.contains("saved")) {
                sessionManager.setIsRefreshed(true)
                Toast.makeText(this, "Action completed successfully!", Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        // The progress dialog created above is shown while the view model reports refreshing and
        // dismissed otherwise.
        viewModel?.isRefreshing()?.observe(this, Observer<Boolean> { refresh: Boolean ->
            if (refresh) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        // Each button runs its submit method only when CommonMethods.isInternetConnected returns
        // true.
        binding?.submitTv?.setOnClickListener(View.OnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                submit();
            }
        })

        binding?.submitFeedbackTv?.setOnClickListener(View.OnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                submitFeedback();
            }
        })

        binding?.asigneeSubmitTv?.setOnClickListener(View.OnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                submitAssigneeFeedback();
            }
        })

        binding?.backIv?.setOnClickListener(View.OnClickListener {
            onBackPressed();
        })

        // Users are fetched once, at creation. Without a connection the assignee dropdown stays
        // empty, so submit() cannot pass its assignee check.
        if (CommonMethods.isInternetConnected(this)) {
            viewModel.getUserInfo()
        }

        // Position 0 is the feedback choice and every other position is the end-user comment
        // choice. submitFeedback tests the same position to decide what to validate and send.
        binding?.acceptSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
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
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    private fun submit() {

        // Reads the comment and status from the form into the working copy before they are
        // checked.
        complainItem.fMSTeamComments = binding?.fmsTeamCommentEt?.text.toString();

        complainItem.status = binding?.statusSp?.selectedItem.toString()

        // Checks run in order: comment, then assignee, then status. The first failure shows a
        // toast and nothing is sent; updateComplain runs only when all three pass.
        if (complainItem.fMSTeamComments.isEmpty()) {
            Toast.makeText(application, "Comment is required!", Toast.LENGTH_SHORT).show()
        } else if (complainItem.assignTo.isEmpty()) {
            Toast.makeText(application, "Select Assign to user from list!", Toast.LENGTH_SHORT).show()
        } else if (complainItem.status.isEmpty()) {
            Toast.makeText(application, "Please select status", Toast.LENGTH_SHORT).show()
        } else {
            viewModel.updateComplain(complainItem)
        }

        Log.d("Credential", "Comment: " + complainItem.fMSTeamComments)
    }

    private fun submitFeedback() {

        var isValid = true
        // The rating is truncated before the comparison, so a rating of 0.5 becomes 0 and fails
        // here.
        if (binding?.ratingBar?.rating!!.toInt() <= 0) {
            Toast.makeText(application, "Comment is required!", Toast.LENGTH_SHORT).show()
            isValid = false
        } else {
            // Each check applies only when its views exist in the binding; if a view is null, that
            // check is skipped.
            if (binding?.acceptSp != null && binding?.acceptSp?.selectedItemPosition == 0) {
                if (binding?.feedbackEt != null && binding?.feedbackEt?.text?.isEmpty() == true) {
                    Toast.makeText(application, "Feedback is required!", Toast.LENGTH_SHORT).show()
                    isValid = false;
                }
            } else {
                if (binding?.endUserCommentEt != null && binding?.endUserCommentEt?.text?.isEmpty() == true) {
                    Toast.makeText(application, "End user comment is required!", Toast.LENGTH_SHORT).show()
                    isValid = false;
                }
            }
        }

        if (isValid) {
            // Status is always sent as "Closed", whatever the current status is. If a put throws,
            // the partly filled object is still logged and sent.
            val jsonObject = JSONObject()

            try {
                jsonObject.put("itemID", complainItem.iD)

                jsonObject.put("UserConfirmation", binding?.acceptSp?.selectedItem.toString())

                // Sent as a whole number, so a rating of 3.5 is sent as 3.
                jsonObject.put("Rating", binding?.ratingBar?.rating?.toInt())
                jsonObject.put("Status", "Closed")

                // Only one of FeedBack or EndUserComments is included, chosen by the same spinner
                // position as the validation above.
                if (binding?.acceptSp != null && binding?.acceptSp?.selectedItemPosition == 0) {
                    jsonObject.put("FeedBack", binding?.feedbackEt?.text.toString())
                } else {
                    jsonObject.put("EndUserComments", binding?.endUserCommentEt?.text.toString())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            Log.d("Credential", "FMS Feedback: " + jsonObject)

            // Connectivity is checked again here, after the check made by the click handler.
            if (CommonMethods.isInternetConnected(this)) {
                viewModel.submitFeedback(jsonObject.toString())
            }
        }

    }

    /**
     * Sends the assignee's status and comment as JSON; an empty comment shows a toast and returns
     * before anything is built.
     */
    private fun submitAssigneeFeedback() {

        if (binding?.assigneeCommentEt != null &&
            binding?.assigneeCommentEt?.text?.isEmpty() == true) {
            Toast.makeText(application, "End user comment is required!", Toast.LENGTH_SHORT).show()
            return

        } else {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("itemID", complainItem.iD)

                // The status is whatever item the assignee spinner currently shows, sent as its
                // string form.
                jsonObject.put("Status", binding?.asigneeStatusSp?.selectedItem.toString())
                jsonObject.put("AssignedToUserComment", binding?.assigneeCommentEt?.text.toString())

            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            Log.d("Credential", "FMS Feedback: " + jsonObject)

            if (CommonMethods.isInternetConnected(this)) {
                viewModel.submitAssigneeFeedback(jsonObject.toString())
            }
        }

    }

}
