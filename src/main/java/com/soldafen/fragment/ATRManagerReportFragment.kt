/*
 * Shows the signed-in manager's ATR list with a status filter, a count and a refresh button, with
 * the ViewModel doing the fetching. When there is a connection, startup asks for user info; the
 * user observer finds the user whose login name, minus its prefix, matches the session's personnel
 * number, stores that email and requests that user's ATRs. The ATR observer caches a reversed
 * copy, pushes it to the adapter through setAtrAdapter with the "ManagerReport" tag and shows its
 * size. Spinner selections filter that cache, and isRefreshing drives a progress dialog.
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
import com.soldafen.viewmodel.ATRManagerReportViewModel
import com.dalbenor.model.User
import com.syberex.R
import com.syberex.databinding.ATRManagerReportFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class ATRManagerReportFragment : Fragment() {

    private lateinit var binding: ATRManagerReportFragmentBinding
    private lateinit var mainView: View
    companion object {
        fun newInstance() = ATRManagerReportFragment()
    }

    private lateinit var viewModel: ATRManagerReportViewModel
    /**
     * Holds the last emitted list in reversed order; it stays null until the first non-null
     * emission, and the spinner filter does nothing before then.
     */
    private var atrList:List<Atr>? = null
    /**
     * Email of the matched user; while it is empty, the refresh button fetches user info again
     * instead of ATRs.
     */
    var userId: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.a_t_r_manager_report_fragment, container, false)
        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ATRManagerReportViewModel::class.java)
        // lifecycleOwner lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.statusSp.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
              val status = parent.selectedItem as String
                // The whole cache is filtered, not the rows on screen, so each selection replaces
                // the previous filter; choosing "Completed" keeps only items whose status equals
                // that text exactly.
                atrList?.let { it ->
                    viewModel.setAtrAdapter(getFilteredList(status),"ManagerReport")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        viewModel.actionObserver()?.observe(viewLifecycleOwner, object :Observer<List<Atr>>{
            override fun onChanged(t: List<Atr>?) {
                if (t != null) {
                    // A copy is reversed so the emitted list itself is not reordered; the count
                    // shows the full list size, not any filtered size.
                    atrList = ArrayList(t)
                    (atrList as ArrayList<Atr>).reverse()
                    viewModel.setAtrAdapter(atrList!!,"ManagerReport")
                    binding.countTv.text = atrList!!.size.toString()
                }
            }
        })

        // Bound to viewLifecycleOwner, so this observer is removed when the fragment's view
        // is destroyed.
        viewModel.userObserver().observe(viewLifecycleOwner, object :Observer<List<User>>{
            override fun onChanged(t: List<User>?) {
               t?.let {
                   if (it.isNotEmpty()) {
                       try {
                           // Any exception while reading the session or the users is printed, and
                           // userId stays unset.
                           val sessionManager = SessionManager(activity)
                           for (i in 0 until it.size) {
                               // Login names carry a domain prefix; compare only the remaining personnel number
                               val sapCode = it[i].loginName.replace("i:0#.w|gmrgroup\\", "")
                               if (sapCode.equals(sessionManager.pernrNo, true)) {
                                   userId = it[i].email
                                   viewModel.callAtr(it[i].email)
                                   // Stops at the first match, so any later users with the same
                                   // code are ignored.
                                   break
                               }
                           }
                       } catch (e: Exception) {
                           e.printStackTrace()
                       }
                   }
               }

            }
        })

        val progressDialog = CommonMethods.progressDialogActivity(requireContext())
        viewModel.isRefreshing()?.observe(viewLifecycleOwner,{
            if (it) {
                progressDialog.show()
            } else {
               progressDialog.dismiss()
            }
        })

        // Without a connection the tap does nothing; once userId is known, it goes straight to
        // fetching ATRs.
        binding.refreshIv.setOnClickListener{
            if (CommonMethods.isInternetConnected(activity)) {
                if (userId.isEmpty()){
                    viewModel.getUserInfo()
                } else {
                    viewModel.callAtr(userId)
                }
            }
        }

        // Starts the chain: user info, then the match in userObserver, then callAtr, then
        // actionObserver.
        if (CommonMethods.isInternetConnected(activity)) {
            viewModel.getUserInfo()
        }

    }

    private fun getFilteredList(value: String): List<Atr>{

        val list = ArrayList<Atr>()
        // Only called from inside atrList?.let in onItemSelected, so atrList is non-null here.
        for (i in 0 until atrList!!.size) {

            if (atrList!![i].status.equals(value, false)) {
                list.add(atrList!![i])
            }
        }

        return list
    }
}
