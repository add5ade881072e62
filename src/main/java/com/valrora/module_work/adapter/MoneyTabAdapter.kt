/*
 * Binds category tabs from WorkListTabData.Classifylist entries into data-bound RecyclerView rows.
 * Selection comes only from each entry's isCheck flag, read on every bind, so the adapter keeps no
 * selection state of its own. The selected tab gets an underline, the select text colour and a
 * near-white fill. Every other tab loses the underline and gets the unselect colour and a grey
 * fill. A tip view appears only for entries with a non-empty img.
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
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.data.WorkListTabData
import com.valrora.module_work.databinding.ItemMoneyTabBinding

class MoneyTabAdapter(
    val context: Activity?,
    private val lists: MutableList<WorkListTabData.Classifylist>,
    private val itemListener: OnClickListener
) : RecyclerView.Adapter<MoneyTabAdapter.ViewHolder>() {

    /**
     * Called at the start of every bind with the holder and its position.
     */
    fun interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMoneyTabBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMoneyTabBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_money_tab,
            parent,
            false
        )
        val viewHolder = ViewHolder(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The entry is read after the listener returns, so if the listener changes isCheck for
        // this position, the change takes effect in this same bind.
        itemListener.invoke(holder, position)
        val itemData = lists[position]
        val binding: ItemMoneyTabBinding = holder.binding!!
        if (itemData.isCheck) {
            binding.viewLine.visibility = View.VISIBLE
            // With a null context the text colour is left unchanged, so a recycled holder can keep
            // its previous colour while the rest of the styling updates.
            context?.resources?.let {
                binding.tvTab.setTextColor(it.getColor(R.color.color_tab_select))
            }
            // All four radii are 0, so this only sets a square solid fill.
            binding.ctlTab.setBackCornersSolid(
                color = Color.parseColor("#FFFEFEFE"), floatArrayOf(
                    0f, 0f, 0f, 0f
                )
            )
        } else {
            binding.viewLine.visibility = View.GONE
            context?.resources?.let {
                binding.tvTab.setTextColor(it.getColor(R.color.color_tab_unselect))
            }
            binding.ctlTab.setBackCornersSolid(
                color = Color.parseColor("#FFF7F8FA"), floatArrayOf(
                    0f, 0f, 0f, 0f
                )
            )
        }

        // Only whether img is empty matters here; its value is not loaded into kivTip.
        if (itemData.img.isEmpty()) {
            binding.kivTip.visibility = View.GONE
        } else {
            binding.kivTip.visibility = View.VISIBLE
        }
        binding.tvTab.text = itemData.name

    }

    /**
     * Sizes a view to one third of the screen width minus DensityUtil.dip2px(activity, 89),
     * rounded down. The view's params must be ConstraintLayout.LayoutParams, and a null activity
     * leaves the view unchanged.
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
     * The count follows the caller's list directly, so adding or removing tabs requires notifying
     * the adapter.
     */
    override fun getItemCount(): Int {
        return lists.size
    }

}
