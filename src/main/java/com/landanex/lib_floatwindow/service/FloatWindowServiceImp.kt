/*
 * Exposes the float window module to other modules as a routed service. The show calls build
 * windows through FloatWindowUtils, while dismiss, hide and isShowing go straight to EasyFloat.
 * Every call names its window by tag, so a window must first be shown under a tag, and later calls
 * must pass that same tag.
 */
package com.landanex.lib_floatwindow.service

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import com.landanex.lib_common.export.floatwindow.FloatWindowCallBack
import com.landanex.lib_common.export.floatwindow.FloatWindowService
import com.landanex.lib_common.export.floatwindow.ModuleFloatWindowApi
import com.landanex.lib_floatwindow.utils.FloatWindowUtils
import com.lzf.easyfloat.EasyFloat

@Route(path = ModuleFloatWindowApi.ROUTER_FLOATWINDOW_SERVICE)
class FloatWindowServiceImp : FloatWindowService {
    override fun init(context: Context) {

    }

    override fun showGetMoneyFloat(
        context: Context,
        tag: String,
        callBack: FloatWindowCallBack?
    ) {
        FloatWindowUtils.showGetMoneyFloat(context, tag, callBack)
    }


    override fun showWorkFloat(context: Application, tag: String, callBack: FloatWindowCallBack?) {
        FloatWindowUtils.showWorkFloat(context, tag, callBack)
    }

    override fun dismiss(tag: String) {
        EasyFloat.dismiss(tag)
    }

    override fun isShowing(tag: String): Boolean {
        return EasyFloat.isShow(tag)
    }

    /**
     * Hides the view but keeps the window registered under its tag, whereas dismiss removes it.
     */
    override fun hide(tag: String) {
        EasyFloat.hide(tag)
    }

}
