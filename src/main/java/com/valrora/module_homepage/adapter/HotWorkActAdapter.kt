/*
 * RecyclerView adapter that renders each HomePageData.Indexlist entry as an item_hot_work card
 * with an image, the adname and the dismoney. On every bind it calls the caller's listener with
 * the holder and position. It then sizes ctlDes to half the usable screen width, gives it a white
 * rounded background and fills the text. The Activity is used only for measuring, so a null
 * context leaves the card at the width its layout defines.
 */
package com.valrora.module_homepage.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_homepage.R
import com.valrora.module_homepage.data.HomePageData
import com.valrora.module_homepage.databinding.ItemHotWorkBinding

class HotWorkActAdapter(
    val context: Activity?,
    private val lists: MutableList<HomePageData.Indexlist>,
    private val itemListener: OnClickListener
) : RecyclerView.Adapter<HotWorkActAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemHotWorkBinding?=null
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder?,position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotWorkActAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemHotWorkBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_hot_work,
            parent,
            false
        )
        val viewHolder = ViewHolder(binding.root)
        viewHolder.binding=binding

        return viewHolder
    }

    override fun getItemCount() = lists.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemListener(holder,position)

        holder.binding!!.run {
            setView(context,ctlDes)
            setBackCornersSolid(
                ctlDes,
                Color.parseColor("#ffffff"),
                floatArrayOf(30f, 30f,30f,30f)
            )
       lists[position].run {

           rivWork.load(imgurl)
           tvName.text=adname
           tvMoney.text=dismoney

           tvZjiang.setCustomTypeFace()
           tvMoney.setCustomTypeFace()
           tvYuan.setCustomTypeFace()



       }
        }

    }

    private fun setView(activity: Activity?, view: View?){
        if (activity!=null){
            // Two columns after 17dp on each side: on a 1080px screen where 34dp is 102px, the
            // width is (1080 - 102) / 2 = 489px, and integer division drops the fraction.
            val width =
                (DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 17 + 17)) / 2

            // The !! throws if view is null, and the cast needs a ConstraintLayout parent. Only
            // the width changes; the height stays as the layout sets it.
            val params = view!!.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            view.layoutParams = params
        }

    }



}
