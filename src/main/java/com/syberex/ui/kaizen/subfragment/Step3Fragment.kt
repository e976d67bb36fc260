/*
 * Builds the third step of the kaizen submission form: a description field, either a cost field or
 * a sequre spinner chosen by the model's benefits lookup id, and an image picker. Every input is
 * written straight into the homeKaizenModel of the host SubmitKaizenActivity, so the fragment
 * keeps no form state of its own besides the pending camera Uri. Images come back through
 * onActivityResult from the gallery or the camera, are JPEG-compressed and stored in the model as
 * bytes. getSequre fills the spinner from a network list and reselects the stored id, and
 * submitKaizen uploads a byte array and reports the HTTP status in a toast.
 */
package com.syberex.ui.kaizen.subfragment

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment

import com.syberex.R
import com.syberex.ui.idea.model.sector.Fields
import com.syberex.ui.idea.model.sector.SectorData
import com.syberex.ui.kaizen.SubmitKaizenActivity
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import com.utility.Constants.IMAGE_MAX_SIZE

import java.io.ByteArrayOutputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class Step3Fragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Host activity whose homeKaizenModel every listener writes into. When the host is another
     * activity type this stays null and all writes are skipped through ?.
     */
    private var submitKaizenActivity: SubmitKaizenActivity? = null


    private lateinit var mainView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // newInstance already sets the field on a fresh instance. After recreation the framework
        // builds the fragment with the no-arg constructor, so the field is null and is taken from
        // the attached activity.
        if (submitKaizenActivity == null) {
            submitKaizenActivity = activity as? SubmitKaizenActivity
        }
        // Restores the MediaStore Uri of a camera shot in progress, so the camera branch of
        // onActivityResult can still read the picture if the fragment was recreated while the
        // camera was open. With no saved state the elvis keeps the current value.
        imageUri = savedInstanceState?.getParcelable<Uri>("imageUri") ?: imageUri
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
    }

    /**
     * Spinner rows. Index 0 is always the "Select sequre" placeholder, both here and after each
     * reload in getSequre.
     */
    private lateinit var sequreType: ArrayList<Fields>
    private var sequreSpinner: AppCompatSpinner? = null
    private lateinit var sequreAdapter: ArrayAdapter<Fields>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mainView = inflater.inflate(R.layout.fragment_step6, container, false)

        var descriptionEt = mainView.findViewById<EditText>(R.id.description_et)
        var costEt = mainView.findViewById<EditText>(R.id.cost_et)
        sequreSpinner = mainView.findViewById(R.id.sequre_sp)

        // Benefits id "1" shows the cost field and hides the sequre label and spinner, and "2"
        // does the reverse. Any other value leaves the visibility set by the layout.
        if (submitKaizenActivity?.homeKaizenModel?.benefitsLookupId == "1") {
            costEt.visibility = View.VISIBLE
            val sequreLevelTv = mainView.findViewById<TextView>(R.id.sequre_level_tv)
            sequreLevelTv.visibility = View.GONE

            val seqrelay = mainView.findViewById<RelativeLayout>(R.id.sequre_lay)
            seqrelay.visibility = View.GONE

        } else if (submitKaizenActivity?.homeKaizenModel?.benefitsLookupId == "2") {
            costEt.visibility = View.GONE
            val sequreLevelTv = mainView.findViewById<TextView>(R.id.sequre_level_tv)
            sequreLevelTv.visibility = View.VISIBLE

            val seqrelay = mainView.findViewById<RelativeLayout>(R.id.sequre_lay)
            seqrelay.visibility = View.VISIBLE

        }




        sequreType = ArrayList()
        sequreType.add(Fields(title = "Select sequre"))


        descriptionEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit copies the whole current text into the model, so the model always holds
            // the latest description.
            override fun afterTextChanged(s: Editable?) {
                submitKaizenActivity?.homeKaizenModel?.description = s.toString()
            }
        })


        costEt?.addTextChangedListener(object : TextWatcher {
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
                // Stored as raw text; no numeric parsing or validation happens here.
                submitKaizenActivity?.homeKaizenModel?.costAmount = s.toString()
            }
        })

        // The adapter wraps the sequreType list itself, so getSequre can change the list in place
        // and only needs notifyDataSetChanged.
        sequreAdapter = ArrayAdapter(requireContext(), R.layout.single_item_spinner_layout, sequreType)
        sequreSpinner?.adapter = sequreAdapter
        sequreSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, position: Int, id: Long
            ) {
                // Choosing the placeholder leaves any id stored earlier in the model unchanged
                // rather than clearing it.
                val rs = parent.selectedItem as Fields
                // Position 0 is the "Select sequre" placeholder
                if (position != 0) {
                    submitKaizenActivity?.homeKaizenModel?.sequreLookupId = rs.id
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        /* add image */



        mainView.findViewById<TextView>(R.id.add_image_tv)
            .setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startDialog()
            }
        })

        // When offline the spinner keeps only the placeholder, and nothing here retries the load
        // later.
        if(CommonMethods.isInternetConnected(activity)) {
            getSequre()
        }

        return mainView
    }


    /**
     * Content Uri reserved in MediaStore before the camera opens. The camera writes the full
     * picture to it, and onActivityResult either reads it or deletes it on cancel.
     */
    private var imageUri: Uri? = null
    private fun startDialog() {
        val myAlertDialog = AlertDialog.Builder(requireActivity())
        myAlertDialog.setTitle("Upload Pictures Option")
        myAlertDialog.setMessage("How do you want to select your picture?")
        myAlertDialog.setPositiveButton("Gallery",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    // Request code 1 is handled as the gallery branch in onActivityResult.
                    startActivityForResult(pickPhoto, 1)
                }
            })
        myAlertDialog.setNegativeButton("Camera ",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    setCameraClicked()
                }

            })
        myAlertDialog.show()
    }


    private fun setCameraClicked() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "")
        values.put(MediaStore.Images.Media.DESCRIPTION, "")
        // An image row is inserted first so the camera app gets a target Uri through EXTRA_OUTPUT
        // and saves a full-size photo there. If insert returns null, imageUri is null too.
        imageUri = requireActivity().contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(cameraIntent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // mainView is lateinit and only set in onCreateView, so this lookup needs the view to have
        // been created.
        val docIv = mainView.findViewById<ImageView>(R.id.doc_iv)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedImageURI = data?.data
                try {
                    // Decodes the picked image at full resolution. Unlike the camera branch it is
                    // not scaled before the quality-60 JPEG compression, so a large photo gives a
                    // large byte array.
                    val myBitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver,
                        selectedImageURI)

                    val stream = ByteArrayOutputStream()
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                    val byteArray = stream.toByteArray()

                    // Replaces any earlier document in the model; only one image is kept at a
                    // time.
                    submitKaizenActivity?.homeKaizenModel?.documentsUploaded = byteArray
                    docIv.setImageBitmap(myBitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                    context?.let { Toast.makeText(it, "Unable to load the selected image", Toast.LENGTH_SHORT).show() }
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Reads the photo the camera wrote to imageUri, not anything in the result
                    // intent's data.
                    val thumbnail =
                        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)

                    val originalHeight: Int
                    val originalWidth: Int

                    // Target length in pixels of the longer edge of the intermediate bitmap at 254.
                    // Aspect ratio is kept.
                    val size = IMAGE_MAX_SIZE

                    // The longer edge becomes size and the other edge keeps the ratio by integer
                    // division: a 4000x3000 photo becomes size by size*3000/4000, three quarters
                    // of size, and a 3000x4000 photo gives the mirror image.
                    val sizedBitmap = if (thumbnail.width >= thumbnail.height)
                        Bitmap.createScaledBitmap(thumbnail, size, size * thumbnail.height / thumbnail.width, false)
                    else Bitmap.createScaledBitmap(thumbnail, size * thumbnail.width / thumbnail.height, size, false)
                    originalHeight = if (size >= sizedBitmap.height) {
                        sizedBitmap.height
                    } else {
                        sizedBitmap.height / 2
                    }
                    originalWidth = if (size >= sizedBitmap.height) {
                        sizedBitmap.width
                    } else {
                        sizedBitmap.width / 2
                    }

                    // The scaled bitmap at 254 is at most size high, so both checks at 255 and 260
                    // take their first branch and the image saved here is half its size.
                    val myImage: Bitmap = Bitmap.createScaledBitmap(thumbnail, originalWidth / 2, originalHeight / 2, false)

                    // The final bitmap is scaled from the original thumbnail, not from
                    // sizedBitmap, straight to half the intermediate dimensions, then compressed
                    // as JPEG at quality 60.
                    val stream = ByteArrayOutputStream()
                    myImage.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                    val byteArray = stream.toByteArray()


                    submitKaizenActivity?.homeKaizenModel?.documentsUploaded = byteArray
                    docIv.setImageBitmap(myImage)



                } catch (e: Exception) {
                    // Any decode or scaling failure is only logged. The model and the preview keep
                    // whatever image they had before.
                    e.printStackTrace()
                }
            } else {
                // On cancel the MediaStore row inserted before capture is deleted, so no blank
                // entry is left behind, and imageUri is cleared.
                imageUri?.let { requireActivity().contentResolver.delete(it, null, null) }
                imageUri = null
            }
        }


    }


    /**
     * Sends the given bytes as an application/octet-stream body to a drive path named after the
     * current time, using the scalar client, which returns the body as a String. The progress
     * dialog is closed on both response and failure.
     */
    fun submitKaizen(binary : ByteArray) {

        val progressDialog = CommonMethods.progressDialogActivity(requireContext())
        progressDialog.show()


        val timeStamp = System.currentTimeMillis()
        // The millisecond timestamp makes names differ between submissions; two uploads in the
        // same millisecond would get the same name.
        val imageName = "IMG_$timeStamp.jpg"


        val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), binary)

        val url =
            "https://graph.microsoft.com/v1.0/me/drive/root:/KaizenDocuments/$imageName:/content"

        val scalarRetrofit = APIClient.getScalarClient(context?.applicationContext)


        val apii = scalarRetrofit?.create(APIInterface::class.java)
        var callApi = apii!!.uploadImage(requestFile,url)

        callApi.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                progressDialog.dismiss()
                try {
                    val json = response?.body()
                    // Only status 201 counts as success. Any other status, including 200, shows
                    // the fill-all-fields toast.
                    if (response.code() == 201) {
                        Toast.makeText(requireContext(), "Kaizen form submitted successfully", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(requireContext(), "Something wrong, please fill all fields carefully!", Toast.LENGTH_SHORT).show()
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }

            }

            override fun onFailure(call: Call<String>, t: Throwable) {

                // A transport failure closes the dialog and shows an error toast.
                progressDialog.dismiss()
                context?.let {
                    Toast.makeText(it, "Upload failed, please check your connection and try again", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }


    /**
     * Fetches the sequre list through the Gson client, rebuilds sequreType in place and reselects
     * the id already stored in the model, so coming back to this step shows the earlier choice.
     */
    fun getSequre() {
        val retrofit = APIClient.getGsonClient(activity?.applicationContext)

        val apii = retrofit?.create(APIInterface::class.java)
        var callApi = apii!!.getBenefits("https://graph.microsoft.com/v1.0/sites/kaizen-tenant.example,SITE_COLLECTION_ID,SITE_WEB_ID/lists/Sequre?expand=columns,items(expand=fields)")

        callApi.enqueue(object : Callback<SectorData> {
            override fun onResponse(call: Call<SectorData>, response: Response<SectorData>) {

                try {
                    val json = response?.body()
                    // Cleared and seeded with the placeholder again so index 0 stays the
                    // placeholder and the position check in onItemSelected still holds.
                    sequreType.clear()
                    sequreType.add(Fields(title = "Select sequre"))
                    if (json != null) {
                        // A null items list or a null fields entry throws here, and the catch
                        // below absorbs it before the adapter is notified.
                        for (i in 0 until json.items!!.size) {
                            sequreType.add(json.items!!.get(i).fields!!)
                        }

                        sequreAdapter.notifyDataSetChanged()

                        // Selects the first row whose id equals the stored sequreLookupId. With no
                        // match the spinner keeps its current position.
                        for (i in 0 until sequreType.size) {
                            if(sequreType[i].id == submitKaizenActivity?.homeKaizenModel?.sequreLookupId) {
                                sequreSpinner?.setSelection(i)
                                break
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()

                }

            }

            // Transport failures are ignored, and the spinner keeps the rows it already had.
            override fun onFailure(call: Call<SectorData>, t: Throwable) {

            }
        })
    }

    companion object {
        /**
         * Builds the step with a direct reference to its host, so its listeners can write into
         * that host's homeKaizenModel.
         */
        @JvmStatic
        fun newInstance(submitKaizenActivity1: SubmitKaizenActivity): Step3Fragment =
            Step3Fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
                // Set as a plain field, not in the arguments bundle; a recreated instance takes it
                // from its host activity in onCreate. Every use goes through ?.
                this.submitKaizenActivity = submitKaizenActivity1
            }
    }
}
