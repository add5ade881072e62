/*
 * Feeds a RecyclerView from a list of Int image values, one splash page per item, and inflates
 * each page with data binding. onCreateViewHolder stores the binding on the holder right after
 * creating it, which is why onBindViewHolder can reach the views through that binding. Each bind
 * first passes the holder and position to the OnClickListener, then loads the image with Coil. A
 * styled guide button appears only on the last item.
 */
package com.valrora.module_main.splash.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.landanex.lib_common.ext.setBackCornersStroke
import com.valrora.module_main.R
import com.valrora.module_main.databinding.MainItemSplashVpBinding

class SplashVpAdapter(
    private val mContext: Activity,
    private val lists: List<Int>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<SplashVpAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<MainItemSplashVpBinding>(
            LayoutInflater.from(parent.context),
            R.layout.main_item_splash_vp,
            parent,
            false
        )
        val itemView = binding.root
        val viewHolder = ViewHolder(itemView)
        viewHolder.binding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener runs on every bind rather than on a tap, so the caller receives each holder
        // as it is shown and can attach its own handlers.
        onClickListener.invoke(holder, position)
        val model = lists[position]
        holder.binding?.ivAct?.load(model)
        if (position == lists.size - 1) {
            holder.binding?.tvGuideBottom?.visibility = View.VISIBLE
            holder.binding?.tvGuideBottom?.setBackCornersStroke(
                Color.parseColor("#ffffff"),
                1,
                Color.parseColor("#8c6ff0"),
                floatArrayOf(90f, 90f, 90f, 90f)
            )

        } else {
            // Because holders are recycled, this reset keeps the button from carrying over from
            // the last page to other pages.
            holder.binding?.tvGuideBottom?.visibility = View.GONE
        }


    }

    override fun getItemCount(): Int {
        return lists.size
    }


    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var binding: MainItemSplashVpBinding? = null

    }

    interface OnClickListener {
        operator fun invoke(holder: ViewHolder, position: Int)
    }
}
