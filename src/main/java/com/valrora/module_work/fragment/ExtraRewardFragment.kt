/*
 * Shows a vertical list of extra reward entries for one ad item, loaded through WorkViewModel.
 * getParams reads the ad id and type from the arguments, and initView then loads the user id and
 * token, builds the adapter over the shared list and subscribes to the LiveData. The first
 * onResume sends the signed request, and refreshData sends it again on demand. A response with
 * status 0 replaces the list contents and passes adid, extratype and awardgroup to the adapter
 * before it redraws, while errors appear as toasts.
 */
package com.valrora.module_work.fragment

import android.os.Bundle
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
import com.valrora.module_work.adapter.CplWorkDetailExtraAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.WorkDetailListData
import com.valrora.module_work.databinding.FragmentExtraRewardBinding
import com.valrora.module_work.io.WorkViewModel

class ExtraRewardFragment : BaseFragment<FragmentExtraRewardBinding>() {

    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"
    private val viewModel: WorkViewModel by lazy {
        ViewModelProvider(this).get(WorkViewModel::class.java)
    }

    private var type = ""
    private var adid = ""
    private var userid = ""
    private var token = ""

    /**
     * The adapter is built over this same list instance, so updates must clear and refill it in
     * place; assigning a new list would leave the adapter showing stale data.
     */
    var list: MutableList<WorkDetailListData.Extra> = mutableListOf()
    /**
     * Limits the automatic load to the first onResume, so later resumes do not refetch and only
     * refreshData reloads.
     */
    private var isFirstEnter = true
    private lateinit var cplWorkDetailExtraAdapter: CplWorkDetailExtraAdapter

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_extra_reward
    }

    override fun initView() {
        getUserData()
        initRecyclerViewTask()
        startObserve()
        Logger.d("initView.....ExtraRewardFragment")
    }

    private fun startObserve() {
        viewModel.errorLiveData.observe(this, {
            it.message.toString().toast()
        })

        viewModel.workDetailDataLiveData.observe(this, {
            // Any non-zero status is ignored, so the list keeps whatever it showed before.
            if (it.status == 0) {
                val extraList = it.data.ExtraList
                list.clear()
                list.addAll(extraList)
                val extraNum = it.data.ExtraNum
                cplWorkDetailExtraAdapter.adid=adid
                cplWorkDetailExtraAdapter.extratype =extraNum.extratype.toString()
                cplWorkDetailExtraAdapter.awardgroup =extraNum.awardgroup.toString()
                // The whole list is redrawn because every entry may have been replaced.
                cplWorkDetailExtraAdapter.notifyDataSetChanged()
            }
        })
    }
    override fun onResume() {
        super.onResume()
        Logger.d("onResume.....ExtraRewardFragment")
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
        // The same timestamp string goes into the signature and into the request, so both must use
        // this one value.
        val st = System.currentTimeMillis().toString()
        // Request signature: MD5 over device, user, token, timestamp, endpoint and app key
        val signStr =
            ("2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + st + StringUtils.subStringUrl(RequestCodeSet.RQ_AWALL_ADDETAILITEM) + ProjectConfig.APP_KEY)
        // The digest depends on every part and its order in signStr, so changing either changes
        // the sign.
        val sign = MD5Utils.string2MD5(signStr)
        // When the fragment is not attached, no request is sent and nothing retries it.
        if (isAdded) {
            viewModel.getWorkDetailList(st, sign.toString(), userid, token, adid, gtype)
        }

    }

    override fun getParams() {
        arguments?.let {
            // A missing argument becomes the text "null" through toString, not an empty string.
            adid = it.getString(ARG_PARAM1).toString()
            type = it.getString(ARG_PARAM2).toString()
        }
    }

    private fun initRecyclerViewTask() {

        dataBinding.rlWork.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Turning off nested scrolling lets an enclosing scrolling parent handle the scrolling
        // instead of this list.
        dataBinding.rlWork.isNestedScrollingEnabled = false
        cplWorkDetailExtraAdapter = CplWorkDetailExtraAdapter(
            activity,
            list
        ) { holder, position ->
            holder.itemView.setOnClickListener {

            }
        }
        dataBinding.rlWork.adapter = cplWorkDetailExtraAdapter

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = ExtraRewardFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }

        }
    }

}
