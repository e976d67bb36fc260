/*
 * Collects a courier request in one of three forms (domestic outgoing, incoming, or international
 * outgoing) and sends it as JSON through CreateCourierViewModel. Two spinners, courier type and
 * way of courier, decide together which form section is shown. onCreate does all the wiring: the
 * permission request, four user pickers fed from the view model's user list, the observers, the
 * spinner listeners and the buttons. One Courier object holds the picked user values, the image
 * attachment and the typed fields. isValid copies the visible section into it, checks the fields
 * in a fixed order, and returns JSON or an empty string. Submit calls createCourier only when that
 * string is non-empty and the device is online.
 */
package com.cyrafen.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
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
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.cyrafen.model.Courier
import com.cyrafen.viewmodel.CreateCourierViewModel
import com.dalbenor.model.User
import com.syberex.R
import com.syberex.databinding.ActivityCreateCourierRequestBinding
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
import java.util.ArrayList
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class CreateCourierRequestActivity : AppCompatActivity() {

    /**
     * Loads the users, sends the request and reports loading state. It comes from
     * ViewModelProvider, so it survives recreation while the activity and binding are rebuilt.
     */
    private lateinit var viewModel: CreateCourierViewModel
    /**
     * Created in onCreate. Every view is reached through it except the two date icons, which are
     * looked up by id.
     */
    private lateinit var binding: ActivityCreateCourierRequestBinding
    /**
     * The MediaStore row the camera writes into. onSaveInstanceState stores it and onCreate
     * restores it, so a capture result still finds its image if the activity was recreated while
     * the camera app was open.
     */
    private var imageUri: Uri? = null
    /**
     * Assigned in onCreate after the observers are registered. LiveData delivers to an owner only
     * once it has started, so the observers already see it set.
     */
    private lateinit var courier: Courier
    /**
     * Kept so the logged-in user search can index the same list the adapters show.
     */
    private lateinit var userList: ArrayList<User>
    /**
     * One adapter is shared by all four pickers, so they all suggest the same users.
     */
    private lateinit var usersAdapter: ArrayAdapter<User>

    /**
     * The view model must exist before the binding is given it, and the observers are registered
     * before getUserInfo is called at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on a first launch. Otherwise this is the camera row from before recreation.
        imageUri = savedInstanceState?.getParcelable("imageUri")
        viewModel = ViewModelProvider(this).get(CreateCourierViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_courier_request)
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The report is ignored because onPermissionsChecked is empty. A denial does not block the
        // screen, and the gallery and camera can still be launched.
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Lets the system permission dialog appear without first showing any rationale
                    // of the screen's own.
                    token?.continuePermissionRequest()
                }
            }).check()

        // The incoming form's To name picker. isValid never reads this field's text, only the ID
        // stored here.
        binding.inToNameEt.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, l ->
                val user: User = parent?.getItemAtPosition(position) as User
                // A pick stores the user's ID, not the shown text. Editing the field afterwards
                // clears the stored ID until a user is picked again.
                courier.toNameIncoming = user.iD
                Log.e("FMS", "User::: $user")
            }

        // When a suggestion is picked, the field's text is replaced before the item-click listener
        // runs. The clear therefore happens first, and the value the pick stores is what remains.
        // Each watcher clears only its own Courier field.
        binding.inToNameEt.addTextChangedListener(clearOnEdit { courier.toNameIncoming = "" })
        binding.ioHodActv.addTextChangedListener(clearOnEdit { courier.HODIN = "" })
        binding.hodActv.addTextChangedListener(clearOnEdit { courier.HOD = "" })
        binding.ioSenderNameEt.addTextChangedListener(clearOnEdit { courier.senderName1 = "" })

        // The international form's HOD picker. The ID goes into HODIN, which isValid checks and
        // sends under the key HOD.
        binding.ioHodActv.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, l ->
                val user: User = parent?.getItemAtPosition(position) as User
                courier.HODIN = user.iD
                Log.e("FMS", "User::: $user")
            }

        // The domestic form's HOD picker. getValidHod requires this value only when the service
        // type text is "Fast", and isValid sends it only when the service type spinner is at
        // position 1.
        binding.hodActv.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, l ->
                val user: User = parent?.getItemAtPosition(position) as User
                courier.HOD = user.iD
                Log.e("FMS", "User::: $user")
            }

        // Unlike the other pickers, this one stores the user's name rather than the ID. The
        // international form sends it as SenderName.
        binding.ioSenderNameEt.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, l ->
                val user: User = parent?.getItemAtPosition(position) as User
                courier.senderName1 = user.userName
                Log.e("FMS", "User::: $user")
            }

        // One progress dialog is reused for the whole screen. The refresh observer shows and hides
        // it.
        val dialog = CommonMethods.progressDialogActivity(this)
        // A null or empty list changes nothing, so the pickers keep no suggestions and createdById
        // keeps its default.
        viewModel.userObserver().observe(this, Observer { userList ->
            if (userList != null && userList.isNotEmpty()) {
                try {
                    // This assumes the view model posts an ArrayList. Any other list type throws,
                    // the catch below swallows it, and the adapters stay unset.
                    this.userList = userList as ArrayList<User>
                    usersAdapter = ArrayAdapter<User>(
                        this,
                        R.layout.single_item_spinner_layout,
                        this.userList
                    )
                    binding.hodActv.setAdapter(usersAdapter)
                    binding.ioHodActv.setAdapter(usersAdapter)
                    binding.inToNameEt.setAdapter(usersAdapter)
                    binding.ioSenderNameEt.setAdapter(usersAdapter)

                    // Find the logged-in user by login name with the domain prefix stripped
                    val sessionManager = SessionManager(this)
                    // The first user whose login name, with the prefix removed, equals pernrNo
                    // (case ignored) supplies both the creator ID and the sender name. For
                    // example, the prefix followed by 00123 matches a pernrNo of 00123. If no user
                    // matches, createdById is left as Courier() set it, and isValid does not check
                    // it.
                    for (i in 0 until this.userList.size) {
                        if (userList[i].loginName.replace("i:0#.w|gmrgroup\\", "")
                                .equals(sessionManager.pernrNo, true)
                        ) {
                            courier.createdById = this.userList[i].iD
                            binding.senderNameEt.setText(this.userList[i].userName)
                            // Stops at the first match, so later users with the same login name
                            // are never used.
                            return@Observer
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // A fresh Courier is made each time the activity is created. Only imageUri is saved across
        // recreation, so picked IDs and the attachment start empty again.
        courier = Courier()

        // Success is detected by the result text containing "saved". Any other result, or the
        // null a failed call posts, shows a message, and the screen stays open.
        viewModel.createCourierObserver().observe(this, Observer {
            // Because contains is case-sensitive, a result reading "Saved" counts as a failure.
            if (it != null && it.contains("saved")) {
                Toast.makeText(this, "Courier created successfully!", Toast.LENGTH_LONG).show()
                finish()
            } else {
                Toast.makeText(this, "Courier request could not be created!", Toast.LENGTH_LONG)
                    .show()
            }
        })

        // isRefreshing may return null. In that case the dialog is never shown.
        viewModel.isRefreshing()?.observe(this, Observer<Boolean> { isRefreshing ->
            if (isRefreshing == true) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        // Position 0 hides the domestic HOD label and picker, and any other position shows them.
        // Note that isValid sends HOD only at position 1.
        binding.serviceTypeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>, p1: View?, position: Int, p3: Long) {
                if (position == 0) {
                    binding.hodLevelTv.visibility = View.GONE
                    binding.hodActv.visibility = View.GONE
                } else {
                    binding.hodLevelTv.visibility = View.VISIBLE
                    binding.hodActv.visibility = View.VISIBLE
                }
            }
        }

        // Both spinners start at position 0, where their listeners hide every section and the
        // submit button until both a type and a way are chosen.
        binding.courierWaySp.setSelection(0)

        // Visibility table, keyed by type position and way position. Type 1 with way 1 shows the
        // domestic outgoing section. Type 2 with way 1 shows the international outgoing section.
        // Either type with way 2 shows the incoming section. Way 0 leaves the sections as they
        // were.
        binding.courierTypeSp.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // Type 0 hides all sections and submit, whatever the way is set to.
                    if (position == 0) {
                        binding.outgoingWayLay.visibility = View.GONE
                        binding.incomingWayLay.visibility = View.GONE
                        binding.submitTv.visibility = View.GONE
                        binding.internationalOutgoingLay.visibility = View.GONE
                    } else if (position == 1) {
                        if (binding.courierWaySp.selectedItemPosition == 1) {
                            binding.outgoingWayLay.visibility = View.VISIBLE
                            binding.incomingWayLay.visibility = View.GONE
                            binding.internationalOutgoingLay.visibility = View.GONE
                            binding.submitTv.visibility = View.VISIBLE
                        } else if (binding.courierWaySp.selectedItemPosition == 2) {
                            binding.incomingWayLay.visibility = View.VISIBLE
                            binding.internationalOutgoingLay.visibility = View.GONE
                            binding.outgoingWayLay.visibility = View.GONE
                            binding.submitTv.visibility = View.VISIBLE
                        }
                    } else if (position == 2) {
                        if (binding.courierWaySp.selectedItemPosition == 1) {
                            binding.internationalOutgoingLay.visibility = View.VISIBLE
                            binding.incomingWayLay.visibility = View.GONE
                            binding.outgoingWayLay.visibility = View.GONE
                            binding.submitTv.visibility = View.VISIBLE
                        } else if (binding.courierWaySp.selectedItemPosition == 2) {
                            binding.incomingWayLay.visibility = View.VISIBLE
                            binding.internationalOutgoingLay.visibility = View.GONE
                            binding.outgoingWayLay.visibility = View.GONE
                            binding.submitTv.visibility = View.VISIBLE
                        }
                    }
                }
            }

        // This mirrors the courier type listener with the roles swapped, so whichever spinner
        // changes last gives the same section. A change to the table must be made in both
        // listeners or the two will disagree.
        binding.courierWaySp.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // Way 0 hides all sections and submit, whatever the type is set to.
                    if (position == 0) {
                        binding.outgoingWayLay.visibility = View.GONE
                        binding.incomingWayLay.visibility = View.GONE
                        binding.submitTv.visibility = View.GONE
                        binding.internationalOutgoingLay.visibility = View.GONE
                    } else if (position == 1) {
                        if (binding.courierTypeSp.selectedItemPosition == 1) {
                            binding.outgoingWayLay.visibility = View.VISIBLE
                            binding.incomingWayLay.visibility = View.GONE
                            binding.internationalOutgoingLay.visibility = View.GONE
                            binding.submitTv.visibility = View.VISIBLE
                        } else if (binding.courierTypeSp.selectedItemPosition == 2) {
                            binding.internationalOutgoingLay.visibility = View.VISIBLE
                            binding.incomingWayLay.visibility = View.GONE
                            binding.outgoingWayLay.visibility = View.GONE
                            binding.submitTv.visibility = View.VISIBLE
                        }
                    } else if (position == 2) {
                        // With way 2, both courier types lead to the incoming section.
                        if (binding.courierTypeSp.selectedItemPosition == 1) {
                            binding.incomingWayLay.visibility = View.VISIBLE
                            binding.internationalOutgoingLay.visibility = View.GONE
                            binding.outgoingWayLay.visibility = View.GONE
                            binding.submitTv.visibility = View.VISIBLE
                        } else if (binding.courierTypeSp.selectedItemPosition == 2) {
                            binding.incomingWayLay.visibility = View.VISIBLE
                            binding.internationalOutgoingLay.visibility = View.GONE
                            binding.outgoingWayLay.visibility = View.GONE
                            binding.submitTv.visibility = View.VISIBLE
                        }
                    }
                }
            }

        // These icons are found by id rather than through the binding. Each one fills its own date
        // field.
        findViewById<ImageView>(R.id.date_iv).setOnClickListener {
            setDate(binding.dateTv)
        }

        findViewById<ImageView>(R.id.in_date_iv).setOnClickListener {
            setDate(binding.inDateTv)
        }

        binding.addImageTv.setOnClickListener {
            startDialog()
        }

        binding.backIv.setOnClickListener {
            onBackPressed()
        }

        // isValid runs twice here, once for the test and once for the argument, and each run
        // re-reads the views and rebuilds the JSON. When the device is offline, nothing happens
        // and no message is shown.
        binding.submitTv.setOnClickListener {
            if (isValid().isNotEmpty() && CommonMethods.isInternetConnected(this)) {
                viewModel.createCourier(isValid())
            }
        }

        // Users load only if the device is online when the screen is created. Offline, the pickers
        // stay empty and the logged-in user is never matched.
        if (CommonMethods.isInternetConnected(this)) {
            viewModel.getUserInfo()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the camera URI is saved. The attachment and picked IDs live in courier and are not
        // saved.
        outState.putParcelable("imageUri", imageUri)
    }

    /**
     * The positive button opens the gallery and the negative button opens the camera. Request
     * codes 1 and 2 are what onActivityResult branches on.
     */
    private fun startDialog() {
        val myAlertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        myAlertDialog.setTitle("Upload Pictures Option")
        myAlertDialog.setMessage("How do you want to select your picture?")
        myAlertDialog.setPositiveButton("Gallery", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                val pictureActionIntent: Intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(pictureActionIntent, 1)
            }
        })
        myAlertDialog.setNegativeButton("Camera ", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                setCameraClicked()
            }
        })
        myAlertDialog.show()
    }

    /**
     * An empty MediaStore row is inserted first so the camera writes its full-size image to that
     * URI. The result intent is not read for the camera. insert can return null, in which case the
     * camera receives no output location.
     */
    private fun setCameraClicked() {
        val values: ContentValues = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "")
        values.put(MediaStore.Images.Media.DESCRIPTION, "")
        imageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // The URI is kept in the field because the camera result is read back from it. A cancelled
        // capture deletes the row.
        startActivityForResult(intent, 2)
    }

    // Request code 1 is a gallery pick, 2 is a camera capture into imageUri
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This local shadows the field. The gallery branch uses the local, and the camera branch
        // names this.imageUri explicitly.
        var imageUri: Uri? = null
        val docIv = binding.docIv
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A null data intent leaves the URI null. getBitmap then fails, and the catch
                    // below handles it.
                    imageUri = data.data
                }
                // The full picked image is compressed to JPEG at quality 60 without scaling,
                // unlike the camera branch. A very large image can raise OutOfMemoryError, which
                // is caught to show a message.
                try {
                    val bitmap: Bitmap =
                        MediaStore.Images.Media.getBitmap(contentResolver, imageUri)

                    val baos: ByteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                    val base64 =
                        Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)

                    val b = baos.toByteArray()

                    // A new pick replaces any earlier attachment. Only the international form
                    // checks and sends it.
                    courier.attachment = base64

                    docIv?.setImageBitmap(bitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: OutOfMemoryError) {
                    Toast.makeText(this, "Picture is too large!", Toast.LENGTH_LONG).show()
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the image the camera wrote into the field's URI, not anything from data.
                try {
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(contentResolver, this.imageUri)
                    // The scale keeps the aspect ratio and fits the longer side to 1000, so the
                    // first branch below applies. The second scale then halves that from the
                    // original bitmap, so the longer side of the JPEG leaves as 500.
                    val scale = IMAGE_MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
                    // Filtering is off, so the scaling uses nearest-neighbour sampling.
                    val decodedBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * scale).toInt(),
                        (bitmap.height * scale).toInt(),
                        false
                    )
                    var outputBitmap: Bitmap? = null
                    val height: Int
                    val width: Int
                    // Worked numbers for a 4000x3000 photo: scale is 0.25, so the decoded size is
                    // 1000x750. 750 is at most 1000, so width and height are kept, and the output
                    // is 500x375. A 3000x4000 photo becomes 750x1000, passes the same test, and is
                    // output at 375x500.
                    if (IMAGE_MAX_SIZE >= decodedBitmap.height) {
                        height = decodedBitmap.height
                        width = decodedBitmap.width
                    } else {
                        height = decodedBitmap.height / 2
                        width = decodedBitmap.width / 2
                    }
                    // This scales from the original bitmap, not from decodedBitmap, using the
                    // halved sizes.
                    outputBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        width / 2,
                        height / 2,
                        false
                    )
                    val bytes = ByteArrayOutputStream()
                    outputBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes)

                    val base64 = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
                    // Replaces any earlier attachment, whether it came from the gallery or the
                    // camera.
                    courier.attachment = base64

                    docIv?.setImageBitmap(outputBitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: OutOfMemoryError) {
                    Toast.makeText(this, "Picture is too large!", Toast.LENGTH_LONG).show()
                }
            } else {
                // A cancelled or failed capture deletes the empty placeholder row. The field keeps
                // pointing at that deleted URI until the next capture.
                this.imageUri?.let { contentResolver.delete(it, null, null) }
            }
        }
    }

    /**
     * Opens the picker on today's date and writes the choice as MM/DD/YYYY. The picker's month is
     * zero-based, so month index 2 with day 5 gives 03/05 followed by the year.
     */
    private fun setDate(editText: TextView?) {
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate.get(Calendar.YEAR)
        val mMonth = mcurrentDate.get(Calendar.MONTH)
        val mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH)
        val mDatePicker = DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(p0: DatePicker?, selectedYear: Int, month: Int, day: Int) {
                val monthOfYear: Int = month + 1
                editText?.text =
                    (getFormattedNumber(monthOfYear) + "/" + getFormattedNumber(day) + "/" + selectedYear)
            }

        }, mYear, mMonth, mDay)
        mDatePicker.show()
    }

    /**
     * Pads to two digits for 0 through 99: 9 gives 09 and 10 gives 10.
     */
    private fun getFormattedNumber(day: Int): String {
        if (day > 9) {
            return day.toString()
        }
        return "0$day"
    }

    /**
     * Only the first visible section is read, checked in this order: domestic outgoing, incoming,
     * international. Each required field is checked in order, and only the first one missing gets
     * a message. The method returns the JSON string when every check passes. It returns an empty
     * string after a failed check, when no section is visible, or when any exception is thrown.
     */
    private fun isValid(): String {
        try {
            val jsonObject = JSONObject()
            // The JSON is built even when a check fails, but it is returned only if this became
            // true.
            var isValid = false
            if (binding.outgoingWayLay.visibility == View.VISIBLE) {
                courier.courierType = binding.courierTypeSp.selectedItem.toString()
                courier.waysOfCourier = binding.courierWaySp.selectedItem.toString()
                courier.senderLocation = binding.senderLocationSp.selectedItem.toString()
                courier.senderName = binding.senderNameEt.text.toString()
                courier.department = binding.departmentEt.text.toString()
                // The PIN code is read from stateNameEt and sent as SenderNamePin.
                courier.pinCode = binding.stateNameEt.text.toString()
                courier.date = binding.dateTv.text.toString()
                courier.senderMobileNo = binding.senderMobileEt.text.toString()
                courier.reciverName = binding.receiverNameEt.text.toString()
                courier.receiverEmailIdDomestic = binding.receiverEmailEt.text.toString()
                courier.receiverMobileNoDomestic = binding.receiverPhoneEt.text.toString()
                courier.receiverCompleteAddress = binding.receiverAddressEt.text.toString()
                courier.courierServiceType = binding.serviceTypeSp.selectedItem.toString()
                courier.noOfPackages = binding.packageEt.text.toString()
                // checkedRadioButtonId is -1 when nothing is checked; the insurance check below
                // then asks for it.
                val selectedId: Int = binding.insuranceRg.checkedRadioButtonId
                // With an id of -1 nothing is found, so the insurance value becomes null.
                val radioButton: RadioButton? = findViewById(selectedId)
                courier.insuranceRequiredDomestic = radioButton?.text?.toString()

                if (courier.courierType.isNullOrBlank()) {
                    Toast.makeText(this, "Courier type required!", Toast.LENGTH_LONG).show()
                } else if (courier.waysOfCourier.isNullOrBlank()) {
                    Toast.makeText(this, "Ways of courier required!", Toast.LENGTH_LONG).show()
                } else if (courier.senderLocation.isNullOrBlank()) {
                    Toast.makeText(this, "Sender location required!", Toast.LENGTH_LONG).show()
                } else if (courier.senderName.isNullOrBlank()) {
                    Toast.makeText(this, "Sender name required!", Toast.LENGTH_LONG).show()
                } else if (courier.department.isNullOrBlank()) {
                    Toast.makeText(this, "Department required!", Toast.LENGTH_LONG).show()
                } else if (courier.pinCode.isNullOrBlank()) {
                    Toast.makeText(this, "PIN code required!", Toast.LENGTH_LONG).show()
                } else if (courier.date.isNullOrBlank()) {
                    Toast.makeText(this, "Date required!", Toast.LENGTH_LONG).show()
                } else if (courier.senderMobileNo.isNullOrBlank()) {
                    Toast.makeText(this, "Sender mobile number required!", Toast.LENGTH_LONG)
                        .show()
                } else if (courier.reciverName.isNullOrBlank()) {
                    Toast.makeText(this, "Receiver name required!", Toast.LENGTH_LONG)
                        .show()
                } else if (courier.receiverEmailIdDomestic.isNullOrBlank()) {
                    Toast.makeText(this, "Receiver email id required!", Toast.LENGTH_LONG).show()
                } else if (courier.receiverMobileNoDomestic.isNullOrBlank()) {
                    Toast.makeText(this, "Receiver mobile number required!", Toast.LENGTH_LONG)
                        .show()
                } else if (courier.receiverCompleteAddress.isNullOrBlank()) {
                    Toast.makeText(this, "Receiver complete address required!", Toast.LENGTH_LONG)
                        .show()
                } else if (courier.courierServiceType.isNullOrBlank()) {
                    Toast.makeText(this, "Courier service type required!", Toast.LENGTH_LONG)
                        .show()
                } else if (!getValidHod()) {
                    Toast.makeText(this, "HOD required!", Toast.LENGTH_LONG).show()
                } else if (courier.noOfPackages.isNullOrBlank()) {
                    Toast.makeText(this, "Number of package required!", Toast.LENGTH_LONG).show()
                } else if (courier.insuranceRequiredDomestic.isNullOrBlank()) {
                    Toast.makeText(this, "Please select insurance yes/no!", Toast.LENGTH_LONG)
                        .show()
                } else {
                    isValid = true
                }

                // Nothing on this screen sets title, so it carries whatever Courier() starts with.
                jsonObject.put("Title", courier.title)
                jsonObject.put("CourierType", courier.courierType)
                jsonObject.put("WaysOfCourier", courier.waysOfCourier)
                jsonObject.put("SenderLocation", courier.senderLocation)
                jsonObject.put("SenderName", courier.senderName)
                jsonObject.put("Department", courier.department)
                jsonObject.put("SenderNamePin", courier.pinCode)
                jsonObject.put("SenderMobileNo", courier.senderMobileNo)
                jsonObject.put("CourierServiceType", courier.courierServiceType)
                jsonObject.put("ReciverName", courier.reciverName)
                jsonObject.put("TodayDate", courier.date)
                jsonObject.put("ReceiverCompleteAddress", courier.receiverCompleteAddress)
                jsonObject.put("ReceiverEmailIdDomestic", courier.receiverEmailIdDomestic)
                jsonObject.put("ReciverMobileNoDomestic", courier.receiverMobileNoDomestic)
                jsonObject.put("InsuranceRequiredDomestic", courier.insuranceRequiredDomestic)
                jsonObject.put("NoOfPackages", courier.noOfPackages)
                // Set only by the logged-in user match in onCreate, and never checked here.
                jsonObject.put("CreatedById", courier.createdById)
                // Service type position 1 is the only case where the domestic HOD is sent.
                if (binding.serviceTypeSp.selectedItemPosition == 1) {
                    jsonObject.put("HOD", courier.HOD)
                }

                if (isValid) {
                    return jsonObject.toString()
                }
            } else if (binding.incomingWayLay.visibility == View.VISIBLE) {
                courier.courierType = binding.courierTypeSp.selectedItem.toString()
                courier.waysOfCourier = binding.courierWaySp.selectedItem.toString()
                courier.companyNameIncoming = binding.inCompanyNameEt.text.toString()
                courier.dateIncoming = binding.inDateTv.text.toString()
                courier.departmentIncoming = binding.inDepartmentEt.text.toString()
                courier.fromNameIncoming = binding.inFromNameEt.text.toString()
                courier.cityIncoming = binding.inCityEt.text.toString()
                courier.pinCodeIncoming = binding.inPinCodeEt.text.toString()
                courier.airwayBillNumberIncoming = binding.inAirwayBillNumberCoEt.text.toString()
                courier.courierNameIncoming = binding.inCourierNameEt.text.toString()
                courier.receivedTimeIncoming = binding.inReceivedTimeEt.text.toString()

                if (courier.courierType.isNullOrBlank()) {
                    Toast.makeText(this, "Courier type required!", Toast.LENGTH_LONG).show()
                } else if (courier.waysOfCourier.isNullOrBlank()) {
                    Toast.makeText(this, "Ways of courier required!", Toast.LENGTH_LONG).show()
                } else if (courier.companyNameIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "Company name required!", Toast.LENGTH_LONG).show()
                } else if (courier.dateIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "Date required!", Toast.LENGTH_LONG).show()
                } else if (courier.departmentIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "Department required!", Toast.LENGTH_LONG).show()
                } else if (courier.toNameIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "To name required!", Toast.LENGTH_LONG).show()
                } else if (courier.fromNameIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "From name required!", Toast.LENGTH_LONG).show()
                } else if (courier.cityIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "City required!", Toast.LENGTH_LONG).show()
                } else if (courier.pinCodeIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "PIN code required!", Toast.LENGTH_LONG).show()
                } else if (courier.airwayBillNumberIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "Airway bill number required!", Toast.LENGTH_LONG).show()
                } else if (courier.courierNameIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "Courier name required!", Toast.LENGTH_LONG).show()
                } else if (courier.receivedTimeIncoming.isNullOrBlank()) {
                    Toast.makeText(this, "Receiving time required!", Toast.LENGTH_LONG).show()
                } else {
                    isValid = true
                }

                jsonObject.put("Title", courier.title)
                jsonObject.put("CourierType", courier.courierType)
                jsonObject.put("WaysOfCourier", courier.waysOfCourier)
                jsonObject.put("CompanyNameIncoming", courier.companyNameIncoming)
                jsonObject.put("DateIncoming", courier.dateIncoming)
                jsonObject.put("DepartmentIncoming", courier.departmentIncoming)
                jsonObject.put("ToNameIncoming", courier.toNameIncoming)
                jsonObject.put("FromNameIncoming", courier.fromNameIncoming)
                jsonObject.put("CityIncoming", courier.cityIncoming)
                jsonObject.put("PinCodeIncoming", courier.pinCodeIncoming)
                jsonObject.put("AirwayBillNumberIncoming", courier.airwayBillNumberIncoming)
                jsonObject.put("CourierNameIncoming", courier.courierNameIncoming)
                jsonObject.put("ReceivedTimeIncoming", courier.receivedTimeIncoming)
                jsonObject.put("CreatedById", courier.createdById)

                if (isValid) {
                    return jsonObject.toString()
                }
            } else if (binding.internationalOutgoingLay.visibility == View.VISIBLE) {
                courier.courierType = binding.courierTypeSp.selectedItem.toString()
                courier.waysOfCourier = binding.courierWaySp.selectedItem.toString()
                courier.senderLocation = binding.ioSenderLocationSp.selectedItem.toString()
                courier.consigneeName = binding.consigneeNameEt.text.toString()
                courier.consigneeAddress = binding.ioConsigneeAddressEt.text.toString()
                courier.city = binding.ioCityEt.text.toString()
                courier.country = binding.ioCountryEt.text.toString()
                courier.pinCode = binding.ioPinCodeEt.text.toString()
                courier.reciverMobileNoInternational = binding.ioReceiverMobileNoEt.text.toString()
                courier.reciverEmailIdInternational = binding.ioReceiverEmailEt.text.toString()
                courier.modeOfTransport = binding.ioModeOfTransportEt.text.toString()
                courier.mobileNoExtension = binding.ioMobileEt.text.toString()
                courier.department = binding.ioDepartmentEt.text.toString()
                courier.courierServiceType = binding.ioServiceTypeSp.selectedItem.toString()
                courier.costCentre = binding.ioCostCenterEt.text.toString()
                courier.noOfPackages = binding.ioPackageEt.text.toString()
                // The domestic receiver address does not belong to this form.
                courier.receiverCompleteAddress = null
                // checkedRadioButtonId is -1 when nothing is checked; the insurance check below
                // then asks for it.
                val selectedId: Int = binding.ioInsuranceRg.checkedRadioButtonId
                val radioButton: RadioButton? = findViewById(selectedId)
                courier.insuranceRequiredInternational = radioButton?.text?.toString()

                if (courier.courierType.isNullOrBlank()) {
                    Toast.makeText(this, "Courier type required!", Toast.LENGTH_LONG).show()
                } else if (courier.waysOfCourier.isNullOrBlank()) {
                    Toast.makeText(this, "Ways of courier required!", Toast.LENGTH_LONG).show()
                } else if (courier.senderLocation.isNullOrBlank()) {
                    Toast.makeText(this, "Sender location required!", Toast.LENGTH_LONG).show()
                } else if (courier.consigneeName.isNullOrBlank()) {
                    Toast.makeText(this, "Consignee name required!", Toast.LENGTH_LONG).show()
                } else if (courier.consigneeAddress.isNullOrBlank()) {
                    Toast.makeText(this, "Consignee address required!", Toast.LENGTH_LONG).show()
                } else if (courier.city.isNullOrBlank()) {
                    Toast.makeText(this, "City required!", Toast.LENGTH_LONG).show()
                } else if (courier.country.isNullOrBlank()) {
                    Toast.makeText(this, "Country required!", Toast.LENGTH_LONG).show()
                } else if (courier.pinCode.isNullOrBlank()) {
                    Toast.makeText(this, "PIN code required!", Toast.LENGTH_LONG).show()
                } else if (courier.reciverMobileNoInternational.isNullOrBlank()) {
                    Toast.makeText(this, "Receiver mobile number required!", Toast.LENGTH_LONG)
                        .show()
                } else if (courier.reciverEmailIdInternational.isNullOrBlank()) {
                    Toast.makeText(this, "Receiver email id required!", Toast.LENGTH_LONG).show()
                } else if (courier.modeOfTransport.isNullOrBlank()) {
                    Toast.makeText(this, "Mode of transport required!", Toast.LENGTH_LONG).show()
                } else if (courier.mobileNoExtension.isNullOrBlank()) {
                    Toast.makeText(this, "Mobile/Extension number required!", Toast.LENGTH_LONG)
                        .show()
                } else if (courier.senderName1.isNullOrBlank()) {
                    Toast.makeText(this, "Sender name required!", Toast.LENGTH_LONG).show()
                } else if (courier.department.isNullOrBlank()) {
                    Toast.makeText(this, "Department required!", Toast.LENGTH_LONG).show()
                } else if (courier.courierServiceType.isNullOrBlank()) {
                    Toast.makeText(this, "Courier service type required!", Toast.LENGTH_LONG)
                        .show()
                } else if (courier.costCentre.isNullOrBlank()) {
                    Toast.makeText(this, "Cost center required!", Toast.LENGTH_LONG).show()
                } else if (courier.HODIN.isNullOrBlank()) {
                    Toast.makeText(this, "HOD required!", Toast.LENGTH_LONG).show()
                } else if (courier.noOfPackages.isNullOrBlank()) {
                    Toast.makeText(this, "Number of package required!", Toast.LENGTH_LONG).show()
                } else if (courier.insuranceRequiredInternational.isNullOrBlank()) {
                    Toast.makeText(this, "Please select insurance yes/no!", Toast.LENGTH_LONG)
                        .show()
                } else if (courier.attachment.isNullOrBlank()) {
                    Toast.makeText(this, "Attachment required!", Toast.LENGTH_LONG).show()
                } else {
                    isValid = true
                }

                jsonObject.put("Title", courier.title)
                jsonObject.put("CourierType", courier.courierType)
                jsonObject.put("WaysOfCourier", courier.waysOfCourier)
                jsonObject.put("SenderLocation", courier.senderLocation)
                // The key SenderName carries the picked user name here, while the domestic form
                // sends the typed sender field.
                jsonObject.put("SenderName", courier.senderName1)
                jsonObject.put("Department", courier.department)
                jsonObject.put("CourierServiceType", courier.courierServiceType)
                // With a null value, org.json's put removes the key, so ReceiverCompleteAddress is
                // left out of this JSON.
                jsonObject.put("ReceiverCompleteAddress", courier.receiverCompleteAddress)
                jsonObject.put(
                    "InsuranceRequiredInternational",
                    courier.insuranceRequiredInternational
                )
                jsonObject.put("NoOfPackages", courier.noOfPackages)
                jsonObject.put("CreatedById", courier.createdById)
                // The international HOD ID goes under the same key, HOD, that the domestic form
                // uses.
                jsonObject.put("HOD", courier.HODIN)
                jsonObject.put("CostCentre", courier.costCentre)
                jsonObject.put("ConsigneeName", courier.consigneeName)
                jsonObject.put("ConsigneeAddress", courier.consigneeAddress)
                jsonObject.put("City", courier.city)
                jsonObject.put("Country", courier.country)
                jsonObject.put("PinCode", courier.pinCode)
                jsonObject.put(
                    "ReceiverMobileNoInternational",
                    courier.reciverMobileNoInternational
                )
                jsonObject.put("ReciverEmailIdInternational", courier.reciverEmailIdInternational)
                jsonObject.put("MobileNoExtension", courier.mobileNoExtension)
                jsonObject.put("ModeOfTransport", courier.modeOfTransport)

                // The attachment is sent as a one-element array with a fixed file name. The array
                // is always built but added only when the attachment is non-blank, which the check
                // above already requires for a returned result.
                val jsonArray = JSONArray()
                val json = JSONObject()
                json.put("FNAME", "androidimage.jpg")
                json.put("base64string", courier.attachment)
                jsonArray.put(json)
                if (!courier.attachment.isNullOrBlank()) {
                    jsonObject.put("Attachment", jsonArray)
                }

                if (isValid) {
                    return jsonObject.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /** A watcher that runs clear on every edit, so a picked user's stored value goes with it. */
    private fun clearOnEdit(clear: () -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This also fires on programmatic text changes, not only on typing.
            clear()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private fun getValidHod(): Boolean {
        // The comparison with "Fast" is exact and case-sensitive. Any other service type passes
        // without a HOD.
        if (courier.courierServiceType == "Fast" && courier.HOD.isNullOrBlank()) {
            Toast.makeText(this, "HOD required!", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }
}
