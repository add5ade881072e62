/*
 * Lists WithDrawRecord.Item entries in a RecyclerView, with each row showing an account, time,
 * amount and status message. Every bind first passes the holder and position to the caller's
 * OnClickListener. It then copies the four fields straight into the bound text views and picks the
 * status text color.
 */
package com.valrora.module_my.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_my.R
import com.valrora.module_my.data.WithDrawRecord
import com.valrora.module_my.databinding.ItemWithdrawalrecordsBinding

class WithdrawalRecordsAdapter(
    val context: Activity?,
    private val lists: List<WithDrawRecord.Item>,
    private val itemListener: OnClickListener,

) : RecyclerView.Adapter<WithdrawalRecordsAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemWithdrawalrecordsBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemWithdrawalrecordsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_withdrawalrecords,
            parent,
            false
        )

        val holder = ViewHolder(binding.root).apply { this.binding = binding }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        itemListener.invoke(holder, position)
        // The binding is assigned in onCreateViewHolder before the holder is returned, so the !!
        // holds for holders this adapter created.
        val itemBinding = holder.binding!!
        itemBinding.tvAccount.text = lists[position].account
        itemBinding.tvTime.text = lists[position].itime
        itemBinding.tvPrice.text = lists[position].money
        itemBinding.tvDes.text = lists[position].statusmsg

        // Only statuscolor 1 gets the first color, and any other value, including 0 or unknown
        // codes, falls back to the second. Both branches set a color, so a recycled row never
        // keeps the previous one.
        if (lists[position].statuscolor ==1){
            itemBinding.tvDes.setTextColor(Color.parseColor("#FF734FEB"))
        }else{
            itemBinding.tvDes.setTextColor(Color.parseColor("#FF999999"))
        }
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }


    override fun getItemCount(): Int {

        return lists.size
    }

    fun setView(activity: Activity?, view: View) {
        activity?.let {
            // This divides by 3, not 4 as in the other adapters: if getWidth gives 1080 and dip2px
            // gives 267, the width is 813 / 3 = 271. A null activity skips the resize.
            val width = ((DensityUtil.getWidth(it) - DensityUtil.dip2px(it, 89)) / 3)
            val layoutParams =
                view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }
    }
}
