/*
 * Shows a list of TownshipComplain items as data-bound rows, and opens
 * TownshipComplainDetailActivity when a row is tapped. The row's item and the tag set through
 * setFrom go to that activity as the "idea" and "from" extras. The Context used to start the
 * activity is taken from the parent in onCreateViewHolder.
 */
package com.norlero.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlero.activity.TownshipComplainDetailActivity
import com.norlero.model.TownshipComplain
import com.syberex.databinding.SingleItemTownshipComplainLayoutBinding
import java.io.Serializable

class TownshipComplaintAdapter : RecyclerView.Adapter<TownshipComplaintAdapter.MyViewHolder>() {

    /**
     * Backs getItemCount and every bind, so its size decides how many rows exist.
     */
    var complainList = ArrayList<TownshipComplain>()
    /**
     * Null until the first view holder is created, which is why the click handler calls
     * startActivity through a safe call.
     */
    var context : Context? = null
    private var from: String? = null

    /**
     * Replaces the list reference without copying it, so later changes to the caller's list show
     * up here.
     */
    fun setComplainListData(complainList: ArrayList<TownshipComplain>) {
        this.complainList = complainList
    }

    /**
     * Stored and sent to the detail screen as the "from" extra; it stays null if this is never
     * called.
     */
    fun setFrom(from: String) {
        this.from = from
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        context = parent.getContext()
        val binding = SingleItemTownshipComplainLayoutBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.bindData(complainList[position])


        // The listener captures the position given at bind time and reads complainList at that
        // index when the row is tapped.
        holder.binding.singleItemLay.setOnClickListener {
            context?.startActivity(Intent(context, TownshipComplainDetailActivity::class.java)
                .putExtra("from",from)
                .putExtra("idea",complainList[position] as Serializable)
            )
        }

    }

    override fun getItemCount(): Int = complainList.size

    inner class MyViewHolder(val binding: SingleItemTownshipComplainLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: TownshipComplain) {
            binding.setComplain(item)
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not briefly show its previous complaint.
            binding.executePendingBindings()
        }
    }

}
