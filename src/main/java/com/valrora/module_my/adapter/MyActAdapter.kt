/*
 * Lists MyCenterData.ListBean entries as cells, each showing the entry's img in kivAct and its
 * name in tvDes. Each bind hands the holder and position to the caller's OnClickListener first and
 * then fills the two views. The entry's image and name therefore replace anything the listener set
 * there.
 */
package com.valrora.module_my.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_my.R
import com.valrora.module_my.data.MyCenterData
import com.valrora.module_my.databinding.ItemMyActBinding

/****
 * 魔方活动
 */
class MyActAdapter (val context: Activity?,private val lists: List<MyCenterData.ListBean> , private val itemListener: OnClickListener) : RecyclerView.Adapter<MyActAdapter.ViewHolder>() {

    /**
     * binding is set once in onCreateViewHolder and reused each time the holder is rebound to
     * another entry.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding: ItemMyActBinding? = null
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMyActBinding>(
            LayoutInflater.from(parent.context), R.layout.item_my_act, parent, false)
        val view: View = binding.root
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener(holder, position)
        holder.binding!!.run {
            val data = lists[position]
            // The same dip2px(context, 54) value is passed for both dimensions, so every row's
            // image gets one equal pair of sizes.
            kivAct.load(data.img,DensityUtil.dip2px(context,54),DensityUtil.dip2px(context,54))
            tvDes.text = data.name
        }
    }

    /**
     * Sets the width of view to a quarter of DensityUtil.getWidth(activity) less dip2px(activity,
     * 89), using integer division. It needs ConstraintLayout params, and a null activity leaves
     * the width unchanged.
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
