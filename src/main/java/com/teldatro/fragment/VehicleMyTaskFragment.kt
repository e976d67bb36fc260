/*
 * Shows the signed-in user's vehicle requests that are still pending, with their count and a
 * manual refresh button. Loading takes two steps through the shared view model. First, getUserInfo
 * returns users, and the first user whose login name matches the stored personnel number supplies
 * an email as userId. Then userSpecificComplain loads that user's requests, which are filtered by
 * status, sorted and handed back to the view model for the adapter. Once userId is known, refresh
 * and onResume skip the first step. Every load first checks internet connectivity.
 */
package com.teldatro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syberex.R
import com.syberex.databinding.VehicleMyTaskFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import com.teldatro.activity.VehicleHomeActivity
import com.teldatro.model.User
import com.teldatro.model.VehicleRequest
import com.teldatro.viewmodel.VehicleAllComplainViewModel

class VehicleMyTaskFragment : Fragment() {

    companion object {
        fun newInstance(): VehicleMyTaskFragment {
            return VehicleMyTaskFragment()
        }
    }

    private lateinit var binding:VehicleMyTaskFragmentBinding
    private lateinit var mainView:View
    private lateinit var viewModel:VehicleAllComplainViewModel
    /**
     * Rebuilt from scratch on each emission, so items from earlier emissions never pile up.
     */
    private var complainList: MutableList<VehicleRequest>? = null
    /**
     * Empty until a user match is found, and while it is empty every reload starts again from
     * getUserInfo.
     */
    private var userId=""
    /**
     * Lets the first onResume skip loading, since onActivityCreated already starts the first load.
     */
    private var isFirstTime = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= DataBindingUtil.inflate(inflater,R.layout.vehicle_my_task_fragment,container,false)
        mainView=binding.root
        return mainView
    }

    override fun onResume() {
        super.onResume()
        // On the first resume this only clears the flag; on later resumes it reloads only when
        // connected.
        when {
            isFirstTime -> {
                isFirstTime = false
            }
            CommonMethods.isInternetConnected(activity) -> {
                if (userId.isEmpty()) {
                    if(CommonMethods.isInternetConnected(activity)) {
                        viewModel.getUserInfo()
                    }
                }
                else {
                    if(CommonMethods.isInternetConnected(activity)) {
                        viewModel.userSpecificComplain(userId, "")
                    }
                }

            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel= ViewModelProvider(this).get(VehicleAllComplainViewModel::class.java)

        (activity as VehicleHomeActivity).hidePlusIcon(true)

        binding.lifecycleOwner=this
        binding.viewModel=viewModel

        (activity as VehicleHomeActivity).hidePlusIcon(false)

        // One dialog is reused, shown and dismissed by the isRefreshing observer.
        val progressDialog=CommonMethods.progressDialogFragment(this)

        // This observer is tied to the fragment view's lifecycle.
        viewModel.userObserver().observe(viewLifecycleOwner, object :Observer<List<User>>{
            override fun onChanged(t: List<User>?) {
                // A null or empty user list leaves userId unchanged.
                if(!t.isNullOrEmpty()){
                    try {
                        val sessionManager = SessionManager(activity)
                        // The first match wins. If nothing matches, userId stays empty and no
                        // request load starts.
                        for (i in t.indices) {

                            // Strip the domain claim prefix before comparing with the stored personnel number
                            if (t[i].loginName.replace("i:0#.w|gmrgroup\\", "")
                                    .equals(sessionManager.pernrNo, true)
                            ) {
                                userId=t[i].email
                                viewModel.userSpecificComplain(userId,"")
                                break
                            }
                        }

                     }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

        })

        viewModel.complainListObserver()?.observe(viewLifecycleOwner, object :Observer<List<VehicleRequest?>>{
            override fun onChanged(t: List<VehicleRequest?>?) {
                if (t != null) {
                    complainList= arrayListOf()
                    for(i in t.indices){
                        // An exact, case-sensitive check on two status strings, so "pending" in
                        // lower case is dropped; null entries fail it through the safe call.
                        if(t[i]?.fMSStatus=="Pending"||t[i]?.fMSStatus=="Waiting/Pending"){
                            complainList?.add(t[i]!!)
                        }
                    }
                    // The cast holds because the list was built with arrayListOf above.
                    complainList=CommonMethods.getSortVehicleRequest(complainList as ArrayList<VehicleRequest>)
                    viewModel.setComplainAdapterData(complainList!!, "MyTask")
                    // Shows the filtered count, for example "3" when 10 requests arrive and 3 are
                    // pending.
                    binding.countTv.text=complainList!!.size.toString()
                }
            }

        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, object :Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                // True shows the progress dialog and false dismisses it.
                if (t!!) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }

        })
        // Follows the same choice as onResume: user lookup while userId is empty, otherwise a
        // direct request load.
        binding.refreshIv.setOnClickListener {

            if(CommonMethods.isInternetConnected(activity)) {
                if (userId.isEmpty()) {
                    viewModel.getUserInfo()
                } else {
                    viewModel.userSpecificComplain(userId,"")
                }
            }
        }
        // The first load always starts with the user lookup.
        if(CommonMethods.isInternetConnected(activity)) {
            viewModel.getUserInfo()
        }
    }
    /**
     * Case-insensitive match against three statuses, so "open" and "OPEN" both count.
     */
    private fun checkStatus(status:String):Boolean{
        return status.equals("Open",true)||
                status.equals("Pending",true)||
                status.equals("Work In Progress",true)
    }
}
