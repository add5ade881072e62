/*
 * Copies router-supplied extras into ThirdGameH5Activity's public fields, using the router's own
 * key names. Each field keeps its current value when the extras bundle or that key is missing.
 */
package com.valrora.module_web.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ThirdGameH5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as ThirdGameH5Activity
        target.webUrl =
            (if (target.intent.extras == null) target.webUrl else target.intent.extras!!.getString(
                "/web/web_url",
                target.webUrl
            ))

        target.webShowBack =
            (if (target.intent.extras == null) target.webShowBack else target.intent.extras!!.getString(
                "/web/web_showback",
                target.webShowBack
            ))

        // Bundle.getString with a default also returns the default for an explicit null, so gameId
        // stays non-null.
        target.gameId  =
            (if (target.intent.extras == null) target.gameId else target.intent.extras!!.getString(
                "/web/web_gameId",
                target.gameId
            ))

        // getLongExtra falls back to the default even without extras, so no null check is needed.
        target.orientation =target.intent.getLongExtra("/web/web_orientation",target.orientation)
    }
}
