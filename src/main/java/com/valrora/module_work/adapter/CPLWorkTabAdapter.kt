/*
 * Binds a row of selectable tabs from a list of MoneyTabData.Data. A cell whose isCheck flag is
 * set is styled bold with the selected colours and background; any other cell gets the normal
 * style. The caller's listener runs first on every bind, and setView lets the caller size a cell
 * to a quarter of the leftover screen width. The adapter only reads isCheck, so changing the
 * selection means updating the flags in the shared list and rebinding.
 */
package com.valrora.module_work.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.data.MoneyTabData
import com.valrora.module_work.databinding.ItemCplWorkTabBinding

class CPLWorkTabAdapter(
    val context: Activity?,
    private val lists: MutableList<MoneyTabData.Data>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<CPLWorkTabAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCplWorkTabBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCplWorkTabBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cpl_work_tab,
            parent,
            false
        )
        val holder = ViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs before the styling below, so the adapter's typeface, colours and background
        // override any the listener sets on the same views.
        itemListener.invoke(holder, position)
        val binding = holder.binding!!
        // Both branches set every styled property, so a recycled holder never keeps the look of
        // its previous tab.
        if (lists[position].isCheck) {
            binding.tvTab.setTypeface(null, Typeface.BOLD);
            binding.tvTab.setTextColor(context!!.resources.getColor(R.color.color_work_tab_select))
            binding.tvTabDes.setTextColor(context!!.resources.getColor(R.color.color_work_tab_des_select))
            binding.ctlTab.setBackgroundResource(R.drawable.shape_cpl_work_tab_select)
        } else {
            binding.tvTab.setTypeface(null, Typeface.NORMAL);
            binding.tvTab.setTextColor(context!!.resources.getColor(R.color.color_work_tab_unselect))
            binding.tvTabDes.setTextColor(context!!.resources.getColor(R.color.color_work_tab_des_unselect))
            binding.ctlTab.setBackgroundResource(R.drawable.shape_cpl_work_tab_unselect)
        }
        binding.tvTab.text = lists[position].tabName
    }

    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            // Example: if the width is 1080 and 89 dp converts to 267, then (1080 - 267) / 4 =
            // 203, with the integer division dropping the remainder. The view's layoutParams must
            // be ConstraintLayout.LayoutParams, or the cast throws.
            val width = (DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 89)) / 4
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
