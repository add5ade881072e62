/*
 * Shows the rank rows of one extra-reward entry, built by CplWorkDetailExtraAdapter with a
 * listener that does nothing. Each row gets a place icon chosen by its position, the entry's
 * require text and its showmoney amount in a custom typeface. Each bind first hands the holder to
 * the listener, then sets every view, so recycled rows keep nothing from earlier data.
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
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.data.WorkDetailListData
import com.valrora.module_work.databinding.ItemCplWorkDetailExtraItemBinding

class CplWorkDetailExtraItemAdapter(val context: Activity?, private val lists: List<WorkDetailListData.Ranklist>,
                                    private val itemListener: OnClickListener
): RecyclerView.Adapter<CplWorkDetailExtraItemAdapter.ViewHolder>() {

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCplWorkDetailExtraItemBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCplWorkDetailExtraItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_cpl_work_detail_extra_item,
            parent,
            false
        )
        val holder = ViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val binding = holder.binding!!
        // Corner radii of 0dp give a plain white square background. It is reapplied on each bind
        // like the other views.
        binding.ctlBg.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(dpToPx(0f, context!!), dpToPx(0f, context), dpToPx(0f, context), dpToPx(0f, context))
        )
        // The custom typeface is set again on every bind because holders are reused.
        binding.tvPrice.setCustomTypeFace()
        // the first three places have their own icon, the rest share one
        when (position) {
            0 -> binding.ivRank.setImageResource(R.mipmap.img_rank_one)
            1 -> binding.ivRank.setImageResource(R.mipmap.img_rank_two)
            2 -> binding.ivRank.setImageResource(R.mipmap.img_rank_three)
            else -> binding.ivRank.setImageResource(R.mipmap.img_rank_four)
        }
        // Row text comes straight from the data, with no formatting or fallback for empty values.
        binding.tvRank.text = lists[position].require
        binding.tvPrice.text = lists[position].showmoney
    }

    /**
     * Sets the view's width to one third of DensityUtil.getWidth minus DensityUtil.dip2px(this,
     * 89). For example, 1080 and 267 give 271. It needs ConstraintLayout params, and a null
     * activity changes nothing.
     */
    fun setView(activity: Activity?, view: View) {
        activity?.apply {
            val mWindowWidth = (DensityUtil.getWidth(this) - DensityUtil.dip2px(this, 89)) / 3
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = mWindowWidth
            view.layoutParams = params
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * This is a plain interface, not a fun interface, so callers implement it with an object
     * expression.
     */
    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }
}
