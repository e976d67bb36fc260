/*
 * Shows the signed-in user's own complaints as closed and pending counts plus an adapter list,
 * with an optional date-range filter. Loading runs as a chain. onActivityCreated asks the view
 * model for users. The user observer matches the session's number to a user and requests that
 * user's complaints. The complaint observer then sorts the result, updates counts and adapter
 * data, and reapplies any date range already picked. The date pickers write M/D/Y text into two
 * date views, which applyFilter reads back, while complainList keeps the full list so each filter
 * starts from it.
 */
package com.norlero.fragment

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norlero.activity.TownshipComplainListActivity
import com.norlero.activity.TownshipHomeActivity
import com.norlero.model.TownshipComplain
import com.norlero.model.User
import com.norlero.viewmodel.FMSMyComplainViewModel
import com.syberex.R
import com.syberex.databinding.TownshipMyComplainFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TownshipMyComplainFragment : Fragment() {
    private lateinit var viewModel: FMSMyComplainViewModel
    private lateinit var binding: TownshipMyComplainFragmentBinding
    /**
     * Full sorted list from the latest load. It stays null until the first load arrives, and
     * filtering never shrinks it.
     */
    private var complainList: List<TownshipComplain>? = null
    /**
     * Id of the user matched in the user observer. It stays empty until a match is found, and
     * onResume uses that to decide whether to restart from the user list.
     */
    private var userId = ""
    /**
     * Lets onResume skip the first resume, because onActivityCreated has already started a load by
     * then.
     */
    private var isFirstTime = true
    /**
     * Root view kept for the findViewById lookups in the click and date handlers.
     */
    private lateinit var mainView: View

    companion object {
        fun newInstance() = TownshipMyComplainFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.township_my_complain_fragment, container, false)
        val view = binding.root
        mainView = view



        // The status strings passed here are the same two values setCountData counts.
        binding.closedLay.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                openListActivity("Closed")
            }

        })

        binding.pendingLay.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                openListActivity("Pending")
            }

        })

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to this fragment keeps its LiveData, and so the loaded lists,
        // across configuration changes.
        viewModel = ViewModelProvider(this).get(FMSMyComplainViewModel::class.java)
        (activity as TownshipHomeActivity).hidePlusIcon(true)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        (activity as TownshipHomeActivity).hidePlusIcon(false)

        // A single dialog instance is created here and toggled by the isRefreshing observer.
        var dialog = CommonMethods.progressDialogFragment(this)

        viewModel.complainListObserver()?.observe(viewLifecycleOwner, object : Observer<List<TownshipComplain>>{
            override fun onChanged(t: List<TownshipComplain>?) {
                // Whatever the previous contents, the field is replaced on each emission. A null
                // emission leaves it as an empty list, so applyFilter then finds nothing to keep.
                complainList = ArrayList()
                if(t!= null) {
                    complainList = CommonMethods.getSortTownship(t as ArrayList<TownshipComplain>)
                    setCountData(complainList as ArrayList<TownshipComplain>)

                    viewModel.setComplainAdapterData(complainList!!,"My")
                    // A reload can arrive while both dates are set, for example after a resume or
                    // a refresh. Reapplying the filter keeps the list and counts filtered instead
                    // of showing the full set.
                    if (binding.startDateTv.text.isNotBlank() && binding.endDateTv.text.isNotBlank()) {
                        applyFilter(binding.startDateTv.text.toString(), binding.endDateTv.text.toString())
                    }
                }
            }
        })

        // This observer is tied to the fragment view's lifecycle, so it is removed when the view
        // is destroyed.
        viewModel.userObserver().observe(viewLifecycleOwner, object : Observer<List<User>> {
            override fun onChanged(t: List<User>?) {
                if (t != null && t.isNotEmpty()) {
                    try {
                        // Any exception in matching is printed and leaves userId and the complaint
                        // request untouched.
                        var sessionManager = SessionManager(activity)
                        for(i in t.indices){
                            // Strip the domain prefix from the login name before matching it with the session's number
                            var userName = t.get(i).loginName.replace("i:0#.w|gmrgroup\\","")
                            // The comparison ignores case. The break makes the first matching user
                            // win, and if nobody matches, no complaints are requested.
                            if (userName.equals(sessionManager.pernrNo, true)) {
                                userId = t.get(i).iD
                                viewModel.callFMSComplain(t.get(i).iD)
                                break
                            }
                        }
                    }catch (ex : Exception){
                        ex.printStackTrace()
                    }
                }
            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner,object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                // The loading dialog follows the view model's refresh flag: true shows it, false
                // hides it.
                if(t!!)
                    dialog.show()
                else
                    dialog.dismiss()
            }
        })

        // The clear icon stays hidden until applyFilter shows it.
        binding.clearFilterIv.visibility = View.GONE

        binding.clearFilterIv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Clearing the texts alone does not restore the list. The reload below brings back
                // the full list, and the observer then sees blank dates and skips filtering.
                // Offline, the texts clear but the filtered list stays.
                binding.startDateTv.text = ""
                binding.endDateTv.text = ""
                val clearFilterIv = mainView.findViewById<View>(R.id.clear_filter_iv)
                if(clearFilterIv.visibility == View.VISIBLE){
                    val clearFilterIv = mainView.findViewById<ImageView>(R.id.clear_filter_iv)
                    clearFilterIv.visibility = View.GONE
                }
                if(CommonMethods.isInternetConnected(activity))
                    viewModel.callFMSComplain(userId)
            }
        })

        // Both date rows share showDatePicker, which checks the TextView's id to know which end of
        // the range is being set.
        binding.startDateLay.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var startDateTv = mainView.findViewById<TextView>(R.id.start_date_tv)
                showDatePicker(startDateTv)
            }

        })

        binding.endDateLay.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var endDateTv = mainView.findViewById<TextView>(R.id.end_date_tv)
                showDatePicker(endDateTv)
            }

        })

        // Refresh restarts the whole chain from the user list, so userId is matched again before
        // complaints are reloaded.
        binding.refreshIv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(CommonMethods.isInternetConnected(activity))
                    viewModel.getUserList()
            }

        })

        // Initial load. Without a connection nothing loads until refresh is tapped or a later
        // resume finds one.
        if(CommonMethods.isInternetConnected(activity))
            viewModel.getUserList()

    }

    override fun onResume() {
        super.onResume()
        if (isFirstTime) {
            isFirstTime = false
        }else{
            if(CommonMethods.isInternetConnected(activity)){
                // An empty userId means the user match never succeeded, so the chain restarts from
                // users. Otherwise the known id is reused to reload complaints directly.
                if(userId.isEmpty()){
                    if(CommonMethods.isInternetConnected(activity)){
                        viewModel.getUserList()
                    }
                }else{
                    if(CommonMethods.isInternetConnected(activity)){
                        viewModel.callFMSComplain(userId)
                    }
                }
            }

        }
    }

    /**
     * Hands the list screen the tapped status, the "My" origin, the matched user and the current
     * date texts, so it can show the same subset.
     */
    private fun openListActivity(type : String){
        var intent = Intent(activity,TownshipComplainListActivity::class.java)
        intent.putExtra("status",type)
        intent.putExtra("from","My")
        intent.putExtra("userId",userId)
        intent.putExtra("startDate",binding.startDateTv.text.toString())
        intent.putExtra("endDate",binding.endDateTv.text.toString())
        startActivity(intent)
    }

    private fun showDatePicker(tv: TextView) {
        // The picker opens on today's date.
        val mcurrentTime = Calendar.getInstance()
        val year = mcurrentTime.get(Calendar.YEAR)
        val month = mcurrentTime.get(Calendar.MONTH)
        val day = mcurrentTime.get(Calendar.DAY_OF_MONTH)
        val alertDialog = DatePickerDialog(requireContext(),
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int,
                                       dayOfMonth: Int) {
                    try {
                        // DatePicker months are zero-based. Adding 1 makes the text read month 1
                        // to 12, so index 0 with day 9 becomes "1/9/" followed by the year.
                        val monthOfYear = monthOfYear + 1
                        // When an end date already exists, a new start must be strictly before it.
                        // An equal or later date only shows the toast and leaves the text
                        // unchanged.
                        if (tv.id == R.id.start_date_tv) {
                            val endDateTv = mainView.findViewById<TextView>(R.id.end_date_tv)
                            if (!endDateTv.text.isBlank()) {
                                val fromDate: Date = CommonMethods.getDateFromMDY(
                                    monthOfYear.toString()
                                        .plus("/").plus(dayOfMonth.toString()).plus("/").plus(year)
                                )
                                val endDateTv = mainView.findViewById<TextView>(R.id.end_date_tv)
                                val toDate: Date = CommonMethods.getDateFromMDY(endDateTv.text.toString())
                                if (fromDate.before(toDate)) {
                                    tv.setText(monthOfYear.toString().plus("/").plus(dayOfMonth.toString()).plus("/").plus(year))
                                    val startDateTv = mainView.findViewById<TextView>(R.id.start_date_tv)
                                    val endDateTv = mainView.findViewById<TextView>(R.id.end_date_tv)
                                    applyFilter(startDateTv.text.toString(),endDateTv.text.toString())
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        "From date should be before to date!",
                                        Toast.LENGTH_LONG
                                    ).show();
                                }
                                // Returning stops the fall-through to the unconditional setText at
                                // the end, which would store a date that failed the check.
                                return
                            }
                        }
                        // Mirror of the start case: a new end must be strictly after an existing
                        // start, so picking the same day as the start is rejected.
                        if (tv.id == R.id.end_date_tv) {
                            val startDateTv = mainView.findViewById<TextView>(R.id.start_date_tv)
                            if (!startDateTv.text.isBlank()) {
                                val toDate: Date = CommonMethods.getDateFromMDY(
                                    monthOfYear.toString()
                                        .plus("/").plus(dayOfMonth.toString()).plus("/").plus(year)
                                )
                                val startDateTv = mainView.findViewById<TextView>(R.id.start_date_tv)
                                val fromDate: Date = CommonMethods.getDateFromMDY(startDateTv.text.toString())
                                if (toDate.after(fromDate)) {
                                    tv.setText(monthOfYear.toString().plus("/").plus(dayOfMonth.toString()).plus("/").plus(year))
                                    val startDateTv = mainView.findViewById<TextView>(R.id.start_date_tv)
                                    val endDateTv = mainView.findViewById<TextView>(R.id.end_date_tv)
                                    applyFilter(startDateTv.text.toString(),endDateTv.text.toString())
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        "To date should be after From date!",
                                        Toast.LENGTH_LONG
                                    ).show();
                                }
                                return
                            }
                        }
                        // Reached only when the other date is still blank, so the text is stored
                        // without filtering. Filtering waits until both ends are set.
                        tv.setText(monthOfYear.toString().plus("/").plus(dayOfMonth.toString()).plus("/").plus(year))
                    }catch (ex : Exception){
                        ex.printStackTrace()
                    }
                }
            }, year, month, day)
        alertDialog.show()
    }

    /**
     * Keeps complaints whose creation date falls within the range, with both ends included.
     * Complaints with a blank createdOn are left out. Before the list is loaded, the observer
     * applies the filter once it is.
     */
    private fun applyFilter(startDate: String, endDate: String) {
        if (complainList == null) return
        // Matches go into a new list so complainList keeps every complaint for later filters.
        var spareList: ArrayList<TownshipComplain> = ArrayList()
        for (i in complainList!!.indices) {
            var createdOn = complainList!!.get(i).createdOn
            var date: Date = CommonMethods.getMDYFormatDate(createdOn)
            if (!complainList!!.get(i).createdOn.isBlank()) {
                if (date.after(CommonMethods.getDateFromMDY(startDate)) || date.equals(
                        CommonMethods.getDateFromMDY(startDate)
                    )
                ) {
                    if (date.before(CommonMethods.getDateFromMDY(endDate)) || date.equals(
                            CommonMethods.getDateFromMDY(
                                endDate
                            )
                        )
                    ) {
                        spareList.add(complainList!!.get(i))
                    }
                }
            }
        }

        // The adapter and counts show only the filtered subset, and the clear icon appears so the
        // filter can be removed.
        viewModel.setComplainAdapterData(spareList, "My")
        setCountData(spareList)
        val clearFilterIv = mainView.findViewById<View>(R.id.clear_filter_iv)
        if (clearFilterIv.visibility != View.VISIBLE) {
            val clearFilterIv = mainView.findViewById<ImageView>(R.id.clear_filter_iv)
            clearFilterIv.visibility = View.VISIBLE
        }
    }

    /**
     * Counts statuses with a case-sensitive exact match. Statuses Closed, Pending, Closed and Open
     * give 2 closed and 1 pending, and the Open entry counts toward neither.
     */
    private fun setCountData(complainList: ArrayList<TownshipComplain>){
        var closeCount = 0
        var pendingCount = 0
        for(i in complainList.indices){
            if (complainList.get(i).ticketStatus.equals(
                    "Closed"
                )
            ) {
                closeCount += 1
            } else if (complainList.get(i).ticketStatus.equals(
                    "Pending"
                )
            ) {
                pendingCount += 1
            }
        }
        // Counts are written as plain numbers into the two tiles that open the list screen.
        binding.closedTv.text = closeCount.toString()
        binding.pendingTv.text = pendingCount.toString()
    }

    private fun sort(complainItem : ArrayList<TownshipComplain>) : ArrayList<TownshipComplain> {
        var ideaItemSize = complainItem.size
        for (i in 0 until ideaItemSize) {
            for (j in i + 1 until ideaItemSize) {
                if(complainItem.get(i).iD > complainItem.get(j).iD) {
                    var ideaDTO: TownshipComplain = complainItem.get(i)
                    complainItem.set(i, complainItem.get(j))
                    complainItem.set(j, ideaDTO)
                }
            }
        }
        return complainItem
    }

}
