/*
 * Serves as the common parent for data-binding screens. onCreate injects route parameters,
 * inflates the subclass layout into dataBinding, registers the activity with CustomActivityManager
 * and loads the user id and token. It then hands control to the subclass through initView and
 * initImmersionBar. Subclasses can call initToolbar and then setToolbarCustomTheme to style a
 * Toolbar as the action bar. userid, token and dataBinding are lateinit and only filled inside
 * onCreate, so reading them earlier throws.
 */
package com.landanex.lib_common.base

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.widget.ImageButton
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.dialog.MyDialog
import com.landanex.lib_common.manager.CustomActivityManager
import com.landanex.lib_common.utils.UserDataUtils
import java.io.File

/**
 *
 * app基础类Activity
 */
abstract class BaseActivity<U : ViewDataBinding> : AppCompatActivity() {

    //用户id
    @get:JvmName("userid")
    lateinit var userid: String

    //用户令牌
    @get:JvmName("token")
    lateinit var token: String

    // Callers read these three through get-calls as well as through the properties.
    fun getUserid(): String = userid

    /**
     * The JvmName on each property getter renames its JVM accessor, so these explicit
     * get-functions do not clash with the getters Kotlin would otherwise generate under the same
     * names.
     */
    fun getToken(): String = token

    fun getDataBinding(): U = dataBinding

    //修改地址dialog
    var changeAddressDialog: MyDialog? = null

    @get:JvmName("dataBinding")
    lateinit var dataBinding: U

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注入
        ARouter.getInstance().inject(this)
        // ARouter injection has already run, and the binding is created before initView, so
        // subclasses can use injected fields and reach their views through dataBinding.
        dataBinding = DataBindingUtil.setContentView<U>(this, setLayoutResourceID())
        CustomActivityManager.addActivity(this)

        // Runs before initView, so subclass setup can already read userid and token.
        getUserData()

        initView(savedInstanceState)

        initImmersionBar()
    }

    /**
     * 初始化自定义icon
     * icon 导航图标资源id
     * showBack 为true时显示返回按钮
     */
    protected fun initToolbar(toolbar: Toolbar, icon: Int, showBack: Boolean) {
        toolbar.setNavigationIcon(icon)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        if (showBack && supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        } else {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }
        // On API 26 and above, clearing the tooltip text on the toolbar's image buttons stops the
        // long-press hint from showing on the navigation icon.
        val count = toolbar.childCount
        for (i in 0 until count) {
            val view = toolbar.getChildAt(i)
            if (view is ImageButton && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.tooltipText = ""
            }
        }


        // handleNvgOnClickListener returns false, so a navigation click finishes the activity.
        toolbar.setNavigationOnClickListener {
            if (!handleNvgOnClickListener()) {
                finish()
            }
        }

    }

    private fun getUserData() {
        userid = UserDataUtils.getUserId().toString()
        token = UserDataUtils.getToken()
    }

    /**
     * toolbar 导航点击事件
     *
     * @return true 不触发点击事件
     */
    private fun handleNvgOnClickListener(): Boolean {
        return false
    }

    /**
     * 设置沉浸色
     */
    protected open fun initImmersionBar() {

    }

    /**
     * Tints the AppCompat back-arrow drawable with the given colour and installs it as the up
     * indicator. Nothing changes unless an action bar is already set, so call it after
     * initToolbar.
     */
    protected open fun setToolbarCustomTheme(@ColorRes normalResId: Int) {
        val context = this
        val backArrowDrawable = ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        if (backArrowDrawable != null) {
            backArrowDrawable.setColorFilter(
                ContextCompat.getColor(
                    context,
                    normalResId
                ), PorterDuff.Mode.SRC_ATOP
            )
            if (supportActionBar != null) {
                supportActionBar!!.setHomeAsUpIndicator(backArrowDrawable)
            }
        }
    }

    /**
     *  初始化app所需文件
     */
    private fun initFileDir() {
        val appDir = File(ProjectConfig.APP_PATH)
        // Uses mkdir rather than mkdirs, so each folder is made only if its parent exists;
        // APP_PATH is therefore created before the folders under it.
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val cacheDir = File(ProjectConfig.DIR_CACHE)
        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        val updateDir = File(ProjectConfig.DIR_UPDATE)
        if (!updateDir.exists()) {
            updateDir.mkdir()
        }
        val logcatDir = File(ProjectConfig.LOGCAT_DIR)
        if (!logcatDir.exists()) {
            logcatDir.mkdir()
        }
        val imageDir = File(ProjectConfig.DIR_IMG)
        if (!imageDir.exists()) {
            imageDir.mkdir()
        }
        val inviteDir = File(ProjectConfig.DIR_INVITE)
        if (!inviteDir.exists()) {
            inviteDir.mkdir()
        }
        val videoDir = File(ProjectConfig.DIR_VIDEO)
        if (!videoDir.exists()) {
            videoDir.mkdir()
        }
        val audioDir = File(ProjectConfig.DIR_AUDIO)
        if (!audioDir.exists()) {
            audioDir.mkdir()
        }
        val apkDir = File(ProjectConfig.DIR_APK)
        if (!apkDir.exists()) {
            apkDir.mkdir()
        }
    }

    /**
     * 设置布局id
     */
    abstract fun setLayoutResourceID(): Int

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)


}
