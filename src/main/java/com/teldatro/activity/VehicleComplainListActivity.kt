/*
 * Shows the complaints for one status, fetched through the view model, with an optional filter by
 * location. onCreate binds the layout, installs the spinner listener and the list observer, and
 * only then starts the fetch. Intent extras choose the fetch: "Home" loads all complaints for a
 * date range and shows the location filter, while any other value loads the user's own complaints.
 * The observer keeps complaints whose status matches the status extra, fills the spinner with
 * their locations, sorts them, and pushes the list and its count to the view. The spinner then
 * filters that stored list.
 */
package com.teldatro.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syberex.R
import com.syberex.databinding.ActivityVehicleListBinding
import com.utility.CommonMethods
import com.teldatro.model.VehicleRequest
import com.teldatro.viewmodel.VehicleAllComplainViewModel

class VehicleComplainListActivity : AppCompatActivity() {
    private lateinit var viewModel: VehicleAllComplainViewModel
    private lateinit var binding: ActivityVehicleListBinding
    /**
     * Spinner entries. Index 0 is the placeholder, and later entries are locations gathered from
     * every received complaint, including ones whose status does not match.
     */
    private lateinit var locationList: ArrayList<String>
    /**
     * Status-matched, sorted list from the latest emission. It stays null until the first emission
     * and is the source the spinner filters from.
     */
    private var complainList: List<VehicleRequest>? = null
    private lateinit var locationAdapter: ArrayAdapter<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(VehicleAllComplainViewModel::class.java)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_vehicle_list
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val progress = CommonMethods.progressDialogActivity(this@VehicleComplainListActivity)
        var status = intent.getStringExtra("status")

        locationList = ArrayList()
        //For location filter
        locationList.add("Select location")
        locationAdapter = ArrayAdapter(this@VehicleComplainListActivity, R.layout.single_item_spinner_layout, locationList)
        binding.locationSp.adapter = locationAdapter

        binding.locationSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Index 0 is the placeholder; picking it restores the full list.
            // Locations are appended only inside the list observer, after complainList is
            // assigned, so any position above 0 means complainList is already set.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                val location = parent.selectedItem
                var filterList: ArrayList<VehicleRequest>
                if (pos > 0 || complainList != null) {
                    filterList = ArrayList()
                    for (i in 0 until complainList!!.size) {
                        // At position 0 every item passes, so the view falls back to the whole
                        // stored list.
                        if (pos == 0 || complainList!![i].location == location) {
                            filterList.add(complainList!![i])
                        }
                    }
                    // When the from extra is absent nothing is pushed, so the shown list and count
                    // stay unchanged.
                    val from = intent.getStringExtra("from")
                    if (from != null) {
                        binding.countTv.text = "(" + filterList.size.toString() + ")"
                        viewModel.setComplainAdapterData(filterList, from)
                    }
                }
            }
        }

        viewModel.complainListObserver()?.observe(this, Observer<List<VehicleRequest>> { list ->
            complainList = ArrayList<VehicleRequest>()
            if (list != null) {
                for (i in list.indices) {
                    if (list[i].fMSStatus == status) {
                        // Only the "My" screen applies the date range, and any other from value
                        // keeps every status match.
                        if (intent.getStringExtra("from").equals("My")) {
                            val startDate = intent.getStringExtra("startDate")
                            val endDate = intent.getStringExtra("endDate")
                            // If either date extra is missing or empty, no range applies and the
                            // item is kept.
                            if (startDate != null && startDate.isNotEmpty() && endDate != null && endDate.isNotEmpty()) {
                                if (!list[i].createdOn.isNullOrBlank()) {
                                    val createdDate = CommonMethods.getMDYFormatDate(list[i].createdOn)
                                    // Both bounds are inclusive: an item created exactly on the
                                    // end date is kept, and one created a day later is dropped.
                                    if ((createdDate.after(CommonMethods.getDateFromMDY(startDate)) || createdDate.equals(CommonMethods.getDateFromMDY(startDate))) && (createdDate.before(CommonMethods.getDateFromMDY(endDate)) || createdDate.equals(CommonMethods.getDateFromMDY(endDate)))) {
                                        (complainList as ArrayList<VehicleRequest>).add(list[i])
                                    }
                                }
                            } else {
                                (complainList as ArrayList<VehicleRequest>).add(list[i])
                            }
                        } else {
                            (complainList as ArrayList<VehicleRequest>).add(list[i])
                        }
                    }

                    // The contains check keeps spinner entries unique across items and across
                    // repeated emissions.
                    if (list[i].location != null && !locationList!!.contains(list[i].location)) {
                        locationList.add(list[i].location)
                    }
                }

                //sorting
                complainList = CommonMethods.getSortVehicleRequest(complainList as ArrayList<VehicleRequest>)

                val from = intent.getStringExtra("from")
                if (from != null) {
                    viewModel.setComplainAdapterData(complainList as ArrayList<VehicleRequest>, from)
                }
                // A fresh adapter over the grown list makes the spinner show the newly added
                // locations.
                locationAdapter = ArrayAdapter(this@VehicleComplainListActivity, R.layout.single_item_spinner_layout, locationList)
                binding.locationSp.adapter = locationAdapter
                // The count shows the full status-matched list, not any location subset.
                binding.countTv.text = "(" + complainList!!.size.toString() + ")"
            }
        })

        // The progress dialog follows the refreshing flag, shown while true and dismissed when
        // false.
        viewModel.isRefreshing()?.observe(this, Observer<Boolean> { isLoadingObservable ->
            if (isLoadingObservable) {
                progress.show()
            } else {
                progress.dismiss()
            }
        })

        val userId = intent.getStringExtra("userId")
        // The Home path requires both date extras, because the !! operators throw if either is
        // missing.
        if (intent.getStringExtra("from").equals("Home")) {
            binding.locationLevel.visibility = View.VISIBLE
            binding.locationLay.visibility = View.VISIBLE
            val startDt = intent.getStringExtra("startDate")
            val endDt = intent.getStringExtra("endDate")
            viewModel.callFMSAllComplain(userId, startDt!!, endDt!!)
        } else {
            // Other callers get the user's own complaints, and the location filter is hidden
            // because it is not used here.
            viewModel.userSpecificComplain(userId, "My")
            binding.locationLevel.visibility = View.GONE
            binding.locationLay.visibility = View.GONE
        }

        binding.backIv.setOnClickListener {
            onBackPressed()
        }
    }
}
