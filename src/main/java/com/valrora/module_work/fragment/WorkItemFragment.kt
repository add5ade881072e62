/*
 * Shows one category's paged list of work items, with an optional banner, inside a pull-to-refresh
 * layout. The category id comes from the arguments, and onResume fires one automatic refresh whose
 * listener resets the page and calls getWorkList, which signs the request and asks WorkViewModel
 * to load it. Load-more raises pageno instead. The single LiveData observer handles every reply:
 * it rebuilds the banner, clears or appends to the shared list the adapter renders, and ends the
 * animation, using isRefresh (set by whichever listener ran) to know which kind of reply it got.
 */
package com.valrora.module_work.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.base.BaseFragment
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.landanex.lib_common.weigth.refreshview.InformationBottomRefreshView
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.header.MaterialHeader
import com.valrora.module_work.R
import com.valrora.module_work.adapter.MoneyItemAdapter
import com.valrora.module_work.adapter.WorkBannerAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.WorkListData
import com.valrora.module_work.databinding.FragmentWorkItemBinding
import com.valrora.module_work.io.WorkViewModel
import com.youth.banner.indicator.RectangleIndicator

class WorkItemFragment : BaseFragment<FragmentWorkItemBinding>() {
    companion object {
        /**
         * Packs the category id and tab position into the arguments bundle that getParams reads
         * back.
         */
        @JvmStatic
        fun newInstance(classifyId: String, position: Int) =
                WorkItemFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_ID, classifyId)
                        putInt(ARG_POSITION, position)
                    }
                }
    }

    /**
     * Read from the arguments but only used in the onResume log line.
     */
    private var enterPosition: Int = 0

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_work_item
    }

    private lateinit var moneyItemAdapter: MoneyItemAdapter

    private val ARG_ID = "id"
    private val ARG_POSITION = "position"


    private val viewModel by lazy {
        ViewModelProvider(this).get(WorkViewModel::class.java)
    }

    private var id: String = ""
    /**
     * 1-based page number sent with each request; the listeners change it before requesting and
     * the observer rolls it back when a page comes back empty or fails.
     */
    private var pageno: Int = 1
    private val pagesize: Int = 50
    /**
     * Page reached before the last pull-to-refresh, restored if that refresh fails while rows are
     * shown.
     */
    private var pagenoBeforeRefresh: Int = 0

    /**
     * Tells the observer whether a reply answers a refresh (replace rows) or a load-more (append
     * rows); only the two listeners set it.
     */
    private var isRefresh: Boolean = true
    private var userid: String = ""
    private var token: String = ""

    override fun initView() {
        // Credentials are read once here and reused in every signed request.
        getUserData()
        initRefresh()
        initRecyclerViewMoneyTab()
        Logger.d("WorkItemFragment initView")
        startObserve()
    }

    private fun getUserData() {
        userid = UserDataUtils.getUserId().toString()
        token = UserDataUtils.getToken()
    }

    /**
     * Banner entries from the last successful reply; a tap at position i uses banner[i].click,
     * which lines up with bannerUrls because both are filled in the same order.
     */
    internal var banner: List<WorkListData.Banner> = listOf()

    private fun setBannerData() {
        dataBinding.banner.apply {
            // The adapter is rebuilt and the banner restarted on each successful reply that
            // carries banners.
            setAdapter(object : WorkBannerAdapter(activity, bannerUrls, object : WorkBannerAdapter.OnClickListener {
                override fun invoke(holder: WorkBannerAdapter.ViewHolder, position: Int) {
                    Logger.d("$banner[position].click")
                    ModuleAllApi.navToAnyActivity(banner[position].click)
                }
            }) {})
            addBannerLifecycleObserver(this@WorkItemFragment)
            setIndicator(object : RectangleIndicator(activity) {})
        }.start()
    }

    private val bannerUrls: MutableList<String> = mutableListOf()

    private var isFirstEnter: Boolean = true

    /**
     * The same list instance is handed to MoneyItemAdapter, so it must be changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private var list: MutableList<WorkListData.Indexlist> = mutableListOf()
    private fun startObserve() {
        viewModel.workListLivedata.observe(this, Observer {
            // Only status 0 counts as success; any other status shows its msg as a toast.
            if (it != null) {
                val data = it.data
                if (it.status == 0) {

                    banner = data.banner

                    if (banner.isNotEmpty()) {
                        dataBinding.banner.visibility = View.VISIBLE
                        bannerUrls.clear()
                        banner.forEach {
                            bannerUrls.add(it.imgurl)
                        }
                        setBannerData()
                    } else {
                        dataBinding.banner.visibility = View.GONE
                    }

                    //列表的刷新方法
                    if (isRefresh) {
                        // A refresh drops the old rows only once its reply succeeds, so a failed
                        // refresh leaves them on screen.
                        list.clear()
                        dataBinding.swipeRefresh.finishRefresh()
                    } else {
                        dataBinding.swipeRefresh.finishLoadMore()
                    }
                    if (data != null && data.indexlist != null && data.indexlist.isNotEmpty()) {
                        list.addAll(data.indexlist)
                        dataBinding.swipeRefresh.setEnableLoadMore(true)
                    } else {
                        // An empty page takes back the load-more step: after pages 1 and 2 loaded,
                        // an empty page 3 sets pageno back to 2, and load-more is switched off
                        // with no-more-data.
                        pageno--
                        dataBinding.swipeRefresh.setEnableLoadMore(false)
                        dataBinding.swipeRefresh.setNoMoreData(true)
                    }

                    moneyItemAdapter.notifyDataSetChanged()
                } else {
                    // A failed refresh keeps the rows shown, and pageno their last page.
                    if (isRefresh && list.isNotEmpty()) pageno = pagenoBeforeRefresh else pageno--
                    dataBinding.swipeRefresh.finishRefresh()
                    // Outside the restored-refresh case the decrement undoes the listener's step,
                    // so a failed load of page 3 leaves pageno at 2. Both finish calls run, so
                    // whichever animation is active stops.
                    dataBinding.swipeRefresh.finishLoadMore()
                    toast(it.msg)
                }
            }
        })
    }


    private fun getWorkList() {

        // One timestamp is both hashed into the signature and sent as a parameter, so the two
        // match.
        val currentTimeMillis = System.currentTimeMillis()
        // Request signature: MD5 over the request parameters and the app key
        val sourceString = ("2"
                + AppUtils.getDeviceId(BaseApplication.getBaseApplication())
                + userid
                + token
                + currentTimeMillis
                + StringUtils.subStringUrl(RequestCodeSet.RQ_ADLISTNEW)
                + ProjectConfig.APP_KEY
                )
        // The source string joins, with no separators and in this order, the constant "2", device
        // id, userid, token, timestamp, the part of RQ_ADLISTNEW returned by
        // StringUtils.subStringUrl, and the app key.
        val sign = MD5Utils.string2MD5(sourceString)

        viewModel.getWorkList(
                currentTimeMillis.toString()
                , sign.toString()
                , userid
                , token
                , id
                , pageno.toString()
                , pagesize.toString()
        )
    }


    private fun initRefresh() {
        val materialHeader = MaterialHeader(activity)
        activity?.let {
            materialHeader.setColorSchemeColors(ContextCompat.getColor(it, com.landanex.lib_common.R.color.color_refresh))
        }
        dataBinding.swipeRefresh.setRefreshHeader(materialHeader)

        dataBinding.swipeRefresh.setOnRefreshListener {
            isRefresh = true
            // Saves the current page before resetting to 1 so a failed refresh can restore it.
            pagenoBeforeRefresh = pageno
            pageno = 1
            getWorkList()

        }

        var bottom = InformationBottomRefreshView(activity)
        dataBinding.swipeRefresh.setRefreshFooter(bottom)
        dataBinding.swipeRefresh.setOnLoadMoreListener {
            isRefresh = false
            // The page is advanced before the request; the observer steps it back if that page is
            // empty or fails.
            pageno += 1
            getWorkList()


        }
    }

    private fun initRecyclerViewMoneyTab() {
        dataBinding.rlWork.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            // The callback receives a holder and position and attaches the tap handler to that
            // row; apptemplate 2 opens the CPA screen and any other value the CPL screen.
            moneyItemAdapter = MoneyItemAdapter(activity, list, object : MoneyItemAdapter.OnClickListener {
                override fun invoke(holder: MoneyItemAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        if (list[position].apptemplate == 2L) ModuleWorkApi.navToCPAWorkActivity(list[position].adid)
                        else ModuleWorkApi.navToCPLWorkActivity(
                                list[position].adid
                        )
                    }
                }
            })
            adapter = moneyItemAdapter
        }
    }

    override fun getParams() {
        arguments?.let {
            // Because of the string template, a missing id argument becomes the text "null" rather
            // than an empty string.
            id = "${it.getString(ARG_ID)}"
            enterPosition = it.getInt(ARG_POSITION)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume WorkItemFragment......$id...$enterPosition")
        // Trigger the first load once, shortly after the fragment is shown
        if (isFirstEnter) {
            // The short delay and the isFirstEnter flag give one automatic refresh per fragment
            // instance; autoRefresh runs the refresh listener, which issues the first request.
            Handler().postDelayed({
                dataBinding.swipeRefresh.autoRefresh()
            }, 30)
            isFirstEnter = false
        }
    }
}
