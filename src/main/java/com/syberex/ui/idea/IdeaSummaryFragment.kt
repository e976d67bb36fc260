/*
 * Shows the idea summary screen. onCreateView inflates the layout and keeps it in mainView, and
 * onActivityCreated then gets the fragment-scoped IdeaSummaryViewModel, finds the RecyclerView and
 * binds an IdeaSummaryAdapter to an empty list.
 */
package com.syberex.ui.idea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.syberex.R
import com.syberex.adapter.IdeaSummaryAdapter
import com.syberex.ui.idea.model.IdeasStatusModel
import com.utility.CommonMethods

class IdeaSummaryFragment : Fragment() {

    companion object {
        fun newInstance() = IdeaSummaryFragment()
    }

    private lateinit var viewModel: IdeaSummaryViewModel
    private lateinit var mainView: View
    private var ideaList: List<IdeasStatusModel>?=null
    private lateinit var my_idea_rv: RecyclerView

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // mainView is lateinit, so onActivityCreated depends on this having run first; otherwise
        // reading it there would throw.
        mainView = inflater.inflate(R.layout.idea_summary_fragment2, container, false)
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(IdeaSummaryViewModel::class.java)
        my_idea_rv=mainView.findViewById(R.id.my_idea_rv)
        CommonMethods.progressDialogActivity(requireContext())
        // The adapter receives an empty ArrayList, so the RecyclerView starts with no rows.
        ideaList= ArrayList()
        var ideaAdapter=IdeaSummaryAdapter(requireContext(),ideaList!!)
        my_idea_rv.adapter=ideaAdapter
    }

}
