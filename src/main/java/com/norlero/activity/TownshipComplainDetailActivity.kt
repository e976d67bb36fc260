/*
 * Shows a township complaint passed in the launching intent. When the screen was opened from the
 * task list for a ticket that is not closed, it also lets the user change the ticket's status and
 * submit it. onCreate binds the complaint and view model to the layout, then registers three
 * observers: one finds the current user's id, one closes the screen after a save, and one toggles
 * a progress dialog. submit sends the chosen status with that id through the view model.
 */
package com.norlero.activity

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.norlero.model.TownshipComplain
import com.norlero.model.User
import com.norlero.viewmodel.TownshipComplainDetailViewModel
import com.syberex.R
import com.syberex.databinding.ActivityTownshipComplainDetailBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import java.util.Objects

class TownshipComplainDetailActivity : AppCompatActivity() {
    private var binding: ActivityTownshipComplainDetailBinding? = null
    private lateinit var viewModel: TownshipComplainDetailViewModel
    private lateinit var complainItem: TownshipComplain
    /**
     * Stays empty until the user-list observer finds a login that matches the session's employee
     * number, and submit sends whatever value it holds.
     */
    private var userId: String = ""
    private var userList: ArrayList<User>? = null
    private var usersAdapter: ArrayAdapter<User>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        complainItem = TownshipComplain()
        userList = ArrayList()
        // requireNonNull throws with the given message if the "idea" extra is absent, and the cast
        // throws if the extra holds another type, so the screen cannot open without a complaint.
        complainItem = Objects.requireNonNull(
            intent.getSerializableExtra("idea"),
            "null cannot be cast to non-null type com.norlero.model.TownshipComplain"
        ) as TownshipComplain
        val fromMsg =
            intent.getStringExtra("from")
        viewModel =
            ViewModelProvider(this)[TownshipComplainDetailViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_township_complain_detail)
        if (binding != null) {
            binding!!.lifecycleOwner = this
        }
        if (binding != null) {
            binding!!.complainDetail = complainItem
        }
        if (binding != null) {
            binding!!.viewModel = viewModel
        }
        val context = this
        val dialog = CommonMethods.progressDialogActivity(context)
        // An empty or null user list leaves userId unchanged.
        viewModel.userObserver().observe(this) { users: List<User>? ->
            if (users != null && !users.isEmpty()) {
                try {
                    val sessionManager = SessionManager(this)
                    // The first matching user wins. For example, a login name made of the prefix
                    // followed by "1234" matches a session number of "1234", in any case.
                    for (i in users.indices) {
                        // Strip the domain claim prefix before comparing with the employee number
                        val loginId =
                            users[i].loginName.replace("i:0#.w|gmrgroup\\", "")
                        if (loginId.equals(sessionManager.pernrNo, ignoreCase = true)) {
                            userId = users[i].iD
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val sessionManager = SessionManager(this)
        viewModel.updateDataObserver().observe(this) { data: String? ->
            if (data != null) {
                // Only a response containing "saved" counts as success. Any other text is ignored,
                // so the screen stays open with no message.
                if (data.contains("saved")) {
                    // Sets the refresh flag in the session before finishing, so a later screen can
                    // read it.
                    sessionManager.setIsRefreshed(true)
                    Toast.makeText(
                        this@TownshipComplainDetailActivity,
                        "Action completed successfully!",
                        Toast.LENGTH_SHORT
                    ).show()
                    this@TownshipComplainDetailActivity.finish()
                }
            }
        }
        viewModel.isRefreshing()?.observe(this) { isShowing: Boolean ->
            if (isShowing) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        }
        if (binding != null) {
            if (binding!!.submitTv != null) {
                binding!!.submitTv.setOnClickListener {
                    // With no connection the tap does nothing.
                    if (CommonMethods.isInternetConnected(this@TownshipComplainDetailActivity)) {
                        submit()
                    }
                }
            }
        }
        if (binding != null) {
            if (binding!!.backIv != null) {
                binding!!.backIv.setOnClickListener {
                    this@TownshipComplainDetailActivity.onBackPressed()
                }
            }
        }
        // Only a "MyTask" origin combined with a status other than "Closed" gives the editable
        // layout. Only in that case are users fetched, so userId is filled only here.
        if (fromMsg == "MyTask" && complainItem.ticketStatus != "Closed") {
            if (binding != null) {
                if (binding!!.assigneeEditLay != null) {
                    binding!!.assigneeEditLay.visibility =
                        View.VISIBLE
                }
            }
            if (CommonMethods.isInternetConnected(context)) {
                viewModel.getUserInfo()
            }
        } else {

            if (binding != null) {
                if (binding!!.assigneeEditLay != null) {
                    binding!!.assigneeEditLay.visibility =
                        View.GONE
                }
            }
        }
    }


    private fun submit() {
        // The spinner's selected item, as text, becomes the complaint's new status before the
        // update call.
        complainItem.ticketStatus = binding?.asigneeStatusSp?.selectedItem.toString()
        viewModel.updateComplain(userId, complainItem)
    }
}
