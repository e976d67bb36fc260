/*
 * Lists Idea objects and opens TaskDetailActivity on tap, passing "from" as "count" with the
 * chosen idea. Unlike the other idea adapters, rows bind only the idea, with no user details. For
 * that reason the view holder is a nested class rather than an inner one, since it needs nothing
 * from the adapter. The context is taken from the parent in onCreateViewHolder. setIdealIst
 * replaces the list without notifying RecyclerView.
 */
package com.syberex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.syberex.databinding.SingleItemMyIdeasNew1LayoutBinding
import com.syberex.ui.idea.model.restmodel.Idea
import com.syberex.ui.task.TaskDetailActivity

class IdeasAdapterFromCount : RecyclerView.Adapter<IdeasAdapterFromCount.MyViewHolder>() {

    var ideaList = java.util.ArrayList<Idea>()
    var context: Context? = null
    fun setIdealIst(ideaList: ArrayList<Idea>) {
        // Stores the caller's list reference, not a copy.
        this.ideaList = ideaList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = SingleItemMyIdeasNew1LayoutBinding.inflate(inflater, parent, false)

        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = ideaList[position]
        holder.bindData(item)

        // The idea is fetched by the bound position when the click happens, from whichever list is
        // current then.
        holder.binding.singleItemLay.setOnClickListener(View.OnClickListener {
            if (context != null) {
                context!!.startActivity(
                    Intent(context, TaskDetailActivity::class.java)
                        .putExtra("from","count")
                        .putExtra("idea", ideaList[position])
                )
            }
        })
    }

    override fun getItemCount(): Int {
        return ideaList.size
    }

    companion object {
        /**
         * Lets layouts set a loadImage attribute with a String value on an ImageView. The body is
         * empty, so the view is left unchanged.
         */
        @BindingAdapter("loadImage")
        fun loadImage(imageView: ImageView, url: String) {
        }
    }

    /**
     * Nested rather than inner, so it has no access to the adapter's context or list.
     */
    class MyViewHolder(val binding: SingleItemMyIdeasNew1LayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: Idea) {

            binding.myIdeas = item

            binding.executePendingBindings()
        }


    }


}
