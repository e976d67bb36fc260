/*
 * Shows complaint items in a RecyclerView list, with each row filled through data binding and then
 * decorated from the item's status. Five stage labels form a progress strip: stages up to the
 * current status turn green and later ones dark red. A rating label appears only for closed items.
 * Tapping a row opens the detail screen with the item and the `from` tag as extras. The context is
 * captured when view holders are created, so binding relies on `onCreateViewHolder` having run
 * first, which RecyclerView guarantees. `setComplainListData` swaps the backing list but sends no
 * change notification, so the caller must trigger a refresh.
 */
package com.wellenor.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalbenor.model.ComplainItem
import com.wellenor.activity.FMSComplainDetailActivity
import com.syberex.R
import com.syberex.databinding.SingleItemWellenorComplainLayoutBinding
import java.io.Serializable

class FMSComplaintAdapter : RecyclerView.Adapter<FMSComplaintAdapter.MyViewHolder>() {

    /**
     * `getItemCount` and every bind read from this list, so replacing it changes what the adapter
     * reports on the next layout pass.
     */
    var complainList = ArrayList<ComplainItem>()
    /**
     * Set from the parent in `onCreateViewHolder` and used afterwards for colour lookups and for
     * starting the detail activity.
     */
    var context: Context?=null

    /**
     * Only the reference is replaced; no notify call happens here, so rows already on screen stay
     * stale until the caller notifies the adapter.
     */
    fun setComplainListData(listData: ArrayList<ComplainItem>){
        complainList= listData
    }

    /**
     * Passed to the detail screen as the "from" extra; it stays null if `setFrom` is never called.
     */
    private var from: String? = null

    fun setFrom(fromName:String) {
        from = fromName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Stored here because `onBindViewHolder` has no context parameter of its own.
        context=parent.context
        val listItemBinding = SingleItemWellenorComplainLayoutBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(listItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(complainList[position])

        // Status strings are matched exactly and case-sensitively. For example, "Pending" colours
        // open and pending green and wip, completed and closed dark red. "Task Completed" gives
        // the same colours as "Work In Progress". Any other status matches no branch and keeps
        // whatever colours the recycled holder last had.
        when {
            complainList[position].status == "Open" -> {
                holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))

                holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))

                holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))

                holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            }
            complainList[position].status == "Pending" -> {
                holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))


                holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))

                holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            }
            complainList[position].status == "Work In Progress" -> {
                holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))


                holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
                holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            }
            complainList[position].status == "Task Completed" -> {
                holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))


                holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
                holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            }
            complainList[position].status == "Completed" -> {
                holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.dark_red))
            }
            complainList[position].status == "Closed" -> {
                holder.binding.openTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.pendingTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.wipTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.completedTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))

                holder.binding.closedTv.setBackgroundColor(context!!.resources.getColor(R.color.green_one))
            }
        }

       // Both branches set visibility because holders are reused; without the else branch, a
       // closed item's rating label would show on a later non-closed row.
       if(complainList[position].status== "Closed"){
           holder.binding.ratingTv.visibility = View.VISIBLE
        }else{
            holder.binding.ratingTv.visibility = View.GONE
        }

        // The lambda captures the position at bind time. The cast to Serializable throws
        // ClassCastException unless ComplainItem implements it.
        holder.binding.singleItemLay.setOnClickListener {
            context?.startActivity(Intent(context, FMSComplainDetailActivity::class.java).putExtra("from",from).putExtra("idea", complainList[position] as Serializable))
        }

    }

    override fun getItemCount(): Int {
        return complainList.size
    }


    inner class MyViewHolder(val binding: SingleItemWellenorComplainLayoutBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * `executePendingBindings` applies the bound item to the views right away instead of on
         * the next frame.
         */
        fun bindData(data: ComplainItem) {
            binding.complain=data
            binding.executePendingBindings()
        }

    }

}
