/*
 * Shows a fixed list of six profile rows in a vertical RecyclerView and turns taps on those rows
 * into actions. initView sets up the toolbar and title, styles the backgrounds, then builds the
 * list. initRecyclerViewInfo keeps infoList as a local that both the adapter and the click
 * listener hold, so the avatar callback can edit it in place and then refresh the adapter. Row
 * positions follow the order in which rows are added: position 2 opens the picture selector, and
 * positions 3 to 5 route to the edit screen with the current nickname, sex and birthday plus a
 * mode of 1, 2 or 3.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.export.pictureselector.ModulePictureSelectorApi
import com.landanex.lib_common.export.pictureselector.PictureSelectorCallBack
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.orhanobut.logger.Logger
import com.valrora.module_my.R
import com.valrora.module_my.adapter.PersonalInfoAdapter
import com.valrora.module_my.data.SettingData
import com.valrora.module_my.databinding.ActivityPersonalInfoBinding

@Route(path = ModuleMyApi.ROUTER_MY_PERSONALINFOACTIVITY)
class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding>() {

    /**
     * Assigned only in initRecyclerViewInfo and read again inside the picture callback; reading it
     * before initView has built the list throws UninitializedPropertyAccessException.
     */
    lateinit var personalInfoAdapter: PersonalInfoAdapter

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_personal_info
    }

    /**
     * The steps run in a fixed order: toolbar and title, then backgrounds, then the list that
     * fills the rounded container.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar(
            dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back, true
        )
        dataBinding.bar.tvTitle.text = "个人中心"
        setBg()
        initRecyclerViewInfo()
    }

    private fun setBg() {
        dataBinding.bar.toolbar.setBackgroundColor(
            Color.parseColor("#FFFAFAFA")
        )
        // Passes the same 8 dp value four times, each converted through dpToPx with this activity
        // as the context.
        dataBinding.rlvInfo.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(
                8f.dpToPx(this@PersonalInfoActivity),
                8f.dpToPx(this@PersonalInfoActivity),
                8f.dpToPx(this@PersonalInfoActivity),
                8f.dpToPx(this@PersonalInfoActivity),
            )
        )
    }

    /**
     * Uses the same light color as the toolbar, with dark status-bar icons so they stay readable
     * on it.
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

    private fun initRecyclerViewInfo() {
        // Index order is a contract: account 0, ID 1, avatar 2, nickname 3, sex 4, birthday 5. The
        // click branches and navigation arguments index by these numbers, so inserting a row
        // shifts every case.
        val infoList = mutableListOf<SettingData>()
        infoList.add(SettingData("账号", "13000000000"))
        infoList.add(SettingData("易玩ID", "123456"))
        infoList.add(
            SettingData(
                "头像",
                "https://img.example/advimg/avatar.jpg"
            )
        )
        infoList.add(SettingData("昵称", "用户"))
        infoList.add(SettingData("性别", "男"))
        infoList.add(SettingData("生日", "92-11-27"))
        dataBinding.rlvInfo.layoutManager = LinearLayoutManager(
            this@PersonalInfoActivity, RecyclerView.VERTICAL, false
        )
        // Stops the list from taking part in nested scrolling, so a scrolling parent handles the
        // scroll instead.
        dataBinding.rlvInfo.isNestedScrollingEnabled = false
        personalInfoAdapter = PersonalInfoAdapter(this@PersonalInfoActivity,
            infoList,
            object : PersonalInfoAdapter.OnClickListener {
                // The click listener closes over the position passed to invoke, so the branch it
                // takes depends on that value.
                override fun invoke(holder: PersonalInfoAdapter.ViewHolder, position: Int) {
                    holder.itemView.setOnClickListener {
                        // Row 2 picks a new avatar; rows 3-5 open the editor for nickname, sex or birthday
                        when (position) {
                            2 -> {
                                val service =
                                    ModulePictureSelectorApi.navToPictureSelectorService()
                                // If no picture selector service resolves, tapping the avatar row
                                // does nothing.
                                if (service != null)
                                    service.openPicture(
                                        this@PersonalInfoActivity,
                                        1,
                                        true,
                                        true,
                                        true,
                                        object : PictureSelectorCallBack {
                                            override fun getImagePath(urls: MutableList<String>) {
                                                Logger.d(urls)
                                                // Puts the first returned path into row 2's des and
                                                // redraws the whole list.
                                                infoList[2].des = urls[0]
                                                personalInfoAdapter.notifyDataSetChanged()
                                            }

                                            override fun getImageFailure(msg: String) {
                                            }
                                        }
                                    )
                            }

                            3 -> {
                                // All three current values are always passed; only the last
                                // argument changes, and SetPersonInfoActivity reads it as
                                // enterType: 1 shows the name card, 2 the sex card and 3 the
                                // birthday card.
                                ModuleMyApi.navToSetPersonInfoActivity(
                                    infoList[3].des, infoList[4].des, infoList[5].des
                                    , 1
                                )
                            }

                            4 -> {
                                ModuleMyApi.navToSetPersonInfoActivity(
                                    infoList[3].des, infoList[4].des, infoList[5].des
                                    , 2
                                )
                            }

                            5 -> {
                                ModuleMyApi.navToSetPersonInfoActivity(
                                    infoList[3].des, infoList[4].des, infoList[5].des
                                    , 3
                                )
                            }
                        }
                    }
                }
            })
        dataBinding.rlvInfo.adapter = personalInfoAdapter
    }
}
