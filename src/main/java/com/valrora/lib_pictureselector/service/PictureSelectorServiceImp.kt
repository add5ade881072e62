/*
 * Registers the picture selector module under an ARouter path and passes each openPicture call
 * unchanged to ImagePickerUtils. Its PictureSelectorCallBack overload returns the selected paths
 * or a failure message to the caller. init does nothing.
 */
package com.valrora.lib_pictureselector.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import com.landanex.lib_common.export.pictureselector.PictureSelectorCallBack
import com.landanex.lib_common.export.pictureselector.ModulePictureSelectorApi
import com.landanex.lib_common.export.pictureselector.PictureSelectorService
import com.valrora.lib_pictureselector.utils.ImagePickerUtils

/**
 * 图片选择服务
 */
@Route(path = ModulePictureSelectorApi.ROUTER_PICTURESELECTOR_SERVICE)
class PictureSelectorServiceImp : PictureSelectorService {

    override fun init(context: Context?) {

    }

    override fun openPicture(
        context: Context,
        maxSelectNum: Int,
        compress: Boolean,
        crop: Boolean,
        circleCrop: Boolean,
        callBack: PictureSelectorCallBack
    ) {
        // The arguments keep their order, and the shared callback type picks the matching
        // overload.
        ImagePickerUtils.openPicture(context, maxSelectNum, compress, crop, circleCrop, callBack)
    }
}
