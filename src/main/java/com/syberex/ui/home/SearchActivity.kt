/*
 * Shows the loaded ideas in a searchable list that can be narrowed by sector, business, department
 * or status through popup menus. In onCreate the view model's LiveData observers keep a
 * newest-first copy of the ideas, fill the sector menu, and collect businesses and departments.
 * The business and department menus fill in a cascade: picking a sector lists its businesses, and
 * picking a business lists its departments. Every menu pick updates its label and calls
 * getFilteredList, which scans the stored ideas on one field and sends the matches to the view
 * model. The all button sends the unfiltered copy again.
 */
package com.syberex.ui.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.syberex.R
import com.syberex.databinding.ActivitySearchBinding
import com.syberex.ui.idea.ideamodel.Item
import com.syberex.ui.idea.model.sector.Fields
import com.utility.CommonMethods

class SearchActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var searchViewModel: SearchIdeaViewModel
    private var binding: ActivitySearchBinding? = null
    /**
     * The newest-first copy of the last idea list received. Every filter and the all button start
     * from it, so filters replace each other rather than narrowing one another.
     */
    private var ideaList: ArrayList<Item>? = null
    private var suggestionRv: RecyclerView? = null
    private var sectorMenu: PopupMenu? = null
    private var departmentMenu: PopupMenu? = null
    private var businessMenu: PopupMenu? = null
    private var statusMenu: PopupMenu? = null
    /**
     * Each business delivery appends to this list rather than replacing it. The sector click
     * handler scans it to build the business menu.
     */
    private lateinit var businessType: ArrayList<Fields>
    /**
     * Each department delivery is appended here. The business click handler scans it to build the
     * department menu.
     */
    private lateinit var departmentType: ArrayList<Fields>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        searchViewModel = ViewModelProviders.of(this).get(SearchIdeaViewModel ::class.java)
        binding = DataBindingUtil.setContentView(this@SearchActivity,R.layout.activity_search)
        binding?.lifecycleOwner = this
        binding?.searchViewModel= searchViewModel
        CommonMethods.progressDialogActivity(this)
        sectorMenu = PopupMenu(this, findViewById(R.id.sector_lay))
        departmentMenu = PopupMenu(this, findViewById(R.id.department_lay))
        businessMenu =  PopupMenu(this, findViewById(R.id.business_lay))
        sectorMenu =  PopupMenu(this, findViewById(R.id.sector_lay))
        statusMenu =  PopupMenu(this, findViewById(R.id.status_lay))
        businessType=ArrayList<Fields>()
        departmentType=ArrayList<Fields>()
        val progressDialog= CommonMethods.progressDialogActivity(this)
        // Observers are registered before the load calls further down, so the first results land
        // in handlers that are already set up.
        val ideaListObserver = searchViewModel.ideaListObserver()
        ideaListObserver?.observe(this, Observer { data ->
             ideaList = java.util.ArrayList<com.syberex.ui.idea.ideamodel.Item>()
            if (data != null) {
                for (i in data.items!!.indices){
                    if (data.items!![i].fields?.status=="Rejected"){ }
                    else if (data.items!![i].fields?.status=="Under Review"){ }
                    else if (data.items!![i].fields?.status=="Futuristic"){
                    }
                }
                // Newest ideas first
                ideaList=ArrayList(data.items!!)
                // Copying data.items into a new ArrayList before reversing leaves the view model's
                // list in its original order.
                ideaList!!.reverse()
                searchViewModel.setIdeaAdapterData(ideaList!!)

            }

        })
        val getSectorObserver = searchViewModel.sectorObserver()
        getSectorObserver?.observe(this, Observer { data ->
            if (data != null) {
                sectorMenu?.menu?.clear()
                for (i in data.items!!.indices){
                    // The item id is the sector id parsed with toInt, which throws on a
                    // non-numeric id. The order is the list index. For example, sector id "7"
                    // becomes itemId 7, which is later matched against business sector ids and
                    // passed as "7" to getFilteredList.
                    sectorMenu?.menu?.add(0,data.items!![i].fields!!.id!!.toInt(),i,
                        data.items!![i].fields!!.title)
                }
            }
        })
        // Departments and businesses are only collected here; their menus are filled once a parent is chosen
        val getDepartmentObserver = searchViewModel.departmentObserver()
        getDepartmentObserver?.observe(this, Observer { data ->
            if (data != null) {
                departmentMenu?.menu?.clear()
                for (i in data.items!!.indices){
                    // The department menu is cleared here but not filled. Its entries come only
                    // from the business click handler.
                    departmentType.add(data.items!![i].fields!!)
                }
            }
        })
        val getBusinessObserver = searchViewModel.businessObserver()
        getBusinessObserver?.observe(this, Observer { data ->
            if (data != null) {
                businessMenu?.menu?.clear()
                for (i in data.items!!.indices){
                    businessType.add( data.items!![i].fields!!)
                }
            }
        })
        // The shared progress dialog shows while the flag is true and is dismissed when it turns
        // false.
        searchViewModel.isRefreshing()?.observe(this, Observer {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })
        // Starts all four loads only after their observers exist.
        searchViewModel.callIdeaList("","")
        searchViewModel.getSector()
        searchViewModel.getDepartment("")
        searchViewModel.getBusiness("")

        // Every status item has order 0, so they appear in the order they were added. Their ids 1
        // to 8 play no part in filtering, because the status filter matches on the title text.
        statusMenu?.menu?.add(0,1,0,"Pending")
        statusMenu?.menu?.add(0,2,0,"Approved")
        statusMenu?.menu?.add(0,3,0,"Rejected")
        statusMenu?.menu?.add(0,4,0,"Implemented")
        statusMenu?.menu?.add(0,5,0,"Under Review")
        statusMenu?.menu?.add(0,6,0,"Futuristic")
        statusMenu?.menu?.add(0,7,0,"Already Existed")
        statusMenu?.menu?.add(0,8,0,"In-Implementation")

        // Attaches the pick handlers. The click listeners below only open the menus.
        binding?.sectorLay?.let { sectorMenu(it) }
        binding?.departmentLay?.let { departmentMenu(it) }
        binding?.businessLay?.let { businessMenu(it) }
        binding?.statusLay?.let { statusMenu(it) }
        binding?.allTv?.setOnClickListener(this)
        binding?.sectorLay?.setOnClickListener(this)
        binding?.businessLay?.setOnClickListener(this)
        binding?.departmentLay?.setOnClickListener(this)
        binding?.statusLay?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.all_tv ->{
                // Restores the full unfiltered list. This does nothing if tapped before the first
                // idea list has arrived, because ideaList is still null.
                ideaList?.let { searchViewModel.setIdeaAdapterData(it) }
            }
            R.id.sector_lay -> {
                sectorMenu?.show()
            }
            R.id.business_lay -> {
                businessMenu?.show()
            }
            R.id.department_lay -> {
                departmentMenu?.show()
            }
            R.id.status_lay -> {
                statusMenu?.show()
            }
        }
    }

    private fun sectorMenu(view: View){
        sectorMenu?.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                binding?.sectorTv?.text = item.title.toString()
                // Offer only the businesses that belong to the chosen sector
                businessMenu?.menu?.clear()
                // The loop index is used as the menu order, so businesses keep their list order.
                for (i in businessType.indices){
                    // Both the item id and the lookup id are parsed ints. A business with no
                    // sector id never matches.
                    if (item.itemId== businessType[i].sectorLookupLookupId?.toIntOrNull()){
                        businessMenu?.menu?.add(0,businessType[i].id!!.toInt(),i,businessType[i].title)
                    }
                }
                // Filters the ideas by the sector id as a string, e.g. itemId 7 keeps ideas whose
                // sectorLookupLookupId is exactly "7".
                getFilteredList(item.itemId.toString(),"sector")
                return true
            }
        })
    }
    private fun businessMenu(view: View){
        businessMenu?.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                binding?.businessTv?.text = item.title.toString()
                // Offer only the departments that belong to the chosen business
                departmentMenu?.menu?.clear()
                for (i in departmentType.indices){
                    // Matches the business id against each department's BusinessLookupLookupId
                    // parsed to an int. A department whose value is missing or non-numeric is
                    // never offered.
                    if (item.itemId== departmentType[i].BusinessLookupLookupId?.toIntOrNull()){
                        departmentMenu?.menu?.add(0,departmentType[i].id!!.toInt(),i,departmentType[i].title)
                    }
                }
                getFilteredList(item.itemId.toString(),"business")
                return true
            }
        })
    }
    private fun departmentMenu(view: View){
        departmentMenu?.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                binding?.departmentTv?.text = item.title.toString()
                // The department menu item id is the department id, so ideas are matched on
                // departmentLookUpLookupId.
                getFilteredList(item.itemId.toString(),"department")
                return true
            }
        })
    }
    private fun statusMenu(view: View){
        statusMenu?.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                binding?.statusTv?.text = item.title.toString()
                // Status filters by title, so "Under Review" must equal fields.status exactly,
                // including case, since ignoreCase is false.
                getFilteredList(item.title.toString(),"status")
                return true
            }
        })
    }

    /**
     * The type string selects which idea field is compared with the given value. An idea whose
     * field is null never matches, because String?.equals with ignoreCase returns true only when
     * both sides are null, and the value passed in is never null.
     */
    private fun getFilteredList(status:String,type:String): List<Item> {
        val filteredList = ArrayList<Item>()
        // orEmpty turns a null ideaList into zero iterations, so a pick made before any ideas
        // arrive sends an empty list.
        for (i in ideaList.orEmpty().indices){
            if (type=="sector"){
                if (ideaList!![i].fields?.sectorLookupLookupId.equals(status,false)){
                    filteredList.add(ideaList!![i])
                }
            }else if (type=="business"){
                if (ideaList!![i].fields?.businessLookupLookupId.equals(status,false)){
                    filteredList.add(ideaList!![i])
                }
            }else if (type=="department"){
                if (ideaList!![i].fields?.departmentLookUpLookupId.equals(status,false)){
                    filteredList.add(ideaList!![i])
                }
            }else if (type=="status"){
                if (ideaList!![i].fields?.status.equals(status,false)){
                    filteredList.add(ideaList!![i])
                }
            }
        }
        // Filtered results go through setIdeaAdapterFilter, while the full list goes through
        // setIdeaAdapterData.
        searchViewModel.setIdeaAdapterFilter(filteredList)
        return filteredList
    }

}
