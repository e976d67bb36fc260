/*
 * Shows the signed-in user's own ideas in a list, with a count, and lets the user switch between
 * all, approved and rejected ideas. Once the view exists, the fragment gets its view model,
 * registers observers, and then asks the view model to fetch the idea list. Each fetched result is
 * narrowed to items whose email field equals the user's mail or principal name, reversed, cached
 * in ideaList and handed to the view model's adapter. The tab clicks only re-filter that cached
 * list, so they show nothing until a fetch has delivered data.
 */
package com.syberex.ui.idea

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syberex.R
import com.syberex.databinding.MyIdeaFragmentBinding
import com.syberex.ui.DashboardActivity
import com.syberex.ui.idea.ideamodel.Item
import com.syberex.ui.idea.ideamodel.IdeaData
import com.utility.CommonMethods
import com.utility.SessionManager

class MyIdeaFragment : Fragment(), View.OnClickListener {

    private lateinit var mainView: View
    private lateinit var binding: MyIdeaFragmentBinding
    private lateinit var viewModel: MyIdeaViewModel
    companion object {
        fun newInstance() = MyIdeaFragment()
    }
    private lateinit var my_idea_rv:RecyclerView
    /**
     * Stays null until the first non-null IdeaData arrives; after that it is the source for every
     * tab's list.
     */
    private var ideaList: ArrayList<Item>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_idea_fragment, container, false)
        mainView = binding.getRoot()
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model and its adapter survive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(MyIdeaViewModel::class.java)
        // Needed so LiveData expressions in the layout binding refresh on this lifecycle.
        binding.setLifecycleOwner(this)
        binding.myIdeaViewModel = viewModel
        my_idea_rv = mainView.findViewById(R.id.my_idea_rv)

        (activity as DashboardActivity).hidePlusIcon(false)

        // Created once and then shown or hidden only by the refreshing observer below.
        val dialog = CommonMethods.progressDialogActivity(requireContext())



        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.ideaListObserver().observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<IdeaData> {
            override fun onChanged(data: IdeaData?) {
                if (data != null) {
                    // A new list on each emission keeps repeated responses from piling up.
                    ideaList = ArrayList<Item>()

                    val manager = SessionManager(activity as Context?)
                    var userName:String

                    // Ideas are matched by the user's mail, falling back to the principal name
                    if (!manager.userDetail.mail.isNullOrEmpty()) {
                        userName = "${manager.userDetail.mail}"
                    } else {
                        userName = "${manager.userDetail.userPrincipalName}"
                    }
                    // Only exact, case-sensitive matches are kept: for emails a, b, a and a
                    // userName of a, items 0 and 2 are kept, and an item with a null email never
                    // matches.
                    for (i in data.items?.indices!!) {
                        if (data.items!!.get(i).fields?.email.equals(userName)) {

                            ideaList?.add(data.items!!.get(i))
                        }
                    }

                    // Reverses in place, so the last matching item from the response is shown
                    // first.
                    ideaList?.reverse()


                    // The unfiltered list goes to the adapter, so every fetch leaves the All tab's
                    // content on screen.
                    viewModel.setIdeaData(ideaList!!)


                    binding.countTv.text = ideaList!!.size.toString()
                }
            }
        })

        viewModel.isRefreshing().observe(viewLifecycleOwner, androidx.lifecycle.Observer<Boolean> { isRefresh ->
            if (isRefresh) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        // The result reaches the two observers registered above.
        viewModel.callIdeaList()


        // Marks the All tab as active, matching the unfiltered list that each fetch shows.
        mainView.findViewById<TextView>(R.id.all_tv).setTextColor(resources.getColor(R.color.white))

        mainView.findViewById<TextView>(R.id.all_tv).setOnClickListener(this)
        mainView.findViewById<TextView>(R.id.approved_tv).setOnClickListener(this)
        mainView.findViewById<TextView>(R.id.rejected_tv).setOnClickListener(this)
    }

    /**
     * Each tab restyles the tab row and swaps the adapter's data; All reuses the cache, or an
     * empty list before any data has loaded.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.all_tv -> {
                applyBg(R.id.all_tv)
                viewModel.setIdeaData(ideaList ?: ArrayList<Item>())
            }
            R.id.approved_tv -> {
                applyBg(R.id.approved_tv)
                viewModel.setIdeaData(getFilteredList("Approved"))
            }
            R.id.rejected_tv -> {
                applyBg(R.id.rejected_tv)
                viewModel.setIdeaData(getFilteredList("Rejected"))
            }
        }
    }


    /**
     * If ideaList is still null, the !! throws, the catch logs it and an empty list is returned.
     * The status match is case-sensitive: for Approved, approved and Rejected, a filter of
     * "Approved" keeps only the first.
     */
    private fun getFilteredList(status:String)  :List<Item> {
        val filterList = ArrayList<Item>()

        try {
            for (i in ideaList?.indices!!) {
                if(ideaList!![i].fields?.status.equals(status,false)) {
                    filterList.add(ideaList!![i])
                }
            }
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
        return filterList
    }

    /**
     * Resets all three tabs to the transparent background with black text, then gives the tab with
     * the given id the yellow background and white text, so exactly one tab looks selected.
     */
    private fun applyBg(id: Int) {
        mainView.findViewById<TextView>(R.id.all_tv).background = ResourcesCompat.getDrawable(
            resources, R.drawable.rounded_transparent_btn_bg14, null
        )
        mainView.findViewById<TextView>(R.id.approved_tv).background = ResourcesCompat.getDrawable(
            resources, R.drawable.rounded_transparent_btn_bg14, null
        )

        mainView.findViewById<TextView>(R.id.rejected_tv).background = ResourcesCompat.getDrawable(
            resources, R.drawable.rounded_transparent_btn_bg14, null
        )

        mainView.findViewById<TextView>(R.id.all_tv).setTextColor(resources.getColor(R.color.black))
        mainView.findViewById<TextView>(R.id.approved_tv).setTextColor(resources.getColor(R.color.black))
        mainView.findViewById<TextView>(R.id.rejected_tv).setTextColor(resources.getColor(R.color.black))
        mainView.findViewById<TextView>(id as Int).setTextColor(
            resources.getColor(R.color.white)
        )
        mainView.findViewById<TextView>(id as Int).background = (ResourcesCompat.getDrawable(
            resources, R.drawable.rounded_yellow_btn_bg14, null
        ))
    }



}
