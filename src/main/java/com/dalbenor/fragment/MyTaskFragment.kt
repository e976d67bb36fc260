/*
 * Shows the signed-in user's unfinished complaints. It finds the user's ID, fetches that user's
 * complaints, keeps only open, pending and in-progress ones, sorts them and pushes them with a
 * count to the view model's adapter data. Control runs through observers: getUserInfo fills
 * userObserver, a match there sets userId and calls userSpecificComplain, and that result reaches
 * complainListObserver. The first fetch starts in onActivityCreated; later resumes and the refresh
 * icon reuse userId when it is known and restart from getUserInfo when it is not, while
 * isRefreshing drives a progress dialog.
 */
package com.dalbenor.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.activity.FMSHomeActivity
import com.dalbenor.model.ComplainItem
import com.dalbenor.viewmodel.FMSAllComplainViewModel
import com.syberex.R
import com.syberex.databinding.FmsMyTaskFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class MyTaskFragment : Fragment() {

    private var userId: String = ""
    /**
     * Makes onResume skip the first resume, because onActivityCreated has just started a fetch.
     */
    private var isFirstTime: Boolean = true
    private lateinit var viewModel: FMSAllComplainViewModel
    private lateinit var mainView: View
    private lateinit var binding: FmsMyTaskFragmentBinding
    /**
     * Filtered and sorted copy of the last fetched complaints, rebuilt on every emission.
     */
    private var complainList: List<ComplainItem>? = null

    companion object {

        fun newInstance() = MyTaskFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fms_my_task_fragment, container, false)
        mainView = binding.root
        return mainView
    }

    override fun onResume() {
        super.onResume()
        if (isFirstTime) {
            isFirstTime = false
        } else {
            if (CommonMethods.isInternetConnected(activity)) {
                // With no userId yet, the lookup must run first, and its observer fetches the
                // complaints after a match.
                if (userId.isEmpty()) {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.getUserInfo()
                    }
                } else {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.userSpecificComplain(userId, "")
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its live data last as long as the
        // fragment does.
        viewModel = ViewModelProvider(this).get(FMSAllComplainViewModel::class.java)

        (activity as FMSHomeActivity).hidePlusIcon(true)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        (activity as FMSHomeActivity).hidePlusIcon(false)

        val progressDialog = CommonMethods.progressDialogFragment(this)

        viewModel.userObserver().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null && it.isNotEmpty()) {

                try {
                    val manager = SessionManager(activity as Context?)
                    // Takes the first user whose login name, with the domain prefix removed,
                    // equals the session's employee number ignoring case. With no match, userId
                    // stays empty and no complaint fetch is made, and any exception is printed and
                    // also skips the fetch.
                    for (i in it.indices) {
                        // Strip the domain prefix from the login name before matching the employee number
                        if (it[i].loginName.replace(
                                "i:0#.w|gmrgroup\\",
                                ""
                            ).equals(manager.pernrNo, true)
                        ) {
                            userId = it[i].iD
                            viewModel.userSpecificComplain(userId, "")
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


        viewModel.complainListObserver()?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // Starting from an empty list on each emission keeps earlier results from piling
                // up.
                complainList = arrayListOf()
                for (i in it.indices) {
                    if (checkStatus(it[i].status)) {
                        (complainList as ArrayList).add(it[i])
                    }
                }
                complainList = CommonMethods.getSortFMS(complainList as ArrayList<ComplainItem>)
                // The "MyTask" tag is passed along with the list, and the count label shows the
                // filtered total rather than the fetched one.
                viewModel.setComplainAdapterData(complainList!!,"MyTask")
                binding.countTv.text = complainList!!.size.toString()
            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })


        // Refresh makes the same choice as onResume: reuse a known userId, or redo the user
        // lookup.
        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(activity)) {
                if (userId.isEmpty()) {
                    viewModel.getUserInfo()
                } else {
                    viewModel.userSpecificComplain(userId, "")
                }
            }
        }

        // Initial load, which onResume's first-call skip relies on.
        if (CommonMethods.isInternetConnected(activity)) {
            viewModel.getUserInfo()
        }


    }

    /**
     * Case-insensitive, so "pending" passes, while "Completed", "Task Completed" and "Closed" are
     * dropped.
     */
    private fun checkStatus(status: String): Boolean {
        return status.equals("Open", true) || status.equals("Pending", true)
                || status.equals("Work In Progress", true)

    }


}
