/*
 * Edits one courier item's status in one of three sections: HOD approval, FMS dispatch details or
 * delivery status. onCreate reads the Courier from the intent and binds it and
 * CourierDetailViewModel to the layout. It shows the section named by the "btn" extra and wires
 * spinner listeners that toggle that section's conditional fields. Each submit button validates
 * its section, builds a JSON string and hands it to the matching view model submit call. The view
 * model's LiveData results then show a toast and close the screen, while its refreshing flag shows
 * or hides one shared progress dialog.
 */
package com.cyrafen.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyrafen.model.Courier
import com.cyrafen.viewmodel.CourierDetailViewModel
import com.syberex.R
import com.syberex.databinding.ActivityCourierEditBinding
import com.utility.CommonMethods
import org.json.JSONObject

class CourierEditActivity : AppCompatActivity() {

    private lateinit var viewModel: CourierDetailViewModel
    private lateinit var courierItem: Courier
    private var binding: ActivityCourierEditBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent must carry a Courier under "courier"; a missing extra makes this
        // non-null cast throw before the layout is set.
        courierItem = intent.getSerializableExtra("courier") as Courier
        var from = intent.getStringExtra("from")
        var status = intent.getStringExtra("status")
        // If btn is null or any other value, none of the branches below run and every section
        // keeps the visibility set in the layout.
        var btn = intent.getStringExtra("btn")

        viewModel = ViewModelProvider(this).get(CourierDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courier_edit)
        // Setting the lifecycle owner lets LiveData used in layout expressions refresh the views
        // automatically.
        binding?.lifecycleOwner = this
        binding?.courierDetail = courierItem
        binding?.viewModel = viewModel

        // Show only the edit section that matches the button which opened this screen
        if(btn.equals("hod")){
            binding?.myTaskEditLay?.visibility=View.VISIBLE
            binding?.fmsEditLay?.visibility=View.GONE
            binding?.deliveryStatusEditLay?.visibility=View.GONE
        }else if(btn.equals("fms")){
            binding?.myTaskEditLay?.visibility=View.GONE
            binding?.fmsEditLay?.visibility=View.VISIBLE
            binding?.deliveryStatusEditLay?.visibility=View.GONE
        }else if(btn.equals("delivery")){
            binding?.myTaskEditLay?.visibility=View.GONE
            binding?.deliveryStatusEditLay?.visibility=View.VISIBLE
            binding?.fmsEditLay?.visibility=View.GONE
        }

        // The reason row is shown only for position 1. submitHODUpdate requires a reason only when
        // the selected text is "Reject", so the two checks line up only while that entry sits at
        // position 1.
        binding?.statusSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                if(position==1){
                    binding?.reasonLevelTv?.visibility = View.VISIBLE
                    binding?.reasonEt?.visibility = View.VISIBLE
                }else{
                    binding?.reasonLevelTv?.visibility = View.GONE
                    binding?.reasonEt?.visibility = View.GONE
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // This mirrors submitFMSUpdate, which branches on selectedItemPosition 0. Position 0 shows
        // the AWL block and hides the reason, and every other position does the reverse.
        binding?.fmsStatusSp?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                if(position == 0){
                    binding?.awlLay?.visibility = View.VISIBLE
                    binding?.fmsReasonEt?.visibility = View.GONE
                    binding?.fmsReasonLevelTv?.visibility = View.GONE

                }else{
                    binding?.awlLay?.visibility = View.GONE
                    binding?.fmsReasonEt?.visibility = View.VISIBLE
                    binding?.fmsReasonLevelTv?.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // One dialog is shared by all three submissions and is driven only by the isRefreshing
        // observer below.
        val dialog : Dialog = CommonMethods.progressDialogActivity(this)

       // Only an emitted string containing "saved" counts as success and closes the screen. Any
       // other value leaves the screen open with no message from this observer.
       viewModel.updateHODObserver()?.observe(this as LifecycleOwner, Observer<String> { value ->
           if(value!=null && value.contains("saved")){
               Toast.makeText(this@CourierEditActivity,"Action completed successfully!", Toast.LENGTH_SHORT).show()
               finish()
           }
        })

        viewModel.updateFMSObserver()?.observe(this as LifecycleOwner, Observer<String> { value ->
            if(value!=null && value.contains("saved")){
                Toast.makeText(this@CourierEditActivity,"Action completed successfully!", Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        viewModel.updateDeliveryObserver()?.observe(this as LifecycleOwner, Observer<String> { value ->
            if(value!=null && value.contains("saved")){
                Toast.makeText(this@CourierEditActivity,"Action completed successfully!", Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        // Show and dismiss both follow the view model's refreshing flag, so the dialog stays up
        // until it emits false.
        viewModel.isRefreshing()?.observe(this as LifecycleOwner, Observer<Boolean> { value ->
            if (value) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })


        // The tap is ignored unless isInternetConnected returns true, and the submit method checks
        // connectivity again before sending.
        binding?.myTaskSubmitTv?.setOnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                submitHODUpdate()
            }
        }

        binding?.fmsSubmitTv?.setOnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                submitFMSUpdate()
            }
        }

        binding?.deliveryStatusSubmitTv?.setOnClickListener {
            if (CommonMethods.isInternetConnected(this)) {
                submitDeliveryUpdate()
            }
        }

        binding?.backIv?.setOnClickListener { onBackPressed() }
    }

    /**
     * A reason is required only when the status text is "Reject". For example, a domestic item
     * rejected with reason "late" yields
     * {"itemID":id,"Reason":"late","HODStatusDomestic":"Reject"}, while any other status sends an
     * empty Reason.
     */
    private fun submitHODUpdate() {
        if (binding?.statusSp?.selectedItem.toString().equals("Reject")) {
            if (binding?.reasonEt?.text?.isEmpty() == true) {
                Toast.makeText(application, "Reason is required!", Toast.LENGTH_SHORT).show()
                return
            }
        }

        var obj: JSONObject? = null
        try {
            obj = JSONObject()
            obj.put("itemID", courierItem.id)
            obj.put("Reason",if (binding?.statusSp?.selectedItem.toString().equals("Reject")) binding?.reasonEt?.text.toString() else "")
            // Any courierType other than exactly "Domestic", null included, uses the international
            // key. The two keys differ in the casing of "status", and each is sent exactly as
            // written.
            if (courierItem.courierType.equals("Domestic")) {
                obj.put("HODStatusDomestic", binding?.statusSp?.selectedItem.toString())
            } else {
                obj.put("HODstatusInternational", binding?.statusSp?.selectedItem.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("Credential", "FMS Feedback: $obj")

        if (CommonMethods.isInternetConnected(this)) {
            viewModel.submitHODStatus(obj.toString())
        }
    }

    /**
     * Validation sets isValidate instead of returning, so the JSON may be partly filled but is
     * sent only when every required field was present. Only the first missing field gets a toast.
     */
    private fun submitFMSUpdate() {
        try {
            val obj = JSONObject()

            var isValidate = true
            obj.put("itemID", courierItem.id)
            obj.put("FMSStatus", binding?.fmsStatusSp?.selectedItem.toString())

            if (binding?.fmsStatusSp?.selectedItemPosition==0) {

                // The checks run in order AWL, ticket, weight. For example, a filled AWL with an
                // empty ticket shows "Ticket number is required!", and nothing is sent.
                if (binding?.awlNumberEt?.text?.isEmpty() == true) {
                    isValidate = false
                    Toast.makeText(application, "AWL is required!", Toast.LENGTH_SHORT).show()
                }else if (binding?.ticketNumberEt?.text?.isEmpty() == true) {
                    isValidate = false
                    Toast.makeText(application, "Ticket number is required!", Toast.LENGTH_SHORT).show()
                }else if(binding?.weightNumberEt?.text?.isEmpty() == true){
                    isValidate = false
                    Toast.makeText(application, "Weight is required!", Toast.LENGTH_SHORT).show()
                }else{
                    obj.put("AWLNumber", binding?.awlNumberEt?.text.toString())
                    obj.put("TicketNumber", binding?.ticketNumberEt?.text.toString())
                    obj.put("Weight", binding?.weightNumberEt?.text.toString())
                }

            }else{
                if (binding?.fmsReasonEt?.text?.isEmpty() == true) {
                    isValidate = false
                    Toast.makeText(application, "Reason is required!", Toast.LENGTH_SHORT).show()
                }else{
                    obj.put("Reason", binding?.fmsReasonEt?.text.toString())
                }
            }


            // A failed check stops here silently, because its toast was already shown above.
            if (isValidate) {

                if (CommonMethods.isInternetConnected(this)) {
                    val jsonData =  obj.toString()
                    viewModel.submitFMSCourierStatus(jsonData)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A remark is required for every delivery status, unlike the HOD reason, which applies only to
     * "Reject".
     */
    private fun submitDeliveryUpdate() {
        if (binding?.deliveryRemarkEt?.text?.isEmpty() == true) {
            Toast.makeText(application, "Remark is required!", Toast.LENGTH_SHORT).show()
            return
        }

        var obj: JSONObject? = null
        try {
            obj = JSONObject()
            obj.put("itemID", courierItem.id)
            // The spinner's selected text is sent as the status value as it stands.
            obj.put("DeliveryStatus", binding?.deliveryStatusSp?.selectedItem.toString())
            obj.put("Remarks", binding?.deliveryRemarkEt?.text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("Credential", "FMS Feedback: $obj")

        // The item is submitted only while connected; the view model result then reaches the
        // delivery observer set up in onCreate.
        if (CommonMethods.isInternetConnected(this)) {
            viewModel.submitDeliveryStatus(obj.toString())
        }
    }
}
