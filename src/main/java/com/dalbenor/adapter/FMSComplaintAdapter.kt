/*
 * Shows a list of complaint items in a RecyclerView, binding each one to a data-binding row and
 * colouring five stage labels by the item's status. The owner supplies the list through
 * setComplainListData and a caller tag through setFrom before rows bind. onCreateViewHolder
 * captures the parent's Context, which onBindViewHolder then uses both for colours and for
 * launching FMSComplainDetailActivity. Tapping a row passes the tag as the "from" extra and the
 * whole item as a Serializable extra named "idea".
 */
package com.dalbenor.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.activity.FMSComplainDetailActivity
import com.dalbenor.model.ComplainItem
import com.syberex.R
import com.syberex.databinding.SingleItemFmsComplainLayoutBinding
import java.io.Serializable

class FMSComplaintAdapter : RecyclerView.Adapter<FMSComplaintAdapter.MyViewHolder>() {

    /**
     * Holds one inflated row binding; bindData hands the item to the layout's complain variable
     * and flushes pending bindings at once, so the row shows the new item before onBindViewHolder
     * applies its status colours.
     */
    inner class MyViewHolder(val binding: SingleItemFmsComplainLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: ComplainItem) {
            binding.complain = item
            binding.executePendingBindings()
        }
    }

    var complainList: ArrayList<ComplainItem> = ArrayList()

    /**
     * Stores the given list reference as the data source; nothing here tells the RecyclerView that
     * the data changed.
     */
    fun setComplainListData(complainList: ArrayList<ComplainItem>) {
        this.complainList = complainList
    }

    /**
     * Forwarded to the detail screen as the "from" extra, and stays null if setFrom is never
     * called.
     */
    private var from: String? = null
    fun setFrom(from: String) {
        this.from = from
    }

    /**
     * Taken from the parent each time a holder is created, so it is null until the first row has
     * been inflated.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = SingleItemFmsComplainLayoutBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(complainList[position])

        // The stages act as a progress bar: every stage up to the current one gets green_one and
        // the rest get dark_red. For example, "Pending" greens open and pending and reds the other
        // three, while "Work In Progress" and "Task Completed" both green the first three.
        // Matching is exact and case-sensitive, and a status outside these five sets no background
        // at all.
        if (complainList[position].status == "Open") {
            holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
        } else if (complainList[position].status == "Pending") {
            holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
        } else if (complainList[position].status == "Work In Progress" || complainList[position].status == "Task Completed") {
            holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
        } else if (complainList[position].status == "Completed") {
            holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
        } else if (complainList[position].status == "Closed") {
            holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
        }

        // The rating label is visible only for closed complaints and is removed from layout
        // otherwise.
        if (complainList[position].status == "Closed") {
            holder.binding.ratingTv.visibility = View.VISIBLE
        } else {
            holder.binding.ratingTv.visibility = View.GONE
        }

        // The lambda captures this bind's position, and the item is read from complainList only
        // when the row is tapped.
        holder.binding.singleItemLay.setOnClickListener {
            if (context != null) {
                context!!.startActivity(
                    Intent(
                        context,
                        FMSComplainDetailActivity::class.java
                    ).putExtra("from", from)
                        .putExtra("idea", complainList[position] as Serializable)
                )
            }
        }
    }

    /**
     * Follows whatever list was last set, which is zero rows for the initial empty list.
     */
    override fun getItemCount(): Int {
        return complainList.size
    }

}
