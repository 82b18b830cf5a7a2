/*
 * Gives every FileDownloadListener event an empty body, so a subclass such as the anonymous
 * listener in Downloader overrides only the events it needs. blockComplete is the one method that
 * still defers to the library's own implementation.
 */
package com.cyvidex.downloader.callback

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

abstract class ThirdFileDownloadCallback : FileDownloadListener() {

    public override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

    }

    public override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
    }

    public override fun completed(task: BaseDownloadTask) {
    }

    public override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
    }

    public override fun error(task: BaseDownloadTask, e: Throwable) {
    }

    public override fun warn(task: BaseDownloadTask) {
    }

    @Throws(Throwable::class)
    public override fun blockComplete(task: BaseDownloadTask) {
        super.blockComplete(task)
    }
}
