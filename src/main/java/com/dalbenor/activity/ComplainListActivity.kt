/*
 * Shows a list of complaints that can be filtered by location. onCreate wires the binding to
 * FMSAllComplainViewModel and registers observers for the complaint list and the refresh flag. It
 * then starts one of two fetches, chosen by the "from" extra. Each list emission is filtered by
 * the "status" extra, and for "My" also by an inclusive date range. The result is stored in
 * complainList and pushed to the view model, and the location spinner is rebuilt from the
 * locations seen. The spinner listener re-filters that stored list, so it needs at least one
 * emission first.
 */
package com.dalbenor.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.model.ComplainItem
import com.dalbenor.viewmodel.FMSAllComplainViewModel
import com.syberex.R
import com.syberex.databinding.ActivityComplainListBinding
import com.utility.CommonMethods
import java.util.ArrayList

class ComplainListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityComplainListBinding
    private lateinit var viewModel: FMSAllComplainViewModel
    /**
     * Status-filtered and sorted result of the latest emission, null until the first one arrives;
     * the spinner listener filters this list rather than the raw data.
     */
    private var complainList: List<ComplainItem>? = null
    /**
     * Index 0 is always the "Select location" placeholder, so a spinner position maps to
     * locationList[position].
     */
    private lateinit var locationList: ArrayList<String>
    private lateinit var locationAdapter: ArrayAdapter<String>

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FMSAllComplainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complain_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val dialog = CommonMethods.progressDialogActivity(this)
        val status = intent.getStringExtra("status")
        locationList = ArrayList()
        locationList.add("Select location")
        locationAdapter = ArrayAdapter(
            this, R.layout.single_item_spinner_layout,
            locationList
        )
        binding.locationSp.adapter = locationAdapter

        binding.locationSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = parent.selectedItem
                // Position 0 means the placeholder, which keeps every item; any other position
                // keeps only items whose location equals the chosen entry. For example, picking
                // "Block A" out of 5 stored items, 2 of them in Block A, shows "(2)".
                if (position > 0 || complainList != null) {
                    val list = ArrayList<ComplainItem>()
                    for (i in complainList!!.indices) {
                        if (position == 0 || complainList!![i].location == selectedItem) {
                            list.add(complainList!![i])
                        }
                    }
                    // The adapter data and count change only when a "from" extra exists, because
                    // it is passed on to setComplainAdapterData.
                    intent.getStringExtra("from")?.let {
                        binding.countTv.text = "(${list.size})"
                        viewModel.setComplainAdapterData(
                            list,
                            it
                        )
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        viewModel.complainListObserver()?.observe(this, Observer {
            // The list is rebuilt from scratch on every emission, so stale items never survive a
            // refresh.
            complainList = ArrayList()
            if (it != null) {
                for (i in it.indices) {
                    if (it[i].status == status) {
                        if (intent.getStringExtra("from").equals("My")) {
                            val startDate = intent.getStringExtra("startDate")
                            val endDate = intent.getStringExtra("endDate")
                            // Keep only items created within the given range, both ends inclusive
                            if (startDate != null && startDate.isNotEmpty() && endDate != null && endDate.isNotEmpty()) {
                                if (!it[i].createdOn.isNullOrBlank()) {
                                    val data = CommonMethods.getMDYFormatDate(it[i].createdOn)
                                    if ((data.after(CommonMethods.getDateFromMDY(startDate)) || data == CommonMethods.getDateFromMDY(
                                            startDate
                                        )) && (data.before(
                                            CommonMethods.getDateFromMDY(
                                                endDate
                                            )
                                        ) || data == CommonMethods.getDateFromMDY(endDate))
                                    ) {
                                        (complainList as ArrayList<ComplainItem>).add(it[i])
                                    }
                                }
                            } else {
                                (complainList as ArrayList<ComplainItem>).add(it[i])
                            }
                        } else {
                            (complainList as ArrayList<ComplainItem>).add(it[i])
                        }
                    }
                    // Locations are gathered from every item, not only status-matching ones;
                    // contains keeps each name once even though locationList persists across
                    // emissions.
                    if (it[i].location != null) {
                        if (!locationList.contains(it[i].location)) {
                            locationList.add(it[i].location)
                        }
                    }
                }
                complainList = CommonMethods.getSortFMS(complainList as ArrayList<ComplainItem>)
                intent.getStringExtra("from")?.let {
                    viewModel.setComplainAdapterData(
                        complainList as ArrayList<ComplainItem>,
                        it
                    )
                }
                // A new adapter is set so the spinner picks up locations added in this emission.
                locationAdapter =
                    ArrayAdapter(this, R.layout.single_item_spinner_layout, locationList)
                binding.locationSp.adapter = locationAdapter

                binding.countTv.text = "(${complainList!!.size})"
            }
        })

        // Shows the progress dialog while the view model reports refreshing and dismisses it
        // otherwise.
        viewModel.isRefreshing()?.observe(this, Observer {
            if (it) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        // "Home" opens the all-complaints view with the location filter visible; both date extras
        // must be present or the !! assertions throw.
        if (intent.getStringExtra("from").equals("Home")) {
            binding.locationLevel.visibility = View.VISIBLE
            binding.locationLay.visibility = View.VISIBLE
            val startDate = intent.getStringExtra("startDate")
            val endDate = intent.getStringExtra("endDate")
            viewModel.callFMSAllComplain(status, startDate!!, endDate!!)
        } else {
            // Other callers load one user's complaints with "My", so the date-range branch in the
            // observer applies; with no userId nothing is fetched.
            intent.getStringExtra("userId")?.let { viewModel.userSpecificComplain(it, "My") }
            binding.locationLevel.visibility = View.GONE
            binding.locationLay.visibility = View.GONE
        }
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
    }

}
