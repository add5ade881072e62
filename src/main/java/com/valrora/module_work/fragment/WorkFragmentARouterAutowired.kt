/*
 * Copies the long argument stored under "/work/Index" into the fragment's workIndex, keeping the
 * current value when there are no arguments or no such key.
 */
package com.valrora.module_work.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name to inject the "/work/Index" argument into the fragment
class `WorkFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as WorkFragment
        substitute.workIndex = substitute.arguments?.getLong("/work/Index", substitute.workIndex) ?: substitute.workIndex
    }
}
