/*
 * Lists complaints assigned to the logged-in user whose status is still Open, Pending or Work In
 * Progress. Loading runs in two steps through the shared view model. First, `getUserInfo` delivers
 * users; the first one whose login name (after a fixed prefix is stripped) matches the session's
 * pernrNo, ignoring case, supplies `userId`. That id then drives `userSpecificComplain`. The
 * complaint observer filters and sorts the results, passes them to the view model's adapter with
 * the "MyTask" tag, and shows the count. Later resumes and the refresh icon repeat the first step
 * if no user has matched yet, otherwise only the second. A progress dialog follows the view
 * model's refreshing flag.
 */
package com.wellenor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.model.ComplainItem
import com.wellenor.activity.WELLENORHomeActivity
import com.wellenor.viewmodel.FMSAllComplainViewModel
import com.syberex.R
import com.syberex.databinding.WellenorMyTaskFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class MyTaskFragment : Fragment(){
    private lateinit var viewModel: FMSAllComplainViewModel
    private lateinit var binding: WellenorMyTaskFragmentBinding
    private lateinit var mainView:View
    private var complainList: List<ComplainItem>?=null
    /**
     * Stays empty until a user matches; the refresh paths use it to decide which loading step to
     * start from.
     */
    private var userId=""

    companion object{
        fun newInstance(): MyTaskFragment {
          return MyTaskFragment()
        }
    }


    override fun  onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        binding= DataBindingUtil.inflate(inflater, R.layout.wellenor_my_task_fragment, container, false)
        mainView=binding.root
        return mainView
    }

    /**
     * The first `onResume` follows `onActivityCreated`, which already starts a load, so only later
     * resumes refresh.
     */
    private var isFirstTime=true

    override fun onResume() {
        super.onResume()

        if (isFirstTime) {
            isFirstTime=false
        }else{
            //refresh
            if (CommonMethods.isInternetConnected(activity)) {
                if (userId.isEmpty()){
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.getUserInfo()
                    }
                }else{
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.userSpecificComplain(userId,"")
                    }
                }

            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FMSAllComplainViewModel::class.java)
        (activity as WELLENORHomeActivity).hidePlusIcon(true)

        binding.lifecycleOwner=this
        binding.viewModel=viewModel
        (activity as WELLENORHomeActivity).hidePlusIcon(false)

        val progressDialog= CommonMethods.progressDialogFragment(this)
        // A null emission is ignored. The search stops at the first matching user. With no match,
        // `userId` stays empty and no complaints are requested.
        viewModel.userObserver().observe(viewLifecycleOwner, Observer {
            if (it==null) {
                return@Observer
            }
            try {
                if (it.isNotEmpty()) {
                    val pref = SessionManager(activity)
                    for (user in it.indices) {
                        val loginName=it[user].loginName.replace("i:0#.w|corpdomain\\","")
                        if(loginName.equals(pref.pernrNo,true)){
                            userId = it[user].iD
                            viewModel.userSpecificComplain(userId,"")
                            return@Observer
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel.complainListObserver()?.observe(viewLifecycleOwner, Observer {

            if(it!=null) {
                // A fresh list per emission keeps earlier results from piling up across refreshes.
                complainList= ArrayList<ComplainItem>()
                for (idea in it.indices){
                    if(checkStatus(it[idea].status)) {
                        (complainList as ArrayList<ComplainItem>).add(it[idea])
                    }
                }
                // The sorted result is cast back to ArrayList and replaces the filtered list
                // before it reaches the adapter.
                complainList= CommonMethods.getSortFMS(complainList as ArrayList<ComplainItem>) as ArrayList<ComplainItem>

                viewModel.setComplainAdapterData(complainList!!,"MyTask")
                binding.countTv.text=complainList!!.size.toString()
            }
        })
        viewModel.isRefreshing()?.observe(viewLifecycleOwner,Observer {
            // The `!!` throws if the refreshing value is ever null.
            if(it!!){
                progressDialog.show()
            }else{
                progressDialog.dismiss()
            }
        })

        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(activity)) {
                if (userId.isEmpty()) {
                    viewModel.getUserInfo()
                } else {
                    viewModel.userSpecificComplain(userId,"")
                }
            }
        }

        // Starts the first loading step when the screen is created.
        if (CommonMethods.isInternetConnected(activity)) {
            viewModel.getUserInfo()
        }
    }
    /**
     * Case-insensitive, so "pending" passes while "Closed" or "Completed" are filtered out.
     */
    private fun checkStatus(status: String): Boolean {
        return status.equals("Open",true) ||status.equals("Pending",true) ||(status.equals("Work In Progress",true))
    }
}
