/*
 * Shows a list of VehicleRequest items in a RecyclerView, binding each row through data binding
 * and opening VehicleComplainDetailActivity when a row is tapped. Callers hand over the list with
 * setComplainListData and a source tag with setFrom; a tap sends both the tapped item and that tag
 * to the detail screen. The context used for the launch is captured in onCreateViewHolder, so a
 * tap only opens the screen once a holder has been created.
 */
package com.teldatro.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syberex.databinding.SingleItemVehicleRequestLayoutBinding
import com.teldatro.activity.VehicleComplainDetailActivity
import com.teldatro.model.VehicleRequest
import java.io.Serializable

class VehicleComplaintAdapter : RecyclerView.Adapter<VehicleComplaintAdapter.MyViewHolder>() {

    /**
     * Swapped out whole by setComplainListData; replacing it does not itself notify the adapter,
     * and getItemCount and onBindViewHolder read it by position.
     */
    var complainList: ArrayList<VehicleRequest> = ArrayList()
    var context: Context? = null
    /**
     * Sent unchanged to the detail screen under the "from" extra, and stays null until setFrom is
     * called.
     */
    private var from: String? = null

    fun setComplainListData(complainList: java.util.ArrayList<VehicleRequest>) {
        this.complainList = complainList
    }

    fun setFrom(from:String){
        this.from=from
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Kept so the click listener can start the activity; while it is null a tap does nothing.
        context = parent.context
        val binding =
            SingleItemVehicleRequestLayoutBinding.inflate(inflater, parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = complainList[position]
        holder.bindData(item)

        // A new listener is set on every bind, and it sends the row's item as a Serializable under
        // the "idea" extra.
        holder.binding.singleItemLay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                context?.let { context ->
                    context.startActivity(
                        Intent(this@VehicleComplaintAdapter.context,
                            VehicleComplainDetailActivity::class.java
                        ).putExtra("from",from).putExtra(
                            "idea",
                            complainList[position] as Serializable
                        )
                    )
                }
            }

        })
    }


    override fun getItemCount(): Int {
        return complainList.size
    }

    inner class MyViewHolder(val binding: SingleItemVehicleRequestLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item:VehicleRequest){
            binding.complain=item
            // Applies the new item right away, so a recycled row never briefly shows the item it
            // held before.
            binding.executePendingBindings()
        }
    }
}
