/*
 * Lists kaizens from MyKaizenViewModel and filters them by sector through a popup menu. Observers
 * are registered in onActivityCreated, once the binding exists, and only then are the list and
 * sector requests started, so their results reach the observers. Each list update keeps a reversed
 * local copy, hands it to the view model for display and shows its size; a sector pick filters
 * that copy and hands the result back to the view model.
 */
package com.syberex.ui.kaizen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syberex.R
import com.syberex.databinding.MyKaizenFragmentBinding
import com.syberex.ui.DashboardActivity
import com.syberex.ui.kaizen.model.modelrest.Kaizen
import com.utility.CommonMethods

class MyKaizenFragment : Fragment(), View.OnClickListener {

    private lateinit var viewModel: MyKaizenViewModel
    private var sectorMenu: PopupMenu?=null
    private lateinit var my_idea_rv: RecyclerView
    private var ideaList: ArrayList<Kaizen>? = null
    private lateinit var binding: MyKaizenFragmentBinding
    private lateinit var mainView: View

    companion object {
        fun newInstance() = MyKaizenFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_kaizen_fragment, container, false)
        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(MyKaizenViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        (activity as DashboardActivity).hidePlusIcon(false)

        my_idea_rv = mainView.findViewById(R.id.my_idea_rv)

        // Anchored to sector_lay; its items come only from the sector observer below.
        sectorMenu = PopupMenu(requireContext(), mainView.findViewById(R.id.sector_lay))

        val dialog = CommonMethods.progressDialogActivity(requireContext())

        ideaList = ArrayList()

        viewModel.ideaListObserver()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A reversed copy of the received list is kept, so its last item shows first; the count
                // shows the full size.
                ideaList = ArrayList(it as ArrayList<Kaizen>)
                ideaList?.reverse()
                viewModel.setIdeaData(ideaList!!)
                binding.countTv.text = ideaList!!.size.toString()
            }
        })
        viewModel.sectorObserver()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {

                // Clearing first stops repeated sector updates from adding duplicate menu items.
                sectorMenu?.menu?.clear()
                for (i in it.indices) {
                    // Each item's id is the sector id converted to Int, its order is the sector's
                    // position, and its title is the sector name.
                    sectorMenu?.menu?.add(Menu.NONE, it[i].id.toInt(), i, it[i].sector)
                }

            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        viewModel.callKaizenList()
        viewModel.getSector()

        sectorMenu(binding.sectorLay)

        binding.sectorLay.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.sector_lay->{
                sectorMenu?.show()
            }
        }
    }

    /**
     * Keeps items whose sector equals status exactly (ignoreCase false) and sends them to the view
     * model; the count text is left as it was. Only type "sector" is handled, so any other type
     * yields an empty list.
     */
    private fun getFilteredList(status: String, type: String): List<Kaizen> {
        val filteredList = ArrayList<Kaizen>()

        // ideaList is set in onActivityCreated before the menu can be opened, so the !! holds
        // there.
        for (loopIndex in ideaList?.indices!!) {
            when(type){
                "sector"->{
                    if (ideaList!![loopIndex]?.sector.equals(status, false)) {
                        filteredList.add(ideaList!![loopIndex])
                    }
                }
            }
        }
        viewModel.setIdeaData(filteredList)
        return filteredList
    }

    private fun sectorMenu(view: View){
        sectorMenu?.setOnMenuItemClickListener { item ->
            binding.sectorTv.text = item.title.toString()
            // The menu item's id, the sector id as text, is what gets compared with each kaizen's
            // sector field: an item with id 5 keeps kaizens whose sector is "5".
            getFilteredList(item.itemId.toString(), "sector")
            true
        }
    }

}
