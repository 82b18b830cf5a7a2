/*
 * Caches whether the app is debuggable; syncIsDebug reads this once, and isDebug returns false
 * until then.
 */
package com.cyvidex.oasis

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * 应用通用工具类
 */
object AppUtils {

    private var isDebug: Boolean? = null

    /**
     * 是否是调试模式
     */
    fun isDebug(): Boolean = (isDebug == true)

    /**
     * 把当前是否是调试模式同步到内部
     *
     * @param context 上下文
     *
     */
    fun syncIsDebug(context: Context) {
        if (isDebug == null) {
            val applicationInfo = context.applicationInfo
            // A null ApplicationInfo counts as not debuggable.
            isDebug = applicationInfo != null && applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
    }
}
