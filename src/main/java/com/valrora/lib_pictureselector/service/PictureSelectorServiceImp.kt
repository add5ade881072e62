package com.valrora.lib_pictureselector.service

import android.content.Context

import com.tortarel.lib_common.export.pictureselector.PictureSelectorCallBack
import com.tortarel.lib_common.export.pictureselector.PictureSelectorService
import com.valrora.lib_pictureselector.utils.ImagePickerUtils

/**
 * 图片选择服务
 */
class PictureSelectorServiceImp : PictureSelectorService {

    /**
     * No setup needed; the picker is created fresh on each openPicture call.
     */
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
        // Passes every argument through unchanged; circleCrop only has an effect when crop is
        // true.
        ImagePickerUtils.openPicture(context, maxSelectNum, compress, crop, circleCrop, callBack)
    }
}
