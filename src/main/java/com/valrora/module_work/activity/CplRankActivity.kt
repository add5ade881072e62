/*
 * Shows a ranking list for a single task, and reloads it each time the screen comes back to the
 * foreground. initView reads four intent extras into fields, then sets up the toolbar, backgrounds
 * and RecyclerView, and registers the observers. Each onResume sends the fields back to the view
 * model in a request signed with an MD5 hash. The view model posts the result to a LiveData, and
 * the observer copies the rows into the list the adapter was built with. Errors from the view
 * model appear as toasts.
 */
package com.valrora.module_work.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.valrora.module_work.R
import com.valrora.module_work.adapter.CplRankAdapter
import com.valrora.module_work.config.RequestCodeSet
import com.valrora.module_work.data.RankListData
import com.valrora.module_work.databinding.ActivityCplRankBinding
import com.valrora.module_work.io.WorkViewModel

@Route(path = "/work/CplRankActivity")
class CplRankActivity : BaseActivity<ActivityCplRankBinding>() {

    /**
     * The observer clears and refills this same list object in place, then notifies the adapter
     * that was constructed with it in initRecyclerWork.
     */
    var list = mutableListOf<RankListData.Rank>()
    private val viewModel: WorkViewModel by lazy {
        ViewModelProvider(this)[WorkViewModel::class.java]
    }
    private lateinit var cplRankAdapter: CplRankAdapter//cpl任务排行榜

    /**
     * These four fields are filled once by getIntentParams during initView, and read again on
     * every onResume, so each reload sends the same filter values.
     */
    private var adid = ""
    private var awardgroup = ""
    private var extratype = ""
    private var needlevel = ""

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_cpl_rank
    }

    override fun initView(savedInstanceState: Bundle?) {

        val toolbar = dataBinding.bar.toolbar
        initToolbar(toolbar, R.mipmap.img_work_back, true)
        dataBinding.bar.tvTitle.text = "排行榜"
        getIntentParams()//获取传参
        setBg()//设置背景
        initRecyclerWork()//初始化RecyclerView
        startObserve()

    }

    /**
     * onResume runs after initView on the first start, so the adapter and the params already exist
     * when the first request goes out. Returning from another screen repeats the request.
     */
    override fun onResume() {
        super.onResume()
        getBaseData(adid, awardgroup, extratype, needlevel)
    }

    private fun startObserve() {
        viewModel.errorLiveData.observe(this) {
            it.message.toString().toast()
        }

        viewModel.rankListDataLiveData.observe(this) {
            // Only status 0 replaces the rows. Any other status leaves the current rows on screen
            // and shows no message.
            if (it.status == 0) {
                val data = it.data
                val rankList = data.RankList
                list.clear()
                list.addAll(rankList)
                cplRankAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun getBaseData(
        adid: String,
        awardgroup: String,
        extratype: String,
        needlevel: String
    ) {
        // The same timestamp is put into the hashed string and sent as a request field, so both
        // carry one instant.
        val currentTimeMillis = System.currentTimeMillis()

        // The pieces are joined in a fixed order, and changing the order or any single part
        // produces a different hash.
        val signSource =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + currentTimeMillis + StringUtils.subStringUrl(
                RequestCodeSet.RQ_EXTRARANKLIST
            ) + ProjectConfig.APP_KEY
        val sign = MD5Utils.string2MD5(signSource)
        viewModel.getRankList(
            currentTimeMillis.toString(), sign.toString(), userid, token, adid, awardgroup,
            extratype, needlevel
        )
    }

    private fun getIntentParams() {
        // The extra keys differ from the field names ("awardGroup", "dlevel"), and callers must
        // use these exact keys.
        adid = intent.getStringExtra("adid").toString()
        awardgroup = intent.getStringExtra("awardGroup").toString()
        extratype = intent.getStringExtra("extratype").toString()
        needlevel = intent.getStringExtra("dlevel").toString()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .statusBarColor("#FFFAFAFA")
            .statusBarDarkFont(true)
            .init()
    }

    private fun setBg() {

        dataBinding.bar.toolbar.setBackgroundColor(Color.parseColor("#FFFAFAFA"))
        // The header takes radii 8,8,0,0 dp and the list takes 0,0,8,8 dp, with each value
        // converted to pixels for the current display.
        dataBinding.ctlTop.setBackCornersSolid(
            Color.parseColor("#FFEDEDF9"),
            floatArrayOf(dpToPx(8f, this), dpToPx(8f, this), dpToPx(0f, this), dpToPx(0f, this))
        )

        dataBinding.rlWork.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(dpToPx(0f, this), dpToPx(0f, this), dpToPx(8f, this), dpToPx(8f, this))
        )
    }

    private fun initRecyclerWork() {
        dataBinding.rlWork.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dataBinding.rlWork.isNestedScrollingEnabled = false
        cplRankAdapter = CplRankAdapter(this, list, object : CplRankAdapter.OnClickListener {
            override fun invoke(holder: CplRankAdapter.ViewHolder, position: Int) {

            }
        })
        dataBinding.rlWork.adapter = cplRankAdapter
    }
}
