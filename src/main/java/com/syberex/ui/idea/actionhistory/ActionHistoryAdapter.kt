/*
 * Renders a list of Item objects in a RecyclerView, one data-bound row layout per item.
 * setIdeaData only swaps the backing list, so the caller must then call notifyDataSetChanged, as
 * the ViewModel does.
 */
package com.syberex.ui.idea.actionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syberex.databinding.SingleItemActionHistoryLayoutBinding
import com.syberex.ui.idea.actionhistory.model.Item

class ActionHistoryAdapter : RecyclerView.Adapter<ActionHistoryAdapter.MyViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until data arrives.
     */
    var ideaList: ArrayList<Item> = ArrayList()
    /**
     * Set only in onCreateViewHolder; reading it before the first holder is created throws.
     */
    lateinit var context: Context

    fun setIdeaData(ideaList: ArrayList<Item>) {
        // Keeps the caller's list reference rather than a copy.
        this.ideaList = ideaList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = SingleItemActionHistoryLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val user = ideaList[position]
        holder.setBindingData(user)
        holder.binding.singleItemLay.setOnClickListener {
        }
    }

    override fun getItemCount(): Int {
        return ideaList.size
    }

    inner class MyViewHolder(val binding: SingleItemActionHistoryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Layout expressions read the row's text from this bound variable.
         */
        fun setBindingData(item: Item) {
            binding.actionhistory = item

        }
    }
}
