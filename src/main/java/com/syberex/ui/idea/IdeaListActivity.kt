/*
 * Shows a filtered list of ideas or of kaizens, chosen by the intent extras the activity is
 * started with. The activity binds IdeaStatusDashboardViewModel to the layout and registers
 * observers on its idea list, kaizen list and refreshing flag. Only then does it start a fetch, so
 * results and the progress dialog state arrive through those observers. The from extra sets both
 * the mode and the filter: Kaizen shows kaizens, total shows every idea, and any other value keeps
 * ideas whose status equals it, narrowed further by sector and business when those are given.
 */
package com.syberex.ui.idea

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syberex.R
import com.syberex.databinding.ActivityIdeaListBinding
import com.syberex.ui.idea.model.restmodel.Idea
import com.syberex.ui.kaizen.model.modelrest.Kaizen
import com.utility.CommonMethods
import com.utility.SessionManager

class IdeaListActivity : AppCompatActivity() {

    private lateinit var viewModel: IdeaStatusDashboardViewModel
    private var binding: ActivityIdeaListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[IdeaStatusDashboardViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_idea_list)
        binding?.lifecycleOwner = this@IdeaListActivity
        binding?.setIdeaListViewModel(viewModel)
        val progressDialog = CommonMethods.progressDialogActivity(this@IdeaListActivity)

        val from=intent.getStringExtra("from")
        val eventName=intent.getStringExtra("dashboard")
        val startDate=intent.getStringExtra("startDate")
        val endDate=intent.getStringExtra("endDate")
        val sector=intent.getStringExtra("sector")
        val business=intent.getStringExtra("business")
        val userEmail=intent.getStringExtra("email")

        // The title reuses the raw from extra, so "total" gives "total Ideas".
        binding?.titleTv?.setText(from+" Ideas")

        if (this.viewModel.ideaListObserver() != null) {
            this.viewModel.ideaListObserver()!!.observe(this, Observer { ideaItems: List<Idea>? ->
                if (ideaItems == null) {
                    return@Observer
                }else{
                    val ideaList: MutableList<Idea> = java.util.ArrayList()
                    // equals on the nullable from is null-tolerant, so a missing from never
                    // matches "total" and falls through to the status filter.
                    if (from.equals("total")) {
                        // A copy is reversed, so a list delivered again keeps its order
                        val allIdeas = java.util.ArrayList(ideaItems)
                        allIdeas.reverse()
                        this.viewModel.setIdeaAdapterData(allIdeas)
                    }else {

                        for (i in ideaItems.indices) {
                            // The most specific filter present wins. A non-empty business requires
                            // status, sector and business to match, and otherwise a non-empty
                            // sector requires status and sector. With neither, status alone
                            // decides. For example, with from "Approved", sector "A" and no
                            // business, only Approved ideas in sector A are kept.
                            if (business!=null && business.length>0){
                                if (ideaItems[i].ideaStatus.equals(from) && ideaItems[i].sector.equals(sector) && ideaItems[i].business.equals(
                                        business)){
                                    ideaList.add(ideaItems[i])
                                }
                            }else if (sector!=null && sector.length>0){
                                if (ideaItems[i].ideaStatus.equals(from) && ideaItems[i].sector.equals(sector)){
                                    ideaList.add(ideaItems[i])
                                }
                            }else{
                                if (ideaItems[i].ideaStatus.equals(from)) {
                                    ideaList.add(ideaItems[i])
                                }
                            }
                        }
                        // Kept ideas are shown in reverse of their received order, the same as in
                        // the total branch.
                        ideaList.reverse()
                        this.viewModel.setIdeaAdapterData((ideaList as java.util.ArrayList<Idea>?)!!)
                    }
                }
            })
        }

        if (this.viewModel.kaizenListObserver() != null) {
            this.viewModel.kaizenListObserver()!!.observe(this, Observer { kaizenItems: List<Kaizen?>? ->
                if (kaizenItems == null) {
                    return@Observer
                } else {
                    val kaizenList: MutableList<Kaizen?> = java.util.ArrayList()
                    val rv=findViewById<RecyclerView>(R.id.my_idea_rv)
                    // Kaizens are copied and reversed only in Kaizen mode, so in any other mode
                    // this observer shows nothing.
                    if (from.equals("Kaizen")) {
                        val sessionManager = SessionManager(this@IdeaListActivity)
                        val filterStatus =
                            if (sessionManager.getUserDetail().mail.isNullOrEmpty()) "${
                                sessionManager.getUserDetail().userPrincipalName
                            }" else "${sessionManager.getUserDetail().mail}"
                        if (kaizenItems != null) {

                            for (i in kaizenItems.indices) {
                                kaizenList.add(kaizenItems[i])
                            }
                            kaizenList.reverse()
                            this.viewModel.setKaizenAdapterData(kaizenList as ArrayList<Kaizen>)
                        }
                    }
                }
            })
        }

        if (this.viewModel.isRefreshing() != null) {
            // The progress dialog follows the loading flag: it is shown while the flag is true and
            // dismissed when it is false.
            this.viewModel.isRefreshing()!!.observe(this) { aBoolean: Boolean ->
                if (aBoolean) progressDialog.show() else progressDialog.dismiss()
            }
        }

        // In Kaizen mode nothing is fetched without an email. In idea mode an email takes priority
        // over a date range, and with neither this activity makes no request.
        if (from.equals("Kaizen")){
            binding?.titleTv?.setText("Kaizen")
            binding?.myKaizenRv?.visibility =View.VISIBLE
            binding?.myIdeaRv?.visibility =View.GONE
            if (userEmail != null) {
                viewModel.callKaizenList(userEmail)
            }
        }else{
            if (userEmail != null) {
                viewModel.callIdeaList(userEmail)
            }else if(startDate!=null&&endDate!=null) {
                viewModel.callIdeaList(startDate,endDate)
            }

            binding?.myKaizenRv?.visibility =View.GONE
            binding?.myIdeaRv?.visibility =View.VISIBLE
        }

        // The back icon acts like the system back action.
        binding?.backIv?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onBackPressed()
            }

        })

    }
}
