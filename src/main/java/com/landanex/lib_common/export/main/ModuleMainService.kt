package com.landanex.lib_common.export.main

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Declares an ARouter provider with three selection calls; only selectWork takes an argument, an
 * Int index.
 */
interface ModuleMainService : IProvider{

    /**
     * 选中首页
     */
    fun selectHomePage()

    /**
     * 选中工作
     */
    fun selectWork(index:Int)

    /**
     * 选中我的
     */
    fun selectMy()
}
