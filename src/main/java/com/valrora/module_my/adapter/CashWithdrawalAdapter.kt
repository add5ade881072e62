/*
 * Shows each SelectMoney entry as a cell for picking an amount, with its money value followed by
 * 元, an optional remote tip image, and a checked or unchecked look driven by its isCheck flag. The
 * adapter only reads the list, so selection changes made elsewhere appear once the affected rows
 * are bound again. Each bind first hands the holder and position to the caller's OnClickListener.
 * It then sizes the cell through setView and restyles every view it touches, so a recycled holder
 * never keeps another row's state.
 */
package com.valrora.module_my.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersStroke
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_my.data.WithDrawBaseData
import com.valrora.module_my.databinding.ItemWithdrawMoneyBinding

/**
 * @desc:提现金额
 */
class CashWithdrawalAdapter(val context: Activity?,private val lists: MutableList<WithDrawBaseData.SelectMoney>,private val itemListener: OnClickListener) : RecyclerView.Adapter<CashWithdrawalAdapter.ViewHolder>() {

    /**
     * Holds the data binding for one cell; binding stays null only until onCreateViewHolder
     * assigns it, and onBindViewHolder reads it with !!.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemWithdrawMoneyBinding? = null
    }

    /**
     * Called with the holder and its position on every bind, before the adapter styles the row.
     */
    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashWithdrawalAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemWithdrawMoneyBinding>(
            LayoutInflater.from(parent.context), com.valrora.module_my.R.layout.item_withdraw_money, parent, false)
        val view: View = binding.root
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs before the styling below, so the adapter overwrites any change the listener makes
        // to tvPrice, ivTopTip, ivTip, ctlBg or the width of ctlTop.
        itemListener(holder, position)
        val data = lists[position]
        holder.binding!!.run {
            setView(context, ctlTop)
            tvPrice.text = "${data.money}元"
            tvPrice.setCustomTypeFace()
            // Both branches set visibility because a recycled holder may still show the previous
            // row's tip image.
            if (TextUtils.isEmpty(data.tipimg)) {
                ivTopTip.visibility = View.GONE
            }else {
                ivTopTip.visibility = View.VISIBLE
                // Coil loads the image asynchronously and puts it into ivTopTip when it arrives.
                Coil.imageLoader(ivTopTip.context).enqueue(
                    ImageRequest.Builder(ivTopTip.context).data(data.tipimg).target(ivTopTip).build())
            }
            // Both branches need a non-null context, since the four 4-dp corner values are
            // converted to pixels against it.
            if (lists[position].isCheck) {
                ctlBg.setBackCornersStroke(Color.parseColor("#FFF8F6FF"), 2, Color.parseColor("#FF8D73FF"),floatArrayOf(4f.dpToPx(context!!), 4f.dpToPx(context), 4f.dpToPx(context), 4f.dpToPx(context)))
                tvPrice.setTextColor(Color.parseColor("#FF8D73FF"))
                ivTip.visibility = View.VISIBLE
            }else {
                ctlBg.setBackCornersStroke(Color.parseColor("#FFFFFFFF"), 2, Color.parseColor("#FFEDEDED"),floatArrayOf(4f.dpToPx(context!!), 4f.dpToPx(context), 4f.dpToPx(context), 4f.dpToPx(context)))
                tvPrice.setTextColor(Color.parseColor("#FF333333"))
                ivTip.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = lists.size

    /**
     * Sets the width of view to (DensityUtil.getWidth(activity) - dip2px(activity, 76)) / 3 using
     * integer division; for example, 1080 and 228 give 284. A null activity leaves the width
     * unchanged.
     */
    fun setView(activity: Activity?,view: View) {
        activity?.let {
            val width = (DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 76)) / 3
            val params = view.layoutParams
            params.width = width
            view.layoutParams = params
        }
    }
}
