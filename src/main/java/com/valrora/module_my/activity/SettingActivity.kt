/*
 * Builds a settings screen out of three card-style lists. Each card is a MySettingAdapter over a
 * list of SettingData label and value pairs, and what a tapped row does depends only on its
 * position. initView sets up the toolbar, paints the card backgrounds and then fills the lists.
 * The status bar and the toolbar use the same light grey. click handles the logout view: once the
 * dialog's callback fires, the stored user id and token are cleared,
 * CustomActivityManager.finishAllActivity is called and the login screen is opened.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.export.main.ModuleMainApi
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.manager.CustomActivityManager
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CleanUtils
import com.valrora.module_my.R
import com.valrora.module_my.adapter.MySettingAdapter
import com.valrora.module_my.data.SettingData
import com.valrora.module_my.databinding.ActivitySettingBinding
import com.valrora.module_my.dialog.MyDialogUtils

@Route(path = ModuleMyApi.ROUTER_MY_SETTINGACTIVITY)
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun setLayoutResourceID() = R.layout.activity_setting

    /**
     * These are the rows of the bottom card. initRecyclerViewSet picks an action by a row's index
     * in this list, so reordering or inserting entries changes what a row does. With this order,
     * index 0 clears the cache, 2 opens ProjectConfig.PRIVATE_URL, 3 opens the about screen and 4
     * shows a toast.
     */
    var listSet: MutableList<SettingData> = mutableListOf(
        SettingData("清除缓存", ""),
        SettingData("版本更新", ""),
        SettingData("用户协议与隐私政策", ""),
        SettingData("关于我们", ""),
        SettingData("注销账号", "")
    )

    /**
     * Assigned only in initRecyclerViewSet, so it stays null until initView has run.
     */
    private var mySetSettingAdapter : MySettingAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Passes the activity to the layout's binding variable, which lets the layout reach
        // members such as click.
        dataBinding.activity = this
        initToolbar(dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back, true)
        dataBinding.bar.tvTitle.text = "设置"
        setBg()
        initRecyclerViewWx()
        initRecyclerViewInfo()
        initRecyclerViewSet()
    }

    /**
     * Sets the status bar to the same grey that setBg gives the toolbar, with dark icons so they
     * stay readable on the light background.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .statusBarColor("#FFFAFAFA")
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Only the logout view has a branch here; any other id falls through and nothing happens.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.tv_loginout -> {
                MyDialogUtils.loginOutDialog(
                    this@SettingActivity,
                    "您已经赚了<font color='#ff5d51'>很多</font>元，加油赚更多吧!",
                    object : MyDialogUtils.CallBack {
                        override fun callback() {
                            // The steps run in this order: user data, then finishAllActivity, then
                            // the login route. The login screen is started after
                            // finishAllActivity, so it is not one of the activities finished.
                            UserDataUtils.clearUserIdToken()
                            CustomActivityManager.finishAllActivity()
                            ModuleMainApi.navToLoginActivity()
                        }
                    })
            }
        }
    }

    private fun setBg(){
        dataBinding.bar.toolbar.setBackgroundColor(Color.parseColor("#FFFAFAFA"))
        // Each card gets a white fill and four corner radii, each 8dp converted to pixels for this
        // context's density.
        dataBinding.rlvWx.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(8F.dpToPx(this), 8F.dpToPx(this), 8F.dpToPx(this), 8F.dpToPx(this))
        )
        dataBinding.rlvCard.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(8F.dpToPx(this), 8F.dpToPx(this), 8F.dpToPx(this), 8F.dpToPx(this))
        )
        dataBinding.rlvSet.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(8F.dpToPx(this), 8F.dpToPx(this), 8F.dpToPx(this), 8F.dpToPx(this))
        )

    }

    private fun initRecyclerViewWx() {
        // The status texts are fixed strings in this list and are not read from user data.
        val list: MutableList<SettingData> = mutableListOf(
            SettingData("微信绑定", "未绑定"),
            SettingData("手机绑定", "已绑定"),
        )
        dataBinding.rlvWx.run {
            layoutManager = LinearLayoutManager(this@SettingActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            // The adapter passes each holder and its position to invoke, which attaches that row's
            // click listener. The position captured at that moment decides which branch the tap
            // runs.
            adapter = MySettingAdapter(
                this@SettingActivity, list,
                object : MySettingAdapter.OnClickListener { override fun invoke(holder: MySettingAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        when (position) {
                            0 -> {
                                "敬请期待".toast()
                            }
                        }
                    }
                }})
        }
    }

    private fun initRecyclerViewInfo() {
        val list: MutableList<SettingData> = mutableListOf(
            SettingData("查看设备码", ""),
            SettingData("身份证认证", ""),
        )
        dataBinding.rlvCard.run {
            layoutManager = LinearLayoutManager(this@SettingActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = MySettingAdapter(this@SettingActivity, list,
                object : MySettingAdapter.OnClickListener { override fun invoke(holder: MySettingAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        when (position) {
                            0 -> {
                                // Reads the device id through the application context and shows it
                                // in a dialog.
                                MyDialogUtils.checkDeviceCode(this@SettingActivity, AppUtils.getDeviceId(BaseApplication.getBaseApplication()))
                            }
                            1 -> {
                                // Opened with a plain Intent rather than through the router used
                                // for the other screens.
                                startActivity(Intent(this@SettingActivity,AuthenticationActivity::class.java))
                            }
                        }

                    }
                }})
        }


    }

    private fun initRecyclerViewSet() {
        dataBinding.rlvSet.run {
            layoutManager = LinearLayoutManager(this@SettingActivity, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            // Unlike the other two cards, this adapter is kept in a field. It receives listSet
            // itself, so the row indices below follow that list's order.
            mySetSettingAdapter = MySettingAdapter(
                this@SettingActivity,listSet,
                object : MySettingAdapter.OnClickListener { override fun invoke(holder: MySettingAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        when (position) {
                            0 -> {
                                // Clears the app's internal cache and the disk cache. The success
                                // toast follows both calls whatever they return.
                                CleanUtils.cleanInternalCache()
                                CacheDiskUtils.getInstance().clear()
                                "清除缓存成功".toast()
                            }
                            2 -> {
                                // Loads ProjectConfig.PRIVATE_URL in the web module's H5 screen.
                                ModuleWebApi.navToH5Activity(ProjectConfig.PRIVATE_URL)
                            }
                            3 -> {
                                ModuleMyApi.navToAboutAppActivity()
                            }
                            4 -> {
                                "注销审核中".toast()
                            }
                        }
                    }
                }})
            // Assigned after construction, so the field and the RecyclerView hold the same adapter
            // instance.
            adapter = mySetSettingAdapter
        }
    }
}
