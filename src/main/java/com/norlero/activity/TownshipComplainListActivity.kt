/*
 * Shows township complaints narrowed by the "status" extra, plus a location spinner that narrows
 * the list further. onCreate wires the view model and binding, then fetches either every complaint
 * in a date range (when "from" is "Home") or the user's own complaints. Each emission of the
 * complaint LiveData is filtered by status, and by creation date for "My" when both dates are
 * given. The result is sorted into complainList and pushed to the view model's adapter, and new
 * locations are added to the spinner. The spinner listener then refilters the stored complainList
 * by location without fetching again, and a second observer ties the progress dialog to the
 * refreshing flag.
 */
package com.norlero.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norlero.model.TownshipComplain
import com.norlero.viewmodel.TownshipAllComplainViewModel
import com.syberex.R
import com.syberex.databinding.ActivityTownshipListBinding
import com.utility.CommonMethods

class TownshipComplainListActivity : AppCompatActivity() {
    private lateinit var viewModel: TownshipAllComplainViewModel
    private lateinit var binding: ActivityTownshipListBinding
    /**
     * Holds the filtered, sorted result of the latest emission and stays null until the first one
     * arrives; the spinner listener uses it as its source.
     */
    private var complainList: List<TownshipComplain>? = null
    /**
     * Shared by both spinner adapters. Locations are only appended and never cleared, so entries
     * build up across emissions without duplicates.
     */
    private lateinit var locationList: ArrayList<String>
    private lateinit var locationAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[TownshipAllComplainViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_township_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val progressDialog = CommonMethods.progressDialogActivity(this)

        val status: String? = intent.getStringExtra("status")

        // Index 0 is a placeholder. Picking it in onItemSelected restores the full list.
        locationList = arrayListOf()
        locationList.add("Select location")
        locationAdapter = ArrayAdapter(
            this,
            R.layout.single_item_spinner_layout, locationList
        )

        binding.locationSp.adapter = locationAdapter
        binding.locationSp.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val text = parent.selectedItem
                // Position 0 keeps every item, and any other position keeps only items whose
                // location equals the selected text. For example, with entries placeholder, "A"
                // and "B", picking index 1 leaves only the complaints at "A".
                if(position >0 || complainList != null){
                    val list = arrayListOf<TownshipComplain>()
                    for (i in 0.until(complainList!!.size)) {
                        if(position == 0 || complainList!![i].location == text){
                            list.add(complainList!![i])
                        }
                    }

                    // The count and the adapter data change only when a "from" extra is present.
                    intent.getStringExtra("from")?.let {
                        binding.countTv.text = "("+list.size+")"
                        viewModel.setComplainAdapterData(
                            list,
                            it
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        viewModel.complainListObserver()?.observe(this, object : Observer<List<TownshipComplain>> {
            override fun onChanged(t: List<TownshipComplain>?) {
                // Rebuilt from empty on every emission, so earlier results never carry over.
                complainList = arrayListOf<TownshipComplain>()
                t?.let {
                    for (i in 0.until(it.size)) {
                        // Compares by equality with the "status" extra, so a missing extra matches
                        // only complaints whose ticketStatus is null.
                        if(it.get(i).ticketStatus == status){
                            // Only the "My" source applies the date range; every other source
                            // keeps all status matches.
                            if(intent.getStringExtra("from") == "My"){

                                val startDateString = intent.getStringExtra("startDate")
                                val endDateString = intent.getStringExtra("endDate")

                                // With both dates given, keep only complaints created within the inclusive range
                                if(startDateString != null && startDateString.length > 0 && endDateString != null && endDateString.length > 0){
                                    if(!it[i].createdOn.isNullOrBlank()){
                                        val date = CommonMethods.getMDYFormatDate(it[i].createdOn)
                                        // Both bounds are inclusive: a date equal to the start or
                                        // to the end passes. With start 01/05 and end 01/10, a
                                        // complaint created on 01/10 is kept.
                                        if(date.after(CommonMethods.getDateFromMDY(startDateString))
                                            || date.equals(CommonMethods.getDateFromMDY(startDateString))){
                                            if(date.before(CommonMethods.getDateFromMDY(endDateString))
                                                || date.equals(CommonMethods.getDateFromMDY(endDateString))){
                                                (complainList as ArrayList<TownshipComplain>).add(it[i])
                                            }
                                        }
                                    }
                                }else{
                                    (complainList as ArrayList<TownshipComplain>).add(it[i])
                                }

                            }else{
                                (complainList as ArrayList<TownshipComplain>).add(it[i])
                            }
                        }

                        // Locations come from every item whatever its status, so the spinner can
                        // list a location that has no matching complaint.
                        if(it[i].location != null){
                            if(!locationList.contains(it[i].location)){
                                locationList.add(it[i].location)
                            }
                        }

                    }

                    // The list is sorted before it reaches the adapter, so the spinner filter
                    // keeps this order.
                    complainList = CommonMethods.getSortTownship(complainList as ArrayList<TownshipComplain>)

                    intent.getStringExtra("from")?.let {
                            it1 -> viewModel.setComplainAdapterData(complainList as ArrayList<TownshipComplain>, it1)
                    }
                    // A fresh adapter is built over the grown locationList so the spinner shows
                    // the newly added locations.
                    locationAdapter = ArrayAdapter(
                        this@TownshipComplainListActivity,
                        R.layout.single_item_spinner_layout, locationList
                    )

                    binding.locationSp.adapter = locationAdapter
                    // Shows the size of the full status-filtered list, before any location filter.
                    binding.countTv.text = "("+complainList!!.size+")"
                }
            }

        })

        viewModel.isRefreshing()?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
        })

        val userId = intent.getStringExtra("userId")
        // The "Home" path needs both date extras; the non-null assertions throw if either is
        // missing.
        if(intent.getStringExtra("from") == "Home"){
            binding.locationLevel.visibility = View.VISIBLE
            binding.locationLay.visibility = View.VISIBLE
            val startDate = intent.getStringExtra("startDate")
            val endDate = intent.getStringExtra("endDate")
            viewModel.callFMSAllComplain(
                userId,
                startDate!!,
                endDate!!
            )
        }else{
            // Every source other than "Home" fetches with "My" and hides the location filter
            // controls.
            viewModel.userSpecificComplain(userId, "My")
            binding.locationLevel.visibility = View.GONE
            binding.locationLay.visibility = View.GONE
        }

        binding.backIv.setOnClickListener { onBackPressed() }
    }
}
