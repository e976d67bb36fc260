/*
 * Fragment that shows the signed-in user's courier requests, filtered by the type chosen in a
 * spinner. A fetch keyed by the session's courier email is started on creation and on each refresh
 * tap, but only while online. Each list the view model emits is copied and reversed into
 * courierList, then filtered by the spinner's current item and handed back through
 * setCourierAdapter. Later spinner changes re-filter that cached copy without fetching again, and
 * a progress dialog follows the view model's refreshing flag.
 */
package com.cyrafen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyrafen.model.Courier
import com.cyrafen.viewmodel.MyCourierRequestViewModel
import com.syberex.R
import com.syberex.databinding.MyCourierRequestFragmentBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class MyCourierRequestFragment : Fragment() {

    companion object {
        fun newInstance() = MyCourierRequestFragment()
    }

    private lateinit var viewModel: MyCourierRequestViewModel
    private lateinit var binding: MyCourierRequestFragmentBinding
    private lateinit var mainView: View

    /**
     * Null until the first emission, so spinner selections made before data arrives are ignored.
     */
    private var courierList: List<Courier>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.my_courier_request_fragment,
            container,
            false
        )
        mainView = binding.root
        return mainView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MyCourierRequestViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val progressDialog = CommonMethods.progressDialogFragment(this)

        binding.courierTypeSp.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                if (courierList != null) {
                    viewModel.setCourierAdapter(
                        getFilteredList(binding.courierTypeSp.selectedItem as String),
                        "MyRequest"
                    )
                }
            }
        }

        viewModel.courierObserver()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // This is a copy, so the reverse below leaves the emitted list itself untouched.
                courierList = ArrayList(it as List<Courier>)
                (courierList as ArrayList<Courier>).reverse()

                viewModel.setCourierAdapter(
                    getFilteredList(binding.courierTypeSp.selectedItem as String),
                    "MyRequest"
                )

                // Counts every request in courierList, across all types, not just the rows that
                // pass the spinner filter.
                binding.countTv.text = "${courierList!!.size}"
            }
        })

        viewModel.isRefreshing()?.observe(viewLifecycleOwner, Observer {
            if (it)
                progressDialog.show()
            else
                progressDialog.dismiss()
        })

        val sessionManager = SessionManager(activity)

        binding.refreshIv.setOnClickListener {
            if (CommonMethods.isInternetConnected(activity))
                viewModel.callCourier(sessionManager.courierEmail)
        }

        // Offline at start means nothing loads until the refresh icon is tapped while connected.
        if (CommonMethods.isInternetConnected(activity))
            viewModel.callCourier(sessionManager.courierEmail)
    }

    /**
     * Keeps only items whose courierType exactly equals the spinner text, in reversed order. For
     * example, a courierList of Domestic, International, Domestic with "Domestic" selected gives
     * the two Domestic items. An empty list results when none match or courierList is null.
     */
    private fun getFilteredList(courierType: String): ArrayList<Courier> {

        val filteredList = arrayListOf<Courier>()

        if (courierList != null)
            for (i in 0 until courierList!!.size)
                if (courierList!![i].courierType == courierType) {
                    filteredList.add(courierList!![i])
                }

        return filteredList
    }
}
