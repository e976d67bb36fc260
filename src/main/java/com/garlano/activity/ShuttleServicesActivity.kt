/*
 * Lets the user pick a location and then a shuttle type from two spinners, and asks
 * ShuttleServicesViewModel for matching shuttle data. Choosing a location refills the shuttle-type
 * spinner, and a shuttle-type choice starts the request through shuttleAPI when the device is
 * online. Observed results go back into the view model through setShuttleData. A separate
 * refreshing flag shows or hides a progress dialog. The refresh icon repeats the request with both
 * current selections.
 */
package com.garlano.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sollario.model.Holiday
import com.syberex.R
import com.syberex.databinding.ActivityShuttleServicesBinding
import com.garlano.viewmodel.ShuttleServicesViewModel
import com.utility.CommonMethods

class ShuttleServicesActivity : AppCompatActivity() {
    private  lateinit  var viewModel:ShuttleServicesViewModel
    private lateinit var binding: ActivityShuttleServicesBinding
    private var holidayList: MutableList<Holiday>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ShuttleServicesViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shuttle_services)

        // Setting the lifecycle owner lets LiveData used in the layout update the views on its
        // own; without it, bound values would stay at their first state.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        var progressDialog = CommonMethods.progressDialogActivity(this@ShuttleServicesActivity)

        // Results are handed back only when they are non-null and the device is online, so an
        // offline emission leaves the shown data as it was.
        viewModel.shuttleObserver()?.observe(this, Observer {
            holidayList = ArrayList()
            if (it != null) {
                if (CommonMethods.isInternetConnected(this)) {
                    viewModel.setShuttleData(it)
                }
            }
        })

        // True shows the dialog and false dismisses it, so the dialog follows each request's start
        // and end.
        viewModel.isRefreshing()?.observe(this, Observer {
            if(it){
                progressDialog.show()
            }else{
                progressDialog.dismiss()
            }
        })

        binding.locationTypeSp.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var selectedLocationType = parent?.selectedItem as String
                // Position 0 loads the first array and any other position loads the second, so
                // with two locations, index 1 gives the second list.
                var shuttleTypeList=if(position==0){
                    resources.getStringArray(R.array.delhi_shuttle)
                }else{
                    resources.getStringArray(R.array.hyderabad_shuttle)
                }
                val aa =
                    ArrayAdapter(this@ShuttleServicesActivity, R.layout.single_item_spinner_layout, shuttleTypeList)
                // Giving the spinner a new adapter resets its selection, which leads the
                // shuttle-type listener below to request data for the new location.
                binding.shuttleTypeSp.adapter = aa
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.shuttleTypeSp.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var shuttleType= parent?.selectedItem as String
                if(CommonMethods.isInternetConnected(this@ShuttleServicesActivity)){
                    // The location is read from the other spinner when the call is made, so the
                    // request always pairs the current location with the chosen type.
                    viewModel.shuttleAPI(binding.locationTypeSp.selectedItem.toString(),shuttleType)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.backIv.setOnClickListener {
            onBackPressed()
        }
        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                viewModel.shuttleAPI(binding.locationTypeSp.selectedItem.toString(), binding.shuttleTypeSp.selectedItem.toString())
            }
        }
    }
}
