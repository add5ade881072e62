/*
 * Binds WorkListData.Indexlist entries into data-bound RecyclerView rows that show an image, a
 * name, a price, an HTML-styled remaining-days line and up to three text tags. onCreateViewHolder
 * inflates the row and keeps its binding on the holder. onBindViewHolder first passes the holder
 * and position to the caller's listener, then fills every view from the entry. Each tag is shown
 * only when its source string is non-empty, while its background and colour are reapplied on every
 * bind.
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
import coil.load
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.toHtml
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.data.WorkListData
import com.valrora.module_work.databinding.ItemMoneyBinding

/**
 * The caller's list is kept by reference. context must be non-null whenever a row binds, since the
 * tag styling dereferences it with !!.
 */
class MoneyItemAdapter(
    val context: Activity?,
    private val lists: MutableList<WorkListData.Indexlist>,
    private val itemListener: OnClickListener
) : RecyclerView.Adapter<MoneyItemAdapter.ViewHolder>() {

    /**
     * Runs at the top of each bind, before content is written, so anything it sets on the same
     * views is overwritten by the bind.
     */
    fun interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    /**
     * binding is set in onCreateViewHolder right after construction; onBindViewHolder relies on
     * that with !!.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMoneyBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMoneyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_money,
            parent,
            false
        )
        val viewHolder = ViewHolder(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener.invoke(holder, position)
        val indexlistBean = lists[position]
        val binding: ItemMoneyBinding = holder.binding!!
        binding.rivWork.load(indexlistBean.imgurl)
        binding.tvName.text = indexlistBean.adname
        // The amount is shown with the template's suffix appended, so a dismoney of 12.5 renders
        // as 12.5 followed by that suffix.
        binding.tvPrice.text = "${indexlistBean.dismoney}元"
        binding.tvPrice.setCustomTypeFace()
        // An empty edition gives only the remaining-days text; otherwise edition and a separator
        // come first. In both cases remainday sits inside a font tag, so toHtml colours just the
        // number. For example, edition v2 with remainday 3 shows v2, the separator and a coloured
        // 3.
        val des = if (indexlistBean.edition.isEmpty()) {
            "剩余<font color='#fa3865'>${indexlistBean.remainday}</font>天"
        } else {
            "${indexlistBean.edition} ｜ 剩余<font color='#fa3865'>${indexlistBean.remainday}</font>天"
        }
        binding.tvDes.text = des.toHtml()
        // Each tag is set to GONE or VISIBLE on every bind, so a recycled row never shows a tag
        // left over from its previous entry.
        if (indexlistBean.highmsg.isEmpty()) {
            binding.ivTipOne.visibility = View.GONE
        } else {
            binding.ivTipOne.visibility = View.VISIBLE
            binding.ivTipOne.text = indexlistBean.highmsg
        }

        if (indexlistBean.pimgurl.isEmpty()) {
            binding.ivTipTwo.visibility = View.GONE
        } else {
            binding.ivTipTwo.visibility = View.VISIBLE
            binding.ivTipTwo.text = indexlistBean.pimgurl
        }

        if (indexlistBean.iscjrank.isEmpty()) {
            binding.ivTipThree.visibility = View.GONE
        } else {
            binding.ivTipThree.visibility = View.VISIBLE
            binding.ivTipThree.text = indexlistBean.iscjrank
        }

        // Styling is applied whether or not the tag is visible. Each tag gets 4 dp corners on all
        // sides and its own fill and text colour.
        binding.ivTipOne.setBackCornersSolid(
            color = Color.parseColor("#FFFFEAF0"), floatArrayOf(
                4f.dpToPx(context!!),
                4f.dpToPx(context!!),
                4f.dpToPx(context!!),
                4f.dpToPx(context!!)
            )
        )
        binding.ivTipOne.setTextColor(Color.parseColor("#FFFC3742"))

        binding.ivTipTwo.setBackCornersSolid(
            color = Color.parseColor("#FFF5E5FF"), floatArrayOf(
                4f.dpToPx(context!!),
                4f.dpToPx(context!!),
                4f.dpToPx(context!!),
                4f.dpToPx(context!!)
            )
        )
        binding.ivTipTwo.setTextColor(Color.parseColor("#FF7859FB"))


        binding.ivTipThree.setBackCornersSolid(
            color = Color.parseColor("#FFFFEFBB"), floatArrayOf(
                4f.dpToPx(context!!),
                4f.dpToPx(context!!),
                4f.dpToPx(context!!),
                4f.dpToPx(context!!)
            )
        )
        binding.ivTipThree.setTextColor(Color.parseColor("#FFD3731A"))

    }

    /**
     * Uses the same width rule as the other adapters: the screen width minus
     * DensityUtil.dip2px(activity, 89), split three ways with integer division. For example, 720 -
     * 179 = 541 gives 180. A null activity does nothing, and the view must have ConstraintLayout
     * params.
     */
    fun setView(activity: Activity?, view: View) {
        activity?.let {
            val screenWidth = DensityUtil.getWidth(it)
            val dp = DensityUtil.dip2px(activity, 89)
            val itemWidth = (screenWidth - dp) / 3
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = itemWidth
            view.layoutParams = layoutParams
        }
    }

    /**
     * Returns the live size of the shared list.
     */
    override fun getItemCount(): Int {
        return lists.size
    }

}
