/*
 * Handles DownloadManager's completion broadcast. It looks up the finished download by its id, and
 * when that download succeeded with AppUpgradeManager.APK_MIME_TYPE it passes the local file path
 * to AppUpgradeManager.openApk. Any other action, a missing id, an empty query result, another
 * status or another MIME type ends without doing anything.
 */
package com.cyvidex.upgrade.manager.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyvidex.upgrade.manager.AppUpgradeManager

/**
 * Told by DownloadManager that a download has ended; an APK that AppUpgradeManager.downloadApkBySystem
 * downloaded successfully is opened for install.
 */
class DownloadApkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        // -1 is the default given to getLongExtra, so it means the broadcast carried no download
        // id.
        if (downloadId == -1L) return
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // use closes the cursor on every exit, including the early returns inside the lambda.
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (!cursor.moveToFirst()) return
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE))
            val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
            if (status == DownloadManager.STATUS_SUCCESSFUL && mimeType == AppUpgradeManager.APK_MIME_TYPE) {
                // A null local URI returns from onReceive; otherwise Uri.parse(...).path keeps
                // only the path part, so a file: URI becomes a plain filesystem path for openApk.
                Uri.parse(localUri ?: return).path?.let { AppUpgradeManager.getInstance(context).openApk(it) }
            }
        }
    }
}
