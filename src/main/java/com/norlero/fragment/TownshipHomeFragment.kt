/*
 * Shows total, pending and closed counts of township complaints for the signed-in user over a date
 * range. On activity creation it sets the range to the last 30 days and asks the view model for
 * the user list. It then finds the user whose login name matches the session's getPernrNo value
 * and requests that user's complaints, and the complaint LiveData feeds setCountData. The date
 * pickers, refresh icon and clear-filter icon re-request with the current userId and range. The
 * Pending and Closed tiles hand the same values to TownshipComplainListActivity.
 */
package com.norlero.fragment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norlero.activity.TownshipComplainListActivity
import com.norlero.activity.TownshipHomeActivity
import com.norlero.model.TownshipComplain
import com.norlero.viewmodel.FMSHomeViewModel
import com.syberex.R
import com.syberex.databinding.TownshipHomeFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TownshipHomeFragment : Fragment() {

    private lateinit var binding: TownshipHomeFragmentBinding
    private lateinit var mainView: View
    private lateinit var viewModel: FMSHomeViewModel
    /**
     * Last complaint list from the view model, kept so applyFilter can filter it locally without a
     * new request.
     */
    private var complainList: List<TownshipComplain>? = null
    /**
     * startDate and endDate hold the text shown in the date fields; empty strings mean the range
     * was cleared.
     */
    private var startDate: String? = ""
    private var endDate: String? = ""
    /**
     * Email of the matched user; it stays empty until a user-list emission matches, so earlier
     * refresh or clear calls send an empty id.
     */
    private var userId: String? = ""
    /**
     * Lets onResume skip the first resume, because onActivityCreated already starts the load.
     */
    private var isFirstTime = true
    companion object {
        fun newInstance() = TownshipHomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.township_home_fragment, container, false
        )

        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FMSHomeViewModel::class.java)
        (activity as TownshipHomeActivity).hidePlusIcon(false)
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout as the fmsHome binding variable.
        binding.fmsHome = this
        // Example: if today is March 31, the default range runs from March 1 to March 31.
        startDate = getDefaultStartDate()
        endDate = CommonMethods.getDateMMDDYYYY(Date())
        binding.startDateTv.text = startDate
        binding.endDateTv.text = endDate

        // One dialog is shared by every request, and the isRefreshing observer shows and hides it.
        val progressDialog = CommonMethods.progressDialogFragment(this)
        viewModel.userObserver().observe(viewLifecycleOwner, Observer {
            try {
                if (it != null && it.isNotEmpty()) {
                    val sessionManager = SessionManager(activity)
                    it.forEach {
                        // Removes the literal domain prefix from the login name, then compares it
                        // case-insensitively with the session value. The first match wins, and
                        // return@Observer ends the loop, so each emission makes at most one
                        // complaints request.
                        if (it.loginName.replace("i:0#.w|gmrgroup\\", "", false)
                                .equals(
                                    sessionManager.getPernrNo(),
                                    true
                                )
                        ) {
                            userId = it.email
                            viewModel.callFMSComplain(userId, startDate, endDate)
                            return@Observer

                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while matching is only logged; userId keeps its previous value and
                // no request is made.
                e.printStackTrace()
            }
        })

        viewModel.complainListObserver()?.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Counts are refreshed first, then the list is cached for applyFilter.
                setCountData(it as ArrayList<TownshipComplain>)
                complainList = it
            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it) progressDialog.show() else progressDialog.dismiss()
        })

        // Each tile opens the list with its status plus the current user and range, so the list
        // matches the counts.
        binding.pendingLay.setOnClickListener { openListActivity("Pending") }
        binding.closedLay.setOnClickListener { openListActivity("Closed") }
        // Hidden at start; committing a date range or applyFilter shows it again.
        binding.clearFilterIv.visibility = View.GONE
        binding.clearFilterIv.setOnClickListener {
            // Clearing empties both the fields and the text views, so the next picker choice is
            // accepted without a range check.
            startDate = ""
            endDate = ""
            binding.startDateTv.text = ""
            binding.endDateTv.text = ""
            viewModel.callFMSComplain(userId, startDate, endDate)
            if (binding.clearFilterIv.visibility == View.VISIBLE)
                binding.clearFilterIv.visibility = View.GONE
        }
        // The picker writes straight into the given TextView; its id decides which bound is being
        // edited.
        binding.startDateLay.setOnClickListener { showDatePicker(mainView.findViewById(R.id.start_date_tv)) }
        binding.endDateLay.setOnClickListener { showDatePicker(mainView.findViewById(R.id.end_date_tv)) }
        binding.refreshIv.setOnClickListener {
            viewModel.callFMSComplain(userId, startDate, endDate)
        }
        if (CommonMethods.isInternetConnected(activity)) viewModel.getUserList()
    }

    private fun openListActivity(status: String) {
        val intent = Intent(activity, TownshipComplainListActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("from", "Home")
        intent.putExtra("userId", userId)
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        startActivity(intent)
    }

    private fun showDatePicker(textView: TextView) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        // The dialog always opens on today's date, whatever the field currently shows.
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                // Display Selected date in textbox
                try {
                    // DatePickerDialog months are zero-based, so 0 becomes 1 for January.
                    val month = monthOfYear + 1
                    // A new start date is accepted only if it is strictly before the end date.
                    // Example: with end 3/10, picking 3/10 is rejected with a toast and nothing is
                    // requested.
                    if (textView.id == R.id.start_date_tv && !mainView.findViewById<TextView>(R.id.end_date_tv).text.isBlank()) {
                        if (CommonMethods.getDateFromMDY("$month/$dayOfMonth/$year")!!.before(
                                CommonMethods.getDateFromMDY(
                                    mainView.findViewById<TextView>(
                                        R.id.end_date_tv
                                    ).text.toString()
                                )
                            )
                        ) {
                            textView.text = "$month/$dayOfMonth/$year"
                            // Both bounds are read back from the views, so the request always uses
                            // the pair that is shown.
                            startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                            endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                            viewModel.callFMSComplain(userId, startDate, endDate)
                            binding.clearFilterIv.visibility = View.VISIBLE
                        } else
                            Toast.makeText(
                                requireContext(),
                                "From date should be before to date!",
                                Toast.LENGTH_LONG
                            ).show()
                    } else if (textView.id == R.id.end_date_tv && !mainView.findViewById<TextView>(R.id.start_date_tv).text.isBlank()) {
                        // A new end date must be strictly after the shown start date. The same day
                        // is rejected.
                        if (CommonMethods.getDateFromMDY("$month/$dayOfMonth/$year")!!
                                .after(
                                    CommonMethods.getDateFromMDY(
                                        mainView.findViewById<TextView>(
                                            R.id.start_date_tv
                                        ).text.toString()
                                    )
                                )
                        ) {
                            textView.text = "$month/$dayOfMonth/$year"
                            startDate = mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                            endDate = mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                            viewModel.callFMSComplain(userId, startDate, endDate)
                            binding.clearFilterIv.visibility = View.VISIBLE
                        } else
                            Toast.makeText(
                                requireContext(),
                                "To date should be after From date!",
                                Toast.LENGTH_LONG
                            ).show()
                    } else textView.text = "$month/$dayOfMonth/$year"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, year, month, day
        )
        dpd.show()
    }

    /**
     * Filters the cached list to entries created within fromDate..toDate inclusive. An entry on
     * either bound counts through the equality checks. Entries with a blank createdOn are skipped
     * before date!! is reached.
     */
    private fun applyFilter(fromDate: String, toDate: String) {
        val filterList = ArrayList<TownshipComplain>()
        complainList?.let { list ->
            for (i in list.indices) {
                val date = CommonMethods.getMDYFormatDate(list[i].createdOn)
                if (!list[i].createdOn.isBlank() && (date!!.after(CommonMethods.getDateFromMDY(fromDate))
                        || date == CommonMethods.getDateFromMDY(fromDate)) && (date.before(
                        CommonMethods.getDateFromMDY(
                            toDate
                        )
                    ) || date == CommonMethods.getDateFromMDY(toDate))
                ) {
                    filterList.add(list[i])
                }
            }
            // Only the counts change; complainList keeps the full unfiltered list.
            setCountData(filterList)

            // OnChange of filter apply
            if (mainView.findViewById<View>(R.id.clear_filter_iv).visibility != View.VISIBLE)
                mainView.findViewById<View>(R.id.clear_filter_iv).visibility = View.VISIBLE
        }
    }

    /**
     * Status matching is exact and case-sensitive. Other statuses count toward the total only.
     * Example: Closed, Pending, Open gives total 3, pending 1, closed 1.
     */
    private fun setCountData(complainList: ArrayList<TownshipComplain>) {
        var closed = 0
        var pending = 0
        for (i in complainList.indices) {
            if (complainList[i].ticketStatus == "Closed") closed++ else if (complainList[i].ticketStatus == "Pending") pending++
        }
        binding.totalTv.text = complainList.size.toString()
        binding.pendingTv.text = pending.toString()
        binding.closedTv.text = closed.toString()
    }

    private fun getDefaultStartDate(): String {
        val calendar = Calendar.getInstance()
        val currentDate = Date()
        calendar.time = currentDate
        calendar.add(Calendar.DATE, -30)
        // Uses the same formatter as the end date, so both bounds share one text format.
        return CommonMethods.getDateMMDDYYYY(calendar.time)!!
    }

    override fun onResume() {
        super.onResume()
        // After the first resume, and only when online, each return to this screen reloads.
        // Without a matched user it repeats the user-list lookup; otherwise it re-requests
        // complaints for the current range.
        if (isFirstTime) {
            isFirstTime = false
        } else if (CommonMethods.isInternetConnected(activity)) {
            if (userId!!.isEmpty()) {
                if (CommonMethods.isInternetConnected(activity)) viewModel.getUserList()
            } else {
                if (CommonMethods.isInternetConnected(activity)) viewModel.callFMSComplain(
                    userId,
                    startDate,
                    endDate
                )
            }
        }
    }
}
