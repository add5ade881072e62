/*
 * Supplies pages to a youth Banner from a list of Int image values and loads each one into an
 * ImageView with Coil. onCreateHolder inflates the shared splash item layout, and the ViewHolder
 * looks up the image and guide views once. onBindView then fills those views for each position.
 * Only the page at the last index of mDatas shows the guide button, and tapping it passes the
 * holder and position to the OnClickListener given to the constructor.
 */
package com.valrora.module_main.splash.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.landanex.lib_common.ext.setBackCornersStroke
import com.valrora.module_main.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class SplashBannerAdapter(
    private val context: Context,
    mDatas: List<Int>?,
    private var onClickListener: OnClickListener?
) : BannerAdapter<Int?, SplashBannerAdapter.ViewHolder?>(mDatas) {
    interface OnClickListener {
        operator fun invoke(viewHolder: ViewHolder?, position: Int)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = BannerUtils.getView(parent!!, R.layout.main_item_splash_vp)
        return ViewHolder(view)
    }

    override fun onBindView(
        holder: ViewHolder?, data: Int?, position: Int, size: Int
    ) {
        holder?.ivAct?.let {
            it.load(mDatas[position])
        }

        if (position == mDatas.size - 1) {
            holder?.tvGuideBottom?.visibility = View.VISIBLE
            holder?.tvGuideBottom?.setBackCornersStroke(
                Color.parseColor("#ffffff"),
                1,
                Color.parseColor("#8c6ff0"),
                floatArrayOf(90f, 90f, 90f, 90f)
            )
            holder?.tvGuideBottom?.setOnClickListener {
                onClickListener!!.invoke(holder, position)
            }
        } else {
            // Holders are reused, so the button must be hidden here; a holder last bound to the
            // final page would otherwise keep showing it on other pages.
            holder?.tvGuideBottom?.visibility = View.GONE
        }
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var ivAct: ImageView = view.findViewById(R.id.iv_act)
        var tvGuideBottom: TextView = view.findViewById(R.id.tv_guide_bottom)

    }
}
