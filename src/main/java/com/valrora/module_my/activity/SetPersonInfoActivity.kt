package com.valrora.module_my.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.PickerUtils
import com.orhanobut.logger.Logger
import com.valrora.module_my.R
import com.valrora.module_my.databinding.ActivitySetPersonInfoBinding

class SetPersonInfoActivity : BaseActivity<ActivitySetPersonInfoBinding>() {

    /**
     * These are plain public fields so the ARouter injector can assign them. The defaults stay in
     * place when the matching extra is missing.
     */
    @JvmField
    var name: String = ""

    @JvmField
    var sex: String = ""

    @JvmField
    var bir: String = ""

    @JvmField
    var enterType: Int = 0

    /**
     * 0 means male is selected, 1 means female.
     */
    private var sexSelect = 0

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_set_person_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar(
            dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back, true
        )
        dataBinding.bar.tvTitle.text = "设置个人资料"
        dataBinding.bar.tvRight.visibility = View.VISIBLE
        dataBinding.bar.tvRight.text = "保存"
        dataBinding.bar.tvRight.setOnClickListener {
            toast("保存成功")
        }
        setBg()
        setBaseData()
    }

    private fun setBaseData() {
        Logger.d("enterType:${enterType}...name:${name}...sex:${sex}...bir:${bir}")
        // An enterType outside 1 to 3, including the default 0, leaves all three sections as the
        // layout declares them.
        when (enterType) {
            1 -> {
                dataBinding.ctlName.visibility = View.VISIBLE
                dataBinding.ctlSex.visibility = View.GONE
                dataBinding.ctlBir.visibility = View.GONE
                dataBinding.etName.setText(name)
            }

            2 -> {
                dataBinding.ctlName.visibility = View.GONE
                dataBinding.ctlSex.visibility = View.VISIBLE
                dataBinding.ctlBir.visibility = View.GONE
                // Only an exact "男" selects male. Any other value, including an empty string,
                // selects female.
                if ("男" == sex) {
                    dataBinding.ivSelectMan.visibility = View.VISIBLE
                    dataBinding.ivSelectWoman.visibility = View.GONE
                    sexSelect = 0
                } else {
                    dataBinding.ivSelectMan.visibility = View.GONE
                    dataBinding.ivSelectWoman.visibility = View.VISIBLE
                    sexSelect = 1
                }
            }

            3 -> {
                dataBinding.ctlName.visibility = View.GONE
                dataBinding.ctlSex.visibility = View.GONE
                dataBinding.ctlBir.visibility = View.VISIBLE
                dataBinding.tvBir.text = bir
            }
        }
    }

    private fun setBg() {
        dataBinding.bar.toolbar.setBackgroundColor(
            Color.parseColor("#FFFAFAFA")
        )
        dataBinding.ctlName.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"), floatArrayOf(
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
            )
        )
        dataBinding.ctlSex.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"), floatArrayOf(
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
            )
        )
        dataBinding.ctlBir.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"), floatArrayOf(
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
                8f.dpToPx(this@SetPersonInfoActivity),
            )
        )
    }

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
     * One handler for several views, dispatched by view id. Ids that are not listed are ignored.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.iv_name_close -> {
                dataBinding.etName.setText("")
            }

            R.id.ctl_man -> {
                // Keeps sexSelect and the two check marks in step; `ctl_woman` mirrors this.
                sexSelect = 0
                dataBinding.ivSelectMan.visibility = View.VISIBLE
                dataBinding.ivSelectWoman.visibility = View.GONE
            }

            R.id.ctl_woman -> {
                sexSelect = 1
                dataBinding.ivSelectMan.visibility = View.GONE
                dataBinding.ivSelectWoman.visibility = View.VISIBLE
            }

            R.id.ctl_bir -> {
                PickerUtils.datePicker(this@SetPersonInfoActivity, object : PickerUtils.CallBack {
                    override fun callback(date: String) {
                        // Only the shown text changes; `bir` keeps the value it arrived with.
                        dataBinding.tvBir.text = date
                    }
                })
            }
        }
    }
}
