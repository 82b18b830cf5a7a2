/*
 * The small set of download events that Downloader forwards to callers.
 */
package com.cyvidex.downloader.callback

interface FileDownloadCallback {

    fun started()

    fun completed()

    fun error(e: Throwable)

    fun progress(soFarBytes: Int, totalBytes: Int)
}
