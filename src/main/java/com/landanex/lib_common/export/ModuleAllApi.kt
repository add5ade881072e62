/*
 * Turns a JSON string into an ARouter navigation, so any registered page can be opened from one
 * string that holds both its path and its extras.
 */
package com.landanex.lib_common.export

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

import org.json.JSONObject

object ModuleAllApi {

    /**
     * 按 json 中的 "path" 跳转，其余字段作为参数：字符串用 withString，其它按 Long 解析
     */
    fun navToAnyActivity(json: String) {
        try {
            val jsonObj = JSONObject(json)
            val iter = jsonObj.keys()
            val postcard: Postcard = ARouter.getInstance().build(jsonObj.getString("path"))
            while (iter.hasNext()) {
                val topic = iter.next()
                val value = jsonObj.get(topic)
                if (topic != "path")
                    // For {"path":"/work/CplWorkActivity","work_adid":12}, work_adid goes in via
                    // withLong(12). A value such as 1.5 or true fails toLong and throws; the empty
                    // catch absorbs that, and no navigation happens.
                    if (value is String)
                        postcard.withString(topic, value)
                    else
                        postcard.withLong(topic, value.toString().toLong())
            }
            postcard.navigation()
        } catch (e: Exception) {
        }
    }
}
