/*
 * Third step of the idea form: four text fields, an impact area and element pair, a terminal
 * choice and an optional photo, each written straight into the host activity's ideaSubmitModel.
 * Picking an impact area posts that area's name to load its elements, and getImpactArea re-selects
 * a stored area so its elements reload. The photo comes from the gallery or the camera, is
 * JPEG-compressed at quality 60 and kept only as a Base64 string in the model. imageUri goes into
 * instance state because the camera writes to it while another app is in front, and this fragment
 * may be re-created meanwhile.
 */
package com.syberex.ui.idea.subfragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import com.syberex.R
import com.syberex.ui.idea.SubmitIdeaActivity
import com.syberex.ui.idea.model.restmodel.ImpactArea
import com.syberex.ui.idea.model.restmodel.ImpactAreaElement
import com.telrizo.ImpactAreaElementModel
import com.telrizo.ImpactAreaModel
import com.retrofit.APIClient
import com.retrofit.APIInterface
import com.utility.CommonMethods
import com.utility.Constants.IMAGE_MAX_SIZE
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Step3Fragment : Fragment() {
    /**
     * Set in onCreateView; onActivityResult reads the preview image from it, so a result must
     * arrive after the view exists.
     */
    private lateinit var mainView: View
    private lateinit var impactAreaType: ArrayList<ImpactArea>
    private lateinit var impactAreaElementType: ArrayList<ImpactAreaElement>
    private lateinit var impactAreaAdapter: ArrayAdapter<ImpactArea>
    private lateinit var impactAreaElementAdapter: ArrayAdapter<ImpactAreaElement>
    private var impactAreaSpinner: AppCompatSpinner? = null
    private var impactAreaElementSpinner: AppCompatSpinner? = null
    private var submitIdeaActivity: SubmitIdeaActivity? = null
    /**
     * Content URI of the MediaStore row the camera writes into; null when no camera capture is
     * pending.
     */
    private var imageUri: Uri? = null

    private var param1: String? = null
    private var param2: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // A field set by newInstance is lost on re-creation, so the attached activity is used when
        // it is a SubmitIdeaActivity; otherwise every model write below is skipped.
        if (submitIdeaActivity == null) {
            submitIdeaActivity = activity as? SubmitIdeaActivity
        }
        // Restores a pending camera URI after re-creation; with no saved state the elvis keeps the
        // current value.
        imageUri = savedInstanceState?.getParcelable<Uri>("imageUri") ?: imageUri
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
    }
    @SuppressLint("CutPasteId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mainView = inflater.inflate(R.layout.fragment_step3, container, false)
        impactAreaType = ArrayList<ImpactArea>()
        impactAreaElementType = ArrayList<ImpactAreaElement>()
        // Placeholders at index 0; both spinner listeners ignore position 0, so these never write
        // an id.
        impactAreaType.add(ImpactArea(null, "Select impact area"))
        impactAreaElementType.add(ImpactAreaElement(null, null, "Select impact area element"))

        val currentSituationEt = mainView.findViewById<EditText>(R.id.current_situation_et)
        val descriptionEt = mainView.findViewById<EditText>(R.id.description_et)
        val otherDepartmentEt = mainView.findViewById<EditText>(R.id.other_department_et)
        val remarkEt = mainView.findViewById<EditText>(R.id.remark_et)

        impactAreaSpinner = mainView.findViewById(R.id.impact_area_sp)
        impactAreaElementSpinner = mainView.findViewById(R.id.impact_area_element_sp)

        // Fields are prefilled from the model before their watchers are attached, so the prefill
        // does not write back into the model.
        currentSituationEt.setText(
            submitIdeaActivity?.ideaSubmitModel?.currentSituation
        )
        descriptionEt.setText(
            submitIdeaActivity?.ideaSubmitModel?.ideadescindetailbenefitoforg
        )
        otherDepartmentEt.setText(
            submitIdeaActivity?.ideaSubmitModel?.supportDeptIntervention
        )
        remarkEt.setText(
            submitIdeaActivity?.ideaSubmitModel?.remark
        )

        // Each watcher copies the whole text into its own model field after every edit; an emptied
        // field stores an empty string.
        if (currentSituationEt != null) {
            currentSituationEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    submitIdeaActivity?.ideaSubmitModel?.currentSituation = editable.toString()
                }
            })
        }
        if (descriptionEt != null) {
            descriptionEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    submitIdeaActivity?.ideaSubmitModel?.ideadescindetailbenefitoforg = editable.toString()
                }
            })
        }
        if (otherDepartmentEt != null) {
            otherDepartmentEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    submitIdeaActivity?.ideaSubmitModel?.supportDeptIntervention = editable.toString()
                }
            })
        }
        if (remarkEt != null) {
            remarkEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    submitIdeaActivity?.ideaSubmitModel?.remark = editable.toString()
                }
            })
        }



        impactAreaAdapter = ArrayAdapter(
            requireContext(),
            R.layout.single_item_spinner_layout,
            impactAreaType
        )
        impactAreaSpinner?.setAdapter(impactAreaAdapter)
        impactAreaSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedDomainType = parent.selectedItem as ImpactArea
                if (position != 0) {
                    // The id is stored in its string form; the element list is then requested with
                    // the area's name, not its id, as getImpactAreaElement's argument.
                    submitIdeaActivity?.ideaSubmitModel?.impactAreaLookupId = selectedDomainType.id.toString()
                    val domainTypeName=selectedDomainType.impactArea
                    domainTypeName?.let { getImpactAreaElement(it) }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        impactAreaElementAdapter = ArrayAdapter(
            requireContext(),
            R.layout.single_item_spinner_layout,
            impactAreaElementType
        )
        impactAreaElementSpinner?.setAdapter(impactAreaElementAdapter)
        impactAreaElementSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedDomainType = parent.selectedItem as ImpactAreaElement
                if (position != 0) {
                    // Element id stored as a string; nothing is fetched after it.
                    submitIdeaActivity?.ideaSubmitModel?.impactAreaelementLookupId = selectedDomainType.id.toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


        // No adapter is set here and the selection is cast to String, so the terminal spinner's
        // entries must be strings; the chosen text itself is stored.
        val terminalSp = mainView.findViewById<AppCompatSpinner>(R.id.terminal_sp)
        terminalSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedTerminal = parent.selectedItem as String
                if (position != 0) {
                    submitIdeaActivity?.ideaSubmitModel?.terminal = selectedTerminal
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Runs on every view creation, so returning to this step reloads impact areas and restores
        // the stored one.
        getImpactArea()


        val addImageTv = mainView.findViewById<TextView>(R.id.add_image_tv)

        addImageTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startDialog()
            }
        })

        return mainView
    }

    /**
     * Linear search that selects the first entry whose iD equals text; with no match the spinner
     * keeps its current selection.
     */
    private fun impactAreaSelection(
        cc_completed_sp: AppCompatSpinner,
        designationType: List<ImpactAreaModel>,
        text: String
    ) {
        for (i in designationType.indices) {
            if (designationType[i].iD == text) {
                cc_completed_sp.setSelection(i)
                break
            }
        }
    }

    /**
     * Same search as impactAreaSelection, over ImpactAreaElementModel entries.
     */
    private fun impactAreaElementSelection(
        cc_completed_sp: AppCompatSpinner,
        designationType: List<ImpactAreaElementModel>,
        text: String
    ) {
        for (i in designationType.indices) {
            if (designationType[i].iD == text) {
                cc_completed_sp.setSelection(i)
                break
            }
        }
    }

    /**
     * Fetches impact areas through getGsonClient, replaces the list with a placeholder plus the
     * reply, then tries to re-select the stored impactAreaLookupId. The progress dialog is
     * dismissed in both callbacks.
     */
    fun getImpactArea() {
        val progressDialog = CommonMethods.progressDialogActivity(activity)
        progressDialog.show()
        var apii: APIInterface? = null
        val retrofit = APIClient.getGsonClient(
            activity?.applicationContext
        )
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        val call = apii!!.getImpactAreaRest("http://203.0.113.10:8014/FMSAPI/api/Syberex/getImpactAreaMaster")
        call.enqueue(object : Callback<List<ImpactArea>> {
            override fun onResponse(
                call: Call<List<ImpactArea>>,
                response: Response<List<ImpactArea>>
            ) {
                progressDialog.dismiss()
                try {
                    val typeResponse = response.body()
                    // restored becomes true only when a stored id matched and the spinner existed;
                    // the selection listener then loads that area's elements. Otherwise an empty
                    // name is posted so the element spinner is still refreshed.
                    var restored = false
                    impactAreaType.clear()
                    // This placeholder's label differs from the one added in onCreateView, so
                    // after loading, the first entry reads "Select area impact".
                    impactAreaType.add(ImpactArea(null, "Select area impact"))
                    if (typeResponse != null) {
                        for (i in typeResponse.indices) {
                            impactAreaType.add(typeResponse[i])
                        }
                        impactAreaAdapter.notifyDataSetChanged()
                        for (i in impactAreaType.indices) {
                            if (impactAreaType[i].id == submitIdeaActivity?.ideaSubmitModel?.impactAreaLookupId) {
                                if (impactAreaSpinner != null) {
                                    impactAreaSpinner?.setSelection(i)
                                    restored = true
                                }
                                break
                            }
                        }
                    }
                    if (!restored) getImpactAreaElement("")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<ImpactArea>>, t: Throwable) {
                progressDialog.dismiss()
                // context is null once the fragment is detached, so the toast is skipped then.
                context?.let { Toast.makeText(it, "Unable to load impact areas", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * Posts {"ImpactArea": id} through getGsonFMSClient and replaces the element list with the
     * placeholder plus the reply, notifying the adapter even when the body is null. No element is
     * re-selected, so the spinner shows the placeholder while the model may still hold an earlier
     * impactAreaelementLookupId. Example: the call from getImpactArea with "" sends
     * {"ImpactArea":""}.
     */
    fun getImpactAreaElement(id:String) {
        val progressDialog = CommonMethods.progressDialogActivity(activity)
        progressDialog.show()
        var apii: APIInterface? = null

        var jsonObject: JSONObject?= null
        try {
            jsonObject = JSONObject()
            jsonObject.put("ImpactArea", id)
        }catch (e:Exception){
            e.printStackTrace()
        }


        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        val retrofit = APIClient.getGsonFMSClient(
            activity?.applicationContext
        )
        if (retrofit != null) {
            apii = retrofit.create(APIInterface::class.java)
        }
        val call = apii!!.getImpactAreaElementRest(body,"http://203.0.113.10:8014/FMSAPI/api/Syberex/GetImpact_Area_Element")
        call.enqueue(object : Callback<List<ImpactAreaElement>> {
            override fun onResponse(
                call: Call<List<ImpactAreaElement>>,
                response: Response<List<ImpactAreaElement>>
            ) {
                progressDialog.dismiss()
                try {
                    val typeResponse = response.body()
                    impactAreaElementType.clear()
                    impactAreaElementType.add(ImpactAreaElement(null, null, "Select impact area element"))
                    if (typeResponse != null) {
                        for (i in typeResponse.indices) {
                            impactAreaElementType.add(typeResponse[i])
                        }
                    }
                    impactAreaElementAdapter.notifyDataSetChanged()


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<List<ImpactAreaElement>>, t: Throwable) {
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Gallery starts request code 1 and camera request code 2; onActivityResult tells the two
     * results apart by these codes.
     */
    private fun startDialog() {
        val builder = AlertDialog.Builder(
            requireActivity()
        )

        builder.setTitle("Upload Pictures Option")
        builder.setMessage("How do you want to select your picture?")
        builder.setPositiveButton(
            "Gallery"
        ) { dialog, which ->
            val galleryIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(galleryIntent, 1)
        }
        builder.setNegativeButton("Camera ") { dialog, which -> setCameraClicked() }

        builder.show()
    }

    /**
     * Inserts an empty row into the external MediaStore images to get a content URI, and asks the
     * camera to write the full photo there through EXTRA_OUTPUT; onActivityResult then reads the
     * photo from imageUri, not from the returned intent.
     */
    private fun setCameraClicked() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "")
        values.put(MediaStore.Images.Media.DESCRIPTION, "")
        imageUri = requireActivity().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(cameraIntent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Preview for the chosen photo, looked up in mainView on each result.
        val documentImage = mainView.findViewById<ImageView>(R.id.doc_iv)

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedImage = data?.data

                try {
                    // The gallery image is encoded at full size, unlike the camera image below;
                    // Base64.DEFAULT also inserts line breaks into the encoded string.
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, selectedImage)
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                    val encodedImage: String =
                        Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                    submitIdeaActivity?.ideaSubmitModel?.imageBase64=encodedImage
                    documentImage.setImageBitmap(bitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                    context?.let { Toast.makeText(it, "Unable to load the selected image", Toast.LENGTH_SHORT).show() }
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(
                            requireActivity().contentResolver,
                            imageUri
                        )


                    // Fits the photo inside an IMAGE_MAX_SIZE square keeping its aspect ratio,
                    // with integer division. Taking IMAGE_MAX_SIZE as M, a 4000×3000 photo gives w
                    // = M and h = M*3000/4000 = 3M/4, and a 3000×4000 photo gives w = 3M/4 and h =
                    // M.
                    var w = if (bitmap.width >= bitmap.height) IMAGE_MAX_SIZE else IMAGE_MAX_SIZE * bitmap.width / bitmap.height
                    var h = if (bitmap.width >= bitmap.height) IMAGE_MAX_SIZE * bitmap.height / bitmap.width else IMAGE_MAX_SIZE
                    var newbitmap = Bitmap.createScaledBitmap(bitmap, w, h, false)
                    if (IMAGE_MAX_SIZE >= newbitmap.height) {
                        h = newbitmap.height
                        w = newbitmap.width
                    } else {
                        h = newbitmap.height / 2
                        w = newbitmap.width / 2
                    }
                    // For the fitted sizes above the height is at most M, so w and h keep the
                    // fitted size and this scale, taken from the original bitmap, halves it: a
                    // 4000×3000 photo ends at M/2 × 3M/8.
                    newbitmap = Bitmap.createScaledBitmap(bitmap, w / 2, h / 2, false)
                    val baos = ByteArrayOutputStream()
                    newbitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                    val encodedImage: String =
                        Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                    submitIdeaActivity?.ideaSubmitModel?.imageBase64=encodedImage
                    documentImage.setImageBitmap(newbitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A cancelled or failed capture leaves the empty MediaStore row made in
                // setCameraClicked; it is deleted and the URI cleared so no capture stays pending.
                imageUri?.let { requireActivity().contentResolver.delete(it, null, null) }
                imageUri = null
            }
        }
    }

    /**
     * param1 goes into the arguments bundle, which survives re-creation; the activity is kept as a
     * plain field, which onCreate recovers if lost.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, submitIdeaActivity1:SubmitIdeaActivity) =
            Step3Fragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
                this.submitIdeaActivity = submitIdeaActivity1
            }
    }
}
