/*
 * Binds one item_member_detail row for each string in lists, inflating each row through data
 * binding and keeping the binding on the holder. The strings only set the row count. Each bind
 * passes the holder and position to the caller's OnClickListener and makes no other change to the
 * row.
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
import com.valrora.module_my.databinding.ItemMemberDetailBinding

/****
 * 等级详情
 */
class MemberDetailAdapter(val context: Activity?,private val lists: List<String> , private val itemListener: OnClickListener) : RecyclerView.Adapter<MemberDetailAdapter.ViewHolder>() {

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding: ItemMemberDetailBinding? = null
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMemberDetailBinding>(
            LayoutInflater.from(parent.context), com.valrora.module_my.R.layout.item_member_detail, parent, false)
        val view: View = binding.root
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener(holder, position)
        holder.binding!!.run {
        }
    }

    /**
     * Sets the width of view to a third of DensityUtil.getWidth(activity) less dip2px(activity,
     * 89). The cast requires ConstraintLayout.LayoutParams, so the view must sit in a
     * ConstraintLayout, and a null activity leaves it unchanged.
     */
    fun setView(activity: Activity?,view: View) {
        activity?.let {
            val width = (DensityUtil.getWidth(activity)-DensityUtil.dip2px(activity,89))/3
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            view.layoutParams = params
        }
    }

    override fun getItemCount() = lists.size
}
