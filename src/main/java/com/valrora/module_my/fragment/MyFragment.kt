/*
 * Shows the user's center screen: profile, balance, an optional VIP banner, a grid of action
 * entries and a horizontal ad list, all filled from one signed request made through
 * MyCenterViewModel. initView binds the views, builds both adapters and registers the LiveData
 * observers, and it must run before any request because getBaseInfo reads userid and token. A
 * request is sent from onResume, only while the stored main tab index is 2, and again on each
 * pull-to-refresh. The response observer copies the server lists into actListLocal and
 * adListLocal, which are the same list objects the adapters hold, so they are refilled in place
 * and never replaced.
 */
package com.valrora.module_my.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CleanUtils
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.base.BaseFragment
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.orhanobut.logger.Logger
import com.valrora.module_my.R
import com.valrora.module_my.config.RequestCodeSet
import com.valrora.module_my.adapter.MyActAdapter
import com.valrora.module_my.adapter.MyZjswAdapter
import com.valrora.module_my.data.MyCenterData
import com.valrora.module_my.databinding.FragmentMyBinding
import com.valrora.module_my.dialog.MyDialogUtils
import com.valrora.module_my.io.MyCenterViewModel

/**
 * Bundle keys written by newInstance and read back in getParams.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@Route(path = ModuleMyApi.ROUTER_MY_MYFRAGMENT)
class MyFragment : BaseFragment<FragmentMyBinding>() {
    override fun setLayoutResourceID(): Int = R.layout.fragment_my
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in the initRecyclerView methods, which initView runs before startObserve, so the
     * observer can call notifyDataSetChanged on them.
     */
    private lateinit var myActAdapter: MyActAdapter
    private lateinit var myZjswAdapter: MyZjswAdapter
    lateinit var userid: String
    lateinit var token: String
    /**
     * Assigned only when a response arrives with status 0.
     */
    lateinit var info: MyCenterData.Info
    private val viewModel: MyCenterViewModel by lazy {
        ViewModelProvider(this).get(
            MyCenterViewModel::class.java
        )
    }
    /**
     * Last lists received from the server; a response whose list is null leaves the previous
     * contents here.
     */
    var actList: List<MyCenterData.ListBean> = ArrayList()
    var adlist: List<MyCenterData.Adlist> = ArrayList()
    /**
     * These instances are handed to the adapters, so they must be cleared and refilled in place
     * for notifyDataSetChanged to show new rows.
     */
    var actListLocal: MutableList<MyCenterData.ListBean> = ArrayList()
    var adListLocal: MutableList<MyCenterData.Adlist> = ArrayList()

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.setTitleBar(this, dataBinding.toolbar)
        // Exposes this fragment to the layout binding, which is how the layout's click handlers
        // reach click(view).
        dataBinding.activity = this
        setBg()
        getUserData()
        initRecyclerViewAct()
        initRecyclerViewZjsw()
        startObserve()
        // The loading overlay stays up until finishLoading runs on either a response or an error.
        dataBinding.loading.ctlLoading.visibility = View.VISIBLE
        Logger.d("MyFragment initView")
    }

    private fun getUserData() {
        userid = "${UserDataUtils.getUserId()}"
        token = UserDataUtils.getToken()
    }

    /*个人中心资料*/
    private fun getBaseInfo() {
        // The same timestamp goes into the signature and into the request, so both carry one
        // value.
        val ts = System.currentTimeMillis()
        //参数添加“2”+deviceId+userid+token+ts+url+ key
        val param = StringBuilder()
        param.append("2")
        param.append(AppUtils.getDeviceId(BaseApplication.baseApplication as Context))
        param.append(userid)
        param.append(token)
        param.append(ts)
        param.append(StringUtils.subStringUrl(RequestCodeSet.RQ_NB_MYCENTER))
        param.append(ProjectConfig.APP_KEY)
        val sign = MD5Utils.string2MD5(param.toString())

        // The result is not returned here; it arrives through the LiveData observed in
        // startObserve.
        viewModel.getMyCenterData(ts.toString(), sign, userid, token)
    }

    private fun startObserve() {
        dataBinding.refresh.setColorSchemeResources(com.landanex.lib_common.R.color.color_refresh)
        // Pull-to-refresh sends the same signed request as onResume.
        dataBinding.refresh.setOnRefreshListener { getBaseInfo() }

        // Errors end both the overlay and the refresh spinner, so neither stays on screen after a
        // failed request.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            toast(it.message.toString())
            finishLoading()
        }
        viewModel.myCenterDataLiveData.observe(viewLifecycleOwner) {
            // Loading ends before the status check, so a non-zero status also stops the spinner
            // but leaves every view unchanged.
            finishLoading()
            if (it.status == 0) {
                info = it.data.info
                if (it.data.list != null) actList = it.data.list
                if (it.data.adlist != null) adlist = it.data.adlist
                //加载数据
                dataBinding.rivHead.load(info.headimg)
                dataBinding.tvName.text = info.nickname
                dataBinding.tvId.text = "ID:${info.userid}"
                dataBinding.tvMoney.text = "${info.totalmoney}"
                dataBinding.tvMoney.setCustomTypeFace()
                //会员信息
                if (info.dbimgurl.isEmpty()) {
                    dataBinding.ctlVip.visibility = View.GONE
                } else {
                    dataBinding.ctlVip.visibility = View.VISIBLE
                    dataBinding.ivAct.load(info.dbimgurl)
                }
                //刷新数据
                actListLocal.clear()
                // Copies into the list the adapter already holds.
                actListLocal.addAll(actList)
                myActAdapter.notifyDataSetChanged()
                adListLocal.clear()
                adListLocal.addAll(adlist)
                myZjswAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun finishLoading() {
        dataBinding.loading.ctlLoading.visibility = View.GONE
        dataBinding.refresh.isRefreshing = false
    }

    /**
     * Reads the Bundle written by newInstance; with no arguments both params stay null.
     */
    override fun getParams() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onResume() {
        super.onResume()
        val mainTabIndex = MMKVUtils.getInt(ProjectConfig.MKKV_MAIN_TAB_POSITION)
        // For any other stored index, onResume sends no request and the screen keeps whatever it
        // last showed.
        if (mainTabIndex == 2) getBaseInfo() //只有相应Tab加载数据
        Logger.d("onResume myFragment....${mainTabIndex}")
    }

    private fun initRecyclerViewAct() {
        val rvAct = dataBinding.rlAct
        // The click handler reads actListLocal[position] when tapped, so it uses the list contents
        // at click time.
        myActAdapter = MyActAdapter(activity, actListLocal, object : MyActAdapter.OnClickListener {
            override fun invoke(holder: MyActAdapter.ViewHolder, position: Int) {
                holder.itemView.setOnClickListener {
                    // A click value of "1" opens the contact dialog, "2" clears caches, and any
                    // other value is passed to navToAnyActivity as its destination.
                    if ("1" == actListLocal[position].click) //联系客服
                        MyDialogUtils.contactService(activity)
                    else if ("2" == actListLocal[position].click) { //清除缓存
                        // Clears the app's internal cache and the disk cache, as the settings screen does.
                        CleanUtils.cleanInternalCache()
                        CacheDiskUtils.getInstance().clear()
                        toast("清除缓存成功")
                    } else ModuleAllApi.navToAnyActivity(actListLocal[position].click)
                }
            }
        })
        // Four columns; nested scrolling is off so the list scrolls with its parent instead of on
        // its own.
        rvAct.layoutManager = GridLayoutManager(activity, 4)
        rvAct.isNestedScrollingEnabled = false
        rvAct.adapter = myActAdapter
    }

    private fun initRecyclerViewZjsw() {
        val rvZjsw = dataBinding.rlZjsw
        myZjswAdapter = MyZjswAdapter(activity, adListLocal, object : MyZjswAdapter.OnClickListener {
            override fun invoke(holder: MyZjswAdapter.ViewHolder, position: Int) {
                holder.itemView.setOnClickListener {
                    // Only entries with apptemplate 1 react to a tap; they open the work screen
                    // with that entry's adid.
                    if (adListLocal[position].apptemplate == 1)
                        ModuleWorkApi.navToCPLWorkActivity(adListLocal[position].adid)
                }
            }
        })
        // Single horizontal row.
        rvZjsw.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvZjsw.isNestedScrollingEnabled = false
        rvZjsw.adapter = myZjswAdapter
    }

    private fun setBg() {
        // These radii are 90 raw pixels, while the two views below use 12 converted from dp.
        dataBinding.tvTx.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(90f, 90f, 90f, 90f)
        )
        dataBinding.ctlAct.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(12f.dpToPx(requireActivity()),
                12f.dpToPx(requireActivity()),
                12f.dpToPx(requireActivity()),
                12f.dpToPx(requireActivity())
            )
        )
        dataBinding.rlZjsw.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(12f.dpToPx(requireActivity()),
                12f.dpToPx(requireActivity()),
                12f.dpToPx(requireActivity()),
                12f.dpToPx(requireActivity())
            )
        )
    }

    //点击事件
    fun click(view: View) {
        // The head image, name and ID all open personal info; any other id is ignored.
        when (view.id) {
            R.id.tv_tx -> {  //提现
                ModuleMyApi.navToWithdrawActivity()
            }
            R.id.rl_setting -> {  //设置
                ModuleMyApi.navToSettingActivity()
            }
            R.id.tv_zisw -> {
                ModuleWorkApi.navToMyWorkActivity()
            }
            R.id.riv_head, R.id.tv_name, R.id.tv_id -> {  //个人信息
                ModuleMyApi.navToPersonalInfoActivity()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Static for Java callers; the two strings are stored under ARG_PARAM1 and ARG_PARAM2 for
         * getParams to read later.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
