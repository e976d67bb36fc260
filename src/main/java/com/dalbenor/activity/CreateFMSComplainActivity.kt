/*
 * Collects a facility complaint from a form and submits it through CreateFMSComplainViewModel.
 * onCreate attaches LiveData observers that fill the location spinner and the user suggestions,
 * and stores the building and floor lists so that choosing a location narrows the buildings and
 * choosing a building narrows the floors. Spinner, autocomplete and toggle handlers all write into
 * one shared ComplainItem, and a picked or captured picture is stored in it as a Base64 JPEG. On
 * submit the text fields are copied in and validated before the view model is called, and a reply
 * containing "saved" flags the session for refresh and closes the screen.
 */
package com.dalbenor.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalbenor.model.Building
import com.dalbenor.model.ComplainItem
import com.dalbenor.model.Floor
import com.dalbenor.model.Location
import com.dalbenor.model.User
import com.dalbenor.viewmodel.CreateFMSComplainViewModel
import com.syberex.R
import com.syberex.databinding.ActivityCreateFmsComplainBinding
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

class CreateFMSComplainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Nullable binding; every access goes through safe calls, so a missing view is skipped instead
     * of throwing.
     */
    private var binding: ActivityCreateFmsComplainBinding? = null

    private lateinit var viewModel: CreateFMSComplainViewModel

    /**
     * Output URI of a camera capture, saved in the instance state so the result can still be read
     * if the activity is recreated while the camera app is in front.
     */
    private var imageUri: Uri? = null

    /**
     * Single form state that every handler writes into and that is sent unchanged on submit.
     */
    private lateinit var complainItem: ComplainItem

    /**
     * Index 0 of each spinner list is a placeholder entry, and the selection listeners treat
     * position 0 as no real choice.
     */
    private lateinit var locationList: ArrayList<Location>

    private lateinit var locationAdapter: ArrayAdapter<Location>

    /**
     * Full building list from the view model; choosing a location copies matching entries into a
     * new adapter and leaves this list as it is.
     */
    private lateinit var buildingList: ArrayList<Building>

    private lateinit var buildingAdapter: ArrayAdapter<Building>

    /**
     * Full floor list, filtered the same way when a building is chosen.
     */
    private lateinit var floorList: ArrayList<Floor>

    private lateinit var floorAdapter: ArrayAdapter<Floor>

    private lateinit var userList: ArrayList<User>

    private lateinit var usersAdapter: ArrayAdapter<User>

    /**
     * ID of the session's own user, set by the user observer and used by the Self toggle to
     * restore complainItem.name; it stays empty until a match is found.
     */
    private var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored before anything else so that a camera result delivered to a recreated activity
        // still finds the URI the photo was written to.
        imageUri = savedInstanceState?.getParcelable("imageUri")

        viewModel = ViewModelProvider(this)[CreateFMSComplainViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_fms_complain)

        binding?.lifecycleOwner = this

        binding?.createComplainViewModel = viewModel

        complainItem = ComplainItem()

        locationList = ArrayList()

        buildingList = ArrayList()

        floorList = ArrayList()

        userList = ArrayList()

        locationList.add(Location("", "","", "Select location"))

        buildingList.add(Building("Select building"))

        floorList.add(Floor("", "", "", "Select floor"))

        // Starts with an empty list; the user observer replaces this adapter once users arrive.
        usersAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, userList)
        binding?.userNameEt?.setAdapter(usersAdapter)

        // Choosing a suggestion stores the user's ID, not the displayed text, as
        // complainItem.name; typed text that is never picked from the list leaves name unchanged.
        binding?.userNameEt?.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val user: User = parent?.getItemAtPosition(position) as User
                complainItem.name = user.iD
                Log.e("FMS", "User::: $user")
            }
        }

        // One progress dialog, shown and dismissed by the refreshing observer below.
        val dialog = CommonMethods.progressDialogActivity(this)

        // Asks for camera and storage access when the screen opens; when Android wants a
        // rationale, the request simply continues without showing one.
        Dexter.withActivity(this).withPermissions(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).check()

        // ----- create complain api method call observer
        viewModel.submitObserver().observe(this, Observer<String> { s ->
            if (s != null && s.isNotEmpty()) {
                try {

                    val sessionManager = SessionManager(this)

                    // The match ignores case only when the flag is true, so here it is
                    // case-sensitive; any other non-empty reply leaves the form open with no
                    // message.
                    if (s.contains("saved",false)){

                        Toast.makeText(this, "Complain created successfully!", Toast.LENGTH_LONG).show()

                        // Set before finish so the refresh flag is already stored in the session
                        // when this screen closes.
                        sessionManager.setIsRefreshed(true)

                        finish()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // ----- get location api method call observer
        viewModel.locationObserver().observe(this, Observer<List<Location>> { loc ->
            if (loc != null && loc.isNotEmpty()) {
                try {
                    // Clearing and re-adding the placeholder keeps repeated emissions from
                    // duplicating entries and keeps position 0 meaning no choice.
                    locationList.clear()

                    locationList.add(Location("","", "","Select location"))

                    locationList.addAll(loc)

                    // Setting a new adapter resets the spinner to position 0, which fires the
                    // location listener for the placeholder.
                    locationAdapter = ArrayAdapter(
                        this,
                        R.layout.single_item_spinner_layout, locationList
                    )

                    binding?.locationSp?.adapter = locationAdapter

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // ----- get building api method call observer
        viewModel.buildingObserver().observe(this, Observer<List<Building>> { loc ->
            if (loc != null && loc.isNotEmpty()) {
                try {
                    // The cast expects the emitted list to be an ArrayList; if it is not, the
                    // ClassCastException is caught and the previous list stays. The location
                    // listener reads this field each time it filters.
                    buildingList = loc as ArrayList<Building>

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // ----- get floor api method call observer
        viewModel.floorObserver().observe(this, Observer<List<Floor>> { floor ->
            if (floor != null && floor.isNotEmpty()) {
                try {
                    // Same handling as buildings; the building listener reads this field when it
                    // filters floors.
                    floorList = floor as ArrayList<Floor>

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // ----- get user info api method call observer
        viewModel.userObserver().observe(this, Observer<List<User>> { user ->
            if (user != null && user.isNotEmpty()) {
                try {
                    // New adapter with the loaded users, so suggestions appear only after this
                    // emission.
                    userList = user as ArrayList<User>

                    usersAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, userList)
                    binding?.userNameEt?.setAdapter(usersAdapter)

                    val session = SessionManager(this)

                    // Compares the session's personnel number without regard to case, and the
                    // first match makes the complaint default to raising for self. In this file
                    // createdBy is assigned only here, so the first validation check passes only
                    // after such a match.
                    for(index in userList.indices){
                        if(user[index].pernrNo.equals(session.getPernrNo(), true)){
                            complainItem.createdBy = userList[index].iD
                            complainItem.name = userList[index].iD
                            complainItem.raisingFor = "Self"

                            userId = userList[index].iD

                            Log.e("UserID", "${complainItem.createdBy}  ${userList[index].userName}")

                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

        // isRefreshing may return null, and the safe call then attaches no observer, so the dialog
        // is never shown.
        viewModel.isRefreshing()?.observe(this, Observer<Boolean> { refreshing ->
            if (refreshing == true) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        // Bound at first to locationList itself, holding only the placeholder; the location
        // observer swaps in a new adapter when data arrives.
        locationAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, locationList)
        binding?.locationSp?.adapter = locationAdapter

        binding?.locationSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Spinners also report their initial selection. The location ID and name are written
            // for any position, so until a real choice the complaint holds whatever the
            // placeholder carries.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val location: Location = parent.selectedItem as Location
                complainItem.location = location.iD
                complainItem.locationName = location.location

                // Position 0 is the placeholder, so the building list is only rebuilt for a real
                // location.
                if (position != 0) {

                    val list: ArrayList<Building> = ArrayList()

                    list.add(Building("Select building"))

                    // Matches by location name, not ID. For example, a location whose name appears
                    // in two buildings' location fields yields a three-entry list with the
                    // placeholder first.
                    for (index in buildingList.indices) {
                        if (location.location == buildingList[index].location) {
                            list.add(buildingList[index])
                        }
                    }
                    // The new adapter resets the building spinner to its placeholder, which fires
                    // the building listener at position 0.
                    buildingAdapter = ArrayAdapter(
                        this@CreateFMSComplainActivity, R.layout.single_item_spinner_layout, list)
                    binding?.buildingSp?.adapter = buildingAdapter
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        buildingAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, buildingList)
        binding?.buildingSp?.adapter = buildingAdapter

        binding?.buildingSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val building: Building = parent.selectedItem as Building

                // Written even for position 0, so rebuilding the list after a new location
                // replaces any earlier building choice with the placeholder's ID.
                complainItem.building = building.iD

                if (position != 0) {

                    val list: ArrayList<Floor> = ArrayList()

                    list.add(Floor("", "", "", "Select floor"))

                    for (index in floorList.indices) {
                        // Floors are matched by building name in the same way buildings are
                        // matched by location name.
                        if (building.building == floorList[index].building) {
                            list.add(floorList[index])
                        }
                    }
                    floorAdapter = ArrayAdapter(
                        this@CreateFMSComplainActivity,
                        R.layout.single_item_spinner_layout, list
                    )
                    binding?.floorSp?.adapter = floorAdapter
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        floorAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, floorList)
        binding?.floorSp?.adapter = floorAdapter

        binding?.floorSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                val floor: Floor = parent.selectedItem as Floor

                // No position check here, and stepOneValidation does not test floor, so the
                // placeholder's ID can be submitted.
                complainItem.floor = floor.iD
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        binding?.complainNatureSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The entries come from the layout, since no adapter is set here; the cast
                // requires every entry to be a String.
                val value : String = parent.selectedItem as String

                complainItem.natureOfcomplaint = value
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

        binding?.backIv?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@CreateFMSComplainActivity.onBackPressed()
            }
        })

        binding?.addImageTv?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@CreateFMSComplainActivity.startDialog()
            }
        })

        // Only location and user data are requested here, and only when online; offline, the
        // spinners keep just their placeholders and no message is shown.
        if(CommonMethods.isInternetConnected(this)){
            viewModel.getLocationInfo()
            viewModel.getUserInfo()
        }

        val sessionManager = SessionManager(this)
        // Shows the session's user name at start, matching the Self default that is applied once
        // users load.
        binding?.userNameEt?.setText(sessionManager.getUserName())

        // The two toggles are found by ID instead of through the binding; both and submit share
        // onClick below.
        findViewById<TextView>(R.id.self_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.other_tv).setOnClickListener(this)
        binding?.submitTv?.setOnClickListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onCreate reads back.
        outState.putParcelable("imageUri", imageUri)
    }

    /**
     * Dispatches by view ID for the Self and Other toggles and the submit button.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.self_tv -> {
                applyBg(R.id.self_tv)

                val sessionManager = SessionManager(this)
                binding?.userNameEt?.setText(sessionManager.getUserName())
                // userId is still empty if users have not loaded yet, and validation then stops at
                // the name check.
                complainItem.name = userId
                complainItem.raisingFor = "Self"
            }

            R.id.other_tv -> {
                applyBg(R.id.other_tv)

                binding?.userNameEt?.setText("")
                // Clearing name makes the user pick a suggestion, because only picking one stores
                // an ID.
                complainItem.name = ""
                complainItem.raisingFor = "Other"
            }

            R.id.submit_tv -> {
                // The view model is called only after validation, which also copies the text
                // fields into complainItem.
                if (stepOneValidation()) {
                    viewModel.submitIdea(complainItem)
                }
            }
        }
    }

    // Highlights the selected "raising for" option
    private fun applyBg(viewId: Int) {
        // Both toggles are reset to the plain background first, so after each call exactly one is
        // highlighted.
        findViewById<TextView>(R.id.self_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        findViewById<TextView>(R.id.other_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)

        findViewById<TextView>(viewId).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_yellow_btn_bg14, null)
    }

    /**
     * Offers a gallery pick under request code 1 and a camera capture under request code 2;
     * onActivityResult tells the two apart by these codes.
     */
    private fun startDialog() {
        val myAlertDialog = AlertDialog.Builder(this)
        myAlertDialog.setTitle("Upload Pictures Option")
        myAlertDialog.setMessage("How do you want to select your picture?")

        myAlertDialog.setPositiveButton("Gallery", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {

                val pictureIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

                startActivityForResult(pictureIntent, 1)
            }
        })

        myAlertDialog.setNegativeButton("Camera ", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {

                try {
                    // A SecurityException from starting the camera is caught and reported with a
                    // toast instead of crashing the screen.
                    setCameraClicked()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                    Toast.makeText(this@CreateFMSComplainActivity, "Camera permission is required!", Toast.LENGTH_SHORT).show()
                }
            }
        })

        myAlertDialog.show()
    }

    private fun setCameraClicked() {
        // Inserts an empty MediaStore image row so the camera app writes the full-size photo to a
        // known URI instead of returning only a small preview in the result intent.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "")
        values.put(MediaStore.Images.Media.DESCRIPTION, "")

        imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, 2)
    }

    /**
     * Turns the chosen or captured picture into a JPEG at quality 60, encodes it as Base64 into
     * complainItem.attachment and shows it in docIv. A gallery image is encoded at full size,
     * while a camera photo is first reduced to a thumbnail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var bitmap: Bitmap? = null

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {

                val selectedImage = data?.data

                try {

                    // The gallery URI is decoded at full size; an OutOfMemoryError or IOException
                    // is caught below and leaves the attachment unchanged.
                    bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, selectedImage)

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)
                    val pictureBytes = byteArrayOutputStream.toByteArray()
                    // Base64.DEFAULT breaks the output into lines, so the stored string contains
                    // newline characters.
                    val encodedImage = Base64.encodeToString(pictureBytes, Base64.DEFAULT)

                    byteArrayOutputStream.toByteArray()

                    complainItem.attachment = encodedImage

                    binding?.docIv?.setImageBitmap(bitmap)

                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }

            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {

                try {

                    // Reads the photo the camera wrote to imageUri, set in setCameraClicked or
                    // restored in onCreate.
                    bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)

                    // The longer side is fitted to 1000, keeping the aspect ratio.
                    // heightStart and widthStart therefore take those sides, and the thumbnail
                    // below comes out with a longer side of 500 in the photo's shape.
                    val scale = IMAGE_MAX_SIZE.toFloat() / maxOf(bitmap!!.width, bitmap.height)
                    val scaledBitmap = Bitmap.createScaledBitmap(
                        bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), false
                    )

                    val heightStart: Int
                    val widthStart: Int

                    // The scaled height cannot exceed IMAGE_MAX_SIZE, because toInt truncates, so
                    // the first branch runs. For a 4000 by 3000 photo and a limit M, scaledBitmap
                    // is M by 0.75M.
                    if (scaledBitmap.height <= IMAGE_MAX_SIZE) {
                        heightStart = scaledBitmap.height
                        widthStart = scaledBitmap.width
                    } else {
                        heightStart = scaledBitmap.height / 2
                        widthStart = scaledBitmap.width / 2
                    }

                    // Scaled from the original bitmap to half the chosen sides; continuing the
                    // example, M/2 by 0.375M, each truncated to an integer.
                    val thumb = Bitmap.createScaledBitmap(bitmap, widthStart / 2, heightStart / 2, false)


                    val byteArrayOutputStream = ByteArrayOutputStream()
                    thumb.compress(Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream)
                    val pictureBytes = byteArrayOutputStream.toByteArray()
                    val encodedImage = Base64.encodeToString(pictureBytes, Base64.DEFAULT)

                    // Only the thumbnail is encoded and shown; the full photo stays in MediaStore.
                    complainItem.attachment = encodedImage

                    binding?.docIv?.setImageBitmap(thumb)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // On cancel or failure, deletes the empty row inserted by setCameraClicked so that
                // no blank image entry remains.
                imageUri?.let { contentResolver.delete(it, null, null) }
            }
        }
    }

    /**
     * Copies the three text fields into complainItem first, so they are current even when
     * validation fails. The checks run in a fixed order and only the first failing one shows a
     * toast. Every failing branch yields false, either by its own return or by the final one. For
     * example, a mobile number of 98765 fails on length, so location and later fields are not
     * checked yet.
     */
    private fun stepOneValidation(): Boolean {

        complainItem.mobileNo = binding?.contactNoEt?.text.toString()
        complainItem.workstation = binding?.workStationEt?.text.toString()
        complainItem.comment = binding?.commentEt?.text.toString()

        if (complainItem.createdBy.isEmpty()) {
            Toast.makeText(this, "User id is required!", Toast.LENGTH_SHORT).show()

        } else if (complainItem.name.isEmpty()) {
            Toast.makeText(this, "User name is required!", Toast.LENGTH_SHORT).show()

        } else if (complainItem.mobileNo.isEmpty() || complainItem.mobileNo.length != 10) {
            // Any text of exactly ten characters passes, since only the length is tested.
            Toast.makeText(this, "Please enter 10 digit Mobile number!", Toast.LENGTH_SHORT).show()

        } else if (complainItem.location.isEmpty()) {
            Toast.makeText(this, "Location is required!", Toast.LENGTH_SHORT).show()

            return false
        } else if (complainItem.building.isEmpty()) {
            Toast.makeText(this, "Building is required!", Toast.LENGTH_SHORT).show()

            return false
        } else if (complainItem.workstation.isEmpty()) {
            Toast.makeText(this, "Work station is required!", Toast.LENGTH_SHORT).show()

            return false
        } else if (complainItem.natureOfcomplaint.isEmpty()) {
            Toast.makeText(this, "Nature of complain is required!", Toast.LENGTH_SHORT).show()

            return false
        } else if (complainItem.comment.isEmpty()) {
            Toast.makeText(this, "Comment is required!", Toast.LENGTH_SHORT).show()

            return false
        } else {
            return true
        }

        // Reached by the first three failing branches, which have no return of their own.
        return false
    }
}
