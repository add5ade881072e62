/*
 * Copies the "/web/web_url" and "/web/web_showback" extras into H5Activity's matching fields. When
 * the intent has no extras, or a key is absent, the field keeps its current value.
 */
package com.valrora.module_web.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an H5Activity, or this cast throws.
        val substitute = target as H5Activity
        substitute.webUrl = if (substitute.intent.getExtras() == null) substitute.webUrl else substitute.intent.extras!!.getString("/web/web_url", substitute.webUrl)
        substitute.webShowBack = if (substitute.intent.getExtras() == null) substitute.webShowBack else substitute.intent.extras!!.getString("/web/web_showback", substitute.webShowBack)
    }
}
