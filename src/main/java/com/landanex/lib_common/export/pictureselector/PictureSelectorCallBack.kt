/*
 * Listener for an image pick: paths on success, a message on failure.
 */
package com.landanex.lib_common.export.pictureselector

interface PictureSelectorCallBack {
    /**
     * Paths of the picked (and, if asked, compressed or cropped) images.
     */
    fun getImagePath(urls: MutableList<String>)

    fun getImageFailure(msg: String)
}
