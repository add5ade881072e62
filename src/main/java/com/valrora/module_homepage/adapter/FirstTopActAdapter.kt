/*
 * RecyclerView adapter that shows each HomePageData.Myfunction entry as an item_first_top_act cell
 * with an image and its fname text. Each bind first passes the holder and position to the caller's
 * listener, then fills the cell from lists[position].
 */
package com.valrora.module_homepage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_homepage.R
import com.valrora.module_homepage.data.HomePageData
import com.valrora.module_homepage.databinding.ItemFirstTopActBinding

class FirstTopActAdapter(val context:Context?,private val lists: MutableList<HomePageData.Myfunction>
                         , private val itemListener: OnClickListener) : RecyclerView.Adapter<FirstTopActAdapter.ViewHolder>() {
    /**
     * Declared as a fun interface, so callers can pass a Kotlin lambda instead of an object
     * expression.
     */
    fun interface OnClickListener {
        operator fun invoke(holder: ViewHolder?, position:Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemFirstTopActBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFirstTopActBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_first_top_act,
            parent,
            false
        )
        val viewHolder = ViewHolder(binding.root)
        viewHolder.binding = binding

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener(holder,position)

        holder.binding!!.run {
            // Both size arguments receive 45dp converted to pixels for the current context, so the
            // image request is square.
            kivAct.load(lists[position].imgurl,DensityUtil.dip2px(context,45),DensityUtil.dip2px(context,45))

            tvDes.text=lists[position].fname
        }


    }

    override fun getItemCount(): Int {
        return   lists.size
    }
}
