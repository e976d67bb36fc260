/*
 * Lists search-result Item objects with data binding and opens TaskDetailActivity when a row is
 * tapped. The Intent carries "from" set to "search" and the tapped item. Each row also binds the
 * current user from a SessionManager. That SessionManager and the context are both taken from the
 * parent in onCreateViewHolder, which always runs before any row is bound. Replacing the data
 * through setIdeaData does not notify RecyclerView, so the caller must redraw afterwards.
 */
package com.syberex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syberex.databinding.SingleItemIdeaSearchLayoutBinding
import com.syberex.ui.idea.ideamodel.Item
import com.syberex.ui.task.TaskDetailActivity
import com.utility.SessionManager

class IdeaSearchAdapter : RecyclerView.Adapter<IdeaSearchAdapter.MyViewHolder>() {

    var suggestionList = java.util.ArrayList<Item>()
    var context: Context? = null
    var sessionManager: SessionManager? = null
    fun setIdeaData(ideas: ArrayList<Item>) {
        // The list is stored by reference, not copied.
        suggestionList = ideas
    }

    fun getIdeaData(): ArrayList<Item> {
        return suggestionList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        context = parent.context
        // Each new view holder creates a fresh SessionManager and overwrites the field.
        sessionManager = SessionManager(context!!)
        val binding = SingleItemIdeaSearchLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = suggestionList[position]
        holder.bindData(item)
        // The listener reads suggestionList at click time, not bind time. If the list was replaced
        // in between, the index refers to the new list.
        holder.binding.singleItemLay.setOnClickListener(View.OnClickListener {
            if (context != null) {
                context!!.startActivity(
                    Intent(context, TaskDetailActivity::class.java)
                        .putExtra("from", "search")
                        .putExtra("idea", suggestionList[position])
                )
            }
        })
    }

    override fun getItemCount(): Int {
        return suggestionList.size
    }


    inner class MyViewHolder(val binding: SingleItemIdeaSearchLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: Item) {
            binding.ideaModel = item
            // Binds null when no SessionManager has been created yet.
            binding.user = sessionManager?.userDetail
            binding.executePendingBindings()
        }


    }

}
