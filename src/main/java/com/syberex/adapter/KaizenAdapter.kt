/*
 * Shows Kaizen records as data-bound rows in a RecyclerView and opens KaizenDetailActivity for a
 * tapped row. The list arrives through setIKaizen. The launch context is taken from the parent in
 * onCreateViewHolder, so it is set before any row exists to tap.
 */
package com.syberex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syberex.databinding.SingleItemKaizenLayoutBinding
import com.syberex.ui.kaizen.KaizenDetailActivity
import com.syberex.ui.kaizen.model.modelrest.Kaizen

import java.util.ArrayList

class KaizenAdapter : RecyclerView.Adapter<KaizenAdapter.MyViewHolder>() {

    var context: Context? = null
    var ideaList: ArrayList<Kaizen> = arrayListOf()

    inner class MyViewHolder(val binding: SingleItemKaizenLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: Kaizen) {
            binding.myKaizen = item
            binding.executePendingBindings()
        }
    }

    /**
     * Keeps the caller's list by reference and makes no notify call, so the view redraws only when
     * the adapter is next told the data changed.
     */
    fun setIKaizen(ideaList: ArrayList<Kaizen>) {
        this.ideaList = ideaList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        return MyViewHolder(SingleItemKaizenLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = ideaList[position]
        holder.bindData(data)
        // The record travels under the extra key "idea". If context were still null, the ?. call
        // would make the tap do nothing.
        holder.binding.singleItemLay.setOnClickListener {
            context.let {
                it?.startActivity(
                    Intent(context, KaizenDetailActivity::class.java).putExtra("idea", ideaList[position])
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return ideaList.size
    }
}
