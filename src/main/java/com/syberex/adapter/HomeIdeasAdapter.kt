/*
 * Shows a fixed count of rows inflated from one layout, ignoring the taskList it is given. Nothing
 * is bound, so every row shows only what the layout itself defines.
 */
package com.syberex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syberex.R
import com.syberex.model.HomeIdeaModel

class HomeIdeasAdapter(private val context: Context, private val taskList: List<HomeIdeaModel>) : RecyclerView.Adapter<HomeIdeasAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates with the constructor's context rather than the parent's.
        val view = LayoutInflater.from(context).inflate(R.layout.single_item_home_idea_layout, parent, false)
        return MyViewHolder(view)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }

    override fun getItemCount(): Int {
        // The count is always ten, whatever size taskList has.
        return 10
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {



    }



}
