/*
 * Lists work items as data-bound rows showing an image, a name, the remaining days and the amount
 * earned. A binding is made once per holder and reused. Each bind first calls the caller's
 * listener with the holder and position, then fills the row from that list item. Two texts are
 * built as HTML-marked strings so that only the number inside them is coloured.
 */
package com.valrora.module_work.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.toHtml
import com.landanex.lib_common.utils.DensityUtil
import com.valrora.module_work.R
import com.valrora.module_work.data.MyWorkListData
import com.valrora.module_work.databinding.ItemMyWorkBinding

class MyWorkAdapter(
    val context: Activity?,
    private val lists: List<MyWorkListData.ListBean>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<MyWorkAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMyWorkBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_my_work, parent, false
        )
        val holder = ViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Called before the row is filled, so any text or image the listener sets on these views
        // is overwritten below.
        itemListener.invoke(holder, position)
        // The !! holds because onCreateViewHolder always attaches a binding.
        val binding = holder.binding!!
        val itemData = lists[position]
        // Coil loads the image URL into the view asynchronously.
        binding.rivWork.load(itemData.imgurl)
        binding.tvName.text = itemData.adname
        // The day count is wrapped in a font tag; for example, remainday 3 gives "…<font
        // color='#6b49c5'>3</font>…", and toHtml turns that markup into styled text.
        binding.tvDes.text =
            "任务剩余时间<font color='#6b49c5'>${itemData.remainday}</font>天".toHtml()
        binding.tvGet.text = "已获得<font color='#ff5e51'>${itemData.dismoney}元</font>".toHtml()
        binding.tvGet.setCustomTypeFace()
    }

    // Sets the view width to a third of the screen width minus 89dp
    fun setView(activity: Activity?, view: View) {
        activity?.let {
            // With getWidth 1080 and dip2px 267, width = (1080 - 267) / 3 = 271 after integer
            // division.
            val width = (DensityUtil.getWidth(it) - DensityUtil.dip2px(it, 89)) / 3
            // Throws unless the view's params are ConstraintLayout params.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            view.layoutParams = params
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    fun interface OnClickListener {
        fun invoke(holder: ViewHolder, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMyWorkBinding? = null
    }

}
