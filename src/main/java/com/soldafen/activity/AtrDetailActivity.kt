/*
 * Shows one action-taken record passed in the intent and, when opened from the task list, lets the
 * user submit its status, completion percentage and action taken. On start it asks the view model
 * for user info and keeps the email of the logged-in user, which submit sends as the record's user
 * name. Submitting validates the inputs and calls updateAtr. A reply containing "Updated" closes
 * the screen, and a progress dialog follows the view model's refreshing flag.
 */
package com.soldafen.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.soldafen.model.Atr
import com.soldafen.viewmodel.ATRDetailViewModel
import com.syberex.R
import com.syberex.databinding.ActivityAtrDetailBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class AtrDetailActivity : AppCompatActivity()
{

    private lateinit var viewModel: ATRDetailViewModel
    /**
     * Separate outgoing record: only its id is copied from the passed-in one and submit fills the
     * rest, so the displayed object is not edited.
     */
    private lateinit var atr: Atr
    private var binding: ActivityAtrDetailBinding? = null
    /**
     * Email of the logged-in user, set by the user observer; stays empty if the user list never
     * arrives or has no match.
     */
    private var userId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        atr = Atr()
        val atrObj = intent.getSerializableExtra("atr") as Atr
        val from = intent.getStringExtra("from")
        viewModel = ViewModelProvider(this).get(ATRDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_atr_detail)

        binding?.lifecycleOwner = this
        binding?.atr = atrObj
        binding?.viewModel = viewModel

        atr.id = atrObj.id

        // The comparison is case-sensitive, so only the exact extra "MyTask" shows the action
        // controls; a missing extra hides them.
        if (from.equals("MyTask", ignoreCase = false))
        {
            binding?.actionLay?.visibility = View.VISIBLE
        } else
        {
            binding?.actionLay?.visibility = View.GONE
        }

        // Any message without "Updated" is ignored and the screen stays open.
        viewModel.updateDataObserver().observe(this, Observer { msg ->
            if (msg != null && msg.contains("Updated"))
            {
                Toast.makeText(this, "Action completed successfully!", Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        viewModel.userObserver().observe(this, Observer { data ->
            if (data != null && data.isNotEmpty())
            {
                try
                {
                    val sessionManager = SessionManager(this)
                    for (i in data.indices)
                    {
                        // Matches the session's pernrNo ignoring case and stops at the first hit,
                        // e.g. "ab12" matches "AB12".
                        if (data[i].pernrNo.equals(sessionManager.pernrNo, true))
                        {
                            userId = data[i].email
                            break
                        }
                    }

                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }
        })

        val dialog: Dialog = CommonMethods.progressDialogActivity(this@AtrDetailActivity)
        viewModel.isRefreshing()?.observe(this, Observer { shouldShow ->
            if (shouldShow)
                dialog.show()
            else
                dialog.dismiss()
        })


        binding?.backIv?.setOnClickListener({
            finish()
        })

        binding?.updateTv?.setOnClickListener({
            // Without a connection the tap does nothing and shows no message.
            if (CommonMethods.isInternetConnected(this@AtrDetailActivity))
            {
                submit()
            }
        })

        if (CommonMethods.isInternetConnected(this@AtrDetailActivity))
            viewModel.getUserInfo()
    }


    private fun submit()
    {
        atr.userName = userId
        atr.status = binding?.actionStatusSp?.selectedItem as String
        atr.percentageComplete = binding?.completePercentEt?.text.toString()
        atr.actionTaken = binding?.actionTakenEt?.text.toString()

        // Checks run in the order status, percent, action taken; only the first empty field is
        // reported, and nothing is sent until all three are filled.
        if (atr.status!!.isEmpty())
        {
            Toast.makeText(application, "Status is required!", Toast.LENGTH_SHORT).show()
        } else if (atr.percentageComplete!!.isEmpty())
        {
            Toast.makeText(application, "Percent completion is required!", Toast.LENGTH_SHORT).show()
        } else if (atr.actionTaken!!.isEmpty())
        {
            Toast.makeText(application, "Action taken is required!", Toast.LENGTH_SHORT).show()
        } else
        {
            viewModel.updateAtr(atr)
        }
    }
}
