/*
 * Draws level tabs from a list of booleans, one per tab, where true marks the tab as selected.
 * Each bind gives the holder to the caller's OnClickListener, then picks the tip image, name
 * colour and tab background from the position and its flag. Positions 0, 1 and 2 each have their
 * own selected set, while an unselected tab at any of them uses the shared normal set. Positions
 * above 2 match no branch and keep whatever their recycled holder last showed.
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
import com.valrora.module_my.databinding.ItemMemberLevelBinding

/****
 * 等级
 */
class MemberLevelAdapter (val context: Activity?,private val lists: MutableList<Boolean> , private val itemListener: OnClickListener) : RecyclerView.Adapter<MemberLevelAdapter.ViewHolder>() {

    /**
     * binding is filled in by onCreateViewHolder right after construction and read with !! in
     * onBindViewHolder.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var binding: ItemMemberLevelBinding? = null
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMemberLevelBinding>(
            LayoutInflater.from(parent.context), com.valrora.module_my.R.layout.item_member_level, parent, false)
        val view: View = binding.root
        val holder = ViewHolder(view)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs before the when below, so for positions 0 to 2 the listener's changes to
        // ivMemberTip, tvName or ctlTab are replaced.
        itemListener(holder, position)
        holder.binding!!.run {
            // The position, not the flag, picks which selected style applies. For example, lists =
            // [false, true, false] gives tab 1 its own image, colour and background, and gives
            // tabs 0 and 2 the normal set.
            when(position) {
                0 -> {
                    if (lists[position]) {
                        ivMemberTip.setBackgroundResource(R.mipmap.img_member_tip_hj)
                        tvName.setTextColor(Color.parseColor("#FFD8A500"))
                        ctlTab.setBackgroundResource(R.drawable.shape_member_tab_hj_select)
                    }else {
                        ivMemberTip.setBackgroundResource(R.mipmap.img_member_tip_normal)
                        tvName.setTextColor(Color.parseColor("#FF999999"))
                        ctlTab.setBackgroundResource(R.drawable.shape_member_tab_unselect)
                    }
                }
                1 -> {
                    if (lists[position]) {
                        ivMemberTip.setBackgroundResource(R.mipmap.img_member_tip_bj)
                        tvName.setTextColor(Color.parseColor("#FFD45E1F"))
                        ctlTab.setBackgroundResource(R.drawable.shape_member_tab_bj_select)
                    }else {
                        ivMemberTip.setBackgroundResource(R.mipmap.img_member_tip_normal)
                        tvName.setTextColor(Color.parseColor("#FF999999"))
                        ctlTab.setBackgroundResource(R.drawable.shape_member_tab_unselect)
                    }
                }
                2 -> {
                    if (lists[position]) {
                        ivMemberTip.setBackgroundResource(R.mipmap.img_member_tip_zs)
                        tvName.setTextColor(Color.parseColor("#FF360683"))
                        ctlTab.setBackgroundResource(R.drawable.shape_member_tab_zs_select)
                    }else {
                        ivMemberTip.setBackgroundResource(R.mipmap.img_member_tip_normal)
                        tvName.setTextColor(Color.parseColor("#FF999999"))
                        ctlTab.setBackgroundResource(R.drawable.shape_member_tab_unselect)
                    }
                }
            }
        }
    }

    /**
     * Gives view a quarter of DensityUtil.getWidth(activity) less dip2px(activity, 89), using
     * integer division; for example, 1080 and 267 give (1080 - 267) / 4 = 203. The params cast
     * requires a ConstraintLayout parent, and a null activity changes nothing.
     */
    fun setView(activity: Activity?,view: View) {
        activity?.let {
            val width = (DensityUtil.getWidth(activity)-DensityUtil.dip2px(activity,89))/4
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            view.layoutParams = params
        }
    }

    override fun getItemCount() = lists.size
}
