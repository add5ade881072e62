package com.valrora.module_work.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject "work_adid" into the activity
class `CPAWorkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CPAWorkActivity
        // When the intent has no "work_adid" extra, the current adid is kept, which starts at 0.
        substitute.adid = substitute.intent.getLongExtra("work_adid", substitute.adid)
    }
}
