/*
 * Shows one RecyclerView row per SettingData with a name, an optional description and a divider.
 * onCreateViewHolder stores the inflated binding on the holder. onBindViewHolder hands the holder
 * and position to the caller's OnClickListener, then fills the row from the list.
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
import com.valrora.module_my.data.SettingData
import com.valrora.module_my.databinding.ItemMySettingBinding

class MySettingAdapter(
    val context: Activity?,
    private val lists: List<SettingData>,
    private val itemListener: OnClickListener,

    ) : RecyclerView.Adapter<MySettingAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMySettingBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemMySettingBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_my_setting,
            parent,
            false
        )

        val holder = ViewHolder(binding.root).apply { this.binding = binding }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This runs before the fields are set, so any text or visibility the listener writes to
        // these views is overwritten below.
        itemListener.invoke(holder, position)
        val itemBinding = holder.binding!!
        itemBinding.tvName.text = lists[position].name
        if (lists[position].des.isNotEmpty()){
            itemBinding.tvDes.text = lists[position].des
            itemBinding.tvDes.visibility = View.VISIBLE
        }else{
            itemBinding.tvDes.visibility = View.GONE
        }
        // No divider under the last row
        if (position == lists.size-1){
            itemBinding.viewLine.visibility = View.GONE
        }else{
            // This is set explicitly because a recycled holder may still carry GONE from when it
            // showed the last row.
            itemBinding.viewLine.visibility = View.VISIBLE
        }
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }



    override fun getItemCount(): Int {

        return lists.size
    }

    /**
     * The width is a quarter of what remains after subtracting 89dp. If getWidth gives 1080 and
     * dip2px gives 267, that is 813 / 4 = 203 by integer division. A null activity changes
     * nothing, and the cast throws unless the view has ConstraintLayout.LayoutParams.
     */
    fun setView(activity: Activity?, view: View) {
        activity?.let {
            val width = ((DensityUtil.getWidth(it) - DensityUtil.dip2px(it, 89)) / 4)
            val layoutParams =
                view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }
    }
}
