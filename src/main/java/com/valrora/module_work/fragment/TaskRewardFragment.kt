/*
 * Shows an ad's award groups as a horizontal tab row and the chosen group's tasks as a vertical
 * list. After getParams supplies adid and type, initView builds both adapters and starts
 * observing, and the first onResume sends a signed detail request through WorkViewModel. Each
 * successful response rebuilds tabList from the named award groups and fills list with the first
 * group's tasks. Tapping a tab swaps in that group's tasks. Both lists are cleared and refilled as
 * the same objects, then the adapters built on them are notified.
 */
package com.valrora.module_work.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.base.BaseFragment
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.orhanobut.logger.Logger
import com.valrora.module_work.R
import com.valrora.module_work.adapter.CplWorkDetailItemTabAdapter
import com.valrora.module_work.adapter.CplWorkDetailTaskAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.MoneyTabData
import com.valrora.module_work.data.WorkDetailListData
import com.valrora.module_work.databinding.FragmentTaskRewardBinding
import com.valrora.module_work.io.WorkViewModel

/**
 * ARG_PARAM1 carries the adid and ARG_PARAM2 the type, as read back in getParams.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TaskRewardFragment : BaseFragment<FragmentTaskRewardBinding>() {

    private val viewModel: WorkViewModel by lazy {
        ViewModelProvider(this).get(WorkViewModel::class.java)
    }

    private var type: String = ""
    private var adid: String = ""
    private var userid: String = ""
    private var token: String = ""

    var tabList: MutableList<MoneyTabData.Data> = ArrayList()
    var list: MutableList<WorkDetailListData.Elist> = ArrayList()

    /**
     * Set by the first successful response. Tabs exist only after that, so tab clicks can index
     * it.
     */
    lateinit var awardList: List<WorkDetailListData.Award>

    private lateinit var cplWorkDetailItemTabAdapter: CplWorkDetailItemTabAdapter
    private lateinit var cplWorkDetailTaskAdapter: CplWorkDetailTaskAdapter

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TaskRewardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_task_reward
    }

    private fun getUserData() {
        userid = UserDataUtils.getUserId().toString()
        token = UserDataUtils.getToken()
    }

    /**
     * Limits the automatic request to the first onResume. Later reloads go through refreshData.
     */
    private var isFirstEnter = true

    /**
     * Reuses the adid and type from the arguments. The result arrives through the observer set up
     * in startObserve, not as a return value.
     */
    fun refreshData() {
        getBaseData(adid,type)
    }

    private fun getBaseData(adid: String, gtype: String) {
        // Read once so the request carries the same timestamp that went into the signature.
        val timeStamp = System.currentTimeMillis()

        //生成请求签名
        val beforeSignStr = "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + timeStamp + StringUtils.subStringUrl(RequestCodeSet.RQ_AWALL_ADDETAILITEM) + ProjectConfig.APP_KEY
        // Signs with the MD5 of a leading 2, device id, user id, token, timestamp, a part of the
        // request path and the app key, joined in that fixed order.
        val sign = MD5Utils.string2MD5(beforeSignStr)
        // Sends only while the fragment is attached, since the lazy ViewModel is scoped to this
        // fragment.
        if (isAdded) {
            viewModel.getWorkDetailList(timeStamp.toString(), sign.toString(), userid, token, adid,gtype)
        }
    }

    private fun startObserve() {
        // Both observers use the fragment as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        viewModel.errorLiveData.observe(this) {
            toast(it.message.toString())
        }
        viewModel.workDetailDataLiveData.observe(this) {
            // A response with a non-zero status leaves both lists and the screen unchanged.
            if (it.status==0){
                //刷新tab数据
                tabList.clear()
                //拿到奖励数据并转换
                awardList = it.data.awardList
                // i counts every award, named or not, so each tab's type is its award's index, and
                // only the award at index 0 can get the checked tab. Example: groups "", "A", "B"
                // give tab A with type 1 and tab B with type 2, and neither is checked.
                var i=0
                for (item in awardList) {
                    if (item.groupname.isNotEmpty()) {
                        if (i==0){
                            tabList.add(MoneyTabData.Data(item.groupname, i, true))
                        }else{
                            tabList.add(MoneyTabData.Data(item.groupname, i, false))
                        }
                    }
                    i++
                }

                // With no named group the tab row is hidden, while the tasks still come from the
                // first award.
                if (tabList.size==0){
                    dataBinding.rlTab.visibility=View.GONE
                }else{
                    dataBinding.rlTab.visibility=View.VISIBLE
                    cplWorkDetailItemTabAdapter.notifyDataSetChanged()
                }

                //刷新任务列表数据
                list.clear()
                // An empty award list leaves the task list empty before padding.
                awardList.firstOrNull()?.let { award -> list.addAll(award.elist) }
                setBuzuData()
                cplWorkDetailTaskAdapter.notifyDataSetChanged()
            }
        }
    }

    fun setBuzuData(){
        // Below four entries, four blank Elist rows with the last flag true are appended rather
        // than filling up to four. Two tasks become six rows, and zero become four.
        if (list.size<4){
            for (i in 0 until 4) {
                var elist = WorkDetailListData.Elist(0, null, "", 0, 0, 0, "", 0, "", 0, 0, "", 0, true)
                list.add(elist)
            }
        }
    }

    override fun initView() {

        // User id and token are read once here and reused by every later request.
        getUserData()

        initRecyclerViewTab()//初始化tab列表

        initRecyclerViewTask()//初始化任务列表

        // Called after both adapters exist, because the observer notifies them.
        startObserve()

        Logger.d("initView.....TaskRewardFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume.....TaskRewardFragment")

        if (isFirstEnter){
            isFirstEnter=false
            getBaseData(adid,type)
        }
    }

    override fun getParams() {
        arguments?.let {
            adid = it.getString(ARG_PARAM1).toString()
            type = it.getString(ARG_PARAM2).toString()
        }
    }

    /**
     * 初始化tab
     */
    private fun initRecyclerViewTab() {
        dataBinding.rlTab.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rlTab.isNestedScrollingEnabled = false
        cplWorkDetailItemTabAdapter = CplWorkDetailItemTabAdapter(activity, tabList,
            object : CplWorkDetailItemTabAdapter.OnClickListener {
                override fun invoke(holder: CplWorkDetailItemTabAdapter.ViewHolder, position: Int) {
                    // The click handler is attached as each row is bound, so position is that
                    // row's index in tabList.
                    holder.itemView.setOnClickListener {
                        //刷新任务列表
                        list.clear()
                        // Marks only the tapped tab as checked, then replaces the tasks with its
                        // award group's entries.
                        for ((i, item) in tabList.withIndex()) {
                            if (position == i) {
                                item.isCheck = true
                            } else {
                                item.isCheck = false
                            }
                        }
                        // Unnamed groups have no tab, so the tab's type holds its award's index.
                        list.addAll(awardList[tabList[position].type].elist)
                        setBuzuData()
                        cplWorkDetailItemTabAdapter.notifyDataSetChanged()
                        cplWorkDetailTaskAdapter.notifyDataSetChanged()
                    }
                }
            })
        dataBinding.rlTab.adapter = cplWorkDetailItemTabAdapter
    }

    /**
     * 初始化任务列表
     */
    private fun initRecyclerViewTask() {
        dataBinding.rlWork.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        dataBinding.rlWork.isNestedScrollingEnabled = false
        // Built on the same list object that the observer and tab clicks clear and refill.
        cplWorkDetailTaskAdapter = CplWorkDetailTaskAdapter(activity, list,
            object : CplWorkDetailTaskAdapter.OnClickListener {
                override fun invoke(holder: CplWorkDetailTaskAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {

                        for ((i, item) in tabList.withIndex()) {
                            if (position == i) {
                                item.isCheck = true
                            } else {
                                item.isCheck = false
                            }
                        }
                        cplWorkDetailTaskAdapter.notifyDataSetChanged()
                    }
                }
            })
        dataBinding.rlWork.adapter = cplWorkDetailTaskAdapter
    }
}
