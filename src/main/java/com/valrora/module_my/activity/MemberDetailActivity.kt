/*
 * Shows a member-detail screen: a vertical list inside a rounded white card under a light toolbar,
 * wrapped in a SmartRefreshLayout. initView sets the title, applies the backgrounds, builds the
 * list, and then configures the refresh layout with a Material-style header and a custom footer.
 * The toolbar and status bar share one background color, so the top of the screen reads as a
 * single band.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.landanex.lib_common.export.my.ModuleMyApi
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.weigth.refreshview.InformationBottomRefreshView
import com.scwang.smart.refresh.header.MaterialHeader
import com.valrora.module_my.R
import com.valrora.module_my.adapter.MemberDetailAdapter
import com.valrora.module_my.databinding.ActivityMemberDetailBinding

/**
 * 功能描述:会员明细
 * */
@Route(path = ModuleMyApi.ROUTER_MY_MEMBERDETAILACTIVITY)
class MemberDetailActivity : BaseActivity<ActivityMemberDetailBinding>() {
    /**
     * Assigned in initRecyclerWork during initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberDetailAdapter: MemberDetailAdapter

    private var pageno = 1
    private val pagesize = 30
    private var isRefresh = true

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_member_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        //标题
        initToolbar(dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back, true)
        dataBinding.bar.tvTitle.text = "会员明细"
        setBg()
        //work列表
        initRecyclerWork()
        initRefresh()
    }

    private fun setBg() {
        //标题栏背景
        dataBinding.bar.toolbar.setBackgroundColor(Color.parseColor("#FFFAFAFA"))
        //work背景
        val context: Context = this
        dataBinding.rlWork.apply {
            setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"), floatArrayOf(
                    12f.dpToPx(context), 12f.dpToPx(context),
                    12f.dpToPx(context), 12f.dpToPx(context)
                )
            )
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // fitsSystemWindows(true) pads the content below the status bar, unlike the member center
        // screen, which relies on a status bar view instead.
        ImmersionBar.with(this)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .statusBarColor("#FFFAFAFA")
            .statusBarDarkFont(true)
            .init()
    }


    private fun initRecyclerWork() {
        // Five entries give the list five rows.
        val workList = mutableListOf("", "", "", "", "")
        dataBinding.rlWork.apply {
            layoutManager = LinearLayoutManager(this@MemberDetailActivity, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            memberDetailAdapter = MemberDetailAdapter(
                this@MemberDetailActivity, workList,
                object : MemberDetailAdapter.OnClickListener {
                    override fun invoke(holder: MemberDetailAdapter.ViewHolder, position: Int) {
                    }

                })

            adapter = memberDetailAdapter
        }
    }

    private fun initRefresh() {
        dataBinding.swipeRefresh.apply {
            // The header spinner is tinted with lib_common's color_refresh, the same resource the
            // member center screen uses for its refresh indicator.
            setRefreshHeader(MaterialHeader(this@MemberDetailActivity).apply {
                setColorSchemeColors(
                    ContextCompat.getColor(
                        this@MemberDetailActivity,
                        com.landanex.lib_common.R.color.color_refresh
                    )
                )
            })
        }
        dataBinding.swipeRefresh.setOnRefreshListener {

        }
        dataBinding.swipeRefresh.setOnLoadMoreListener {

        }
        // The footer is the view shown while pulling up past the list end to load more.
        dataBinding.swipeRefresh.setRefreshFooter(InformationBottomRefreshView(this@MemberDetailActivity))

    }
}
