package com.cyvidex.core.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object StatusBarUtil {

    /**
     * Lays the content out behind transparent system bars; a bar that is not to be shown is
     * hidden.
     */
    fun setFullscreen(activity: Activity, isShowStatusBar: Boolean, isShowNavigationBar: Boolean) {
        val window = activity.window
        // Once decor fitting is off, the content draws under the bars and must apply the insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Transparent bar colours let the content show through instead of a solid strip.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (!isShowStatusBar) {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
        if (!isShowNavigationBar) {
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * dark = true draws dark status bar icons, for a light background.
     */
    fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val window = activity.window
        // Only the icon colour changes. The bar colour stays as it was set.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
    }
}
