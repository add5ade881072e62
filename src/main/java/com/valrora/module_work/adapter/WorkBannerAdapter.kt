/*
 * Feeds image URLs to a banner, one image per page. Each image is sized from the screen width, and
 * taps go to an optional listener.
 */
package com.valrora.module_work.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.utils.DensityUtil
import com.landanex.lib_common.weigth.KindImageView
import com.valrora.module_work.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

open class WorkBannerAdapter(
    private val context: Context?,
    mDatas: List<String>?,
    private var onClickListener: OnClickListener?
) : BannerAdapter<String, WorkBannerAdapter.ViewHolder>(mDatas) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        //图片
        var ivAct: KindImageView = view.findViewById(R.id.iv_act)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Throws if the banner passes a null parent.
        val view: View = BannerUtils.getView(parent!!, R.layout.item_work_banner)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: String?, position: Int, size: Int) {
        // Example: if getWidth gives 1080 and dip2px gives 291 for 97dp, width = 789 and height =
        // 789 * 52 / 278 = 147 after integer division, which keeps a 278:52 ratio.
        val width = DensityUtil.getWidth(context) - DensityUtil.dip2px(context, 97)
        val height = width * 52 / 278
        holder?.ivAct?.load(mDatas[position],width,height)
        // The listener is set again on every bind, and with a null onClickListener a tap does
        // nothing.
        holder?.ivAct?.setOnClickListener {
            onClickListener?.invoke(holder, position)
        }
    }

    interface OnClickListener {
        fun invoke(viewHolder: ViewHolder, position: Int)
    }
}
