/*
 * Reads the "work_adid" Long extra from a CPLWorkActivity's intent into its adid field.
 */
package com.valrora.module_work.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<Activity>$$ARouter$$Autowired"
class `CPLWorkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CPLWorkActivity

        // The current adid is the default, so a missing extra leaves it at 0.
        substitute.adid = substitute.intent.getLongExtra("work_adid", substitute.adid)
    }
}
