/*
 * Shows counts of ideas per status for a date range and lets the user narrow them by sector and
 * business. HomeViewModel supplies ideas, sectors and businesses through LiveData. The observers
 * here fill the spinner lists and call setCountData, which writes the totals into the binding. The
 * dates and filters live in fields that are shared by the observers, the spinner listeners, the
 * date picker and openCountList. openCountList passes them to IdeaListActivity when a status tile
 * is tapped. onCreateView must run first to create the binding. onActivityCreated then wires
 * everything and fires the first requests.
 */
package com.syberex.ui.home

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syberex.R
import com.syberex.databinding.FragmentHomeBinding
import com.syberex.ui.DashboardActivity
import com.syberex.ui.idea.IdeaListActivity
import com.syberex.ui.idea.model.restmodel.Business
import com.syberex.ui.idea.model.restmodel.Idea
import com.syberex.ui.idea.model.restmodel.Sector
import com.utility.CommonMethods
import java.util.Calendar
import java.util.Date

class HomeFragment : Fragment(), View.OnClickListener {

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Nullable, so every later access goes through safe calls; the counts are silently skipped if
     * it is null.
     */
    private var binding: FragmentHomeBinding? = null
    private lateinit var mainView: View
    private lateinit var sectorAdapter: ArrayAdapter<Sector>
    private lateinit var businessAdapter: ArrayAdapter<Business>
    /**
     * Backing list for sectorAdapter. Index 0 always holds a placeholder, which is why the spinner
     * listener treats position 0 as no filter.
     */
    private lateinit var sectorType: ArrayList<Sector?>
    /**
     * Backing list for businessAdapter, with a placeholder at index 0 that the business observer
     * re-adds after each clear.
     */
    private lateinit var businessType: ArrayList<Business?>
    private var suggestionRv: RecyclerView? = null
    private var ideaList: ArrayList<Idea>? = null
    /**
     * The last unfiltered list delivered by the idea observer. getFilteredList and the position-0
     * spinner cases count from it.
     */
    private var allIdeas: List<Idea> = listOf()
    /**
     * Start and end of the range, kept in the same text form shown in the date views and sent to
     * callIdeaList and IdeaListActivity.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Current sector and business filters; an empty string means no filter is applied.
     */
    private var sector: String = ""
    private var business: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        mainView = binding?.root!!
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is given the fragment, so the view model is scoped to this fragment rather
        // than to the activity.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        (activity as DashboardActivity).hidePlusIcon(false)

        // Setting a lifecycle owner lets the layout's binding expressions observe LiveData from
        // homeViewModel.
        binding?.lifecycleOwner = this
        binding?.homeViewModel = homeViewModel

        // The default range runs from 30 days ago to today, and both dates are shown before the
        // first request.
        startDate = getDefaultStartDate()
        endDate = CommonMethods.getDateMMDDYYYY(Date())
        binding?.startDateTv?.text = startDate
        binding?.endDateTv?.text = endDate

        sectorType = arrayListOf()
        businessType = arrayListOf()

        sectorType.add(Sector(sector = "Select sector"))
        businessType.add(Business(ideatorBusinessDesc = "Select business"))

        val dialog = CommonMethods.progressDialogActivity(requireContext())

        // Re-applies the current filters to every new list. With a business set, both sector and
        // business must match. With only a sector set, the sector must match. With neither set,
        // the first iteration takes the whole list and stops. For example, sector "A" and an empty
        // business keeps only ideas whose sector is "A". An empty list skips the loop, and every
        // count becomes 0.
        homeViewModel.ideaListObserver()?.observe(viewLifecycleOwner, Observer<List<Idea>> {
            ideaList = arrayListOf()
            if (it != null) {
                allIdeas = it
                for (i in it.indices)
                    if (business.isNotEmpty()) {
                        if (it[i].sector == sector && it[i].business == business) {
                            ideaList!!.add(it[i])
                        }
                    } else if (sector.isNotEmpty()) {
                        if (it[i].sector == sector) {
                            ideaList!!.add(it[i])
                        }
                    } else {
                        ideaList = it as ArrayList<Idea>?
                        break
                    }
                setCountData(ideaList!!)
            }
        })

        // Appends the received sectors after the placeholder; LiveData only dispatches once the
        // owner is started, after this method, so sectorAdapter is initialized by then.
        homeViewModel.sectorObserver()?.observe(viewLifecycleOwner, Observer<List<Sector>> {
            if (it != null) {
                for (i in it.indices)
                    sectorType.add(it[i])
                sectorAdapter.notifyDataSetChanged()
            }
        })

        // Each call to getBusiness replaces the whole business list. The list is rebuilt as a
        // fresh placeholder plus the returned items.
        homeViewModel.businessObserver()?.observe(viewLifecycleOwner, Observer<List<Business>?> {
            if (it != null) {
                businessType.clear()
                businessType.add(Business(ideatorBusinessDesc = "Select Business"))
                for (i in it.indices) {
                    businessType.add(it[i])
                }
                businessAdapter.notifyDataSetChanged()
            }
        })

        sectorAdapter =
            ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, sectorType)
        binding?.sectorSp?.adapter = sectorAdapter
        binding?.sectorSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val sectors: Sector = parent.selectedItem as Sector
                // Position 0 clears the filter and recounts the full list. This also covers the
                // initial selection a Spinner reports on layout.
                business = ""
                // Choosing a real sector recounts from allIdeas for that sector and requests that
                // sector's businesses, which refills the business spinner through its observer.
                if (position != 0) {
                    sector = sectors.sector
                    setCountData(getFilteredList(sectors.sector, "sector"))
                    homeViewModel.getBusiness(sectors.sector)
                } else {
                    sector = ""
                    setCountData(allIdeas)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        businessAdapter =
            ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, businessType)
        binding?.businessSp?.adapter = businessAdapter
        binding?.businessSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val businesses = parent.selectedItem as Business
                // Position 0 is the placeholder, so only other positions set a business filter.
                if (position != 0) {
                    business = businesses.ideatorBusinessDesc
                    // This matches business alone within the full list, not the selected
                    // sector.
                    setCountData(getFilteredList(businesses.ideatorBusinessDesc, "business"))
                } else {
                    // Clearing the business falls back to the sector filter if one is set,
                    // otherwise to the full list.
                    business = ""
                    setCountData(if (sector.isNotEmpty()) getFilteredList(sector, "sector") else allIdeas)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Shows the progress dialog while the view model reports it is refreshing and hides it
        // when that becomes false.
        homeViewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        // API calls
        homeViewModel.callIdeaList(startDate, endDate)
        // The requests run after all observers and adapters are set up, so their results reach the
        // spinners and counts.
        homeViewModel.getSector()

        binding?.startDateLay?.setOnClickListener {
            showDatePicker(mainView.findViewById(R.id.start_date_tv))
        }

        binding?.endDateLay?.setOnClickListener {
            showDatePicker(mainView.findViewById(R.id.end_date_tv))
        }

        mainView.findViewById<View>(R.id.top_contributor_tv).setOnClickListener {
            startActivity(Intent(activity, TopContributorActivity::class.java))
        }

        // All six status tiles share onClick, which tells them apart by view id.
        binding?.rejectedLay?.setOnClickListener(this)
        binding?.underReviewLay?.setOnClickListener(this)
        binding?.underImplementationLay?.setOnClickListener(this)
        binding?.futuristicsLay?.setOnClickListener(this)
        binding?.approvedTillDateLay?.setOnClickListener(this)
        binding?.implementedLay?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each tile passes the same status string that setCountData counts for that tile. Ids not
        // listed here do nothing.
        when (v?.id) {
            R.id.rejected_lay -> {
                openCountList("Rejected")
            }
            R.id.under_review_lay -> {
                openCountList("Under Review")
            }
            R.id.under_implementation_lay -> {
                openCountList("In-Implementation")
            }
            R.id.futuristics_lay -> {
                openCountList("Futuristic")
            }
            R.id.approved_till_date_lay -> {
                openCountList("Approved")
            }
            R.id.implemented_lay -> {
                openCountList("Implemented")
            }
        }
    }

    /**
     * Sends the current range and filters; sector and business are empty strings when no filter is
     * selected.
     */
    fun openCountList(from: String) {
        startActivity(
            Intent(activity, IdeaListActivity::class.java).putExtra(
                "from",
                from
            ).putExtra("startDate", startDate).putExtra("endDate", endDate)
                .putExtra(
                    "business",
                    business
                ).putExtra("sector", sector)
        )
    }

    /**
     * The full list must already be set by the idea list observer. A type other than "sector" or
     * "business" returns an empty list.
     */
    private fun getFilteredList(value: String, type: String): List<Idea> {
        // The match is exact and case-sensitive (ignoreCase is false). For example, sector "A"
        // does not match "a".
        val filteredList: ArrayList<Idea> = arrayListOf()
        for (i in allIdeas.indices) {
            if (type == "sector") {
                if (allIdeas[i].sector.equals(value, false)) {
                    filteredList.add(allIdeas[i])
                }
            } else if (type == "business") {
                if (allIdeas[i].business.equals(value, false)) {
                    filteredList.add(allIdeas[i])
                }
            }
        }
        return filteredList
    }

    /**
     * The dialog always opens on today's date, not on the date already shown in textView.
     */
    private fun showDatePicker(textView: TextView) {
        val cal: Calendar = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        val dateSetListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                try {
                    // DatePickerDialog reports months from 0, so monthOfYear 0 becomes 1. The text
                    // is written as month/day/year with no zero padding.
                    val month = monthOfYear + 1
                    if (textView.id == R.id.start_date_tv) {
                        if (mainView.findViewById<TextView>(R.id.end_date_tv).text.isNotBlank()) {
                            val date = CommonMethods.getDateFromMDY("$month/$dayOfMonth/$year")
                            // The comparison is strict: a start date equal to the end date is
                            // rejected with a toast and nothing changes.
                            if (date.before(
                                    CommonMethods.getDateFromMDY(
                                        mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                    )
                                )
                            ) {
                                textView.text = "$month/$dayOfMonth/$year"
                                startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                // Only an accepted date updates the fields from both views and
                                // refetches; the idea observer then recounts with the current
                                // filters.
                                homeViewModel.callIdeaList(startDate, endDate)
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "From date should be before to date!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // Returns so the unconditional text update below does not overwrite
                            // the rejected or already applied choice.
                            return
                        }
                    } else if (textView.id == R.id.end_date_tv) {
                        if (mainView.findViewById<TextView>(R.id.start_date_tv).text.isNotBlank()) {
                            val date = CommonMethods.getDateFromMDY("$month/$dayOfMonth/$year")
                            // The comparison is strict here too: an end date equal to the start
                            // date is rejected.
                            if (date.after(
                                    CommonMethods.getDateFromMDY(
                                        mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                    )
                                )
                            ) {
                                textView.text = "$month/$dayOfMonth/$year"
                                startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                homeViewModel.callIdeaList(startDate, endDate)
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "To date should be after From date!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            return
                        }
                    }
                    // Reached only when the other date view is blank. The date is then shown
                    // without validation and without a new request.
                    textView.text = "$month/$dayOfMonth/$year"
                } catch (e: Exception) {
                    // A parse failure is only logged; the shown text and the stored dates stay
                    // unchanged.
                    e.printStackTrace()
                }
            }
        }
        DatePickerDialog(requireContext(), dateSetListener, year, month, day).show()
    }

    private fun setCountData(ideas: List<Idea>) {
        var rejected = 0
        var underReview = 0
        var underImplementation = 0
        var futuristics = 0
        var implemented = 0
        var approvedTillDate = 0
        var total = 0

        // Total counts every idea, including "Already Existed" and any status not listed. For
        // example, Approved, Approved, Rejected and X give total 4, approved 2 and rejected 1,
        // with the rest at 0.
        for (i in ideas.indices) {
            total++
            if (ideas[i].ideaStatus == "In-Implementation") {
                underImplementation++
            } else if (ideas[i].ideaStatus == "Approved") {
                approvedTillDate++
            } else if (ideas[i].ideaStatus == "Rejected") {
                rejected++
            } else if (ideas[i].ideaStatus == "Implemented") {
                implemented++
            } else if (ideas[i].ideaStatus == "Under Review") {
                underReview++
            } else if (ideas[i].ideaStatus == "Already Existed") {
                // counted only in the total
            } else if (ideas[i].ideaStatus == "Futuristic") {
                futuristics++
            }
        }

        // All seven views are overwritten on each call, so no count from an earlier list remains.
        binding?.totalTv?.text = total.toString()
        binding?.underReviewTv?.text = underReview.toString()
        binding?.rejectedTv?.text = rejected.toString()
        binding?.underImplementationTv?.text = underImplementation.toString()
        binding?.futuristicTv?.text = futuristics.toString()
        binding?.approvedTillDateTv?.text = approvedTillDate.toString()
        binding?.implementedTv?.text = implemented.toString()
    }

    private fun getDefaultStartDate(): String {
        val cal: Calendar = Calendar.getInstance()
        cal.time = Date()
        // Going back 30 days crosses into the previous month or year as needed, because
        // Calendar.add adjusts the larger fields.
        cal.add(Calendar.DAY_OF_YEAR, -30)
        return CommonMethods.getDateMMDDYYYY(cal.time)
    }
}
