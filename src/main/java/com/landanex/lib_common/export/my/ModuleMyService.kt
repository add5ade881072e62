/*
 * Declares an ARouter provider with one operation that takes the calling Activity.
 */
package com.landanex.lib_common.export.my

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface ModuleMyService : IProvider{
    fun selectContactService(actvity: Activity)
}
