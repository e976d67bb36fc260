/*
 * Edits part of the host activity's homeKaizenModel draft through a title field, lookup spinners
 * and three date labels. Sectors are requested when the view is created. Picking a sector resets
 * the department and requests that sector's businesses, and picking a business requests its
 * departments; each response refills a list that an ArrayAdapter wraps. Listeners write straight
 * into the draft instead of keeping copies here, and onCreateView reads the title and dates back
 * from it. One date-picker helper routes each picked date by the label's id and refuses a
 * completion date that is not after the identification date.
 */
package com.syberex.ui.kaizen.subfragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment

import com.syberex.R
import com.syberex.ui.idea.model.restmodel.Business
import com.syberex.ui.idea.model.restmodel.Department
import com.syberex.ui.idea.model.restmodel.Sector
import com.syberex.ui.idea.model.sector.Fields
import com.syberex.ui.idea.model.sector.SectorData
import com.syberex.ui.kaizen.SubmitKaizenActivity
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods

import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class Step1Fragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Root view from onCreateView; the click listeners look the date labels up through it each
     * time.
     */
    private var mainView: View? = null
    private var sectorSpinner: AppCompatSpinner? = null
    private var businessSpinner: AppCompatSpinner? = null
    private var departmentSpinner: AppCompatSpinner? = null
    private var financialSpinner: AppCompatSpinner? = null
    /**
     * Lists backing the spinner adapters. Index 0 of each holds a prompt entry, re-added whenever
     * a response replaces the contents, so real entries start at position 1.
     */
    private lateinit var sectorType: ArrayList<Sector>
    private lateinit var businessType: ArrayList<Business>
    private lateinit var departmentType: ArrayList<Department>
    private lateinit var financialType: ArrayList<Fields>
    /**
     * Each adapter wraps its list directly, so the lists are changed in place and
     * notifyDataSetChanged is what makes the spinner show new entries; reassigning a list would
     * detach it from its adapter.
     */
    private lateinit var sectorAdapter: ArrayAdapter<Sector>
    private lateinit var businessAdapter: ArrayAdapter<Business>
    private lateinit var departmentAdapter: ArrayAdapter<Department>
    private lateinit var financialAdapter: ArrayAdapter<Fields>
    /**
     * Host activity whose homeKaizenModel is the draft every field here reads from and writes to.
     * newInstance sets it directly; onAttach fills it when it is still null.
     */
    private var submitKaizenActivity: SubmitKaizenActivity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a reference newInstance already gave. After the system recreates the fragment the
        // field starts null and the safe cast supplies it, leaving it null if the host is another
        // activity, in which case every draft read and write below is skipped by the safe calls.
        if (submitKaizenActivity == null)
            submitKaizenActivity = context as? SubmitKaizenActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mainView = inflater.inflate(R.layout.fragment_step4, container, false)
        // Fresh lists on every view creation, so a rebuilt view starts from the prompts alone
        // rather than stacking entries from an earlier response.
        sectorType = ArrayList()
        businessType = ArrayList()
        departmentType = ArrayList()
        // Placeholders carry an empty id, and every selection listener ignores position 0, so the
        // prompt text is never stored as a lookup id.
        sectorType.add(Sector(sector = "Select ideator sector"))
        businessType.add(Business(ideatorBusinessDesc = "Select ideator business"))
        departmentType.add(Department(department = "Select ideator department"))
        financialType = ArrayList()
        financialType.add(Fields(title = "Select financial year"))
        // Only starts the request; its callback appends to sectorType and notifies sectorAdapter,
        // which is assigned further down in this method. Offline, the sector spinner keeps just
        // its prompt.
        if (CommonMethods.isInternetConnected(activity))
            getSector()

        val titleEdittext = mainView?.findViewById<EditText>(R.id.title_et)
        sectorSpinner = mainView?.findViewById<AppCompatSpinner>(R.id.sector_sp)
        businessSpinner = mainView?.findViewById<AppCompatSpinner>(R.id.business_sp)
        departmentSpinner = mainView?.findViewById<AppCompatSpinner>(R.id.department_sp)
        financialSpinner = mainView?.findViewById<AppCompatSpinner>(R.id.financial_year_sp)
        // setText runs before the watcher is attached, so restoring the draft's title does not
        // write it back.
        titleEdittext?.setText(submitKaizenActivity?.homeKaizenModel?.kaizenTitle)

        titleEdittext?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The full text is copied on every edit, so the draft holds the latest title
                // whenever anything reads it; clearing the field stores an empty string.
                submitKaizenActivity?.homeKaizenModel?.kaizenTitle = s.toString()
            }
        })
        sectorAdapter =
            ArrayAdapter<Sector>(requireContext(), R.layout.single_item_spinner_layout, sectorType)
        sectorSpinner?.adapter = sectorAdapter
        sectorSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val sector: Sector = parent.selectedItem as Sector
                if (position != 0) {
                    submitKaizenActivity?.homeKaizenModel?.sectorLookupId = sector.id
                    // A new sector invalidates any department chosen under the old one: the list
                    // shrinks to its prompt and the prompt's id is copied into departmentLookupId
                    // before businesses are requested by the sector's display name. The business
                    // list keeps its old entries until getBusiness's response replaces them.
                    departmentType.clear()
                    departmentType.add(Department(department = "Select ideator department"))
                    departmentAdapter.notifyDataSetChanged()
                    submitKaizenActivity?.homeKaizenModel?.departmentLookupId = departmentType[0].id
                    getBusiness(sector.sector)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        businessAdapter = ArrayAdapter<Business>(
            requireContext(),
            R.layout.single_item_spinner_layout,
            businessType
        )
        businessSpinner?.adapter = businessAdapter
        businessSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val business: Business = parent.selectedItem as Business
                // As in the other spinners, the id is only written after the position check, so
                // the placeholder never overwrites it.
                if (position != 0) {
                    // Stores the business id, then requests departments by the business
                    // description text; when offline the department list keeps what it had.
                    submitKaizenActivity?.homeKaizenModel?.businessLookupId = business.id
                    if (CommonMethods.isInternetConnected(activity))
                        getDepartment(business.ideatorBusinessDesc)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        departmentAdapter = ArrayAdapter<Department>(
            requireContext(),
            R.layout.single_item_spinner_layout,
            departmentType
        )
        departmentSpinner?.adapter = departmentAdapter
        departmentSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val department: Department = parent.selectedItem as Department
                if (position != 0) {
                    // Only the department id is stored; the department list itself changes only
                    // through the sector listener and getDepartment.
                    submitKaizenActivity?.homeKaizenModel?.departmentLookupId = department.id
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        financialSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val financialYearType: String = parent?.selectedItem as String
                // Unlike the other spinners, position 0 clears the stored year to an empty string,
                // and a real choice stores the selected item itself rather than an id field.
                if (position != 0) {
                    submitKaizenActivity?.homeKaizenModel?.financialYearLookupId =
                        financialYearType
                } else
                    submitKaizenActivity?.homeKaizenModel?.financialYearLookupId = ""

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // A draft without an upload date gets today's date both on the label and in the model, so
        // it is set even if the picker is never opened; otherwise the saved value is shown.
        if (submitKaizenActivity?.homeKaizenModel?.uploadDate.isNullOrEmpty()) {
            mainView?.findViewById<TextView>(R.id.uploading_date_tv)!!.text =
                CommonMethods.getDateMMDDYYYY(Date())
            submitKaizenActivity?.homeKaizenModel?.uploadDate =
                CommonMethods.getDateMMDDYYYY(Date())
        } else
            mainView?.findViewById<TextView>(R.id.uploading_date_tv)!!.text =
                submitKaizenActivity?.homeKaizenModel?.uploadDate
        // Identification and completion dates have no default and are shown exactly as the draft
        // holds them.
        mainView?.findViewById<TextView>(R.id.identification_date_tv)!!.text =
            submitKaizenActivity?.homeKaizenModel?.identificationDate
        mainView?.findViewById<TextView>(R.id.completion_date_tv)!!.text =
            submitKaizenActivity?.homeKaizenModel?.completionDate


        mainView?.findViewById<LinearLayout>(R.id.uploading_date_lay)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Each row hands showDatePicker its own label, whose id decides which draft field
                // the picked date goes to.
                showDatePicker(mainView?.findViewById<TextView>(R.id.uploading_date_tv)!!)
            }
        })
        mainView?.findViewById<LinearLayout>(R.id.identification_date_lay)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                showDatePicker(mainView?.findViewById<TextView>(R.id.identification_date_tv)!!)
            }
        })
        mainView?.findViewById<LinearLayout>(R.id.completion_date_lay)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Completion depends on the identification date, so its picker does not open until
                // one is stored; showDatePicker checks again before storing.
                if (!submitKaizenActivity?.homeKaizenModel?.identificationDate.isNullOrEmpty()) {
                    showDatePicker(mainView?.findViewById<TextView>(R.id.completion_date_tv)!!)

                } else {
                    Toast.makeText(
                        activity,
                        "Please select identification date",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
        return mainView
    }

    /**
     * Loads all sectors and appends them after the prompt without clearing, relying on
     * onCreateView having just rebuilt sectorType. The progress dialog is dismissed in both
     * callbacks.
     */
    fun getSector() {
        val progressDialog = CommonMethods.progressDialogActivity(activity)
        progressDialog.show()

        var apii: APIInterface? = null
        // Uses the FMS client variant, while getBusiness and getDepartment use getGsonClient.
        val client = APIClient.getGsonFMSClient(activity?.applicationContext)

        if (client != null) {
            apii = client.create(APIInterface::class.java)
        }
        val callable =
            apii!!.getSectorRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getSectorMaster")
        callable.enqueue(object : Callback<List<Sector>> {
            override fun onFailure(call: Call<List<Sector>>, t: Throwable) {
                progressDialog.dismiss()


            }

            override fun onResponse(call: Call<List<Sector>>, response: Response<List<Sector>>) {
                progressDialog.dismiss()
                try {
                    // Retrofit gives a null body for a non-2xx response, which leaves only the
                    // prompt and skips the notify.
                    val myObject = response.body()
                    if (myObject != null) {
                        for (i in 0 until myObject.size) {
                            sectorType.add(myObject.get(i))
                        }
                        // Notifying once after the loop redraws the spinner a single time for all
                        // new entries.
                        sectorAdapter.notifyDataSetChanged()
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        })
    }

    /**
     * Requests the businesses belonging to one sector, identified by its display name rather than
     * its id.
     */
    fun getBusiness(sector: String) {
        val progressDialog = CommonMethods.progressDialogActivity(activity)
        progressDialog.show()

        var apii: APIInterface? = null
        var myObjects: JSONObject? = null
        try {
            myObjects = JSONObject()
            myObjects.put("Sector", sector)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The body is the JSON text of that object, a one-key object such as {"Sector":"A"}, sent
        // as application/json.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            myObjects.toString()
        )
        val client = APIClient.getGsonClient(activity?.applicationContext)

        if (client != null) {
            apii = client.create(APIInterface::class.java)
        }
        val callable =
            apii!!.getBusinessRest(
                body,
                "http://203.0.113.10:8014/FMSAPI/api/Syberex/getBusinessMaster"
            )
        callable.enqueue(object : Callback<List<Business>> {
            override fun onFailure(call: Call<List<Business>>, t: Throwable) {
                progressDialog.dismiss()


            }

            override fun onResponse(
                call: Call<List<Business>>,
                response: Response<List<Business>>
            ) {
                // The dialog is closed before parsing, so an exception below still leaves no
                // dialog on screen.
                progressDialog.dismiss()
                try {
                    val myObject = response.body()
                    // The list is cleared and the placeholder re-added, so index 0 stays the
                    // prompt when the sector changes. The adapter is notified whether or not a
                    // body arrives.
                    businessType.clear()
                    businessType.add(Business(ideatorBusinessDesc = "Select ideator business"))
                    if (myObject != null) {
                        for (i in 0 until myObject.size) {
                            businessType.add(myObject.get(i))
                        }
                    }
                    businessAdapter.notifyDataSetChanged()

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        })
    }

    /**
     * Mirrors getBusiness with the key Ideator_BusinessDesc; the response replaces the department
     * list with the prompt first and leaves departmentLookupId untouched, so a previously chosen
     * id stays until a new department is picked.
     */
    fun getDepartment(business: String) {
        val progressDialog = CommonMethods.progressDialogActivity(activity)
        progressDialog.show()

        var apii: APIInterface? = null
        var myObjects: JSONObject? = null
        try {
            myObjects = JSONObject()
            myObjects.put("Ideator_BusinessDesc", business)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            myObjects.toString()
        )
        val client = APIClient.getGsonClient(activity?.applicationContext)

        if (client != null) {
            apii = client.create(APIInterface::class.java)
        }
        val callable =
            apii!!.getDepartmentRest(
                body,
                "http://203.0.113.10:8014/FMSAPI/api/Syberex/getDepartmentMaster"
            )
        callable.enqueue(object : Callback<List<Department>> {
            override fun onFailure(call: Call<List<Department>>, t: Throwable) {
                progressDialog.dismiss()


            }

            override fun onResponse(
                call: Call<List<Department>>,
                response: Response<List<Department>>
            ) {
                progressDialog.dismiss()
                try {
                    val myObject = response.body()
                    // Cleared and re-prompted on every response so repeated business picks do not
                    // accumulate departments; a null body still leaves the prompt and notifies.
                    departmentType.clear()
                    departmentType.add(Department(department = "Select ideator department"))
                    if (myObject != null) {
                        for (i in 0 until myObject.size) {
                            departmentType.add(myObject.get(i))
                        }
                    }
                    departmentAdapter.notifyDataSetChanged()

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        })
    }

    /**
     * Shows no progress dialog and ignores failures; a response rebuilds the financial-year list
     * from each item's fields object and then tries to reselect the stored year.
     */
    fun getFinancialYear() {

        var apii: APIInterface? = null
        val client = APIClient.getGsonClient(activity?.applicationContext)

        if (client != null) {
            apii = client.create(APIInterface::class.java)
        }
        val callable =
            apii!!.getFinancialYear("https://graph.microsoft.com/v1.0/sites/tenant.sharepoint.example,00000000-0000-0000-0000-000000000000,00000000-0000-0000-0000-000000000001/lists/FinancialYear?expand=columns,items(expand=fields)")
        callable.enqueue(object : Callback<SectorData?> {
            override fun onFailure(call: Call<SectorData?>, t: Throwable) {


            }

            override fun onResponse(
                call: Call<SectorData?>,
                response: Response<SectorData?>
            ) {
                try {
                    val myObject = response.body()
                    financialType.clear()
                    financialType.add(Fields(title = "Select financial year"))
                    if (myObject != null) {
                        // items and each fields are unwrapped with !!, so a missing one throws
                        // into the catch below, leaving the list with the prompt and whatever
                        // items were added before it.
                        for (i in 0 until myObject.items?.size!!) {
                            financialType.add(myObject.items?.get(i)?.fields!!)
                        }
                        financialAdapter.notifyDataSetChanged()

                        // Preselect the stored financial year, falling back to the loaded kaizen's value
                        for (i in 0 until financialType.size) {
                            // The stored-id test does not change inside the loop, so one branch
                            // decides the whole scan. break stops at the first equal id: if entry
                            // 2's id equals the stored one, setSelection(2) runs; with no match
                            // the selection is left alone.
                            if (!submitKaizenActivity?.homeKaizenModel?.financialYearLookupId.isNullOrEmpty()) {
                                if (financialType.get(i).id == submitKaizenActivity?.homeKaizenModel?.financialYearLookupId) {
                                    financialSpinner?.setSelection(i)
                                    break
                                }
                            } else {
                                if (financialType.get(i).id == submitKaizenActivity?.fields?.financialYearLookupLookupId) {
                                    financialSpinner?.setSelection(i)
                                    break
                                }
                            }
                        }
                    }

                } catch (error: Exception) {
                    error.printStackTrace()
                }
            }

        })
    }

    /**
     * Opens a dialog preset to today and writes the picked date, formatted as month/day/year
     * without zero padding, to the draft field and label matching textView's id; other ids are
     * ignored.
     */
    private fun showDatePicker(textView: TextView) {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DATE]
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    datePicker: DatePicker,
                    year: Int,
                    month: Int,
                    dayOfMonth: Int
                ) {
                    var month = month

                    // DatePicker months count from 0, so month index 2 with day 5 becomes "3/5/"
                    // followed by the year.
                    month += 1
                    try {
                        if (textView.id == R.id.uploading_date_tv) {
                            submitKaizenActivity?.homeKaizenModel?.uploadDate =
                                "$month/$dayOfMonth/$year"
                            textView.text = "$month/$dayOfMonth/$year"
                        } else if (textView.id == R.id.identification_date_tv) {
                            submitKaizenActivity?.homeKaizenModel?.identificationDate =
                                "$month/$dayOfMonth/$year"
                            textView.text = "$month/$dayOfMonth/$year"
                        } else if (textView.id == R.id.completion_date_tv) {
                            // Stored only when the identification date is strictly earlier;
                            // picking the identification day itself or any earlier day shows a
                            // toast and changes nothing.
                            if (!submitKaizenActivity?.homeKaizenModel?.identificationDate.isNullOrEmpty()) {
                                if (CommonMethods.getDateFromMDY(submitKaizenActivity?.homeKaizenModel?.identificationDate).before(
                                        CommonMethods.getDateFromMDY(
                                            "$month/$dayOfMonth/$year"
                                        )
                                    )
                                ) {
                                    textView.text = "$month/$dayOfMonth/$year"
                                    submitKaizenActivity?.homeKaizenModel?.completionDate =
                                        "$month/$dayOfMonth/$year"
                                } else {
                                    Toast.makeText(
                                        activity,
                                        "Completion date should be following identification date",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }


                            } else {
                                Toast.makeText(
                                    activity,
                                    "Please select identification date",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                    } catch (e: Exception) {
                        // A date string getDateFromMDY cannot parse ends up here, leaving the
                        // draft and label unchanged.
                        e.printStackTrace()
                    }
                }
            }, year, month, day
        )
        datePickerDialog.show()
    }

    companion object {
        /**
         * Creates a new instance of this fragment bound to the given activity.
         */
        @JvmStatic
        fun newInstance(submitKaizenActivity1: SubmitKaizenActivity): Step1Fragment {
            // The activity goes straight into the field, not the bundle, so it lasts only for this
            // instance; a recreated fragment gets it back through onAttach's cast.
            return Step1Fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
                this.submitKaizenActivity = submitKaizenActivity1
            }
        }
    }
}
