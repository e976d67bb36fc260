/*
 * Shows how many vehicle complaints the logged-in user has in each status, for a date range that
 * starts as the last 30 days. On activity creation it asks the view model for the user list and
 * matches each login name against SessionManager.getPernrNo() to find the user's email. It then
 * requests complaints for that email and range, and the complaint observer counts statuses into
 * the tiles. The date pickers, clear icon and refresh icon change startDate and endDate and query
 * again. Each status tile opens the list screen with the same user and range.
 */
package com.teldatro.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syberex.R
import com.syberex.databinding.VehicleHomeFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import com.teldatro.activity.VehicleComplainListActivity
import com.teldatro.activity.VehicleHomeActivity
import com.teldatro.model.VehicleRequest
import com.teldatro.viewmodel.FMSHomeViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class VehicleHomeFragment : Fragment() {

    /**
     * Set in onActivityCreated, so it must not be touched before that runs.
     */
    private lateinit var viewModel: FMSHomeViewModel
    private lateinit var binding: VehicleHomeFragmentBinding
    /**
     * Dates are kept as the same M/D/Y text shown in the two date fields; the clear icon empties
     * both, and empty values are passed to callFMSComplain as they are.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Email of the matched user, empty until the user list yields a match; onResume uses this
     * emptiness to choose between fetching users again and querying complaints.
     */
    private var userId = ""
    /**
     * Last complaint list received from the view model, read only by applyFilter.
     */
    private var complainList: List<VehicleRequest>? = null
    /**
     * Skips the first onResume, because onActivityCreated has already started loading by then.
     */
    private var isFirstTime = true
    private lateinit var mainView: View

    companion object {
        fun newInstance() = VehicleHomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.vehicle_home_fragment, container, false)
        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the LiveData observed below belongs to this fragment's own
        // view model instance.
        viewModel = ViewModelProvider(this).get(FMSHomeViewModel::class.java)
        (activity as VehicleHomeActivity).hidePlusIcon(false)

        binding.lifecycleOwner = this
        binding.fmsHome = this
        // The default range runs from 30 days ago up to today.
        startDate = getDefaultStartDate()
        endDate = CommonMethods.getDateMMDDYYYY(Date())
        binding.startDateTv.text = startDate
        binding.endDateTv.text = endDate

        // Shown and dismissed only by the isRefreshing observer below.
        val progress = CommonMethods.progressDialogFragment(this)

        // Observed with viewLifecycleOwner, like the other observers.
        viewModel.userObserver().observe(viewLifecycleOwner, Observer {

            it?.run {
                if (it.isNotEmpty()) {
                    try {
                        val sessionManager = SessionManager(activity)
                        var isFound = false
                        // The first matching entry wins; if none matches, userId keeps its old
                        // value and no complaint request is sent.
                        for (i in it.indices) {
                            // Login names carry a domain prefix that is stripped before comparing
                            if (it[i]!!.loginName.replace("i:0#.w|gmrgroup\\", "")
                                    .equals(sessionManager.getPernrNo(), ignoreCase = true)
                            ) {
                                isFound = true
                                userId = it[i]!!.email
                                break
                            }
                        }
                        if (isFound) {
                            viewModel.callFMSComplain(userId, startDate, endDate)
                        }
                    } catch (e: Exception) {
                        // Any failure while matching, such as a null entry hitting the !!
                        // operator, is only logged, leaving the counts unchanged.
                        e.printStackTrace()
                    }
                }
            }
        })

        viewModel.complainListObserver()?.observe(viewLifecycleOwner, Observer {

            it?.let { list ->
                setCountData(list as ArrayList<VehicleRequest>)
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

        // Each tile sends the exact status string that setCountData compares against, so the list
        // screen and the counts agree.
        binding.pendingLay.setOnClickListener {
            openListActivity("Pending")
        }

        binding.bookedLay.setOnClickListener {
            openListActivity("Booked")
        }

        binding.waitingLay.setOnClickListener {
            openListActivity("Waiting/Pending")
        }

        binding.cancelLay.setOnClickListener {
            openListActivity("Cancel")
        }

        // Hidden even though the default range is active; it appears only after the user picks a
        // valid date.
        binding.clearFilterIv.visibility = View.GONE

        binding.clearFilterIv.setOnClickListener {
            // Clearing empties both dates and queries again with an empty range.
            startDate = ""
            endDate = ""
            binding.startDateTv.text = ""
            binding.endDateTv.text = ""
            viewModel.callFMSComplain(userId, startDate, endDate)
            if (binding.clearFilterIv.visibility == View.VISIBLE) {
                binding.clearFilterIv.visibility = View.GONE
            }
        }

        binding.startDateLay.setOnClickListener {
            // The view id found here tells showDatePicker which end of the range is being set.
            showDatePicker(mainView.findViewById(R.id.start_date_tv))
        }

        binding.endDateLay.setOnClickListener {
            showDatePicker(mainView.findViewById(R.id.end_date_tv))
        }

        binding.refreshIv.setOnClickListener {
            viewModel.callFMSComplain(userId, startDate, endDate)
        }

        // Without a connection nothing is loaded here; the next onResume after the first retries.
        if (CommonMethods.isInternetConnected(activity)) {
            viewModel.getUserList()
        }
    }

    private fun openListActivity(status: String) {
        // The list screen gets the status, the "Home" origin and the current user and range as
        // extras.
        val intent = Intent(activity, VehicleComplainListActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("from", "Home")
        intent.putExtra("userId", userId)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        startActivity(intent)
    }

    private fun showDatePicker(textView: TextView) {
        // The picker always opens on today's date, not on the date already in the field.
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]

        val picker = DatePickerDialog(
            requireContext(),
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    try {
                        // DatePicker months are zero based, so index 0 becomes 1; the text has no
                        // zero padding.
                        val monthNum = monthOfYear + 1

                        // A new start date is accepted only if it is strictly before the filled
                        // end date. An equal date is rejected with a toast and the field is left
                        // as it was.
                        if (textView.id == R.id.start_date_tv && mainView.findViewById<TextView>(R.id.end_date_tv).text.isNotBlank()) {
                            if (CommonMethods.getDateFromMDY("$monthNum/$dayOfMonth/$year")
                                    .before(CommonMethods.getDateFromMDY(mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()))
                            ) {
                                textView.text = "$monthNum/$dayOfMonth/$year"
                                // Both fields are read back so that the stored range matches what
                                // is displayed.
                                startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                viewModel.callFMSComplain(userId, startDate, endDate)
                                binding.clearFilterIv.visibility = View.VISIBLE
                            } else {
                                Toast.makeText(requireContext(), "From date should be before to date!", Toast.LENGTH_LONG).show()
                            }
                        } else if (textView.id == R.id.end_date_tv && mainView.findViewById<TextView>(R.id.start_date_tv).text.isNotBlank()) {
                            if (CommonMethods.getDateFromMDY("$monthNum/$dayOfMonth/$year")
                                    .after(CommonMethods.getDateFromMDY(mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()))
                            ) {
                                textView.text = "$monthNum/$dayOfMonth/$year"
                                startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                viewModel.callFMSComplain(userId, startDate, endDate)
                                binding.clearFilterIv.visibility = View.VISIBLE
                            } else {
                                Toast.makeText(requireContext(), "To date should be after From date!", Toast.LENGTH_LONG).show()
                            }
                        } else {
                            // Reached when the other field is blank, as after clearing. Only the
                            // text changes; the stored range and the query stay as they were until
                            // the second date is picked.
                            textView.text = "$monthNum/$dayOfMonth/$year"
                        }
                    } catch (e: Exception) {
                        // Parse failures from getDateFromMDY are only logged, so the picked date
                        // is dropped silently.
                        e.printStackTrace()
                    }
                }
            },
            year,
            month,
            day
        )
        picker.show()
    }

    /**
     * Recounts locally, keeping items whose createdOn date lies in the inclusive range fromDate to
     * toDate. Items with blank createdOn are skipped. Equality uses Date.equals, so an end point
     * counts only when it matches to the millisecond.
     */
    private fun applyFilter(fromDate: String, toDate: String) {
        val filterList = ArrayList<VehicleRequest>()
        complainList?.run {
            for (i in this.indices) {
                val createdDate = CommonMethods.getMDYFormatDate(this[i].createdOn)
                if (this[i].createdOn.isNotBlank()) {
                    if ( (createdDate.after(CommonMethods.getDateFromMDY(fromDate))||createdDate==CommonMethods.getDateFromMDY(fromDate)) && (createdDate.before(CommonMethods.getDateFromMDY(toDate))||createdDate==CommonMethods.getDateFromMDY(toDate))) {
                        filterList.add(this[i])
                    }
                }
            }
            setCountData(filterList)
            // Shows the clear icon once a local filter has been applied.
            if (mainView.findViewById<View>(R.id.clear_filter_iv).visibility != View.VISIBLE) {
                mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility = View.VISIBLE
            }
        }


    }

    /**
     * Statuses other than the four known ones count only toward the total. For example, 2 Pending,
     * 1 Booked, 1 Cancel and 1 unknown give total 5, pending 2, booked 1, waiting 0 and cancel 1.
     */
    private fun setCountData(complainList: ArrayList<VehicleRequest>) {
        val size = complainList.size
        var cancelCount = 0
        var pendingCount = 0
        var waitingCount = 0
        var bookedCount = 0
        for (i in 0 until size) {
            when {
                complainList[i].fMSStatus == "Pending" -> {
                    pendingCount += 1
                }
                complainList[i].fMSStatus == "Waiting/Pending" -> {
                    waitingCount += 1
                }
                complainList[i].fMSStatus == "Booked" -> {
                    bookedCount += 1
                }
                complainList[i].fMSStatus == "Cancel" -> {
                    cancelCount += 1
                }
            }
        }
        binding.totalTv.text = complainList.size.toString()
        binding.pendingTv.text = pendingCount.toString()
        binding.bookedTv.text = bookedCount.toString()
        binding.waitingTv.text = waitingCount.toString()
        binding.cancelTv.text = cancelCount.toString()
    }

    private fun getDefaultStartDate(): String {
        val cal = Calendar.getInstance()
        cal.time = Date()
        // Calendar.add rolls over month and year boundaries, so 30 days back from early January
        // lands in the previous December.
        cal.add(Calendar.DAY_OF_YEAR, -30)
        return CommonMethods.getDateMMDDYYYY(cal.time)
    }

    override fun onResume() {
        super.onResume()
        // On returns after the first, this reloads data that the list screen may have changed. If
        // no user was matched yet, it fetches the user list again, which then triggers the
        // complaint query; otherwise it queries again with the current range.
        if (isFirstTime) {
            isFirstTime = false
        } else {
            if (CommonMethods.isInternetConnected(activity)) {
                if (userId.isEmpty()) {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.getUserList()
                    }
                } else {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.callFMSComplain(userId, startDate, endDate)
                    }
                }
            }
        }
    }
}
