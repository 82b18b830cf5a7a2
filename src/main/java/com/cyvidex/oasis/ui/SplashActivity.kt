/*
 * Launch screen that decides where the app goes first. It drops a repeat launcher start, keeps an
 * optional waybillNo extra, and then either opens the guide once or waits on
 * SplashViewModel.loginState. Each onResume prepares resources and then asks the view model to try
 * auto-login. A true login state opens MainActivity with the waybillNo, and a false one opens
 * LoginAndSignupActivity; both clear the task and finish this screen.
 */
package com.cyvidex.oasis.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.utils.StatusBarUtil
import com.cyvidex.login.ui.LoginAndSignupActivity
import com.cyvidex.oasis.databinding.ActivitySplashBinding
import com.cyvidex.oasis.resource.ResourceMessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/app/splash")
class SplashActivity : AppCompatActivity() {
    private var binding: ActivitySplashBinding? = null
    private val splashViewModel by viewModel<SplashViewModel>()
    /**
     * Read and written through the Preferences delegate under k_is_first_show_guide, defaulting to
     * true; it is set to false right after the guide opens, so later launches take the login path.
     */
    private var isFirstShowGuid by Preferences("k_is_first_show_guide", true)

    /**
     * 运单号，传给主页
     */
    private var waybillNo: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setFullscreen(this, true, true)
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true)
        // 应用已在运行时从桌面图标再次启动，直接关闭闪屏页
        if (!isTaskRoot) {
            // Only a plain MAIN plus LAUNCHER intent on a task that already holds other activities
            // finishes here; other intents still show the splash.
            intent?.let { intent ->
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && Intent.ACTION_MAIN == intent.action) {
                    finish()
                    return
                }
            }
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        Log.i(TAG, "onCreate=$intent")
        setupExtras(intent)
        if (isFirstShowGuid) {
            ARouter.getInstance().build("/app/guide").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).withTransition(0, 0).navigation(this@SplashActivity)
            isFirstShowGuid = false
        } else {
            // Values come from autoLoginIfCan, which onResume starts; null is skipped so only a
            // definite true or false navigates.
            splashViewModel.loginState.observe(this) { isLogin ->
                if (isLogin == null) return@observe
                if (isLogin) { // 已登录，进入主页
                    goMain()
                } else {
                    goLogin()
                }
            }
        }
    }

    /**
     * 处理Intent携带的extras数据，并设置相关变量
     */
    private fun setupExtras(intent: Intent?) {
        waybillNo = intent?.extras?.getString("waybillNo")
        Log.i(TAG, "waybillNo=$waybillNo")
    }

    private fun goMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("waybillNo", waybillNo)
        // Clearing the task leaves MainActivity alone in it, so Back cannot return to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun goLogin() {
        val intent = Intent(this@SplashActivity, LoginAndSignupActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.i(TAG, "onNewIntent=$intent")
        setupExtras(intent)
    }

    override fun onResume() {
        super.onResume()
        // Resource setup runs on the IO dispatcher, and autoLoginIfCan is reached only through the
        // callback given to initResource; because this repeats on every resume, the check can run
        // more than once.
        lifecycleScope.launch(Dispatchers.IO) {
            ResourceMessageManager.getInstance().initResource(this) {
                splashViewModel.autoLoginIfCan()
            }
        }
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
