package com.cyvidex.core.utils

import android.os.SystemClock

object CommonUtils {
    // 两次点击的最小间隔
    private const val MIN_CLICK_INTERVAL = 1000L

    /**
     * One value is shared process-wide, so a tap on one button blocks a tap on another for the
     * interval.
     */
    private var lastClickTime = 0L

    /**
     * True when at least MIN_CLICK_INTERVAL has passed since the last accepted click, which then
     * becomes the last click; a quick second tap gets false.
     */
    fun isNotFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false
        }
        lastClickTime = now
        return true
    }
}
