/*
 * Shows one courier request passed in through the intent and decides which status actions the user
 * can take on it. The serialized Courier and the "from" and "status" strings are read first, and
 * the courier plus a CourierDetailViewModel are bound to the layout. Visibility rules then show or
 * hide the HOD, FMS and delivery status views and the domestic or international sections. A
 * progress dialog follows the view model's refreshing flag. Each visible status view opens
 * CourierEditActivity with the same courier, origin and status, plus a "btn" extra naming which
 * action was picked.
 */
package com.cyrafen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyrafen.model.Courier
import com.cyrafen.viewmodel.CourierDetailViewModel
import com.syberex.R
import com.syberex.databinding.ActivityCourierDetailBinding
import com.utility.CommonMethods

class CourierDetailActivity : AppCompatActivity() {
    private var binding: ActivityCourierDetailBinding? = null
    private lateinit var viewModel: CourierDetailViewModel
    private lateinit var courierItem: Courier
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courierItem = Courier()
        // The caller must put a Courier under "courier"; if that extra is absent, the non-null
        // cast throws.
        val mCourier:Courier = intent.getSerializableExtra("courier") as Courier
        val from = intent.getStringExtra("from")
        val status = intent.getStringExtra("status")
        intent.getStringExtra("courierType")

        courierItem.ID = mCourier.ID

        viewModel = ViewModelProvider(this).get(CourierDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courier_detail)

        binding?.setLifecycleOwner(this)
        binding?.courierDetail = mCourier
        binding?.viewModel = viewModel

        // Kotlin's nullable equals returns false when from or status is null, so a missing extra
        // hides the HOD view rather than crashing.
        if (from.equals("MyTask") && status.equals("Pending")){
            binding?.hodStatusTv?.visibility = View.VISIBLE
        }
        else{
            binding?.hodStatusTv?.visibility = View.GONE
        }
        // A courierType other than these two values leaves both sections at whatever visibility
        // the layout declares.
        if(mCourier.courierType == "Domestic"){
            binding?.domesticLay?.visibility = View.VISIBLE
            binding?.internationalLay?.visibility = View.GONE
        }
        else if(mCourier.courierType == "International"){
            binding?.domesticLay?.visibility = View.GONE
            binding?.internationalLay?.visibility = View.VISIBLE
        }


        // This rule checks the courier's own FMSStatus, not the "status" extra; for example, from
        // = "TeamTask" with FMSStatus "Pending" shows FMS and hides HOD.
        if (from.equals("TeamTask") && mCourier.FMSStatus.equals("Pending")){
            binding?.hodStatusTv?.visibility = View.GONE
            binding?.fmsStatusTv?.visibility = View.VISIBLE
        }
        else{
            binding?.fmsStatusTv?.visibility = View.GONE
        }
        if (from.equals("TeamTask")){
            binding?.deliveryStatusTv?.visibility = View.VISIBLE
        }
        else{
            binding?.deliveryStatusTv?.visibility = View.GONE
        }


        // One dialog is created up front and reused; if isRefreshing() returns null, no observer
        // is attached and the dialog never appears.
        val dialog = CommonMethods.progressDialogActivity(this)
        viewModel.isRefreshing()?.observe(this, Observer {
            if(it){
                dialog.show()
            }
            else{
                dialog.dismiss()
            }
        })

        binding?.backIv?.setOnClickListener{
            onBackPressed()
        }

        binding?.hodStatusTv?.setOnClickListener{
            var intent: Intent = Intent(this, CourierEditActivity::class.java)
            intent.putExtra("courier", mCourier)
            intent.putExtra("from", from)
            intent.putExtra("status", status)
            // The "btn" value ("hod", "fms" or "delivery") is the only extra that differs among
            // the three edit launches.
            intent.putExtra("btn", "hod")
            startActivity(intent)
        }
        binding?.fmsStatusTv?.setOnClickListener{
            var intent: Intent = Intent(this, CourierEditActivity::class.java)
            intent.putExtra("courier", mCourier)
            intent.putExtra("from", from)
            intent.putExtra("status", status)
            intent.putExtra("btn", "fms")
            startActivity(intent)
        }
        binding?.deliveryStatusTv?.setOnClickListener{
            var intent: Intent = Intent(this, CourierEditActivity::class.java)
            intent.putExtra("courier", mCourier)
            intent.putExtra("from", from)
            intent.putExtra("status", status)
            intent.putExtra("btn", "delivery")
            startActivity(intent)
        }
    }
}
