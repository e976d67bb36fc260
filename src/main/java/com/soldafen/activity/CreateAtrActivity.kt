/*
 * Collects the fields of a new Atr record on a form screen and passes it to CreateATRViewModel for
 * submission. When online, onCreate asks the view model for the user list. That list's observer
 * fills both autocomplete fields and finds the session user's id. Picking a user in either field
 * writes that user's iD straight into the shared atr object, while validate copies the other
 * fields in just before submit. The view model's submit result closes the screen on success, and
 * its refreshing flag shows or hides a progress dialog.
 */
package com.soldafen.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.soldafen.model.Atr
import com.soldafen.viewmodel.CreateATRViewModel
import com.dalbenor.model.User
import com.syberex.R
import com.syberex.databinding.ActivityCreateAtrBinding
import com.utility.CommonMethods
import com.utility.SessionManager
import java.util.ArrayList
import java.util.Calendar

class CreateAtrActivity : AppCompatActivity()
{
    private lateinit var viewModel: CreateATRViewModel
    private var binding: ActivityCreateAtrBinding? = null
    /**
     * Holds the iD of the user whose pernrNo matches the session. It stays empty until the user
     * list arrives and a match is found, and validate writes it into atr.userName.
     */
    private var userId: String = ""
    private lateinit var usersAdapter: ArrayAdapter<User>
    /**
     * Starts empty so an adapter can be attached before any data exists; the user observer later
     * attaches a new adapter built on the loaded list instead of filling this one.
     */
    private lateinit var usersList: ArrayList<User>
    /**
     * One Atr instance is shared by the click listeners, validate and submit, so users picked
     * earlier persist across repeated submit attempts.
     */
    private lateinit var atr: Atr
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CreateATRViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_atr)
        binding?.lifecycleOwner = this
        binding?.createAtr = viewModel
        usersList = ArrayList()
        atr = Atr()
        // A threshold of 1 makes suggestions appear after the first typed character.
        binding?.assignToEt?.threshold = 1
        binding?.managerAtv?.threshold = 1
        usersAdapter =
            ArrayAdapter(
                this@CreateAtrActivity,
                R.layout.single_item_spinner_layout,
                usersList
            )
        binding?.assignToEt?.setAdapter(usersAdapter)
        binding?.managerAtv?.setAdapter(usersAdapter)
        binding?.assignToEt?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads from the adapter currently attached to the field, so this keeps working
                // after the observer replaces usersAdapter.
                val obj = parent.adapter.getItem(position)
                val user: User = obj as User
                atr.assignedTo = user.iD
            }
        }
        binding?.managerAtv?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val obj = parent.adapter.getItem(position)
                val user: User = obj as User
                // Stores the picked user's iD, not the displayed text, into managersName.
                atr.managersName = user.iD
            }
        }

        viewModel.userObserver()?.observe(this, object: Observer<List<User>?>{
            override fun onChanged(data: List<User>?) {
               if (null != data){
                   try {
                       // Builds a fresh adapter on the delivered list and sets it on both fields;
                       // from here on usersList and the first adapter are no longer used by the
                       // fields.
                       usersAdapter =
                           ArrayAdapter(
                               this@CreateAtrActivity,
                               R.layout.single_item_spinner_layout,
                               data
                           )
                       binding?.assignToEt?.setAdapter(usersAdapter)
                       binding?.managerAtv?.setAdapter(usersAdapter)

                       // Remember the id of the user matching the logged-in session's pernr number
                       val sessionManager = SessionManager(this@CreateAtrActivity)
                       // Stops at the first pernrNo that matches ignoring case; if none matches,
                       // userId keeps its previous value, which is empty on first load.
                       for(i in data.indices){
                           if (data[i].pernrNo.equals(sessionManager.pernrNo, true)){
                               userId = data[i].iD
                               break
                           }
                       }
                   } catch (e: Exception){
                       e.printStackTrace()
                   }
               }
            }

        })

        viewModel.submitObserver()?.observe(this, Observer {
            // Success is detected only by the response text containing "Saved" (case-sensitive);
            // any other non-null result leaves the screen open with no message.
            if (it != null && it.contains("Saved")){
                Toast.makeText(this@CreateAtrActivity, "ATR Created successfully.", Toast.LENGTH_LONG).show()
                this.finish()
            }
        })

        // One dialog instance is created up front and reused, so each true from isRefreshing shows
        // it and each false dismisses it.
        val progressDialog = CommonMethods.progressDialogActivity(this)
        this@CreateAtrActivity.viewModel.isRefreshing()?.observe(this@CreateAtrActivity,
                                                                 Observer {
                                                                     if (it){
                                                                         progressDialog.show()
                                                                     } else {
                                                                         progressDialog.dismiss()
                                                                     }
                                                                 })

        binding?.startDateIv?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showDatePicker(binding?.startDateTv!!)
            }
        })

        binding?.targetDateIv?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showDatePicker(binding?.targetDateTv!!)
            }
        })

        binding?.submitTv?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Without a connection the tap does nothing and shows nothing; with one, atr is
                // sent only if validate accepts it.
                if (CommonMethods.isInternetConnected(this@CreateAtrActivity))
                {
                    if (validate()){
                        viewModel.submitAtr(atr)
                    }
                }
            }
        })

        // The user list is requested only if online at creation; otherwise both autocomplete
        // fields keep the empty adapter and no session user id is found.
        if (CommonMethods.isInternetConnected(this))
        {
            viewModel.getUserInfo()
        }
        binding?.backIv?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@CreateAtrActivity.finish()
            }
        })
    }

    /**
     * Copies the typed fields into atr, then checks seven fields in a fixed order and toasts only
     * the first empty one, returning false. It returns true only when all are non-empty.
     * assignedTo and managersName are not read from the text fields here; they are set only by
     * picking a suggestion.
     */
    private fun validate(): Boolean {
        atr.userName = userId
        atr.title = binding?.actionTitleEt?.text.toString()
        // The spinner's selected item is cast directly to String, so its entries must be strings.
        atr.priority = binding?.prioritySp?.selectedItem as String
        atr.startDate = binding?.startDateTv?.text.toString()
        atr.targetDate = binding?.targetDateTv?.text.toString()
        atr.initialDescription = binding?.initialDescriptionEt?.text.toString()


        if (atr.title!!.isEmpty()) {
            Toast.makeText(this, "Title is required!", Toast.LENGTH_SHORT).show()
        } else if (atr.priority!!.isEmpty()){
            Toast.makeText(this, "Priority is required!", Toast.LENGTH_SHORT).show()
        } else if (atr.assignedTo!!.isEmpty()){
            Toast.makeText(this, "Assigned to is required!", Toast.LENGTH_SHORT).show()
        } else if (atr.startDate!!.isEmpty()){
            Toast.makeText(this, "Start date is required!", Toast.LENGTH_SHORT).show()
        } else if (atr.targetDate!!.isEmpty()) {
            Toast.makeText(this, "Target date is required!", Toast.LENGTH_SHORT).show()
        } else if (atr.managersName!!.isEmpty()){
            Toast.makeText(this, "Manager is required!", Toast.LENGTH_SHORT).show()
        } else if (atr.initialDescription!!.isEmpty()) {
            Toast.makeText(this, "Initial description is required!", Toast.LENGTH_SHORT).show()
        } else {
            return true
        }
        return false
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    private fun showDatePicker(textView: TextView) {

        // The dialog opens on the current date in the device's default time zone.
        val c = Calendar.getInstance()
        val year  = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day   = c.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(
            this, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    try {
                        // DatePicker months are zero-based, so adding 1 gives the calendar month.
                        // For example, the fifth of March arrives as monthOfYear 2 and dayOfMonth
                        // 5 and is shown as "3/5/" followed by the year, with no zero padding.
                        val month = monthOfYear + 1
                        textView.text = "$month/$dayOfMonth/$year"
                    } catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            },
            year,
            month,
            day
        ).show()
    }

}
