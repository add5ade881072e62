/*
 * Exposes the float window module through FloatWindowService: the two show calls hand off to
 * FloatWindowUtils, while dismiss, hide and isShowing go straight to EasyFloat by tag. The tag
 * given when showing is therefore the only handle for these later calls. init keeps no state and
 * does nothing.
 */
package com.valrora.lib_floatwindow.service

import android.app.Application
import android.content.Context

import com.landanex.lib_common.export.floatwindow.FloatWindowCallBack
import com.landanex.lib_common.export.floatwindow.FloatWindowService
import com.lzf.easyfloat.EasyFloat
import com.valrora.lib_floatwindow.utils.FloatWindowUtils

/**
 * 悬浮窗服务
 */
class FloatWindowServiceImp : FloatWindowService {

    override fun init(context: Context?) {}

    /**
     * 提现赚钱悬浮窗
     */
    override fun showGetMoneyFloat(context: Context, tag: String, callBack: FloatWindowCallBack?) {
        FloatWindowUtils.showGetMoneyFloat(context, tag, callBack)
    }

    /**
     * 工作悬浮窗
     */
    override fun showWorkFloat(context: Application, tag: String, callBack: FloatWindowCallBack?) {
        FloatWindowUtils.showWorkFloat(context, tag, callBack)
    }
    
    override fun dismiss(tag: String) {
        EasyFloat.dismiss(tag)
    }

    override fun isShowing(tag: String): Boolean {
        return EasyFloat.isShow(tag)
    }

    override fun hide(tag: String) {
        EasyFloat.hide(tag)
    }
}
