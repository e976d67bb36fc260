/*
 * RecyclerView adapter that lists Courier items through data binding and opens
 * CourierDetailActivity when a row is tapped. The host hands in the list with setData and the
 * launch settings with setFrom, setStatus and setCourierType; these are read only when a row is
 * clicked. The first onCreateViewHolder call stores the parent's context, which the click handler
 * and setStatusTextColor then depend on. Each bind runs the data-binding pass first and then sets
 * the receiver fields by hand, picking them by courier type.
 */
package com.cyrafen.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrafen.activity.CourierDetailActivity
import com.cyrafen.model.Courier
import com.syberex.R
import com.syberex.databinding.SingleItemMyCourierLayoutBinding

class CourierAdapter : RecyclerView.Adapter<CourierAdapter.MyViewHolder>() {

    // region Variables
    var list = arrayListOf<Courier>()
    /**
     * Stays null until the first view holder is created, so before that setStatusTextColor returns
     * null and click handlers have no context to start from.
     */
    var context: Context? = null

    private var from: String? = null
    private var status: String? = null
    private var courierType: String? = null
    // endregion Variables

    fun setData(list: ArrayList<Courier>) {
        // Only the reference is swapped; nothing here notifies the adapter, so the caller must
        // refresh the view or set the data before attaching.
        this.list = list
    }

    fun setFrom(from: String) {
        this.from = from
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun setCourierType(courierType: String) {
        this.courierType = courierType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = SingleItemMyCourierLayoutBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Runs the binding before the receiver fields are set below, so those manual values are
        // applied after the layout's own bindings.
        holder.bindData(
            list[position]
        )

        // A null courierType fails equals and falls into the domestic branch, using
        // receiverMobileNoDomestic and reciverName.
        if (list[position].courierType.equals("International")) {
            holder.binding.receiverNoTv.text = list[position].receiverMobileNoInternational
            holder.binding.receiverNameTv.text = list[position].consigneeName
        } else {
            holder.binding.receiverNoTv.text = list[position].receiverMobileNoDomestic
            holder.binding.receiverNameTv.text = list[position].reciverName
        }

        holder.binding.singleItemLay.setOnClickListener {
            // "MyTask" sends the adapter-level status and courierType; any other from value,
            // including null, sends the row's own FMSStatus and courierType.
            if (from.equals("MyTask")) {
                context?.startActivity(
                    Intent(context, CourierDetailActivity::class.java)
                        .putExtra("from", from)
                        .putExtra("courier", list[position])
                        .putExtra("status", status)
                        .putExtra("courierType", courierType)
                )
            } else if (from.equals("TeamTask")) {
                context?.startActivity(
                    Intent(context, CourierDetailActivity::class.java)
                        .putExtra("from", from)
                        .putExtra("courier", list[position])
                        .putExtra("status", list[position].FMSStatus)
                        .putExtra("courierType", list[position].courierType)
                )
            } else {
                context?.startActivity(
                    Intent(context, CourierDetailActivity::class.java)
                        .putExtra("from", from)
                        .putExtra("courier", list[position])
                        .putExtra("status", list[position].FMSStatus)
                        .putExtra("courierType", list[position].courierType)
                )
            }
        }
    }

    /**
     * Exact, case-sensitive match: "Pending" gives yellow, "Approve" green, "Reject" red, and null
     * or any other text gives gray; the result is null while context is unset.
     */
    fun setStatusTextColor(status: String?): Int? {
        return if (status == "Pending")
            context?.resources?.getColor(R.color.dark_yellow)
        else if (status == "Approve")
            context?.resources?.getColor(R.color.dark_green)
        else if (status == "Reject")
            context?.resources?.getColor(R.color.dark_red)
        else {
            context?.resources?.getColor(R.color.dark_gray)
        }
    }

    override fun getItemCount() = list.size

    inner class MyViewHolder(val binding: SingleItemMyCourierLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new item at once instead of on the next frame.
         */
        fun bindData(item: Courier) {
            binding.courier = item
            binding.executePendingBindings()
        }
    }
}
