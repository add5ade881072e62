/*
 * Shows a strip of money tabs from MoneyTabData entries. Each entry's isCheck flag decides between
 * the selected text colour on a light purple 6dp-rounded background and the unselected colour on
 * light grey. The adapter only reads isCheck. To switch tabs, the caller changes the flags and
 * tells the adapter to rebind, and every entry with isCheck set is drawn as selected. The caller's
 * listener receives each holder before the adapter styles it.
 */
package com.valrora.module_work.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.data.MoneyTabData
import com.valrora.module_work.databinding.ItemCplWorkDetailItemTabBinding

class CplWorkDetailItemTabAdapter(val context: Activity?, private val lists: List<MoneyTabData.Data>,
                                  private val itemListener: OnClickListener
): RecyclerView.Adapter<CplWorkDetailItemTabAdapter.ViewHolder>() {

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCplWorkDetailItemTabBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCplWorkDetailItemTabBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_cpl_work_detail_item_tab,
            parent,
            false
        )
        val holder = ViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener runs first, so the text colour, background and label set below replace
        // anything it puts on tvTab.
        itemListener.invoke(holder, position)
        val binding = holder.binding!!
        // Both branches set colour and background. A recycled holder that showed a selected tab is
        // fully reset when it now shows an unselected one.
        if (lists[position].isCheck) {
            binding.tvTab.setTextColor(context!!.resources.getColor(R.color.color_work_detail_tab_select))
            binding.tvTab.setBackCornersSolid(
                Color.parseColor("#FFF6F2FC"),
                floatArrayOf(dpToPx(6f, context), dpToPx(6f, context), dpToPx(6f, context), dpToPx(6f, context))
            )
        } else {
            binding.tvTab.setTextColor(context!!.resources.getColor(R.color.color_work_detail_tab_unselect))
            binding.tvTab.setBackCornersSolid(
                Color.parseColor("#FFF7F7F7"),
                floatArrayOf(dpToPx(6f, context), dpToPx(6f, context), dpToPx(6f, context), dpToPx(6f, context))
            )
        }
        // The label comes from tabName as given.
        binding.tvTab.text = lists[position].tabName
    }

    /**
     * Sets the view's width to a quarter of DensityUtil.getWidth minus DensityUtil.dip2px(this,
     * 89). For example, 1080 and 267 give (1080 - 267) / 4 = 203, with integer division dropping
     * the remainder. The view must use ConstraintLayout params, and a null activity leaves it
     * unchanged.
     */
    fun setView(activity: Activity?, view: View) {
        activity?.apply {
            val mWindowWidth = (DensityUtil.getWidth(this) - DensityUtil.dip2px(this, 89)) / 4
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = mWindowWidth
            view.layoutParams = params
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * This is a plain interface, so it is implemented with an object expression rather than a
     * lambda.
     */
    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }
}
