/*
 * Fragment for a tabbed work screen. On the first onResume it signs a request and asks
 * WorkViewModel for tab data. The observer then fills the banner images, the vertical tab list, a
 * header image and a marquee of hot recommendations, and finally builds a ViewPager2 with one
 * WorkItemFragment per classify entry. The tab adapter and the pager share classifyList. Clicking
 * a tab marks only that entry as checked and switches the pager to the same index without
 * animation, because swiping is disabled.
 */
package com.valrora.module_work.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gongwen.marqueen.SimpleMF
import com.gongwen.marqueen.util.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.adapter.ViewPagerAdapter
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.base.BaseFragment
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.DensityUtil
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.orhanobut.logger.Logger
import com.valrora.module_work.R
import com.valrora.module_work.activity.SearchActivity
import com.valrora.module_work.adapter.MoneyTabAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.NewSearchData.Data
import com.valrora.module_work.data.NewSearchData.ListBean
import com.valrora.module_work.data.WorkListTabData
import com.valrora.module_work.databinding.FragmentWorkBinding
import com.valrora.module_work.io.WorkViewModel

/**
 * Bundle keys written by newInstance and read back in getParams.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
@Route(path = "/work/WorkFragment")
class WorkFragment : BaseFragment<FragmentWorkBinding>() {
    private var param1: String? = null
    private var param2: String? = null

    @JvmField
    @Autowired(name = ModuleWorkApi.ROUTER_WORK_INDEX)
    var workIndex:Long=0

    /**
     * Lazy, so the ViewModel is created on first use and scoped to this fragment.
     */
    private val viewModel: WorkViewModel by lazy { ViewModelProvider(this).get(WorkViewModel::class.java) }
    /**
     * Filled by getUserData from getParams; both go into the request signature and the request
     * itself.
     */
    private var userid:String = ""
    private var token:String = ""
    /**
     * The same list instance backs MoneyTabAdapter, so it is only ever changed in place, never
     * reassigned. setVp builds one page per entry.
     */
    var classifyList=mutableListOf<WorkListTabData.Classifylist>()
    /**
     * Assigned only when a response has status 0; click reads index 0 and index 1 from it.
     */
    lateinit var banner:List<WorkListTabData.Banner>
    private lateinit var moneyTabAdapter:MoneyTabAdapter
    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_work
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            WorkFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Makes the tab request run once per fragment instance; later resumes only log.
     */
    private var isFirstEnter=true
    override fun onResume() {
        super.onResume()
        if (isFirstEnter){
            getWorkListTab()
            isFirstEnter=false
        }
        Logger.d("onResume WorkFragment")
    }

    override fun initView() {
        //属性注入
        ARouter.getInstance().inject(this)
        // Pads the toolbar for the status bar under the immersive bar.
        ImmersionBar.setTitleBar(this, dataBinding.toolbar)
        dataBinding.run {
            // Exposes this fragment to the layout binding under the variable name activity.
            activity = this@WorkFragment
        }
        initRecyclerViewMoneyTab()
        startObserve()
        Logger.d("WorkFragment initView")
        // The loading overlay stays visible until one of the two observers in startObserve hides
        // it.
        dataBinding.loading.ctlLoading.visibility = View.VISIBLE
    }

    override fun getParams() {
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        getUserData()
    }

    private fun getUserData() {
        userid = UserDataUtils.getUserId().toString()
        token = UserDataUtils.getToken()
    }

    private fun getWorkListTab(){
        // The same timeNow string is both hashed into sign and sent with the request. The MD5
        // input is "2", the device id, userid, token, timeNow, the trimmed endpoint of
        // RQ_AWALL_ADLIST and APP_KEY, in that order.
        val timeNow = (System.currentTimeMillis()).toString();
        val sign = MD5Utils.string2MD5(
            ("2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid+token+
                    timeNow+StringUtils.subStringUrl(RequestCodeSet.RQ_AWALL_ADLIST)
                    +ProjectConfig.APP_KEY)
        ).toString();
        viewModel.getWorkListTab(timeNow, sign, userid,token)
    }

    /**
     * The three join views all open the MyWork screen. iv_one and iv_two open the click target of
     * the first and second banner.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.ctl_join,
            R.id.rl_join,
            R.id.iv_work -> ModuleWorkApi.navToMyWorkActivity()
            R.id.iv_one -> ModuleAllApi.navToAnyActivity(banner[0].click)
            R.id.iv_two -> ModuleAllApi.navToAnyActivity(banner[1].click)
        }
    }

    private fun initRecyclerViewMoneyTab(){
        dataBinding.rlTab.run {
            // Vertical list with nested scrolling off, so it moves with its scrolling parent.
            layoutManager=LinearLayoutManager(activity, RecyclerView.VERTICAL,false)
            isNestedScrollingEnabled=false
            moneyTabAdapter = MoneyTabAdapter(activity, classifyList, object : MoneyTabAdapter.OnClickListener {
                // Runs for each bound holder and captures that holder's position in the click
                // listener.
                override fun invoke(holder: MoneyTabAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        // Single selection: clicking position 2 of four tabs gives false, false,
                        // true, false. The whole list is then redrawn and the pager jumps straight
                        // to the same index.
                        classifyList.forEachIndexed { index, data ->
                            data.isCheck = position == index
                        }
                        moneyTabAdapter.notifyDataSetChanged()
                        dataBinding.vp.setCurrentItem(position, false)
                    }
                }

            })
            adapter=moneyTabAdapter
        }
    }

    /**
     * A new adapter and page set are built on each successful response, one WorkItemFragment per
     * tab, given its classify id and index.
     */
    private fun setVp(){
        val pages = mutableListOf<Fragment>()
        for (i in 0 until classifyList.size){
            pages.add(WorkItemFragment.newInstance(classifyList[i].id,i))
        }
        dataBinding.vp.run {
            adapter= ViewPagerAdapter(this@WorkFragment,pages)
            // Keeps two pages on each side alive. User swiping is off, so only tab clicks change
            // pages.
            offscreenPageLimit=2
            isUserInputEnabled=false
            setCurrentItem(workIndex.toInt(),false)
        }
    }

    private fun startObserve(){
        viewModel.run {
            // On a request error, shows the message and clears the loading overlay.
            errorLiveData.observe(this@WorkFragment) {
                toast(it.message.toString())
                dataBinding.loading.ctlLoading.visibility = View.GONE
            }

            workListTabLivedata.observe(this@WorkFragment){
                // Hidden before the null check, so a null result still removes the overlay.
                dataBinding.loading.ctlLoading.visibility = View.GONE
                if (null == it)
                    return@observe
                if (it.status == 0){
                    //活动图片
                    val width=(DensityUtil.getWidth(context)-DensityUtil.dip2px(context,35))/2
                    val height=width* 168/336
                    banner=it.data.banner
                    // Zero banners hides the row, one hides the second image, and two loads both.
                    // With three or more, none of these branches runs.
                    if (banner.isEmpty()){
                        dataBinding.llAct.visibility=View.GONE
                    }else if (banner.size==1){
                        dataBinding.llAct.visibility=View.VISIBLE
                        dataBinding.ivOne.visibility=View.VISIBLE
                        dataBinding.ivTwo.visibility=View.GONE
                        dataBinding.ivOne.load(banner[0].imgurl,width,height)
                    }else if (banner.size==2){
                        dataBinding.llAct.visibility=View.VISIBLE
                        dataBinding.ivOne.visibility=View.VISIBLE
                        dataBinding.ivOne.load(banner[0].imgurl,width,height)
                        dataBinding.ivTwo.load(banner[1].imgurl,width,height)
                    }

                    //分类数据
                    val classifyListFromRequest=it.data.classifylist
                    // The tab of the routed workIndex starts checked, matching the pager's first page.
                    classifyListFromRequest.forEachIndexed { index, data ->
                        data.isCheck = index==workIndex.toInt()
                    }
                    // Replaced in place so the adapter keeps reading the same list.
                    classifyList.clear()
                    classifyList.addAll(classifyListFromRequest)
                    moneyTabAdapter.notifyDataSetChanged()

                    //赚钱开心帮
                    dataBinding.ivWork.load(it.data.imgurl){
                        crossfade(true)
                        transformations(RoundedCornersTransformation(90F, 90F, 90F, 90F))
                    }

                    //热门推荐
                    val hotrecommend=it.data.hotrecommend
                    // Ad names in response order; a null hotrecommend leaves the marquee empty.
                    val hotNames = mutableListOf<String>()
                    hotrecommend?.forEach {item->
                        hotNames.add(item.adname)
                    }

                    // SimpleMF needs the host activity, so the marquee is skipped when the
                    // fragment is detached.
                    if (null != activity) {
                        val marqueeFactory: SimpleMF<String> = SimpleMF<String>(activity)
                        marqueeFactory.setData(hotNames)
                        dataBinding.simpleMarqueeView.run {

                            setMarqueeFactory(marqueeFactory)
                            startFlipping()
                            setOnItemClickListener(object : OnItemClickListener<TextView?, String?> {
                                override fun onItemClickListener(mView: TextView?, mData: String?,mPosition: Int) {
                                    // Sends the clicked position as "Key" and every hot item,
                                    // converted to ListBean in the same order as hotNames, as
                                    // "data". The position therefore points at the matching entry.
                                    activity!!.startActivity(Intent(activity,SearchActivity::class.java).apply {
                                        putExtra("Key",mPosition)

                                        val hotList = mutableListOf<ListBean>()  //循环遍历添加的新的实体类到新的集合
                                        if (hotrecommend != null) {
                                            hotrecommend.forEach { data->
                                                hotList.add(ListBean(data.adid,data.adname,data.apptemplate,data.dismoney,
                                                    data.edition,data.imgurl,data.intro))
                                            }}
                                        putExtra("data", Data(hotList))

                                    })
                                }
                            })
                        }
                    }
                    // Runs last, after classifyList has been refilled, so the pages match the
                    // tabs.
                    setVp()
                }else{
                    // A non-zero status only shows the server message and leaves the tabs and
                    // pager as they were.
                    toast(it.msg)
                }
            }
        }
    }
}
