/*
 * Shows holidays for a state picked from a spinner. Picking an item or tapping refresh calls
 * holidayAPI with the selected item, but only when CommonMethods reports a connection. Lists that
 * the view model publishes are passed back into setHolidayData, and its refreshing flag shows or
 * dismisses the single progress dialog created in onCreate.
 */
package com.sollario.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.sollario.model.Holiday
import com.sollario.viewmodel.FMSHolidayViewModel
import com.syberex.R
import com.syberex.databinding.ActivityFMSHolidayBinding
import com.utility.CommonMethods

class FMSHolidayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFMSHolidayBinding
    private lateinit var viewModel: FMSHolidayViewModel

    private var holidayList : List<Holiday>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained before inflation so binding.viewModel can be set straight
        // after it, and ViewModelProvider keeps the same instance across configuration changes.
        viewModel = ViewModelProvider(this)[FMSHolidayViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_f_m_s_holiday)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val dialog: Dialog = CommonMethods.progressDialogActivity(this)

        // Each emission resets holidayList to an empty list; non-null lists reach setHolidayData
        // only while connected, so emissions that arrive offline are dropped.
        viewModel.holidayObserver()?.observe(this, Observer { holidays ->
            holidayList = ArrayList()
            holidays?.let {
                if (CommonMethods.isInternetConnected(this)) {
                    viewModel.setHolidayData(holidays)
                }
            }
        })

        viewModel.isRefreshing?.observe(this, Observer { mRefreshing ->
            if (mRefreshing) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        // A spinner reports its initial selection once laid out, so the first holiday load starts
        // here without an explicit call. The cast requires the adapter's items to be Strings.
        binding.locationSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val STATE: String = parent.selectedItem as String
                if (CommonMethods.isInternetConnected(this@FMSHolidayActivity)) {
                    viewModel.holidayAPI(STATE)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.backIv.setOnClickListener {
            onBackPressed()
        }

        // Refresh reloads for whatever state is currently selected, using the same String cast as
        // the listener.
        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                viewModel.holidayAPI(binding.locationSp.selectedItem as String)
            }
        }
    }
}
