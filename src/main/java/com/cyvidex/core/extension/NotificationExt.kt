/*
 * Builds, without starting it, an intent for the system notification settings of this app, or of
 * one channel when a channel id is given. A null context still yields an intent, only with null
 * package and uid.
 */
package com.cyvidex.core.extension

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/**
 * 跳系统-App通知设置页
 */
fun Context?.buildNotificationIntent(channelId: String? = null): Intent {
    val appPackage = this?.packageName
    val appUid = this?.applicationInfo?.uid
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent().apply {
            action = if (channelId == null) {
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            } else {
                Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
            }
            if (channelId != null) {
                putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            }
            putExtra(Settings.EXTRA_APP_PACKAGE, appPackage)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    } else {
        // Before Android O the screen is addressed with plain app_package and app_uid extras
        // instead of the Settings constants.
        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra("app_package", appPackage)
            putExtra("app_uid", appUid)
        }
    }
}
