/*
 * Loads a signed work-detail request through WorkViewModel and shows the returned awards as a
 * horizontal row of group tabs above a vertical list of entries. getParams fills adid and type
 * from the arguments, initView reads the user's credentials, builds both RecyclerViews and
 * registers observers, and the first onResume sends the request. Each successful response rebuilds
 * tabList and fills list with the first award's entries. Tapping a tab swaps list to that award's
 * entries. Both lists are changed in place and then announced with notifyDataSetChanged.
 */
package com.valrora.module_work.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.valrora.module_work.adapter.CplWorkDetailConsumableAdapter
import com.valrora.module_work.adapter.CplWorkDetailItemTabAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.MoneyTabData
import com.valrora.module_work.data.WorkDetailListData
import com.valrora.module_work.databinding.FragmentConsumableRewardBinding
import com.valrora.module_work.io.WorkViewModel
import kotlin.jvm.JvmStatic

class ConsumableRewardFragment : BaseFragment<FragmentConsumableRewardBinding>() {

    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"
    /**
     * Created lazily with this fragment as owner, so the instance lasts as long as this fragment.
     */
    private val viewModel: WorkViewModel by lazy {
        ViewModelProvider(this)[WorkViewModel::class.java]
    }

    /**
     * Both stay empty until getParams copies them from the arguments, and they are sent unchanged
     * with each request.
     */
    private var type = ""
    private var adid = ""

    private lateinit var cplWorkDetailConsumableAdapter: CplWorkDetailConsumableAdapter
    private lateinit var cplWorkDetailItemTabAdapter: CplWorkDetailItemTabAdapter
    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_consumable_reward
    }

    private var userid = ""
    private var token = ""

    /**
     * One entry per award whose groupname is non-empty; its second field holds that award's index
     * in awardList.
     */
    var tabList: MutableList<MoneyTabData.Data> = ArrayList()
    /**
     * Assigned only when a successful response arrives, so reading it earlier throws; tabs, and
     * with them the click handler that reads it, exist only after that.
     */
    lateinit var awardList: List<WorkDetailListData.Award>
    /**
     * Entries of the selected award plus padding rows, cleared and refilled on each response and
     * tab tap.
     */
    var list = mutableListOf<WorkDetailListData.Elist>()

    /**
     * Makes onResume fetch just once; later fetches go through refreshData.
     */
    private var isFirstEnter = true


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ConsumableRewardFragment().apply {
                // Inside apply the receiver is the new fragment, so its ARG_PARAM1 and ARG_PARAM2
                // keys are the ones getParams reads back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * The adapters must exist before startObserve, because the observers call notifyDataSetChanged
     * on them.
     */
    override fun initView() {
        getUserData()
        initRecyclerViewTab()
        initRecyclerViewTask()
        startObserve()
        Logger.d("initView.....ConsumableRewardFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume.....ConsumableRewardFragment")
        if (isFirstEnter) {
            isFirstEnter = false
            getBaseData(adid, type)
        }
    }

    private fun getUserData() {
        userid = UserDataUtils.getUserId().toString()
        token = UserDataUtils.getToken()
    }

    fun refreshData() {
        getBaseData(adid, type)
    }

    private fun getBaseData(adid: String, gtype: String) {
        val time = System.currentTimeMillis()
        // The hash input is "2", the device id, userid, token, the millisecond time, part of the
        // endpoint path and the app key; the same time value is sent next to the hash.
        val urlMds =
            "2" + AppUtils.getDeviceId(BaseApplication.getBaseApplication()) + "$userid$token" + time + StringUtils.subStringUrl(
                RequestCodeSet.RQ_AWALL_ADDETAILITEM
            ) + ProjectConfig.APP_KEY
        val composeMd = MD5Utils.string2MD5(urlMds)
        // Skips the request when the fragment is not attached to an activity.
        if (isAdded) {
            viewModel.getWorkDetailList(time.toString(), composeMd.toString(), userid, token, adid, gtype)
        }
    }

    private fun startObserve() {
        viewModel.errorLiveData.observe(this) {
            "${it.message}".toast()
        }
        viewModel.workDetailDataLiveData.observe(this) {
            // Any other status is ignored and the current tabs and list stay on screen.
            if (it.status == 0) {
                tabList.clear()
                awardList = it.data.awardList
                awardList.forEachIndexed { index, award ->
                    if (award.groupname.isNotEmpty()) {
                        // Only the award at index 0 is preselected, so if the first award has an
                        // empty groupname, no tab starts checked.
                        if (index == 0) {
                            tabList.add(MoneyTabData.Data(award.groupname, index, true))
                        } else {
                            tabList.add(MoneyTabData.Data(award.groupname, index, false))
                        }
                    }
                }
                if (tabList.size != 0) {
                    dataBinding.rlTab.visibility = View.VISIBLE
                    cplWorkDetailItemTabAdapter.notifyDataSetChanged()
                } else {
                    dataBinding.rlTab.visibility = View.GONE
                }

                list.clear()
                // An empty awardList leaves only the padding rows.
                awardList.firstOrNull()?.let { award -> list.addAll(award.elist) }
                setBuzuData()
                cplWorkDetailConsumableAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends six placeholder rows whenever fewer than six exist, whatever the shortfall: two real
     * entries give eight rows, and six or more give no padding.
     */
    fun setBuzuData() {
        if (list.size < 6) {
            for (i in 0..5) {
                list.add(
                    WorkDetailListData.Elist(
                        0, null, "", 0, 0, 0, "", 0, "", 0, 0, "", 0, true,
                    )
                )
            }
        }
    }

    override fun getParams() {
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null".
            adid = it.getString(ARG_PARAM1).toString()
            type = it.getString(ARG_PARAM2).toString()
        }
    }

    //类型tab
    private fun initRecyclerViewTab() {
        dataBinding.rlTab.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        dataBinding.rlTab.setNestedScrollingEnabled(false)
        cplWorkDetailItemTabAdapter =
            CplWorkDetailItemTabAdapter(activity, tabList, object :
                CplWorkDetailItemTabAdapter.OnClickListener {
                override fun invoke(holder: CplWorkDetailItemTabAdapter.ViewHolder, position: Int) {
                    // The listener is set again on each bind, so it always uses the position of
                    // the latest bind.
                    holder.itemView.setOnClickListener {
                        list.clear()
                        // Checks only the tapped tab and unchecks every other one.
                        tabList.forEachIndexed { index2, data ->
                            if (position == index2) {
                                data.isCheck=true
                            } else {
                                data.isCheck=false
                            }
                        }
                        cplWorkDetailItemTabAdapter.notifyDataSetChanged()

                        // Unnamed groups have no tab, so the tab's type holds its award's index.
                        list.addAll(awardList[tabList[position].type].elist)
                        setBuzuData()
                        cplWorkDetailConsumableAdapter.notifyDataSetChanged()
                    }
                }

            })
        dataBinding.rlTab.adapter = cplWorkDetailItemTabAdapter
    }

    private fun initRecyclerViewTask() {
        dataBinding.rlWork.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        dataBinding.rlWork.setNestedScrollingEnabled(false)
        cplWorkDetailConsumableAdapter =
            CplWorkDetailConsumableAdapter(activity, list, object :
                CplWorkDetailConsumableAdapter.OnClickListener {
                // Entry taps get no handling.
                override fun invoke(holder: CplWorkDetailConsumableAdapter.ViewHolder, position: Int) {
                }
            })
        dataBinding.rlWork.adapter = cplWorkDetailConsumableAdapter
    }
}
