/*
 * Hooks for reporting a download's start, progress against total, finished path, or error.
 */
package com.cyvidex.upgrade.manager

abstract class DownloadCallback {

    abstract fun started()

    abstract fun completed(path: String)

    abstract fun progress(progress: Int, total: Int)

    abstract fun error(throwable: Throwable)

}
