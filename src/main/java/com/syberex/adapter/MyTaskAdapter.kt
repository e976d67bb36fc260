/*
 * Shows a list of Idea items as task rows in a RecyclerView. Each row is bound to a data-bound
 * layout, its status text is coloured by the idea's status, and tapping the row opens
 * TaskDetailActivity with that idea. The context field is filled only in onCreateViewHolder, so
 * colouring and click handling work only after at least one view holder has been created.
 */
package com.syberex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syberex.R
import com.syberex.databinding.SingleItemMyIdeasNew1LayoutBinding
import com.syberex.ui.idea.model.restmodel.Idea
import com.syberex.ui.task.TaskDetailActivity
import java.io.Serializable
import java.util.ArrayList

class MyTaskAdapter : RecyclerView.Adapter<MyTaskAdapter.MyViewHolder>() {

    /**
     * Backing list for every row; getItemCount and onBindViewHolder both read whatever list is
     * stored here.
     */
    var ideaList = ArrayList<Idea>()
    /**
     * Set on each onCreateViewHolder call; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Stores the given list by reference and posts no change notification, so the rows change only
     * after a notify call or a fresh layout.
     */
    fun setIdeaData(ideaList: ArrayList<Idea>) {
        this.ideaList = ideaList
    }

    inner class MyViewHolder(val binding: SingleItemMyIdeasNew1LayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setBindingData(item: Idea) {
            binding.myIdeas = item
            // Runs the binding at once, so a recycled row shows the new idea in this pass instead
            // of keeping the previous item's values until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val binding = SingleItemMyIdeasNew1LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val idea = ideaList[position]
        holder.setBindingData(idea)
        holder.binding.statusTv.visibility = View.VISIBLE
        holder.binding.expertLevelTv.visibility = View.VISIBLE
        // The colour comes from the context captured at holder creation, so it follows that
        // context's theme and resources.
        holder.binding.statusTv.setTextColor(setStatusTextColor(ideaList[position]?.ideaStatus))
        // The listener captures the position at bind time, so if the list changes without a
        // rebind, a tap opens whatever item now sits at that index.
        holder.binding.singleItemLay.setOnClickListener {
            // The cast throws ClassCastException if the Idea instance is not Serializable; the
            // "from" extra tags the launch as coming from tasks.
            context.startActivity(Intent(context, TaskDetailActivity::class.java)
                .putExtra("from", "task")
                .putExtra("idea", ideaList[position] as Serializable))
        }
    }

    /**
     * Matching is exact and case-sensitive: "Pending" maps to dark_blue, and "pending" or null
     * falls to the default branch, which is also dark_blue.
     */
    fun setStatusTextColor(status: String?): Int {
        return if (status == "In-Implementation") {
            //Blue/gray color (IIP)
            context.resources.getColor(R.color.dark_gray)
        } else if (status == "Pending") {
            //Dark Blue
            context.resources.getColor(R.color.dark_blue)
        } else if (status == "Approved") {
            //LightGreen
            context.resources.getColor(R.color.light_green)
        } else if (status == "Rejected") {
            //Dark Red
            context.resources.getColor(R.color.dark_red)
        } else if (status == "Implemented") {
            //Dark Green
            context.resources.getColor(R.color.dark_green)
        } else if (status == "Under Review") {
            //Light Blue
            context.resources.getColor(R.color.light_blue)
        } else if (status == "Futuristic") {
            //Light Yellow
            context.resources.getColor(R.color.light_yellow)
        } else if (status == "Already Existed") {
            //Dark Yellow
            context.resources.getColor(R.color.dark_yellow)
        } else {
            //Dark Blue
            context.resources.getColor(R.color.dark_blue)
        }
    }

    /**
     * Reports the size of whichever list setIdeaData last stored.
     */
    override fun getItemCount(): Int {
        return ideaList.size
    }

}
