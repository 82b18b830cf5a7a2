/*
 * Base Application that publishes static handles to itself and its context, the screen size, and a
 * map of named network interceptors. attachBaseContext sets the handles before onCreate. onCreate
 * then syncs the debug flag, starts the debugger initializer only in debug builds, and stores the
 * screen size.
 */
package com.cyvidex.oasis

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.startup.AppInitializer
import com.cyvidex.base.mvvm.base.AppDebuggerInitializer
import okhttp3.Interceptor

/**
 * <pre>
 *     desc   :  A common Application
 * </pre>
 */
open class BaseApplication : Application() {

    companion object {
        var SCREEN_HEIGHT = 0

        @JvmField
        var SCREEN_WIDTH = 0f

        @SuppressLint("StaticFieldLeak")
        lateinit var application: BaseApplication

        // 网络拦截器的集合
        var netInterceptors: HashMap<String, Interceptor> = HashMap()

        @JvmStatic
        val globalContext: Context
            get() = application.applicationContext

        @SuppressLint("StaticFieldLeak")
        lateinit var context:Context
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        // 把调试模式状态同步到内部
        AppUtils.syncIsDebug(applicationContext)
        if (AppUtils.isDebug()) {
            AppInitializer.getInstance(this).initializeComponent(AppDebuggerInitializer::class.java)
        }

        // 获取屏幕宽度与高度
        val displayMetrics = resources.displayMetrics
        // These are set only here, so they keep the pixel size and orientation the app was started
        // in.
        SCREEN_WIDTH = displayMetrics.widthPixels.toFloat()
        SCREEN_HEIGHT = displayMetrics.heightPixels
    }
}
