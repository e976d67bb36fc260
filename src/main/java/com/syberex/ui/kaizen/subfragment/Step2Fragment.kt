/*
 * Edits further fields of the host activity's homeKaizenModel draft: impact area, benefits and
 * location spinners, plus process-owner and team-member text fields with user suggestions.
 * onCreateView sets prompt entries and listeners, then, when online, requests locations, impact
 * areas and the user list. Each spinner response rebuilds its backing list in place, notifies the
 * adapter and preselects the entry matching the draft, while user responses replace the list and
 * attach a new adapter to the text fields. All selections are written straight into the draft.
 */
package com.syberex.ui.kaizen.subfragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.dalbenor.model.User
import com.syberex.R
import com.syberex.ui.idea.model.restmodel.ImpactArea
import com.syberex.ui.idea.model.restmodel.Location
import com.syberex.ui.idea.model.sector.Fields
import com.syberex.ui.kaizen.SubmitKaizenActivity
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Step2Fragment : Fragment() {


    private var param1: String? = null
    private var param2: String? = null

    private var impactAreaSpinner: AppCompatSpinner? = null
    private var benefitsSpinner: AppCompatSpinner? = null
    private var locationSpinner: AppCompatSpinner? = null
    private var usersSpinner: AppCompatSpinner? = null


    private lateinit var impactAreaAdapter: ArrayAdapter<ImpactArea>

    /**
     * Set directly by newInstance; onCreate falls back to casting the host activity when it is
     * still null, as after recreation.
     */
    private var submitKaizenActivity: SubmitKaizenActivity? = null

    private lateinit var mainView: View
    private lateinit var impactAreaType: ArrayList<ImpactArea>
    private lateinit var benefitsType: ArrayList<Fields>
    private lateinit var locationType: ArrayList<Location>
    private var handler: Handler? = null
    /**
     * Codes for getUsersFromAutocomplete selecting which field receives search results: 100
     * process owner, 101 team member.
     */
    private val TRIGGER_PROCESS_OWNER: Int = 100
    private val TRIGGER_TEAM_MEMBER: Int = 101
    private val AUTO_COMPLETE_DELAY: Long = 300


    private lateinit var benefitsAdapter: ArrayAdapter<Fields>
    private lateinit var locationAdapter: ArrayAdapter<Location>
    /**
     * Replaced wholesale by each user response rather than changed in place, so usersAdapter is
     * rebuilt around the new list each time.
     */
    private lateinit var usersList: ArrayList<User>
    private lateinit var usersAdapter: ArrayAdapter<User>


    /**
     * onCreate runs while attached, so activity is available for the fallback cast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (submitKaizenActivity == null) submitKaizenActivity = activity as? SubmitKaizenActivity
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainView = inflater.inflate(R.layout.fragment_step5, container, false)

        // New lists each time the view is made, each starting with a prompt entry at index 0 that
        // the selection listeners skip.
        impactAreaType = ArrayList()
        locationType = ArrayList()
        benefitsType=ArrayList()
        usersList= ArrayList()

        impactAreaType!!.add(
            ImpactArea(null, "Select impact area")
        )
        locationType!!.add(
            Location(location = "Select location")
        )
        benefitsType!!.add(
            Fields(title = "Select benefits")
        )


        /** Init UI */
        impactAreaSpinner = mainView.findViewById(R.id.impact_area_sp)
        benefitsSpinner = mainView.findViewById(R.id.benefits_sp)
        locationSpinner = mainView.findViewById(R.id.location_sp)
        var teamMemberEt:AutoCompleteTextView=mainView.findViewById(R.id.team_member_et)
        var processOwnerEt:AutoCompleteTextView=mainView.findViewById(R.id.process_owner_et)

        ///////////////////////////teammember
        processOwnerEt.setText(submitKaizenActivity?.homeKaizenModel?.processowner)
        // Both fields show the names stored in the draft; the matching ids are only written when a
        // suggestion is clicked.
        teamMemberEt.setText(submitKaizenActivity?.homeKaizenModel?.teamMembers)


        // threshold 1 starts suggesting after a single typed character.
        processOwnerEt.threshold=1
        teamMemberEt.threshold = 1

        // Starts empty and is shared by both fields until getUserInfo or getUsersFromAutocomplete
        // attaches a new adapter.
        usersAdapter = ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, usersList)


        processOwnerEt.setAdapter(usersAdapter)
        teamMemberEt.setAdapter(usersAdapter)
        // The item comes from the view's current adapter, so after filtering the position indexes
        // the filtered suggestions; its id and display name go into the draft. Typing a name
        // without clicking leaves the stored id unchanged.
        processOwnerEt.onItemClickListener= AdapterView.OnItemClickListener { parent, _, position, _ ->
            val selectedUser: User = parent.adapter.getItem(position) as User
             submitKaizenActivity?.homeKaizenModel?.processownerId = selectedUser.iD
            submitKaizenActivity?.homeKaizenModel?.processowner = selectedUser.userName

            // Only logs; the draft already holds the choice.
            Log.d("UserID",selectedUser.iD.toString())
            Log.d("UserMail",selectedUser.email.toString())
        }

        // Each click overwrites both teamMembersId and teamMembers, so the draft holds one team
        // member at a time.
        teamMemberEt.onItemClickListener=
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val selectedUser: User = parent.adapter.getItem(position) as User
                submitKaizenActivity?.homeKaizenModel?.teamMembersId = selectedUser.iD
                submitKaizenActivity?.homeKaizenModel?.teamMembers = selectedUser.userName

                Log.d("UserID",selectedUser.iD.toString())
                Log.d("UserMail",selectedUser.email.toString())
            }


        impactAreaAdapter = ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, impactAreaType!!)
        impactAreaSpinner?.setAdapter(impactAreaAdapter)
        impactAreaSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                adapterView: AdapterView<*>, view: View?,
                position: Int,
                id: Long
            ) {
                val item: ImpactArea = adapterView.selectedItem as ImpactArea
                if (position != 0) {
                    // The id is stored via toString so the draft keeps it as text; position 0
                    // leaves the earlier value.
                    submitKaizenActivity?.homeKaizenModel?.impactAreaLookupId = item.id.toString()

                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }


        benefitsSpinner?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>, view: View?,
                position: Int,
                id: Long
            ) {

                val item :String  = adapterView.selectedItem as String
                if (position != 0) {
                  // Stores the list position rather than an entry id: the third entry, position 2,
                  // stores "2", and the prompt clears the value to an empty string.
                  submitKaizenActivity?.homeKaizenModel?.benefitsLookupId  = position.toString()
                }else{
                    submitKaizenActivity?.homeKaizenModel?.benefitsLookupId = ""

                }

            }


            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        locationAdapter = ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, locationType!!)
        locationSpinner?.setAdapter(locationAdapter)
        locationSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                adapterView: AdapterView<*>, view: View?,
                position: Int,
                id: Long
            ) {
                val item: Location = adapterView.selectedItem as Location
                 if (position != 0) {
                     // Position 0 is skipped, so returning to the prompt keeps the previously
                     // chosen location id.
                     submitKaizenActivity?.homeKaizenModel?.locationLookupId = item.id
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }


        // Benefits are not requested here; getBenefits is a separate entry point. Offline, every
        // spinner keeps only its prompt and the text fields have no suggestions.
        if (CommonMethods.isInternetConnected(activity)) {
            getLocation()
            getImpactArea()
            getUserInfo()

        }


        return mainView
    }


    companion object {
        @JvmStatic
        fun newInstance(submitKaizenActivity1: SubmitKaizenActivity) =
            Step2Fragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
                // The activity goes into the field, not the bundle; onCreate's fallback covers a
                // recreated fragment.
                this.submitKaizenActivity=submitKaizenActivity1

            }
    }


    /**
     * Shows no progress dialog, unlike getImpactArea and getUserInfo; failures show a toast.
     */
    fun getLocation() {


        val apii = APIClient.getGsonClient(activity?.applicationContext)!!.create(APIInterface::class.java)
        val call = apii.getLocationRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getLocationMaster")
        call.enqueue(object : Callback<List<Location>> {


            override fun onResponse(
                call: Call<List<Location>>,
                response: Response<List<Location>>
            ) {


                try {
                    val user = response.body()

                    // The list is rebuilt in place because locationAdapter wraps this same object.
                    locationType.clear()
                    locationType!!.add(
                        Location(location = "Select location")
                    )

                    if (user != null) {
                        for (i in user.indices) {
                            locationType!!.add(user[i])
                        }

                        // Notify before setSelection so the spinner already holds the new entries
                        // at the chosen index.
                        locationAdapter.notifyDataSetChanged()


                        // Preselect the stored location, or the kaizen's existing one when none is stored yet
                        locationType!!.forEachIndexed { index, location ->
                            if (submitKaizenActivity?.homeKaizenModel?.locationLookupId.isNullOrEmpty()) {
                                // return exits onResponse itself, since forEachIndexed is inline,
                                // so the scan ends at the first equal id; with no match the
                                // selection is unchanged.
                                if (location.id == submitKaizenActivity?.fields?.locationLookupLookupId) {
                                    locationSpinner?.setSelection(index)
                                    return
                                }
                            } else {
                                if (location.id == submitKaizenActivity?.homeKaizenModel?.locationLookupId) {
                                    locationSpinner?.setSelection(index)
                                    return
                                }
                            }
                        }


                    }

                } catch (ex: Exception) {


                    ex.printStackTrace()
                }

            }

            override fun onFailure(call: Call<List<Location>>, t: Throwable) {
                // context is null once the fragment is detached, and then no toast is shown.
                context?.let { Toast.makeText(it, "Unable to load locations", Toast.LENGTH_SHORT).show() }
            }
        })
    }



    //benefits spinner

    fun getBenefits() {


        // Fills benefits from a list-items response, adding each item's fields object after the
        // prompt, then selects the entry whose id equals the draft's benefitsLookupId; failures
        // are ignored.
        val apii = APIClient.getGsonClient(activity?.applicationContext)!!.create(APIInterface::class.java)
        val call = apii.getBenefits("https://graph.microsoft.com/v1.0/sites/tenant.example,SITE_COLLECTION_ID,WEB_ID/lists/Benefits?expand=columns,items(expand=fields)")
        call.enqueue(object : Callback<com.syberex.ui.idea.model.sector.SectorData> {


            override fun onResponse(
                call: Call<com.syberex.ui.idea.model.sector.SectorData>,
                response: Response<com.syberex.ui.idea.model.sector.SectorData>
            ) {


                try {
                    val user = response.body()

                    // Cleared and re-prompted like the other lists, so benefitsAdapter keeps
                    // wrapping the same object.
                    benefitsType.clear()
                    benefitsType!!.add(
                        com.syberex.ui.idea.model.sector.Fields(title = "Select benefits")

                    )

                    if (user != null) {
                        // items and each fields are unwrapped with !!, so a missing one throws
                        // into the catch, keeping the entries added so far.
                        for (i in user.items?.indices!!) {
                            benefitsType!!.add(user.items!![i].fields!!)
                        }

                        benefitsAdapter.notifyDataSetChanged()


                        benefitsType!!.forEachIndexed { index, fields ->

                                if (fields.id == submitKaizenActivity?.homeKaizenModel?.benefitsLookupId) {
                                    benefitsSpinner?.setSelection(index)
                                    return
                                }

                        }


                    }

                } catch (ex: Exception) {


                    ex.printStackTrace()
                }

            }

            override fun onFailure(call: Call<com.syberex.ui.idea.model.sector.SectorData>, t: Throwable) {
            }
        })
    }


    fun getImpactArea() {
        // A progress dialog covers this request and is dismissed in both callbacks before any
        // parsing.
        val progressDialog = CommonMethods.progressDialogActivity(activity)
        progressDialog.show()

        val apii = APIClient.getGsonClient(activity?.applicationContext)!!.create(APIInterface::class.java)
        val call = apii.getImpactAreaRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getImpactAreaMaster")
        call.enqueue(object : Callback<List<ImpactArea>> {


            override fun onResponse(
                call: Call<List<ImpactArea>>,
                response: Response<List<ImpactArea>>
            ) {


                progressDialog.dismiss()
                try {
                    val user = response.body()


                    // Cleared and re-prompted so a repeated response replaces rather than
                    // duplicates the entries.
                    impactAreaType.clear()
                    impactAreaType!!.add(
                        ImpactArea(null, "Select area impact")
                    )

                    if (user != null) {
                        for (i in user.indices) {
                            impactAreaType!!.add(user[i])
                        }

                        impactAreaAdapter.notifyDataSetChanged()

                        // Same non-local return on first match as getLocation, compared only
                        // against the draft's impactAreaLookupId.
                        impactAreaType!!.forEachIndexed { index, impactArea ->
                            if (impactArea.id == submitKaizenActivity?.homeKaizenModel?.impactAreaLookupId) {
                                impactAreaSpinner?.setSelection(index)
                                return
                            }
                        }



                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            override fun onFailure(call: Call<List<ImpactArea>>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }


    /**
     * Searches users whose display name matches searchString, ordered by display name, and sets a
     * new adapter over the results on the field chosen by what; an unknown code still replaces
     * usersAdapter but leaves both fields as they were.
     */
    private fun getUsersFromAutocomplete(what: Int, searchString: String) {

        val apii = APIClient.getGsonClient(activity?.applicationContext)!!.create(APIInterface::class.java)
        val call = apii.getUsersInfo("https://graph.microsoft.com/v1.0/users?\$search=\"displayName:"+searchString+"\"&\$orderby=displayName")

        call.enqueue(object : Callback<com.syberex.ui.kaizen.model.Owner> {

            override fun onResponse(
                call: Call<com.syberex.ui.kaizen.model.Owner>,
                response: Response<com.syberex.ui.kaizen.model.Owner>
            ) {

                try {
                    val details = response.body()

                    // A null body or value makes this cast throw; the catch absorbs it and the
                    // previous list and adapters stay in place.
                    usersList=details?.value as ArrayList<User>
                    usersAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.single_item_spinner_layout,
                        usersList
                    )
                    when(what){
                        TRIGGER_TEAM_MEMBER->{
                            var teamMember= mainView?.findViewById<AutoCompleteTextView?>(R.id.team_member_et)
                            teamMember?.setAdapter(usersAdapter)

                        }
                        TRIGGER_PROCESS_OWNER->{
                            var processOwner= mainView?.findViewById<AutoCompleteTextView?>(R.id.process_owner_et)
                            processOwner?.setAdapter(usersAdapter)

                        }
                    }


                    usersAdapter.setNotifyOnChange(true)

                    response.code()


                } catch (ex: Exception) {

                    ex.printStackTrace()
                }
            }

            override fun onFailure(call: Call<com.syberex.ui.kaizen.model.Owner>, t: Throwable) {
                // Failures are only logged; the field keeps its current suggestions.
                Log.d("UserError",t.message.toString())
            }
        })


    }


    /**
     * Loads the full user list through the FMS client, under a progress dialog, and gives both
     * fields one new shared adapter over it, replacing the empty one from onCreateView.
     */
    fun getUserInfo() {
        val progressDialog = CommonMethods.progressDialogActivity(activity)
        progressDialog.show()

        val apiService = APIClient.getGsonFMSClient(activity?.application)!!.create(APIInterface::class.java)

        val call =
           apiService.getUser("http://203.0.113.10:8014/FMSAPI/api/Syberex/getUserList")
        call.enqueue(object : Callback<List<User>?> {
            override fun onFailure(call: Call<List<User>?>, t: Throwable) {
                progressDialog.dismiss()
            }

            override fun onResponse(
                call: Call<List<User>?>,
                response: Response<List<User>?>
            ) {

                progressDialog.dismiss()


                try {
                    val users = response.body()
                    // As in the search callback, a null body makes this cast throw into the catch,
                    // leaving the earlier adapter attached.
                    usersList = users as ArrayList<User>
                    // requireContext throws if the fragment detached before the response; that is
                    // caught below too.
                    usersAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.single_item_spinner_layout,
                        usersList
                    )

                    mainView?.findViewById<AutoCompleteTextView?>(R.id.process_owner_et)?.setAdapter(usersAdapter)
                    mainView?.findViewById<AutoCompleteTextView?>(R.id.team_member_et)?.setAdapter(usersAdapter)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

}
