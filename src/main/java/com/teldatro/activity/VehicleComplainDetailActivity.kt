/*
 * Shows one vehicle request passed in through the intent, lets an assignee change its status with
 * a remark, and sends the change through the view model. onCreate reads the extras, binds the item
 * and view model to the layout, then wires observers: the user list sets userId, the update result
 * closes the screen, and the refreshing flag drives a progress dialog. Submitting needs userId,
 * and userId is only filled after getUserInfo has run and returned a matching user, so on every
 * other path the submit button just shows an error toast.
 */
package com.teldatro.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.syberex.R
import com.syberex.databinding.ActivityVehicleComplainDetailBinding
import com.utility.CommonMethods
import com.utility.Constants
import com.utility.SessionManager
import com.teldatro.model.User
import com.teldatro.model.VehicleRequest
import com.teldatro.viewmodel.VehicleComplainDetailViewModel

class VehicleComplainDetailActivity : AppCompatActivity() {

    private var binding: ActivityVehicleComplainDetailBinding? = null
    private lateinit var complainItem: VehicleRequest
    private lateinit var userList: ArrayList<User>
    private var usersAdapter: ArrayAdapter<User>? = null
    private lateinit var viewModel: VehicleComplainDetailViewModel
    /**
     * Stays empty until the user-list observer finds the signed-in account; the submit click
     * checks it before calling submit.
     */
    private var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        complainItem = VehicleRequest()
        userList = ArrayList()

        // The caller must put a VehicleRequest under "idea"; a missing or other-typed extra makes
        // this cast throw and the screen fails to open.
        complainItem = intent.getSerializableExtra("idea") as VehicleRequest
        val type = intent.getStringExtra("from")

        viewModel = ViewModelProvider(this)[VehicleComplainDetailViewModel::class.java]

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_complain_detail)
        this.binding?.lifecycleOwner = this
        this.binding?.complainDetail = complainItem
        this.binding?.viewModel = viewModel

        val progressDialog = CommonMethods.progressDialogActivity(this)

        viewModel.userObserver().observe(this) {
            if (it != null && it.isNotEmpty()) {
                try {
                    val sessionManager = SessionManager(this)
                    // The first matching user wins. For example, a login name of the domain prefix
                    // followed by "12345" is reduced to "12345" and compared with pernrNo,
                    // ignoring case.
                    for (i in it.indices) {
                        // Login names carry a domain prefix; compare only the account part
                        if (it[i].loginName.replace("i:0#.w|gmrgroup\\", "")
                                .equals(sessionManager.pernrNo, true)
                        ) {
                            userId = it[i].iD
                            break
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }

        val sessionManager = SessionManager(this)
        // Only a result containing "saved" counts as success; any other text is ignored without a
        // message, and the screen stays open.
        viewModel.updateDataObserver().observe(this) {
            it?.let {
                if (it.contains("saved")) {
                    // Records in the session that the data changed before this screen closes.
                    sessionManager.setIsRefreshed(true)
                    Toast.makeText(this, "Action completed successfully!", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }

        viewModel.isRefreshing()?.observe(this) {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }


        }

        // When offline, the click does nothing and shows nothing.
        this.binding?.submitTv?.setOnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                if (userId.isEmpty()) {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show()
                } else {
                    submit()
                }
            }
        }

        this.binding?.backIv?.setOnClickListener {
            onBackPressed()
        }

        // The assignee panel and the user fetch happen only from "MyTask" and only when the status
        // is neither booked nor waiting. In all other cases userId stays empty.
        if (type == "MyTask" && !(complainItem.fMSStatus == Constants.VEHICLE_BOOKED || complainItem.fMSStatus == Constants.VEHICLE_WAITING)) {
            binding?.assigneeEditLay?.visibility = View.VISIBLE
            if(CommonMethods.isInternetConnected(this)){
                viewModel.getUserInfo()
            }
        } else {
            binding?.assigneeEditLay?.visibility = View.GONE
        }

        this.binding?.asigneeStatusSp?.onItemSelectedListener = object:AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Entry 0 hides the cancellation fields; any later entry shows them, and submit
                // then requires a reason.
                if(position>0){
                    binding?.cancellationReasonLevelTv?.visibility = View.VISIBLE
                    binding?.cancellationReasonEt?.visibility = View.VISIBLE
                }else{
                    binding?.cancellationReasonLevelTv?.visibility = View.GONE
                    binding?.cancellationReasonEt?.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

    }



    private fun submit() {
        // Clears a hidden reason so stale text from an earlier selection is not sent.
        if(binding?.cancellationReasonEt?.visibility == View.GONE){
            binding?.cancellationReasonEt?.setText("")
        }

        complainItem.reasonofCancellation = binding?.cancellationReasonEt?.text.toString()
        complainItem.remarks = binding?.remarkEt?.text.toString()
        // The status is stored as the spinner entry's text, not its position.
        complainItem.fMSStatus = binding?.asigneeStatusSp?.selectedItem.toString()

        // The !! throws if the binding or spinner is null; the reason check applies only to
        // entries after 0.
        if(binding?.asigneeStatusSp?.selectedItemPosition!! > 0){
            if(complainItem.reasonofCancellation.isEmpty()){
                Toast.makeText(application, "Cancellation reason is required!", Toast.LENGTH_SHORT).show()
                return
            }
        }

        // A remark is required for every status. If either check fails, the item fields are
        // already overwritten but no update is sent.
        if(complainItem.remarks.isEmpty()){
            Toast.makeText(application, "Remark is required!", Toast.LENGTH_SHORT).show()

        }else{
            viewModel.updateComplain(userId, complainItem)
        }

    }

}
