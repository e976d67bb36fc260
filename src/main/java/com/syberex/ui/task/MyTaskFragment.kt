/*
 * Shows the signed-in user's ideas in a list with a count and four tabs that filter them by
 * status. On first setup it resolves the user's email from a remote user list, matching on the
 * personnel number stored in the session, and asks the view model to load that user's ideas. The
 * view model's live data then feeds back a list that is reversed, cached in ideaList and shown.
 * Tab clicks filter only that cached copy, with no new request. A session "updated" flag, checked
 * in onResume, triggers a reload after that first load.
 */
package com.syberex.ui.task

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dalbenor.model.User
import com.syberex.R
import com.syberex.databinding.MyTaskFragment2Binding
import com.syberex.ui.DashboardActivity
import com.syberex.ui.idea.model.restmodel.Idea
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import com.utility.SessionManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyTaskFragment : Fragment(), View.OnClickListener {
    companion object {
        fun newInstance() = MyTaskFragment()
    }

    private lateinit var viewModel: MyTaskViewModel
    private lateinit var my_idea_rv: RecyclerView
    private lateinit var binding: MyTaskFragment2Binding
    private lateinit var mainView: View
    /**
     * Cached full list in display order; filters and the All tab read from it, so it must be set
     * before any tab is clicked.
     */
    private var ideaList: ArrayList<Idea>?=null
    /**
     * Email of the matched user, used as the key for loading ideas; it stays null until
     * getUserInfo finds a match.
     */
    private var userId: String?=null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_task_fragment2, container, false)
        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyTaskViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        (activity as DashboardActivity).hidePlusIcon(false)

        my_idea_rv = mainView.findViewById(R.id.my_idea_rv)
        val progressDialog: Dialog = CommonMethods.progressDialogActivity(requireContext())

        // Starts as an empty list so a tab click before data arrives filters or shows nothing
        // instead of failing on the !! reads.
        ideaList = ArrayList<Idea>()
        viewModel.ideaListObserver()?.observe(viewLifecycleOwner, Observer { r -> if (r != null) {
            ideaList = ArrayList<Idea>(r as ArrayList<Idea>)
            // The list is reversed before display, so [A, B, C] from the view model shows as C, B,
            // A, and the tab filters keep this order.
            ideaList!!.reverse()
            viewModel.setIdeaData(ideaList!!)
            // The count always shows the total, even while a status tab is showing a shorter
            // filtered list.
            binding.countTv.text = ideaList!!.size.toString()
        }})

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer { r ->
            if (r)
                progressDialog.show()
            else progressDialog.dismiss()
        })

        if (CommonMethods.isInternetConnected(activity)) {
            val sessionManager = SessionManager(activity)
            // The flag is cleared before this fetch so that the first onResume right after setup
            // does not start a second load.
            sessionManager.setUpdated(false)
            getUserInfo()
        }

        // The All tab starts highlighted with white text, which matches the full list the observer
        // shows first.
        mainView.findViewById<TextView>(R.id.all_tv).setTextColor(resources.getColor(R.color.white))
        mainView.findViewById<TextView>(R.id.all_tv).setOnClickListener(this)
        mainView.findViewById<TextView>(R.id.pending_tv).setOnClickListener(this)
        mainView.findViewById<TextView>(R.id.approved_tv).setOnClickListener(this)
        mainView.findViewById<TextView>(R.id.rejected_tv).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        val sessionManager = SessionManager(activity)
        // A reload happens only when the flag was raised and the device is online; clearing the
        // flag first keeps later resumes from reloading again.
        if (sessionManager.isUpdated() && CommonMethods.isInternetConnected(activity)) {
            sessionManager.setUpdated(false)
            // If no user has been matched yet, the user lookup runs first and starts the idea load
            // itself once it finds a match.
            if (userId.isNullOrEmpty())
                getUserInfo()
            else viewModel.callIdeaList(userId!!)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.all_tv -> {
                applyBg(R.id.all_tv)
                viewModel.setIdeaData(ideaList!!)
            }
            R.id.pending_tv -> {
                applyBg(R.id.pending_tv)
                viewModel.setIdeaData(getFilteredList("Pending"))
            }
            R.id.approved_tv -> {
                applyBg(R.id.approved_tv)
                viewModel.setIdeaData(getFilteredList("Approved"))
            }
            R.id.rejected_tv -> {
                applyBg(R.id.rejected_tv)
                viewModel.setIdeaData(getFilteredList("Rejected"))
            }
        }
    }

    /**
     * Keeps the cached order and compares status case-sensitively, so "Pending" matches but
     * "pending" does not. It returns a new list, so filtering never changes ideaList.
     */
    private fun getFilteredList(status : String?) : List<Idea> {
        val filteredList: MutableList<Idea> = ArrayList<Idea>()

        for (i in ideaList!!.indices) {
            if (ideaList!![i].ideaStatus.equals(status, false)) {
                filteredList.add(ideaList!![i])
            }
        }
        return filteredList
    }

    /**
     * Every tab is first reset to the plain background with black text and only then is the chosen
     * tab highlighted; reversing the order would overwrite the highlight.
     */
    private fun applyBg(id: Int)
    {
        mainView.findViewById<TextView>(R.id.all_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        mainView.findViewById<TextView>(R.id.pending_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        mainView.findViewById<TextView>(R.id.approved_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        mainView.findViewById<TextView>(R.id.rejected_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        mainView.findViewById<TextView>(R.id.all_tv).setTextColor(resources.getColor(R.color.black))
        mainView.findViewById<TextView>(R.id.pending_tv).setTextColor(resources.getColor(R.color.black))
        mainView.findViewById<TextView>(R.id.approved_tv).setTextColor(resources.getColor(R.color.black))
        mainView.findViewById<TextView>(R.id.rejected_tv).setTextColor(resources.getColor(R.color.black))
        mainView.findViewById<TextView>(id).setTextColor(resources.getColor(R.color.white))
        mainView.findViewById<TextView>(id).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_yellow_btn_bg14, null)
    }

    fun getUserInfo() {

        // This dialog belongs only to this request and is separate from the one driven by the view
        // model's refreshing state.
        val progressDialog: Dialog = CommonMethods.progressDialogActivity(activity)

        progressDialog.show()
        val apiService: APIInterface = APIClient.getGsonFMSClient(activity?.application)!!.create(APIInterface::class.java)
        val call: Call<List<User>> = apiService.getUser("http://203.0.113.10:8014/FMSAPI/api/Syberex/getUserList")

        call.enqueue(object : Callback<List<User>> {
            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                // On a network failure the dialog is closed and nothing else happens, so userId
                // stays unset and no ideas are loaded.
                progressDialog.dismiss()
            }
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                progressDialog.dismiss()
                try {
                    // A missing body makes the !! throw, and the catch below only logs it.
                    var userList : List<User> = response.body()!!

                    var sessionManager = SessionManager(activity)
                    // The match compares case-insensitively and stops at the first hit. If nothing
                    // matches, userId stays null and no idea load starts.
                    for (i in userList.indices) {
                        // Login names carry a domain claim prefix; strip it before matching the stored personnel number
                        if(userList[i].loginName.replace("i:0#.w|gmrgroup\\", "").equals(sessionManager.getPernrNo(), true)) {
                            userId = userList[i].email
                            // Loading starts only here, after the email is known, and results
                            // arrive through the observer set up in onActivityCreated.
                            viewModel.callIdeaList(userId!!)
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
