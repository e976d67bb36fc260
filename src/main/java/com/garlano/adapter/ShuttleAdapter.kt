/*
 * Shows a list of Shuttle items in a RecyclerView, inflating one data-bound row per item and
 * binding each row to its Shuttle. The list is swapped through setIdealIst, which does not notify
 * the view, so the caller must trigger a redraw afterwards.
 */
package com.garlano.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syberex.databinding.SingleItemShuttleLayoutBinding
import com.garlano.model.Shuttle

class ShuttleAdapter : RecyclerView.Adapter<ShuttleAdapter.MyViewHolder>() {
    var context: Context? = null
    private var from: String? = null
    var shuttleList = arrayListOf<Shuttle>()

    fun setIdealIst(shuttleList: ArrayList<Shuttle>) {
        // This keeps a reference to the caller's list rather than a copy, so later changes to that
        // list appear on the next bind.
        this.shuttleList = shuttleList
    }


    inner class MyViewHolder(val binding: SingleItemShuttleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Shuttle) {
            binding.shuttle = item
            // Applying the binding right away makes a recycled row show the new item before it is
            // drawn, instead of showing its old data for a frame.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The context is captured again from the parent each time a row is created.
        context = parent.context
        val binding: SingleItemShuttleLayoutBinding =
            SingleItemShuttleLayoutBinding.inflate(inflater, parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = shuttleList[position]
        holder.bindData(item)
    }

    override fun getItemCount(): Int {
        return shuttleList.size
    }
}
