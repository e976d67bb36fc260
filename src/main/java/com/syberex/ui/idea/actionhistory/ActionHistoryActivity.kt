/*
 * Shows the action-history entries that belong to one idea. It binds the layout to the activity's
 * ViewModel and ties a progress dialog to the ViewModel's refreshing flag. It then starts the
 * fetch. Each fetched response is filtered down to items whose customIdeaFormIDLookupId equals the
 * "id" extra, and the result is passed back through setActionHistoryData so the ViewModel's
 * adapter can show it.
 */
package com.syberex.ui.idea.actionhistory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syberex.R
import com.syberex.databinding.ActivityActionHistoryBinding
import com.syberex.ui.idea.actionhistory.model.Item
import com.utility.CommonMethods

class ActionHistoryActivity : AppCompatActivity() {

    private lateinit var viewModel: ActionHistoryViewModel
    private var binding: ActivityActionHistoryBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider scopes the ViewModel to this activity, so it and its adapter survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ActionHistoryViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_action_history)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        val dialog = CommonMethods.progressDialogActivity(this)
        intent.getStringExtra("title")
        val id = intent.getStringExtra("id")

        viewModel.actionHistoryObserver()?.observe(this, Observer {
            if(it!=null){
                var array = ArrayList<Item>()
                // Walks by index and keeps matching items in order; an item whose fields or lookup
                // id is null yields null and so matches no non-null id.
                for (i in it.items.orEmpty().indices) {
                    if(it.items!![i]?.fields?.customIdeaFormIDLookupId == id){
                        array.add(it.items!![i]!!)
                    }
                }
                viewModel.setActionHistoryData(array)
            }
        })

        // Shows the dialog while a request is in flight and dismisses it on response or failure.
        viewModel.isRefreshing()?.observe(this, androidx.lifecycle.Observer {
            if (it) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })
        // Runs asynchronously, and its result arrives through the observer above.
        viewModel.callActionHistoryList()

        binding?.backIv?.setOnClickListener {
            onBackPressed()
        }
    }
}
