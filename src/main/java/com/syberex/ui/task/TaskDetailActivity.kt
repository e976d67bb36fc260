/*
 * Shows one idea's details and, when the idea is opened from the task list and is still open to
 * action, the controls an expert uses to update its status. The "idea" extra may hold either an
 * Idea or a list Item; ideaOf maps an Item into an Idea so the layout binds a single type. The
 * layout is bound to both the idea and TaskDetailViewModel, and this screen observes that view
 * model's update result and refreshing flag. A result containing "Updated" marks the session and
 * closes the screen, any other result shows an error toast, and refreshing shows or hides a
 * progress dialog. The "from" extra picks the controls: "task" enables the action area and
 * "my_idea" shows the history icon.
 */
package com.syberex.ui.task

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syberex.R
import com.syberex.databinding.ActivityTaskDetailBinding
import com.syberex.ui.idea.ideamodel.Item
import com.syberex.ui.idea.model.restmodel.Idea
import com.utility.CommonMethods
import com.utility.SessionManager

class TaskDetailActivity : AppCompatActivity() {
    private var binding: ActivityTaskDetailBinding? = null
    private lateinit var viewModel: TaskDetailViewModel

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Search and My Ideas pass the SharePoint list item instead of an FMS Idea
        val extra = intent.getSerializableExtra("idea")
        // Any other extra type, or a missing extra, makes the cast throw and the activity fails to
        // start.
        var idea = if (extra is Item) ideaOf(extra) else extra as Idea
        // A missing "from" extra is null, and Kotlin's equals on a nullable String then returns
        // false, so the screen falls into the read-only branches below.
        var from = intent.getStringExtra("from")

        viewModel = ViewModelProvider(this).get(TaskDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail)
        // With a lifecycle owner set, LiveData used in the layout updates the views while this
        // activity is started.
        binding?.lifecycleOwner = this
        binding?.taskDetail = idea
        binding?.viewModel = viewModel
        // Actions appear only for task-list opens whose status is neither Futuristic nor Rejected;
        // for example, a Rejected idea opened from "task" gets the read-only view. A null status
        // compares unequal to both, so it counts as actionable.
        if (from.equals("task") &&
            !idea.ideaStatus.equals("Futuristic") &&
            !idea.ideaStatus.equals("Rejected")
        ) {
            binding?.actionLay?.visibility = View.VISIBLE
            binding?.actionLevelTv?.visibility = View.VISIBLE
            // If expert matches none of the three values, the label keeps whatever text the layout
            // gives it.
            if (idea.expert.equals("CommonExpert")) {
                binding?.expertLevelTv?.text = "Update Status as Common Expert"
            } else if (idea.expert.equals("TechnicalExpert")) {
                binding?.expertLevelTv?.text = "Update Status as Technical Expert"
            } else if (idea.expert.equals("EscalationExpert")) {
                binding?.expertLevelTv?.text = "Update Status as Escalation Expert"
            }
        } else {
            binding?.actionLay?.visibility = View.GONE
            binding?.actionLevelTv?.visibility = View.GONE
        }

        if (from.equals("my_idea")){
            binding?.historyIv?.visibility = View.VISIBLE
        }else{
            binding?.historyIv?.visibility = View.GONE
        }

        // One dialog is created and shared by the refreshing observer below, which shows and hides
        // that same instance.
        val dialog = CommonMethods.progressDialogActivity(this)
        binding?.topTitleTv?.text = idea?.title
        // The view model survives configuration changes, so an observer registered here
        // immediately receives the last stored value.
        viewModel.updateDataObserver()?.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                // A null value arrives when a request fails or no matching user is found, and it
                // is handled as an error just like any reply that lacks "Updated".
                if (t != null && t.contains("Updated")) {
                    // The update is recorded in the session before the screen closes.
                    SessionManager(this@TaskDetailActivity).setUpdated(true)
                    Toast.makeText(
                        this@TaskDetailActivity,
                        "Action completed successfully!",
                        Toast.LENGTH_SHORT
                    ).show()
                    onBackPressed()
                } else {
                    Toast.makeText(this@TaskDetailActivity, "Something went wrong, please try again!", Toast.LENGTH_SHORT).show()
                }
            }
        })
        viewModel.isRefreshing()?.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    dialog.show()
                } else {
                    dialog.dismiss()
                }
            }
        })
        binding?.backIv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })

    }

    /**
     * The list item's fields under the Idea names this screen binds; the item id is the one the
     * action history matches.
     */
    private fun ideaOf(item: Item): Idea {
        val fields = item.fields
        // Constructor parameters not named here keep Idea's defaults. A null fields object leaves
        // every mapped property null, while id still comes from the item.
        return Idea(
            id = item.id, title = fields?.title, ideaStatus = fields?.status,
            isAlreadyImplemented = fields?.alreadyImplemented, isSameDepartment = fields?.idearelatedtoDept,
            createdBy = fields?.email, createdDate = fields?.created, sector = fields?.sectorLookup,
            business = fields?.businessLookup, departments = fields?.departmentLookUp,
            ideaLocation = fields?.locationLookup, year = fields?.yearLookup, area = fields?.areaLookup,
            impactArea = fields?.impactAreaLookup, impactAreaElement = fields?.impactAreaelementLookup,
            asisStateDescription = fields?.currentSituation, description = fields?.ideadescindetailbenefitoforg,
            additionalResourcesRequired = fields?.supportDeptIntervention, contactNumber = fields?.ideatorMobileNo
        )
    }
}
