/*
 * Shows the user's balance and a grid of selectable withdrawal amounts, then runs a withdrawal
 * through a chain of checks before submitting it. Base info is fetched in onResume and on
 * pull-to-refresh; its observer fills userinfo, selectMoneyList and the adapter-shared list, and
 * it pre-selects the first amount as selectMoneyBean. click() reads that shared state to decide
 * between a low-balance dialog, identity verification, a redirect, Alipay binding or the actual
 * submission. Each request hashes a concatenation of "2", device id, user id, token, timestamp,
 * request path and APP_KEY with MD5, and sends that digest along with the same timestamp.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.ext.countDown
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.toHtml
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.valrora.module_my.R
import com.valrora.module_my.config.RequestCodeSet
import com.valrora.module_my.adapter.CashWithdrawalAdapter
import com.valrora.module_my.data.WithDrawBaseData
import com.valrora.module_my.data.WithDrawBaseData.SelectMoney
import com.valrora.module_my.data.WithDrawBaseData.Userinfo
import com.valrora.module_my.databinding.ActivityWithdrawBinding
import com.valrora.module_my.dialog.MyDialogUtils
import com.valrora.module_my.io.WithDrawViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/**
 * 余额提现
 */
@Route(path = ModuleMyApi.ROUTER_MY_WITHDRAWACTIVITY)
class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>() {

    /**
     * Created lazily on first access, which is startObserve during initView; the provider scopes
     * it to this activity.
     */
    private val viewModel: WithDrawViewModel by lazy {
        ViewModelProvider(this).get(WithDrawViewModel::class.java)
    }

    /**
     * This same instance is handed to CashWithdrawalAdapter, so it is refilled in place with
     * clear/addAll; assigning a new list would leave the adapter drawing the old one.
     */
    var list = arrayListOf<SelectMoney>()

    private lateinit var cashWithdrawalAdapter: CashWithdrawalAdapter
    /**
     * Set only by the base-info observer on status 0, and replaced on every successful refresh.
     */
    lateinit var userinfo: Userinfo
    lateinit var selectMoneyList: List<SelectMoney>
    /**
     * The amount the next withdrawal uses; set to the first item on each load, then to whichever
     * grid cell the user taps.
     */
    lateinit var selectMoneyBean: SelectMoney
    /**
     * Holds the running SMS countdown so that a repeated request or a failed send can cancel it.
     */
    private var job: Job? = null
    override fun setLayoutResourceID(): Int {
        return R.layout.activity_withdraw
    }

    /**
     * initRecycler must run before startObserve, because the base-info observer calls
     * cashWithdrawalAdapter.notifyDataSetChanged and the lateinit adapter would throw otherwise.
     * The loading overlay stays up until the first response or error calls finishLoading.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolbar()
        setBg()
        initRecycler()
        dataBinding.loading.ctlLoading.visibility = View.VISIBLE
        startObserve()
    }

    /**
     * Refetches every time the screen returns, e.g. after identity verification or Alipay binding
     * elsewhere, so the gates in click() see current flags.
     */
    override fun onResume() {
        super.onResume()
        getBaseInfo()
    }

    /**
     * Shared by the data and error observers so both the overlay and the refresh spinner stop
     * whichever way a request ends.
     */
    private fun finishLoading() {
        dataBinding.loading.ctlLoading.visibility = View.GONE
        dataBinding.refresh.isRefreshing = false
    }

    fun click(view: View) {
        when (view.id) {
            R.id.ctl_withdraw, R.id.tv_withdraw -> {
                // userinfo and selectMoneyBean are lateinit and only set once a base-info response
                // with status 0 and an amount arrives; until then a tap does nothing.
                if (!::userinfo.isInitialized || !::selectMoneyBean.isInitialized) return
                // Both values are converted to Double; e.g. totalmoney 5.2 against an amount of
                // "10" opens the low-balance dialog instead of withdrawing.
                if (userinfo.totalmoney.toDouble() < selectMoneyBean.money.toDouble()) {
                    MyDialogUtils.accountBalanceLowDialog(
                        this, "账户余额不足",
                        "推荐你完成以下精选任务！\n加油获取更多奖励～",
                        object : MyDialogUtils.CallBack {
                            override fun callback() {
                                // The dialog's action follows the selected amount's btnclick
                                // route, the same route string used for redirects below.
                                ModuleAllApi.navToAnyActivity(selectMoneyBean.btnclick)
                            }
                        })
                } else {
                    //未实名认证
                    if (userinfo.ischeckid == 0) {
                        ModuleMyApi.navToAuthenticationActivity()
                        return
                    }
                    //跳指定页面
                    if (selectMoneyBean.btnclick.isNotEmpty()) {
                        ModuleAllApi.navToAnyActivity(selectMoneyBean.btnclick)
                        return
                    }
                    //未绑定支付宝
                    if (userinfo.isalipay == 0) {
                        // Binding results arrive in bindAlipayLiveData, whose success path
                        // refetches base info so isalipay flips and the next tap proceeds.
                        MyDialogUtils.withBindZfbDialog(this,
                            userinfo.isalipay,
                            object : MyDialogUtils.WithBindZfbCallBack {
                                override fun callback(
                                    zfbNum: String,
                                    zfbName: String,
                                    showStatus: Int
                                ) {
                                    bindAlipay(zfbNum, zfbName)
                                }
                            })
                        return
                    } else {
                        //验证方式(0:无, 1:短信)
                        when (selectMoneyBean.smscheck) {
                            0 -> {
                                // Disabled to block double submission; withDrawLiveData and
                                // errorLiveData re-enable it.
                                dataBinding.tvWithdraw.isEnabled = false
                                confirmWithDraw(selectMoneyBean.money, "")
                            }
                            1 -> {
                                MyDialogUtils.smsVerificationCodeDialog(this,
                                    userinfo.mobileno,
                                    object : MyDialogUtils.SmsVerificationCodeCallBack {
                                        override fun confirm(
                                            code: String
                                        ) {
                                            // The entered code is sent as a parameter, but
                                            // confirmWithDraw leaves it out of the signed string.
                                            confirmWithDraw(selectMoneyBean.money, code)
                                        }

                                        override fun clickSms(
                                            phone: String,
                                            clickView: TextView
                                        ) {
                                            // The countdown starts at once; the code request
                                            // follows 3 seconds later in lifecycleScope, so it is
                                            // dropped if the activity is destroyed first.
                                            setTimer(clickView)
                                            lifecycleScope.launch {
                                                delay(3000)
                                                getMsg(phone, "7")
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }
            }
            R.id.ctl_act -> {
                // Route given as a JSON object with a path key, the same form btnclick values
                // take.
                ModuleAllApi.navToAnyActivity("{\"path\": \"/my/WithdrawalRecordsActivity\"}")
            }
            R.id.ctl_verification -> {
                ModuleMyApi.navToAuthenticationActivity()
            }
            R.id.tv_alipay_state -> {
                //绑定支付宝
                if (!::userinfo.isInitialized) return
                // Unlike the withdraw path, this opens whatever the bind state is, so an already
                // bound account can be replaced; the current isalipay is passed to the dialog.
                MyDialogUtils.withBindZfbDialog(
                    this,
                    userinfo.isalipay,
                    object : MyDialogUtils.WithBindZfbCallBack {
                        override fun callback(zfbNum: String, zfbName: String, showStatus: Int) {
                            bindAlipay(zfbNum, zfbName)
                        }
                    })
            }
        }

    }
    /**
     * Cancelling first keeps two countdowns from writing into the same view. countDown runs from
     * 60: before disables the button, each tick shows e.g. "59s", and finish restores the label
     * and re-enables it.
     */
    private fun setTimer(clickView: TextView) {
        if (job != null) {
            job?.cancel()
        }
        job = countDown(
            this, 60,
            before = {
                clickView.isEnabled = false
            },
            onTick = { second ->
                clickView.text = "${second}s"
            },
            onFinish = {
                clickView.isEnabled = true
                clickView.text = "获取验证码"
            })
    }

    /**
     * Registers every observer once; each later request only pushes new values through these.
     */
    private fun startObserve() {
        dataBinding.refresh.setColorSchemeResources(com.landanex.lib_common.R.color.color_refresh)
        dataBinding.refresh.setOnRefreshListener {
            getBaseInfo()
        }
        // The overlay is hidden before the null check, so even an empty emission ends loading.
        viewModel.withDrawBaseDataLiveData.observe(this) {
            finishLoading()
            if (null == it) return@observe
            val data: WithDrawBaseData.Data = it.data
            if (it.status == 0) {
                // Only the first userinfo entry is read.
                userinfo = data.userinfo[0]
                selectMoneyList = data.selectMoney
                dataBinding.tvMoney.text = userinfo.totalmoney.toString()
                dataBinding.tvMoney.setCustomTypeFace()
                dataBinding.tvMoneyTip.setCustomTypeFace()
                /**实名状态*/
                if (userinfo.ischeckid == 0) {
                    dataBinding.ctlVerification.visibility = View.VISIBLE
                } else {
                    dataBinding.ctlVerification.visibility = View.GONE
                }
                /**支付宝状态*/
                if (userinfo.isalipay == 0) {
                    // Unbound shows a bind label with no account; bound shows a switch label and
                    // the bankcode.
                    dataBinding.tvAlipayState.text = "绑定账户>"
                    dataBinding.tvZfbAccount.text = ""
                } else {
                    dataBinding.tvAlipayState.text = "切换账户>"
                    dataBinding.tvZfbAccount.text = userinfo.bankcode
                }

                if (TextUtils.isEmpty(userinfo.cashtip)) {
                    dataBinding.ctlWithdrawDes.visibility = View.GONE
                } else {
                    dataBinding.ctlWithdrawDes.visibility = View.VISIBLE
                    dataBinding.tvInfoDes.text = userinfo.cashtip
                }
                //默认选中第一个
                if (selectMoneyList.isNotEmpty()) {
                    // A successful load resets the selection: the list is refilled and only index
                    // 0 is marked checked and made selectMoneyBean, which also sets the button.
                    list.clear()
                    list.addAll(selectMoneyList)
                    for (i in list.indices) {
                        if (i == 0) {
                            list[i].isCheck = true
                            selectMoneyBean = list[i]
                            setBottomDes(list[i].iswithdraw, list[i].btnname)
                        }
                    }
                    cashWithdrawalAdapter.notifyDataSetChanged()
                }
                //banner图
                if (userinfo.bannerimg.isNullOrEmpty()) {
                    dataBinding.ivAct.visibility = View.GONE
                } else {
                    dataBinding.ivAct.visibility = View.VISIBLE
                    dataBinding.ivAct.load(userinfo.bannerimg)
                }
                //提示
                if (userinfo.notes.isNullOrEmpty()) {
                    dataBinding.ctlNotes.visibility = View.GONE
                } else {
                    dataBinding.ctlNotes.visibility = View.VISIBLE
                    dataBinding.tvTipDes.text = userinfo.notes.toHtml()
                }

            } else {
                it.msg.toast()
            }
        }
        // The message is shown for any result; on status 0 base info is reloaded so the account
        // label and bankcode update.
        viewModel.bindAlipayLiveData.observe(this) {
            if (null == it) return@observe
            val status = it.status
            val msg = it.msg
            msg.toString().toast()
            if (status == 0) {
                getBaseInfo()
            }
        }
        // A null emission shows no toast but still cancels the countdown, since a null status is
        // not 0.
        viewModel.verifyCodeLiveData.observe(this) {
            if (null != it) {
                it.msg?.toast()
            }
            // A failed code request cancels the running countdown; a sent code keeps it running.
            if (it?.status != 0) job?.cancel()
        }
        viewModel.withDrawLiveData.observe(this) {
            // Re-enabled before the null check so the button never stays locked after a response.
            dataBinding.tvWithdraw.isEnabled = true
            it?.let {
                if (it.status == 0) {
                    // Success reloads the balance and shows the server's title, content and
                    // detail; the dialog's action opens the withdrawal records.
                    getBaseInfo()
                    MyDialogUtils.withdrawSuccessDialog(this, it.data.title, it.data.content, it.data.detail,
                        object : MyDialogUtils.CallBack {
                            override fun callback() {
                                ModuleMyApi.navToWithdrawRecordsActivity()
                            }
                        })
                } else {
                    it.msg.toast()
                }
            }
        }

        // Any request's failure lands here: it re-enables the button, shows the message and hides
        // loading, while the SMS countdown keeps running.
        viewModel.errorLiveData.observe(this) {
            dataBinding.tvWithdraw.isEnabled = true
            it.message.toString().toast()
            finishLoading()
        }
    }

    /**
     * Only changes the button's look; it stays clickable either way. iswithdraw 0 gives a pale
     * pill with 90dp corners and the HTML btnname; other values use the shared drawable and fall
     * back to the default label when btnname is empty.
     */
    fun setBottomDes(iswithdraw: Int, btnname: String) {
        if (iswithdraw == 0) {
            dataBinding.tvWithdraw.setBackCornersSolid(
                Color.parseColor("#FFFFEEED"),
                dpToPx(90F, this), dpToPx(90F, this),
                dpToPx(90F, this), dpToPx(90F, this)
            )
            dataBinding.tvWithdraw.text = Html.fromHtml(btnname)
        } else {
            dataBinding.tvWithdraw.setBackgroundResource(com.landanex.lib_common.R.drawable.shape_common_jb)
            if (btnname.isNotEmpty()){
                dataBinding.tvWithdraw.text = Html.fromHtml(btnname)
            }else{
                dataBinding.tvWithdraw.text = "立即提现"
            }
        }

    }

    /**
     * The server can only match the sign if this exact order is kept: "2", device id, user id,
     * token, timestamp, trimmed path, APP_KEY. The same timestamp value is sent as a parameter.
     */
    private fun getBaseInfo() {
        /** 时间戳 */
        val timestamp = System.currentTimeMillis()
        /** 公共参数 */
        val signString = ("2"
                + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken()
                + timestamp
                + StringUtils.subStringUrl(RequestCodeSet.RQ_WITHDRAW_BASE_INFO)
                + ProjectConfig.APP_KEY)
        val sign = MD5Utils.string2MD5(signString)
        viewModel.getWithDrawBaseInfo(
            timestamp.toString(), sign, getUserid(),
            getToken()
        )
    }

    /**
     * Alipay number and name are placed after the timestamp and before the path in the signed
     * string.
     */
    private fun bindAlipay(alipayNum: String, alipayName: String) {
        /** 时间戳 */
        val timestamp = System.currentTimeMillis()
        /** 公共参数 */
        val signString = ("2"
                + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken()
                + timestamp
                + alipayNum
                + alipayName
                + StringUtils.subStringUrl(RequestCodeSet.RQ_WITHDRAW_BINDALIPAY)
                + ProjectConfig.APP_KEY)
        val sign = MD5Utils.string2MD5(signString)
        viewModel.bindAlipay(
            timestamp.toString(), sign, getUserid(),
            getToken(), alipayNum, alipayName
        )
    }

    /**
     * Phone and sendType are sent but are not part of the signed string.
     */
    internal fun getMsg(phone: String, sendType: String) {
        /** 时间戳 */
        val timestamp = System.currentTimeMillis()
        /** 公共参数 */
        val signString = ("2"
                + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken()
                + timestamp
                + StringUtils.subStringUrl(RequestCodeSet.RQ_CLOCKIN_SENDSMS)
                + ProjectConfig.APP_KEY)
        val sign = MD5Utils.string2MD5(signString)
        viewModel.getVerifyCode(
            timestamp.toString(), sign, getUserid(),
            getToken(), phone, sendType
        )
    }

    /**
     * 确认提现
     */
    private fun confirmWithDraw(money: String, code: String) {
        /** 时间戳 */
        val timestamp = System.currentTimeMillis()
        /** 公共参数 */
        val signString = ("2"
                + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken()
                + money
                + timestamp
                + StringUtils.subStringUrl(RequestCodeSet.RQ_WITHDRAW_ALIPAYNEW)
                + ProjectConfig.APP_KEY)
        // Here money precedes the timestamp, unlike the other requests; the SMS code is not
        // signed.
        val sign = MD5Utils.string2MD5(signString)
        viewModel.confirmWithDraw(
            timestamp.toString(), sign, getUserid(),
            getToken(), money, code
        )
    }


    //设置标题栏
    private fun setToolbar() {
        // Exposes this activity to the binding's variables.
        dataBinding.activity = this
        initToolbar(dataBinding.toolbar, com.landanex.lib_common.R.mipmap.img_back, true)
        dataBinding.tvTitle.text = "余额提现"
        dataBinding.tvTitle.setTextColor(Color.parseColor("#FF645D8A"))
        dataBinding.tvRight.visibility = View.VISIBLE
        dataBinding.tvRight.text = "提现记录"
        dataBinding.tvRight.setTextColor(Color.parseColor("#FF867DB7"))
        // The right-hand link opens the records screen directly by class, while ctl_act reaches it
        // by router path.
        dataBinding.llRight.setOnClickListener {
            startActivity(Intent(this, WithdrawalRecordsActivity::class.java))
        }

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Pads the status bar through top_view and uses dark status-bar icons without going full
        // screen.
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(com.landanex.lib_common.R.color.black)
            .fullScreen(false)
            .statusBarDarkFont(true)
            .init()
    }

    private fun setBg() {
        // Cards get 8dp rounded corners on every side; the withdrawal description box below gets
        // 4dp.
        dataBinding.ctlBaseInfo.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            dpToPx(8F, this), dpToPx(8F, this),
            dpToPx(8F, this), dpToPx(8F, this)
        )
        dataBinding.ctlVerification.setBackCornersSolid(
            Color.parseColor("#FFF6F6F6"),
            dpToPx(8F, this), dpToPx(8F, this),
            dpToPx(8F, this), dpToPx(8F, this)
        )
        dataBinding.ctlWithdrawMoney.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            dpToPx(8F, this), dpToPx(8F, this),
            dpToPx(8F, this), dpToPx(8F, this)
        )

        dataBinding.ctlWithdrawDes.setBackCornersSolid(
            Color.parseColor("#FFFFF9E5"),
            dpToPx(4F, this), dpToPx(4F, this),
            dpToPx(4F, this), dpToPx(4F, this)
        )
    }

    private fun initRecycler() {
        dataBinding.rlMoney.run {
            // Three amounts per row; nested scrolling is off so the grid scrolls with its parent.
            layoutManager = GridLayoutManager(this@WithdrawActivity, 3)
            isNestedScrollingEnabled = false
            cashWithdrawalAdapter =
                CashWithdrawalAdapter(
                    this@WithdrawActivity,
                    list,
                    object : CashWithdrawalAdapter.OnClickListener {
                        // Called by the adapter for each bound holder; it attaches a tap listener
                        // that keeps a single selection.
                        override fun invoke(holder: CashWithdrawalAdapter.ViewHolder, position: Int) {
                            holder.itemView.setOnClickListener {
                                // After this loop exactly one item has isCheck true, e.g. tapping
                                // position 2 clears 0 and 1.
                                for (i in list.indices) {
                                    if (position == i) {
                                        list[i].isCheck = true
                                    } else {
                                        list[i].isCheck = false
                                    }
                                }
                                cashWithdrawalAdapter.notifyDataSetChanged()
                                // Read from the shared list, so the bean matches what the adapter
                                // draws as checked.
                                selectMoneyBean = list[position]
                                setBottomDes(list[position].iswithdraw, list[position].btnname)
                            }
                        }
                    })
            adapter = cashWithdrawalAdapter
        }
    }
}
