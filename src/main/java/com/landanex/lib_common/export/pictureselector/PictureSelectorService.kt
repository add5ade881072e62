/*
 * Declares an ARouter provider that opens picture selection, limited by a maximum count and the
 * compress and crop flags, and reports back through the given callback.
 */
package com.landanex.lib_common.export.pictureselector

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface PictureSelectorService : IProvider {
    fun openPicture(context: Context,maxSelectNum:Int,compress:Boolean,
                    crop:Boolean,circleCrop:Boolean, callBack: PictureSelectorCallBack)
}
