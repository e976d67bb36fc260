/*
 * Shows manager data fetched by the view model for the email in the launching intent. One observer
 * copies, reverses and hands each list to the view model's adapter, and another shows or dismisses
 * a shared progress dialog from the refreshing flag. Both observers are attached before the fetch
 * is requested, and the fetch runs only when the connectivity check passes and an email extra is
 * present.
 */
package com.jaldedor.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldedor.model.ManagerData
import com.jaldedor.viewmodel.ManagerDataViewModel
import com.syberex.R
import com.syberex.databinding.ActivityManagerDataBinding
import com.utility.CommonMethods

class ManagerDataActivity : AppCompatActivity() {
    private lateinit var viewModel: ManagerDataViewModel
    private lateinit var binding: ActivityManagerDataBinding
    private var managerDataList: List<ManagerData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(ManagerDataViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manager_data)
        // Lets LiveData-bound expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val progressDialog: Dialog = CommonMethods.progressDialogActivity(this@ManagerDataActivity)
        viewModel.managerDataObserver()?.observe(this,
            Observer<List<ManagerData>?> { list ->
                managerDataList = ArrayList()
                if (list != null) {
                    // The list is copied so reversing does not reorder the list held by the view
                    // model; for example [A, B, C] reaches the adapter as [C, B, A]. A null list
                    // skips the adapter, leaving its previous contents.
                    managerDataList = ArrayList(list)
                    // Newest entries first
                    (managerDataList as ArrayList<ManagerData>).reverse()
                    viewModel.setAdapterData(managerDataList as ArrayList<ManagerData>)
                }
            })

        viewModel.isRefreshing()?.observe(this, Observer<Boolean?> { aBoolean ->
            if (aBoolean!!) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })

        // Offline, nothing is requested and no message is shown.
        if (CommonMethods.isInternetConnected(this@ManagerDataActivity)) {
            intent.getStringExtra("email")?.let { viewModel.callManagerData(it) }
        }

        binding.backIv.setOnClickListener {
            onBackPressed()
        }
    }
}
