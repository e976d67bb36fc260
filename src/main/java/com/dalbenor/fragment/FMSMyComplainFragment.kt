/*
 * Shows how many of the signed-in user's complaints are in each status, with an optional
 * created-on date range that narrows the counts and the list. Loading is a chain: getUserList
 * fills the user observer, which matches the session's pernrNo against each loginName, stores
 * user_id and calls callFMSComplain, whose result reaches the complaint observer that sorts,
 * counts and feeds the adapter. Two date pickers write M/D/Y text into the start and end views and
 * run applyFilter once both are set. Tapping a status tile opens ComplainListActivity with that
 * status, the user id and the current dates. onCreateView must run before onActivityCreated, since
 * the latter uses binding and main_view.
 */
package com.dalbenor.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.activity.ComplainListActivity
import com.dalbenor.activity.FMSHomeActivity
import com.dalbenor.model.ComplainItem
import com.dalbenor.viewmodel.FMSMyComplainViewModel
import com.syberex.R
import com.syberex.databinding.FmsMyComplainFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import java.util.ArrayList
import java.util.Calendar

class FMSMyComplainFragment : Fragment() {
    private lateinit var viewModel: FMSMyComplainViewModel
    private lateinit var binding: FmsMyComplainFragmentBinding
    /**
     * Holds the last sorted full list from the complaint observer; applyFilter always filters this
     * list rather than the shown subset, so choosing a new range starts again from all complaints.
     */
    private var complainList: List<ComplainItem>? = ArrayList()
    private lateinit var main_view: View
    /**
     * Stays empty until the user observer finds a matching login; onResume, the clear-filter tap
     * and openListActivity all read it.
     */
    private var user_id: String = ""
    /**
     * Skips the reload on the first onResume, because onActivityCreated has just started the same
     * load.
     */
    private var isFirstTime = true


    companion object {
        fun newInstance() = FMSMyComplainFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FmsMyComplainFragmentBinding>(
            inflater, R.layout.fms_my_complain_fragment, container, false
        )
        main_view = binding.root

        // Each tile passes the exact status text that setCountData compares against, so a tile's
        // count and the list it opens refer to the same status.
        binding.openLay.setOnClickListener {
            openListActivity("Open")

        }

        binding.completedLay.setOnClickListener {
            openListActivity("Completed")
        }

        binding.closedLay.setOnClickListener {
            openListActivity("Closed")
        }

        binding.taskCompletedLay.setOnClickListener {
            openListActivity("Task Completed")
        }

        binding.pendingLay.setOnClickListener {
            openListActivity("Pending")

        }

        binding.inProgressLay.setOnClickListener {
            openListActivity("Work In Progress")

        }

        return main_view

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model and its LiveData are returned while the
        // fragment exists.
        viewModel = ViewModelProvider(this).get(FMSMyComplainViewModel::class.java)
        (activity as FMSHomeActivity).hidePlusIcon(true)
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        (activity as FMSHomeActivity).hidePlusIcon(false)
        // Shown and dismissed only by the isRefreshing observer below.
        val progressDialog = CommonMethods.progressDialogFragment(this)

        val myComplain = viewModel.complainListObserver()

        // Tied to viewLifecycleOwner, so the observer is removed with the view and re-added when
        // the view is recreated.
        myComplain?.observe(viewLifecycleOwner) {
            // Each emission replaces complainList; a null emission leaves it empty and keeps the
            // old counts on screen.
            complainList = java.util.ArrayList()
            if (it != null) {
                complainList = CommonMethods.getSortFMS(it as java.util.ArrayList<ComplainItem>)
                setCountData(complainList as java.util.ArrayList<ComplainItem>)
                viewModel.setComplainAdapterData(complainList!!, "My")
                // A range still shown in both date views is reapplied, so after a reload the
                // counts and adapter keep matching the visible filter instead of reverting to the
                // full list.
                if (binding.startDateTv.text.isNotBlank() && binding.endDateTv.text.isNotBlank()) {
                    applyFilter(binding.startDateTv.text.toString(), binding.endDateTv.text.toString())
                }
            }
        }


        // Observed with the view lifecycle as owner, so this observer lives as long as this
        // fragment's view.
        viewModel.userObserver().observe(viewLifecycleOwner) {
            if (it != null) {

                if (it.isNotEmpty()) {
                    try {
                        val sessionManager = SessionManager(activity)
                        for (index in it.indices) {
                            // A fixed prefix is stripped from loginName before a case-insensitive
                            // comparison with pernrNo; the first matching user wins and break
                            // stops the search.
                            if ((it[index]!!.loginName.replace("i:0#.w|gmrgroup\\",
                                    ""
                                )).equals(sessionManager.pernrNo, ignoreCase = true)
                            ) {
                                user_id = it[index]!!.iD
                                // Starts the complaint load whose result arrives in the complaint
                                // observer above.
                                viewModel.callFMSComplain(it[index]!!.iD)
                                break
                            }
                        }


                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }







        // isRefreshing may return null, in which case the progress dialog is never shown.
        viewModel.isRefreshing()?.observe(viewLifecycleOwner) {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()

            }
        }

        // Hidden at start; applyFilter is the only place that shows it.
        binding.clearFilterIv.visibility = View.GONE


        binding.clearFilterIv.setOnClickListener {
            // Clearing the texts does not restore complainList to the adapter; the full data
            // returns only through the reload below, so when offline the filtered counts stay
            // until the next load.
            binding.startDateTv.text = ""
            binding.endDateTv.text = ""
            if (main_view.findViewById<View>(R.id.clear_filter_iv).visibility == View.VISIBLE) {
                main_view.findViewById<ImageView>(R.id.clear_filter_iv).visibility = View.GONE
            }
            if (CommonMethods.isInternetConnected(activity)) {
                viewModel.callFMSComplain(user_id)
            }
        }
        binding.startDateLay.setOnClickListener {
            showDatePicker(main_view.findViewById<TextView>(R.id.start_date_tv))
        }
        binding.endDateLay.setOnClickListener {
            showDatePicker(main_view.findViewById<TextView>(R.id.end_date_tv))
        }

        // Refresh restarts from the user list, so user_id is resolved again before complaints
        // load.
        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(activity)) {
                viewModel.getUserList()
            }
        }

        // Without a connection nothing loads and the screen stays empty until refresh or a later
        // onResume.
        if (CommonMethods.isInternetConnected(activity)) {
            viewModel.getUserList()
        }

    }

    override fun onResume() {
        super.onResume()

        if (isFirstTime) {
            isFirstTime = false
        } else {
            if (CommonMethods.isInternetConnected(activity)) {
                // If no user was matched yet, the whole chain starts from the user list; otherwise
                // only the complaints are fetched again.
                if (user_id.isEmpty()) {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.getUserList()
                    }
                } else {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.callFMSComplain(user_id)
                    }
                }
            }
        }
    }

    /**
     * The dates are passed as the raw text of the views, which is empty when no filter is set.
     */
    private fun openListActivity(status: String) {
        val intent = Intent(activity as Context, ComplainListActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("from", "My")
        intent.putExtra("userId", user_id)
        intent.putExtra("startDate", binding.startDateTv.text.toString())
        intent.putExtra("endDate", binding.endDateTv.text.toString())
        startActivity(intent)
    }

    private fun showDatePicker(textView: TextView) {
        // The picker always opens on today's date, not on the date already shown in the view.
        val c = Calendar.getInstance()
        val currentYear = c.get(Calendar.YEAR)
        val currentMonth = c.get(Calendar.MONTH)
        val currentDay = c.get(Calendar.DAY_OF_MONTH)


        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                try {
                    // DatePicker months start at zero, so monthOfYear 0 becomes 1, giving text in
                    // the M/D/Y form that getDateFromMDY parses.
                    val month = monthOfYear + 1
                    if (textView.id == R.id.start_date_tv) {
                        if (!main_view.findViewById<TextView>(R.id.end_date_tv).text.isBlank()) {
                            // A start date is accepted only if it is strictly before the existing
                            // end date; picking the same day as the end is rejected with the
                            // toast.
                            if (CommonMethods.getDateFromMDY("${month}/${dayOfMonth}/${year}").before(
                                    CommonMethods.getDateFromMDY(
                                        main_view.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                    )
                                )
                            ) {
                                textView.text = "${month}/${dayOfMonth}/${year}"
                                applyFilter(
                                    main_view.findViewById<TextView>(R.id.start_date_tv).text.toString(),
                                    main_view.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "From date should be before to date!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // Returning here skips the plain assignment at the end, so a rejected
                            // pick leaves the previous text in place.
                            return@OnDateSetListener
                        }
                    }
                    if (textView.id == R.id.end_date_tv) {
                        if (!main_view.findViewById<TextView>(R.id.start_date_tv).text.isBlank()) {
                            // An end date must be strictly after the start date, so a one-day
                            // range cannot be set through the pickers.
                            if (CommonMethods.getDateFromMDY("${month}/${dayOfMonth}/${year}").after(
                                    CommonMethods.getDateFromMDY(
                                        main_view.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                    )
                                )
                            ) {
                                textView.text = "${month}/${dayOfMonth}/${year}"
                                applyFilter(
                                    main_view.findViewById<TextView>(R.id.start_date_tv).text.toString(),
                                    main_view.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "To date should be after From date!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            return@OnDateSetListener
                        }
                    }
                    // Reached when the other end is still blank; the text is set without
                    // filtering, so the filter waits for the second date.
                    textView.text = "${month}/${dayOfMonth}/${year}"
                } catch (e: Exception) {
                    // A parse failure is only printed, and the view keeps its previous text.
                    e.printStackTrace()
                }
            }, currentYear, currentMonth, currentDay
        )

        datePickerDialog.show()
    }

    /**
     * Keeps items whose createdOn falls between the two dates, with both ends included. Items with
     * a blank createdOn are left out. complainList starts empty until the observer sets it.
     */
    private fun applyFilter(fromDate: String, toDate: String) {
        val filterComplain: ArrayList<ComplainItem> = ArrayList()
        for (index in complainList!!.indices) {
            val date = CommonMethods.getMDYFormatDate(complainList!![index].createdOn)
            if (!complainList!![index].createdOn.isNullOrBlank()) {
                // Both bounds are inclusive by the equality checks; for example, an item created
                // exactly on fromDate passes the first test through equality and is kept.
                if ((date.after(CommonMethods.getDateFromMDY(fromDate))
                            || date == CommonMethods.getDateFromMDY(fromDate))
                    && (date.before(
                        CommonMethods.getDateFromMDY(toDate)
                    ) || date == CommonMethods.getDateFromMDY(toDate))
                ) {
                    filterComplain.add(complainList!![index])
                }
            }

        }
        // Only the adapter and counts get the subset; complainList is left whole for later
        // filters.
        viewModel.setComplainAdapterData(filterComplain, "My")
        setCountData(filterComplain)
        // Shows the clear icon the first time a filter is applied; later calls find it already
        // visible.
        val visibility = main_view.findViewById<View>(R.id.clear_filter_iv).visibility == View.VISIBLE
        if (!visibility) {
            main_view.findViewById<ImageView>(R.id.clear_filter_iv).visibility =
                View.VISIBLE
        }
    }


    /**
     * Counts by exact, case-sensitive status text; statuses outside the six tiles are not counted,
     * so the six totals can sum to less than the list size, and an empty list sets every count to
     * zero.
     */
    private fun setCountData(complainItem: java.util.ArrayList<ComplainItem>) {
        var open = 0
        var close = 0
        var complete = 0
        var task_complete = 0
        var pending = 0
        var progress = 0


        for (index in complainItem.indices) {
            if (complainItem[index].status == "Open") {
                open++
            } else if (complainItem[index].status == "Closed") {
                close++
            } else if (complainItem[index].status == "Completed") {
                complete++
            } else if (complainItem[index].status == "Task Completed") {
                task_complete++
            } else if (complainItem[index].status == "Pending") {
                pending++
            } else if (complainItem[index].status == "Work In Progress") {
                progress++
            }
        }
        binding.openTv.text = open.toString()
        binding.completedTv.text = complete.toString()
        binding.closedTv.text = close.toString()
        binding.taskCompletedTv.text = task_complete.toString()
        binding.pendingTv.text = pending.toString()
        binding.inProgressTv.text = progress.toString()
    }


    private fun sort(complainItem: java.util.ArrayList<ComplainItem>): java.util.ArrayList<ComplainItem> {
        val n: Int = complainItem.size
        val complainItem2: java.util.ArrayList<ComplainItem> = complainItem
        // One by one move boundary of unsorted subarray
        val n2: Int = complainItem2.size
        for (i in 0 until n2) {

            // Find the minimum element in unsorted array
            for (j in i + 1 until n) if (complainItem2[i].iD.toInt() > complainItem2[j].iD.toInt()) {

                // Swap the found minimum element with the first
                // element
                val temp: ComplainItem = complainItem2[i]
                complainItem2[i] = complainItem2[j]
                complainItem2[j] = temp

            }
        }
        return complainItem
    }

}
