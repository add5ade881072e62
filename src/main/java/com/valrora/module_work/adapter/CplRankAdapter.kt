/*
 * Binds a ranking list of RankListData.Rank entries, showing a rank badge plus the entry's gameid
 * and itime in each row. The rank comes from the row position, not from the data: the first three
 * rows show a medal image and later rows show the number. The caller's listener is invoked at the
 * start of every bind, and setView sizes a cell to a third of the leftover width.
 */
package com.valrora.module_work.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.data.RankListData
import com.valrora.module_work.databinding.ItemCplRankBinding

class CplRankAdapter(
    val context: Activity?,
    private val lists: MutableList<RankListData.Rank>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<CplRankAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCplRankBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCplRankBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cpl_rank,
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
        // Every branch sets the visibility of both ivRank and tvRank. A recycled holder that
        // switches between medal and number rows therefore shows only one of them.
        when (position) {
            0 -> {
                binding.ivRank.visibility = View.VISIBLE
                binding.ivRank.setBackgroundResource(R.mipmap.img_cpl_rank_one)
                binding.tvRank.visibility = View.GONE
            }
            1 -> {
                binding.ivRank.visibility = View.VISIBLE
                binding.ivRank.setBackgroundResource(R.mipmap.img_cpl_rank_two)
                binding.tvRank.visibility = View.GONE
            }
            2 -> {
                binding.ivRank.visibility = View.VISIBLE
                binding.ivRank.setBackgroundResource(R.mipmap.img_cpl_rank_three)
                binding.tvRank.visibility = View.GONE
            }
            else -> {
                // Position 3 shows "4", because positions are zero-based while ranks start at one.
                binding.tvRank.text = (position + 1).toString()
                binding.tvRank.visibility = View.VISIBLE
                binding.ivRank.visibility = View.GONE
            }
        }
        binding.tvGameId.text = lists[position].gameid
        binding.tvTime.text = lists[position].itime
    }

    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            // Example: if the width is 1080 and 89 dp converts to 267, then (1080 - 267) / 3 =
            // 271. The view's layoutParams are cast to ConstraintLayout.LayoutParams, so the view
            // must sit in a ConstraintLayout.
            val width = (DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 89)) / 3
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            view.layoutParams = params
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }
}
