/*
 * Feeds a RecyclerView with ManagerData rows, one data-bound item layout per row. Callers hand
 * over the list with setData; onCreateViewHolder inflates each row and records the parent's
 * context. onBindViewHolder binds the item, then writes the date and percentage text for the
 * attempt chosen by noofattempts. getItemCount reads the same list, so the row count follows
 * whichever list was last set.
 */
package com.jaldedor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldedor.model.ManagerData
import com.syberex.databinding.SingleItemEthicsManagerLayoutBinding

class ManageDataAdapter :
    RecyclerView.Adapter<ManageDataAdapter.MyViewHolder>() {

    /**
     * Null until the first view holder is created; after that it holds the context of the
     * RecyclerView that inflated the rows.
     */
    var context: Context? = null
    var manageDataList: ArrayList<ManagerData> = ArrayList()
    private lateinit var from: String

    /**
     * Stores the caller's list reference itself, so the adapter and the caller share one list.
     */
    fun setData(complainList: ArrayList<ManagerData>) {
        this.manageDataList = complainList
    }

    fun setFrom(from: String) {
        this.from = from
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = SingleItemEthicsManagerLayoutBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Only counts 1 to 4 set the texts below: noofattempts 3 shows attempt3Date and
        // attempt3Percentage, while 0 or 5 leaves whatever text the recycled view already had.
        holder.bindData(manageDataList[position])

        // Show the date and percentage of the latest attempt
        if (manageDataList[position].noofattempts == 1) {
            holder.binding.dateTv.text = "Date: " + manageDataList[position].attempt1Date
            holder.binding.percentageTv.text =
                "Percentage : " + manageDataList[position].attempt1Percentage

        } else if (manageDataList[position].noofattempts == 2) {
            holder.binding.dateTv.text = "Date: " + manageDataList[position].attempt2Date
            holder.binding.percentageTv.text =
                "Percentage : " + manageDataList[position].attempt2Percentage
        } else if (manageDataList[position].noofattempts == 3) {
            holder.binding.dateTv.text = "Date: " + manageDataList[position].attempt3Date
            holder.binding.percentageTv.text =
                "Percentage : " + manageDataList[position].attempt3Percentage
        } else if (manageDataList[position].noofattempts == 4) {
            holder.binding.dateTv.text = "Date: " + manageDataList[position].attempt4Date
            holder.binding.percentageTv.text =
                "Percentage : " + manageDataList[position].attempt4Percentage
        }
    }

    override fun getItemCount(): Int {
        return manageDataList.size
    }

    inner class MyViewHolder(val binding: SingleItemEthicsManagerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: ManagerData) {
            binding.manageData = item
            // Applies the binding at once rather than at the next frame, so the row shows this
            // item's values as soon as it is bound.
            binding.executePendingBindings()
        }

    }


}
