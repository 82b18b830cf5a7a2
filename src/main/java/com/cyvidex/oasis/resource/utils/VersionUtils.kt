/*
 * Reads the app's versionName from PackageManager through the application context. A missing
 * package, a null versionName or any other exception all yield an empty string, so callers never
 * get null.
 */
package com.cyvidex.oasis.resource.utils

import android.content.Context
import android.content.pm.PackageInfo

/**
 * 版本工具类
 */
object VersionUtils {

    /**
     * 获取app版本名称
     *
     * @return app的版本名称 VersionName
     */
    fun getVersionName(context: Context): String {
        return try {
            val packageInfo: PackageInfo =
                context.applicationContext.packageManager.getPackageInfo(
                    context.applicationContext.packageName,
                    0
                )
            packageInfo.versionName ?: ""
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }
}
