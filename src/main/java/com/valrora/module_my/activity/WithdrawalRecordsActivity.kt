/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. Each
 * request is signed with an MD5 over the device, user, token, time, path and app key, then sent
 * through WithDrawViewModel, and results come back on withDrawRecordsLiveData. Three pieces of
 * shared state guide the observer: pageno is the page requested, isRefresh says whether a result
 * replaces list or extends it, and list holds the rows given to the adapter. The observer steps
 * pageno back whenever a page fails or comes back empty.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.landanex.lib_common.export.my.ModuleMyApi
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.weigth.refreshview.InformationBottomRefreshView
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.valrora.module_my.R
import com.valrora.module_my.config.RequestCodeSet
import com.valrora.module_my.adapter.WithdrawalRecordsAdapter
import com.valrora.module_my.data.WithDrawRecord
import com.valrora.module_my.databinding.ActivityWithdrawalRecordsBinding
import com.valrora.module_my.io.WithDrawViewModel

/**
 * @Description: 提现记录
 */
@Route(path = ModuleMyApi.ROUTER_MY_WITHDRAWRECORDSACTIVITY)
class WithdrawalRecordsActivity : BaseActivity<ActivityWithdrawalRecordsBinding>() {

    override fun setLayoutResourceID() = R.layout.activity_withdrawal_records

    private lateinit var withdrawalRecordsAdapter: WithdrawalRecordsAdapter

    /**
     * Created on first use. ViewModelProvider returns the same instance for this activity across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(WithDrawViewModel::class.java)
    }

    private var pageno = 1 //当前页数

    private val pagesize = 30 //每页数量

    /**
     * True for the first load and for pull-to-refresh, false for load-more. The observer reads it
     * to choose between clearing list and appending, and to pick which spinner to stop.
     */
    private var isRefresh = true

    /**
     * Never reassigned. The observer clears and fills this same object, the one passed to the
     * adapter in initRecyclerWork, and then calls notifyDataSetChanged.
     */
    private var list: MutableList<WithDrawRecord.Item> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar(dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back, true)
        dataBinding.bar.tvTitle.text = "提现记录"
        setBg()
        initRecyclerWork()
        initRefresh()
        // The first request goes out before startObserve. The result is not lost, because LiveData
        // delivers its latest value once the observer becomes active.
        getWithDrawRecord()
        startObserve()
    }

    /**
     * Handles every page result. Status 0 is success. Any other status steps the page index back,
     * stops the spinner and toasts msg.
     */
    private fun startObserve() {
        viewModel.withDrawRecordsLiveData.observe(this) {
            if (it != null) {
                val data: WithDrawRecord.Data? = it.data
                if (it.status == 0) {
                    dataBinding.tvNoMoreData.visibility = View.GONE
                    // list is cleared only here, after a successful reply, so a failed refresh
                    // leaves the old rows on screen.
                    if (isRefresh) {
                        list.clear()
                        dataBinding.swipeRefresh.finishRefresh()
                    } else {
                        dataBinding.swipeRefresh.finishLoadMore()
                    }
                    if (data != null) {
                        if (data.items != null && !data.items.isEmpty()) {
                            list.addAll(data.items)
                            dataBinding.swipeRefresh.setEnableLoadMore(true)
                        } else {
                            // Example: load-more from page 2 sets pageno to 3. An empty page 3
                            // brings it back to 2 and turns load-more off, so only a refresh,
                            // which resets pageno to 1, can request again.
                            pageno--  //发现数据为空则将页码--返回上一页
                            dataBinding.swipeRefresh.setEnableLoadMore(false)
                            dataBinding.tvNoMoreData.visibility = View.VISIBLE
                        }
                    } else {
                        pageno--  //发现数据为空则将页码--返回上一页
                        dataBinding.swipeRefresh.setEnableLoadMore(false)
                        dataBinding.tvNoMoreData.visibility = View.VISIBLE
                    }

                    // When there are no rows, the card is hidden instead of shown empty, and the
                    // adapter is not notified.
                    if (list.size > 0) {
                        withdrawalRecordsAdapter.notifyDataSetChanged()
                        dataBinding.rlWork.visibility = View.VISIBLE
                    } else {
                        dataBinding.rlWork.visibility = View.GONE
                    }
                } else {
                    pageno--  //请求失败则将页码--返回上一页
                    if (isRefresh) dataBinding.swipeRefresh.finishRefresh() else dataBinding.swipeRefresh.finishLoadMore()
                    it.msg.toast()
                }
            }
        }
    }

    private fun getWithDrawRecord() {
        //获取当前时间
        val time = System.currentTimeMillis()
        //拼接参数后取MD5作为签名
        val signString =
            "2" + AppUtils.getDeviceId(BaseApplication.getBaseApplication()) + getUserid() + getToken() +
                    time + StringUtils.subStringUrl(RequestCodeSet.RQ_MYCENTER_CHANGEMONEY) + ProjectConfig.APP_KEY
        // The same time value is signed and sent as the time parameter, so the two match. The
        // parts are joined with no separator, in the fixed order shown.
        val sign = MD5Utils.string2MD5(signString)
        viewModel.getWithDrawRecords(
            time.toString(),
            sign,
            getUserid(),
            getToken(),
            pagesize.toString(),
            pageno.toString()
        )
    }

    private fun setBg() {
        dataBinding.bar.toolbar.setBackgroundColor(Color.parseColor("#FFFAFAFA"))
        dataBinding.rlWork.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(12F.dpToPx(this), 12F.dpToPx(this), 12F.dpToPx(this), 12F.dpToPx(this))
        )
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .statusBarColor("#FFFAFAFA")
            .statusBarDarkFont(true)
            .init()
    }

    private fun initRecyclerWork() {
        dataBinding.rlWork.run {
            layoutManager =
                LinearLayoutManager(this@WithdrawalRecordsActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            // This sets the lateinit field that the observer's notify call needs, which is why
            // initView runs initRecyclerWork before startObserve.
            withdrawalRecordsAdapter = WithdrawalRecordsAdapter(
                this@WithdrawalRecordsActivity, list,
                object : WithdrawalRecordsAdapter.OnClickListener { override fun invoke(holder: WithdrawalRecordsAdapter.ViewHolder, position: Int) {
                }})
            adapter = withdrawalRecordsAdapter
        }
    }

    private fun initRefresh() {
        val header = MaterialHeader(this)
        header.setColorSchemeColors(ContextCompat.getColor(this, com.landanex.lib_common.R.color.color_refresh))
        dataBinding.swipeRefresh.setRefreshHeader(header)
        // A refresh sets both isRefresh and pageno before requesting, so the reply clears list and
        // the list starts again from page 1.
        dataBinding.swipeRefresh.setOnRefreshListener { refreshlayout: RefreshLayout ->
            isRefresh = true
            pageno = 1
            getWithDrawRecord()

        }
        // Advances the page before the request is sent. The observer undoes the step if that page
        // fails or comes back empty.
        dataBinding.swipeRefresh.setOnLoadMoreListener { refreshlayout ->
            isRefresh = false
            pageno++
            getWithDrawRecord()
        }
        dataBinding.swipeRefresh.setRefreshFooter(InformationBottomRefreshView(this))
    }

}
