/*
 * Shows complaints matching the "status" intent extra, with optional date-range and location
 * filtering. onCreate binds the layout to the view model, sets up the location spinner, then
 * registers observers before starting a load. The list observer keeps matching items, collects
 * spinner locations, sorts, and passes the result to the view model's adapter data. Spinner
 * selections later refilter that stored list. The "from" extra chooses which load runs and whether
 * the location controls are shown.
 */
package com.wellenor.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.model.ComplainItem
import com.wellenor.viewmodel.FMSAllComplainViewModel
import com.syberex.R
import com.syberex.databinding.ActivityWellenorComplainListBinding
import com.utility.CommonMethods

class ComplainListActivity : AppCompatActivity() {

    private lateinit var viewModel: FMSAllComplainViewModel
    private lateinit var binding: ActivityWellenorComplainListBinding
    /**
     * Status-filtered, date-filtered and sorted complaints from the latest emission; null until
     * the first one arrives, and the base list that the spinner filters.
     */
    private var complainList: List<ComplainItem>? = null
    /**
     * Spinner entries: a placeholder at index 0, then each distinct non-null location in order of
     * first appearance.
     */
    private lateinit var locationList : ArrayList<String>
    private lateinit var locationAdapter : ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[FMSAllComplainViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wellenor_complain_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val progressDialog = CommonMethods.progressDialogActivity(this)
        val status = intent.getStringExtra("status")

        locationList = ArrayList()
        locationList.add("Select location")

        locationAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, locationList)
        binding.locationSp.adapter = locationAdapter

        binding.locationSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedLocation = parent.selectedItem
                // Position 0 is the placeholder and restores the full list.
                if (position>0 || complainList != null){

                    // Builds a new list instead of narrowing complainList, so picking another
                    // location always filters the full set. With items A (location X) and B
                    // (location Y), choosing X gives [A] and position 0 gives [A, B].
                    val filterByLocation = ArrayList<ComplainItem>()

                    for (i in complainList!!.indices){
                        if (position == 0 || complainList!![i].location == selectedLocation)
                            filterByLocation.add(complainList!![i])
                    }

                    // The "from" extra is also passed to the adapter data; when it is absent,
                    // neither the count nor the list changes.
                    val from = intent.getStringExtra("from")
                    if (from != null){
                        binding.countTv.text = "(${filterByLocation.size})"
                        viewModel.setComplainAdapterData(filterByLocation, from)
                    }

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }



        }

        viewModel.complainListObserver()?.observe(this) {

            // Reset on every emission so a reload replaces the earlier results instead of adding
            // to them.
            complainList = ArrayList()

            if (it != null){

                for (i in it.indices) {
                    if (it[i].status == status) {
                        // The date range applies only to the "My" source; other sources keep every
                        // item whose status matches.
                        if (intent.getStringExtra("from") == "My") {
                            val startDate = intent.getStringExtra("startDate")
                            val endDate = intent.getStringExtra("endDate")
                            // With a date range given, keep only complaints created inside it (inclusive)
                            if (startDate != null && startDate.isNotEmpty() && endDate != null && endDate.isNotEmpty()) {
                                if (!it[i].createdOn.isNullOrBlank()) {
                                    val complainDate = CommonMethods.getMDYFormatDate(it[i].createdOn!!)
                                    // Both bounds are inclusive through the equality checks, so a
                                    // complaint created exactly on startDate or endDate is kept.
                                    if ((complainDate.after(CommonMethods.getDateFromMDY(startDate)) ||
                                                complainDate == CommonMethods.getDateFromMDY((startDate))) &&
                                        (complainDate.before(CommonMethods.getDateFromMDY(endDate)) ||
                                                complainDate == CommonMethods.getDateFromMDY((endDate)))
                                    )
                                        (complainList as ArrayList<ComplainItem>).add(it[i])
                                }
                            } else
                                (complainList as ArrayList<ComplainItem>).add(it[i])
                        } else {
                            (complainList as ArrayList<ComplainItem>).add(it[i])
                        }
                    }

                    // Outside the status check, so locations come from every item and not only
                    // matching ones. locationList is never cleared, so the contains check keeps
                    // repeated emissions from adding duplicate entries.
                    if (it[i].location!=null){
                        if (!locationList.contains(it[i].location!!))
                            locationList.add(it[i].location!!)
                    }
                }
                complainList = CommonMethods.getSortFMS(complainList as ArrayList<ComplainItem>)

                val from = intent.getStringExtra("from")

                if (from != null)
                    viewModel.setComplainAdapterData(complainList!!, from)

                // A new adapter is set over the same list so the spinner shows the locations that
                // were just added.
                locationAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, locationList)
                binding.locationSp.adapter = locationAdapter

                // The count reflects the whole filtered list; later spinner choices overwrite it
                // with the size of their subset.
                binding.countTv.text = "(${complainList!!.size})"

            }

        }

        // Shows the progress dialog while the view model reports a refresh and dismisses it when
        // that ends.
        viewModel.isRefreshing()?.observe(this) {
            if (it)
                progressDialog.show()
            else
                progressDialog.dismiss()
        }

        // "Home" loads all complaints for the status and date range and shows the location filter;
        // here startDate and endDate must be present. Any other source loads one user's complaints
        // as "My" and hides the location controls.
        if (intent.getStringExtra("from") == "Home"){
            binding.locationLevel.visibility = View.VISIBLE
            binding.locationLay.visibility = View.VISIBLE
            val startDate = intent.getStringExtra("startDate")
            val endDate = intent.getStringExtra("endDate")
            viewModel.callFMSAllComplain(status, startDate!!, endDate!!)
        }else{
            val userId = intent.getStringExtra("userId")
            if (userId!=null)
                viewModel.userSpecificComplain(userId, "My")
            binding.locationLevel.visibility = View.GONE
            binding.locationLay.visibility = View.GONE
        }

        binding.backIv.setOnClickListener {
            onBackPressed()
        }

    }
}
