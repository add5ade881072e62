/*
 * Opens a PictureSelector gallery limited to images, styled by a freshly built
 * PictureSelectorStyle, and turns the picked media into path strings for the caller. Compression
 * and cropping are switched on by attaching an engine and left off by passing null; the crop
 * engine reuses the same style object. Both openPicture overloads run the same pipeline and differ
 * only in the callback type. Styling reads colors and sizes from BaseApplication.baseApplication
 * rather than the passed context, so that application object must be set before any picker is
 * opened.
 */
package com.valrora.lib_pictureselector.utils

import android.content.Context
import android.net.Uri

import androidx.core.content.ContextCompat

import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.export.pictureselector.PictureSelectorCallBack
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.valrora.lib_pictureselector.R

/**
 * 图片选择器
 */
object ImagePickerUtils {
    /**
     *  @param maxSelectNum      可选择最大图片的数量
     *  @param compress          是否压缩
     *  @param crop              是否裁剪
     *  @param circleCrop        当裁剪时，是否需要圆形裁剪
     */
    fun openPicture(context: Context,
                    maxSelectNum: Int,
                    compress: Boolean,
                    crop: Boolean,
                    circleCrop: Boolean,
                    callBack: PictureSelectorCallBack) {
        //开始选择的类型（图像、视频）
        val chooseMode: Int = SelectMimeType.ofImage()

        //变量样式
        val uiStyle: PictureSelectorStyle = setImagePickerUIStyle()

        // The chain ends with forResult, which starts the picker and delivers either onResult or
        // onCancel to the listener below. maxSelectNum is passed through without any check.
        PictureSelector.create(context)
            .openGallery(chooseMode) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setSelectorUIStyle(uiStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSelectNum) // 最大图片选择数量
            .setCompressEngine(if (compress) ImageFileCompressEngine() else null) //开启压缩
            .setCropEngine(if (crop) ImageFileCropEngine(uiStyle, circleCrop) else null) //开启截取
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // The output keeps the input's size and order, with one string per media entry. An
                // untouched content URI (neither cut nor compressed) is run through Uri.parse and
                // back to a string. Everything else, including cropped or compressed results and
                // plain file paths, uses availablePath as is, and a null entry or null path
                // becomes an empty string. For example, a cropped image yields its availablePath,
                // while an unedited gallery pick given as a content URI yields the reparsed URI
                // string.
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    val list=ArrayList<String>()
                    for (media in result) {
                        val availablePath = media?.availablePath
                        list.add(if (media != null && PictureMimeType.isContent(availablePath)
                            && !media.isCut && !media.isCompressed) {
                            Uri.parse(availablePath).toString()
                        } else {
                            availablePath ?: ""
                        })
                    }
                    callBack.getImagePath(list)
                }

                // Cancellation is the only failure path here, and it always reports the same fixed
                // message.
                override fun onCancel() {
                    callBack.getImageFailure("失败")
                }
            })
    }

    /**
     * Same pipeline as the overload above, for callers using the local ImagePickerCallBack.
     */
    fun openPicture(context: Context,
                    maxSelectNum: Int,
                    compress: Boolean,
                    crop: Boolean,
                    circleCrop: Boolean,
                    callBack: ImagePickerCallBack) {
        //开始选择的类型（图像、视频）
        val chooseMode: Int = SelectMimeType.ofImage()

        //变量样式
        val uiStyle: PictureSelectorStyle = setImagePickerUIStyle()

        PictureSelector.create(context)
                .openGallery(chooseMode) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setSelectorUIStyle(uiStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum) // 最大图片选择数量
                .setCompressEngine(if (compress) ImageFileCompressEngine() else null) //开启压缩
                .setCropEngine(if (crop) ImageFileCropEngine(uiStyle, circleCrop) else null) //开启截取
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>) {
                        val list=ArrayList<String>()
                        for (media in result) {
                            val availablePath = media?.availablePath
                            list.add(if (media != null && PictureMimeType.isContent(availablePath)
                                    && !media.isCut && !media.isCompressed) {
                                Uri.parse(availablePath).toString()
                            } else {
                                availablePath ?: ""
                            })
                        }
                        callBack.getImagePath(list)
                    }

                    override fun onCancel() {
                        callBack.getImageFailure("失败")
                    }
                })
    }

    /**
     * 图片选择器UI样式
     * @return 返回UI样式
     */
    private fun setImagePickerUIStyle(): PictureSelectorStyle {
        // 相册主题
        val mainStyle = SelectMainStyle()
        // Checkboxes in the grid show selection numbers, while the preview page uses a plain
        // checkbox. Every drawable and color in this method comes from this module's resources.
        mainStyle.isSelectNumberStyle = true
        mainStyle.isPreviewSelectNumberStyle = false
        mainStyle.isPreviewDisplaySelectGallery = true
        mainStyle.selectBackground = R.drawable.ps_default_num_selector
        mainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        mainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        mainStyle.selectNormalTextColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.ps_color_53575e)
        mainStyle.setSelectNormalText(R.string.ps_send)
        mainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        // dip2px converts 52dp to pixels for the preview gallery items, e.g. 156px at density 3.
        mainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(BaseApplication.baseApplication, 52f)
        //预览页
        mainStyle.setPreviewSelectText(R.string.ps_select)
        mainStyle.previewSelectTextSize = 14
        mainStyle.previewSelectTextColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.ps_color_white)
        // This gives a 6dp right margin, which is 18px at density 3.
        mainStyle.previewSelectMarginRight = DensityUtil.dip2px(BaseApplication.baseApplication, 6f)
        mainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        mainStyle.setSelectText(R.string.ps_send_num)
        mainStyle.selectTextColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.ps_color_white)
        mainStyle.mainListBackgroundColor = ContextCompat.getColor(BaseApplication.baseApplication, R.color.ps_color_black)
        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        mainStyle.isAdapterItemIncludeEdge = false


        //导航条样式
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

        //底部导航条样式
        val bottomBarStyle = BottomNavBarStyle()
        bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(BaseApplication.baseApplication, R.color.ps_color_half_grey))
        bottomBarStyle.setBottomPreviewNormalText(R.string.ps_preview)
        bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(BaseApplication.baseApplication, R.color.ps_color_9b))
        bottomBarStyle.setBottomPreviewNormalTextSize(16)
        bottomBarStyle.isCompleteCountTips = false
        bottomBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
        bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(BaseApplication.baseApplication, R.color.ps_color_white))

        //创建样式对象
        val selectorStyle = PictureSelectorStyle()

        //设置样式
        selectorStyle.titleBarStyle = titleBarStyle
        // The three sub-styles are attached to one PictureSelectorStyle, which openPicture hands
        // both to the selector and to the crop engine.
        selectorStyle.bottomBarStyle = bottomBarStyle
        selectorStyle.selectMainStyle = mainStyle

        return selectorStyle
    }

    /**
     * Local counterpart of PictureSelectorCallBack for callers that use ImagePickerUtils directly.
     * getImagePath receives one string per picked item, and any of those strings may be empty.
     */
    interface ImagePickerCallBack {
        /**
         * 获取图片
         * @param paths 本地图片地址
         * 说明：如果多个被压缩或裁剪，则返回的是裁剪或压缩后的文件
         */
        fun getImagePath(paths: List<String>)

        /**
         * 获取图片报错
         * @param error 获取图片失败
         */
        fun getImageFailure(error: String)
    }

}
