/*
 * Shows a list of courier records from MyCourierTaskViewModel, filtered by the status, courier
 * type and source passed in the launching intent. onCreate binds the layout, ties a progress
 * dialog to the view model's refreshing flag, prepares a location spinner and observes the courier
 * data before starting a fetch. Each emission is filtered into courierList, its sender locations
 * feed the spinner, and the list goes to the view model's adapter. Picking a spinner location
 * re-filters courierList by sender location without fetching again.
 */
package com.cyrafen.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyrafen.model.Courier
import com.cyrafen.viewmodel.MyCourierTaskViewModel
import com.syberex.R
import com.syberex.databinding.ActivityCourierListBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class CourierListActivity : AppCompatActivity() {
    private lateinit var viewModel: MyCourierTaskViewModel
    private var courierList: MutableList<Courier>?=null
    private lateinit var locationList:ArrayList<String>
    private lateinit var locationAdapter:ArrayAdapter<String>
    private lateinit var binding: ActivityCourierListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel=ViewModelProvider(this).get(MyCourierTaskViewModel::class.java)

        binding=DataBindingUtil.setContentView(this,R.layout.activity_courier_list)
        binding.lifecycleOwner=this
        binding.viewModel=viewModel

        val dialog= CommonMethods.progressDialogActivity(this)
        // The dialog stays up while the view model reports a refresh and closes when it reports
        // false.
        viewModel.isRefreshing()?.observe(this@CourierListActivity, {
            if (it){
                dialog.show()
            }else{
                dialog.dismiss()
            }
        })

        val status=intent.getStringExtra("status")
        val courierType=intent.getStringExtra("courier_type")

        locationList=ArrayList()
        // The placeholder sits at index 0, which the position check in onItemSelected relies on.
        locationList.add("Select location")

        locationAdapter=ArrayAdapter(this,R.layout.single_item_spinner_layout, locationList!!)
        binding.locationSp.adapter=locationAdapter
        binding.locationSp.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val location=parent.selectedItem
                // Position 0 is the "Select location" placeholder
                if (position>0){
                    // Keeps couriers whose senderLocation equals the chosen text: picking "Pune"
                    // from a list holding two Pune and one Delhi courier shows two and sets the
                    // count to "(2)". The full courierList is left intact, so a later pick filters
                    // from all couriers again.
                    val newList=ArrayList<Courier>()
                        for (index in 0 until courierList!!.size){
                            if (courierList!![index].senderLocation==location){
                                newList.add(courierList!![index])
                            }
                        }
                    // The count and adapter change only when the "from" extra exists.
                    intent.getStringExtra("from")?.let {
                        binding.countTv.text = "(${newList.size})"
                        viewModel.setCourierAdapter(newList, it)
                    }
                }
            }

        }

        // courierList is rebuilt on every emission, but locationList keeps its entries across
        // emissions and only gains locations it lacks.
        viewModel.courierObserver()?.observe(this, Observer {
            if (it!=null){
                courierList= ArrayList()
                for (index in 0 until it.size){
                    if (intent.getStringExtra("from").equals("TeamTask")){
                        val startDate=intent.getStringExtra("startDate")
                        val endDate=intent.getStringExtra("endDate")
                        // For TeamTask the status extra picks the compared field: "Approve" or
                        // "Pending" checks fmsStatus, "Domestic" or "International" checks
                        // courierType, and "Fast" or "Normal" checks courierServiceType. Any other
                        // status adds nothing.
                        when(status){
                            "Approve","Pending"->{
                                if (it[index].fmsStatus==status){
                                    courierList!!.add(it[index])
                                }
                            }
                            "Domestic","International"->{

                                if (it[index].courierType==status){
                                    courierList!!.add(it[index])
                                }
                            }
                            "Fast","Normal"->{
                                if (it[index].courierServiceType==status){
                                    courierList!!.add(it[index])
                                }
                            }
                        }

                    }else{
                        // Otherwise the HOD status is compared: domesticity decides the field, so
                        // any courier_type other than "Domestic", null included, uses
                        // hODstatusInternational.
                        if ((if (courierType=="Domestic") it[index].hodStatusDomestic else it[index].hODstatusInternational)==status){
                            courierList!!.add(it[index])
                        }
                    }
                    // Null and empty locations are skipped, so the spinner gets only real,
                    // distinct names.
                    if (it[index].senderLocation!=null) {
                        if (it[index].senderLocation!!.isNotEmpty() and !locationList.contains(it[index].senderLocation)) {
                            locationList!!.add(it[index].senderLocation!!)
                        }
                    }

                }
                // The filtered records are shown in reverse of the order they arrived in.
                courierList!!.reverse()
                intent.getStringExtra("from")?.let {
                    viewModel.setCourierAdapter(courierList!!,it)
                }
                intent.getStringExtra("status")?.let {
                    viewModel.courierAdapter1.setStatus(it)
                }
                intent.getStringExtra("courier_type")?.let {
                    viewModel.courierAdapter1.setCourierType(it)
                }

                // A new adapter is set so the spinner shows the locations gathered above.
                locationAdapter=ArrayAdapter(this,R.layout.single_item_spinner_layout, locationList!!)
                binding.locationSp.adapter=locationAdapter
                binding.countTv.text = "(${courierList!!.size})"

            }
        })
        val sessionManager= SessionManager(this)
        // Fetches start only after both observers exist. Only TeamTask shows the location filter
        // and fetches by date range; both dates must be in the intent, or the !! throws.
        if (intent.getStringExtra("from").equals("TeamTask")){
            binding.locationLevel.visibility=View.VISIBLE
            binding.locationLay.visibility=View.VISIBLE
            val startDate=intent.getStringExtra("startDate")
            val endDate=intent.getStringExtra("endDate")
            viewModel.callFMSCourier(startDate!!, endDate!!,sessionManager.courierEmail)
        }else{
            // Without a courier_type extra, no fetch is made and the list stays empty.
            courierType?.let {
                viewModel.callCourier(sessionManager.courierEmail, it)
            }
            binding.locationLevel.visibility=View.GONE
            binding.locationLay.visibility=View.GONE
        }

        binding.backIv.setOnClickListener{
            onBackPressed()
        }
    }
}
