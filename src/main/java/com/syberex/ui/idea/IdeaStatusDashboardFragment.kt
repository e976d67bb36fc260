/*
 * Shows the signed-in user's ideas counted by status. Once the activity exists, the fragment
 * fetches a user list from a remote API and finds the entry whose login name, without a fixed
 * prefix, matches the session's pernrNo. It stores that entry's email and asks the view model to
 * load ideas and kaizens for it. Observers on the view model's LiveData then fill the count text
 * views and show or hide a progress dialog. openCountList passes the stored email on to
 * IdeaListActivity.
 */
package com.syberex.ui.idea

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.model.User
import com.syberex.R
import com.syberex.databinding.IdeaStatusDashboardFragmentBinding
import com.syberex.ui.DashboardActivity
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import com.utility.SessionManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IdeaStatusDashboardFragment : Fragment() {


    /**
     * Assigned in onActivityCreated before getUserInfo is called, because the network callback
     * uses it to start the list loads.
     */
    private lateinit var viewModel: IdeaStatusDashboardViewModel
    private lateinit var binding : IdeaStatusDashboardFragmentBinding
    private lateinit var mainView: View

    /**
     * Stays empty until getUserInfo finds a matching user, so openCountList called before then
     * sends an empty email extra.
     */
    var userEmail: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.idea_status_dashboard_fragment,
                container,
                false
            )

        mainView = binding.root

        return mainView
    }

    companion object {
        fun newInstance() =
            IdeaStatusDashboardFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(IdeaStatusDashboardViewModel::class.java)

        // The binding needs a lifecycle owner to react to LiveData; this fragment is also handed
        // to the layout as its statusDashboard variable.
        binding.setLifecycleOwner(this)
        binding.statusDashboard = this
        (activity as DashboardActivity).hidePlusIcon(false)
        // Created once and reused by the refreshing observer below, which shows and dismisses the
        // same dialog.
        var dialog=CommonMethods.progressDialogActivity(requireContext())


        // Every emission recounts from zero, so the views always reflect the latest list. Example:
        // statuses Approved, Approved, Rejected and Already Existed give a total of 4, approved 2,
        // rejected 1 and every other count 0.
        viewModel.ideaListObserver()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val sessionMgr = SessionManager(activity)
                var prNo = if (sessionMgr.userDetail.mail.isNullOrEmpty()) {
                    sessionMgr.userDetail.userPrincipalName.toString()
                } else {
                    sessionMgr.userDetail.mail.toString()
                }
                var myIdeaCount = 0
                var ideaWorkingOnCount = 0
                var ideaApprovedCount = 0
                var ideaRejectedCount = 0
                var ideaImplementedCount = 0
                var ideaUnderReviewCount = 0
                var ideaFuturisticCount = 0

                for (i in it.indices) {
                    myIdeaCount += 1

                    // Comparisons are exact and case-sensitive; a status matching none of the
                    // labels, including null, raises only the total.
                    if (it[i].ideaStatus.equals("In-Implementation")) {
                        ideaWorkingOnCount += 1
                    } else if (it[i].ideaStatus.equals("Approved")) {
                        ideaApprovedCount += 1
                    } else if (it[i].ideaStatus.equals("Rejected")) {
                        ideaRejectedCount += 1
                    } else if (it[i].ideaStatus.equals("Implemented")) {
                        ideaImplementedCount += 1
                    } else if (it[i].ideaStatus.equals("Under Review")) {
                        ideaUnderReviewCount += 1
                    } else if (it[i].ideaStatus.equals("Already Existed")) {
                        // counted only in the total
                    } else if (it[i].ideaStatus.equals("Futuristic")) {
                        ideaFuturisticCount += 1
                    }
                }

                binding.totalTv.text = myIdeaCount.toString()
                binding.underReviewTv.text = ideaUnderReviewCount.toString()
                binding.rejectedTv.text = ideaRejectedCount.toString()
                binding.underImplementationTv.text = ideaWorkingOnCount.toString()
                binding.futuristicTv.text = ideaFuturisticCount.toString()
                binding.approvedTillDateTv.text = ideaApprovedCount.toString()
                binding.implementedTv.text = ideaImplementedCount.toString()
            }

        })


        // The idea-till-date view shows just the size of the kaizen list; its items are not
        // inspected.
        viewModel.kaizenListObserver()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val sessionMgr = SessionManager(activity)
                var prNo = if (sessionMgr.userDetail.mail.isNullOrEmpty()) {
                    sessionMgr.userDetail.userPrincipalName.toString()
                } else {
                    sessionMgr.userDetail.mail.toString()
                }

                binding.ideaTillDateTv.text = it.size.toString()
            }

        })


        // Drives the dialog created above, so repeated true values show the same dialog rather
        // than stacking new ones.
        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })


        binding.backIv?.setOnClickListener {
            (activity?.onBackPressed())
        }


        // Without a connection no lookup runs, no list is requested and the count views keep
        // whatever the layout shows.
        if (CommonMethods.isInternetConnected(activity))
            getUserInfo()

    }


    /**
     * The given label travels as the "from" extra, next to a fixed "dashboard" value and the
     * current userEmail.
     */
    fun openCountList(from:String){
        val intent = Intent(activity, IdeaListActivity::class.java)
        intent.putExtra("from",from).putExtra("dashboard","my").putExtra("email",userEmail)
        startActivity(intent)

    }

    /**
     * Shows its own progress dialog, separate from the refreshing one, for the duration of the
     * user-list request.
     */
    fun getUserInfo() {
        var progressBarUI = CommonMethods.progressDialogActivity(activity)
        progressBarUI.show()

        val gsonClient = APIClient.getGsonFMSClient(activity?.application)
        val apiInterface: APIInterface? = gsonClient?.create(APIInterface::class.java)
        val call: Call<List<User>> =
            apiInterface!!.getUser("http://203.0.113.10:8014/FMSAPI/api/Syberex/getUserList")
        call.enqueue(object : Callback<List<User>> {
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                progressBarUI.dismiss()
                // The response can arrive after the fragment is detached; returning here keeps
                // requireContext and viewModel from being used then.
                if (!isAdded) return
                try {
                    val responseData: List<User>? = response.body()
                    // A non-success status or a missing body shows a toast and stops before any
                    // list load starts.
                    if (!response.isSuccessful || responseData == null) {
                        Toast.makeText(requireContext(), "Unable to load user details", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val sessionMgr = SessionManager(activity)

                    for (i in responseData.indices) {

                        // The fixed prefix is stripped from loginName and the rest is compared
                        // with pernrNo ignoring case. The first match wins because of the break;
                        // with no match userEmail stays empty and no list is requested.
                        if (responseData[i].loginName.replace("i:0#.w|gmrgroup\\", "").equals(sessionMgr.pernrNo, ignoreCase = true)) {
                            userEmail =  responseData[i].email
                            viewModel.callIdeaList(responseData[i].email)
                            viewModel.callKaizenList(responseData[i].email)
                            break
                        }

                    }
                } catch (exe: Exception) {
                    exe.printStackTrace()
                    Toast.makeText(requireContext(), "Unable to load user details", Toast.LENGTH_SHORT).show()
                }
            }


            // A failed request only closes the dialog; the user sees no message and the counts
            // stay unset.
            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                progressBarUI.dismiss()
            }


        })
    }

}
