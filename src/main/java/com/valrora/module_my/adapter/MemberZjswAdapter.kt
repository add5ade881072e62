/*
 * Shows one item_my_zjsw cell for each element of lists; the elements' values are never read, only
 * their count. Each bind passes the holder and position to the caller's OnClickListener and then
 * applies setCustomTypeFace to tvPrice. Any text the listener puts in tvPrice is kept but gets
 * that styling.
 */
package com.valrora.module_my.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_my.R
import com.valrora.module_my.databinding.ItemMyZjswBinding

class MemberZjswAdapter(val context: Activity?,private val lists: List<Any> , private val itemListener: OnClickListener) : RecyclerView.Adapter<MemberZjswAdapter.ViewHolder>() {

    /**
     * binding is assigned in onCreateViewHolder straight after the holder is built, before any
     * bind reads it.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding: ItemMyZjswBinding? = null
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMyZjswBinding>(
            LayoutInflater.from(parent.context), R.layout.item_my_zjsw, parent, false)
        val view: View = binding.root
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener(holder, position)
        holder.binding!!.run {
            tvPrice.setCustomTypeFace()
        }
    }

    /**
     * Sets the width of view to a quarter of DensityUtil.getWidth(activity) less dip2px(activity,
     * 89), using integer division. The cast needs ConstraintLayout params, and a null activity
     * leaves the view as it is.
     */
    fun setView(activity: Activity?,view: View) {
        activity?.let {
            val width = (DensityUtil.getWidth(activity)-DensityUtil.dip2px(activity,89))/4
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            view.layoutParams = params
        }
    }

    override fun getItemCount() = lists.size
}
