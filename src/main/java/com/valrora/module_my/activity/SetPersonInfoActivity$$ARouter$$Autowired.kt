/*
 * Fills SetPersonInfoActivity's name, sex, bir and enterType from the launching intent, using the
 * "/web/..." keys. Each field keeps its current value when its key is absent or the intent has no
 * extras.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the routing extras into SetPersonInfoActivity; ARouter finds this class by its name
class `SetPersonInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as SetPersonInfoActivity).name = target.intent.extras?.getString("/web/name", target.name) ?: target.name
        target.sex = target.intent.extras?.getString("/web/sex", target.sex) ?: target.sex
        target.bir = target.intent.extras?.getString("/web/bir", target.bir) ?: target.bir
        // A missing key leaves enterType at its current value, which is 0 unless it was set
        // earlier.
        target.enterType = target.intent.getIntExtra("/web/entertype", target.enterType)
    }
}
