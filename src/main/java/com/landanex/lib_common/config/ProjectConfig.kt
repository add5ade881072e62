package com.landanex.lib_common.config

import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.utils.MMKVUtils
import java.io.File

/**
 * @description app的配置
 */
object ProjectConfig {

    /***-- debug 配置--*/
    const val DEBUG_MODE = false

    /** 默认服务器地址  */
    const val BASE_URL_KEY = "base_url_key"
    /**
     * Read once when ProjectConfig initialises; changes to BASE_URL_KEY take effect only in a new
     * process. Needs MMKV initialised first, and falls back to the default when the key is absent.
     */
    val BASE_URL: String = MMKVUtils.getString(BASE_URL_KEY, "https://app-server.example").toString()

    /**---- 以下配置无需更改----*/

    /**签名 key*/
    var APP_KEY = "YOUR_APP_KEY"

    /**悠盟id*/
    var RUSER_ID = "0"

    /**日志tag*/
    const val APP_TAG = "valrora_tag"

    /**标记内 文件存放的目录*/
    const val COMMON_FILE_PATH = "valrora"

    /**app文件路径*/
    var APP_PATH = BaseApplication.baseApplication.externalCacheDir.toString() + File.separator + COMMON_FILE_PATH

    /**app 图片文件夹*/
    var DIR_IMG = APP_PATH + File.separator + "image"

    /**app 邀请好友 文件夹*/
    var DIR_INVITE = APP_PATH + File.separator + "invite"

    /**app 缓存文件夹*/
    var DIR_CACHE = APP_PATH + File.separator + "cache"

    /** app 更新文件夹*/
    var DIR_UPDATE = APP_PATH + File.separator + "update"

    /**app 视频文件夹*/
    var DIR_VIDEO = APP_PATH + File.separator + "video"

    /**app 音频文件夹*/
    var DIR_AUDIO = APP_PATH + File.separator + "audio"

    /** app 日志文件夹*/
    var LOGCAT_DIR = APP_PATH + File.separator + "Log"

    /** app 下载apk文件夹*/
    var DIR_APK = APP_PATH + File.separator + "apk"

    /*--- 请求接口所需 --*/
    /**请求接口 来源*/
    const val APP_FROM = "2"

    /**渠道id*/
    const val CHANNEL_ID = 13

    /**数据库名称*/
    const val SP_DATA = "sp_data"

    /**游戏用户信息*/
    const val MMKK_GAME_USER_INFO = "mmkk_game_user_info"

    /**用户信息*/
    const val MKKV_LOGIN_DATA = "mkkv_login_data"

    /**主界面 切换到礼包*/
    const val MKKV_MAIN_TAB_POSITION = "mkkv_main_tab_position"

    /**搜索数据存储*/
    const val MKKV_SEARCH_DATA = "mkkv_search_data"
    /**
     * Written by BaseApplication.initOAID. ISLIMITED is true whenever no OAID could be obtained,
     * and MKKV_OAID is then empty or unset.
     */
    const val MKKV_OAID = "mkkv_oaid"
    const val MKKV_ISLIMITED = "mkkv_isLimited"
    /** 版本号*/
    const val VERSION_CODE = 4

    /**版本名称*/
    const val VERSION_NAME = "1.1.2"

    /**版本更新辅助说明*/
    const val UPDATE_DATE = "20161008"

    /**隐私协议*/
    val PRIVATE_URL = BASE_URL + "/Pages/agreement/index.html"

    /**网络请求超时时间（秒）*/
    const val CONNECT_TIMEOUT = 30
    /**
     * Like CONNECT_TIMEOUT, these values are in seconds.
     */
    const val READ_TIMEOUT = 30
    const val WRITE_TIMEOUT = 30

    /**用户qq群*/
    var COMM_QQ = ""

}
