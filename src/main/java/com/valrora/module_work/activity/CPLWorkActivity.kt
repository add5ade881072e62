/*
 * Shows the detail screen for one task picked by adid. It fetches the detail through
 * WorkViewModel, fills the header, account, banner and bottom action area from the returned ADInfo
 * and ButInfo, and builds reward tabs with a matching ViewPager2 of fragments. Every request is
 * signed with an MD5 keycode built from the device id, user id, token, current time, a request
 * path and the app key. onResume starts the detail load, so the observers wired in initView always
 * exist before the first answer. The first answer builds the pages, and later answers only refresh
 * the visible one. Bottom buttons download and install the APK, open or uninstall the app, or
 * claim the reward, and a floating window, hidden again on every resume, also offers the claim.
 */
package com.valrora.module_work.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.adapter.ViewPagerAdapter
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.floatwindow.FloatWindowCallBack
import com.landanex.lib_common.export.floatwindow.ModuleFloatWindowApi
import com.landanex.lib_common.export.my.ModuleMyService
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.setBackCornersStroke
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.ext.toHtml
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.DensityUtil
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.download.ApkInstaller
import com.landanex.lib_common.utils.download.DownLoadUtils
import com.liulishuo.okdownload.StatusUtil
import com.orhanobut.logger.Logger
import com.valrora.module_work.R
import com.valrora.module_work.adapter.CPLWorkTabAdapter
import com.valrora.module_work.adapter.MyBindInfoAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.CplWorkDetailData
import com.valrora.module_work.data.MoneyTabData
import com.valrora.module_work.databinding.ActivityCplworkBinding
import com.valrora.module_work.dialog.WorkDialogUtils
import com.valrora.module_work.fragment.ConsumableRewardFragment
import com.valrora.module_work.fragment.ExtraRewardFragment
import com.valrora.module_work.fragment.TaskRewardFragment
import com.valrora.module_work.io.WorkViewModel

import java.io.File

/**
 * 任务详情
 */

@Route(path = "/work/CplWorkActivity")
class CPLWorkActivity : BaseActivity<ActivityCplworkBinding>() {
    /**
     * Task id, filled from the "work_adid" intent extra by the ARouter injector. It stays 0 if the
     * extra is absent, and it is sent as a string with every request.
     */
    @JvmField
    var adid: Long = 0
    private lateinit var cplWorkTabAdapter: CPLWorkTabAdapter

    private val viewModel: WorkViewModel by lazy {
        ViewModelProvider(this).get(WorkViewModel::class.java)
    }

    /**
     * Tab items shown by cplWorkTabAdapter. The adapter is built over this same list, so each
     * detail response clears and refills it in place and then notifies the adapter.
     */
    var tabList: MutableList<MoneyTabData.Data> = mutableListOf()

    /**
     * Set only by a successful detail response. The click handlers and the float-window callback
     * read these, so they must not run before that first response or the lateinit access throws.
     */
    private lateinit var adInfo: CplWorkDetailData.ADInfo
    private lateinit var butInfo: CplWorkDetailData.ButInfo

    /**
     * True until the first successful detail response builds the fragments. Afterwards, responses
     * refresh the visible page instead of rebuilding the pages.
     */
    private var isFirstEnter = true

    /**
     * Pages of viewpagerWork, one per tab, in the order tabList had when setVp ran. It is indexed
     * by the pager's current item.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    override fun setLayoutResourceID(): Int {
        return R.layout.activity_cplwork
    }

    /**
     * Order matters: startObserve registers the observers and the refresh listener before any load
     * can answer. The load itself starts from onResume, so only the loading overlay is shown here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolbar()
        setBg()
        initRecyclerViewMoneyTab()
        startObserve()
        startLoading()
    }

    private fun startLoading() {
        dataBinding.loading.ctlLoading.visibility = View.VISIBLE
    }

    /**
     * Called by both the success and the error observers, so neither the overlay nor the
     * pull-to-refresh spinner stays up after a response.
     */
    private fun finishLoading() {
        dataBinding.loading.ctlLoading.visibility = View.GONE
        dataBinding.refresh.isRefreshing = false

    }

    private fun startObserve() {
        dataBinding.refresh.setColorSchemeResources(com.landanex.lib_common.R.color.color_refresh)
        dataBinding.refresh.setOnRefreshListener {
            getBaseData(adid.toString())
        }
        viewModel.errorLiveData.observe(this) {
            it.message.toString().toast()
            finishLoading()
        }
        viewModel.workErrorLiveData.observe(this) {
            it.message.toString().toast()
            finishLoading()
        }
        // Status 0 means the claim succeeded: it shows the amount and reloads the detail so the
        // claim button and the reward pages reflect the new state. Any other status toasts the
        // server message.
        viewModel.awardDataLiveData.observe(this) {
            if(it.status==0){
                WorkDialogUtils.cplGetMoneySuccess(it.data.info.money,this)
                getBaseData(adid.toString())
            }else{
                it.msg.toast()
            }

        }

        // Main render path. It runs on every detail response, including those from onResume,
        // pull-to-refresh and after a claim, so each view is set both ways (shown and hidden)
        // rather than only once.
        viewModel.cplWorkDetailLiveData.observe(this) {
            finishLoading()

            if (it.status == 0) {
                adInfo = it.data.ADInfo
                butInfo = it.data.ButInfo

                //头像
                dataBinding.rivWork.load(adInfo.imgUrl)

                if(adInfo.edition.isNotEmpty()){
                    dataBinding.tvEditor.visibility= View.VISIBLE
                    dataBinding.tvEditor.text=adInfo.edition
                    dataBinding.tvEditor.setBackCornersSolid(Color.parseColor("#FFEFE9FF"), floatArrayOf(10f.dpToPx(this),0f.dpToPx(this),5f.dpToPx(this),0f.dpToPx(this)))
                }else{
                    dataBinding.tvEditor.visibility= View.GONE
                }
                //商品名称
                dataBinding.tvWorkName.text = adInfo.adname
                //价格
                dataBinding.tvPrice.text = "${adInfo.displayMoney}元"
                dataBinding.tvPrice.setCustomTypeFace()
                //任务剩余天数
                dataBinding.tvLeftDay.text = "${adInfo.remainday}天"

                // uStatus 0 shows the not-registered texts and the HTML playData. Any other value
                // shows the account id and the showMsg grid.
                if (adInfo.uStatus == 0) {//0.未注册
                    dataBinding.tvPlayInfo.text = "尚未注册"
                    dataBinding.tvPlayId.text = "(账号ID：暂无）"
                    dataBinding.tvTitleNoDown.visibility = View.VISIBLE
                    dataBinding.tvDesNoDown.visibility = View.VISIBLE
                    dataBinding.tvDesNoDown.text = adInfo.playData.toHtml()
                    dataBinding.rvBinginfo.visibility = View.GONE
                } else {
                    dataBinding.tvPlayInfo.text = "试玩信息"
                    dataBinding.tvPlayId.text = "(账号ID：${adInfo.merid}）"
                    dataBinding.tvTitleNoDown.visibility = View.GONE
                    dataBinding.tvDesNoDown.visibility = View.GONE
                    dataBinding.rvBinginfo.visibility = View.VISIBLE
                    setBindInfoRecycler(adInfo.showMsg)
                }

                //试玩信息中提示语
                dataBinding.tvBindinfoTip.text = "[提示]${adInfo.playremain}".toHtml()

                //首页图
                if (adInfo.pimgurl.isNotEmpty()) {
                    dataBinding.ctlBanner.visibility = View.VISIBLE
                    // The banner keeps a 351:67 ratio across the screen width minus 24dp. For
                    // example, a 1080px screen at density 3 gives width 1080-72=1008 and height
                    // 1008*67/351=192 with integer division.
                    val width = DensityUtil.getWidth(this) - DensityUtil.dip2px(this, 24)
                    val height = width * 67 / 351
                    dataBinding.ivBanner.load(adInfo.pimgurl, width, height)
                } else {
                    dataBinding.ctlBanner.visibility = View.GONE
                }
                // Cached for click(), which uses it together with isbind to choose between
                // uninstalling and opening the app.
                appInstalled = AppUtils.isAppInstalled(this, adInfo.pagename)
                Logger.d("appInstalled:$appInstalled")
                // Reset before the branches because the buttontype 3 branch disables it, and the
                // same view is reused on the next load.
                dataBinding.tvStartWork.isEnabled = true
                //试玩期信息
                if (butInfo.isshow == 1) {
                    dataBinding.ctlBottom.visibility = View.VISIBLE
                    // When isbind is 0 and the package is already installed, the start button asks
                    // for an uninstall and reinstall, and tapping it in click() uninstalls.
                    // buttonname is not applied in this branch.
                    if (butInfo.isbind == 0 && appInstalled) {
                        dataBinding.ctlBottom.visibility = View.VISIBLE
                        dataBinding.tvStartWork.visibility = View.VISIBLE
                        dataBinding.tvGetMoney.visibility = View.GONE
                        dataBinding.llDownload.visibility = View.GONE
                        dataBinding.tvStartWork.setBackgroundResource(com.landanex.lib_common.R.drawable.shape_common_jb)
                        dataBinding.tvStartWork.text = "请卸载老版本，重新安装领取奖励"
                        dataBinding.tvStartWork.isEnabled = true

                    } else {
                        // buttontype 3 shows the start button greyed and disabled, with the other
                        // actions hidden.
                        if (butInfo.buttontype == 3) {
                            dataBinding.tvStartWork.visibility = View.VISIBLE
                            dataBinding.tvGetMoney.visibility = View.GONE
                            dataBinding.llDownload.visibility = View.GONE

                            dataBinding.tvStartWork.setBackCornersSolid(Color.parseColor("#668B8989"), floatArrayOf(90f.dpToPx(this),90f.dpToPx(this),90f.dpToPx(this),90f.dpToPx(this)))
                            dataBinding.tvStartWork.isEnabled = false
                         } else {
                            dataBinding.tvStartWork.isEnabled = true
                            // Bound and installed: the start and claim buttons both show, with the
                            // claim button greyed while isaward is 0. Otherwise only the download
                            // bar shows.
                            if (butInfo.isbind == 1 && appInstalled) {
                                dataBinding.tvStartWork.visibility = View.VISIBLE
                                dataBinding.tvGetMoney.visibility = View.VISIBLE
                                dataBinding.llDownload.visibility = View.GONE
                                if (butInfo.isaward == 0) {
                                    dataBinding.tvGetMoney.setBackCornersSolid(Color.parseColor("#FFF7F7F7"), floatArrayOf(90f.dpToPx(this), 90f.dpToPx(this), 90f.dpToPx(this), 90f.dpToPx(this)))
                                    dataBinding.tvGetMoney.setTextColor(Color.parseColor("#FFBDBDBD"))
                                } else {
                                    dataBinding.tvGetMoney.setBackgroundResource(com.landanex.lib_common.R.drawable.shape_common_jb)
                                    dataBinding.tvGetMoney.setTextColor(Color.parseColor("#FFFFFFFF"))
                                }
                            } else {
                                dataBinding.tvStartWork.visibility = View.GONE
                                dataBinding.tvGetMoney.visibility = View.GONE
                                dataBinding.llDownload.visibility = View.VISIBLE
                            }
                        }
                        dataBinding.tvStartWork.text = butInfo.buttonname
                    }
                    // Same file name and folder as click() uses, so both find the same download.
                    // For example, appurlid 42 gives valrora_42.apk under
                    // externalCacheDir/valrora.
                    var name = "valrora_" + butInfo.appurlid.toString() + ".apk"
                    var dir = externalCacheDir.toString() + File.separator + "valrora"
                    val status = StatusUtil.getStatus(butInfo.downurl, dir, name)
                    // A download still running from earlier gets its progress callbacks
                    // reattached, so the bar keeps updating after a reload.
                    if (status == StatusUtil.Status.RUNNING) {
                        downLoadApp(name, dir, butInfo.downurl, dataBinding.tvProgressDown)
                    }
                } else {
                    dataBinding.ctlBottom.visibility = View.GONE
                }

                // Tabs come in the fixed order task, consumption, extra, and only the task tab is
                // created checked. For example, istask 1, ispay 0, isextra 1 gives two tabs of
                // types 1 and 3 and a two-column grid.
                tabList.clear()
                if (adInfo.istask == 1) {
                    tabList.add(MoneyTabData.Data("任务奖励", 1, true))
                }
                if (adInfo.ispay == 1) {
                    tabList.add(MoneyTabData.Data("消耗奖励", 2, false))
                }
                if (adInfo.isextra == 1) {
                    tabList.add(MoneyTabData.Data("额外奖励", 3, false))
                }
                // The column count equals the tab count, so the tabs share one row. With no tabs,
                // the grid is left as it was.
                if (tabList.size != 0) {
                    dataBinding.rlWorkTab.layoutManager = GridLayoutManager(this, tabList.size)
                    cplWorkTabAdapter.notifyDataSetChanged()
                }

                // Later responses keep the existing fragments: the tab checks follow the current
                // page, and only that page's fragment reloads its data.
                if (isFirstEnter) {
                    isFirstEnter = false
                    setVp()
                } else {
                    if (fragments.size != 0) {
                        tabList.forEachIndexed { index, data ->
                            data.isCheck = dataBinding.viewpagerWork.currentItem == index
                        }
                        cplWorkTabAdapter.notifyDataSetChanged()
                        dataBinding.viewpagerWork.setCurrentItem(dataBinding.viewpagerWork.currentItem,false)
                        when (val fragment = fragments[dataBinding.viewpagerWork.currentItem]) {
                            is TaskRewardFragment ->{
                                fragment.refreshData()
                            }
                            is ConsumableRewardFragment -> {
                                fragment.refreshData()
                            }
                            is ExtraRewardFragment -> {
                                fragment.refreshData()
                            }
                        }
                    }

                }
                // Shown on every successful load while isgametip is 1. Confirming it sends
                // setUpTip for this task.
                if (adInfo.isgametip == 1) {
                    WorkDialogUtils.cplWorkTopUpTip(this, object : WorkDialogUtils.CallBack {
                        override fun callback() {
                            setUpTip(adid.toString())
                        }
                    })
                }

                // Runs once per activity instance: the error tip dialog and the float window are
                // set up only after the first successful load.
                if(isFirstErrorTip){
                    isFirstErrorTip=false
                    if(adInfo.iserrorfloat==1){

                        WorkDialogUtils.cplBindInfoTip(this,adInfo.errorfloattitle,adInfo.errorfloatsubtitle,adInfo.errorfloatdetail)
                    }

                    //悬浮窗显示一次
                    val navToFloatWindowService = ModuleFloatWindowApi.navToFloatWindowService()
                    // The float's click reads butInfo at click time, so it sees the result of the
                    // latest load, because butInfo is reassigned on each response.
                    navToFloatWindowService?.showGetMoneyFloat(this,"cpl_work_float",object : FloatWindowCallBack{
                        override fun click() {
                            if (butInfo.isaward == 0) {
                                "暂无奖励可领取".toast()
                            } else {
                                getAward(adid.toString())
                            }
                        }
                    })
                }



            }
        }
    }

    private var isFirstErrorTip=true
    /**
     * Refreshed on each detail response and false until then.
     */
    private var appInstalled=false
    /**
     * Starts or resumes the DownLoadUtils download of url into path/apkName and drives the
     * progress bar. On success it installs the file only after checking that the task is COMPLETED
     * and the file exists.
     */
    private fun downLoadApp(apkName: String, path: String, url: String, tv: TextView) {
        DownLoadUtils.downLoadFile(apkName, path, url, object : DownLoadUtils.DownLoadCallBack {
            override fun downLoadProgress(progress: Int) {
                dataBinding.tvProgressDown.text = "${progress}%"
                // At 50% or more the percentage text turns white, and below that it stays grey.
                // For example, 49 shows grey and 50 shows white.
                if(progress>=50){
                    dataBinding.tvProgressDown.setTextColor(Color.parseColor("#FFFFFFFF"))
                }else{
                    dataBinding.tvProgressDown.setTextColor(Color.parseColor("#FFBDBDBD"))
                }
                dataBinding.progressBarDown.progress = progress
                dataBinding.tvDownTip.visibility = View.VISIBLE
                dataBinding.tvDownTip.setBackCornersSolid(Color.parseColor("#99000000"), floatArrayOf(0f.dpToPx(this@CPLWorkActivity),0f.dpToPx(this@CPLWorkActivity),0f.dpToPx(this@CPLWorkActivity),0f.dpToPx(this@CPLWorkActivity)))
                // Replaces the plain HTML tip set in setBg with the StringUtils.matcherSearchTitle
                // result for the warning sentence.
                dataBinding.tvDownTip.text =
                    StringUtils.matcherSearchTitle(Color.parseColor("#FFCD59"), "安装时请选择继续安装，不要选择“应用商店安装”或“升级安装”，否则无法获得奖励！", "不要选择“应用商店安装”或“升级安装”，否则无法获得奖励！")
            }

            override fun downLoadSuccess() {
                dataBinding.tvDownTip.visibility = View.GONE
                dataBinding.tvProgressDown.text = "立即安装"
                // Re-enables the three download views that click() disabled when the tap started
                // the download.
                dataBinding.rlProgress.isEnabled = true
                dataBinding.progressBarDown.isEnabled = true
                dataBinding.tvProgressDown.isEnabled = true
                dataBinding.tvProgressDown.setTextColor(Color.parseColor("#FFFFFFFF"))

                val status = StatusUtil.getStatus(butInfo.downurl, path, apkName)
                val file = File(path + File.separator + apkName)
                Logger.i("down:....completed...$status....${file.exists()}...${path}...${apkName}")
                if (status == StatusUtil.Status.COMPLETED && file.exists()) {
                    ApkInstaller.installApk(this@CPLWorkActivity, File(path + File.separator + apkName))
                }
            }

            override fun downLoadFail() {
                "下载失败,请使用手机浏览器下载".toast()
            }
        })
    }

    /**
     * Two-column grid of showMsg strings. A new adapter is set on every load that has a registered
     * account.
     */
    private fun setBindInfoRecycler(showMsg: List<String>) {
        dataBinding.rvBinginfo.layoutManager = GridLayoutManager(this, 2)
        dataBinding.rvBinginfo.adapter = MyBindInfoAdapter(this, showMsg, object : MyBindInfoAdapter.OnClickListener {
            override fun invoke(holder: MyBindInfoAdapter.ViewHolder, position: Int) {
            }
        })
    }


    /**
     * Reloads the detail every time the screen comes back, for example after installing or leaving
     * the task app. It also hides the float window set up by the detail observer.
     */
    override fun onResume() {
        super.onResume()
        getBaseData(adid.toString())
        //隐藏悬浮窗
        val navToFloatWindowService = ModuleFloatWindowApi.navToFloatWindowService()
        if (navToFloatWindowService != null) {
            if(navToFloatWindowService.isShowing("cpl_work_float")){
                navToFloatWindowService.hide("cpl_work_float")
            }

        }
    }

    /**
     * keycode is the MD5 of "2", device id, user id, token, time, the path cut from
     * RQ_AWALL_ADDETAIL and APP_KEY, joined in that order. The same time value is sent as time so
     * that both match.
     */
    private fun getBaseData(adid: String) {
        val timeMillis = System.currentTimeMillis()
        val subStringUrl = StringUtils.subStringUrl(RequestCodeSet.RQ_AWALL_ADDETAIL)
        val encryption = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken() + timeMillis + subStringUrl + ProjectConfig.APP_KEY
        val md5 = MD5Utils.string2MD5(encryption)
        viewModel.getCplWorkDetail(
            time = timeMillis.toString(),
            keycode = md5.toString(),
            userid = getUserid(),
            token = getToken(),
            adid = adid
        )
    }

    /**
     * Signed like getBaseData but over RQ_UP_TIP. Called when the top-up tip dialog is confirmed.
     */
    fun setUpTip(adid: String) {
        val currentTime = System.currentTimeMillis()
        val subStringUrl = StringUtils.subStringUrl(RequestCodeSet.RQ_UP_TIP)
        val encryption = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken() + currentTime + subStringUrl + ProjectConfig.APP_KEY
        val md5 = MD5Utils.string2MD5(encryption)
        viewModel.setUpTip(time = currentTime.toString(), keycode = md5.toString(), userid = getUserid(), token = getToken(), adid = adid)
    }

    /**
     * Signed the same way over RQ_GET_AWALL_AWARD. The answer arrives in awardDataLiveData.
     */
    fun getAward(adid: String) {
        val currentTime = System.currentTimeMillis()
        val subStringUrl = StringUtils.subStringUrl(RequestCodeSet.RQ_GET_AWALL_AWARD)
        val encryption = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken() + currentTime + subStringUrl + ProjectConfig.APP_KEY
        val md5 = MD5Utils.string2MD5(encryption)
        viewModel.getAward(time = currentTime.toString(), keycode = md5.toString(), userid = getUserid(), token = getToken(), adid = adid)
    }

    /**
     * 下载点击统计
     */
    private fun adDownLoadClick(adid: String, dotype: String, appurlid: String) {
        // This signature also includes adid, appurlid and dotype, between the user id and the
        // token. Callers pass dotype "1" for download taps and "2" for opening the app.
        val currentTime = System.currentTimeMillis()
        val subStringUrl = StringUtils.subStringUrl(RequestCodeSet.RQ_AWALL_ADCLICK)
        val encryption = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + adid + appurlid + dotype + getToken() + currentTime + subStringUrl + ProjectConfig.APP_KEY
        val md5 = MD5Utils.string2MD5(encryption)
        viewModel.adDownLoadClick(time = currentTime.toString(), keycode = md5.toString(), userid = getUserid(), token = getToken(), adid = adid, dotype = dotype, appurlid = appurlid)
    }

    /**
     * Sets the initial shapes and the plain download tip. downLoadProgress later restyles
     * tvDownTip.
     */
    private fun setBg() {
        dataBinding.tvGetMoney.setBackCornersSolid(Color.parseColor("#FFF7F7F7"),floatArrayOf(12f.dpToPx(this),12f.dpToPx(this),12f.dpToPx(this),12f.dpToPx(this)))
        dataBinding.tvDownTip.setBackCornersSolid(Color.parseColor("#99000000"),floatArrayOf(0f.dpToPx(this),0f.dpToPx(this),0f.dpToPx(this),0f.dpToPx(this)))

        dataBinding.ctlPlayInfo.setBackCornersStroke(Color.parseColor("#FFFFFFFF"),1,Color.parseColor("#FFEFEDFF"),floatArrayOf(30f,30f,30f,30f))
        dataBinding.tvDownTip.text = "<font color='#FFFFFFFF'>安装时请选择继续安装，</font><font color='#FBCE62'>不要选择“应用商店安装”或升级安装，否则无法获得奖励！</font>".toHtml()
    }

    private fun setToolbar() {
        initToolbar(dataBinding.bar.toolbar, R.mipmap.img_work_back, true)
        dataBinding.bar.tvTitle.text = "任务详情"
        dataBinding.bar.tvTitle.setTextColor(Color.parseColor("#FF645D8A"))
        dataBinding.bar.ivRight.visibility = View.VISIBLE
        dataBinding.bar.tvRight.visibility = View.VISIBLE
        dataBinding.bar.ivRight.setBackgroundResource(R.mipmap.img_work_kf)
        dataBinding.bar.tvRight.text = "客服"
        dataBinding.bar.tvRight.setTextColor(Color.parseColor("#FF645D8A"))
        dataBinding.bar.toolbar.setBackgroundColor(Color.parseColor("#FFF7F8FA"))
        // Both the icon and the text sit inside llRight, so tapping anywhere in that area opens
        // customer service.
        dataBinding.bar.llRight.setOnClickListener {
            getContactService()
        }
        // Gives the layout a reference to this activity.
        dataBinding.setActivity(this)
    }

    private fun getContactService() {
        // Resolves the service by path and casts it. The cast throws if the path does not lead to
        // a ModuleMyService.
        val service = ARouter.getInstance().build("/my/CallBack").navigation() as ModuleMyService
        service.selectContactService(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status bar takes the toolbar's background color with dark icons.
        ImmersionBar.with(this)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .statusBarColor("#FFF7F8FA")
            .statusBarDarkFont(true)
            .init()
    }


    /**
     * The adapter calls invoke when binding, which attaches the click listener. A tap marks only
     * that tab as checked and jumps the pager without animation, since setVp turns swiping off.
     */
    private fun initRecyclerViewMoneyTab() {
        dataBinding.rlWorkTab.isNestedScrollingEnabled = false
        cplWorkTabAdapter = CPLWorkTabAdapter(
            this,
            tabList, object : CPLWorkTabAdapter.OnClickListener {
                override fun invoke(holder: CPLWorkTabAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        tabList.forEachIndexed { index, data ->
                            data.isCheck = position == index
                        }
                        cplWorkTabAdapter.notifyDataSetChanged()
                        dataBinding.viewpagerWork.setCurrentItem(position, false)
                    }
                }
            })
        dataBinding.rlWorkTab.adapter = cplWorkTabAdapter
    }

    /**
     * Builds one fragment per tab: type 1 is task, 2 is consumption, and any other type is extra,
     * each given adid and type as strings. Runs only on the first successful load.
     */
    private fun setVp() {
        tabList.forEach {
            when (it.type) {
                1 -> {
                    fragments.add(TaskRewardFragment.newInstance(adid.toString(), it.type.toString()))
                }
                2 -> {
                    fragments.add(ConsumableRewardFragment.newInstance(adid.toString(), it.type.toString()))
                }
                else -> {
                    fragments.add(ExtraRewardFragment.newInstance(adid.toString(), it.type.toString()))
                }
            }
        }
        dataBinding.viewpagerWork.adapter = ViewPagerAdapter(this, fragments)
        dataBinding.viewpagerWork.offscreenPageLimit = 1
        // With swipes off, pages change only through tab clicks.
        dataBinding.viewpagerWork.isUserInputEnabled = false
        // The pager height is matched to the current fragment's content after every layout and on
        // every page change.
        dataBinding.viewpagerWork.viewTreeObserver.addOnGlobalLayoutListener {
           if(fragments.size>0){
               val view = fragments[dataBinding.viewpagerWork.currentItem].view
               updatePagerHeightForChild(view, dataBinding.viewpagerWork)
           }

        }
        dataBinding.viewpagerWork.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val view = fragments[dataBinding.viewpagerWork.currentItem].view
                    updatePagerHeightForChild(view, dataBinding.viewpagerWork)

                }
            }
        )
    }

    /**
     * Posts so the view has its width, then measures it at that exact width with unbounded height.
     * It writes a new height only when the height differs: setting layoutParams triggers another
     * layout, so the check keeps the global layout listener from repeating forever. A null view,
     * meaning the fragment has no view yet, does nothing.
     */
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        view?.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            if (pager.layoutParams.height != view.measuredHeight) {
                var layoutParams = pager.layoutParams
                layoutParams.height = view.measuredHeight
                pager.layoutParams = layoutParams
            }
        }
    }

    /**
     * Screen height minus the measured heights of the toolbar, bottom bar, info blocks, banner and
     * tab row. Measured heights are 0 until those views have been laid out.
     */
    private fun setVpHeight(): Int {
        var screenHeight = DensityUtil.getHeigth(this)
        var toolbar = dataBinding.bar.rlToolbar.measuredHeight
        var height5 = dataBinding.ctlBottom.measuredHeight
        var height4 = dataBinding.ctlWorkInfo.measuredHeight
        var height3 = dataBinding.ctlBindingInfo.measuredHeight
        var height2 = dataBinding.ctlBanner.measuredHeight
        var height1 = dataBinding.rlWorkTab.measuredHeight

        var height = screenHeight - toolbar - height5 - height4 - height3 - height2 - height1
        Logger.d("height:$height")

        return height
    }

    /**
     * Dismisses the float window, while onResume only hides it.
     */
    override fun onDestroy() {
        super.onDestroy()
        //停止悬浮窗
        val navToFloatWindowService = ModuleFloatWindowApi.navToFloatWindowService()
        if (navToFloatWindowService != null) {
            navToFloatWindowService.dismiss("cpl_work_float")
        }
    }


    /**
     * Click handler keyed by view id. Every branch except refresh reads adInfo or butInfo, so it
     * assumes a detail response has arrived.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.tv_refresh,R.id.iv_refresh -> {
                // Turns the spinner on by hand, because this refresh comes from a button and not
                // from the pull gesture.
                dataBinding.refresh.isRefreshing=true
                getBaseData(adid.toString())
            }
            R.id.iv_banner -> {
                ModuleAllApi.navToAnyActivity(adInfo.pclick)
            }
            R.id.tv_brower_down -> {
                AppUtils.openWeb(this, butInfo.downurl)
                //下载点击统计
                adDownLoadClick(adid.toString(), "1", butInfo.appurlid.toString())
            }
            // Disables the three views to ignore repeated taps, and downLoadSuccess enables them
            // again. A finished file that still exists is installed directly; otherwise the
            // download starts or resumes.
            R.id.rl_progress, R.id.progress_bar_down, R.id.tv_progress_down -> {
                dataBinding.rlProgress.isEnabled = false
                dataBinding.progressBarDown.isEnabled = false
                dataBinding.tvProgressDown.isEnabled = false
                //下载点击统计
                adDownLoadClick(adid.toString(), "1", butInfo.appurlid.toString())

                var name = "valrora_" + butInfo.appurlid.toString() + ".apk"
                var dir = externalCacheDir.toString() + File.separator + "valrora"
                val completed = StatusUtil.isCompleted(butInfo.downurl, dir, name)
                val file = File(dir + File.separator + name)
                if (completed && file.exists()) {
                    ApkInstaller.installApk(this, File(dir + File.separator + name))
                } else {
                    downLoadApp(name, dir, butInfo.downurl, dataBinding.tvProgressDown)
                }
            }
            R.id.tv_start_work -> {
                // Follows the bottom-bar rule: isbind 0 with the app installed means uninstall.
                // Otherwise the open is counted and the app is launched.
                if (butInfo.isbind == 0 && appInstalled) {
                    ApkInstaller.uninstallApp(this,adInfo.pagename)
                } else {
                    //下载点击统计
                    adDownLoadClick(adid.toString(), "2", butInfo.appurlid.toString())
                    AppUtils.openApp(this, adInfo.pagename)
                }
            }
            R.id.tv_get_money -> {
                // isaward 0 only shows a toast; any other value requests the claim.
                if (butInfo.isaward == 0) {
                    "暂无奖励可领取".toast()
                } else {
                    getAward(adid.toString())
                }
            }
        }
    }
}
