/*
 * Renders the user's idea Items as rows with a four-segment progress track coloured by status, and
 * opens TaskDetailActivity for a tapped row. onCreateViewHolder stores the parent's context in a
 * lateinit field. Both onBindViewHolder and setStatusTextColor read that field for colour
 * resources, so neither may run before a holder has been created. Each row's binding also holds
 * this adapter, which gives the layout's binding expressions access to its public methods.
 */
package com.syberex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syberex.R
import com.syberex.databinding.SingleItemMyIdeasNewLayoutBinding
import com.syberex.ui.idea.ideamodel.Item
import com.syberex.ui.task.TaskDetailActivity

import java.util.ArrayList

class MyIdeasAdapter : RecyclerView.Adapter<MyIdeasAdapter.MyViewHolder>() {

    var ideaList: ArrayList<Item> = arrayListOf()
    /**
     * This is lateinit, so reading it before onCreateViewHolder assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class MyViewHolder(val binding: SingleItemMyIdeasNewLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Unlike the two Kaizen adapters, this skips executePendingBindings. The views take the
         * new values at the binding's next scheduled pass rather than immediately.
         */
        fun setBindingData(item: Item) {
            binding.myIdeaItem = item
            binding.adapter = this@MyIdeasAdapter
        }
    }

    /**
     * Swaps in the caller's list by reference and makes no notify call here.
     */
    fun setIdeaData(ideaList: ArrayList<Item>) {
        this.ideaList = ideaList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        return MyViewHolder(SingleItemMyIdeasNewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = ideaList[position]
        holder.setBindingData(data)

        // The four line views act as a progress track: stages reached so far turn green_one and
        // later ones red. For example, "Approved" turns the first two green and the last two red.
        // Matching is exact and case-sensitive, so a null or unlisted status turns all four
        // dark_gray, the layout's default.
        if (ideaList[position].fields?.status.equals("Under Review")) {
            holder.binding.underReviewLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.approvedLineTv.setBackgroundColor(context.resources.getColor(R.color.red))
            holder.binding.inImplementationLineTv.setBackgroundColor(context.resources.getColor(R.color.red))
            holder.binding.implementedLineTv.setBackgroundColor(context.resources.getColor(R.color.red))
        } else if (ideaList[position].fields?.status.equals("Approved")) {
            holder.binding.underReviewLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.approvedLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.inImplementationLineTv.setBackgroundColor(context.resources.getColor(R.color.red))
            holder.binding.implementedLineTv.setBackgroundColor(context.resources.getColor(R.color.red))
        } else if (ideaList[position].fields?.status.equals("In-Implementation")) {
            holder.binding.underReviewLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.approvedLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.inImplementationLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.implementedLineTv.setBackgroundColor(context.resources.getColor(R.color.red))
        } else if (ideaList[position].fields?.status.equals("Implemented")) {
            holder.binding.underReviewLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.approvedLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.inImplementationLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
            holder.binding.implementedLineTv.setBackgroundColor(context.resources.getColor(R.color.green_one))
        } else {
            // Statuses such as "Pending" or "Rejected", which setStatusTextColor does recognise,
            // still land here. For example, "Rejected" greys all four segments just as a null
            // status does.
            holder.binding.underReviewLineTv.setBackgroundColor(context.resources.getColor(R.color.dark_gray))
            holder.binding.approvedLineTv.setBackgroundColor(context.resources.getColor(R.color.dark_gray))
            holder.binding.inImplementationLineTv.setBackgroundColor(context.resources.getColor(R.color.dark_gray))
            holder.binding.implementedLineTv.setBackgroundColor(context.resources.getColor(R.color.dark_gray))
        }

        // ideaList[position] is read when the row is tapped, not when it is bound, so the launch
        // sends whatever Item sits at that index at tap time. The Item goes under "idea", with the
        // extra "from" set to "my_idea" alongside it.
        holder.binding.singleItemLay.setOnClickListener {
            context.let {
                it.startActivity(
                    Intent(context, TaskDetailActivity::class.java).putExtra("from", "my_idea").putExtra("idea", ideaList[position])
                )
            }
        }
    }

    /**
     * Maps a status string to a colour int by exact, case-sensitive match. Null or any unlisted
     * value gets dark_blue, the same as "Pending". For example, "approved" in lower case returns
     * dark_blue, not light_green.
     */
    fun setStatusTextColor(status: String?): Int {

        when (status) {
            "In-Implementation" -> return context.resources.getColor(R.color.dark_gray)          // dark_gray
            "Pending" -> return context.resources.getColor(R.color.dark_blue)                    // dark_blue
            "Approved" -> return context.resources.getColor(R.color.light_green)                 // light_green
            "Rejected" -> return context.resources.getColor(R.color.dark_red)                    // dark_red
            "Implemented" -> return context.resources.getColor(R.color.dark_green)               // dark_green
            "Under Review" -> return context.resources.getColor(R.color.light_blue)              // light_blue
            "Futuristic" -> return context.resources.getColor(R.color.light_yellow)              // light_yellow
            "Already Existed" -> return context.resources.getColor(R.color.dark_yellow)          // dark_yellow
            else -> return context.resources.getColor(R.color.dark_blue)
        }
    }

    override fun getItemCount(): Int {
        return ideaList.size
    }
}
