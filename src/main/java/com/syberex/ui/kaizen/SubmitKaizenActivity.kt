/*
 * Runs a three-step form for submitting a Kaizen record and keeps every answer in one shared
 * HomeKaizenModel. The step fragments receive the activity through newInstance(this), and the
 * three validators and the submit call read that model. On start the activity asks for camera and
 * storage permissions, then, when online, loads the KaizenFormMaster list and the caller's ID from
 * the FMS user list. The master-list callback is what first shows step one. Next and Previous swap
 * the Step1/2/3 fragments into one container and restyle the three step labels. Next on step three
 * posts the form as JSON, and a separate chain uploads image bytes to a document drive and
 * resolves the user by e-mail before submitting.
 */
package com.syberex.ui.kaizen

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dalbenor.model.User
import com.syberex.R
import com.syberex.model.HomeKaizenModel
import com.syberex.ui.idea.model.drive.Drive
import com.syberex.ui.kaizen.model.kaizendatamodel.Fields
import com.syberex.ui.kaizen.model.kaizendatamodel.KaizenData
import com.syberex.ui.kaizen.subfragment.Step1Fragment
import com.syberex.ui.kaizen.subfragment.Step2Fragment
import com.syberex.ui.kaizen.subfragment.Step3Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import com.utility.SessionManager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the click listener for the back arrow, Previous and Next, so one onClick dispatches
 * all three by view ID.
 */
class SubmitKaizenActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Holds the current step fragment, and its runtime type (Step1, Step2 or Step3Fragment) is the
     * only record of which step is showing. It stays uninitialized until callKaizenList gets an
     * answer, so onClick must check isInitialized before reading it.
     */
    private lateinit var childFragment: Fragment
    /**
     * Single model shared by all three steps, created fresh in onCreate and read field by field by
     * the validators and by submitKaizen. The remote callbacks also write email and
     * createdByNameLookupId into it.
     */
    var homeKaizenModel: HomeKaizenModel? = null
    /**
     * Holds the fields of the last KaizenFormMaster item from callKaizenList. It stays null when
     * the list is empty, the body can't be read or the request fails.
     */
    var fields: Fields? = null
    /**
     * ID of the signed-in user as found by getUserInfo. It stays empty when no loginName matches
     * or the call fails.
     */
    var userId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_kaizen)
        homeKaizenModel = HomeKaizenModel()
        findViewById<TextView>(R.id.previous_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.next_tv).setOnClickListener(this)
        // Initial indicator state: step one is highlighted with a white background and dark yellow
        // text, and steps two and three are outlined with white text. onClick repeats this pattern
        // for each step change.
        findViewById<TextView>(R.id.step_one_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
        findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
        findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.white))
        // Asks for camera and storage access up front. onPermissionsChecked does nothing, so the
        // form carries on whether or not access is granted.
        Dexter.withActivity(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // Continuing the token lets the system permission prompt go ahead without first
                // showing a custom rationale.
                token?.continuePermissionRequest()
            }
        }
        ).check()
        // Both loads start in parallel, each with its own progress dialog. When offline, neither
        // runs, childFragment is never set, and only the back arrow responds.
        if (CommonMethods.isInternetConnected(this)) {
            callKaizenList()
            getUserInfo();
        }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener(this);
    }

    override fun onClick(v: View?) {
        // Guards the lateinit field. Until callKaizenList has set childFragment, Previous and Next
        // clicks are ignored, because reading the field would throw
        // UninitializedPropertyAccessException. Back still works.
        if (v?.id != R.id.back_iv && !::childFragment.isInitialized) return
        when (v?.id) {
            R.id.back_iv -> {
                onBackPressed();
            }
            R.id.previous_tv -> {
                // Previous moves one step back without validating, and on step one it does
                // nothing.
                when (childFragment) {
                    is Step1Fragment -> {

                    }
                    is Step2Fragment -> {
                        // Returning to step one hides Previous again and restores the highlight on
                        // step one alone.
                        childFragment = Step1Fragment.newInstance(this)
                        setFragment(childFragment!!)
                        findViewById<TextView>(R.id.step_one_tv).background =
                            ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                        findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                        findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(
                            resources, R.drawable.rounded_transparent_btn_bg14, null
                        )
                        findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.white))

                        findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(
                            resources, R.drawable.rounded_transparent_btn_bg14, null
                        )
                        findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.white))
                        findViewById<View>(R.id.previous_tv).visibility = View.GONE
                    }
                    is Step3Fragment -> {
                        // Leaving step three restores the label that the step-two Next branch
                        // changed to Submit.
                        findViewById<TextView>(R.id.next_tv).setText("Next")
                        childFragment = Step2Fragment.newInstance(this)
                        setFragment(childFragment!!)
                        findViewById<TextView>(R.id.step_one_tv).background =
                            ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                        findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                        findViewById<TextView>(R.id.step_two_tv).background =
                            ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                        findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                        findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(
                            resources, R.drawable.rounded_transparent_btn_bg14, null
                        )
                        findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.white))
                    }
                }
            }
            R.id.next_tv -> {
                // Next moves forward only when the current step's validator passes. A failed check
                // shows its own toast and leaves the step unchanged.
                when (childFragment) {
                    is Step1Fragment -> {
                        if (stepOneValidation()) {
                            childFragment = Step2Fragment.newInstance(this)
                            setFragment(childFragment!!)
                            findViewById<TextView>(R.id.step_one_tv).background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.rounded_white_bg,
                                null
                            )
                            findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                            findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.rounded_white_bg,
                                null
                            )
                            findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                            findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(
                                resources, R.drawable.rounded_transparent_btn_bg14, null
                            )
                            findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.white))
                            // Previous is shown from step two on, and it is hidden again only when
                            // going back to step one.
                            findViewById<View>(R.id.previous_tv).visibility = View.VISIBLE
                        }
                    }
                    is Step2Fragment -> {
                        if (stepTwoValidation()) {
                            // On step three the Next button doubles as Submit, so the
                            // Step3Fragment branch below handles sending.
                            findViewById<TextView>(R.id.next_tv).setText("Submit")
                            childFragment = Step3Fragment.newInstance(this)
                            setFragment(childFragment!!)
                            findViewById<TextView>(R.id.step_one_tv).background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.rounded_white_bg,
                                null
                            )
                            findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                            findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.rounded_white_bg,
                                null
                            )
                            findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.dark_yellow))

                            findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.rounded_white_bg,
                                null
                            )
                            findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                        }
                    }
                    is Step3Fragment -> {
                        // Submission needs both a connection and a passing step-three check. The
                        // empty image ID means no uploaded file is referenced from this path. The
                        // dialog created here is dismissed in submitKaizen's callbacks.
                        if (CommonMethods.isInternetConnected(this) && stepThreeValidation()) {
                            val progressDialog = CommonMethods.progressDialogActivity(this)
                            progressDialog.show()
                            submitKaizen(progressDialog, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever is in fragment_container with the given fragment and commits. The
     * transaction is not added to the back stack, so the system back button leaves the activity
     * instead of returning to an earlier step.
     */
    fun setFragment(fragment: Fragment): Fragment {
        val fm: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment).commit()
        return fragment
    }

    /**
     * Checks the step-one fields in a fixed order and stops at the first one that is null or
     * empty, showing one toast for it. For example, a model with a title but no department yields
     * only 'Department is required!' and returns false.
     */
    private fun stepOneValidation(): Boolean {
        if (homeKaizenModel?.kaizenTitle.isNullOrEmpty()) {
            Toast.makeText(this, "Title is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.departmentLookupId.isNullOrEmpty()) {
            Toast.makeText(this, "Department is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.sectorLookupId.isNullOrEmpty()) {
            Toast.makeText(this, "Sector is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.businessLookupId.isNullOrEmpty()) {
            Toast.makeText(this, "Business is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.financialYearLookupId.isNullOrEmpty()) {
            Toast.makeText(this, "Financial year is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.completionDate.isNullOrEmpty()) {
            Toast.makeText(this, "Completion date is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.identificationDate.isNullOrEmpty()) {
            Toast.makeText(this, "Identification date is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.uploadDate.isNullOrEmpty()) {
            Toast.makeText(this, "Upload date is required!", Toast.LENGTH_SHORT).show()
            return false
        } else {
            return true
        }
    }

    /**
     * Uses the same first-failure rule for step two, checking benefits, impact area, team members,
     * process owner and location in that order.
     */
    private fun stepTwoValidation(): Boolean {
        if (homeKaizenModel?.benefitsLookupId.isNullOrEmpty()) {
            Toast.makeText(this, "Benefits is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.impactAreaLookupId.isNullOrEmpty()) {
            Toast.makeText(this, "Impact area is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.teamMembersId.isNullOrEmpty()) {
            Toast.makeText(this, "Team members is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.processownerId.isNullOrEmpty()) {
            Toast.makeText(this, "Process owner is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.locationLookupId.isNullOrEmpty()) {
            Toast.makeText(this, "Location is required!", Toast.LENGTH_SHORT).show()
            return false
        } else {
            return true
        }
    }

    /**
     * Description is always required, and further fields depend on the benefit chosen in step two.
     * Benefit '1' requires costAmount, benefit '2' requires sequreLookupId, and any other value,
     * including null, passes once description is set. For example, benefitsLookupId '2' with an
     * empty sequreLookupId shows 'Sequre is required!' and blocks submission.
     */
    private fun stepThreeValidation(): Boolean {
        if (homeKaizenModel?.description.isNullOrEmpty()) {
            Toast.makeText(this, "Description is required!", Toast.LENGTH_SHORT).show()
            return false
        } else if (homeKaizenModel?.benefitsLookupId == "1") {
            if (homeKaizenModel?.costAmount.isNullOrEmpty()) {
                Toast.makeText(this, "Cost amount is required!", Toast.LENGTH_SHORT).show()
                return false
            } else {
                return true
            }
        } else if (homeKaizenModel?.benefitsLookupId == "2") {
            if (homeKaizenModel?.sequreLookupId.isNullOrEmpty()) {
                Toast.makeText(this, "Sequre is required!", Toast.LENGTH_SHORT).show()
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    /**
     * Starts the image chain. It lists the site's drives, then uploads the bytes to the drive
     * named KaizenDocuments. The dialog shown here is passed along through uploadImage and
     * getUserDetail into submitKaizen.
     */
    fun getDirectoryList(binary: ByteArray) {
        val progressDialog = CommonMethods.progressDialogActivity(this);
        progressDialog.show();
        val gsonClient = APIClient.getGsonClient(applicationContext)
        val apii = gsonClient?.create(APIInterface::class.java)

        val directoryListCall = apii!!.getDirectory(
            "https://graph.microsoft.com/v1.0/sites/examplecorp.sharepoint.example,SITE_COLLECTION_ID,SITE_WEB_ID/drives"
        )

        directoryListCall.enqueue(object : Callback<Drive> {
            override fun onResponse(call: Call<Drive>, response: Response<Drive>) {
                try {
                    // A null body fails this cast and is caught below, which closes the dialog and
                    // shows the generic error.
                    val driveModel = response.body() as Drive

                    if (response.code() == 200) {
                        // The labeled run lets the lambda stop at the first matching drive and
                        // report whether one was found. return@loop true exits run, not the
                        // callback, so only the first drive named KaizenDocuments receives the
                        // upload.
                        val uploaded = run loop@{
                            driveModel.value?.indices?.forEach { drive ->
                                if (driveModel.value?.get(drive)?.name == "KaizenDocuments") {
                                    uploadImage(
                                        progressDialog,
                                        binary,
                                        driveModel.value?.get(drive)?.id!!
                                    );
                                    return@loop true
                                }
                            }
                            false
                        }
                        // No matching drive means no upload was started and no later callback will
                        // close the dialog, so it is closed here.
                        if (!uploaded) {
                            progressDialog.dismiss()
                            Toast.makeText(
                                this@SubmitKaizenActivity,
                                "Something wrong, please try again!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(
                            this@SubmitKaizenActivity,
                            "Something wrong, please try again!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    progressDialog.dismiss()
                    Toast.makeText(
                        this@SubmitKaizenActivity,
                        "Something wrong, please try again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // A network failure closes the dialog without showing a message.
            override fun onFailure(call: Call<Drive>, t: Throwable) {
                progressDialog.dismiss();
            }
        })
    }

    /**
     * Uploads the bytes as a new file at the root of the given drive, using the Graph path form
     * items/root:/<name>:/content, which addresses the item by name. The name is IMG_ followed by
     * the current epoch milliseconds and .jpg.
     */
    fun uploadImage(progressDialog: Dialog, binary: ByteArray, driveId: String) {
        val fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse("application/octet-stream"), binary)

        val itemPath =
            "https://graph.microsoft.com/v1.0/drives/" + driveId + "/items/root:/" + fileName + ":/content";

        val scalarClient = APIClient.getScalarClient(applicationContext)
        val apii = scalarClient?.create(APIInterface::class.java)

        val uploadImageCall = apii!!.uploadImage(
            requestFile, itemPath
        )

        uploadImageCall.enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                try {
                    val imageDetail = response.body() as String?

                    if (response.code() == 201) {
                        Toast.makeText(
                            this@SubmitKaizenActivity,
                            "Image uploaded successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        val jsonImageDetail = JSONObject(imageDetail);
                        getUserDetail(progressDialog, jsonImageDetail.optString("id"));
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(
                            this@SubmitKaizenActivity,
                            "Something wrong, please try again!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // A network failure closes the shared dialog, which ends the chain without a message.
            override fun onFailure(call: Call<String?>, t: Throwable) {
                progressDialog.dismiss();
            }
        })
    }


    /**
     * Builds the JSON payload from homeKaizenModel and posts it to the FMS PostKAIZEN_New
     * endpoint, with the backend's column names as keys. org.json's put removes a key whose value
     * is null, so any model field still null is left out of the payload instead of being sent as
     * null. The four before/after photograph and description keys are always sent as empty
     * strings.
     */
    fun submitKaizen(progressDialog: Dialog, imageId: String) {
        var mainJsonObj: JSONObject? = null
        var jsonObject: JSONObject? = null
        try {
            val sessionManager = SessionManager(this)
            // Takes the e-mail from the session's mail and falls back to userPrincipalName when
            // mail is null or empty.
            if (sessionManager.userDetail.mail.isNullOrEmpty()) {
                homeKaizenModel?.email = sessionManager.userDetail.userPrincipalName.toString()
            } else {
                homeKaizenModel?.email = sessionManager.userDetail.mail.toString()
            }
            mainJsonObj = JSONObject()

            var imageAttachId = JSONArray()
            imageAttachId.put(imageId);

            jsonObject = JSONObject()
            // Step-one, step-two and step-three answers all go into this one object, and CreatedBy
            // carries the ID set by getUserInfo or getUserDetail.
            jsonObject.put("KAIZEN_Title", homeKaizenModel?.kaizenTitle)
            jsonObject.put("Description", homeKaizenModel?.description)
            jsonObject.put("Benefits", homeKaizenModel?.benefitsLookupId)
            jsonObject.put("Impact_Area_New", homeKaizenModel?.impactAreaLookupId)

            jsonObject.put("Team_Members", homeKaizenModel?.teamMembersId)
            jsonObject.put("Process_Owner", homeKaizenModel?.processownerId)

            jsonObject.put("Location", homeKaizenModel?.locationLookupId)
            jsonObject.put("Department", homeKaizenModel?.departmentLookupId)
            jsonObject.put("Sector", homeKaizenModel?.sectorLookupId)
            jsonObject.put("BusinessDesc", homeKaizenModel?.businessLookupId)
            jsonObject.put("Financial_Year", homeKaizenModel?.financialYearLookupId)
            jsonObject.put("Date_Of_Completion", homeKaizenModel?.completionDate)
            jsonObject.put("Date_Of_Identification", homeKaizenModel?.identificationDate)
            jsonObject.put("Date_Of_Uploading", homeKaizenModel?.uploadDate)
            jsonObject.put("CreatedBy", homeKaizenModel?.createdByNameLookupId)
            jsonObject.put("Before_Status_Photograph", "")
            jsonObject.put("Before_Description", "")
            jsonObject.put("After_Status_Photograph", "")
            jsonObject.put("After_Description", "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", mainJsonObj.toString())
        // The body is jsonObject serialized as application/json.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), jsonObject.toString()
        )

        val gsonClient = APIClient.getScalarClient(applicationContext)
        val apii = gsonClient?.create(APIInterface::class.java)

        val submitKaizenCall = apii!!.submitKaizenForm(
            requestBody, "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/PostKAIZEN_New"
        )

        submitKaizenCall.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The dialog is closed first so that it goes away on every HTTP reply, including
                // error codes.
                progressDialog.dismiss()
                try {
                    val ideasList = response.body() as String?

                    if (response.code() == 200) {
                        Toast.makeText(
                            this@SubmitKaizenActivity,
                            "Kaizen form submitted successfully",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        finish();
                    } else {
                        Toast.makeText(
                            this@SubmitKaizenActivity,
                            "Something wrong, please fill all fields carefully!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A network failure also keeps the form open, and the user is told to retry.
            override fun onFailure(call: Call<String>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(this@SubmitKaizenActivity, "Kaizen form not submitted, please try again!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Loads the KaizenFormMaster list with its columns and its items expanded to the selected
     * fields. Whatever the outcome (data, empty list, exception or network failure), step one is
     * shown, so the form starts as soon as this call returns.
     */
    fun callKaizenList() {
        val progressDialog = CommonMethods.progressDialogActivity(this);
        progressDialog.show();

        val gsonClient = APIClient.getGsonClient(this)
        val apii = gsonClient?.create(APIInterface::class.java)

        val allIdeaListCall = apii!!.getKaizenList(
            "https://graph.microsoft.com/v1.0/sites/examplecorp.sharepoint.example,SITE_COLLECTION_ID,SITE_WEB_ID/lists/KaizenFormMaster?expand=columns,items(expand=fields(select=KaizenTitle,DepartmentLookUpLookupId,AlreadyImplemented,dearelatedtoDept,SectorLookupLookupId,BusinessLookupLookupId,IdeatorSectorLookupLookupId,IdeatorBusinessLookupLookupId,IdeatorDepartmentLookupLookupId,IdeatorMobileNo,YearLookupLookupId,AreaLookupLookupId,LocationLookupLookupId,CurrentSituation,Ideadescindetailbenefitoforg,ImpactAreaLookupLookupId,ImpactAreaelementLookupLookupId,SupportDeptIntervention,Attachement,Email,Status,Remarks,MonthName,previousStatus,ActionStatus,id,ContentType,Modified,Created,DepartmentLookUp,SectorLookup,BusinessLookup,IdeatorSectorLookup,IdeatorBusinessLookup,IdeatorDepartmentLookup,YearLookup,AreaLookup,LocationLookup,ImpactAreaLookup,ImpactAreaelementLookup,UploadDate,IdentificationDate,CompletionDate,FinancialYearLookup,CostAmount,BenefitsLookup,Description,ProcessownerLookup,TeamMembersLookupId,Processowner,TeamMembers,SequreLookup,CreatedByNameLookupId,CreatedByName))"
        )

        allIdeaListCall.enqueue(object : Callback<KaizenData> {
            override fun onResponse(call: Call<KaizenData>, response: Response<KaizenData>) {
                try {
                    progressDialog.dismiss();
                    // A null body fails this non-null cast and goes to the catch, which still
                    // opens step one.
                    val ideasList = response.body() as KaizenData

                    if (ideasList != null) {
                        // Reversing the list in place and taking index 0 picks the last item as
                        // returned. For items [A, B, C], fields becomes C's fields.
                        if (!ideasList.items.isNullOrEmpty()) {
                            val kaizenItem = ideasList.items as ArrayList
                            // Take the fields of the last item in the list
                            kaizenItem.reverse()
                            fields = kaizenItem[0].fields;
                        }
                    }

                    // Setting childFragment here is what unlocks Previous and Next in onClick.
                    childFragment = Step1Fragment.newInstance(this@SubmitKaizenActivity)
                    setFragment(childFragment!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    childFragment = Step1Fragment.newInstance(this@SubmitKaizenActivity)
                    setFragment(childFragment!!)
                }
            }

            override fun onFailure(call: Call<KaizenData>, t: Throwable) {
                progressDialog.dismiss()
                childFragment = Step1Fragment.newInstance(this@SubmitKaizenActivity)
                setFragment(childFragment!!)
            }
        })
    }

    /**
     * Finds the signed-in user in a SharePoint list by e-mail and stores that item's UserID as
     * createdByNameLookupId. It then calls submitKaizen with the uploaded image ID, reusing the
     * same dialog.
     */
    private fun getUserDetail(progressDialog: Dialog, imageId: String) {
        progressDialog.show();
        val sessionManager = SessionManager(this)
        if (sessionManager.userDetail.mail.isNullOrEmpty()) {
            homeKaizenModel?.email = sessionManager.userDetail.userPrincipalName.toString()
        } else {
            homeKaizenModel?.email = sessionManager.userDetail.mail.toString()
        }
        // The backslash before $filter keeps Kotlin from reading it as a string template, and the
        // filter compares fields/EmailAddress to a quoted literal.
        val builder = StringBuilder(
            "https://graph.microsoft.com/v1.0/sites/examplecorp.sharepoint.example,SITE_COLLECTION_ID,SITE_WEB_ID/lists/GMRUserListing/items?expand=items(expand=fields)&\$filter=fields/EmailAddress eq '"
        )
        // Single quotes are doubled to stay inside the OData string literal
        builder.append(homeKaizenModel?.email?.replace("'", "''"));
        // The closing quote ends the literal. For example, an e-mail a'b@host becomes eq
        // 'a''b@host'.
        builder.append("'")
        val fetchString = builder.toString()

        val gsonClient = APIClient.getScalarClient(applicationContext)
        val apii = gsonClient?.create(APIInterface::class.java)

        val userDetailCall = apii!!.getUsersDetail(
            fetchString
        )

        userDetailCall.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                progressDialog.dismiss();
                try {
                    val userInfo = response.body() as String
                    if (userInfo != null) {
                        // Expects a value array of items, each with a fields object, and uses only
                        // the first item. An empty value array throws on getJSONObject(0), which
                        // lands in the catch with the generic toast, and nothing is submitted.
                        val obj = JSONObject(userInfo)
                        val arr = obj.getJSONArray("value")
                        val jsonObject = arr.getJSONObject(0)
                        var fields = jsonObject.getJSONObject("fields");
                        val UserID = fields.optString("UserID");
                        val CreatedBy = fields.optString("EmailAddress");
                        val CreatedByName = fields.optString("DisplayName");
                        Log.d("UserDetail", fields.toString());
                        // This overwrites any ID that getUserInfo set earlier, so on this path the
                        // submitted CreatedBy comes from the listing.
                        homeKaizenModel?.createdByNameLookupId = UserID;
                        submitKaizen(progressDialog, imageId);
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        this@SubmitKaizenActivity,
                        "Something wrong, please try again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                progressDialog.dismiss();
            }
        })
    }

    /**
     * Loads the FMS user list and looks for the entry whose loginName, with a fixed prefix
     * removed, matches the session's pernrNo.
     */
    fun getUserInfo() {
        val progressDialog = CommonMethods.progressDialogActivity(this)
        progressDialog.show()

        val gsonClient = APIClient.getGsonFMSClient(application)
        val apii = gsonClient?.create(APIInterface::class.java)
        val getUserCall =
            apii!!.getUser("http://203.0.113.10:8014/FMSAPI/api/Syberex/getUserList")

        getUserCall.enqueue(object : Callback<List<User?>?> {
            override fun onResponse(call: Call<List<User?>?>, response: Response<List<User?>?>) {
                progressDialog.dismiss()
                try {

                    var userList = response.body() as List<User>

                    val sessionManager = SessionManager(this@SubmitKaizenActivity)
                    for (count in userList.indices) {
                        val user = userList[count];
                        // The comparison ignores case, so a loginName of that prefix followed by
                        // 'AB123' matches a pernrNo of 'ab123'. The first match wins and the loop
                        // breaks, and with no match userId stays empty.
                        if (user.loginName.replace("i:0#.w|gmrgroup\\", "")
                                .equals(sessionManager.pernrNo, ignoreCase = true)
                        ) {
                            userId = user.iD
                            homeKaizenModel?.createdByNameLookupId = userId
                            break
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    // A null body fails the list cast and ends here, and the user is told the
                    // details could not be loaded.
                    ex.printStackTrace()
                    Toast.makeText(this@SubmitKaizenActivity, "Unable to load user details, please try again!", Toast.LENGTH_SHORT).show()
                }
            }

            // A network failure closes the dialog and leaves userId and createdByNameLookupId
            // unchanged.
            override fun onFailure(call: Call<List<User?>?>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }
}
