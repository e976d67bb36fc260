/*
 * Builds a township complaint from a form and submits it through CreateTownshipComplainViewModel.
 * onCreate sets up the data-bound layout, requests camera and storage permissions, and observes
 * the view model's LiveData. Location results fill the location spinner, and department results
 * are kept and filtered into the department spinner whenever a location is picked. User results
 * set createdBy, and a submit reply containing "saved" closes the screen. A gallery or camera
 * picture arrives in onActivityResult, which JPEG-compresses it and stores it Base64-encoded as
 * the attachment, while the submit button copies the text fields into the same TownshipComplain,
 * validates it and only then sends it.
 */
package com.norlero.activity

import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.norlero.model.Department
import com.norlero.model.Location
import com.norlero.model.TownshipComplain
import com.norlero.model.User
import com.norlero.viewmodel.CreateTownshipComplainViewModel
import com.syberex.R
import com.syberex.databinding.ActivityCreateTownshipComplainBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.utility.CommonMethods
import com.utility.Constants.IMAGE_MAX_SIZE
import com.utility.SessionManager

import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Also serves as its own click listener, so the submit button is routed through onClick.
 */
class CreateTownshipComplainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Single object that gathers spinner choices, typed fields, creator id and attachment;
     * listeners and observers fill it piece by piece and it is sent whole on submit.
     */
    private lateinit var townshipComplain : TownshipComplain
    private var userId : String = ""

    private var binding: ActivityCreateTownshipComplainBinding? = null
    private lateinit var viewModel: CreateTownshipComplainViewModel
    /**
     * Target URI for the camera capture; it is kept in the saved state bundle because the activity
     * can be recreated while the camera app is in front, and onActivityResult reads it back.
     */
    private var imageUri : Uri? = null
    private lateinit var locationAdapter : ArrayAdapter<Location>
    private lateinit var departmentAdapter : ArrayAdapter<Department>
    private lateinit var usersAdapter : ArrayAdapter<User>
    /**
     * Both lists hold a placeholder entry at index 0 so the spinners show a prompt before any data
     * loads.
     */
    private lateinit var locationList : ArrayList<Location>
    private lateinit var departmentList : ArrayList<Department>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending camera URI written in onSaveInstanceState, or null on a fresh
        // start.
        imageUri = savedInstanceState?.getParcelable("imageUri")
        viewModel = ViewModelProvider(this)[CreateTownshipComplainViewModel::class.java]
        binding = DataBindingUtil.setContentView(this@CreateTownshipComplainActivity, R.layout.activity_create_township_complain)
        binding?.lifecycleOwner = this@CreateTownshipComplainActivity
        binding?.createComplainViewModel = viewModel
        townshipComplain = TownshipComplain()
        locationList= ArrayList()
        departmentList= ArrayList()
        locationList.add(Location(location = "Select location"))
        departmentList.add(Department(department = "Select department"))

        // One progress dialog is reused for every load; the isRefreshing observer shows and hides
        // it.
        val dialog = CommonMethods.progressDialogActivity(this@CreateTownshipComplainActivity)

        Dexter.withActivity(this@CreateTownshipComplainActivity)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                // Results are not inspected here; a missing storage permission can surface later
                // as the SecurityException caught in setCameraClicked.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system permission prompt appear again without
                    // a custom rationale screen.
                    token?.continuePermissionRequest()

                }

            }).check()


        viewModel.submitObserver().observe(this@CreateTownshipComplainActivity, Observer {
            try {
                // Only a reply containing "saved" ends the screen; any other non-empty reply is
                // ignored and the form stays open for another try.
                if (it != null && it.isNotEmpty()) {
                    val sessionManager = SessionManager(this@CreateTownshipComplainActivity)
                    if (it.contains("saved")) {
                        Toast.makeText(this@CreateTownshipComplainActivity, "Complain created successfully!", Toast.LENGTH_LONG).show()
                        // The flag is written to the session before finish so it outlives this
                        // activity.
                        sessionManager.isRefreshed = true
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel.locationObserver().observe(this@CreateTownshipComplainActivity, Observer {
            try {
                if (it != null && it.isNotEmpty()) {
                    // The list is rebuilt rather than appended to, so repeated loads never
                    // duplicate entries, and the placeholder is put back at index 0; an empty or
                    // null result leaves the previous list showing.
                    locationList.clear()
                    locationList.add(Location(location = "Select location"))
                    locationList.addAll(it)
                    locationAdapter = ArrayAdapter(this@CreateTownshipComplainActivity, R.layout.single_item_spinner_layout, locationList)
                    binding?.locationSp?.adapter = locationAdapter
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel.departmentObserver().observe(this@CreateTownshipComplainActivity, Observer {
            try {
                if (it != null && it.isNotEmpty()) {
                    // The reference is replaced, not filled, so this list has no placeholder from
                    // here on; the department spinner is not touched here and only shows these
                    // entries after a location is next chosen.
                    departmentList = it as ArrayList<Department>
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel.userObserver().observe(this@CreateTownshipComplainActivity, Observer {
            try {
                if (it != null && it.isNotEmpty()) {
                    val sessionManager = SessionManager(this@CreateTownshipComplainActivity)
                    // Login names carry a domain claim prefix; strip it before comparing with the stored personnel number
                    for (i in it.indices){
                        // The first matching user wins; if none matches, createdBy keeps whatever
                        // value it had.
                        if (it[i].loginName.replace("i:0#.w|gmrgroup\\", "").equals(sessionManager.pernrNo, ignoreCase = true)){
                            townshipComplain.createdBy = it[i].iD
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        // isRefreshing() may return null, in which case nothing is observed and the dialog never
        // appears.
        viewModel.isRefreshing()?.observe(this@CreateTownshipComplainActivity, Observer<Boolean> {
            if (it == true) {
                dialog?.show()
            } else {
                dialog?.dismiss()
            }
        })

        // Set up before any data arrives so the spinner shows the placeholder straight away.
        locationAdapter = ArrayAdapter(this@CreateTownshipComplainActivity, R.layout.single_item_spinner_layout, locationList)
        binding?.locationSp?.adapter = locationAdapter

        binding?.locationSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The iD is recorded even for the placeholder at position 0, leaving it to
                // stepOneValidation to decide whether a real location was chosen.
                val location = parent.selectedItem as Location
                townshipComplain.location = location.iD
                // For a real location the department spinner is rebuilt as the placeholder plus
                // every department whose location name equals the chosen location's name; picking
                // the placeholder again leaves the last filtered list in place.
                if (position != 0){
                    val departmentTemp : ArrayList<Department> = ArrayList()
                    departmentTemp.add(Department(department = "Select department"))
                    for (i in departmentList.indices){
                        if (location.location.equals(departmentList[i].location)){
                            departmentTemp.add(departmentList[i])
                        }
                    }
                    departmentAdapter = ArrayAdapter(this@CreateTownshipComplainActivity, R.layout.single_item_spinner_layout, departmentTemp)
                    binding?.departmentSp?.adapter = departmentAdapter
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Until a location is chosen, the department spinner shows only the placeholder list.
        departmentAdapter = ArrayAdapter(this@CreateTownshipComplainActivity, R.layout.single_item_spinner_layout, departmentList)
        binding?.departmentSp?.adapter = departmentAdapter

        binding?.departmentSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val department = parent.selectedItem as Department
                // As with location, the placeholder's iD is stored too and validation catches it.
                townshipComplain.department = department.iD
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding?.backIv?.setOnClickListener{
            onBackPressed()
        }

        binding?.addImageTv?.setOnClickListener{
            startDialog()
        }

        // Without a connection nothing is fetched, so the spinners keep only their placeholders
        // and createdBy stays unset.
        if (CommonMethods.isInternetConnected(this@CreateTownshipComplainActivity)){
            viewModel.getLocationInfo()
            viewModel.getUserInfo()
        }

        binding?.submitTv?.setOnClickListener(this@CreateTownshipComplainActivity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            // Submission goes out only when validation passes; the view model's reply comes back
            // through submitObserver.
            R.id.submit_tv -> {
                if (stepOneValidation()) {
                    viewModel.submitTownshipComplain(userId, townshipComplain)
                }
            }
        }
    }

    /**
     * Offers two sources: Gallery starts a pick with request code 1, while Camera goes through
     * setCameraClicked with request code 2, and onActivityResult handles both codes.
     */
    private fun startDialog(){
        val builder = AlertDialog.Builder(this@CreateTownshipComplainActivity)
        builder.setTitle("Upload Pictures Option")
        builder.setMessage("How do you want to select your picture?")
        builder.setPositiveButton("Gallery", DialogInterface.OnClickListener { _, _ ->
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, 1)
        })
        builder.setNegativeButton(
            "Camera "
        ) { _, _ -> setCameraClicked() }
        builder.show()
    }

    private fun setCameraClicked() {
        // An empty media store entry is created first so the camera app writes the full-size photo
        // to its URI instead of returning only a small preview.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "")
        values.put(MediaStore.Images.Media.DESCRIPTION, "")
        imageUri = try {
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(this@CreateTownshipComplainActivity, "Storage permission is required!", Toast.LENGTH_SHORT).show()
            // Returning here means no camera is launched and imageUri keeps its earlier value,
            // since the assignment never completes.
            return
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val documentImg = binding?.docIv

        when(requestCode){
            // Gallery pictures are compressed at their full size, without the scaling that camera
            // photos get below.
            1 -> {
                if (resultCode == RESULT_OK) {
                    val path = data?.data
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, path)

                        val baos = ByteArrayOutputStream()
                        // JPEG quality 60 on the 0 to 100 scale; Base64.DEFAULT wraps the encoded
                        // text with line breaks.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                        val imageBytes = baos.toByteArray()
                        val imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT)

                        townshipComplain.attachment = imageString
                        documentImg?.setImageBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                if (resultCode == RESULT_OK) {
                    val thumbnail: Bitmap

                    try {
                        thumbnail = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                        // The photo's longer side is fitted to 1000, keeping its aspect ratio, so
                        // bm1 is at most 1000 high and the halving branch gives a longer side of
                        // 500 before the JPEG step.
                        val scale = IMAGE_MAX_SIZE.toFloat() / maxOf(thumbnail.width, thumbnail.height)
                        // bm1 is used only for its dimensions, and the final bitmap is scaled
                        // again from the original photo; for a 4000 by 3000 photo and a limit M,
                        // scale is M/4000, bm1 is M by 3M/4, and the first branch yields M/2 by
                        // 3M/8.
                        val bm1: Bitmap = Bitmap.createScaledBitmap(
                            thumbnail,
                            (thumbnail.width * scale).toInt(),
                            (thumbnail.height * scale).toInt(),
                            false
                        )
                        val height: Int = bm1.height
                        val width: Int = bm1.width
                        val bm: Bitmap
                        // Chooses between halving and quartering bm1's size depending on whether
                        // its height is within IMAGE_MAX_SIZE.
                        if (IMAGE_MAX_SIZE >= height) {
                            bm = Bitmap.createScaledBitmap(
                                thumbnail,
                                width / 2,
                                height / 2,
                                false
                            )
                        } else {
                            bm = Bitmap.createScaledBitmap(
                                thumbnail,
                                width / 2 / 2,
                                height / 2 / 2,
                                false
                            )
                        }

                        val baos = ByteArrayOutputStream()
                        bm.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                        val imageBytes = baos.toByteArray()
                        val imageString: String = Base64.encodeToString(
                            imageBytes,
                            Base64.DEFAULT
                        )

                        // The encoded photo replaces any earlier attachment, so only the last
                        // picked picture is sent.
                        townshipComplain.attachment = imageString
                        documentImg?.setImageBitmap(bm)

                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }

                } else {
                    // A cancelled or failed capture deletes the media store entry made in
                    // setCameraClicked, so no empty image is left behind.
                    imageUri?.let { contentResolver.delete(it, null, null) }
                }
            }
        }
    }

    /**
     * Copies the three text fields into townshipComplain, then checks five fields in a fixed
     * order, showing a toast for the first empty one and returning false; it returns true only
     * when all five are non-empty, and each is tested only for emptiness.
     */
    private fun stepOneValidation() : Boolean {
        townshipComplain.quarterNo = binding?.quarterNoEt?.text.toString()
        townshipComplain.contactNo = binding?.contactNoEt?.text.toString()
        townshipComplain.natureOfComplain = binding?.nocEt?.text.toString()

        if (townshipComplain.quarterNo.isEmpty()) {
            Toast.makeText(this@CreateTownshipComplainActivity, "Quarter is required!", Toast.LENGTH_SHORT).show()
        } else if (townshipComplain.natureOfComplain.isEmpty()) {
            Toast.makeText(this@CreateTownshipComplainActivity, "Nature of complain is required!", Toast.LENGTH_SHORT).show()
        } else if (townshipComplain.contactNo.isEmpty()) {
            Toast.makeText(this@CreateTownshipComplainActivity, "Please enter 10 digit Mobile number!", Toast.LENGTH_SHORT).show()
        } else if (townshipComplain.location.isEmpty()) {
            Toast.makeText(this@CreateTownshipComplainActivity, "Location is required!", Toast.LENGTH_SHORT).show()
        } else if (townshipComplain.department.isEmpty()) {
            Toast.makeText(this@CreateTownshipComplainActivity, "Department is required!", Toast.LENGTH_SHORT).show()
        } else {
            return true
        }
        return false
    }
}
