/*
 * Shows the signed-in user's action items that are not marked Completed, with a status spinner to
 * filter them. When the fragment resumes with no userId, it requests user info; the user observer
 * then finds the entry whose login name matches the session employee number, stores its email as
 * userId and calls callAtr. The action observer caches the non-completed items in reverse order,
 * hands them to the adapter and shows their count. Spinner picks filter that cache, and
 * isRefreshing drives a progress dialog.
 */
package com.soldafen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.soldafen.model.Atr
import com.soldafen.viewmodel.MyActionTaskViewModel
import com.syberex.R
import com.syberex.databinding.MyActionTaskFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class MyActionTaskFragment : Fragment() {

    /**
     * Empty until the user observer finds a match; onResume checks its length to choose between
     * reloading actions and looking up the user.
     */
    var userId: String = ""
    /**
     * Cache of the non-completed actions from the latest emission, which spinner filtering reads
     * from.
     */
    private var atrList: MutableList<Atr>? = null
    private lateinit var binding: MyActionTaskFragmentBinding
    private lateinit var viewModel: MyActionTaskViewModel
    private lateinit var mainView: View

    companion object {
        fun newInstance() = MyActionTaskFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.my_action_task_fragment, container, false
        )
        mainView = binding.root
        return mainView
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the ViewModel survives configuration changes of this
        // fragment only.
        viewModel = ViewModelProvider(this).get(MyActionTaskViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        atrList = ArrayList()


        binding.statusSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Assumes every spinner entry is a String; any other item type would throw
                // ClassCastException here.
                val value: String = parent.selectedItem as String
                if (atrList != null) {
                    viewModel.setAtrAdapter(
                        filteredList(
                            value

                        ), "MyTask"
                    )
                }
            }


            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }



        viewModel.actionObserver()?.observe(viewLifecycleOwner,
            object : Observer<List<Atr>?> {
                override fun onChanged(list: List<Atr>?) {
                    if (list != null) {
                        // A new list per emission, so items from an earlier emission are not
                        // carried over.
                        atrList = ArrayList()
                        for (i in list.indices) {
                            if (list[i].status
                                    .equals(
                                        "Completed",
                                        false
                                    )
                            ) {
                            } else {
                                atrList!!.add(list[i])
                            }
                        }
                        atrList!!.reverse()
                        // This shows the full non-completed list regardless of the current spinner
                        // choice until the next selection.
                        viewModel.setAtrAdapter(
                            atrList!!, "MyTask"
                        )
                        // The count covers all non-completed items, not the spinner-filtered
                        // subset.
                        binding.countTv.text = "" + atrList!!.size
                    }
                }
            })
        viewModel.userObserver().observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                try {
                    val sm = SessionManager(activity)
                    // Match the login name, without its domain prefix, to the signed-in employee number
                    for (i in it.indices) {
                        if (it[i].loginName.replace(
                                "i:0#.w|gmrgroup\\", "", ignoreCase =
                                false
                            )
                                .equals(sm.pernrNo, ignoreCase = true)
                        ) {
                            // The break means only the first matching entry supplies the userId.
                            userId = it[i].email
                            viewModel.callAtr(userId)
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only printed, leaving userId empty, so the next onResume
                    // repeats the user lookup.
                    e.printStackTrace()
                }
            }
        })
        val progressDialog = CommonMethods.progressDialogActivity(requireContext())
        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }

        })
        binding.refreshIv
            .setOnClickListener {
                // Taps while offline do nothing.
                if (CommonMethods.isInternetConnected(
                        activity
                    )
                ) {
                    viewModel.getUserInfo()
                }
            }

    }


    /**
     * Matching is case-sensitive: for cached statuses Open, open and Pending, s = Open returns
     * only the first. Because the cache excludes Completed items, choosing Completed returns an
     * empty list.
     */
    private fun filteredList(s: String): List<Atr> {
        val list: MutableList<Atr> =
            mutableListOf()
        for (i in atrList!!.indices) {
            if (atrList!![i].status.equals(s, false)) {
                list.add(atrList!![i])
            }
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        // Once userId is known, resuming reloads actions directly and skips the user lookup.
        if (userId.length >0) {
            viewModel.callAtr(userId)
        }
        else{
            if(CommonMethods.isInternetConnected(activity)) {
                viewModel.getUserInfo()
            }
        }
    }


}
