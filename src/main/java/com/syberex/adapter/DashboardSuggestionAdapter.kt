/*
 * Shows Idea items as data-bound rows, each paired with the signed-in user's details from
 * SessionManager. Tapping a row opens TaskDetailActivity with "from" set to "home" and the tapped
 * idea. The context and sessionManager are captured in onCreateViewHolder. RecyclerView creates a
 * holder before binding it, so bindData sees them set. setIdeaData swaps the list without
 * notifying, so the caller must trigger the redraw.
 */
package com.syberex.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syberex.databinding.SingleItemSuggestionsLayoutBinding
import com.syberex.ui.idea.model.restmodel.Idea
import com.syberex.ui.task.TaskDetailActivity
import com.utility.SessionManager

class DashboardSuggestionAdapter : RecyclerView.Adapter<DashboardSuggestionAdapter.MyViewHolder>() {
    var suggestionList = java.util.ArrayList<Idea>()
    var context: Context? = null

    fun setIdeaData(ideas: ArrayList<Idea>) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here.
        suggestionList = ideas
    }

    var sessionManager: SessionManager?=null


    fun getIdeaData(): ArrayList<Idea> {
        return suggestionList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : MyViewHolder {
        context = parent.context
        // Recreated for each new view holder, replacing the previous instance.
        sessionManager = SessionManager(context!!)
        val binding = SingleItemSuggestionsLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val item = suggestionList[position]
        holder.bindData(item)

        // The item is fetched again at click time, using the position captured when the row was
        // bound. Putting it into the Intent requires Idea to be Serializable or Parcelable.
        holder.binding.singleItemLay.setOnClickListener {

            if (context != null) {
                context!!.startActivity(
                    Intent(context, TaskDetailActivity::class.java)
                        .putExtra("from", "home")
                        .putExtra("idea", suggestionList[position])
                )
            }

        }
    }


    override fun getItemCount(): Int {
        return suggestionList.size

    }

    inner class MyViewHolder(val binding: SingleItemSuggestionsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: Idea) {
            binding.ideaModel = item
            // Safe call: the user binding becomes null if sessionManager was never set.
            binding.user = sessionManager?.userDetail
            binding.executePendingBindings()
        }


    }

}
