/*
 * Reports an okdownload task's progress and final outcome to a DownLoadUtils.DownLoadCallBack. The
 * library calls progress repeatedly while bytes arrive and taskEnd once at the end. The outcome is
 * not read from the end cause: it comes from StatusUtil for the url, path and apkName given to the
 * constructor. The file at path/apkName is then either checked before reporting success or deleted
 * before reporting failure.
 */
package com.landanex.lib_common.utils.download

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.orhanobut.logger.Logger

import java.io.File

class DownLoadFileListener(
    private val downLoadCallBack: DownLoadUtils.DownLoadCallBack,
    private val url: String,
    private val path: String,
    private val apkName: String
) :
    DownloadListener1() {
    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

    }

    override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
    }

    /**
     * Turns bytes into a whole percent, for example 512 of 2048 gives 25; when the total is zero
     * nothing is sent.
     */
    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        if (totalLength != 0L) {
            val downloadProgress = (currentOffset * 100 / totalLength).toInt()
            downLoadCallBack.downLoadProgress(downloadProgress)
        }
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
    }

    override fun taskEnd(
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        model: Listener1Assist.Listener1Model
    ) {
        val status: StatusUtil.Status = StatusUtil.getStatus(url, path, apkName)
        val file = File("${path}${File.separator}${apkName}")
        Logger.i("down:....completed...${status}....${file.exists()}...${path}...${apkName}")
        // Completed with the file present reports success, and unknown or idle status deletes the
        // file and reports failure. Any other status, or completed without the file on disk, fires
        // no callback.
        if (status == StatusUtil.Status.COMPLETED) {
            if (file.exists()) {
                downLoadCallBack.downLoadSuccess()
            }
        }else if (status == StatusUtil.Status.UNKNOWN){
            file.delete()
            downLoadCallBack.downLoadFail()
        }else if (status == StatusUtil.Status.IDLE){
            file.delete()
            downLoadCallBack.downLoadFail()
        }
    }
}
