/*
 * Shows a courier task dashboard backed by a MyCourierTaskViewModel bound to a data-bound layout.
 * When the spinner changes or the refresh icon is tapped, and the device is online, it fetches
 * couriers for the session's courier email. Each observed list is tallied into pending, approve
 * and reject counts, using the domestic or international HOD status that the spinner selects. The
 * list is then handed to the view model's adapter in reverse order. Tapping a count row opens
 * CourierListActivity for that status. onCreateView must run before onActivityCreated, which reads
 * the binding it sets.
 */
package com.cyrafen.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyrafen.activity.CourierListActivity
import com.cyrafen.model.Courier
import com.cyrafen.viewmodel.MyCourierTaskViewModel
import com.syberex.R
import com.syberex.databinding.MyCourierTaskFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class MyCourierTaskFragment : Fragment() {
    private lateinit var viewModel: MyCourierTaskViewModel
    private lateinit var binding: MyCourierTaskFragmentBinding
    private  lateinit var  mainView:View
    /**
     * Holds the latest list in the reversed order given to the adapter; it stays null until the
     * first non-null update arrives.
     */
    private  var domesticList:List<Courier>? = null

    companion object {
        fun newInstance() = MyCourierTaskFragment()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_courier_task_fragment, container, false)
        mainView =  binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyCourierTaskViewModel::class.java)
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val progressDialog = CommonMethods.progressDialogFragment(this)


        viewModel.courierObserver()?.observe(viewLifecycleOwner,
            Observer<List<Courier>> {data ->
                if (data != null) {
                    domesticList = ArrayList()
                    domesticList = data
                    var pendingCount = 0
                    var rejectCount = 0
                    var approveCount = 0

                    // A status other than the three exact strings below adds to no tally but still
                    // counts in the total. For example, Pending, Approve and Other give pending 1,
                    // approve 1, reject 0 and a total of 3.
                    for (i in 0 until data.size) {
                        val status =
                            if(binding.courierTypeSp.selectedItemPosition == 0) data[i].getHODStatusDomestic()
                            else data[i].getHODstatusInternational()
                        if (status == "Reject")
                            rejectCount++
                        else if (status == "Pending")
                            pendingCount++
                        else if (status == "Approve")
                            approveCount++

                    }

                    binding.pendingTv.text = pendingCount.toString()
                    binding.approveTv.text = approveCount.toString()
                    binding.rejectTv.text = rejectCount.toString()

                    // Reverses the order before handing the list to the adapter, so a list [a, b,
                    // c] reaches the adapter as [c, b, a].
                    domesticList = ArrayList(data.reversed())
                    viewModel.setCourierAdapter(domesticList!!,"MyTask")
                    binding.countTv.text = data.size.toString()
                }
            })
        val session = SessionManager(activity as Context?)
        binding.courierTypeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Position 0 requests Domestic couriers and any other position requests International.
            // Nothing is requested while offline, so the previous counts and list stay on screen.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
               if ( CommonMethods.isInternetConnected(activity as Context?)) {
                   if (position == 0)
                       viewModel.callCourier(session.getCourierEmail(),"Domestic")
                   else
                       viewModel.callCourier(session.getCourierEmail(),"International")
               }
            }

        }

        // Shows the progress dialog while the view model reports refreshing as true and dismisses
        // it on false.
        viewModel.isRefreshing()?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it)
                progressDialog.show()
            else
                progressDialog.dismiss()
        })

        binding.refreshIv.setOnClickListener {

            if ( CommonMethods.isInternetConnected(activity as Context?) )
                // Passes the spinner's selected item text as the courier type.
                viewModel.callCourier(session.getCourierEmail(),binding.courierTypeSp.selectedItem.toString())
        }

        binding.rejectLay.setOnClickListener {
            openListActivity(binding.courierTypeSp.selectedItem.toString(), "Reject")
        }

        binding.approveLay.setOnClickListener {
            openListActivity(binding.courierTypeSp.selectedItem.toString(), "Approve")
        }

        binding.pendingLay.setOnClickListener {
            openListActivity(binding.courierTypeSp.selectedItem.toString(), "Pending")
        }
    }

    /**
     * Starts CourierListActivity with the chosen status, the courier type text and a from value of
     * MyTask as extras.
     */
    private fun openListActivity(courierType:String,status: String)
    {
        val i = Intent(activity as Context?, CourierListActivity::class.java)
            i.putExtra("status",status)
        i.putExtra("courier_type",courierType)
        i.putExtra("from","MyTask")
        startActivity(i)
    }


}
