/*
 * Follows the same row-list pattern as KaizenAdapter but inflates a different row layout and lets
 * the caller pass a context at construction. Each row binds one Kaizen through data binding, and a
 * tap launches KaizenDetailActivity with that record under the extra key "idea".
 * onCreateViewHolder replaces any constructor context with the parent's, so the parent's context
 * is the one used for launches once a holder exists.
 */
package com.syberex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syberex.databinding.SingleItemMyKaizenLayoutBinding
import com.syberex.ui.kaizen.KaizenDetailActivity
import com.syberex.ui.kaizen.model.modelrest.Kaizen

import java.util.ArrayList

class KaizenAdapterFromCount(var context: Context?=null) : RecyclerView.Adapter<KaizenAdapterFromCount.MyViewHolder>() {

    var ideaList: ArrayList<Kaizen> = arrayListOf()

    inner class MyViewHolder(val binding: SingleItemMyKaizenLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: Kaizen) {
            binding.myKaizen = item
            binding.executePendingBindings()
        }
    }

    /**
     * Replaces the list by reference without any notify call, so row count and content change on
     * screen only after the adapter is next notified.
     */
    fun setIdealIst(ideaList: ArrayList<Kaizen>) {
        this.ideaList = ideaList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        return MyViewHolder(SingleItemMyKaizenLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = ideaList[position]
        holder.bindData(data)
        holder.binding.singleItemLay.setOnClickListener {
            context?.let {
                it.startActivity(
                    Intent(context, KaizenDetailActivity::class.java).putExtra("idea", ideaList[position])
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return ideaList.size
    }
}
