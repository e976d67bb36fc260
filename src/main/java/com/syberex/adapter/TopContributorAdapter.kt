/*
 * Lists contributors in a RecyclerView and opens ContributorDetailActivity with the tapped user.
 * onCreateViewHolder captures the context and builds a SessionManager each time it runs. The list
 * type allows null entries, but binding asserts non-null.
 */
package com.syberex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syberex.databinding.SingleItemTopContributorsLayoutBinding
import com.syberex.ui.home.ContributorDetailActivity
import com.syberex.ui.idea.ideamodel.User
import com.utility.SessionManager
import java.io.Serializable
import java.util.ArrayList

class TopContributorAdapter : RecyclerView.Adapter<TopContributorAdapter.MyViewHolder>() {

    /**
     * Entries may be null by type, yet onBindViewHolder fails on any null entry.
     */
    var contributorList = ArrayList<User?>()
    /**
     * Nullable, so the click handler uses a safe call and does nothing if no holder has been
     * created yet.
     */
    var context: Context? = null
    var sessionManager: SessionManager? = null

    inner class MyViewHolder(val binding: SingleItemTopContributorsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: User) {
            binding.contributor = item
            binding.executePendingBindings()
        }
    }

    /**
     * Returns the live list itself, so edits made by the caller change what the adapter shows.
     */
    fun getIdeaData(): ArrayList<User?> {
        return contributorList
    }

    fun setContributorData(suggestionList: ArrayList<User?>) {
        this.contributorList = suggestionList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context= parent.context
        sessionManager = SessionManager(context)
        return MyViewHolder(
            SingleItemTopContributorsLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val idea = contributorList[position]
        // A null entry at this position throws NullPointerException here.
        holder.bindData(idea!!)

        holder.binding.singleItemLay.setOnClickListener {
            // Sends the user under the "idea" key; the cast fails if the User instance is not
            // Serializable.
            context?.startActivity(
                Intent(context, ContributorDetailActivity::class.java)
                    .putExtra("idea", contributorList[position] as Serializable)
            )
        }
    }

    override fun getItemCount(): Int {
        return contributorList.size
    }
}
