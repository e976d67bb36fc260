/*
 * Shows how many of the signed-in user's complaints are in each of six statuses, and lets the user
 * narrow those counts to a creation-date range. On start, the view model is asked for the user
 * list. The user observer picks the entry whose login name matches the session's pernrNo, stores
 * its id and asks for that user's complaints. The complaint observer sorts them, recounts the
 * tiles, fills the adapter and re-applies any date range that is set. Tapping a tile opens the
 * list screen with the status, user id and dates, and each onResume after the first refreshes the
 * data.
 */
package com.wellenor.fragment

import android.app.DatePickerDialog
import android.app.Dialog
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
import com.wellenor.viewmodel.FMSMyComplainViewModel
import com.syberex.R
import com.syberex.databinding.WellenorMyComplainFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import java.util.ArrayList
import java.util.Calendar

class FMSMyComplainFragment : Fragment() {

    companion object {
        fun newInstance() = FMSMyComplainFragment()
    }

    private lateinit var viewModel: FMSMyComplainViewModel
    private lateinit var binding: WellenorMyComplainFragmentBinding
    private lateinit var mainView: View
    /**
     * Stays empty until the user observer finds a match. onResume uses that emptiness to choose
     * between fetching the user list again and fetching complaints. It is also passed to the list
     * screen.
     */
    private var userId = ""
    /**
     * Holds the last full, sorted list from the view model. applyFilter always starts from this
     * unfiltered list, so changing the range never narrows an already filtered result.
     */
    private var complainList: List<ComplainItem>? = ArrayList()
    /**
     * Skips the refresh in the first onResume, because onActivityCreated already starts the first
     * fetch.
     */
    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.wellenor_my_complain_fragment, container, false)
        mainView = binding.root
        // Each tile's status string must match one of the strings setCountData compares against,
        // and that comparison is case-sensitive.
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
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FMSMyComplainViewModel::class.java)
        (activity as WELLENORHomeActivity).hidePlusIcon(true)
        // Setting a lifecycle owner lets the layout's data-bound expressions observe LiveData from
        // viewModel.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        (activity as WELLENORHomeActivity).hidePlusIcon(false)
        val progressDialog: Dialog = CommonMethods.progressDialogFragment(this)
        // When both date fields hold text, the filter runs right after the full list is shown. It
        // then overwrites the adapter and the counts, so a refresh keeps the chosen range.
        viewModel.complainListObserver()?.observe(viewLifecycleOwner, Observer {
            // A null emission leaves the list empty but does not touch the counts or the adapter.
            complainList = ArrayList()
            if (it != null) {
                complainList = it
                // The cast needs the view model to deliver an ArrayList; the sorted result
                // replaces the stored list.
                complainList = CommonMethods.getSortFMS(complainList as ArrayList<ComplainItem>)
                setCountData(complainList as ArrayList<ComplainItem>)
                viewModel.setComplainAdapterData(complainList!!, "My")
                if (binding.startDateTv.text.isNotBlank() && binding.endDateTv.text.isNotBlank()) {
                    applyFilter(binding.startDateTv.text.toString(), binding.endDateTv.text.toString())
                }
            }
        })

        // The entry is compared ignoring case, so a stripped login name of "AB12" matches a
        // pernrNo of "ab12". If nothing matches, userId keeps its old value and no complaint fetch
        // starts. Any exception is only logged.
        viewModel.userObserver().observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                try {
                    val sessionManager = SessionManager(activity)
                    // Match the logged-in user by login name without the domain prefix
                    for (i in it.indices) {
                        if (it[i].loginName.replace("i:0#.w|corpdomain\\", "")
                                .equals(sessionManager.pernrNo, true)
                        ) {
                            userId = it[i].iD
                            viewModel.callFMSComplain(it[i].iD)
                            // Stopping at the first match means at most one complaint request per
                            // user list.
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Shows one shared progress dialog while the view model reports that it is refreshing, and
        // hides it otherwise.
        viewModel.isRefreshing()?.observe(viewLifecycleOwner, {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })

        // The icon starts hidden; applyFilter shows it whenever a range has been applied.
        binding.clearFilterIv.visibility = View.GONE
        // Clearing empties both dates and fetches the complaints again, instead of reusing
        // complainList. Without a connection the fields are cleared, but the counts and adapter
        // keep their filtered values until the next fetch.
        binding.clearFilterIv.setOnClickListener {
            binding.startDateTv.text = ""
            binding.endDateTv.text = ""
            if (mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility == View.VISIBLE) {
                mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility = View.GONE
            }
            if (CommonMethods.isInternetConnected(activity)) {
                viewModel.callFMSComplain(userId)
            }
        }
        binding.startDateLay.setOnClickListener {
            // showDatePicker tells the two fields apart by view id, so it must receive the views
            // with ids start_date_tv and end_date_tv.
            showDatePicker(mainView.findViewById(R.id.start_date_tv))
        }
        binding.endDateLay.setOnClickListener {
            showDatePicker(mainView.findViewById(R.id.end_date_tv))
        }
        // Refresh starts again from the user lookup, so the user id is resolved anew before
        // complaints are fetched.
        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(activity)) {
                viewModel.getUserList()
            }
        }
        // Loading only begins when there is a connection. Otherwise the screen shows the layout
        // defaults until a refresh or a later resume.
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
                // With no user resolved yet, fetching complaints would use an empty id, so the
                // lookup runs first.
                if (userId.isEmpty()) {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.getUserList()
                    }
                } else {
                    if (CommonMethods.isInternetConnected(activity)) {
                        viewModel.callFMSComplain(userId)
                    }
                }
            }

        }
    }

    /**
     * The date extras are the raw field text, in month/day/year form without leading zeros, and
     * are empty when no range is set.
     */
    private fun openListActivity(status: String) {
            val intent = Intent(activity, ComplainListActivity::class.java)
            intent.putExtra("status", status)
            intent.putExtra("from", "My")
        intent.putExtra("userId", userId)
                intent.putExtra("startDate", binding.startDateTv.text.toString())
                intent.putExtra("endDate", binding.endDateTv.text.toString())
            startActivity(intent)
    }

    /**
     * The picker opens at today's date. A start date is accepted only if it is strictly before a
     * set end date, and an end date only if it is strictly after a set start date. Picking the
     * same day as the other bound shows the toast and leaves the field unchanged. The filter runs
     * only once both dates are set.
     */
    private fun showDatePicker(textView: TextView){
        val cal = Calendar.getInstance()
        val y = cal.get(Calendar.YEAR)
        val m = cal.get(Calendar.MONTH)
        val d = cal.get(Calendar.DAY_OF_MONTH)
        val datePicker = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                try {
                    // DatePicker months are zero-based, so March, reported as 2, is written as 3.
                    val selectedMonth = monthOfYear + 1
                    if (textView.id == R.id.start_date_tv){
                        if (!mainView.findViewById<TextView>(R.id.end_date_tv).text.isNullOrBlank()) {
                            if (CommonMethods.getDateFromMDY("$selectedMonth/$dayOfMonth/$year")
                                    .before(CommonMethods.getDateFromMDY(mainView.findViewById<TextView>(R.id.end_date_tv)
                                            .text.toString()))
                            ) {
                                textView.text = "$selectedMonth/$dayOfMonth/$year"
                                applyFilter(mainView.findViewById<TextView>(R.id.start_date_tv).text.toString(),
                                    mainView.findViewById<TextView>(R.id.end_date_tv).text.toString())
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "From date should be before to date!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // Returning here skips the plain assignment below, so a rejected date
                            // is never written to the field.
                            return@OnDateSetListener
                        }
                    }
                    if (textView.id == R.id.end_date_tv){
                        if (!mainView.findViewById<TextView>(R.id.start_date_tv).text.isNullOrBlank()) {
                            if (CommonMethods.getDateFromMDY("$selectedMonth/$dayOfMonth/$year")
                                    .after(CommonMethods.getDateFromMDY(mainView.findViewById<TextView>(R.id.start_date_tv)
                                            .text.toString()))
                            ) {
                                textView.text = "$selectedMonth/$dayOfMonth/$year"
                                applyFilter(mainView.findViewById<TextView>(R.id.start_date_tv).text.toString(),
                                    mainView.findViewById<TextView>(R.id.end_date_tv).text.toString())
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
                    // This line is reached only when the other field is blank: the date is stored,
                    // but no filter runs yet.
                    textView.text = "$selectedMonth/$dayOfMonth/$year"
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }, y, m, d)
        datePicker.show()
    }

    /**
     * Keeps the items whose parsed createdOn falls within the range, both ends included. Items
     * with a blank createdOn are skipped. The result replaces the adapter data and the counts but
     * not complainList, so a later range starts from the full list again.
     */
    private fun applyFilter(fromDate: String, toDate: String){
        val list: ArrayList<ComplainItem> = ArrayList()
        for (i in complainList?.indices!!) {
            val createdOnDate = CommonMethods.getMDYFormatDate(complainList?.get(i)?.createdOn)
            if (!complainList?.get(i)?.createdOn.isNullOrBlank())
                // == compares Date values by equals, so an item whose parsed date equals a bound
                // exactly is kept along with the ones strictly inside. For a range from 3/1 to
                // 3/31, an item parsed as 3/1 passes through this equality branch.
                if (createdOnDate.after(CommonMethods.getDateFromMDY(fromDate)) || createdOnDate == CommonMethods.getDateFromMDY(
                        fromDate)) {
                    if (createdOnDate.before(CommonMethods.getDateFromMDY(toDate)) || createdOnDate == CommonMethods.getDateFromMDY(
                            toDate)
                    ) {
                        list.add(complainList?.get(i)!!)
                    }
                }
        }
        viewModel.setComplainAdapterData(list,"My")
        setCountData(list)
        // A visible clear icon marks that a date filter is currently active.
        if (mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility != View.VISIBLE)
        mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility = View.VISIBLE
    }

    /**
     * Statuses outside the six compared strings, including null, are not counted, so the tile
     * totals can add up to less than the list size.
     */
    private fun setCountData(complainList: ArrayList<ComplainItem>) {
        var open = 0
        var closed = 0
        var completed = 0
        var taskCompleted = 0
        var pending = 0
        var inProgress = 0
        for (i in complainList.indices) {
            when {
                complainList[i].status.equals("Open") -> {
                    open++
                }
                complainList[i].status.equals("Closed") -> {
                    closed++
                }
                complainList[i].status.equals("Completed") -> {
                    completed++
                }
                complainList[i].status.equals("Task Completed") -> {
                    taskCompleted++
                }
                complainList[i].status.equals("Pending") -> {
                    pending++
                }
                complainList[i].status.equals("Work In Progress") -> {
                    inProgress++
                }
            }
        }
        // All six counts are written every time, so an empty list shows zeros on every tile.
        binding.openTv.text = open.toString()
        binding.completedTv.text = completed.toString()
        binding.closedTv.text = closed.toString()
        binding.taskCompletedTv.text = taskCompleted.toString()
        binding.pendingTv.text = pending.toString()
        binding.inProgressTv.text = inProgress.toString()
    }

}
