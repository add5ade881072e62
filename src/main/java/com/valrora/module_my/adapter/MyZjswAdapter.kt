/*
 * Binds each MyCenterData.Adlist entry to a RecyclerView row with an image, a name and a price.
 * Holders keep their data binding from creation. Each bind first calls the caller's
 * OnClickListener with the holder and position, then loads imgurl through Coil and writes adname
 * and dismoney.
 */
package com.valrora.module_my.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_my.R
import com.valrora.module_my.data.MyCenterData
import com.valrora.module_my.databinding.ItemMyZjswBinding

class MyZjswAdapter(
    val context: Activity?,
    private val lists: List<MyCenterData.Adlist>,
    private val itemListener: OnClickListener,

    ) : RecyclerView.Adapter<MyZjswAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMyZjswBinding? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemMyZjswBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_my_zjsw,
            parent,
            false
        )

        val holder = ViewHolder(binding.root).apply { this.binding = binding }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        itemListener.invoke(holder, position)
        // This is non-null for every holder built by onCreateViewHolder, which assigns the binding
        // right after inflating.
        val itemBinding = holder.binding!!
        val data = lists[position]

        itemBinding.rivWork.load(data.imgurl)
        itemBinding.tvName.text = data.adname
        itemBinding.tvPrice.text = data.dismoney
        // The typeface is applied on every bind rather than once at creation, so it also runs on
        // recycled holders.
        itemBinding.tvPrice.setCustomTypeFace()
    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }



    override fun getItemCount(): Int {

        return lists.size
    }

    fun setView(activity: Activity?, view: View) {
        activity?.let {
            // This is a quarter of the width left after subtracting 89dp, truncated by integer
            // division. A null activity leaves the view as it is, and the view's layout params
            // must be ConstraintLayout.LayoutParams or the cast throws.
            val width = ((DensityUtil.getWidth(it) - DensityUtil.dip2px(it, 89)) / 4)
            val layoutParams =
                view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }
    }
}
