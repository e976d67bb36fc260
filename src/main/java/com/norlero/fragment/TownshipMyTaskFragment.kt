/*
 * Lists the complaints that belong to the signed-in user and shows how many there are. The user is
 * found first: getUserInfo emits users, and the first one whose login name, with its prefix
 * stripped, matches the session's pernrNo supplies the email kept in userId. That email then
 * drives userSpecificComplain. Each emitted complaint list is sorted, handed to the ViewModel's
 * adapter under the "MyTask" tag, and counted into countTv. onResume, the refresh icon and the
 * first load all take the same branch: fetch user info while userId is empty, otherwise fetch
 * complaints directly.
 */
package com.norlero.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlero.activity.TownshipHomeActivity
import com.norlero.model.TownshipComplain
import com.norlero.viewmodel.TownshipAllComplainViewModel
import com.syberex.R
import com.syberex.databinding.TownshipMyTaskFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class TownshipMyTaskFragment : Fragment() {

    /**
     * Lets the first onResume do nothing, because onActivityCreated already starts the first load;
     * only later resumes reload.
     */
    private var isFirstTime: Boolean = true
    private lateinit var binding: TownshipMyTaskFragmentBinding
    private lateinit var viewModel: TownshipAllComplainViewModel
    private lateinit var mainView: View
    /**
     * Stays empty until a user matches, and while it is empty every reload fetches user info again
     * instead of complaints.
     */
    private var userId = ""
    private var complainList: List<TownshipComplain>?=null


    companion object {
        fun newInstance() = TownshipMyTaskFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.township_my_task_fragment, container, false)
        binding = v as TownshipMyTaskFragmentBinding
        val root = binding.root
        mainView = root
        return root
    }

    override fun onResume() {
        super.onResume()
        if (isFirstTime) {
            isFirstTime = false
        } else {
            if (CommonMethods.isInternetConnected(activity)) {
                // Double negation, so this branch runs when userId is empty.
                if (!userId.isNotEmpty()) {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.getUserInfo()
                    }
                } else {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.userSpecificComplain(userId,"")
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does and
        // not the activity.
        viewModel = ViewModelProvider(this).get(TownshipAllComplainViewModel::class.java)
        (activity as TownshipHomeActivity).hidePlusIcon(true)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        (activity as TownshipHomeActivity).hidePlusIcon(false)
        // Shown and dismissed only by the isRefreshing observer further down.
        val builder = CommonMethods.progressDialogFragment(this)
        viewModel.userObserver().observe(viewLifecycleOwner, { list ->
            if (!list.isNullOrEmpty()) {
                try {
                    val sessionManager = SessionManager(activity)
                    // The break makes the first match win. If nothing matches, userId stays empty
                    // and the next reload asks for user info again.
                    for (i in list.indices) {
                        // Strip the domain prefix from the login name before comparing it with the stored personnel number
                        if (list[i].loginName.replace("i:0#.w|gmrgroup\\", "").equals(sessionManager.pernrNo, ignoreCase = true)) {
                            // The matched user's email, not the login name, becomes the id used
                            // for complaint queries.
                            userId = list[i].email
                            viewModel.userSpecificComplain(userId,"")
                            break
                        }
                    }
                } catch (e: Exception) {
                    // A failure during matching is only printed, and userId keeps whatever value
                    // it had before.
                    e.printStackTrace()
                }
            }
        })

        viewModel.complainListObserver()?.observe(
            viewLifecycleOwner,
            { list ->
                if (list != null) {
                    this.complainList= ArrayList()
                    this.complainList= list
                    // Only this sorted result is kept, since the two assignments above are
                    // overwritten. The cast succeeds only if the emitted list really is an
                    // ArrayList.
                    this.complainList= CommonMethods.getSortTownship(this.complainList as ArrayList<TownshipComplain>)
                    viewModel.setComplainAdapterData(this.complainList!!,"MyTask")
                    // The count matches the sorted list, which has the same size as the emitted
                    // one.
                    binding.countTv.text = this.complainList!!.size.toString()
                }
            }
        )

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, {
            // True shows the progress dialog and false dismisses it, so every request the
            // ViewModel flags as refreshing shows the progress dialog while it runs.
            if (it) {
                builder.show()
            } else {
                builder.dismiss()
            }
        })

        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(activity)) {
                // Same choice as in onResume: without a resolved userId the user lookup must run
                // first.
                if (userId.isEmpty()) {
                    viewModel.getUserInfo()
                } else {
                    viewModel.userSpecificComplain(userId,"")
                }
            }
        }

        // First load, with no connection, nothing is fetched until onResume runs again or the
        // refresh icon is tapped.
        if (CommonMethods.isInternetConnected(activity)) {
            viewModel.getUserInfo()
        }

    }


    private fun checkStatus(status: String): Boolean {
        // Case is ignored, so "pending" and "WORK IN PROGRESS" give true, while "Closed" or "Work
        // in-progress" give false.
        return (status.equals("Open", ignoreCase = true) || status.equals("Pending", ignoreCase = true) || status.equals("Work In Progress", ignoreCase = true))
    }


}
