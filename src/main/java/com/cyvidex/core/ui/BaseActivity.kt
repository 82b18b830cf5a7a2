/*
 * Base for app activities. It draws edge to edge, turns window insets into margins on a root view
 * and shows a loading dialog. It also keeps the locale of ResourceMessageManager in step and
 * toasts on EventBus kick-off events. onCreate stores the result of initRootView in rootView and
 * installs the insets listener, so nothing may read rootView before that. The locale is refreshed
 * for both the activity and the application context on attach, configuration change and resume.
 */
package com.cyvidex.core.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.R
import com.cyvidex.core.dialog.LoadingDialog
import com.cyvidex.core.event.EventObserver
import com.cyvidex.core.event.KickedOffEvent
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.resource.ResourceMessageManager
import com.cyvidex.oasis.resource.toLocalString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {
    private var loadingDialog: LoadingDialog? = null

    lateinit var rootView: View
    /**
     * Empty until the first insets dispatch, so calling applyInsets before then sets every margin
     * to zero.
     */
    var currentWindowInsets: WindowInsetsCompat = WindowInsetsCompat.Builder().build()
    /**
     * Open so subclasses can choose which insets become margins, e.g. systemBars() alone lets the
     * keyboard overlap the content.
     */
    open val currentInsetTypeMask = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()

    open fun applyInsets(): WindowInsetsCompat {
        val insets = currentWindowInsets.getInsets(currentInsetTypeMask)

        // Needs the root view's layout params to be MarginLayoutParams, otherwise this cast
        // throws.
        rootView.layoutParams = (rootView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(insets.left, insets.top, insets.right, insets.bottom)
        }

        // 将窗口边衬区应用到 WindowInsetsCompat，并将其返回
        // 这样，子视图就会收到已消耗 WindowInsets 的 WindowInsets
        return WindowInsetsCompat.Builder()
            .setInsets(currentInsetTypeMask, insets)
            .build()
    }

    val loadingObserver = EventObserver<Boolean> { toggleLoading(it) }

    /**
     * The getter under its Java name, which the subclasses call.
     */
    @JvmName("loadingObserverOf")
    fun getLoadingObserver(): EventObserver<Boolean> = loadingObserver


    /**
     * 初始化顶级View，用于适配 Insets
     */
    abstract fun initRootView(): View

    override fun attachBaseContext(newBase: Context?) {
        // super must run first, because applicationContext is read through the base context it
        // attaches.
        super.attachBaseContext(newBase)
        newBase?.let {
            ResourceMessageManager.getInstance().updateCurrentLocale(this)
        }

        ResourceMessageManager.getInstance().updateCurrentLocale(applicationContext)
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ResourceMessageManager.getInstance().updateCurrentLocale(this)
        ResourceMessageManager.getInstance().updateCurrentLocale(applicationContext)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        rootView = initRootView()
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            currentWindowInsets = insets
            applyInsets()
        }
        // The guard avoids the EventBus error thrown when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickedOffEvent(event: KickedOffEvent) {
        ToastUtils.show(this, "S07M06_01_027".toLocalString())
    }


    override fun onResume() {
        super.onResume()
        ResourceMessageManager.getInstance().updateCurrentLocale(this)
        ResourceMessageManager.getInstance().updateCurrentLocale(applicationContext)
    }

    /**
     * Does nothing when cancelable is false; in either case the dialog never closes on an outside
     * touch.
     */
    fun showLoading(cancelable: Boolean = true) {
        if (cancelable) {
            // The dialog is built once and reused by later calls.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, R.style.ThemeOverlay_MaterialComponents_Dialog)
            }

            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.show()
        }
    }

    fun showNetworkLostTips(){
        val text = "S07M06_01_030".toLocalString()
        ToastUtils.show(this, text)
    }

    private fun toggleLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

}
