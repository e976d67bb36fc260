/*
 * Inflates the MIS report layout, attaches a new ATRAdapter to its RecyclerView and obtains
 * ATRMISReportViewModel once the activity has been created. The adapter is held only by the
 * RecyclerView, not by a field, and it starts with an empty list, so no rows appear until its data
 * is set.
 */
package com.soldafen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.soldafen.adapter.ATRAdapter
import com.soldafen.viewmodel.ATRMISReportViewModel
import com.syberex.R

class ATRMISReportFragment : Fragment() {

    private lateinit var mainView:View
    companion object {
        fun newInstance() = ATRMISReportFragment()
    }

    private lateinit var viewModel: ATRMISReportViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

       mainView = inflater.inflate(R.layout.a_t_r_m_i_s_report_fragment, container, false)
        val myComplainRv = mainView.findViewById<RecyclerView>(R.id.my_complain_rv)
        val atrAdapter = ATRAdapter()
        // If the layout has no view with this id, findViewById returns null and no adapter is
        // attached.
        myComplainRv?.let {
            it.adapter = atrAdapter
        }
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ATRMISReportViewModel::class.java)
    }

}
