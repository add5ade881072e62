/*
 * Hosts the main screen, where a bottom navigation bar with three tabs drives a ViewPager2 with
 * swiping turned off that holds the home, work and my fragments, and a hint view is shown or
 * hidden by a stored flag. ARouter injects tabIndex and workIndex from the launching intent before
 * any view setup reads them; workIndex goes to the work fragment and tabIndex picks the first tab.
 * Tab taps and page changes feed each other: the navigation listener stores the position in MMKV,
 * animates the item and moves the pager, while the pager callback re-selects the matching item.
 * Two back presses within two seconds close the app.
 */
package com.valrora.module_main.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.adapter.ViewPagerAdapter
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.export.homepage.ModuleHomePageApi
import com.landanex.lib_common.export.main.ModuleMainApi
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.manager.CustomActivityManager
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.utils.MMKVUtils
import com.orhanobut.logger.Logger
import com.valrora.module_main.R
import com.valrora.module_main.databinding.MainActivityMainBinding
import com.valrora.module_main.main.dialog.MainDialogUtils

@Route(path = ModuleMainApi.ROUTER_MAIN_MAINACTIVITY)
class MainActivity : BaseActivity<MainActivityMainBinding>() {

    /**
     * 第一次按返回键的时间
     */
    private var mFirstPressedTime: Long = 0

    @JvmField
    var tabIndex: Long = 0

    /**
     * Passed unchanged to the work fragment when the pager is built; like tabIndex it is filled by
     * the injector and falls back to 0.
     */
    @JvmField
    var workIndex: Long = 0

    override fun setLayoutResourceID(): Int {
        return R.layout.main_activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Must run first: setViewPager and setSelectTab read workIndex and tabIndex, which hold
        // only their defaults until injection copies the intent extras.
        ARouter.getInstance().inject(this@MainActivity)
        // Exposes this activity to the layout's binding expressions.
        dataBinding.activity = this@MainActivity
        // OAID权限
        initOaidDialog()
        //底部导航栏设置
        setNavigationView()
        //ViewPager适配器设置
        setViewPager()

        Logger.d("tabIndex = $tabIndex , workIndex = $workIndex  MainActivity")
    }

    /**
     * OAID权限
     */
    private fun initOaidDialog() {
        // The flag defaults to true, so with nothing stored yet the hint view is shown.
        if (MMKVUtils.getBoolean(ProjectConfig.MKKV_ISLIMITED, true)) {
            val dialogView = dataBinding.viewOaid
            // 动态绘制背景
            dialogView.setBackCornersSolid(
                Color.parseColor("#FF293B"), floatArrayOf(
                    6F.dpToPx(this), 6F.dpToPx(this),
                    6F.dpToPx(this), 6F.dpToPx(this)
                )
            )

            dataBinding.viewOaid.visibility = View.VISIBLE
        } else {
            dataBinding.viewOaid.visibility = View.GONE
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 底部导航栏
     */
    private fun setNavigationView() {
        //没有选中效果
        // The Material version in the build draws no active indicator to turn off.
        //设置图片文字原色
        dataBinding.bottomNv.itemIconTintList = null

        //需要取消长按响应的Id
        val list: MutableList<Int> = ArrayList()
        list.add(R.id.navigation_one)
        list.add(R.id.navigation_three)
        list.add(R.id.navigation_four)
        //清除底部tab长按事件
        clearToast(dataBinding.bottomNv, list)
    }

    /**
     * 清除底部tab长按事件
     */
    private fun clearToast(
        bottomNavigationView: BottomNavigationView,
        ids: List<Int>
    ) {
        // The first child of BottomNavigationView is its menu view, whose children are the item
        // views in menu order; the i-th id is looked up inside the i-th child, so the ids list has
        // to follow the menu order, and returning true consumes the long press so the default
        // long-press handling does not run.
        val menuView = bottomNavigationView.getChildAt(0) as ViewGroup
        for (i in ids.indices) {
            val itemView = menuView.getChildAt(i)
            itemView.findViewById<View>(ids[i]).setOnLongClickListener { true }
        }
    }

    /**
     * ViewPager适配器设置
     */
    private fun setViewPager() {
        // The order here fixes positions 0, 1 and 2, which the page callback, the navigation
        // listener and setSelectTab all rely on.
        val mFragments =
            mutableListOf<Fragment>(
                ModuleHomePageApi.navToHomePageFragment(),
                ModuleWorkApi.navToWorkFragment(workIndex),
                ModuleMyApi.navToMyFragment()
            )
        val mAdapter: ViewPagerAdapter = ViewPagerAdapter(this, mFragments)
        dataBinding.viewpager.setAdapter(mAdapter)
        //限制后台保存状态
        dataBinding.viewpager.setOffscreenPageLimit(1)
        //关闭滑动
        dataBinding.viewpager.setUserInputEnabled(false)
        //页面监听
        dataBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // With swiping off, pages change only through setCurrentItem, and this keeps the
            // bottom bar in step; selecting the item re-enters the navigation listener, which then
            // finds the item already checked (no animation) and requests the page already shown,
            // so the two callbacks do not keep triggering each other.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        dataBinding.bottomNv.setSelectedItemId(R.id.navigation_one)
                    }

                    1 -> {
                        dataBinding.bottomNv.setSelectedItemId(R.id.navigation_three)
                    }

                    2 -> {
                        dataBinding.bottomNv.setSelectedItemId(R.id.navigation_four)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //图标选中事件
        dataBinding.bottomNv.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // isChecked still holds the previous selection when the listener runs, so the
                // scale animation plays only when switching to this tab, not when it is tapped
                // again; position 0 is stored before the pager jumps without smooth scrolling.
                R.id.navigation_one -> {
                    MMKVUtils.setInt(ProjectConfig.MKKV_MAIN_TAB_POSITION, 0)
                    if (!item.isChecked) {
                        val menuItemView =
                            dataBinding.bottomNv.findViewById<BottomNavigationItemView>(item.itemId)
                        startAnim(menuItemView)
                    }
                    dataBinding.viewpager.setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }

                // Same handling as the first tab, for position 1.
                R.id.navigation_three -> {
                    MMKVUtils.setInt(ProjectConfig.MKKV_MAIN_TAB_POSITION, 1)
                    if (!item.isChecked) {
                        val menuItemView =
                            dataBinding.bottomNv.findViewById<BottomNavigationItemView>(item.itemId)
                        startAnim(menuItemView)
                    }
                    dataBinding.viewpager.setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }

                R.id.navigation_four -> {
                    MMKVUtils.setInt(ProjectConfig.MKKV_MAIN_TAB_POSITION, 2)
                    if (!item.isChecked) {
                        val menuItemView =
                            dataBinding.bottomNv.findViewById<BottomNavigationItemView>(item.itemId)
                        startAnim(menuItemView)
                    }
                    dataBinding.viewpager.setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Returning false for an unknown id leaves the current selection unchanged.
            return@setOnNavigationItemSelectedListener false
        }

        //选中Tab
        setSelectTab()
    }

    /**
     * 选中Tab
     */
    private fun setSelectTab() {
        // Only 0, 1 and 2 select a bottom item, and each of those selections runs the navigation
        // listener, which already moves the pager and stores the position; any other value selects
        // no item, yet the pager call and the stored position below still receive it.
        when (tabIndex.toInt()) {
            0 -> dataBinding.bottomNv.setSelectedItemId(R.id.navigation_one)
            1 -> dataBinding.bottomNv.setSelectedItemId(R.id.navigation_three)
            2 -> dataBinding.bottomNv.setSelectedItemId(R.id.navigation_four)
        }
        dataBinding.viewpager.setCurrentItem(tabIndex.toInt(), false)
        MMKVUtils.setInt(ProjectConfig.MKKV_MAIN_TAB_POSITION, tabIndex.toInt())
    }

    /**
     * 点击菜单动画
     */
    private fun startAnim(view: View) {
        // Each axis goes 1.0 to 1.2 and back to 1.0 within the 200 ms duration, a short pulse that
        // leaves the item at its normal size.
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.2f, 1.0f)
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)
        set.duration = 200
        set.start()
    }

    /**
     * OAID点击事件
     */
    fun click(view: View) {
        // Only the hint view's id opens the dialog; any other view passed here does nothing.
        if (view.id == R.id.view_oaid) {
            MainDialogUtils.oaidHintDialog(this)
        }
    }

    /**
     * 退出
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val secondPressedTime = System.currentTimeMillis()
        // mFirstPressedTime starts at 0, so the first press always shows the toast; for example, a
        // press 1500 ms after the recorded one exits, while one 2500 ms after shows the toast
        // again and restarts the two-second window.
        if (secondPressedTime - mFirstPressedTime < 2000) {
            super.onBackPressed()
            // After the default back handling finishes this activity,
            // CustomActivityManager.finishAllActivity runs as well.
            CustomActivityManager.finishAllActivity()
        } else {
            "再按一次退出".toast()
            mFirstPressedTime = System.currentTimeMillis()
        }
    }

    companion object {

        /**
         * 跳转该页面
         */
        fun launch(activity: Activity) {
            // Starts the screen from any activity and replaces the default transition with the
            // platform fade in and fade out.
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

}
