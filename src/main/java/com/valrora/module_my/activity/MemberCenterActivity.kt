/*
 * Builds a member-center screen with a three-tab level selector, a level panel restyled per tab,
 * and a horizontal list inside a rounded white card. initView sets the toolbar and corner
 * backgrounds, builds the tab grid, applies tab 0's styling, then builds the list and the refresh
 * colors. Tapping a tab rewrites the shared tabList so only that index is true, redraws the grid,
 * and passes the position to setMemberContent. A click on the member-record view routes to the
 * member detail screen through ModuleMyApi.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.valrora.module_my.R
import com.valrora.module_my.adapter.MemberLevelAdapter
import com.valrora.module_my.adapter.MemberZjswAdapter
import com.valrora.module_my.databinding.ActivityMemberCenterBinding

@Route(path = ModuleMyApi.ROUTER_MY_MEMBERCENTERACTIVITY)
class MemberCenterActivity : BaseActivity<ActivityMemberCenterBinding>() {
    /**
     * Assigned in initRecyclerViewZjsw during initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberZjswAdapter: MemberZjswAdapter
    /**
     * Assigned in initRecyclerViewMember and read back by the tab click listener created there,
     * which can only fire after the assignment.
     */
    lateinit var memberLevelAdapter: MemberLevelAdapter
    override fun setLayoutResourceID(): Int {
        return R.layout.activity_member_center
    }

    override fun initView(savedInstanceState: Bundle?) {
        //标题
        setToolbar()
        //背景
        setBg()
        //等级
        initRecyclerViewMember()
        // Matches the initial tabList, where only index 0 is true, so the panel agrees with the
        // highlighted tab before any tap.
        setMemberContent(0)
        //资金收纳记录
        initRecyclerViewZjsw()
        startObserve()
    }

    private fun startObserve() {
        dataBinding.refresh.setColorSchemeResources(com.landanex.lib_common.R.color.color_refresh)
        dataBinding.refresh.setOnRefreshListener {
        }
    }

    private fun setToolbar() {
        // Gives the layout binding a reference to this activity.
        dataBinding.activity = this
        initToolbar(dataBinding.toolbar, com.landanex.lib_common.R.mipmap.img_back, true)
        dataBinding.tvTitle.text = "会员中心"
    }

    private fun setBg() {
        val context: Context = this
        //会员记录按钮背景
        dataBinding.tvMemberRecord.setBackCornersSolid(
            Color.parseColor("#33000000"), floatArrayOf(
                90f.dpToPx(context), 0f.dpToPx(context),
                0f.dpToPx(context), 90f.dpToPx(context)
            )
        )
        //等级
        dataBinding.ctlMemberContent.apply {
            setBackCornersSolid(
                Color.WHITE, floatArrayOf(
                    0f.dpToPx(context), 0f.dpToPx(context),
                    20f.dpToPx(context), 20f.dpToPx(context)
                )
            )
        }
        //资金记录
        dataBinding.rlWork.apply {
            setBackCornersSolid(
                Color.WHITE, floatArrayOf(
                    12f.dpToPx(context), 12f.dpToPx(context),
                    12f.dpToPx(context), 12f.dpToPx(context)
                )
            )
        }

    }

    //等级
    private fun initRecyclerViewMember() {
        dataBinding.rlMemberList.apply {
            // One selection flag per level tab; its size is also the grid's span count, so three
            // flags give three columns in a single row, and adding a flag adds a column.
            val tabList = mutableListOf(true, false, false)
            layoutManager = GridLayoutManager(this@MemberCenterActivity, tabList.size)
            isNestedScrollingEnabled = false

            memberLevelAdapter = MemberLevelAdapter(
                this@MemberCenterActivity, tabList,
                object : MemberLevelAdapter.OnClickListener {
                    // The adapter hands each holder and its position here, and a fresh click
                    // listener capturing that position replaces any earlier one on the item view.
                    override fun invoke(holder: MemberLevelAdapter.ViewHolder, position: Int) {
                        holder.itemView.setOnClickListener {
                            // Example: tapping position 2 turns [true, false, false] into [false,
                            // false, true], so only one tab is ever selected.
                            tabList.forEachIndexed { index, _ ->
                                if (position == index) {
                                    tabList[index] = true
                                } else {
                                    tabList[index] = false
                                }
                            }
                            // A full refresh is used because two items change at once, the old
                            // selection and the new one.
                            memberLevelAdapter.notifyDataSetChanged()
                            setMemberContent(position)
                        }
                    }
                })
            adapter = memberLevelAdapter
        }
    }

    /**
     * Positions outside 0 to 2 match no branch and leave every view unchanged. Each branch sets
     * the tvSwlj pill color and text color, the visibility of ctlDjs, and the pbMember progress
     * drawable.
     */
    internal fun setMemberContent(position: Int) {
        when (position) {
            0 -> {
                dataBinding.tvSwlj.setBackCornersSolid(
                    Color.parseColor("#FFFFEB94"),
                    floatArrayOf(
                        90f.dpToPx(this), 90f.dpToPx(this),
                        90f.dpToPx(this), 90f.dpToPx(this)
                    )
                )
                dataBinding.tvSwlj.setTextColor(Color.parseColor("#FFB24700"))

                // Tab 0 hides ctlDjs, so ivDjs and tvDjsDes keep whatever a previous tab set; they
                // are not visible then.
                dataBinding.ctlDjs.visibility = View.GONE
                dataBinding.pbMember.progressDrawable =
                    resources.getDrawable(R.drawable.member_hj_progress_drawable)
            }

            1 -> {
                dataBinding.tvSwlj.setBackCornersSolid(
                    Color.parseColor("#FFFFD3B5"),
                    floatArrayOf(
                        90f.dpToPx(this), 90f.dpToPx(this),
                        90f.dpToPx(this), 90f.dpToPx(this)
                    )
                )
                dataBinding.tvSwlj.setTextColor(Color.parseColor("#FF7E1F00"))

                // Tabs 1 and 2 show ctlDjs and must set its image and text color each time,
                // because switching between them reuses the same views.
                dataBinding.ctlDjs.visibility = View.VISIBLE
                dataBinding.ivDjs.setBackgroundResource(R.mipmap.img_bj_djs)
                dataBinding.tvDjsDes.setTextColor(Color.parseColor("#FFDB6324"))
                dataBinding.pbMember.progressDrawable =
                    resources.getDrawable(R.drawable.member_bj_progress_drawable)
            }

            2 -> {
                dataBinding.tvSwlj.setBackCornersSolid(
                    Color.parseColor("#FFD6A8FF"),
                    floatArrayOf(
                        90f.dpToPx(this), 90f.dpToPx(this),
                        90f.dpToPx(this), 90f.dpToPx(this)
                    )
                )
                dataBinding.tvSwlj.setTextColor(Color.WHITE)

                dataBinding.ctlDjs.visibility = View.VISIBLE
                dataBinding.ivDjs.setBackgroundResource(R.mipmap.img_zs_djs)
                dataBinding.tvDjsDes.setTextColor(Color.parseColor("#FF753BAD"))
                dataBinding.pbMember.progressDrawable =
                    resources.getDrawable(R.drawable.member_zs_progress_drawable)
            }
        }
    }

    //资金收纳记录
    private fun initRecyclerViewZjsw() {
        // Four entries give the horizontal list four items.
        val zjswList = mutableListOf("", "", "", "")
        dataBinding.rlWork.apply {
            layoutManager = LinearLayoutManager(this@MemberCenterActivity, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            memberZjswAdapter = MemberZjswAdapter(
                this@MemberCenterActivity,
                zjswList, object : MemberZjswAdapter.OnClickListener {
                    override fun invoke(holder: MemberZjswAdapter.ViewHolder, position: Int) {
                        holder.itemView.setOnClickListener {

                        }
                    }
                })
            adapter = memberZjswAdapter
        }

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // statusBarView sizes R.id.top_view to the status bar height, so content starts below it
        // without fitsSystemWindows; dark status icons suit the light background.
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(com.landanex.lib_common.R.color.black)
            .fullScreen(false)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Dispatches by view id; only tv_member_record has an action, which opens the member detail
     * screen.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.tv_member_record -> {//会员记录
                ModuleMyApi.navToMemberDetailActivity()
            }

            R.id.tv_swlj -> {//理解

            }
        }
    }
}
