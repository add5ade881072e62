/*
 * Shows the user's own tasks as a paged list with pull-to-refresh and load-more. The refresh and
 * load-more listeners set isRefresh, pageno and pagenoBeforeRefresh before calling getWorkList.
 * The observer reads those same fields when the answer arrives, to decide whether to clear or
 * append rows, which animation to end and how to move the page number back. Requests are signed
 * with an MD5 hash over the device id, user, token, timestamp, endpoint part and app key. Tapping
 * a row whose apptemplate is 1 opens the CPL task screen for its adid.
 */
package com.valrora.module_work.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.weigth.refreshview.InformationBottomRefreshView
import com.scwang.smart.refresh.header.MaterialHeader
import com.valrora.module_work.R
import com.valrora.module_work.adapter.MyWorkAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.MyWorkListData
import com.valrora.module_work.databinding.ActivityMyWorkBinding
import com.valrora.module_work.io.WorkViewModel

@Route(path = "/work/MyWorkActivity")
class MyWorkActivity : BaseActivity<ActivityMyWorkBinding>() {

    /**
     * Assigned in initRecyclerWork, which initView calls before startObserve and the first
     * getWorkList, so the observer never reads it unset.
     */
    lateinit var myWorkAdapter: MyWorkAdapter
    private var pageno = 1//当前页，默认为1
    private val pagesize = 50//每页数量
    private var pagenoBeforeRefresh = 0//刷新前的页数，刷新失败时恢复
    /**
     * Starts as true so the first load from initView is handled like a refresh: the list is
     * cleared and finishRefresh is called.
     */
    private var isRefresh = true

    private val viewModel: WorkViewModel by lazy {
        ViewModelProvider(this)[WorkViewModel::class.java]
    }

    /**
     * The observer mutates this list in place, and the adapter was constructed with this same
     * object.
     */
    private var list = mutableListOf<MyWorkListData.ListBean>()


    override fun setLayoutResourceID(): Int {
        return R.layout.activity_my_work
    }

    override fun initView(savedInstanceState: Bundle?) {

        val toolbar = dataBinding.bar.toolbar
        initToolbar(toolbar, R.mipmap.img_work_back, true)
        dataBinding.bar.tvTitle.text = "我的任务"
        dataBinding.bar.tvTitle.setTextColor(resources.getColor(R.color.color_work_detail))
        setBg()
        initRefresh()//初始化刷新控件
        initRecyclerWork()
        startObserve()
        // First request: pageno is 1 and isRefresh is true.
        getWorkList()
    }


    private fun getWorkList() {
        val currentTimeMillis = System.currentTimeMillis()

        val signSource =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + currentTimeMillis + StringUtils.subStringUrl(
                RequestCodeSet.RQ_AWALL_MYAD
            ) + ProjectConfig.APP_KEY
        val sign = MD5Utils.string2MD5(signSource)
        // Paging values go out as strings; for example, after two load-mores pageno is 3 with
        // pagesize 50.
        viewModel.getMyWorkList(
            currentTimeMillis.toString(), sign.toString(), userid, token,
            pageno.toString(), pagesize.toString()
        )
    }

    private fun startObserve() {

        viewModel.myWorkListDataLiveData.observe(this) {
            if (it != null) {
                // The no-more label is hidden on every answer, and shown again only when a
                // successful page comes back empty.
                dataBinding.tvNoMoreData.visibility = View.GONE

                val data = it.data
                if (it.status == 0) {

                    // A refresh clears the list before adding rows, so the new page replaces the
                    // old rows. A load-more keeps the rows and appends to them.
                    if (isRefresh) {
                        list.clear()
                        dataBinding.swipeRefresh.finishRefresh()
                    } else {
                        dataBinding.swipeRefresh.finishLoadMore()
                    }

                    // An empty page steps pageno back and turns off load-more. For example, if
                    // page 3 comes back empty, pageno returns to 2, so a later load-more asks for
                    // page 3 again.
                    if (data != null && data.list != null && data.list.isNotEmpty()) {
                        list.addAll(data.list)
                        dataBinding.swipeRefresh.setEnableLoadMore(true)
                    } else {
                        pageno--
                        dataBinding.swipeRefresh.setEnableLoadMore(false)
                        dataBinding.tvNoMoreData.visibility = View.VISIBLE
                    }


                    // The RecyclerView is hidden whenever no rows remain, so an empty result shows
                    // only the no-more label.
                    if (list.size > 0) {
                        myWorkAdapter.notifyDataSetChanged()
                        dataBinding.rlWork.visibility = View.VISIBLE
                    } else {
                        dataBinding.rlWork.visibility = View.GONE
                    }
                } else {
                    // A failed load more rolls pageno back, so the next load more asks for the same
                    // page again. A failed refresh keeps the rows shown, and pageno their last page.
                    if (isRefresh && list.isNotEmpty()) pageno = pagenoBeforeRefresh else pageno--
                    dataBinding.swipeRefresh.finishRefresh()
                    // The failure branch does not check isRefresh, so it finishes both the refresh
                    // and the load-more animations.
                    dataBinding.swipeRefresh.finishLoadMore()
                    it.msg.toast()
                }
            }
        }
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .statusBarColor("#FFF7F8FA")
            .statusBarDarkFont(true)
            .init()
    }

    private fun setBg() {
        dataBinding.bar.toolbar.setBackgroundColor(Color.parseColor("#FFFAFAFA"))

        dataBinding.rlWork.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(dpToPx(12f, this), dpToPx(12f, this), dpToPx(12f, this), dpToPx(12f, this))
        )
    }

    private fun initRecyclerWork() {
        dataBinding.rlWork.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dataBinding.rlWork.isNestedScrollingEnabled = false
        myWorkAdapter =
            MyWorkAdapter(this, list, object : MyWorkAdapter.OnClickListener {
                override fun invoke(holder: MyWorkAdapter.ViewHolder, position: Int) {

                    // The row is looked up when the adapter calls invoke for this position, and
                    // the click handler captures that row. Rows whose apptemplate is not 1 ignore
                    // taps.
                    val bean = list[position]

                    holder.itemView.setOnClickListener {
                        if (bean.apptemplate == 1) {
                            ModuleWorkApi.navToCPLWorkActivity(bean.adid)
                        }
                    }

                }
            })
        dataBinding.rlWork.adapter = myWorkAdapter
    }

    private fun initRefresh() {
        dataBinding.swipeRefresh.setRefreshHeader(
            MaterialHeader(this).setColorSchemeColors(
                ContextCompat.getColor(
                    this,
                    com.landanex.lib_common.R.color.color_refresh
                )
            )
        )
        // The current page is saved before being reset to 1, so a failed refresh that still has
        // rows on screen can restore it.
        dataBinding.swipeRefresh.setOnRefreshListener {
            isRefresh = true
            pagenoBeforeRefresh = pageno
            pageno = 1
            getWorkList()
        }
        dataBinding.swipeRefresh.setRefreshFooter(InformationBottomRefreshView(this))
        // pageno is raised before the request. A failed or empty answer lowers it again in the
        // observer.
        dataBinding.swipeRefresh.setOnLoadMoreListener {
            isRefresh = false
            pageno++
            getWorkList()
        }
    }
}
