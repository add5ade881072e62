/*
 * Shows each string of a list as one data-bound row whose text is that string. A binding is made
 * once per holder and kept on it. On every bind the caller's listener gets the holder and position
 * first, and then the text is filled in.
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
import com.valrora.module_work.databinding.ItemBindInfoBinding

class MyBindInfoAdapter(
    val context: Activity?,
    private val lists: List<String>,
    private val itemListener: OnClickListener
) :
    RecyclerView.Adapter<MyBindInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemBindInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_bind_info, parent, false
        )
        val holder = ViewHolder(binding.root)
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs on every bind, recycled holders included, before the text is set, so anything it
        // writes to tvBindInfo's text is replaced.
        itemListener.invoke(holder, position)
        // The !! holds because onCreateViewHolder stores a binding on each holder it makes.
        val binding = holder.binding!!
        binding.tvBindInfo.text = lists[position]
    }

    // Sets the view width to a quarter of the screen width minus 89dp
    fun setView(activity: Activity?, view: View) {
        activity?.let {
            // Example: if getWidth gives 1080 and dip2px gives 267 for 89dp, width = (1080 - 267)
            // / 4 = 203, since integer division drops the remainder.
            val width = (DensityUtil.getWidth(it) - DensityUtil.dip2px(it, 89)) / 4
            // The cast throws unless the view's params are ConstraintLayout params, that is,
            // unless the view sits in a ConstraintLayout.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            // Assigning the params back makes the view lay out again with the new width.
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
        var binding: ItemBindInfoBinding? = null
    }

}
