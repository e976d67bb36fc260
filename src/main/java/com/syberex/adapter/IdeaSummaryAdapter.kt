/*
 * Inflates ten summary rows from one layout. Each view holder looks up its three TextViews and
 * container once, so rebinding never searches the view tree again. onBindViewHolder leaves those
 * views unchanged, and ideaSummaryList is never read, so the rows show the layout's own content.
 */
package com.syberex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syberex.R
import com.syberex.ui.idea.model.IdeasStatusModel

class IdeaSummaryAdapter(
    private val context: Context,
    private val ideaSummaryList: List<IdeasStatusModel>
) : RecyclerView.Adapter<IdeaSummaryAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            MyViewHolder {

        val view = LayoutInflater.from(context).inflate(
            R.layout.single_item_idea_summary_layout,
            parent,
            false
        )
        return MyViewHolder(view)

    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and kept for reuse when the holder is recycled.
         */
        var date_tv: TextView = itemView.findViewById(R.id.date_tv)
        var name_tv: TextView = itemView.findViewById(R.id.name_tv)
        var idea_code_tv: TextView = itemView.findViewById(R.id.idea_code_tv)
        var single_item_lay:LinearLayout = itemView.findViewById(R.id.single_item_lay)
    }

    override fun getItemCount(): Int {
        // Fixed at ten, independent of ideaSummaryList.
        return 10
    }


    /**
     * Nothing is written to the cached views, so a recycled row keeps whatever the layout put
     * there.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    }
}
