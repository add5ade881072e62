/*
 * Drives a home screen fragment. initView reads the user id and token, builds three lists, and
 * hooks up pull-to-refresh and LiveData observers. While the stored main tab position is 0, each
 * resume asks the view model for home data and a popup, and signs each request with an MD5 of
 * concatenated values. The home-data observer stores the response, refills the lists the adapters
 * were given, and shows or hides the banners. It then caps the award list height and starts a
 * Timer that moves that list forward every 2 seconds on the UI thread. Layout clicks come in
 * through click(view) because the binding's activity variable is this fragment.
 */
package com.valrora.module_homepage.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import coil.load
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.base.BaseFragment
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.dialog.MyDialog
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.homepage.ModuleHomePageApi
import com.landanex.lib_common.export.main.ModuleMainApi
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.export.my.ModuleMyService
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.toHtml
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.DensityUtil
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.orhanobut.logger.Logger
import com.valrora.module_homepage.R
import com.valrora.module_homepage.adapter.DjzAdapter
import com.valrora.module_homepage.adapter.FirstTopActAdapter
import com.valrora.module_homepage.adapter.HotWorkActAdapter
import com.valrora.module_homepage.config.RequestCodeSet
import com.valrora.module_homepage.data.HomePageData
import com.valrora.module_homepage.databinding.FragmentHomePageBinding
import com.valrora.module_homepage.dialog.HomePageDialogUtils
import com.valrora.module_homepage.io.HomePageViewModel

import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

/**
 * Argument keys that newInstance writes into the Bundle and getParams reads back.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

@Route(path = ModuleHomePageApi.ROUTER_HOMEPAGE_HOMEPAGEFRAGMENT)
class HomePageFragment : BaseFragment<FragmentHomePageBinding>() {
    /**
     * Lazy, so the ViewModel is scoped to this fragment and created on first use in startObserve.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(HomePageViewModel::class.java) }
    private var param1: String? = null
    private var param2: String? = null
    lateinit var firstTopActAdapter: FirstTopActAdapter
    lateinit var hotWorkActAdapter: HotWorkActAdapter
    lateinit var djzAdapter: DjzAdapter
    /**
     * These list objects are passed to the adapters in the init methods. Afterwards they change
     * only in place through clear/addAll, so each adapter's notifyDataSetChanged refers to the
     * list it was given.
     */
    var myfunctionLocal = mutableListOf<HomePageData.Myfunction>()
    var indexlistLocal = mutableListOf<HomePageData.Indexlist>()
    var awardlistLocal = mutableListOf<HomePageData.Awardlist>()

    // 首页信息
    lateinit var userinfo: HomePageData.Userinfo
    /**
     * Assigned only in the home-data observer when status is 0. Click handlers that read them
     * depend on such a response having arrived first.
     */
    lateinit var myfunction: List<HomePageData.Myfunction>
    lateinit var indexlist: List<HomePageData.Indexlist>
    lateinit var hotbanner1: List<HomePageData.Hotbanner1>
    lateinit var hotbanner2: List<HomePageData.Hotbanner1>
    lateinit var awardlist: List<HomePageData.Awardlist>

    /**
     * Filled by getUserData during initView. Every signing method concatenates both values, so
     * they must be set before any request.
     */
    lateinit var userid: String
    lateinit var token: String

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_home_page
    }

    /**
     * The order matters. The user data is read before the observers can trigger requests, and the
     * adapters exist before startObserve, whose home-data observer calls notifyDataSetChanged on
     * them.
     */
    override fun initView() {
        dataBinding.activity = this
        dataBinding.loading.ctlLoading.visibility = View.VISIBLE

        // 沉浸式标题栏
        ImmersionBar.setTitleBar(this@HomePageFragment, dataBinding.toolbar)


        // 背景
        setBg()

        // 用户参数
        getUserData()

        // 初始化控件
        initRecyclerTopAct()
        initRecyclerHotWork()
        initRecyclerDjz()

        // 观察
        startObserve()

        // 动态设置状态栏透明
        setViewBgAlpha()

        Logger.d("HomePageFragment initView")
    }

    /**
     * 滑动控制状态栏透明度
     */
    private fun setViewBgAlpha() {
        // The header background starts fully transparent and fades in as the scroll view moves
        // down.
        dataBinding.viewTopBg.alpha = 0f
        dataBinding.nsView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val alpha = min(scrollY, 150).div(150f)
            dataBinding.viewTopBg.alpha = alpha
        }
    }

    override fun onResume() {
        super.onResume()
        // Data and the popup load only while the stored main tab position is 0; a missing value
        // reads as 0.
        val tabPosition = MMKVUtils.getInt(ProjectConfig.MKKV_MAIN_TAB_POSITION)
        if (tabPosition == 0) {
            getBaseInfo()
            getDialog()
        }
        Logger.d("onResume HomePageFragment...${tabPosition}")
    }

    override fun onDestroyView() {
        // The roll's timer thread ends with the view; a new view's data load starts it again.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun startObserve() {
        // 下拉刷新
        dataBinding.refresh.setColorSchemeResources(com.landanex.lib_common.R.color.color_refresh)
        // A pull-to-refresh re-requests only the home data, not the popup. finishLoading stops the
        // spinner on either the data or the error callback.
        dataBinding.refresh.setOnRefreshListener {
            getBaseInfo()
        }


        // A request failure shows its message and clears both the loading overlay and the refresh
        // spinner.
        viewModel.errorLiveData.observe(this, Observer {
            it.message.toString().toast()

            finishLoading()
        })

        // Status 0 closes the dialog kept in alertMyDialog, so the bindOnline dialog callback must
        // have stored it first. The message is shown whatever the status.
        viewModel.bindOnlineDataLiveData.observe(this, Observer {
            if (it.status == 0) {
                alertMyDialog.dismiss()
            }
            it.msg.toast()
        })

        // The popup appears only when status is 0 and data.first is 1. Tapping it routes to the
        // target in data.click.
        viewModel.homePageDialogDataLiveData.observe(this, Observer {
            if (it.status == 0) {
                if (it.data.first == 1) {
                    HomePageDialogUtils.actDialog(activity, it.data.imgurl, it.data.imgwidth, it.data.imgheight, object : HomePageDialogUtils.DialogClickCallBack {
                        override fun click() {
                            ModuleAllApi.navToAnyActivity(it.data.click)
                        }
                    })
                }
            }
        })

        // 信息回调
        viewModel.homePageDataLiveData.observe(this, Observer {
            // Loading ends before the status check, so the spinner also stops for a non-zero
            // status.
            finishLoading()
            if (it.status == 0) {
                userinfo = it.data.userinfo
                myfunction = it.data.myfunction
                indexlist = it.data.indexlist
                hotbanner1 = it.data.hotbanner1
                hotbanner2 = it.data.hotbanner2
                awardlist = it.data.awardlist


                // header
                val loader = coil.Coil.imageLoader(dataBinding.rivHead.context)
                val builder = ImageRequest.Builder(dataBinding.rivHead.context)
                    .data(userinfo.headimg)
                    .target(dataBinding.rivHead)
                builder.crossfade(true)
                builder.transformations(RoundedCornersTransformation(90f, 90f, 90f, 90f))
                loader.enqueue(builder.build())

                dataBinding.tvMoney.text = userinfo.totalmoney
                dataBinding.tvMoney.setCustomTypeFace()
                dataBinding.tvYuan.setCustomTypeFace()




                // An empty dbimgurl hides the whole VIP block; otherwise the image is loaded into
                // ivVip.
                if (userinfo.dbimgurl.isEmpty()) {
                    dataBinding.ctlVip.visibility = View.GONE
                } else {
                    dataBinding.ctlVip.visibility = View.VISIBLE
                    dataBinding.ivVip.load(userinfo.dbimgurl)
                }

                // When userinfo.first is 1, the bind dialog opens. Its callback stores the dialog
                // and then sends bindOnline, which lets the bind observer dismiss it later.
                if (userinfo.first == 1) {
                    activity?.let {
                        HomePageDialogUtils.bindOnline(it, object : HomePageDialogUtils.CallBack {
                            override fun bindOnline(ruserId: String, alertDialog: MyDialog) {
                                alertMyDialog = alertDialog
                                bindOnline(ruserId)
                            }
                        });
                    }
                }

                // 上方操作按钮
                myfunctionLocal.clear()
                myfunctionLocal.addAll(myfunction)

                // The top action grid is hidden when the list is empty. The adapter is notified
                // only when there are items to show.
                if (myfunctionLocal.size > 0) {
                    dataBinding.ctlTopAct.visibility = View.VISIBLE
                    firstTopActAdapter.notifyDataSetChanged()
                } else {
                    dataBinding.ctlTopAct.visibility = View.GONE
                }

                // 精选任务
                indexlistLocal.clear()
                indexlistLocal.addAll(indexlist)
                hotWorkActAdapter.notifyDataSetChanged()

                // 第三方Banner
                if (!hotbanner1.isEmpty() && hotbanner1[0].imgurl.length > 0) {
                    dataBinding.ctlThree.visibility = View.VISIBLE
                    val width = DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 24)
                    val height = width * 52 / 351
                    dataBinding.ivThree.load(hotbanner1[0].imgurl, width, height)
                } else {
                    dataBinding.ctlThree.visibility = View.GONE
                }

                // One item fills ivOne and two items fill both halves. Each half is (screen width
                // − 35 dp)/2 wide, with height at 86/170 of that. For example, (1080 − 105)/2 =
                // 487 and 487*86/170 = 246. Zero items, or more than two, hide both images.
                if (!hotbanner2.isEmpty() && hotbanner2.size == 1) {
                    dataBinding.ivOne.visibility = View.VISIBLE
                    dataBinding.ivTwo.visibility = View.GONE

                    val width = (DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 35)) / 2
                    val height = width * 86 / 170

                    dataBinding.ivOne.load(hotbanner2[0].imgurl, width, height)
                } else if (!hotbanner2.isEmpty() && hotbanner2.size == 2) {
                    dataBinding.ivOne.visibility = View.VISIBLE
                    dataBinding.ivTwo.visibility = View.VISIBLE

                    val width = (DensityUtil.getWidth(activity) - DensityUtil.dip2px(activity, 35)) / 2
                    val height = width * 86 / 170

                    dataBinding.ivOne.load(hotbanner2[0].imgurl, width, height)
                    dataBinding.ivTwo.load(hotbanner2[1].imgurl, width, height)
                } else {
                    dataBinding.ivOne.visibility = View.GONE
                    dataBinding.ivTwo.visibility = View.GONE
                }

                // Banner 集合
                if (hotbanner1.isEmpty() && hotbanner2.isEmpty()) {
                    dataBinding.ctlBanner.visibility = View.GONE
                } else {
                    dataBinding.ctlBanner.visibility = View.VISIBLE
                }


                // 本周内累计提现
                val totalchange = if (userinfo.totalchange.isEmpty()) "0" else userinfo.totalchange
                dataBinding.tvLjTx.text = "本周累计提现  <font color='#ff6261'>¥$totalchange</font>".toHtml()


                // 大家赚
                awardlistLocal.clear()
                awardlistLocal.addAll(awardlist)
                djzAdapter.notifyDataSetChanged()


                // 大家赚列表高度与轮播
                setAdapterHeight()

            }
        })
    }

    /**
     * Shared by the success and error paths so neither the overlay nor the spinner stays on.
     */
    private fun finishLoading() {
        dataBinding.loading.ctlLoading.visibility = View.GONE
        dataBinding.refresh.isRefreshing = false
    }

    // 初始化参数
    private fun getUserData() {
        userid = UserDataUtils.getUserId().toString()
        token = UserDataUtils.getToken()
    }

    // 获取首页数据
    private fun getBaseInfo() {
        // The sign is the MD5 of a fixed prefix, device id, user id, token, millisecond timestamp,
        // request path and app key, concatenated in that order. The same timestamp is sent with
        // the request. getDialog and bindOnline differ from this method only in the path they pass
        // to subStringUrl.
        val timestamp = System.currentTimeMillis()
        val sign = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + timestamp + StringUtils
            .subStringUrl(RequestCodeSet.RQ_INDEXINFONEW) + ProjectConfig.APP_KEY
        val string2MD5 = MD5Utils.string2MD5(sign)

        viewModel.getHomePageData(timestamp.toString(), string2MD5.toString(), userid, token)
    }

    // 获取首页弹窗
    private fun getDialog() {
        val timestamp = System.currentTimeMillis()
        val sign = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + timestamp + StringUtils
            .subStringUrl(RequestCodeSet.RQ_ALERT_DIALOG) + ProjectConfig.APP_KEY
        val string2MD5 = MD5Utils.string2MD5(sign)

        viewModel.getHomeDialog(timestamp.toString(), string2MD5.toString(), userid, token)
    }

    // 绑定关系
    lateinit var alertMyDialog: MyDialog
    /**
     * Called from the bind dialog callback with the id the user entered. The result arrives in
     * bindOnlineDataLiveData.
     */
    internal fun bindOnline(ruserid: String) {
        val timestamp = System.currentTimeMillis()
        val sign = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + timestamp + StringUtils
            .subStringUrl(RequestCodeSet.RQ_BIND_ONLINE) + ProjectConfig.APP_KEY
        val string2MD5 = MD5Utils.string2MD5(sign)

        viewModel.bindOnline(timestamp.toString(), string2MD5.toString(), userid, token, ruserid)
    }

    /**
     * 初始化精选任务列表
     */
    private fun initRecyclerHotWork() {
        // A two-column grid with nested scrolling off, because it sits inside the nsView scroll
        // view. The adapter's callback hands over each holder and position, and the click listener
        // is attached there.
        dataBinding.rlvJxrw.let {
            it.layoutManager = GridLayoutManager(activity, 2)
            it.isNestedScrollingEnabled = false
            hotWorkActAdapter = HotWorkActAdapter(activity, indexlistLocal, object : HotWorkActAdapter.OnClickListener {
                override fun invoke(holder: HotWorkActAdapter.ViewHolder?, position: Int) {
                    holder!!.itemView.setOnClickListener {
                        // Only entries with apptemplate 1 navigate; taps on other entries do
                        // nothing.
                        if (indexlistLocal.get(position).apptemplate == 1) {
                            ModuleWorkApi.navToCPLWorkActivity(indexlist[position].adid)
                        }
                    }
                }
            })
            it.adapter = hotWorkActAdapter;
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * 初始化顶部按钮
     */
    private fun initRecyclerTopAct() {
        // The four-column grid of top actions. Each tap routes the item's click value through
        // ModuleAllApi.
        dataBinding.rlAct.let {
            it.layoutManager = GridLayoutManager(activity, 4)
            it.isNestedScrollingEnabled = false
            firstTopActAdapter = FirstTopActAdapter(activity, myfunctionLocal, object : FirstTopActAdapter.OnClickListener {
                override fun invoke(holder: FirstTopActAdapter.ViewHolder?, position: Int) {
                    holder!!.itemView.setOnClickListener {
                        ModuleAllApi.navToAnyActivity(myfunctionLocal[position].click)
                    }
                }
            })
            it.adapter = firstTopActAdapter
        }
    }

    /**
     * 大家赚轮播定时器
     */
    private var timer: Timer? = Timer()

    /**
     * 初始化大家赚列表
     */
    private fun initRecyclerDjz() {
        // A vertical list whose click callback does nothing. The posted check waits for a layout
        // pass so the first child has a height.
        dataBinding.rlDjz.let {
            it.layoutManager =
                LinearLayoutManager(activity, GridLayoutManager.VERTICAL, false)
            it.isNestedScrollingEnabled = false
            djzAdapter = DjzAdapter(activity, awardlistLocal, object : DjzAdapter.OnClickListener {
                override fun invoke(holder: DjzAdapter.ViewHolder?, position: Int) {
                }
            })
            it.adapter = djzAdapter

            // 获取item
            dataBinding.rlDjz.post(Runnable {
                //                数据数量超过三条固定高度
                if (awardlistLocal.size > 3) {
                    val view = it.getChildAt(0)
                    if (view != null) {
                        val height = view.getHeight() * 3
                        val layoutParams = it.getLayoutParams()
                        layoutParams.height = height
                        it.setLayoutParams(layoutParams)//重置RecycleView的高度
                    }
                }
            })
        }
    }

    /**
     * Repeats the three-row cap after new data. viewDjz copies rlDjz's height at the moment of
     * this call, which is before the posted resize runs. The roll then restarts.
     */
    private fun setAdapterHeight() {
        //获取item
        dataBinding.rlDjz.post(Runnable {
            //数据数量超过三条固定高度
            if (awardlistLocal.size > 3) {
                val view = dataBinding.rlDjz.getChildAt(0)
                if (view != null) {
                    val height = view.getHeight() * 3
                    val layoutParams = dataBinding.rlDjz.getLayoutParams()
                    layoutParams.height = height
                    dataBinding.rlDjz.setLayoutParams(layoutParams)//重置RecycleView的高度
                }
            }
        })

        val lps = dataBinding.viewDjz.layoutParams
        lps.height = dataBinding.rlDjz.height
        dataBinding.viewDjz.layoutParams = lps

        startRoll()
    }

    /**
     * firstVisibleItemPosition counts roll ticks rather than being read from the layout manager.
     * mToPosition and mShouldScroll are set only in the third branch of smoothMoveToPosition.
     */
    var mToPosition = 0
    var mShouldScroll = false
    var firstVisibleItemPosition = 0;

    //1秒后开始，每2秒滚动到下一条
    private fun startRoll() {
        // Cancelling first keeps a single roll timer per refresh. TimerTask runs on a background
        // thread, so list work is posted with runOnUiThread and skipped when the fragment has no
        // activity.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    if (awardlistLocal.size > 0) {
                        // The target wraps by the list size. For example, with 5 items the counter
                        // 0 gives target 1, and counter 4 gives target 0, which scrolls back to
                        // the top.
                        val position = (firstVisibleItemPosition + 1) % (awardlistLocal.size);
                        smoothMoveToPosition(dataBinding.rlDjz, position)
                        firstVisibleItemPosition++;
                    }
                }
            }
        }, 1000, 2000)
    }

    /**
     * The target is compared with the laid-out children. Before the first visible item, or after
     * the last, it uses smoothScrollToPosition. When the target is on screen, it scrolls by that
     * child's top so the child lands at the top. For example, with items 2 to 4 visible and target
     * 3, the offset is child 1's top.
     */
    fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        var firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        var lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            //第一种可能:跳转位置在第一个可见项之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //第二种可能:跳转位置在第一个可见项之后，且已经显示在当前屏幕
            var movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                var top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Builds the fragment with both strings in its arguments, which getParams later copies into
     * param1 and param2.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomePageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Leaves both params null when no arguments were set.
     */
    override fun getParams() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * 按钮点击
     */
    fun click(view: View) {
        when (view.id) {
            //客服
            R.id.ll_kf -> {
                getContactService()
            }
            R.id.ll_news -> {
                ModuleWebApi.navToH5Activity(ProjectConfig.BASE_URL + "/Pages/mymessage/index.aspx")
            }
            R.id.tv_tx -> {
                ModuleMyApi.navToWithdrawActivity()
            }
            R.id.tv_detail -> {
                ModuleWebApi.navToH5Activity(ProjectConfig.BASE_URL + "/Pages/amountdetails/index.aspx")
            }
            R.id.iv_vip -> {
                ModuleAllApi.navToAnyActivity(userinfo.dbclick)
            }
            R.id.tv_more_work -> {
                ModuleMainApi.navToSpecifyMainActivity(1, 0)
            }
            R.id.iv_three -> {
                if (!hotbanner1.isEmpty()) {
                    ModuleAllApi.navToAnyActivity(hotbanner1[0].click)
                }
            }
            R.id.iv_one -> {
                if (!hotbanner2.isEmpty()) {
                    ModuleAllApi.navToAnyActivity(hotbanner2[0].click)
                }
            }
            R.id.iv_two -> {
                if (!hotbanner2.isEmpty()) {
                    ModuleAllApi.navToAnyActivity(hotbanner2[1].click)
                }
            }
        }
    }


    /**
     * 调用联系客服
     */
    private fun getContactService() {
        // Looks up the contact service by route path and casts it to ModuleMyService. It is
        // invoked only while an activity is attached.
        val service = ARouter.getInstance().build(ModuleMyApi.ROUTER_MY_CALLBACK).navigation() as ModuleMyService
        activity?.let { service.selectContactService(it) }
    }

    /**
     * Gives three views solid backgrounds with rounded corners, passing the corner radii as an
     * array.
     */
    private fun setBg() {

        // 气泡
        dataBinding.tvTx.setBackCornersSolid(Color.parseColor("#FFFFDC71"), floatArrayOf(90f, 90f, 90f, 90f))

        // 明细
        dataBinding.ctlMx.setBackCornersSolid(Color.parseColor("#E0FFFFFF"), floatArrayOf(30f, 30f, 30f, 30f))

        // 大家赚
        dataBinding.ctlDjz.setBackCornersSolid(Color.parseColor("#FFEDE6FF"), floatArrayOf(30f, 30f, 30f, 30f))
    }

}
