/*
 * Collects a vehicle request form, checks it and passes it to the view model for submission.
 * onCreate fills the location, vehicle type and vehicle model spinners, each headed by a
 * placeholder, and a user dropdown. It then observes view model streams that refill those lists,
 * show or hide a progress dialog and close the screen once a reply containing "saved" arrives.
 * Spinner and dropdown picks, an attached photo as Base64 JPEG and, on submit, every text field go
 * into the one VehicleRequest that stepOneValidation checks before submitVehicleRequest is called.
 * imageUri must last from the camera launch to onActivityResult, so it is kept in the saved
 * instance state.
 */
package com.teldatro.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.syberex.R
import com.syberex.databinding.ActivityCreateVehicleComplainBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.utility.CommonMethods
import com.utility.Constants.IMAGE_MAX_SIZE
import com.utility.SessionManager
import com.teldatro.model.Location
import com.teldatro.model.User
import com.teldatro.model.UserWithPernr
import com.teldatro.model.VehicleModel
import com.teldatro.model.VehicleRequest
import com.teldatro.model.VehicleType
import com.teldatro.viewmodel.CreateVehicleComplainViewModel

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Calendar

class CreateVehicleComplainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Nullable, so every view access goes through ?. and a call on a missing view does nothing.
     */
    private var binding: ActivityCreateVehicleComplainBinding? = null
    /**
     * Each spinner list keeps a placeholder at index 0. The validation treats a selected position
     * of 0 as nothing chosen.
     */
    private lateinit var vehicleModelList: ArrayList<VehicleModel>
    private lateinit var vehicleTypeList: ArrayList<VehicleType>
    private lateinit var locationList: ArrayList<Location>
    private lateinit var userList: ArrayList<User>
    private lateinit var userListWithPernr: ArrayList<UserWithPernr>
    private var viewModel: CreateVehicleComplainViewModel? = null
    private lateinit var vehicleModelAdapter: ArrayAdapter<VehicleModel>
    private lateinit var vehicleTypeAdapter: ArrayAdapter<VehicleType>
    private lateinit var locationAdapter: ArrayAdapter<Location>
    private lateinit var userWithPernrAdapter: ArrayAdapter<UserWithPernr>
    private var usersAdapter: ArrayAdapter<User>? = null
    private var imageUri: Uri? = null
    private var userId: String = ""
    /**
     * A single request object, built up for the whole life of the screen. The spinner listeners,
     * the pernr dropdown and the image picker write to it as the user acts, and stepOneValidation
     * fills in the text fields at submit time.
     */
    private lateinit var vehicleRequest: VehicleRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the MediaStore Uri made for a camera capture. If the activity is recreated
        // while the camera app is open, request code 2 in onActivityResult would otherwise have no
        // Uri to read from.
        imageUri = savedInstanceState?.getParcelable("imageUri")
        viewModel = ViewModelProvider(this).get(CreateVehicleComplainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_vehicle_complain)
        binding?.lifecycleOwner = this
        binding?.createComplainViewModel = viewModel

        vehicleRequest = VehicleRequest()

        vehicleModelList = ArrayList()
        vehicleTypeList = ArrayList()
        locationList = ArrayList()
        userList = ArrayList()
        userListWithPernr = ArrayList()
        // Placeholders go in before the adapters are built, so the spinners show a prompt before
        // any data arrives.
        vehicleModelList?.add(
            VehicleModel(
                modelofVechicle = "Select vehicle model"
            )
        )
        vehicleTypeList?.add(
            VehicleType(
                vehicleType = "Select vehicle type"
            )
        )
        locationList?.add(
            Location(
                location = "Select location"
            )
        )

        // Starts out over an empty list. The user observer below replaces this adapter once users
        // load.
        userWithPernrAdapter =
            ArrayAdapter(this, R.layout.single_item_spinner_layout, userListWithPernr!!)
        binding?.pernerNoActv?.setAdapter(userWithPernrAdapter)
        binding?.pernerNoActv?.setOnItemClickListener(object :
            AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val user = parent?.adapter?.getItem(position) as UserWithPernr
                // The request stores the user's ID, while the field shows the pernr number. The
                // false argument stops setText from filtering and reopening the dropdown. The ID
                // is stored after setText, whose edit clears it.
                binding?.pernerNoActv?.setText(user.pernrNo.toString(), false)
                vehicleRequest.pernerNo = user.iD.toString()
            }
        })
        // Editing the field clears the stored ID until a user is picked again.
        binding?.pernerNoActv?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vehicleRequest.pernerNo = ""
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // One dialog is shared by the isRefreshing observer below, which shows and dismisses it.
        val pDialog = CommonMethods.progressDialogActivity(this@CreateVehicleComplainActivity)

        // Asks for camera and storage access up front. onPermissionsChecked ignores the result, so
        // a refusal only shows up later as the SecurityException caught in startDialog.
        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Lets the system permission prompt go ahead without showing any custom
                    // rationale.
                    token?.continuePermissionRequest()
                }
            })
            .check()

        // Only a reply containing "saved" counts as success. Any other non-empty reply is ignored
        // without a message, and the form stays open.
        viewModel?.submitObserver()?.observe(this, {
            if (!it.isNullOrEmpty()) {
                try {
                    val shared = SessionManager(this)
                    if (it.contains("saved")) {
                        Toast.makeText(
                            this@CreateVehicleComplainActivity,
                            "Complain created successfully!", Toast.LENGTH_LONG
                        ).show()
                        // Sets the refresh flag in the session before the screen closes.
                        shared.isRefreshed = true
                        finish()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        viewModel?.vehicleModelObserver()?.observe(this, {
            if (!it.isNullOrEmpty()) {
                try {
                    // The list is rebuilt in order: clear, put the placeholder back, then add the
                    // new items. This keeps the placeholder at index 0 on every reload.
                    // filterNotNull drops null entries so the adapter never holds a null.
                    vehicleModelList?.clear()
                    vehicleModelList?.add(
                        VehicleModel(
                            modelofVechicle = "Select vehicle model"
                        )
                    )
                    vehicleModelList?.addAll(it.filterNotNull())
                    // A new adapter is set rather than notifying the old one. Setting an adapter
                    // on a Spinner moves its selection back to position 0, so an earlier pick has
                    // to be made again.
                    vehicleModelAdapter = ArrayAdapter(
                        this,
                        R.layout.single_item_spinner_layout,
                        vehicleModelList!!
                    )
                    binding?.modelOfVehicleSp?.adapter = vehicleModelAdapter
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        viewModel?.vehicleTypeObserver()?.observe(this, {
            if (!it.isNullOrEmpty()) {
                try {
                    vehicleTypeList?.clear()
                    vehicleTypeList?.add(
                        VehicleType(
                            vehicleType = "Select vehicle type"
                        )
                    )
                    vehicleTypeList?.addAll(it.filterNotNull())
                    vehicleTypeAdapter =
                        ArrayAdapter(
                            this,
                            R.layout.single_item_spinner_layout,
                            vehicleTypeList!!
                        )
                    binding?.vehicleTypeSp?.adapter = vehicleTypeAdapter
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        viewModel?.locationObserver()?.observe(this, {
            if (!it.isNullOrEmpty()) {
                try {
                    locationList?.clear()
                    locationList?.add(
                        Location(
                            location = "Select location"
                        )
                    )
                    locationList?.addAll(it.filterNotNull())
                    locationAdapter =
                        ArrayAdapter(
                            this,
                            R.layout.single_item_spinner_layout,
                            locationList!!
                        )
                    binding?.locationSp?.adapter = locationAdapter
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        viewModel?.userObserver()?.observe(this, {
            if (!it.isNullOrEmpty()) {
                try {
                    // Casts the emitted list. If it is not an ArrayList, a ClassCastException is
                    // thrown and caught below, and the rest of this block is skipped.
                    userList = it as ArrayList<User>

                    // The logged-in user is matched by login name without the domain prefix
                    val shared = SessionManager(this@CreateVehicleComplainActivity)
                    // The first user whose login name, minus the fixed prefix, matches the session
                    // pernrNo while ignoring case becomes createdBy. If none match, createdBy
                    // keeps its earlier value.
                    for (i in 0 until it.count()) {
                        if (it[i].loginName.replace(
                                "i:0#.w|gmrgroup\\",
                                ""
                            ).equals(shared.pernrNo, true)
                        ) {
                            vehicleRequest.createdBy = it[i].iD
                            break
                        }
                    }

                    // Copies each User into a UserWithPernr for the dropdown. ArrayAdapter shows
                    // each item by its toString().
                    for (i in 0 until it.count()) {
                        userListWithPernr?.add(
                            UserWithPernr(
                                iD = it[i].iD,
                                userName = it[i].userName,
                                loginName = it[i].loginName,
                                email = it[i].email,
                                pernrNo = it[i].pernrNo
                            )
                        )
                    }
                    userWithPernrAdapter =
                        ArrayAdapter(
                            this@CreateVehicleComplainActivity,
                            R.layout.single_item_spinner_layout,
                            userListWithPernr!!
                        )
                    binding?.pernerNoActv?.setAdapter(userWithPernrAdapter)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        viewModel?.isRefreshing()?.observe(
            this,
            Observer<Boolean> {
                // A null value counts as not refreshing, so the dialog is dismissed.
                if (it == true) pDialog?.show() else pDialog?.dismiss()
            }
        )

        // Built over the placeholder-only list, so the spinner has content before loading
        // finishes. The observer above swaps in a new adapter.
        locationAdapter = ArrayAdapter(
            this,
            R.layout.single_item_spinner_layout,
            locationList!!
        )
        binding?.locationSp?.adapter = locationAdapter
        binding?.locationSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // This also runs for the placeholder when the adapter is set, so location holds the
            // placeholder's iD until a real pick. The position check in stepOneValidation stops
            // that value from being submitted.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val location = parent.selectedItem as Location
                vehicleRequest.location = location.iD
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        vehicleTypeAdapter = ArrayAdapter(
            this,
            R.layout.single_item_spinner_layout,
            vehicleTypeList!!
        )
        binding?.vehicleTypeSp?.adapter = vehicleTypeAdapter
        binding?.vehicleTypeSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val vehicleType = parent.selectedItem as VehicleType
                // The iD is turned into a string because the request stores the type as text,
                // unlike location, which takes the iD directly.
                vehicleRequest.typeofVehicle = vehicleType.iD.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        vehicleModelAdapter =
            ArrayAdapter(
                this,
                R.layout.single_item_spinner_layout,
                vehicleModelList!!
            )
        binding?.modelOfVehicleSp?.adapter = vehicleModelAdapter
        binding?.modelOfVehicleSp?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val vehicleModel = parent.selectedItem as VehicleModel
                vehicleRequest.modelofVehicle = vehicleModel.iD.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding?.backIv?.setOnClickListener { onBackPressed() }

        binding?.addImageTv?.setOnClickListener { startDialog() }

        binding?.dateIv?.setOnClickListener {
            setDate(binding?.dateTv)
        }
        binding?.timeIv?.setOnClickListener {
            timePicker(binding?.timeTv)
        }
        // Locations and users are loaded only when online. When offline, the spinners keep just
        // their placeholders and validation cannot pass.
        if (CommonMethods.isInternetConnected(this@CreateVehicleComplainActivity)) {
            viewModel?.getLocationInfo()
            viewModel?.getUserInfo()
        }
        binding?.submitTv?.setOnClickListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
    }

    /**
     * Only the submit view is routed here. Nothing is sent unless stepOneValidation returns true.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submit_tv -> {
                if (stepOneValidation()) {
                    vehicleRequest.let {
                        viewModel?.submitVehicleRequest(userId, it)
                    }
                }
            }
        }
    }

    /**
     * Gallery uses request code 1 and camera uses request code 2. onActivityResult decides how to
     * handle the result by these codes.
     */
    private fun startDialog() {
        val myAlertDialog = AlertDialog.Builder(this)
        myAlertDialog.setTitle("Upload Pictures Option")
        myAlertDialog.setMessage("How do you want to select your picture?")
        myAlertDialog.setPositiveButton(
            "Gallery",
            DialogInterface.OnClickListener { dialog, which ->
                val pictureActionIntent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(pictureActionIntent, 1)
            })
        myAlertDialog.setNegativeButton(
            "Camera ",
            DialogInterface.OnClickListener { dialog, which ->
                try {
                    // A refused camera permission surfaces here as a SecurityException and is
                    // shown to the user as a toast.
                    setCameraClicked()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Camera permission is required!", Toast.LENGTH_SHORT).show()
                }
            })
        myAlertDialog.show()
    }

    /**
     * Inserts an empty MediaStore image row first, so that the camera writes its full-size photo
     * to that Uri through EXTRA_OUTPUT. Request code 2 then reads the photo back from imageUri.
     */
    private fun setCameraClicked() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "")
        values.put(MediaStore.Images.Media.DESCRIPTION, "")
        imageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(cameraIntent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each successful pick overwrites attachment and the preview, so only the latest image is
        // sent.
        var path: Uri? = null
        val iv: ImageView? = binding?.docIv

        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK) {

                path = data?.data

                try {
                    // The gallery image is decoded at full size with no downscaling. Running out
                    // of memory is caught below and only logged, so the attachment stays as it
                    // was.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, path)

                    val outputStream = ByteArrayOutputStream()
                    // JPEG quality 60. Base64.DEFAULT breaks lines in its output, and that text is
                    // stored in the request as it is.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                    val byteArray = outputStream.toByteArray()
                    val encodedImage: String = Base64.encodeToString(byteArray, Base64.DEFAULT)

                    outputStream.toByteArray()

                    vehicleRequest.apply {
                        attachment = encodedImage
                    }
                    iv?.setImageBitmap(bitmap)

                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }
            }

            2 -> if (resultCode == Activity.RESULT_OK) {

                val H = IMAGE_MAX_SIZE

                try {
                    // Reads back the full photo the camera saved to imageUri.
                    var bitmap =
                        MediaStore.Images.Media.getBitmap(contentResolver, imageUri)

                    // This scaled copy keeps the aspect ratio with its longer side at 1000. Its
                    // height therefore never exceeds H, so the first branch runs.
                    val scale = IMAGE_MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
                    val resized = Bitmap.createScaledBitmap(
                        bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), false
                    )

                    val h: Int
                    val w: Int
                    if (H >= resized.height) {
                        h = resized.height
                        w = resized.width
                    } else {
                        h = resized.height / 2
                        w = resized.width / 2
                    }
                    // The final bitmap is w/2 by h/2. With the values above, its longer side is
                    // 500 and the photo keeps its shape.
                    bitmap = Bitmap.createScaledBitmap(bitmap, w / 2, h / 2, false)

                    val outputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                    val byteArray = outputStream.toByteArray()
                    val encodedImage: String = Base64.encodeToString(byteArray, Base64.DEFAULT)

                    vehicleRequest.apply {
                        attachment = encodedImage
                    }
                    iv?.setImageBitmap(bitmap)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A cancelled or failed capture deletes the empty MediaStore row made in
                // setCameraClicked. A cancelled gallery pick changes nothing.
                imageUri?.let { contentResolver.delete(it, null, null) }
            }
        }
    }

    /**
     * First copies every form value into vehicleRequest, then checks the fields in a fixed order.
     * The first failure shows one toast and returns false, so the user sees one problem at a time.
     * The request keeps the copied values even when the check fails.
     */
    private fun stepOneValidation(): Boolean {

        val radioId = binding?.workingCompanyRg?.checkedRadioButtonId
        // checkedRadioButtonId is -1 when no button is checked. Then findViewById gives null, and
        // workingCompany becomes empty, which the check below rejects.
        val radio: RadioButton? = radioId?.let { findViewById(it) }

        vehicleRequest.apply {
            workingCompany = radio?.text?.toString() ?: ""
            nameofUser = binding?.userNameEt?.text.toString()
            mobileNo = binding?.contactNoEt?.text.toString()
            emailId = binding?.emailIdActv?.text.toString()
            designationJRL = binding?.designationEt?.text.toString()
            // Combines the two picker labels with a space. This string is never empty, so date and
            // time are checked on the views themselves further down.
            dateTimeVechicleReq =
                "${binding?.dateTv?.text.toString()} ${binding?.timeTv?.text.toString()}"
            placeVechicleReq = binding?.placeWhereVehicleRequiredEt?.text.toString()
            placetoVisit = binding?.likelyPlacesEt?.text.toString()
            arrivalDepartureDetail = binding?.arrivalDepartureDetailsEt?.text.toString()
            vechicleRequired = binding?.vehicleRequiredEt?.text.toString()
            vechicleRequestedBy = binding?.vehicleRequestedByEt?.text.toString()
            specialComments = binding?.specialCommentEt?.text.toString()
            companyName = binding?.companySp?.selectedItem!!.toString()
            costCenter = binding?.costCenterEt?.text.toString()
            glAccount = binding?.glAccountEt?.text.toString()
            cash = binding?.cashEt?.text.toString()
        }

        if (vehicleRequest.nameofUser.isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "User name is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (vehicleRequest.mobileNo.isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Mobile no is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (vehicleRequest.workingCompany.isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Working company is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (vehicleRequest.pernerNo.isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Perner number is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (vehicleRequest.emailId.isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Email id is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (vehicleRequest.designationJRL.isEmpty()) {
            Toast.makeText(
                this@CreateVehicleComplainActivity,
                "Designation and JRL is required!", Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (binding?.locationSp?.selectedItemPosition!! <= 0) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Location is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (binding?.vehicleTypeSp?.selectedItemPosition!! <= 0) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Type of vehicle is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (binding?.modelOfVehicleSp?.selectedItemPosition!! <= 0) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Model of vehicle is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (binding?.dateTv?.text.toString().isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Date is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (binding?.timeTv?.text.toString().isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Time is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (vehicleRequest.placeVechicleReq.isEmpty()) {
            Toast.makeText(
                this@CreateVehicleComplainActivity,
                "Place where vehicle is required!", Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (vehicleRequest.placetoVisit.isEmpty()) {
            Toast.makeText(
                this@CreateVehicleComplainActivity,
                "Likely place to visit is required!", Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (vehicleRequest.arrivalDepartureDetail.isEmpty()) {
            Toast.makeText(
                this@CreateVehicleComplainActivity,
                "Arrival Departure Details(Flight/Rail)!", Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (vehicleRequest.vechicleRequired.isEmpty()) {
            Toast.makeText(
                this@CreateVehicleComplainActivity,
                "Vehicle required is empty!", Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (vehicleRequest.vechicleRequestedBy.isEmpty()) {
            Toast.makeText(
                this@CreateVehicleComplainActivity,
                "Vehicle requested by is required!", Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (vehicleRequest.specialComments.isEmpty()) {
            Toast.makeText(
                this@CreateVehicleComplainActivity,
                "Special comment is required!", Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (binding?.companySp?.selectedItemPosition!! <= 0) {
            Toast.makeText(
                this@CreateVehicleComplainActivity,
                "Company name required!", Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (vehicleRequest.costCenter.isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Cost Center is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (vehicleRequest.glAccount.isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "GL Account is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else if (vehicleRequest.cash.isEmpty()) {
            Toast.makeText(this@CreateVehicleComplainActivity, "Cash is required!", Toast.LENGTH_SHORT)
                .show()
            return false
        } else {
            return true
        }
    }

    /**
     * Opens a picker set to today and writes the chosen date as MM/dd/yyyy. The picker's month
     * starts at 0, so a month index of 2 becomes "03".
     */
    private fun setDate(editText: TextView?) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                val mon = monthOfYear + 1
                editText?.text = "${getFormattedNumber(mon)}/${getFormattedNumber(dayOfMonth)}/$year"
            },
            year,
            month,
            day
        ).show()

    }

    /**
     * Pads single-digit values with a leading zero: 9 gives "09" and 10 gives "10". It is used for
     * both the month and the day.
     */
    private fun getFormattedNumber(monthInt: Int): String {
        return if (monthInt > 9) {
            monthInt.toString()
        } else {
            "0$monthInt"
        }
    }

    /**
     * The dialog shows a 12-hour clock, but the chosen time is written in 24-hour form: 2:05 PM
     * gives "14:05".
     */
    private fun timePicker(timeView: TextView?) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val timePickerDialog = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minuteOfHour ->
                timeView?.text = "%02d:%02d".format(hourOfDay, minuteOfHour)
            },
            hour,
            minute,
            false
        )
        timePickerDialog.show()
    }
}
