/*
 * Builds the first page of the idea submission form and keeps the host activity's ideaSubmitModel
 * in step with it. The title field and the two switches are filled from the model when the view is
 * created, and listeners then write each edit back. The three spinners form a cascade: sectors
 * load when the view opens, choosing a sector fetches its businesses, and choosing a business
 * fetches its departments. Each spinner list keeps a placeholder entry at index 0, so position 0
 * means nothing is chosen yet.
 */
package com.syberex.ui.idea.subfragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.syberex.R
import com.syberex.ui.idea.SubmitIdeaActivity
import com.syberex.ui.idea.model.restmodel.Business
import com.syberex.ui.idea.model.restmodel.Department
import com.syberex.ui.idea.model.restmodel.Sector
import com.syberex.ui.kaizen.SubmitKaizenActivity
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Key under which newInstance stores param1 in the arguments bundle; onCreate reads it back with
 * the same key.
 */
private const val ARG_PARAM1 = "param1"

/**
 * Every write goes through submitIdeaActivity with safe calls, so if the host cannot be reached
 * the form still works but nothing is stored.
 */
class Step1Fragment : Fragment() {
    private lateinit var mainView: View
    private var param1: String? = null
    private var submitIdeaActivity: SubmitIdeaActivity? = null
    /**
     * Each adapter wraps the matching list below, so the lists are changed in place and the
     * adapter is notified, never replaced.
     */
    private lateinit var sectorAdapter: ArrayAdapter<Sector>
    private lateinit var businessAdapter: ArrayAdapter<Business>
    private lateinit var departmentAdapter: ArrayAdapter<Department>

    /**
     * Each list holds a placeholder at index 0 followed by server results, and the spinner
     * listeners rely on that layout.
     */
    private lateinit var sectorType:ArrayList<Sector>
    private lateinit var businessType:ArrayList<Business>
    private lateinit var departmentType:ArrayList<Department>

    private var sectorSpinner:AppCompatSpinner? = null
    private var businessSpinner:AppCompatSpinner? = null
    private var departmentSpinner:AppCompatSpinner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        // The as? cast gives null when the host is not a SubmitIdeaActivity, so a mismatched host
        // leaves the field null rather than throwing.
        if (submitIdeaActivity == null) {
            submitIdeaActivity = activity as? SubmitIdeaActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
         mainView=inflater.inflate(R.layout.fragment_step1, container, false)


        // The lists are rebuilt on every view creation, so a recreated view starts again from a
        // single placeholder per spinner.
        sectorType= arrayListOf()
        businessType= arrayListOf()
        departmentType= arrayListOf()

        sectorType.add(Sector(sector = "Select sector"))
        businessType.add(Business(ideatorBusinessDesc = "Select business"))
        departmentType.add(Department(department = "Select department"))

        // The sector callback runs on the main thread after this method returns, by which point
        // sectorAdapter has been assigned further down.
        if (CommonMethods.isInternetConnected(activity)) {
            getSector()
        }

        val title=mainView.findViewById<EditText>(R.id.title_et)
        val alreadyImplemented=mainView.findViewById<SwitchCompat>(R.id.already_switch)
        val switchRelatedDepartment=mainView.findViewById<SwitchCompat>(R.id.switch_related_to_department)

         sectorSpinner = mainView.findViewById<AppCompatSpinner>(R.id.sector_sp)
         businessSpinner = mainView.findViewById<AppCompatSpinner>(R.id.business_sp)
         departmentSpinner = mainView.findViewById<AppCompatSpinner>(R.id.department_sp)
        // newInstance sets submitIdeaActivity; a fragment the system recreates takes its host
        // activity in onCreate.
        title?.setText(submitIdeaActivity?.ideaSubmitModel?.title)

        // The switches are set before their listeners are attached further down, so restoring
        // state here fires no listener. Empty and "No" both give an unchecked switch with the
        // model set to "No". Any value other than "Yes" or "No" leaves the switch at its layout
        // default and the model unchanged.
        if(submitIdeaActivity?.ideaSubmitModel?.alreadyImplemented.isNullOrEmpty()){
            alreadyImplemented?.isChecked=false
            submitIdeaActivity?.ideaSubmitModel?.alreadyImplemented = "No"
        }else if(submitIdeaActivity?.ideaSubmitModel?.alreadyImplemented=="No"){
            alreadyImplemented?.isChecked=false
            submitIdeaActivity?.ideaSubmitModel?.alreadyImplemented = "No"
        }
        else if(submitIdeaActivity?.ideaSubmitModel?.alreadyImplemented=="Yes"){
            alreadyImplemented?.isChecked=true
        }
        if(submitIdeaActivity?.ideaSubmitModel?.idearelatedtoDept.isNullOrEmpty()){
            switchRelatedDepartment?.isChecked=false
            submitIdeaActivity?.ideaSubmitModel?.idearelatedtoDept = "No"
        }else if(submitIdeaActivity?.ideaSubmitModel?.idearelatedtoDept=="No"){
            switchRelatedDepartment?.isChecked=false
            submitIdeaActivity?.ideaSubmitModel?.idearelatedtoDept = "No"
        }
        else if(submitIdeaActivity?.ideaSubmitModel?.idearelatedtoDept=="Yes"){
            switchRelatedDepartment?.isChecked=true
        }
        // setText ran before this watcher was added, so only user edits reach the model, and each
        // edit stores the whole current text.
        title?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }
            override fun afterTextChanged(editable: Editable?) {
                submitIdeaActivity?.ideaSubmitModel?.title=editable.toString()
            }
        })
        alreadyImplemented?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                submitIdeaActivity?.ideaSubmitModel?.alreadyImplemented = "Yes"

            } else{
                submitIdeaActivity?.ideaSubmitModel?.alreadyImplemented = "No"
            }
        }

        // Turning this switch on stores "Yes" and also opens SubmitKaizenActivity. Turning it off
        // only stores "No".
        switchRelatedDepartment?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                submitIdeaActivity?.ideaSubmitModel?.idearelatedtoDept = "Yes"
                startActivity(Intent(activity,SubmitKaizenActivity::class.java))
            } else{
                submitIdeaActivity?.ideaSubmitModel?.idearelatedtoDept = "No"

            }
        }





        sectorAdapter = ArrayAdapter(requireContext(),
            R.layout.single_item_spinner_layout,sectorType)
        sectorSpinner?.adapter=sectorAdapter

        // A spinner reports position 0 when it first lays out; that call is ignored here, so no
        // business request is made until a real sector is picked.
        sectorSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                val sector = parent.selectedItem as Sector
                // Example: picking the sector at position 2 stores sectorType[2].id and calls
                // getBusiness with sectorType[2].sector. Unlike the business spinner, there is no
                // connectivity check before this call.
                if (position != 0) {
                    submitIdeaActivity?.ideaSubmitModel?.sectorLookupId = sector.id
                    getBusiness(sector.sector)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }


        businessAdapter = ArrayAdapter(requireContext(),
            R.layout.single_item_spinner_layout,businessType)
        businessSpinner?.adapter=businessAdapter

        businessSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                val business = parent.selectedItem  as Business
                // The id is stored before the position check, so choosing the placeholder also
                // writes the placeholder's id into the model.
                submitIdeaActivity?.ideaSubmitModel?.businessLookupId=business.id
                if (position != 0 && CommonMethods.isInternetConnected(activity)) {
                    getDepartment(business.ideatorBusinessDesc)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }


        departmentAdapter = ArrayAdapter(requireContext(),
            R.layout.single_item_spinner_layout,departmentType)
        departmentSpinner?.adapter=departmentAdapter

        departmentSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                val department = parent.selectedItem  as Department
                // The placeholder at position 0 leaves departmentLookUpId at whatever it held
                // before.
                if (position != 0) {
                    submitIdeaActivity?.ideaSubmitModel?.departmentLookUpId=department.id
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }


        return mainView
    }
    /**
     * Shows a progress dialog, fetches the sector list, and appends it to sectorType after the
     * placeholder. The dialog is dismissed on success and on failure alike. A failed call shows no
     * message and leaves the spinner with only the placeholder.
     */
    fun getSector(){
        val dialog=CommonMethods.progressDialogActivity(activity)
        dialog.show()
        // Sectors use the FMS client factory, while businesses and departments use getGsonClient.
        val builder = APIClient.getGsonFMSClient(activity?.applicationContext)
        val apii = builder!!.create(APIInterface::class.java)
        val call: Call<List<Sector>> = apii.getSectorRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getSectorMaster")
        call.enqueue(object : Callback<List<Sector>> {
            override fun onResponse(
                call: Call<List<Sector>>,
                response: Response<List<Sector>>
            ) {
                dialog.dismiss()
                try {
                    val sectorList=response.body()
                    // A null body, such as from an unsuccessful HTTP status, leaves the list and
                    // the adapter untouched.
                    if(sectorList!=null){
                        for (i in 0 until sectorList.size){
                            sectorType.add(sectorList[i])
                        }
                        sectorAdapter.notifyDataSetChanged()
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<Sector>>, t: Throwable) {
                dialog.dismiss()
            }
        })
    }
    /**
     * Posts the chosen sector name as JSON, for example {"Sector": "<name>"}, and replaces the
     * business list with the result.
     */
    fun getBusiness(sector:String){
        val dialog=CommonMethods.progressDialogActivity(activity)
        dialog.show()
        var jsonObject:JSONObject?= null
        try {
            jsonObject= JSONObject()
            jsonObject!!.put("Sector", sector)
        }catch (e:Exception){
            e.printStackTrace()

        }
        // The body is built from the JSON object's text form, with the content type given as
        // application/json.
        var body=RequestBody.create(MediaType.parse("application/json"),jsonObject.toString())
        val builder = APIClient.getGsonClient(activity?.applicationContext)
        val apii = builder!!.create(APIInterface::class.java)
        val call: Call<List<Business>> = apii.getBusinessRest(body,"http://203.0.113.10:8014/FMSAPI/api/Syberex/getBusinessMaster")
        call.enqueue(object : Callback<List<Business>> {
            override fun onResponse(
                call: Call<List<Business>>,
                response: Response<List<Business>>
            ) {
                dialog.dismiss()
                try {
                    val businessList=response.body()
                    // The list is cleared and the placeholder re-added before the new items, so
                    // repeated sector choices do not pile up entries. Here the placeholder text is
                    // "Select Business", which differs in case from the one added in onCreateView.
                    businessType?.clear()
                    businessType?.add(Business(ideatorBusinessDesc = "Select Business"))
                    if(businessList!=null) {
                        for (i in 0 until businessList.size){
                            businessType?.add(businessList[i])
                        }

                    }
                    // The adapter is notified even when the body is null, so a failed lookup
                    // leaves only the placeholder visible.
                    businessAdapter.notifyDataSetChanged()
                }catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            override fun onFailure(call: Call<List<Business>>, t: Throwable) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Same flow as getBusiness, but the business description is sent under the key
     * Ideator_BusinessDesc and the result fills the department spinner.
     */
    fun getDepartment(business:String){
        val dialog=CommonMethods.progressDialogActivity(activity)
        dialog.show()
        var jsonObject: JSONObject?= null
        try {
            jsonObject= JSONObject()
            jsonObject!!.put("Ideator_BusinessDesc", business)
        }catch (e:Exception){
            e.printStackTrace()

        }
        var body= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString())
        val builder = APIClient.getGsonClient(activity?.applicationContext)
        val apii = builder!!.create(APIInterface::class.java)
        val call: Call<List<Department>> = apii.getDepartmentRest(body,"http://203.0.113.10:8014/FMSAPI/api/Syberex/getDepartmentMaster")
        call.enqueue(object : Callback<List<Department>> {
            override fun onResponse(
                call: Call<List<Department>>,
                response: Response<List<Department>>
            ) {
                dialog.dismiss()
                try {
                    val departmentList=response.body()
                    // The list is cleared and the "Select Department" placeholder re-added before
                    // the results. The adapter is then notified even when the body is null, so an
                    // empty result shows only the placeholder.
                    departmentType?.clear()
                    departmentType?.add(Department(department = "Select Department"))
                    if(departmentList!=null) {
                        for (i in 0 until departmentList.size){
                            departmentType?.add(departmentList[i])
                        }
                    }
                    departmentAdapter.notifyDataSetChanged()
                }catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // On failure the department list keeps whatever it showed before.
            override fun onFailure(call: Call<List<Department>>, t: Throwable) {
                dialog.dismiss()
            }
        })


    }
    /**
     * Builds the fragment with param1 in its arguments bundle, which the system keeps across
     * recreation, and hands it the host activity directly.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String,submitIdeaActivity: SubmitIdeaActivity) =
            Step1Fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
                this.submitIdeaActivity=submitIdeaActivity
            }
    }
}
