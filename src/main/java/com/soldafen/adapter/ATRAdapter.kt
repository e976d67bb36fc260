/*
 * Binds a list of Atr items to RecyclerView rows through data binding, colours each row's notation
 * icon by its status text, and opens AtrDetailActivity when a row is tapped. The Context is
 * captured when a holder is created and is reused for drawables and for starting the activity. The
 * tag given to setFrom is passed to the detail screen as the "from" extra.
 */
package com.soldafen.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldafen.activity.AtrDetailActivity
import com.soldafen.model.Atr
import com.syberex.R
import com.syberex.databinding.SingleItemAtrLayoutBinding
import java.io.Serializable

class ATRAdapter : RecyclerView.Adapter<ATRAdapter.MyViewHolder>(){

    /**
     * Read by getItemCount and onBindViewHolder; setData swaps this reference rather than copying
     * the items.
     */
    var list = ArrayList<Atr>()
    var context:Context? = null
    private var from:String?=null

    fun setData(list: ArrayList<Atr>){
        this.list = list
    }

    fun setFrom(from:String){
        this.from = from
    }

    inner class MyViewHolder(val binding: SingleItemAtrLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item:Atr){
               // executePendingBindings applies the new item at once instead of on the next frame,
               // so a recycled row does not briefly show the previous item.
               binding.atr = item
                binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Stored so onBindViewHolder can load drawables and start activities; RecyclerView creates
        // a holder before binding it, so this is set before any bind runs.
        context = parent.context
        val binding: SingleItemAtrLayoutBinding =
            SingleItemAtrLayoutBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.bindData(list[position])

        // Status matching is exact and case-sensitive; any other text leaves notationIv's
        // background as it was, which on a recycled holder is the previous row's colour.
        when {
            list[position].status == "In Progress" -> {
                context?.let {
                    val drawable = it.resources?.getDrawable(R.drawable.yellow_circle)
                    if (drawable != null) {
                        holder.binding.notationIv.background = drawable
                    }
                }
            }
            list[position].status == "Not Started" -> {
                context?.let {
                    val drawable = it.resources?.getDrawable(R.drawable.red_circle)
                    if (drawable != null) {
                        holder.binding.notationIv.background = drawable
                    }
                }
            }
            list[position].status == "Completed" -> {
                context?.let {
                    val drawable = it.resources?.getDrawable(R.drawable.green_circle)
                    if (drawable != null) {
                        holder.binding.notationIv.background = drawable
                    }
                }
            }
        }

        holder.binding.singleItemLay.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // position is fixed when the row is bound; the item travels as Serializable, so
                // Atr must implement it or the cast throws.
                context?.startActivity(Intent(context,AtrDetailActivity::class.java)
                    .putExtra("from",from)
                    .putExtra("atr",list[position] as Serializable))
            }
        })
    }
}
