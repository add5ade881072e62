/*
 * RecyclerView adapter that turns each HomePageData.Awardlist entry into an item_djz row with an
 * avatar, a name, a work image and two money labels. onCreateViewHolder inflates the data-binding
 * layout and stores the binding in the holder. onBindViewHolder first hands the holder and
 * position to the caller's listener, then restyles both backgrounds and fills the views from
 * lists[position]. The adapter keeps the caller's list object itself, so after the caller changes
 * that list it must call the usual notify methods.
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
import com.valrora.module_homepage.databinding.ItemDjzBinding

class DjzAdapter(val context: Activity?, private val lists: MutableList<HomePageData.Awardlist>,
                 private val itemListener: OnClickListener) :
    RecyclerView.Adapter<DjzAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var binding: ItemDjzBinding?=null
    }

    /**
     * Called on every bind with the holder and its current position, before the row's data is
     * filled in.
     */
    interface OnClickListener {
        operator fun invoke(holder: ViewHolder?,position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDjzBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_djz,
            parent,
            false
        )
        val viewHolder = ViewHolder(binding.root)
        viewHolder.binding=binding

        return viewHolder


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         itemListener(holder,position)


        holder.binding!!.run {
            setBackCornersSolid(
                ctlBg,
                Color.parseColor("#FFFFFFFF"),
                floatArrayOf(0f, 90f,90f,90f)
            )

            setBackCornersSolid(
                ctlWork,
                Color.parseColor("#FFF6F7FB"),
                floatArrayOf(10f, 10f,10f,10f)
            )

            lists[position].let {
                rivHead.load(it.headimg)
                tvName.text=it.nickname
                rivWork.load(it.imgurl)
                tvWorkName.text=it.adname
                // Example: dismoney "5" shows as "+5", and money "10" shows as "10元".
                tvMoney.text="+${it.dismoney}"
                tvWorkMoney.text=it.money+"元"


                tvMoney.setCustomTypeFace()
                tvWorkMoney.setCustomTypeFace()

            }

        }


    }

    override fun getItemCount() = lists.size

    fun setView(activity: Activity?, view: View) {
        if (activity != null) {
            val itemWidth =
                (DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 40 + 40)) / 3
            // 98 * w / 98 gives back w, so the cell is square. On a 1080px screen where 80dp is
            // 240px, each side is (1080 - 240) / 3 = 280px.
            val itemHeight = 98 * itemWidth / 98
            // The cast needs the view's parent to be a ConstraintLayout; any other parent throws
            // ClassCastException.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = itemWidth
            params.height = itemHeight
            view.layoutParams = params
        }
    }

}
