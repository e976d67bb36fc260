/*
 * Shows a list of Holiday records in a RecyclerView, one data-bound row per item. The caller swaps
 * in the list through setIdealIst. Each row is inflated from the single holiday item layout, and
 * binding a row passes its Holiday to the layout's holiday variable.
 */
package com.sollario.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollario.model.Holiday
import com.syberex.databinding.SingleItemHolidayLayoutBinding

class FMSHolidayAdapter : RecyclerView.Adapter<FMSHolidayAdapter.MyViewHolder>() {
    private var from: String? = null
    var holidayList: ArrayList<Holiday> = ArrayList()
    var context: Context? = null
    /**
     * Only replaces the list reference; the adapter is not notified here, so the caller has to
     * trigger a refresh.
     */
    fun setIdealIst(holidayList: ArrayList<Holiday>) {
        this.holidayList = holidayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // context stays null until the first row is created, then holds the parent's context.
        context = parent.context
        val binding = SingleItemHolidayLayoutBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = holidayList[position]
        holder.bindData(item)
    }

    override fun getItemCount(): Int {
        return holidayList.size
    }

    inner class MyViewHolder(val binding: SingleItemHolidayLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Holiday) {
            binding.holiday = item
            // Applies the new item at once rather than on the next frame, so a recycled row never
            // briefly shows its previous holiday.
            binding.executePendingBindings()
        }

    }
}
