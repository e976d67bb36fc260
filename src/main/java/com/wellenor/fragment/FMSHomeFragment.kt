/*
 * Shows how many complaints fall under each status for a date range, and opens a filtered list
 * when a status tile is tapped. onCreateView inflates the data-binding layout, and
 * onActivityCreated then wires everything: it sets a default range covering the last 30 days and
 * observes the view model's complaint list and refreshing flag. It also attaches the click
 * handlers and makes the first fetch. Every fetch goes through viewModel.callFMSComplain with the
 * shared startDate and endDate strings, and each list the view model emits is tallied by
 * setCountData. The same range strings are passed to ComplainListActivity and reused when onResume
 * fetches again.
 */
package com.wellenor.fragment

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
import com.dalbenor.model.ComplainItem
import com.wellenor.activity.ComplainListActivity
import com.wellenor.activity.WELLENORHomeActivity
import com.wellenor.viewmodel.FMSHomeViewModel
import com.syberex.R
import com.syberex.databinding.WellenorHomeFragmentBinding
import com.utility.CommonMethods
import java.util.Calendar
import java.util.Date

@Suppress("DEPRECATION")
class FMSHomeFragment : Fragment() {
    private lateinit var viewModel: FMSHomeViewModel
    private lateinit var binding: WellenorHomeFragmentBinding
    private lateinit var mainView: View
    /**
     * Holds the most recent non-null list from the observer, and applyFilter reads it; it stays
     * null until the first emission arrives.
     */
    private var complainList: List<ComplainItem>? = null
    /**
     * The date pickers write values here as "month/day/year" with no zero padding. Clearing the
     * filter sets both to empty strings, and the empty strings are then sent in later fetches and
     * passed to the list activity.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * onActivityCreated already makes the first fetch, so this flag makes the first onResume skip
     * its own fetch.
     */
    private var isFirstTime: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.wellenor_home_fragment, container, false)
        mainView = binding.getRoot()

        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FMSHomeViewModel::class.java)
        (activity as WELLENORHomeActivity).hidePlusIcon(false)

        // The lifecycle owner lets the layout's bindings follow LiveData, and fmsHome hands this
        // fragment to the layout as a variable.
        binding.lifecycleOwner = this
        binding.fmsHome = this

        // The default range starts 30 days before today and ends today.
        startDate = getDefaultStartDate()
        endDate = CommonMethods.getDateMMDDYYYY(Date())

        binding.startDateTv.text = startDate
        binding.endDateTv.text = endDate

        // One dialog is created here and reused; the refreshing observer below shows and dismisses
        // it.
        val progress = CommonMethods.progressDialogFragment(this)

        // Counts are recomputed on each emission, and null emissions are ignored, so the previous
        // counts stay on screen.
        viewModel.complainListObserver()?.observe(viewLifecycleOwner, Observer { list ->
            if (null != list) {
                setCountData(list as ArrayList<ComplainItem>)
                complainList = list
            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                progress.show()
            } else {
                progress.dismiss()
            }
        })

        // Each status string must match the literals that setCountData compares against, so the
        // list screen and the counts refer to the same status.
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

        // Starts hidden; committing a date range or applyFilter shows it again.
        binding.clearFilterIv.visibility = View.GONE
        // Clearing drops the range entirely and fetches again with empty dates. After this, the
        // pickers skip their ordering check until both fields are filled again.
        binding.clearFilterIv.setOnClickListener {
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
            // This is the same view as binding.startDateTv; showDatePicker uses the view's id to
            // decide which end of the range is being set.
            showDatePicker(mainView.findViewById(R.id.start_date_tv))
        }

        binding.endDateLay.setOnClickListener {
            showDatePicker(mainView.findViewById(R.id.end_date_tv))
        }

        binding.refreshIv.setOnClickListener {
            viewModel.callFMSComplain(startDate, endDate)
        }

        // The first fetch happens only when there is a connection; otherwise the counts stay empty
        // until refresh is tapped.
        if (CommonMethods.isInternetConnected(activity))
            viewModel.callFMSComplain(startDate, endDate)
    }

    companion object {
        fun newInstance(): FMSHomeFragment {
            return FMSHomeFragment()
        }
    }

    /**
     * Passes the tapped status and the current range so the list screen can show the matching
     * complaints.
     */
    private fun openListActivity(status: String) {
        val intent = Intent(activity, ComplainListActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("from", "Home")
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        startActivity(intent)
    }

    /**
     * The dialog always opens on today's date, not on the date already shown in the field.
     */
    private fun showDatePicker(textView: TextView) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(), DatePickerDialog.OnDateSetListener
            { _, year, monthOfYear, dayOfMonth ->

                try {
                    // DatePickerDialog gives a zero-based month, so picking the 5th of March gives
                    // monthOfYear 2, and the text becomes "3/5/<year>".
                    val month = monthOfYear + 1
                    // A start date is checked only when an end date exists, and it must be
                    // strictly earlier, so choosing the same day as the end date is rejected.
                    // After the text is set, both range fields are read back from the views, so
                    // the fetch uses what is displayed.
                    if (textView.id == R.id.start_date_tv
                        && mainView.findViewById<TextView>(R.id.end_date_tv).text.isNotBlank()) {
                        if (CommonMethods.getDateFromMDY("$month/$dayOfMonth/$year")
                                .before(CommonMethods.getDateFromMDY(
                                    mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                ))) {
                            textView.text =
                                ("$month/$dayOfMonth/$year")
                            startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                            endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                            viewModel.callFMSComplain(startDate, endDate)
                            binding.clearFilterIv.visibility = View.VISIBLE
                            return@OnDateSetListener
                        } else {
                            Toast.makeText(requireContext(), "From date should be before to date!", Toast.LENGTH_LONG).show()
                            return@OnDateSetListener
                        }
                    }

                    // This mirrors the start branch: the end date must be strictly after the
                    // existing start date before the range is committed and fetched.
                    if (textView.id == R.id.end_date_tv
                        && mainView.findViewById<TextView>(R.id.start_date_tv).text.isNotBlank()) {
                        if (CommonMethods.getDateFromMDY("$month/$dayOfMonth/$year")
                                .after(CommonMethods.getDateFromMDY(
                                    mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                ))) {
                            textView.text =
                                ("$month/$dayOfMonth/$year")
                            startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                            endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                            viewModel.callFMSComplain(startDate, endDate)
                            binding.clearFilterIv.visibility = View.VISIBLE
                            return@OnDateSetListener
                        } else {
                            Toast.makeText(requireContext(), "To date should be after From date!", Toast.LENGTH_LONG).show()
                            return@OnDateSetListener
                        }
                    }

                    // The other date is still empty, so only show the picked one
                    textView.text = ("$month/$dayOfMonth/$year")
                } catch (e: Exception) {
                    // If date parsing throws, the exception is printed and the field keeps its
                    // previous text, because the text is only set after the comparison succeeds.
                    e.printStackTrace()
                }
            }, year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * Filters the cached list on the device by createdOn, with both bounds inclusive, and skips
     * items whose createdOn is blank. The equality checks use Date.equals, so a boundary only
     * matches when the parsed times are identical.
     */
    private fun applyFilter(fromDate: String, toDate: String) {
        val filterList = ArrayList<ComplainItem>()
        complainList?.forEachIndexed { _, complainItem ->
            val date = CommonMethods.getMDYFormatDate(complainItem.createdOn)
            if (complainItem.createdOn.isNotBlank()) {
                if (date.after(CommonMethods.getDateFromMDY(fromDate)) || date == CommonMethods.getDateFromMDY(fromDate)) {
                    if (date.before(CommonMethods.getDateFromMDY(toDate)) || date == CommonMethods.getDateFromMDY(toDate)) {
                        filterList.add(complainItem)
                    }
                }
            }
        }
        // When no list has been received yet, nothing is recounted and the clear icon stays as it
        // was.
        if (complainList == null) return
        setCountData(filterList)
        if (mainView.findViewById<View>(R.id.clear_filter_iv).visibility != View.VISIBLE) {
            mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility = View.VISIBLE
        }
    }

    /**
     * Statuses are compared as exact, case-sensitive strings, and any other status only adds to
     * the total. For example, two "Open", one "Closed" and one other status give total 4, open 2,
     * closed 1, and every other count 0.
     */
    private fun setCountData(complainList: ArrayList<ComplainItem>) {
        var openCount = 0
        var completedCount = 0
        var closedCount = 0
        var wipCount = 0
        var pendingCount = 0
        var taskCompletedCount = 0

        for (i in 0 until complainList.size) {
            if (complainList[i].status == "Open") {
                openCount++
            } else if (complainList[i].status == "Closed") {
                closedCount++
            } else if (complainList[i].status == "Completed") {
                completedCount++
            } else if (complainList[i].status == "Task Completed") {
                taskCompletedCount++
            } else if (complainList[i].status == "Pending") {
                pendingCount++
            } else if (complainList[i].status == "Work In Progress") {
                wipCount++
            }
        }

        binding.totalTv.text = complainList.size.toString()
        binding.openTv.text = openCount.toString()
        binding.completedTv.text = completedCount.toString()
        binding.closedTv.text = closedCount.toString()
        binding.taskCompletedTv.text = taskCompletedCount.toString()
        binding.pendingTv.text = pendingCount.toString()
        binding.wipTv.text = wipCount.toString()
    }

    /**
     * Subtracting from DAY_OF_YEAR lets Calendar carry back into the previous month or year as
     * needed.
     */
    private fun getDefaultStartDate(): String {
        val range = 30
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DAY_OF_YEAR, -range)
        return CommonMethods.getDateMMDDYYYY(cal.time)
    }

    /**
     * Later resumes, such as returning from ComplainListActivity, fetch again with the current
     * range; when there is no connection, the counts already shown stay on screen.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstTime) {
            isFirstTime = false
        } else {
            if (CommonMethods.isInternetConnected(activity))
                viewModel.callFMSComplain(startDate, endDate)
        }
    }
}
