/*
 * Shows the signed-in user's vehicle complaint requests as four status counts and an adapter list
 * held by FMSMyComplainViewModel, with an optional created-on date range filter. Loading is a
 * chain: getUserList emits users, the user observer finds the one whose login name matches the
 * session's pernrNo and stores its email in userId, and callFMSComplain then emits complaints to
 * the complaint observer. That observer sorts the list into complainList, refreshes counts and
 * adapter data, and reapplies any date range already entered. The date pickers and applyFilter
 * narrow the adapter list. The status tiles open VehicleComplainListActivity with the current
 * userId and dates.
 */
package com.teldatro.fragment

import android.annotation.SuppressLint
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
import com.syberex.R
import com.syberex.databinding.VehicleMyComplainFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import com.teldatro.activity.VehicleComplainListActivity
import com.teldatro.activity.VehicleHomeActivity
import com.teldatro.model.VehicleRequest
import com.teldatro.viewmodel.FMSMyComplainViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 * Must be hosted by VehicleHomeActivity, because onActivityCreated casts activity to that type.
 */
class VehicleMyComplainFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments bundle; everything shown is fetched after the view exists.
         */
        fun newInstance() = VehicleMyComplainFragment()
    }

    private lateinit var viewModel: FMSMyComplainViewModel
    private lateinit var binding: VehicleMyComplainFragmentBinding
    private lateinit var mainView: View
    /**
     * Stays null until the first complaint emission, then becomes at least an empty list, even
     * when the emission is null; it always holds the full sorted list, never a filtered subset.
     */
    private var complainList: List<VehicleRequest>?=null
    /**
     * Stays empty until the user observer finds a match; onResume uses emptiness to choose between
     * fetching users and fetching complaints, while the clear-filter handler and openListActivity
     * pass it on as it is.
     */
    private var userId = ""
    /**
     * Lets onResume skip the first resume, since onActivityCreated already started a fetch.
     */
    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root itself and the container
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.vehicle_my_complain_fragment, container, false)
        mainView = binding.root

        // Each tile passes the same literal status string that setCountData counts, so a tile and
        // its count refer to one status value.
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

        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes with it.
        viewModel = ViewModelProvider(this).get(FMSMyComplainViewModel::class.java)

        (activity as VehicleHomeActivity).hidePlusIcon(true)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        (activity as VehicleHomeActivity).hidePlusIcon(false)


        // Created once here and only shown or dismissed by the isRefreshing observer below.
        val progressDialog = CommonMethods.progressDialogFragment(this)
        // On every emission the counts and adapter are first reset to the full sorted list, then
        // the filter is reapplied if both date fields hold text, so a refresh keeps the active
        // range.
        viewModel.complainListObserver()?.observe(viewLifecycleOwner, Observer {
            complainList = ArrayList()
            if (it != null) {
                complainList = CommonMethods.getSortVehicleRequest(it as ArrayList<VehicleRequest>)
                setCountData(complainList!! as ArrayList<VehicleRequest>)
                viewModel.setComplainAdapterData(complainList!!, "My")
                if (!binding.startDateTv.text.isNullOrBlank() && !binding.endDateTv.text.isNullOrBlank()) {
                    applyFilter(binding.startDateTv.text.toString(), binding.endDateTv.text.toString())
                }
            }

        })

        // Tied to the view's lifecycle, so this observer is removed when the view is destroyed,
        // and each user-list emission can start another fetch.
        viewModel.userObserver().observe(viewLifecycleOwner, Observer {
            try {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        val sessionManager = SessionManager(activity)
                        for (i in it.indices) {
                            // The login name with its fixed prefix removed is compared, ignoring
                            // case, with pernrNo; for example prefix plus 12345 becomes 12345. The
                            // break makes only the first match trigger a complaint fetch.
                            if (it[i].loginName.replace("i:0#.w|gmrgroup\\", "").equals(sessionManager.pernrNo, true)) {
                                userId = it[i].email
                                viewModel.callFMSComplain(userId)
                                break
                            }


                        }
                    }
                }
            } catch (e: Exception) {
                // An exception during matching is printed and swallowed, leaving userId unchanged.
                e.printStackTrace()
            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })




        //for clear previous filter
        binding.clearFilterIv.visibility = View.GONE
        // Clears both dates, hides this icon and refetches; the next complaint emission finds
        // blank dates and restores the unfiltered list and counts. Offline, the fields clear but
        // the list and counts stay filtered until a later emission.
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
            // showDatePicker decides start or end behaviour by comparing the passed view's id, so
            // it must receive these exact views.
            showDatePicker(mainView.findViewById(R.id.start_date_tv))
        }
        binding.endDateLay.setOnClickListener {
            showDatePicker(mainView.findViewById(R.id.end_date_tv))
        }

        // Restarts the whole chain from the user list, so userId is looked up again before
        // complaints are fetched.
        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(activity)) {
                viewModel.getUserList()
            }
        }


        // Offline, nothing loads here; data only arrives after the refresh icon or a later resume.
        if (CommonMethods.isInternetConnected(activity)) {
            viewModel.getUserList()
        }


    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first refetches: complaints if userId is known, otherwise the
        // user list, which then leads to complaints.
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
                        viewModel.callFMSComplain(userId)
                    }
                }
            }
        }
    }

    /**
     * The dates are sent as the field text, which is an empty string when no filter is set.
     */
    private fun openListActivity(status: String) {
        val intent = Intent(
            activity,
            VehicleComplainListActivity::class.java
        )
        intent.putExtra("status", status)
        intent.putExtra("from", "My")
        intent.putExtra("userId", userId)
        intent.putExtra("startDate", binding.startDateTv.text.toString())
        intent.putExtra("endDate", binding.endDateTv.text.toString())
        startActivity(intent)
    }

    private fun showDatePicker(textView: TextView) {
        // The dialog always opens at today's date, not at the date already in the field.
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR) // current year
        val mMonth = c.get(Calendar.MONTH) // current month
        val mDay = c.get(Calendar.DAY_OF_MONTH) // current day
        // date picker dialog
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                try {
                    // A new start date is checked only when an end date exists, and it must be
                    // strictly before it; choosing the same day as the end date shows the toast
                    // and leaves the field unchanged.
                    if (textView.id == R.id.start_date_tv) {
                        if (!mainView.findViewById<TextView>(R.id.end_date_tv).text.isNullOrBlank()) {
                            // DatePicker months are zero-based, so picking the fourth month gives
                            // monthOfYear 3 and text starting with 4/; the unpadded M/D/YYYY text
                            // is what getDateFromMDY parses here and in applyFilter.
                            if (CommonMethods.getDateFromMDY("${(monthOfYear + 1)}/$dayOfMonth/$year").before(
                                    CommonMethods.getDateFromMDY(
                                        mainView.findViewById<TextView>(
                                            R.id.end_date_tv
                                        ).text.toString()
                                    )
                                )
                            ) {
                                //setting date in textview text
                                textView.text =
                                    "${(monthOfYear + 1)}/$dayOfMonth/$year"
                                // The filter runs only once both fields are set; picking just one
                                // date stores the text without filtering.
                                var startDate =
                                    mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                var endDate =
                                    mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()

                                applyFilter(startDate, endDate)
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "From date should be before to date!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            //setting date in textview text
                            textView.text =
                                "${(monthOfYear + 1)}/$dayOfMonth/$year"
                        }
                    } else {
                        // Mirrors the start-date branch: the end date must be strictly after an
                        // existing start date.
                        if (textView.id == R.id.end_date_tv) {
                            if (!mainView.findViewById<TextView>(R.id.start_date_tv).text.isNullOrBlank()) {
                                if (CommonMethods.getDateFromMDY("${(monthOfYear + 1)}/$dayOfMonth/$year").after(
                                        CommonMethods.getDateFromMDY(
                                            mainView.findViewById<TextView>(
                                                R.id.start_date_tv
                                            ).text.toString()
                                        )
                                    )
                                ) {
                                    textView.text =
                                        "${(monthOfYear + 1)}/$dayOfMonth/$year"
                                    var startDate =
                                        mainView.findViewById<TextView>(R.id.start_date_tv).text.toString()
                                    var endDate =
                                        mainView.findViewById<TextView>(R.id.end_date_tv).text.toString()
                                    applyFilter(startDate, endDate)
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        "To date should be after From date!",
                                        Toast.LENGTH_LONG
                                    ).show()

                                }
                            } else {
                                //setting date in textview text
                                textView.text =
                                    "${(monthOfYear + 1)}/$dayOfMonth/$year"
                            }


                        } else {
                            //setting date in textview text
                            textView.text =
                                "${(monthOfYear + 1)}/$dayOfMonth/$year"
                        }
                    }

                } catch (e: java.lang.Exception) {
                    // An exception during parsing is printed, and the field keeps its previous
                    // text if it happens before the assignment.
                    e.printStackTrace()
                }


            },
            mYear,
            mMonth,
            mDay
        )
        datePickerDialog.show()
    }

    /**
     * Always filters the full sorted list, not the result of an earlier filter, so changing either
     * date widens or narrows from scratch. If complainList has not been set yet, the observer
     * applies the filter once it is.
     */
    private fun applyFilter(startDate: String, endDate: String) {
        // With no list yet, nothing is filtered; the complaint observer applies the dates when the
        // list arrives.
        if (complainList == null) return
        var list = ArrayList<VehicleRequest>()
        for (i in complainList!!.indices) {
            // Both bounds are inclusive through the equals checks, so a record created exactly on
            // the start or end date is kept.
            val createdOnDate =
                CommonMethods.getMDYFormatDate(complainList!![i].createdOn)
            // Records with a blank createdOn are left out of every filtered result.
            if (!complainList!![i].createdOn.isBlank()) {
                if ((createdOnDate.after(CommonMethods.getDateFromMDY(startDate)) || createdOnDate.equals(
                        CommonMethods.getDateFromMDY(startDate)
                    )) &&
                    (createdOnDate.before(CommonMethods.getDateFromMDY(endDate)) || createdOnDate.equals(
                        CommonMethods.getDateFromMDY(endDate)
                    ))
                ) {
                    list.add(complainList!![i])
                }

            }
        }
        // Only the adapter data changes; complainList keeps the full list for the next filter or
        // clear.
        viewModel.setComplainAdapterData(list, "My")

        // The counts show the filtered totals until the filter is cleared.
        setCountData(list)
        mainView.findViewById<ImageView>(R.id.clear_filter_iv)
        // Showing the icon marks the list as filtered; the clear handler hides it again.
        if (mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility != View.VISIBLE) {
            mainView.findViewById<ImageView>(R.id.clear_filter_iv).visibility =
                View.VISIBLE
        }
    }

    /**
     * Counts only the four literal statuses, compared exactly and case-sensitively, so the tiles
     * can add up to less than the list size. Five records with two Pending, one Booked, one Cancel
     * and one other status give 2, 0, 1 and 1 for pending, waiting, booked and cancel.
     */
    @SuppressLint("SetTextI18n")
    private fun setCountData(complainList: ArrayList<VehicleRequest>) {
        var size = complainList.size
        var pending = 0
        var waiting = 0
        var booked = 0
        var cancel = 0
        for (i in 0 until size) {
            if (complainList[i].fMSStatus == "Pending") {
                pending++
            } else if (complainList[i].fMSStatus == "Waiting/Pending") {
                waiting++
            } else if (complainList[i].fMSStatus == "Booked") {
                booked++
            } else if (complainList[i].fMSStatus == "Cancel") {
                cancel++
            }

        }
        binding.pendingTv.text=pending.toString()
        binding.bookedTv.text=booked.toString()
        binding.waitingTv.text=waiting.toString()
        binding.cancelTv.text=cancel.toString()
    }

}
