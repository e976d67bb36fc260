/*
 * Shows ATR counts by status for the logged-in user and opens the matching list when a status card
 * is tapped. The view model supplies the user list, the ATR list and a refreshing flag as
 * observables. When a user's PERNR matches the session, their email is stored and used to fetch
 * ATRs, whose arrival updates the counts. Refresh and resume reuse the stored email, or load user
 * info again while it is still empty.
 */
package com.soldafen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.soldafen.activity.AtrListActivity
import com.soldafen.model.Atr
import com.soldafen.viewmodel.MyActionViewModel
import com.syberex.R
import com.syberex.databinding.MyActionFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class MyActionFragment : Fragment() {

    private lateinit var binding: MyActionFragmentBinding
    private lateinit var viewModel: MyActionViewModel
    private lateinit var mainView: View
    private var atrList: List<Atr>? = null
    /**
     * Stays empty until the user observer finds a match, and empty is the signal to call
     * getUserInfo instead of callAtr.
     */
    private var userId :String =""

    companion object {
        fun newInstance() = MyActionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.my_action_fragment, container, false)
        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(MyActionViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.actionObserver()?.observe(viewLifecycleOwner, Observer {
            it?.let {
                atrList = it
                setCountData(it as ArrayList<Atr>)
            }

        })

        // Finds the logged-in user by PERNR number and loads their ATR list
        viewModel.userObserver().observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                try {
                    val session = SessionManager(activity)
                    for (i in 0 until it.size) {
                        // The comparison ignores case, and the break means only the first matching
                        // user triggers callAtr.
                        if (it[i].pernrNo.equals(session.pernrNo, true)) {
                            userId =it[i].email
                            viewModel.callAtr(it[i].email)
                            break
                        }

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })


        // One dialog is created per view setup and is shown or dismissed each time the refreshing
        // flag changes.
        val progress = CommonMethods.progressDialogActivity(requireContext())
        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                progress.show()
            } else {
                progress.dismiss()
            }
        })


        binding.refreshIv.setOnClickListener {
            // Without a connection the tap does nothing and shows no message.
            if (CommonMethods.isInternetConnected(activity)) {
                if(userId.isEmpty()) {
                    viewModel.getUserInfo()
                }else{
                    viewModel.callAtr(userId)
                }

            }
        }

        binding.notStartedLay.setOnClickListener {
            // The status string must match the exact values setCountData compares against, or the
            // list and the card count would differ.
            openListActivity("Not Started")
        }

        binding.inProgressLay.setOnClickListener {
            openListActivity("In Progress")
        }
        binding.completedLay.setOnClickListener {
            openListActivity("Completed")
        }

        binding.backIv.setOnClickListener(View.OnClickListener { activity?.onBackPressed() })
    }

    // To set the Card Data
    private fun setCountData(complainList: ArrayList<Atr>) {
        var complaintIssued = 0
        var complaintInProgress = 0
        var complaintResolve = 0
        for (i in 0 until complainList.size) {
            // Statuses other than these three still count toward the total on countTv but toward
            // no card, so five ATRs with one unknown status show a total of 5 and card counts
            // summing to 4.
            if (complainList[i].status == "Not Started") {
                complaintIssued++
            } else if (complainList[i].status == "In Progress") {
                complaintInProgress++
            } else if (complainList[i].status == "Completed") {
                complaintResolve++
            }
        }
        binding.countTv.text = complainList.size.toString()
        binding.notStartedTv.text = complaintIssued.toString()
        binding.inProgressTv.text = complaintInProgress.toString()
        binding.completedTv.text = complaintResolve.toString()
    }

    // To open the ATR list for the given status
    private fun openListActivity(status: String) {
        val intent = Intent(activity, AtrListActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("from", "MyAction")
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onActivityCreated, so the first load starts here, and coming back
        // from the list screen fetches again.
        if(userId.isEmpty()){
            viewModel.getUserInfo()
        }else{
            viewModel.callAtr(userId)
        }

    }
}
