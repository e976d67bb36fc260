/*
 * Runs a three-step form for submitting an idea by swapping Step1Fragment, Step2Fragment and
 * Step3Fragment in one container, while the Previous and Next labels and three step indicators
 * follow the current step. On start it requests camera and storage permissions. When online, it
 * also loads the master list and looks up the current user's id at the same time, and the first
 * fragment appears only once the list call settles. Each Next press validates the step being left
 * against the shared ideaSubmitModel, and the last press posts that model as JSON. A separate
 * chain lists drives, uploads an image, fetches the user record and then submits.
 */
package com.syberex.ui.idea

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
import androidx.fragment.app.FragmentTransaction

import com.dalbenor.model.User
import com.syberex.R
import com.syberex.ui.idea.ideamodel.Fields
import com.syberex.ui.idea.ideamodel.IdeaData
import com.syberex.ui.idea.ideamodel.Item
import com.syberex.ui.idea.model.IdeaSubmitModel
import com.syberex.ui.idea.model.drive.Drive
import com.syberex.ui.idea.subfragment.Step1Fragment
import com.syberex.ui.idea.subfragment.Step2Fragment
import com.syberex.ui.idea.subfragment.Step3Fragment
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
 * Serves as the click listener for the back arrow and the Previous and Next labels, and onClick
 * dispatches on the clicked view's id.
 */
class SubmitIdeaActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Holds the fields of the last item returned by callIdeaList. It stays null when the list is
     * empty, when the call fails or when there was no network at start.
     */
    var fields: Fields? = null

    /**
     * Holds the step currently shown. It is assigned only through setFragment, first when
     * callIdeaList settles, and onClick uses its concrete type to choose the next or previous
     * step.
     */
    private lateinit var childFragment: Fragment
    /**
     * Holds the form state shared by the steps. The validators read it, submitIdea serialises it,
     * and getUserInfo and getUserDetail write createdByID and email into it.
     */
    var ideaSubmitModel: IdeaSubmitModel? = null

    /**
     * Holds the id of the matching user from getUserInfo. While it is empty, a Submit press sends
     * nothing and shows an error toast; for example it is still empty if Submit is pressed before
     * getUserInfo answers or if no login name matched.
     */
    var userId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_idea)

        // The model is created before any network call starts, so the callbacks that write
        // createdByID into it find an instance.
        ideaSubmitModel = IdeaSubmitModel()
        findViewById<TextView>(R.id.previous_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.next_tv).setOnClickListener(this)
        // Sets the initial indicator for step one. Current and finished steps get the white
        // rounded background with dark yellow text, and later steps get the transparent background
        // with white text; onClick repeats this pattern for every step change.
        findViewById<TextView>(R.id.step_one_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
        findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
        findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.white))
        // Previous is hidden on the first step and shown again only when moving to step two.
        findViewById<View>(R.id.previous_tv).visibility = View.GONE

        // Asks for camera and storage permissions. onPermissionsChecked does nothing with the
        // outcome, so the form carries on whether or not they are granted.
        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                }

                // Continuing the token goes straight on to the system prompt without showing any
                // explanation first.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            })
            .check()

        // Both calls run only when online. Offline, neither runs, childFragment is never set and
        // onClick ignores Previous and Next, so only the back arrow works.
        if (CommonMethods.isInternetConnected(this)) {
            // loading the idea list
            callIdeaList()

            // getting user info
            getUserInfo()
        }

        findViewById<ImageView>(R.id.back_iv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Until the first fragment is placed, childFragment is uninitialised and reading it would
        // throw. So every click except the back arrow is dropped until callIdeaList has settled.
        if (v?.id != R.id.back_iv && !::childFragment.isInitialized) return
        when (v?.id) {

            R.id.back_iv -> {
                // Uses the default back handling; setFragment adds nothing to the back stack, so
                // this leaves the form instead of stepping back a page.
                onBackPressed()
            }

            R.id.previous_tv -> {
                // Previous moves one step back: from step two to step one, where Previous is
                // hidden again, and from step three to step two, where the Next label is restored.
                // On step one nothing happens, and the button is hidden there anyway.
                if (childFragment is Step1Fragment) {

                } else if (childFragment is Step2Fragment) {
                    // A new fragment instance is created on every step change, so the step shown
                    // is rebuilt rather than brought back from an earlier transaction.
                    childFragment = setFragment(Step1Fragment.newInstance("", this))
                    findViewById<TextView>(R.id.step_one_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                    findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                    findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
                    findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.white))
                    findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
                    findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.white))
                    findViewById<View>(R.id.previous_tv).visibility = View.GONE
                } else if (childFragment is Step3Fragment) {
                    // Leaving step three restores the label that step two's Next press changed to
                    // Submit.
                    findViewById<TextView>(R.id.next_tv).text = "Next"
                    childFragment = setFragment(Step2Fragment.newInstance("", this))
                    findViewById<TextView>(R.id.step_one_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                    findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                    findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                    findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                    findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
                    findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.white))
                }
            }

            R.id.next_tv -> {
                // Next advances only when the current step's validator passes. A failing validator
                // has already shown one toast naming the first missing field.
                if (childFragment is Step1Fragment) {
                    if (stepOneValidation()) {
                        childFragment = setFragment(Step2Fragment.newInstance("", this))
                        findViewById<TextView>(R.id.step_one_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                        findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                        findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                        findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                        findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
                        findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.white))
                        // Previous becomes visible from step two onward, since there is now a step
                        // to go back to.
                        findViewById<View>(R.id.previous_tv).visibility = View.VISIBLE
                    }
                } else if (childFragment is Step2Fragment) {
                    if (stepTwoValidation()) {
                        // On the last step the same button submits instead of advancing.
                        findViewById<TextView>(R.id.next_tv).text = "Submit"
                        childFragment = setFragment(Step3Fragment.newInstance("", this))
                        findViewById<TextView>(R.id.step_one_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                        findViewById<TextView>(R.id.step_one_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                        findViewById<TextView>(R.id.step_two_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                        findViewById<TextView>(R.id.step_two_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                        findViewById<TextView>(R.id.step_three_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_white_bg, null)
                        findViewById<TextView>(R.id.step_three_tv).setTextColor(resources.getColor(R.color.dark_yellow))
                    }
                } else if (childFragment is Step3Fragment) {
                    // When offline the && short-circuits and stepThreeValidation does not run, so
                    // the press shows neither a toast nor a dialog.
                    if (CommonMethods.isInternetConnected(this) && stepThreeValidation()) {
                        // The dialog is handed to submitIdea, whose callbacks dismiss it on
                        // response or failure.
                        val progressDialog = CommonMethods.progressDialogActivity(this)
                        progressDialog.show()

                        // userId comes from getUserInfo. It is empty when no matching user was
                        // found or when that call has not answered yet, and the dialog is closed
                        // at once in that case.
                        if (userId.isEmpty()) {
                            progressDialog.dismiss()
                            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show()
                        } else {
                            submitIdea(progressDialog, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever is in fragment_container with the given fragment and returns it, so
     * callers can store it in childFragment. commit() is asynchronous, so the new fragment's views
     * exist only after the transaction runs.
     */
    fun setFragment(fragment: Fragment): Fragment {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment).commit()
        return fragment
    }

    /**
     * Checks every form field except terminal, stopping at the first one that is null or empty and
     * showing a toast for it. Only emptiness is tested, so a single space counts as filled. For
     * example, with title set and departmentLookUpId empty the result is false and only the
     * department toast appears.
     */
    private fun validation(): Boolean {
        var valid = true
        if (ideaSubmitModel?.title == null || ideaSubmitModel?.title?.length == 0) {
            valid = false
            Toast.makeText(this, "Title is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.departmentLookUpId == null || ideaSubmitModel?.departmentLookUpId?.length == 0) {
            valid = false
            Toast.makeText(this, "Department is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.alreadyImplemented == null || ideaSubmitModel?.alreadyImplemented?.length == 0) {
            valid = false
            Toast.makeText(this, "Already implemented is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.idearelatedtoDept == null || ideaSubmitModel?.idearelatedtoDept?.length == 0) {
            valid = false
            Toast.makeText(this, "Idea related to department is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideatorMobileNo == null || ideaSubmitModel?.ideatorMobileNo?.length == 0) {
            valid = false
            Toast.makeText(this, "Ideator mobile number is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.currentSituation == null || ideaSubmitModel?.currentSituation?.length == 0) {
            valid = false
            Toast.makeText(this, "Current situation is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideadescindetailbenefitoforg == null || ideaSubmitModel?.ideadescindetailbenefitoforg?.length == 0) {
            valid = false
            Toast.makeText(this, "Description is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.supportDeptIntervention == null || ideaSubmitModel?.supportDeptIntervention?.length == 0) {
            valid = false
            Toast.makeText(this, "Other department is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.sectorLookupId == null || ideaSubmitModel?.sectorLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Sector is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.businessLookupId == null || ideaSubmitModel?.businessLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Bussiness is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideatorSectorLookupId == null || ideaSubmitModel?.ideatorSectorLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Ideator sector is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideatorBusinessLookupId == null || ideaSubmitModel?.ideatorBusinessLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Ideator business is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideatorDepartmentLookupId == null || ideaSubmitModel?.ideatorDepartmentLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Ideator department is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.yearLookupId == null || ideaSubmitModel?.yearLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Year is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.locationLookupId == null || ideaSubmitModel?.locationLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Location is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.impactAreaLookupId == null || ideaSubmitModel?.impactAreaLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Impact area is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.areaLookupId == null || ideaSubmitModel?.areaLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Area is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.impactAreaelementLookupId == null || ideaSubmitModel?.impactAreaelementLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Impact area element is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.email == null || ideaSubmitModel?.email?.length == 0) {
            valid = false
            Toast.makeText(this, "Email is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.remark == null || ideaSubmitModel?.remark?.length == 0) {
            valid = false
            Toast.makeText(this, "Remark is required!", Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    /**
     * Validates the step-one fields in this order: title, already implemented, related to
     * department, sector, business, department. For example, if sector and business are both
     * empty, only the sector toast shows; the business toast appears on the next press, after
     * sector is filled.
     */
    private fun stepOneValidation(): Boolean {
        var valid = true
        if (ideaSubmitModel?.title == null || ideaSubmitModel?.title?.length == 0) {
            valid = false
            Toast.makeText(this, "Title is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.alreadyImplemented == null || ideaSubmitModel?.alreadyImplemented?.length == 0) {
            valid = false
            Toast.makeText(this, "Already implemented is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.idearelatedtoDept == null || ideaSubmitModel?.idearelatedtoDept?.length == 0) {
            valid = false
            Toast.makeText(this, "Idea related to department is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.sectorLookupId == null || ideaSubmitModel?.sectorLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Sector is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.businessLookupId == null || ideaSubmitModel?.businessLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Bussiness is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.departmentLookUpId == null || ideaSubmitModel?.departmentLookUpId?.length == 0) {
            valid = false
            Toast.makeText(this, "Department is required!", Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    /**
     * Validates the ideator sector, business, department and mobile number plus year and location,
     * with the same rule that the first missing field wins.
     */
    private fun stepTwoValidation(): Boolean {
        var valid = true
        if (ideaSubmitModel?.ideatorSectorLookupId == null || ideaSubmitModel?.ideatorSectorLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Ideator sector is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideatorBusinessLookupId == null || ideaSubmitModel?.ideatorBusinessLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Ideator business is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideatorDepartmentLookupId == null || ideaSubmitModel?.ideatorDepartmentLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Ideator department is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideatorMobileNo == null || ideaSubmitModel?.ideatorMobileNo?.length == 0) {
            valid = false
            Toast.makeText(this, "Ideator mobile number is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.yearLookupId == null || ideaSubmitModel?.yearLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Year is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.locationLookupId == null || ideaSubmitModel?.locationLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Location is required!", Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    /**
     * Validates the step-three fields. idearelatedtoDept, already required on step one, is tested
     * again here, and terminal is required only by this check.
     */
    private fun stepThreeValidation(): Boolean {
        var valid = true
        if (ideaSubmitModel?.idearelatedtoDept == null || ideaSubmitModel?.idearelatedtoDept?.length == 0) {
            valid = false
            Toast.makeText(this, "Idea related to department is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.currentSituation == null || ideaSubmitModel?.currentSituation?.length == 0) {
            valid = false
            Toast.makeText(this, "Current situation is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.ideadescindetailbenefitoforg == null || ideaSubmitModel?.ideadescindetailbenefitoforg?.length == 0) {
            valid = false
            Toast.makeText(this, "Description is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.impactAreaLookupId == null || ideaSubmitModel?.impactAreaLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Impact area is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.impactAreaelementLookupId == null || ideaSubmitModel?.impactAreaelementLookupId?.length == 0) {
            valid = false
            Toast.makeText(this, "Impact area element is required!", Toast.LENGTH_SHORT).show()
        } else if (ideaSubmitModel?.terminal == null || ideaSubmitModel?.terminal?.length == 0) {
            valid = false
            Toast.makeText(this, "Terminal is required!", Toast.LENGTH_SHORT).show()
        }
        return valid
    }

    // calling directory list API
    fun getDirectoryList(binary: ByteArray) {
        // The dialog created here is passed down through uploadImage, getUserDetail and
        // submitIdea, and each step that ends the chain early dismisses it.
        val progressDialog = CommonMethods.progressDialogActivity(this)
        progressDialog.show()
        val apiInterface = APIClient.getGsonClient(applicationContext)?.create(APIInterface::class.java)
        // Lists the drives of a fixed site; the Gson client parses the response into Drive.
        val call = apiInterface!!.getDirectory("https://graph.microsoft.com/v1.0/sites/tenant.sharepoint.example,00000000-0000-0000-0000-000000000001,00000000-0000-0000-0000-000000000002/drives")
        call.enqueue(object : Callback<Drive> {
            override fun onResponse(call: Call<Drive>, response: Response<Drive>) {
                try {
                    val drivetModel = response.body()
                    // Only a 200 status counts as success. Any other code dismisses the dialog and
                    // shows a retry toast.
                    if (response.code() == 200) {

                        // uploads into the "CustomDocuments" drive only
                        for (i in drivetModel!!.value!!.indices) {
                            val name = drivetModel?.value?.get(i)?.name
                            if (name == "CustomDocuments") {
                                uploadImage(progressDialog, binary, drivetModel.value?.get(i)?.id!!)
                                // Returning here leaves the dialog open because uploadImage now
                                // owns it. The dismiss below runs only when no drive has that
                                // name.
                                return
                            }
                        }
                        progressDialog.dismiss()
                        Toast.makeText(this@SubmitIdeaActivity, "Something wrong, please try again!", Toast.LENGTH_SHORT).show()
                    } else {
                        progressDialog.dismiss()
                        Toast.makeText(this@SubmitIdeaActivity, "Something wrong, please try again!", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On a transport failure the dialog closes without any message.
            override fun onFailure(call: Call<Drive>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }

    // calling image upload API
    fun uploadImage(progressDialog: Dialog, binary: ByteArray, driveId: String) {

        // Names the upload after the current time in milliseconds, so a clock reading of 123456
        // gives IMG_123456.jpg.
        val fileDirectory = "IMG_${System.currentTimeMillis()}.jpg"

        // Sends the bytes unchanged as the file content; the URL addresses the file by path under
        // the drive root.
        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), binary)
        val url = "https://graph.microsoft.com/v1.0/drives/$driveId/items/root:/$fileDirectory:/content"
        // The scalar client returns the response as a plain String, which is parsed by hand below.
        val scalarClient = APIClient.getScalarClient(applicationContext)
        val apiInterface = scalarClient?.create(APIInterface::class.java)
        val call = apiInterface!!.uploadImage(requestBody, url)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                try {
                    val responseBody = response.body()


                    // Only 201 counts as success here. The id of the stored item is read from the
                    // JSON body and passed on, and optString turns an absent id into an empty
                    // string.
                    if (response.code() == 201) {
                        Toast.makeText(this@SubmitIdeaActivity, "Image uploaded successfully", Toast.LENGTH_SHORT).show()
                        val jsonObject = JSONObject(responseBody)
                        val imageId = jsonObject.optString("id")

                        // calling user details API
                        getUserDetail(progressDialog, imageId)
                    } else {
                        progressDialog.dismiss()
                        Toast.makeText(this@SubmitIdeaActivity, "Something wrong, please try again!", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }

    // calling idea submit API
    fun submitIdea(progressDialog: Dialog, imageId: String) {

        val jsonObject = JSONObject()
        var childJsonObject: JSONObject? = null
        try {
            val jsonArray = JSONArray()
            val attachment = JSONObject()
            val sessionManager = SessionManager(this)

            // The e-mail falls back to userPrincipalName whenever the session's mail is null or
            // empty.
            if (sessionManager.userDetail?.mail == null || sessionManager.userDetail?.mail!!.isEmpty()) {
                ideaSubmitModel?.email = sessionManager.userDetail?.userPrincipalName.toString()
            } else {
                ideaSubmitModel?.email = sessionManager.userDetail?.mail.toString()
            }

            childJsonObject = JSONObject()

            // Each model field is copied under the key the submit endpoint expects. org.json's put
            // with a null value removes that key, so an unset field is simply left out of the
            // body.
            childJsonObject.put("Title", ideaSubmitModel?.title)
            childJsonObject.put("Departments", ideaSubmitModel?.departmentLookUpId)
            childJsonObject.put("IsAlreadyImplemented", ideaSubmitModel?.alreadyImplemented)
            childJsonObject.put("IsSameDepartment", ideaSubmitModel?.idearelatedtoDept)
            childJsonObject.put("Contact_Number", ideaSubmitModel?.ideatorMobileNo)
            childJsonObject.put("AsisStateDescription", ideaSubmitModel?.currentSituation)
            childJsonObject.put("Description", ideaSubmitModel?.ideadescindetailbenefitoforg)
            childJsonObject.put("AdditionalResourcesRequired", ideaSubmitModel?.supportDeptIntervention)
            childJsonObject.put("Sector", ideaSubmitModel?.sectorLookupId)
            childJsonObject.put("Business", ideaSubmitModel?.businessLookupId)
            childJsonObject.put("Ideator_Sector", ideaSubmitModel?.ideatorSectorLookupId)
            childJsonObject.put("Ideator_BusinessDesc", ideaSubmitModel?.ideatorBusinessLookupId)
            childJsonObject.put("Ideator_Department", ideaSubmitModel?.ideatorDepartmentLookupId)
            childJsonObject.put("Year", ideaSubmitModel?.yearLookupId)
            childJsonObject.put("IdeaLocation", ideaSubmitModel?.locationLookupId)
            childJsonObject.put("ImpactArea", ideaSubmitModel?.impactAreaLookupId)
            childJsonObject.put("Area", ideaSubmitModel?.areaLookupId)
            childJsonObject.put("ImpactAreaElement", ideaSubmitModel?.impactAreaelementLookupId)
            // Every new idea is sent with the fixed status Under Review.
            childJsonObject.put("IdeaStatus", "Under Review")
            childJsonObject.put("Landmark_Terminal", ideaSubmitModel?.terminal)
            childJsonObject.put("CreatedBy", ideaSubmitModel?.createdByID)

            // The Attachment array is added only when imageBase64 is non-empty. It holds one entry
            // with a fixed file name and the Base64 content.
            if (!ideaSubmitModel?.imageBase64.isNullOrEmpty()) {
                attachment.put("FNAME", "androididea.png")
                attachment.put("base64string", ideaSubmitModel?.imageBase64)
                jsonArray.put(attachment)
                childJsonObject.put("Attachment", jsonArray)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("IdeaForm", jsonObject.toString())

        // The request body is the text of childJsonObject sent as JSON.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), childJsonObject.toString())


        val url = "http://203.0.113.10:8014/FMSAPI/api/FMSAPI/PostSybeRex"
        var scalarClient = APIClient.getScalarClient(applicationContext)
        val apiInterface = scalarClient?.create(APIInterface::class.java)

        // The scalar client hands back the raw response text; only status 200 is treated as
        // success.
        val call = apiInterface!!.submitIdeaForm(requestBody, url)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The dialog is dismissed first, so it closes on every response code.
                progressDialog.dismiss()
                try {
                    val responseBody = response.body()
                    if (response.code() == 200) {
                        Toast.makeText(this@SubmitIdeaActivity, "Idea form submitted successfully", Toast.LENGTH_SHORT).show()
                        // finish() closes the form only on success. Other codes leave the entered
                        // data on screen for another try.
                        finish()
                    } else {
                          Toast.makeText(this@SubmitIdeaActivity, "Something wrong, please fill all fields carefully!", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                progressDialog.dismiss()
                Toast.makeText(this@SubmitIdeaActivity, "Idea form not submitted, please try again!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches the master list with its columns and item fields, keeps the fields of the last item
     * returned, then shows step one. Step1Fragment is placed after a readable response, after an
     * exception while reading the body, and after a failure, so the form opens in each of these
     * outcomes.
     */
    fun callIdeaList() {
        val dialog = CommonMethods.progressDialogActivity(this)
        dialog.show()
        val gsonClient = APIClient.getGsonClient(this.application)
        val apiInterface = gsonClient?.create(APIInterface::class.java)
        val call = apiInterface!!.getStatusIdea("https://graph.microsoft.com/v1.0/sites/tenant.sharepoint.example,00000000-0000-0000-0000-000000000001,00000000-0000-0000-0000-000000000002/lists/SybeRexMaster?expand=columns,items(expand=fields(select=Title,DepartmentLookUpLookupId,AlreadyImplemented,dearelatedtoDept,SectorLookupLookupId,BusinessLookupLookupId,IdeatorSectorLookupLookupId,IdeatorBusinessLookupLookupId,IdeatorDepartmentLookupLookupId,IdeatorMobileNo,YearLookupLookupId,AreaLookupLookupId,LocationLookupLookupId,CurrentSituation,Ideadescindetailbenefitoforg,ImpactAreaLookupLookupId,ImpactAreaelementLookupLookupId,SupportDeptIntervention,Attachement,Email,Status,Remarks,MonthName,previousStatus,ActionStatus,id,ContentType,Modified,Created,DepartmentLookUp,SectorLookup,BusinessLookup,IdeatorSectorLookup,IdeatorBusinessLookup,IdeatorDepartmentLookup,YearLookup,AreaLookup,LocationLookup,ImpactAreaLookup,ImpactAreaelementLookup,CreatedByNameLookupId,CreatedByName))")
        call.enqueue(object : Callback<IdeaData> {
            override fun onResponse(call: Call<IdeaData>, response: Response<IdeaData>) {
                dialog.dismiss()
                try {
                    val ideaData = response.body()
                    if (ideaData != null) {
                        if (!ideaData.items.isNullOrEmpty()) {
                            val items = ideaData.items as ArrayList<Item>
                            // Reversing in place and taking index 0 selects the last item of the
                            // response. For example, items A, B, C become C, B, A and fields comes
                            // from C.
                            items.reverse()
                            fields = items[0].fields
                        }
                    }

                    childFragment = setFragment(Step1Fragment.newInstance("", this@SubmitIdeaActivity))


                } catch (e: Exception) {
                    e.printStackTrace()
                    childFragment = setFragment(Step1Fragment.newInstance("", this@SubmitIdeaActivity))
                }
            }

            override fun onFailure(call: Call<IdeaData>, t: Throwable) {
                dialog.dismiss()
                childFragment = setFragment(Step1Fragment.newInstance("", this@SubmitIdeaActivity))
            }
        })
    }

    /**
     * Looks up the current user's list entry by e-mail address, stores its UserID as createdByID,
     * then submits the idea with the same dialog and image id.
     */
    private fun getUserDetail(progressDialog: Dialog, imageId: String) {
        progressDialog.show()
        val sessionManager = SessionManager(this)

        if (sessionManager.userDetail?.mail == null || sessionManager.userDetail?.mail!!.isEmpty()) {
            ideaSubmitModel?.email = sessionManager.userDetail?.userPrincipalName.toString()
        } else {
            ideaSubmitModel?.email = sessionManager.userDetail?.mail.toString()
        }


        val stringBuilder = StringBuilder()
        // Filters on fields/EmailAddress. Single quotes in the e-mail are doubled so they stay
        // inside the quoted OData string literal; for example ab'c becomes ab''c.
        val url = stringBuilder.append("https://graph.microsoft.com/v1.0/sites/tenant.sharepoint.example,00000000-0000-0000-0000-000000000001,00000000-0000-0000-0000-000000000002/lists/GMRUserListing/items?expand=items(expand=fields)&\$filter=fields/EmailAddress eq '").append(ideaSubmitModel?.email?.replace("'", "''")).append("'").toString()

        val scalarClient = APIClient.getScalarClient(applicationContext)
        val apiInterface = scalarClient?.create(APIInterface::class.java)
        val usersDetail = apiInterface!!.getUsersDetail(url)
        usersDetail.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                progressDialog.dismiss()
                try {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val jsonObject = JSONObject(responseBody)
                        val jsonArray = jsonObject.getJSONArray("value")
                        // Takes the first matching entry. If the filter matched nothing,
                        // getJSONObject(0) throws and the catch shows the not-found toast.
                        val fieldsObject = jsonArray.getJSONObject(0).getJSONObject("fields")

                        // This local userId shadows the activity's field, so only createdByID is
                        // updated, not the userId that the Submit press checks.
                        val userId = fieldsObject.optString("UserID")
                        val emailAddress = fieldsObject.optString("EmailAddress")
                        val displayName = fieldsObject.optString("DisplayName")

                        Log.d("UserDetail", fieldsObject.toString())

                        ideaSubmitModel?.createdByID = userId
                        submitIdea(progressDialog, imageId)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@SubmitIdeaActivity, "User details not found, please try again!", Toast.LENGTH_SHORT).show()
                }
            }

            // On a network failure the dialog closes silently and no idea is submitted.
            override fun onFailure(call: Call<String>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Downloads the full user list and looks for the entry whose login name, with a fixed prefix
     * removed, equals the session's pernrNo ignoring case. The first match sets both userId and
     * createdByID, and the loop stops there.
     */
    fun getUserInfo() {
        val progressDialog = CommonMethods.progressDialogActivity(this)
        progressDialog.show()

        val apiInterface = APIClient.getGsonFMSClient(this.application)?.create(APIInterface::class.java)
        val call = apiInterface!!.getUser("http://203.0.113.10:8014/FMSAPI/api/Syberex/getUserList")
        call.enqueue(object : Callback<List<User>> {
            override fun onResponse(call: Call<List<User>>, response: Response<List<User>>) {
                progressDialog.dismiss()
                try {
                    val listUser = response.body()
                    val sessionManager = SessionManager(this@SubmitIdeaActivity)
                    // A null body throws at !! and the catch reports it with a toast. If nothing
                    // matches, userId stays empty and a later Submit is refused.
                    for (i in listUser!!.indices) {
                        // For example, a loginName made of the prefix followed by AB123 becomes
                        // AB123 and matches a pernrNo of ab123.
                        val name = listUser[i].loginName.replace("i:0#.w|gmrgroup\\", "")
                        if (name.equals(sessionManager.pernrNo, ignoreCase = true)) {
                            userId = listUser[i].iD
                            ideaSubmitModel?.createdByID = userId
                            break;
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@SubmitIdeaActivity, "Unable to load user details, please try again!", Toast.LENGTH_SHORT).show()
                }
            }

            // On failure userId stays empty, so a later Submit shows the error toast.
            override fun onFailure(call: Call<List<User>>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }


}
