/*
 * Wraps the FileDownloader library behind one process-wide instance. getInstance builds that
 * instance once, and its init sets up the library with the application context. After that,
 * download creates a task for a URL and path, starts it at once, and forwards the library's
 * listener events to a simpler FileDownloadCallback. Callers never touch the library types
 * directly.
 */
package com.cyvidex.downloader

import android.content.Context
import com.cyvidex.downloader.callback.FileDownloadCallback
import com.cyvidex.downloader.callback.ThirdFileDownloadCallback
import com.cyvidex.downloader.entity.DownloadParams
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader

class Downloader private constructor(context: Context) {

    companion object {
        /**
         * Volatile makes sure a thread that reads a non-null instance outside the lock also sees a
         * fully constructed object, which the double-checked lock below depends on.
         */
        @Volatile
        private var instance: Downloader? = null

        /**
         * Only the context passed on the first call is used; contexts passed on later calls are
         * ignored.
         */
        fun getInstance(context: Context): Downloader {
            if (instance == null) {
                synchronized(Downloader::class.java) {
                    if (instance == null) {
                        instance = Downloader(context)
                    }
                }
            }
            return instance!!
        }
    }

    init {
        // The application context is used so that the long-lived singleton does not keep an
        // Activity alive.
        FileDownloader.setup(context.applicationContext)
    }

    /**
     * 文件下载
     * @param params: [url]:下载地址, [path]下载存储路径
     * @param callback: 下载监听
     */
    fun download(params: DownloadParams, callback: FileDownloadCallback?) {
        // Each call creates and starts a new task. Only started, progress, completed and error
        // reach the caller; pending, paused and warn are swallowed by the empty base methods. A
        // null callback still runs the download, just without reports.
        FileDownloader.getImpl().create(params.url)
                             .setPath(params.path)
                             .setListener(object : ThirdFileDownloadCallback() {
                                 override fun completed(task: BaseDownloadTask) {
                                     // The super calls reach the empty bodies in
                                     // ThirdFileDownloadCallback, so the order of these lines has
                                     // no effect.
                                     super.completed(task)
                                     callback?.completed()
                                 }

                                 override fun error(task: BaseDownloadTask, e: Throwable) {
                                     super.error(task, e)
                                     callback?.error(e)
                                 }

                                 override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                                     super.progress(task, soFarBytes, totalBytes)
                                     callback?.progress(soFarBytes, totalBytes)
                                 }

                                 public override fun started(task: BaseDownloadTask) {
                                     super.started(task)
                                     callback?.started()
                                 }
                             })
                             .start()
    }
}
