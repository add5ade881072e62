/*
 * A one-label footer for the refresh layout; the label is set from load-more state changes and
 * from setNoMoreData, the latter taking priority while true.
 */
package com.landanex.lib_common.weigth.refreshview

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The load-more footer of a list: a one-line footer whose text follows the load-more state.
 */
class InformationBottomRefreshView(context: Context?) : SimpleComponent(context, null, 0), RefreshFooter {
    private val tvState = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 13f
        text = "上拉加载更多"
    }
    private var noMoreData = false

    init {
        // 12 dp in pixels, e.g. 36 px at density 3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        tvState.setPadding(0, padding, 0, padding)
        addView(tvState, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // The label stays on the no-more-data text until setNoMoreData(false) restores the pull-up
        // label.
        if (noMoreData) return
        when (newState) {
            RefreshState.PullUpToLoad -> tvState.text = "上拉加载更多"
            RefreshState.ReleaseToLoad -> tvState.text = "释放立即加载"
            // Both the loading state and the moment after release show the loading text.
            RefreshState.Loading, RefreshState.LoadReleased -> tvState.text = "正在加载..."
            else -> {}
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        tvState.text = if (noMoreData) "没有更多数据了" else "上拉加载更多"
        // Returning true tells the refresh layout that this footer handles the no-more-data
        // display itself.
        return true
    }
}
