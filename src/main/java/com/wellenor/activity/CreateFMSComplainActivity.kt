/*
 * Builds a facilities complaint form: the activity fills one ComplainItem from chained spinners, a
 * user picker, text fields and an optional photo, then passes it to CreateFMSComplainViewModel for
 * submission. LiveData from the view model supplies the location, building, floor, category,
 * sub-category and user lists. Location and category lists drive their spinners directly, while
 * building, floor and sub-category lists are kept whole and filtered when a parent item is picked.
 * A chosen picture is compressed to JPEG, Base64-encoded and stored on the item, and a reply
 * containing "saved" closes the screen.
 */
package com.wellenor.activity

import android.Manifest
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
import com.wellenor.model.Category
import com.wellenor.viewmodel.CreateFMSComplainViewModel
import com.syberex.R
import com.syberex.databinding.ActivityCreateWellenorComplainBinding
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
 * Implements View.OnClickListener so self_tv, other_tv and submit_tv all share the one onClick
 * below; all other wiring happens in onCreate.
 */
class CreateFMSComplainActivity : AppCompatActivity(), View.OnClickListener{
    /**
     * Rebuilt whenever new locations arrive; the building, category, sub-category and floor
     * adapters are likewise replaced rather than updated in place.
     */
    private lateinit var locationAdapter: ArrayAdapter<Location>
    private lateinit var categoryList: ArrayList<Category>
    private lateinit var subCategoryList: ArrayList<Category>
    private lateinit var floorList: ArrayList<Floor>
    private lateinit var locationList: ArrayList<Location>
    private lateinit var buildingList: ArrayList<Building>
    private lateinit var subCategoryAdapter: ArrayAdapter<Category>
    private lateinit var categoryAdapter: ArrayAdapter<Category>
    private lateinit var floorAdapter: ArrayAdapter<Floor>
    private lateinit var buildingAdapter: ArrayAdapter<Building>
    /**
     * MediaStore entry the camera writes into; it survives recreation through onSaveInstanceState
     * and is read back for request code 2.
     */
    private var imageUri: Uri? = null
    private lateinit var userList: ArrayList<User>
    private lateinit var usersAdapter: ArrayAdapter<User>
    /**
     * iD of the user whose pernrNo matches the session, captured by the user observer so the Self
     * toggle can restore it; stays empty until that match happens.
     */
    private var userId: String = ""

    /**
     * Nullable and reached with ?. throughout, so every view access does nothing if the binding is
     * absent.
     */
    private var binding: ActivityCreateWellenorComplainBinding?= null
    private lateinit var viewModel: CreateFMSComplainViewModel
    /**
     * Single mutable record that every listener writes into; stepOneValidation reads it and
     * submitIdea sends it.
     */
    private lateinit var complainItem:ComplainItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else so a camera result delivered to a recreated activity still
        // finds the entry the photo was written to.
        imageUri = savedInstanceState?.getParcelable("imageUri")
        // ViewModelProvider returns the same view model across configuration changes, so its
        // LiveData replays the last lists to the new observers below.
        viewModel = ViewModelProvider(this).get(CreateFMSComplainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_wellenor_complain)
        binding?.lifecycleOwner = this
        binding?.createComplainViewModel = viewModel
        complainItem = ComplainItem()
        locationList = ArrayList()
        buildingList = ArrayList()
        floorList = ArrayList()
        userList = ArrayList()
        categoryList = ArrayList()
        subCategoryList = ArrayList()
        // Placeholder rows at index 0; the selection listeners use position != 0 to tell them from
        // real choices, so observers that refill a list put the placeholder back first.
        locationList.add(Location(location = "Select location"))
        buildingList.add(Building("Select building"))
        floorList.add(Floor(floor = "Select floor"))
        categoryList.add(Category(title = "Select Category"))
        subCategoryList.add(Category(title = "Select Sub Category"))
        // Starts empty and is replaced once the user observer delivers the list.
        usersAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, userList)
        binding?.userNameEt?.setAdapter(usersAdapter)
        // Choosing from the suggestions stores the user's iD in complainItem.name; typing without
        // picking leaves name unchanged.
        binding?.userNameEt?.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
            val item: User = parent?.getItemAtPosition(position) as User
            complainItem.name = item.iD
            Log.e("FMS","User::: "+item)
        }
        val mProgressDialog = CommonMethods.progressDialogActivity(this)
        // Asks for camera and storage access up front; the report is ignored, and a denial only
        // shows up later as the SecurityException caught in startDialog.
        Dexter.withActivity(this).withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {}

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // Continuing the token lets the system permission dialog appear instead of
                // stopping at the rationale stage.
                token?.continuePermissionRequest()
            }
        }).check()
        // Any non-empty reply containing "saved" counts as success; other replies are ignored,
        // leaving the form open for another attempt.
        val observer = viewModel.submitObserver()
        observer.observe(this, Observer {
            if (it != null && it.isNotEmpty()){
                try{
                    val session = SessionManager(this)
                    if (it.contains("saved")){
                        Toast.makeText(this,"Request created successfully!", Toast.LENGTH_LONG).show()
                        session.setIsRefreshed(true)
                        finish()
                    }
                }
                catch (ex: Exception){ex.printStackTrace()}
            }
        })
        // Rebuilds the list with its placeholder first and null entries dropped, then binds a new
        // adapter; a null or empty delivery keeps the current list.
        viewModel.locationObserver().observe(this, Observer {
            if (it != null && it.isNotEmpty()){
                try{
                    locationList.clear()
                    locationList.add(Location(location = "Select location"))
                    locationList.addAll(it.filterNotNull())
                    locationAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, locationList)
                    binding?.locationSp?.setAdapter(locationAdapter)

                }
                catch (ex: Exception){ex.printStackTrace()}
            }
        })

        // Keeps the full building list for filtering only; buildings reach the spinner when a
        // location is chosen and onItemSelected builds a filtered adapter. A delivery that is not
        // an ArrayList fails the cast and is only logged.
        viewModel.buildingObserver().observe(this, Observer {
            if (it != null && it.isNotEmpty()){
                try{
                    buildingList = it as ArrayList<Building>
                }
                catch (ex: Exception){ex.printStackTrace()}
            }
        })
        // Full floor list, filtered by building when a building is picked; like the building list
        // it carries no placeholder, and a non-ArrayList delivery is only logged.
        viewModel.floorObserver().observe(this, Observer {
            if (it != null && it.isNotEmpty()){
                try{
                    floorList = it as ArrayList<Floor>
                }
                catch (ex: Exception){ex.printStackTrace()}
            }
        })

        // Same placeholder-first rebuild as the locations, feeding the category spinner directly.
        viewModel.categoryObserver().observe(this, Observer {
            if (it != null && it.isNotEmpty()){
                try{
                    categoryList.clear()
                    categoryList.add(Category(title = "Select Category"))
                    categoryList.addAll(it.filterNotNull())
                    categoryAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, categoryList)
                    binding?.categorySp?.setAdapter(categoryAdapter)
                }
                catch (ex: Exception){ex.printStackTrace()}
            }
        })
        // Sub-categories are held unfiltered and matched against the chosen category's title in
        // the category listener.
        viewModel.subCategoryObserver().observe(this, Observer {
            if (it != null && it.isNotEmpty()){
                try{
                    subCategoryList = it as ArrayList<Category>
                }
                catch (ex: Exception){ex.printStackTrace()}
            }
        })

        // Replaces the suggestions and finds the signed-in user by a case-insensitive pernrNo
        // match; that user becomes createdBy, the default name and userId, with raisingFor set to
        // Self.
        viewModel.userObserver().observe(this, Observer {
            if (it != null && it.isNotEmpty()){
                try{
                    userList = it as ArrayList<User>
                    usersAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, userList)
                    binding?.userNameEt?.setAdapter(usersAdapter)
                    val session = SessionManager(this)
                    // Stops at the first match; if none matches, createdBy stays empty and
                    // stepOneValidation rejects the form with the user id message.
                    for (i in userList.indices){
                        if(it[i].pernrNo.equals(session.getPernrNo(), true)){
                            complainItem.createdBy = userList[i].iD
                            complainItem.name = userList[i].iD
                            complainItem.raisingFor = "Self"
                            userId = userList[i].iD
                            Log.e("UserID", complainItem.createdBy+"  "+userList[i].userName)
                            break
                        }
                    }
                }
                catch (ex: Exception){ex.printStackTrace()}
            }
        })
        // If isRefreshing returns null no progress dialog is ever shown; otherwise true shows it
        // and any other value dismisses it.
        viewModel.isRefreshing()?.observe(this, Observer {
            if (it == true) mProgressDialog.show() else mProgressDialog.dismiss()
        })


        // Initial adapter over the placeholder-only list so the spinner is usable before data
        // arrives.
        locationAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, locationList)
        binding?.locationSp?.setAdapter(locationAdapter)
        binding?.locationSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(p0: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                p3: Long
            ) {
                // Runs for position 0 too, so the placeholder's iD and name are written;
                // stepOneValidation's isEmpty check on location decides whether that passes.
                val location: Location = parent.selectedItem as Location
                complainItem.location = location.iD
                complainItem.locationName = location.location
                // Only a real location rebuilds the building spinner; reselecting the placeholder
                // leaves the previous building list showing.
                if(position != 0){
                    val sublist: ArrayList<Building> = ArrayList()
                    sublist.add(Building("Select building"))
                    for (i in buildingList.indices){
                        // Buildings are matched to the location by name, not iD. Example: picking
                        // location "A" shows the placeholder plus every building whose location is
                        // "A".
                        if (location.location == buildingList[i].location){
                            sublist.add(buildingList[i])
                        }
                    }
                    buildingAdapter = ArrayAdapter(this@CreateFMSComplainActivity, R.layout.single_item_spinner_layout, sublist)
                    binding?.buildingSp?.setAdapter(buildingAdapter)
                }

            }
        }

        categoryAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, categoryList)
        binding?.categorySp?.setAdapter(categoryAdapter)
        binding?.categorySp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(p0: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                p3: Long
            ) {
                // Position 0 writes the placeholder's iD, just as the location listener does.
                val category: Category = parent.selectedItem as Category
                complainItem.category = category.iD
                if(position != 0){
                    val sublist: ArrayList<Category> = ArrayList()
                    sublist.add(Category(title = "Select Sub Category"))
                    for (i in subCategoryList.indices){
                        // A sub-category belongs to the chosen category when its category field
                        // equals that category's title.
                        if (category.title == subCategoryList[i].category){
                            sublist.add(subCategoryList[i])
                        }
                    }
                    subCategoryAdapter = ArrayAdapter(this@CreateFMSComplainActivity, R.layout.single_item_spinner_layout, sublist)
                    binding?.subCategorySp?.setAdapter(subCategoryAdapter)
                }


            }
        }


        // Initially bound to the sub-category list object that the observer later replaces, so
        // real choices appear through the category listener's filtered adapter.
        subCategoryAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, subCategoryList)
        binding?.subCategorySp?.setAdapter(subCategoryAdapter)
        binding?.subCategorySp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                p3: Long
            ) {
                // Stores whichever row is selected, the placeholder included; there is no child
                // spinner to refresh.
                val category: Category = parent.selectedItem as Category
                complainItem.subCategory = category.iD

            }
        }

        // Bound to the initial building list holding only its placeholder; later building data
        // reaches this spinner only through the filtered adapters built on location selection.
        buildingAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, buildingList)
        binding?.buildingSp?.setAdapter(buildingAdapter)
        binding?.buildingSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(p0: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                p3: Long
            ) {
                val building: Building = parent.selectedItem as Building
                complainItem.building = building.iD
                if(position != 0){
                    val sublist: ArrayList<Floor> = ArrayList()
                    sublist.add(Floor(floor = "Select floor"))
                    for (i in floorList.indices){
                        // A floor appears when its building field equals the selected building's
                        // building value, a name match rather than an iD match.
                        if (building.building == floorList[i].building){
                            sublist.add(floorList[i])
                        }
                    }
                    floorAdapter = ArrayAdapter(this@CreateFMSComplainActivity, R.layout.single_item_spinner_layout, sublist)
                    binding?.floorSp?.setAdapter(floorAdapter)
                }

            }
        }

        // Starts with the placeholder-only list; the floor observer swaps floorList but not this
        // adapter, so floors show up only after a building is picked.
        floorAdapter = ArrayAdapter(this, R.layout.single_item_spinner_layout, floorList)
        binding?.floorSp?.setAdapter(floorAdapter)
        binding?.floorSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                p3: Long
            ) {
                // Floor is not among the fields stepOneValidation checks.
                val floor: Floor = parent.selectedItem as Floor
                complainItem.floor = floor.iD

            }
        }

        // The back arrow behaves like the system back button.
        binding?.backIv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {onBackPressed()
            }
        })

        // Opens the gallery or camera chooser; the picture comes back through onActivityResult.
        binding?.addImageTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startDialog()
            }
        })

        // Location and user data are requested only when a connection is found; offline the lists
        // keep their placeholders unless the observers deliver data, and no retry is made here.
        if(CommonMethods.isInternetConnected(this)){
            viewModel.getLocationInfo()
            viewModel.getUserInfo()
        }

        // Prefills the signed-in user's name because Self is the default mode, before the user
        // list has arrived.
        val session = SessionManager(this)
        binding?.userNameEt?.setText(session.getUserName())

        // These two views are found directly while submit goes through the binding; all three
        // reach this activity's onClick.
        findViewById<TextView>(R.id.self_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.other_tv).setOnClickListener(this)
        binding?.submitTv?.setOnClickListener(this)


    }

    /**
     * Keeps the camera target URI across recreation; onCreate reads it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
    }

    /**
     * Routes the Self/Other toggle and submit by view id.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.self_tv -> {
                applyBg(R.id.self_tv)
                val session = SessionManager(this)
                binding?.userNameEt?.setText(session.getUserName())
                // Restores the matched user's iD, which is still empty if the user observer has
                // not found a match.
                complainItem.name = userId
                complainItem.raisingFor = "Self"
            }
            R.id.other_tv -> {
                applyBg(R.id.other_tv)
                // Other clears the name, so the user must be picked from the suggestions, which
                // sets name again through the item click listener.
                binding?.userNameEt?.setText("")
                complainItem.name = ""
                complainItem.raisingFor = "Other"

            }

            R.id.submit_tv -> {
                // Submission happens only after every required field passes; the reply arrives
                // through submitObserver.
                if(stepOneValidation())
                viewModel.submitIdea(complainItem)
            }


        }
    }

    /**
     * Resets both toggles to the transparent background first, then highlights the given one, so
     * exactly one stays highlighted even when it was already selected.
     */
    private fun applyBg(id : Int){
        findViewById<TextView>(R.id.self_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        findViewById<TextView>(R.id.other_tv).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_transparent_btn_bg14, null)
        findViewById<TextView>(id).background = ResourcesCompat.getDrawable(resources, R.drawable.rounded_yellow_btn_bg14, null)
    }

    /**
     * Offers gallery or camera; both results return to onActivityResult, told apart by request
     * code 1 or 2.
     */
    private fun startDialog() {
        val myAlertDialog =
                AlertDialog.Builder(this)
        myAlertDialog.setTitle("Upload Pictures Option")
        myAlertDialog.setMessage("How do you want to select your picture?")
        myAlertDialog.setPositiveButton("Gallery",
                DialogInterface.OnClickListener { arg0, arg1 ->
                    val pictureActionIntent = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    // Request code 1 marks a gallery pick.
                    startActivityForResult(pictureActionIntent, 1)
                })
        myAlertDialog.setNegativeButton("Camera ",
                DialogInterface.OnClickListener { arg0, arg1 ->
                    try {
                        // A denied camera permission surfaces here as a SecurityException and only
                        // shows a toast.
                        setCameraClicked()
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                        Toast.makeText(this, "Camera permission is required!", Toast.LENGTH_SHORT).show()
                    }
                })

        myAlertDialog.show()
    }

    /**
     * Creates an empty MediaStore image entry and asks the camera to write the full-size photo
     * into it; imageUri is set before launching so onActivityResult can read that photo.
     */
    private fun setCameraClicked() {
        // Create empty parameters for the new image entry
        val values = ContentValues()
        values.put(
                MediaStore.Images.Media.TITLE, "")
        values.put(
                MediaStore.Images.Media.DESCRIPTION,
                ""
        )
        // imageUri is kept for reading the captured photo in onActivityResult
        imageUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
        )
        // create new Intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the photo goes to imageUri rather than coming back in the result
        // intent's data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, 2)
    }

    /**
     * Turns the picked or captured image into a Base64 JPEG string on complainItem.attachment and
     * previews it in docIv; a failure is only logged and leaves any earlier attachment in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var selectedImageUri: Uri? = null
        val iv1 =  binding?.docIv

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Gallery images keep their full size and are only recompressed, unlike camera
                // photos, which are scaled down first.
                selectedImageUri = data?.data
                // Decoding errors and running out of memory are caught and logged, leaving the
                // attachment unchanged.
                try {
                    val BitmapImage =
                            MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
                    val baos = ByteArrayOutputStream()
                    // Quality 60 trades detail for a smaller upload; Base64.DEFAULT then wraps the
                    // encoded text into lines.
                    BitmapImage.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                    val b1 = baos.toByteArray()
                    val temp1 = Base64.encodeToString(b1, Base64.DEFAULT)
                    baos.toByteArray()
                    complainItem.attachment = temp1
                    iv1?.setImageBitmap(BitmapImage)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                try{
                    // Reads back the full photo the camera wrote to imageUri.
                    var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                    // The longer side is fitted to 1000, keeping the aspect ratio, so the first
                    // branch is always taken.
                    val scale = IMAGE_MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
                    // resized serves only to measure the fitted dimensions; the final bitmap is
                    // scaled again from the original, and filter false means no smoothing is
                    // applied.
                    val resized = Bitmap.createScaledBitmap(
                            bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), false)
                    var imageHeight = 0
                    var imageWidth = 0
                    if (IMAGE_MAX_SIZE >= resized.height) {
                        imageHeight = resized.height
                        imageWidth = resized.width
                    } else {
                        imageHeight = resized.height / 2
                        imageWidth = resized.width / 2
                    }
                    // The final size is half of that. Example: a 4000x3000 photo becomes
                    // 500x375, keeping its proportions.
                    bitmap =
                            Bitmap.createScaledBitmap(bitmap, imageWidth / 2, imageHeight / 2, false)
                    // Same JPEG quality 60 and Base64 encoding as the gallery path.
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)

                    val b1 = baos.toByteArray()
                    val temp1 = Base64.encodeToString(b1, Base64.DEFAULT)
                    complainItem.attachment = temp1
                    iv1?.setImageBitmap(bitmap)
                }
                catch (ex: Exception){ex.printStackTrace()}

            } else {
                // On cancel, the empty MediaStore entry made in setCameraClicked is removed.
                imageUri?.let { contentResolver.delete(it, null, null) }
            }
        }
    }

    /**
     * Copies the three text fields into complainItem, then checks the fields in a fixed order and
     * reports only the first failure as a toast.
     */
    private fun stepOneValidation() : Boolean{
        complainItem.mobileNo = binding?.contactNoEt?.text.toString()
        complainItem.workstation = binding?.workStationEt?.text.toString()
        complainItem.comment = binding?.commentEt?.text.toString()
        if(complainItem.createdBy.isEmpty()){
            Toast.makeText(this, "User id is required!",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(complainItem.name.isEmpty()){
            Toast.makeText(this, "User name is required!",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(complainItem.mobileNo.isEmpty() || complainItem.mobileNo.length != 10){
            Toast.makeText(this, "Please enter 10 digit Mobile number!",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(complainItem.location.isEmpty()){
            Toast.makeText(this, "Location is required!",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(complainItem.building.isEmpty()){
            Toast.makeText(this, "Building is required!",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(complainItem.workstation.isEmpty()){
            Toast.makeText(this, "Work station is required!",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(complainItem.category.isEmpty()){
            Toast.makeText(this, "Category is required!",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(complainItem.subCategory.isEmpty()){
            Toast.makeText(this, "Sub Category is required!",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(complainItem.comment.isEmpty()){
            Toast.makeText(this, "Comment is required!",Toast.LENGTH_SHORT).show()
            return false
        }

        // Reached only when all nine checks pass.
        return true
    }
}
