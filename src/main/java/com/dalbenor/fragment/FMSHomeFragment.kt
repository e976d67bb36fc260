/*
 * Shows how many complaints fall under each status for a date range, and lets the user change the
 * range, clear it, refresh, or open the list for one status. The range defaults to the last 30
 * days through today. Setup in onActivityCreated wires the view model's LiveData. Each non-null
 * complaint list is tallied by setCountData into the binding's counters, and the refreshing flag
 * shows or hides one progress dialog. Date picks go through showDatePicker, which checks the new
 * date against the other end; when both are set and ordered, it stores them in startDate and
 * endDate and asks the view model to reload. Those two fields are shared by the reload calls,
 * onResume and openListActivity, so the list screen receives the range currently shown.
 */
package com.dalbenor.fragment

import android.app.DatePickerDialog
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.activity.ComplainListActivity
import com.dalbenor.activity.FMSHomeActivity
import com.dalbenor.model.ComplainItem
import com.dalbenor.viewmodel.FMSHomeViewModel
import com.syberex.R
import com.syberex.databinding.FmsHomeFragmentBinding
import com.utility.CommonMethods
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FMSHomeFragment : Fragment() {

    private lateinit var mainView: View
    /**
     * Holds the last non-null list delivered by the view model. It is replaced on each update and
     * stays null until the first one arrives.
     */
    private var complainList: List<ComplainItem>? = null
    private lateinit var viewModel: FMSHomeViewModel
    private lateinit var binding: FmsHomeFragmentBinding

    /**
     * Dates are kept as the M/D/Y strings shown in the text views. Empty strings mean the range
     * was cleared, and those empty values are passed to callFMSComplain as they are.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * This is true only until the first onResume, which follows the load already issued in
     * onActivityCreated.
     */
    private var isFirstTime = true

    companion object {
        fun newInstance() = FMSHomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fms_home_fragment, container, false)
        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it lives as long as the fragment rather
        // than the activity.
        viewModel = ViewModelProvider(this).get(FMSHomeViewModel::class.java)
        (activity as FMSHomeActivity).hidePlusIcon(false)

        binding.lifecycleOwner = this
        // Exposes this fragment to the layout as its fmsHome variable.
        binding.fmsHome = this

        // By default the start is 30 days before today and the end is today, both formatted by
        // CommonMethods.getDateMMDDYYYY.
        startDate = getDefaultStartDate()
        endDate = CommonMethods.getDateMMDDYYYY(Date())
        binding.startDateTv.text = startDate
        binding.endDateTv.text = endDate

        // One dialog instance is created here and reused by every refresh cycle below.
        val progress = CommonMethods.progressDialogFragment(this)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they do not pile up if the view is recreated.
        viewModel.complainListObserver()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Counts are recomputed from the whole list on each update. Items whose status
                // matches none of the six labels still add to the total.
                setCountData(it as ArrayList<ComplainItem>)
                complainList=it

            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                progress.show()
            } else {
                progress.dismiss()
            }
        })

        // The status strings passed to the list screen are the same exact labels counted in
        // setCountData.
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

        binding.wipLay.setOnClickListener {
            openListActivity("Work In Progress")

        }

        // Hidden at start because the default range is not a user filter. showDatePicker makes it
        // visible once a checked range is applied.
        binding.clearFilterIv.visibility = View.GONE
        binding.clearFilterIv.setOnClickListener {
            // Clearing sends empty dates to callFMSComplain, and the view model decides what range
            // that means.
            startDate = ""
            endDate = ""
            binding.startDateTv.text = ""
            binding.endDateTv.text = ""
            viewModel.callFMSComplain(startDate, endDate)
            if (binding.clearFilterIv.visibility == View.VISIBLE) {
                binding.clearFilterIv.visibility = View.GONE
            }
        }


        binding.startDateLay.setOnClickListener {
            // This is the same view as binding.startDateTv. The picker later compares ids to know
            // which end was picked.
            var startDateTv: TextView = mainView.findViewById<View>(R.id.start_date_tv) as TextView
            showDatePicker(startDateTv)
        }

        binding.endDateLay.setOnClickListener {
            val toDate =
                mainView.findViewById<View>(R.id.end_date_tv) as TextView

            showDatePicker(toDate)
        }

        binding.refreshIv.setOnClickListener {
            // Unlike the first load and onResume, refresh does not check the connection first.
            viewModel.callFMSComplain(startDate, endDate)
        }
        // The first load runs only when online. Otherwise the counters keep their layout values
        // until a refresh or a later resume.
        if (CommonMethods.isInternetConnected(activity))
            viewModel.callFMSComplain(startDate, endDate)
    }

    private fun openListActivity(status: String) {
        // The extras carry the status label, "Home" as the origin, and the current range as shown
        // strings, which may be empty after a clear.
        val startActivity = Intent(activity, ComplainListActivity::class.java)
        startActivity.putExtra("status", status)
        startActivity.putExtra("from", "Home")
        startActivity.putExtra("startDate", startDate)
        startActivity.putExtra("endDate", endDate)
        startActivity(startActivity)
    }

    private fun showDatePicker(textView: TextView) {
        // The dialog always opens on today's date, not on the date already shown in the text view.
        val c = Calendar.getInstance()
        var year = c.get(Calendar.YEAR)
        var month = c.get(Calendar.MONTH)
        var day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, year,
                                                 monthOfYear, dayOfMonth ->
                try {
                    // The range is only validated and reloaded when the other end is already set
                    if (textView.id == R.id.start_date_tv) {
                        // When the end is blank, the start is only displayed. startDate and
                        // endDate keep their old values and nothing reloads until an end is
                        // picked.
                        if (mainView.findViewById<TextView>(R.id.end_date_tv).text.isNotBlank()) {
                            // monthOfYear is zero-based, so it is incremented: monthOfYear 0 and
                            // dayOfMonth 9 give "1/9/" plus the year, with no zero padding. before
                            // is strict, so a start equal to the end is rejected with the toast.
                            if (CommonMethods.getDateFromMDY(
                                    (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                                )
                                    .before(
                                        CommonMethods.getDateFromMDY(
                                            mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                        )
                                    )
                            ) {
                                textView.text =
                                    (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                                // Both fields are read back from the views, so a start picked
                                // earlier while the end was blank is included in this reload.
                                startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                viewModel.callFMSComplain(startDate, endDate)
                                binding.clearFilterIv.visibility = View.VISIBLE

                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "From date should be before to date!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            textView.text =
                                (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                        }
                    } else if (textView.id == R.id.end_date_tv) {
                        if (mainView.findViewById<TextView>(R.id.start_date_tv).text.isNotBlank()) {
                            // This mirrors the start case. after is strict, so an end on the same
                            // day as the start is rejected.
                            if (CommonMethods.getDateFromMDY(
                                    (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                                )
                                    .after(
                                        CommonMethods.getDateFromMDY(
                                            mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                        )
                                    )
                            ) {
                                textView.text =
                                    (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                                startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                viewModel.callFMSComplain(startDate, endDate)
                                binding.clearFilterIv.visibility = View.VISIBLE
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "To date should be after From date!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            textView.text =
                                (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year
                        }
                    } else
                        textView.text =
                            (monthOfYear + 1).toString() + "/" + dayOfMonth + "/" + year

                } catch (e: Exception) {
                    // Parse failures from getDateFromMDY end here, and the chosen date is then
                    // neither shown nor applied.
                    e.printStackTrace()
                }
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    private fun applyFilter(fromDate: String, toDate: String) {
        val filterList: ArrayList<ComplainItem> = arrayListOf()
        if (complainList != null) {
            for (i in 0 until complainList!!.size) {
                val createdOnDate = CommonMethods.getMDYFormatDate(complainList!![i].createdOn)
                if (complainList!![i].createdOn.isNotBlank()
                    && (
                            (createdOnDate.after(CommonMethods.getDateFromMDY(fromDate)) || createdOnDate == CommonMethods.getDateFromMDY(
                                fromDate
                            )) && (createdOnDate.before(CommonMethods.getDateFromMDY(toDate)) || createdOnDate == CommonMethods.getDateFromMDY(
                                toDate
                            )))
                ) {
                    filterList.add(complainList!![i])
                }
            }
            setCountData(filterList)
            mainView.findViewById<View>(R.id.clear_filter_iv)
            if (mainView.findViewById<View>(R.id.clear_filter_iv).visibility != View.VISIBLE) {
                mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matches are exact and case-sensitive, so a status of "open" or one with extra spaces counts
     * only toward the total. For example, statuses Open, Open, Closed and Rejected give total 4,
     * open 2, closed 1 and 0 for the rest.
     */
    private fun setCountData(complainList: ArrayList<ComplainItem>) {
        var openCount = 0
        var completedCount = 0
        var closedCount = 0
        var taskCompletedCount = 0
        var pendingCount = 0
        var wipCount = 0
        for (i in 0 until complainList.size) {
            if (complainList[i].status == "Open")
                ++openCount
            else if (complainList[i].status == "Closed")
                ++closedCount
            else if (complainList[i].status == "Completed")
                ++completedCount
            else if (complainList[i].status == "Task Completed")
                ++taskCompletedCount
            else if (complainList[i].status == "Pending")
                ++pendingCount
            else if (complainList[i].status == "Work In Progress")
                ++wipCount
        }
        binding.totalTv.text = complainList.size.toString()
        binding.openTv.text = openCount.toString()
        binding.completedTv.text = completedCount.toString()
        binding.closedTv.text = closedCount.toString()
        binding.taskCompletedTv.text = taskCompletedCount.toString()
        binding.pendingTv.text = pendingCount.toString()
        binding.wipTv.text = wipCount.toString()

    }

    private fun getDefaultStartDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        val now = Date()
        calendar.time = now
        // Calendar.add on DAY_OF_YEAR rolls back into the previous year when needed, so dates
        // early in January resolve correctly.
        calendar.add(Calendar.DAY_OF_YEAR, -30)
        return CommonMethods.getDateMMDDYYYY(calendar.time)
    }

    override fun onResume() {
        super.onResume()

        // The first load is already triggered from onActivityCreated
        if (isFirstTime) {
            // Skipping the first resume avoids a second request right after the one from
            // onActivityCreated. Later resumes, such as returning from the list screen, reload the
            // same range when online.
            isFirstTime = false
        } else {
            if (CommonMethods.isInternetConnected(activity))
                viewModel.callFMSComplain(startDate, endDate)
        }

    }
}
