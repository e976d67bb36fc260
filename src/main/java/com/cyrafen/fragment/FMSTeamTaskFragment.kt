/*
 * Shows a dashboard of courier requests for a date range. It fetches couriers through
 * FMSTeamTaskViewModel, counts them by type, service speed and status, and lets each count open
 * CourierListActivity with the same filter. The range starts as the last 30 days and lives in
 * startDate and endDate. The date pickers change it and the clear button wipes it, and each change
 * calls callCourier again. Results arrive through courierObserver and refresh the counters, while
 * isRefreshing drives a shared progress dialog. All listeners are wired in onActivityCreated,
 * which relies on binding and mainView having been set in onCreateView.
 */
package com.cyrafen.fragment

import android.app.DatePickerDialog
import android.content.Context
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

import com.cyrafen.activity.CourierListActivity
import com.cyrafen.model.Courier
import com.cyrafen.viewmodel.FMSTeamTaskViewModel
import com.syberex.R
import com.syberex.databinding.FMSTeamTaskFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FMSTeamTaskFragment : Fragment() {

    companion object {
        fun newInstance() = FMSTeamTaskFragment()
    }

    private lateinit var viewModel: FMSTeamTaskViewModel
    private lateinit var binding: FMSTeamTaskFragmentBinding
    /**
     * Latest list delivered by courierObserver, kept in the reversed order applied when it
     * arrives.
     */
    private var courierList : List<Courier>? = null
    private lateinit var mainView : View
    /**
     * startDate and endDate hold the current filter as text. They are sent with every callCourier
     * and passed to CourierListActivity. Empty strings mean the filter was cleared.
     */
    private var startDate = ""
    private var endDate = ""
    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_m_s_team_task_fragment, container, false)
        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it and its LiveData outlive a recreated
        // view. The observers below use viewLifecycleOwner, so they are removed along with the
        // view.
        viewModel = ViewModelProvider(this).get(FMSTeamTaskViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The default range runs from 30 days ago to today. It is shown in both date labels before
        // the first fetch, so the picker comparisons have text to parse.
        startDate = getDefaultStartDate()
        endDate = CommonMethods.getDateMMDDYYYY(Date())
        binding.startDateTv.text = startDate
        binding.endDateTv.text = endDate
        // One dialog is shared by every fetch. It is shown through the isRefreshing observer
        // and hidden there or when the view is destroyed.
        val dialog = CommonMethods.progressDialogFragment(this)
        // A null value is ignored, so the counters keep their previous values.
        viewModel.courierObserver()?.observe(viewLifecycleOwner, Observer {
            if (null != it)
            {
                // reverse() works in place on the list held by the LiveData. If the same object is
                // delivered again, it is reversed again and returns to its earlier order.
                courierList = it as ArrayList<Courier>
                (courierList as ArrayList<Courier>).reverse()
                binding.totalTv.text = courierList!!.size.toString()
                setCountData(courierList as ArrayList<Courier>)
            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it)
                dialog.show()
            else
                dialog.dismiss()
        })

        // The courier email is read from the session on each fetch and passed as the third
        // callCourier argument.
        val sessionManager = SessionManager(activity as Context)
        binding.refreshIv.setOnClickListener({
            run {
                // Without a connection the tap does nothing, and no message is shown.
                if(CommonMethods.isInternetConnected(activity as Context))
                    viewModel.callCourier(startDate, endDate, sessionManager.getCourierEmail())
            }
        })

        // Initial fetch with the default 30-day range. It is skipped when offline, leaving the
        // counters as the layout first shows them.
        if(CommonMethods.isInternetConnected(activity as Context))
            viewModel.callCourier(startDate, endDate, sessionManager.getCourierEmail())

        // Each tile opens the list for its category. The status text matches the values that
        // setCountData counts, for example "Approve" for the approved tile.
        binding.domesticLay.setOnClickListener({
            run {
                openListActivity("Domestic")
            }
        })

        binding.internationalLay.setOnClickListener({
            run {
                openListActivity("International")
            }
        })

        binding.pendingLay.setOnClickListener({
            run {
                openListActivity("Pending")
            }
        })

        binding.approvedLay.setOnClickListener({
            run {
                openListActivity("Approve")
            }
        })

        binding.fastLay.setOnClickListener({
            run {
                openListActivity("Fast")
            }
        })

        binding.normalLay.setOnClickListener({
            run {
                openListActivity("Normal")
            }
        })

        // The clear button starts hidden. A tap empties both dates and fetches with empty strings,
        // with no connectivity check.
        binding.clearFilterIv.visibility = View.GONE
        binding.clearFilterIv.setOnClickListener({
            run {
                startDate = ""
                endDate = ""
                binding.startDateTv.text = ""
                binding.endDateTv.text = ""
                viewModel.callCourier(startDate, endDate, sessionManager.getCourierEmail())
                if (binding.clearFilterIv.visibility == View.VISIBLE){
                    binding.clearFilterIv.visibility = View.GONE
                }
            }
        })

        binding.startDateLay.setOnClickListener({
            run {
                // The picker checks this label's id to decide whether it is setting the start date
                // or the end date.
                val tv = mainView.findViewById<TextView>(R.id.start_date_tv)
                showDatePicker(tv)
            }
        })

        binding.endDateLay.setOnClickListener({
            run {
                val tv = mainView.findViewById<TextView>(R.id.end_date_tv)
                showDatePicker(tv)
            }
        })
    }

    /**
     * Passes the category, a source tag of "TeamTask", and the current date range, which is the
     * same filter the counters were fetched with.
     */
    private fun openListActivity(status : String)
    {
        val intent = Intent(activity as Context, CourierListActivity::class.java)
        intent.putExtra("status", status)
        intent.putExtra("from", "TeamTask")
        intent.putExtra("startDate", startDate)
        intent.putExtra("endDate", endDate)
        startActivity(intent)
    }

    /**
     * Opens a picker at today's date and writes the choice as month/day/year. The month is shifted
     * from the picker's 0-based value, so index 2 with day 5 gives "3/5/<year>". A choice is
     * fetched only when the other label is set and the order is strictly valid.
     */
    private fun showDatePicker(textView: TextView) {
        val sessionManager = SessionManager(activity as Context)
        val c = Calendar.getInstance()
        val calYear = c.get(Calendar.YEAR)
        val calMonth = c.get(Calendar.MONTH)
        val calDay = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                try {
                    // A start date is accepted only if it is strictly before the shown end date,
                    // so picking the same day as the end is rejected with a toast. On success,
                    // both labels are copied back into the fields and the data is fetched again.
                    if (textView.id == R.id.start_date_tv) {
                        val tv = mainView.findViewById<TextView>(R.id.end_date_tv)
                        if (!tv.text.isBlank()) {
                            if (CommonMethods.getDateFromMDY("${monthOfYear + 1}/$dayOfMonth/$year")
                                    .before(
                                        CommonMethods.getDateFromMDY(
                                            mainView.findViewById<TextView>(R.id.end_date_tv)
                                                .text.toString()
                                        )
                                    )
                            ) {
                                textView.text =
                                    "${monthOfYear + 1}/$dayOfMonth/$year"
                                startDate =
                                    mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                endDate =
                                    mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                viewModel.callCourier(
                                    startDate,
                                    endDate,
                                    sessionManager.getCourierEmail()
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "From date should be before to date!",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                            // Returning here keeps the fallback line at the end from overwriting
                            // the label after a rejected choice.
                            return@OnDateSetListener
                        }
                    }
                    // The end date mirrors the start check and must be strictly after the shown
                    // start date.
                    if (textView.id == R.id.end_date_tv) {
                        val tv = mainView.findViewById<TextView>(R.id.start_date_tv)
                        if (!tv.text.isBlank()) {
                            if (CommonMethods.getDateFromMDY("${monthOfYear + 1}/$dayOfMonth/$year")
                                    .after(
                                        CommonMethods.getDateFromMDY(
                                            mainView.findViewById<TextView>(R.id.start_date_tv)
                                                .text.toString()
                                        )
                                    )
                            ) {
                                textView.text =
                                    "${monthOfYear + 1}/$dayOfMonth/$year"

                                startDate =
                                    mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                endDate =
                                    mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                viewModel.callCourier(
                                    startDate,
                                    endDate,
                                    sessionManager.getCourierEmail()
                                )
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "To date should be after From date!",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }

                            return@OnDateSetListener
                        }
                    }

                    // Reached only when the other label is blank. The label is set, but startDate,
                    // endDate and the data stay unchanged until a later valid pick.
                    textView.text = "${monthOfYear + 1}/$dayOfMonth/$year"
                }
                catch (e : Exception)
                {
                    // Any exception is printed and the rest of the picker result is dropped.
                    // Changes made before it stay in place.
                    e.printStackTrace()
                }
            },
            calYear,
            calMonth,
            calDay
        )
        datePickerDialog.show()
    }

    /**
     * Counts are recomputed from zero on each call and written to the tiles. With a null list
     * every count stays 0, and the safe call makes totalTv show the text null.
     */
    private fun setCountData(complainList: List<Courier>?) {
        var domestic = 0
        var international = 0
        var pending = 0
        var approved = 0
        var fast = 0
        var normal = 0

        if (null != complainList)
        {
            for (i in complainList.indices) {
                // Each courier adds to at most one of each pair. Comparisons are case-sensitive,
                // and other or missing values are not counted, so a pair's sum can be less than the total.
                if (complainList[i].courierType == "Domestic")
                    domestic++
                else if (complainList[i].courierType == "International")
                    international++

                if (complainList[i].courierServiceType == "Fast")
                    fast++
                else if (complainList[i].courierServiceType == "Normal")
                    normal++

                if (complainList[i].fmsStatus == "Approve")
                    approved++
                else if (complainList[i].fmsStatus == "Pending")
                    pending++
            }
        }

        binding.totalTv.text = complainList?.size.toString()
        binding.domesticTv.text = domestic.toString()
        binding.internationalTv.text = international.toString()
        binding.pendingTv.text = pending.toString()
        binding.approvedTv.text = approved.toString()
        binding.fastTv.text = fast.toString()
        binding.normalTv.text = normal.toString()
    }

    /**
     * Calendar.add normalises the result, so going back 30 days crosses month and year boundaries.
     * The same CommonMethods.getDateMMDDYYYY format is used for the end date.
     */
    private fun getDefaultStartDate() : String
    {
        val today = Date()

        val cal = Calendar.getInstance()
        cal.time = today
        cal.add(Calendar.DAY_OF_YEAR, -30)
        return CommonMethods.getDateMMDDYYYY(cal.time)
    }
}
