/*
 * Routes to the four web page activities, and each one receives the page address as a string extra
 * under ROUTER_WEB_H5URL. Only the route path differs between the helpers.
 */
package com.landanex.lib_common.export.web

import com.alibaba.android.arouter.launcher.ARouter

object ModuleWebApi {
    const val ROUTER_WEB_H5ACTIVITY = "/web/H5Activity"
    const val ROUTER_WEB_HEAD5ACTIVITY = "/web/HeadH5Activity"
    const val ROUTER_WEB_GAMEH5ACTIVITY = "/web/GameH5Activity"
    const val ROUTER_WEB_THIRDGAMEH5ACTIVITY = "/web/ThirdGameH5Activity"

    /**
     * These are extra keys shared with the receiving activities, which must look values up under
     * exactly these strings.
     */
    const val ROUTER_WEB_H5URL = "/web/web_url"
    const val ROUTER_WEB_GAMEID = "/web/web_gameId"
    const val ROUTER_WEB_ORIENTATION = "/web/web_orientation"
    const val ROUTER_WEB_SHOWBACK = "/web/web_showback"
    /**
     * navToH5Activity(u) builds /web/H5Activity with the extra /web/web_url = u. withString stores
     * whatever string is given, including an empty one.
     */
    fun navToH5Activity(webUrl:String) {
        ARouter.getInstance().build(ROUTER_WEB_H5ACTIVITY).withString(ROUTER_WEB_H5URL,webUrl).navigation()
    }

    fun navToHeadH5Activity(webUrl:String) {
        ARouter.getInstance().build(ROUTER_WEB_HEAD5ACTIVITY).withString(ROUTER_WEB_H5URL,webUrl).navigation()
    }

    fun navToGameH5Activity(webUrl:String) {
        ARouter.getInstance().build(ROUTER_WEB_GAMEH5ACTIVITY).withString(ROUTER_WEB_H5URL,webUrl).navigation()
    }

    fun navToThirdGameH5Activity(webUrl:String) {
        ARouter.getInstance().build(ROUTER_WEB_THIRDGAMEH5ACTIVITY).withString(ROUTER_WEB_H5URL,webUrl).navigation()
    }
}
