/*
 * Second step of the idea form: six selection spinners and a mobile-number field, each copying its
 * value straight into the host activity's ideaSubmitModel, so this step keeps no state of its own.
 * Sector, business and department cascade: picking a sector posts its name to fetch that sector's
 * businesses, and picking a business posts its description to fetch departments. Every list keeps
 * a placeholder at index 0, and all listeners skip position 0, so the placeholder never writes an
 * id. The lists and adapters are built in onCreateView before getSector and getLocation run,
 * because those callbacks add to the lists and notify the adapters.
 */
package com.syberex.ui.idea.subfragment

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
import androidx.fragment.app.Fragment

import com.syberex.R
import com.syberex.ui.idea.SubmitIdeaActivity
import com.syberex.ui.idea.model.restmodel.Business
import com.syberex.ui.idea.model.restmodel.Department
import com.syberex.ui.idea.model.restmodel.Location
import com.syberex.ui.idea.model.restmodel.Sector
import com.syberex.ui.idea.model.sector.Fields
import com.syberex.ui.idea.model.sector.SectorData
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit

private const val ARG_PARAM1 = "param1"
class Step2Fragment : Fragment() {
    /**
     * Each adapter wraps the list of the same kind below directly, so the network callbacks change
     * the list and then call notifyDataSetChanged to redraw the spinner.
     */
    private lateinit var sectorAdapter: ArrayAdapter<Sector>
    private lateinit var businessAdapter: ArrayAdapter<Business>
    private lateinit var departmentAdapter: ArrayAdapter<Department>
    private lateinit var areaAdapter: ArrayAdapter<Fields>
    private lateinit var locationAdapter: ArrayAdapter<Location>

    private var mainView:View?=null
    private var sectorSpinner: AppCompatSpinner?=null
    private var businessSpinner: AppCompatSpinner?=null
    private var departmentSpinner: AppCompatSpinner?=null
    private var yearSpinner: AppCompatSpinner?=null
    private var areaSpinner: AppCompatSpinner?=null
    private var locationSpinner: AppCompatSpinner?=null
    /**
     * Created afresh in every onCreateView holding just a placeholder; the fetch callbacks add
     * server items after it, so position i in a spinner is element i of its list.
     */
    private lateinit var sectorType:ArrayList<Sector>
    private lateinit var businessType:ArrayList<Business>
    private lateinit var departmentType:ArrayList<Department>
    private lateinit var areaType:ArrayList<Fields>
    private lateinit var locationType:ArrayList<Location>

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Host screen whose ideaSubmitModel receives every value. newInstance assigns it directly, but
     * a plain field is not restored when the system re-creates the fragment, so onCreate falls
     * back to the attached activity; if that is not a SubmitIdeaActivity the field stays null and
     * every ?. write below is skipped.
     */
    private var submitIdeaActivity: SubmitIdeaActivity?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // param1 comes from the arguments bundle written by newInstance, which, unlike the
        // activity field, survives re-creation.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
        if (submitIdeaActivity == null) {
            submitIdeaActivity = activity as? SubmitIdeaActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching (false), because the fragment manager adds the returned view
        // to the container itself.
        mainView =  inflater.inflate(R.layout.fragment_step2, container, false)
        sectorType= ArrayList()
        businessType= ArrayList()
        departmentType= ArrayList()
        sectorType.add(Sector(sector = "Select ideator sector"))
        businessType.add(Business(ideatorBusinessDesc = "Select ideator business"))
        departmentType.add(Department(department = "Select ideator department"))

        areaType= ArrayList()
        locationType= ArrayList()
        areaType.add(Fields(title = "Select area"))
        locationType.add(Location(location = "Select location"))

        val mobileEt:EditText?=mainView?.findViewById(R.id.mobile_et)
        sectorSpinner=mainView?.findViewById(R.id.ideator_sector_sp)
        businessSpinner=mainView?.findViewById(R.id.ideator_business_sp)
        departmentSpinner=mainView?.findViewById(R.id.ideator_department_sp)
        yearSpinner=mainView?.findViewById(R.id.year_sp)
        areaSpinner=mainView?.findViewById(R.id.area_sp)
        locationSpinner=mainView?.findViewById(R.id.location_sp)
        // Prefills the stored number so returning to this step shows it; setText runs before the
        // watcher is added, so this prefill does not write back into the model.
        if(submitIdeaActivity?.ideaSubmitModel?.ideatorMobileNo.isNullOrEmpty()){
            mobileEt?.setText("")
        }else{
            mobileEt?.setText(submitIdeaActivity?.ideaSubmitModel?.ideatorMobileNo)
        }

        mobileEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Copies the whole text after every edit, so the model always matches the field;
            // deleting everything stores an empty string, not null.
            override fun afterTextChanged(s: Editable?) {
                submitIdeaActivity?.ideaSubmitModel?.ideatorMobileNo=s.toString()
            }
        })
        sectorAdapter= ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, sectorType)
        sectorSpinner?.adapter=sectorAdapter
        sectorSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, i: Int, l: Long
            ) {
                // selectedItem is the entry at position i, so the cast matches the Sector list
                // behind this adapter.
                val item: Sector = parent.selectedItem as Sector
                // Position 0 is the placeholder, so it is ignored and the previous id stays in the
                // model. Picking the third entry (i = 2) stores sectorType[2].id and requests the
                // businesses for sectorType[2].sector.
                if (i!= 0) {
                    submitIdeaActivity?.ideaSubmitModel?.ideatorSectorLookupId=item.id

                    getBusiness(item.sector)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        businessAdapter= ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, businessType)
        businessSpinner?.adapter=businessAdapter

        businessSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, i: Int, l: Long
            ) {
                // Stores the business id, then asks for its departments only when a connection is
                // present; offline, the department spinner keeps whatever it listed before.
                val item: Business = parent.selectedItem as Business
                if (i!= 0) {
                    submitIdeaActivity?.ideaSubmitModel?.ideatorBusinessLookupId=item.id
                    if(CommonMethods.isInternetConnected(activity)){
                        getDepartment(item.ideatorBusinessDesc)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        departmentAdapter= ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, departmentType)
        departmentSpinner?.adapter=departmentAdapter
        departmentSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, i: Int, l: Long
            ) {
                val item: Department = parent.selectedItem as Department
                if (i!= 0) {
                    // Department ends the cascade: only its id is stored and nothing further is
                    // fetched.
                    submitIdeaActivity?.ideaSubmitModel?.ideatorDepartmentLookupId=item.id
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // No adapter is set on this spinner here, and the listener casts the selection to String,
        // so its entries must be strings; the chosen text itself, not an id, goes into
        // yearLookupId.
        yearSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, i: Int, l: Long
            ) {
                val item: String = parent.selectedItem as String
                if (i!= 0) {
                    submitIdeaActivity?.ideaSubmitModel?.yearLookupId=item
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Starts with only the placeholder; items reach this list only through getArea.
        areaAdapter= ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, areaType)
        areaSpinner?.adapter=areaAdapter
        areaSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, i: Int, l: Long
            ) {
                val item: Fields = parent.selectedItem as Fields
                if (i!= 0) {
                    submitIdeaActivity?.ideaSubmitModel?.areaLookupId=item.id
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        locationAdapter= ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, locationType)
        locationSpinner?.adapter=locationAdapter
        locationSpinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, i: Int, l: Long
            ) {
                val item: Location = parent.selectedItem as Location
                if (i!= 0) {
                    submitIdeaActivity?.ideaSubmitModel?.locationLookupId=item.id
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Only sectors and locations load when the view is created; businesses and departments
        // wait for a selection. Without a connection neither request runs and both spinners show
        // only their placeholder.
        if(CommonMethods.isInternetConnected(activity)) {
            getSector()
            getLocation()
        }
        return mainView
    }
    /**
     * Requests the sector list behind a progress dialog that both the success and the failure
     * callback dismiss. Returned sectors are appended after what the list already holds rather
     * than replacing it; a null body leaves the list unchanged, and a parse exception is printed
     * and dropped.
     */
    fun getSector(){
        val dialog= CommonMethods.progressDialogActivity(activity)
        dialog.show()
        val manager: Retrofit? = APIClient.getGsonFMSClient(activity?.applicationContext)
        val apii = manager?.create(APIInterface::class.java)
        val data: Call<List<Sector>> = apii!!.getSectorRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getSectorMaster");
        data.enqueue(object: Callback<List<Sector>> {
            override fun onResponse(call: Call<List<Sector>>, response: retrofit2.Response<List<Sector>>) {
                dialog.dismiss()
                try{
                    val fields=response.body()
                    if(fields!=null){
                        for(i in fields.indices){
                            sectorType.add(fields.get(i))
                        }
                        sectorAdapter.notifyDataSetChanged()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call<List<Sector>>, t: Throwable) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Posts {"Sector": sector} as JSON and rebuilds the business list from the reply. The list is
     * cleared and the placeholder re-added before the null check, so a reply with no body leaves
     * only the placeholder, and the adapter is notified either way. Example: a sector named North
     * sends {"Sector":"North"}.
     */
    fun getBusiness(sector:String){
        val dialog= CommonMethods.progressDialogActivity(activity)
        dialog.show()
        var jo: JSONObject? =null
        try {
             jo= JSONObject()
            jo.put("Sector",sector)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The JSONObject's text form becomes the request body, sent with media type
        // application/json.
        val body: RequestBody=RequestBody.create(MediaType.parse("application/json"), jo.toString())

        // This request goes through getGsonClient, while getSector uses getGsonFMSClient.
        val manager: Retrofit? = APIClient.getGsonClient(activity?.applicationContext)
        val apii = manager?.create(APIInterface::class.java)
        val data: Call<List<Business>> = apii!!.getBusinessRest(body,"http://203.0.113.10:8014/FMSAPI/api/Syberex/getBusinessMaster");
        data.enqueue(object: Callback<List<Business>> {
            override fun onResponse(call: Call<List<Business>>, response: retrofit2.Response<List<Business>>) {
                dialog.dismiss()
                try{
                    val fields=response.body()
                    // Clearing first drops the businesses of the previously chosen sector, so
                    // entries from two sectors never mix in the spinner.
                    businessType.clear()
                    businessType.add(Business(ideatorBusinessDesc = "Select ideator business"))
                    if(fields!=null){
                        for(i in fields.indices){
                            businessType.add(fields.get(i))
                        }
                    }
                    businessAdapter.notifyDataSetChanged()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call<List<Business>>, t: Throwable) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Same pattern as getBusiness: posts {"Ideator_BusinessDesc": business}, then replaces the
     * department list with the placeholder plus the reply, notifying the adapter even when the
     * body is null.
     */
    fun getDepartment(business:String){
        val dialog= CommonMethods.progressDialogActivity(activity)
        dialog.show()
        var jo: JSONObject? =null
        try {
            jo= JSONObject()
            jo.put("Ideator_BusinessDesc",business)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body: RequestBody=RequestBody.create(MediaType.parse("application/json"), jo.toString())

        val manager: Retrofit? = APIClient.getGsonClient(activity?.applicationContext)
        val apii = manager?.create(APIInterface::class.java)
        val data: Call<List<Department>> = apii!!.getDepartmentRest(body,"http://203.0.113.10:8014/FMSAPI/api/Syberex/getDepartmentMaster");
        data.enqueue(object: Callback<List<Department>> {
            override fun onResponse(call: Call<List<Department>>, response: retrofit2.Response<List<Department>>) {
                dialog.dismiss()
                try{
                    val fields=response.body()
                    departmentType.clear()
                    departmentType.add(Department(department = "Select ideator department"))
                    if(fields!=null){
                        for(i in fields.indices){
                            departmentType.add(fields.get(i))
                        }
                    }
                    departmentAdapter.notifyDataSetChanged()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call<List<Department>>, t: Throwable) {
                dialog.dismiss()
            }
        })
    }


    /**
     * Loads areas without a progress dialog. Each reply item wraps a Fields entry, which is added
     * after the placeholder; the spinner then moves to the first entry whose id equals the stored
     * areaLookupId, so a saved choice is shown again. A missing items list or an item with null
     * fields throws inside the try, is only printed, and stops the fill there without notifying
     * the adapter.
     */
    fun getArea(){
        val manager: Retrofit? = APIClient.getGsonClient(activity?.applicationContext)
        val apii = manager?.create(APIInterface::class.java)
        val data: Call<SectorData> = apii!!.getArea("https://graph.microsoft.com/v1.0/sites/tenant.sharepoint.example,00000000-0000-0000-0000-000000000000,00000000-0000-0000-0000-000000000000/lists/Area?expand=columns,items(expand=fields)");
        data.enqueue(object: Callback<SectorData> {
            override fun onResponse(call: Call<SectorData>, response: retrofit2.Response<SectorData>) {
                try{
                    val fields=response.body()
                    areaType.clear()

                    areaType.add(Fields(title = "Select area"))

                    if(fields!=null){
                        for(i in fields.items!!.indices){
                            areaType.add(fields.items?.get(i)?.fields!!)
                        }

                        areaAdapter.notifyDataSetChanged()

                        for(i in areaType.indices){
                            if(areaType[i].id== submitIdeaActivity?.ideaSubmitModel?.areaLookupId){
                                // When the matching index is not 0, the spinner's listener
                                // receives it and writes the same id back, leaving the model
                                // unchanged.
                                areaSpinner?.setSelection(i)
                                break
                            }
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call<SectorData>, t: Throwable) {
            }
        })
    }

    /**
     * Loads locations without a progress dialog and replaces the list with the placeholder plus
     * the reply; with a null body only the placeholder remains and the adapter is not notified. A
     * location is then preselected as the comment in the loop describes.
     */
    fun getLocation(){
        val manager: Retrofit? = APIClient.getGsonClient(activity?.applicationContext)
        val apii = manager?.create(APIInterface::class.java)
        val data: Call<List<Location>> = apii!!.getLocationRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getLocationMaster");
        data.enqueue(object: Callback<List<Location>> {
            override fun onResponse(call: Call<List<Location>>, response: retrofit2.Response<List<Location>>) {
                try{
                    val fields=response.body()
                    locationType.clear()
                    locationType.add(Location(location = "Select location"))

                    if(fields!=null){
                        for(i in fields.indices){
                            locationType.add(fields.get(i))
                        }
                        locationAdapter.notifyDataSetChanged()


                        // The branch condition does not change during the loop, so one branch
                        // applies to every entry. Example: with no locationLookupId in the model
                        // and fields.locationLookupLookupId equal to "7", the first entry whose id
                        // is "7" is selected; with no match the spinner stays where it was.
                        for(i in locationType.indices){
                            // Without a location picked in this session, preselect the one stored on the idea
                            if(submitIdeaActivity?.ideaSubmitModel?.locationLookupId.isNullOrEmpty()){
                                if(locationType[i].id== submitIdeaActivity?.fields?.locationLookupLookupId){
                                    locationSpinner?.setSelection(i)
                                    break
                                }
                            }else{
                                if(locationType[i].id== submitIdeaActivity?.ideaSubmitModel?.locationLookupId){
                                    locationSpinner?.setSelection(i)
                                    break
                                }
                            }
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call<List<Location>>, t: Throwable) {
            }
        })
    }

    /**
     * param1 goes into the arguments bundle, which survives re-creation; the activity is stored as
     * a plain field, which onCreate recovers after re-creation.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String,submitIdeaActivity1: SubmitIdeaActivity) =
            Step2Fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
                submitIdeaActivity=submitIdeaActivity1
            }
    }
}
