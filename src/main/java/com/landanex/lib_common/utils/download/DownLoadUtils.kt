/*
 * Queues one download task and returns at once; callers implement DownLoadCallBack to hear about
 * progress, success and failure.
 */
package com.landanex.lib_common.utils.download

import com.liulishuo.okdownload.DownloadTask

object DownLoadUtils {
    /**
     * Downloads url to path/apkName in the background; progress and the outcome come back
     * through callBack (see DownLoadFileListener).
     */
    fun downLoadFile(apkName: String, path: String, url: String, callBack: DownLoadCallBack) {
        // Progress updates arrive at most about once every 300 ms.
        DownloadTask.Builder(url, path, apkName)
            .setMinIntervalMillisCallbackProcess(300)
            .build()
            .enqueue(DownLoadFileListener(callBack, url, path, apkName))
    }

    interface DownLoadCallBack {
        fun downLoadProgress(progress: Int)
        fun downLoadSuccess()
        fun downLoadFail()
    }
}
