/*
 * Copies the launching intent's long extras "/main/tabIndex" and "/main/workIndex" into
 * MainActivity's tabIndex and workIndex, keeping each field's current value when its extra is
 * absent; ARouter's inject finds this class by its name pattern.
 */
package com.valrora.module_main.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired`: ISyringe {
    // 依赖注入所需要的服务
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        // 初始化依赖注入服务
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // 获取目标注入的值 进行强制转换
        val thisTarget: MainActivity = o as MainActivity
        thisTarget.tabIndex = thisTarget.intent.getLongExtra("/main/tabIndex", thisTarget.tabIndex);
        thisTarget.workIndex = thisTarget.intent.getLongExtra("/main/workIndex", thisTarget.workIndex);
    }
}
