/*
 * Start screen with three actions: open the language screen, start phone login, or start sign-up.
 * The view binding is created in initRootView. Because the binding is lateinit, initRootView must
 * run before onCreate reaches setContentView, or that access throws. Labels are set in onResume
 * rather than onCreate, so their texts are looked up afresh each time the screen returns to the
 * foreground.
 */
package com.cyvidex.login.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.extension.goToLanguage
import com.cyvidex.core.extension.goToSignUp
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.login.databinding.LoginActivityLoginAndSignupBinding
import com.cyvidex.login.ui.login.LoginWithPhoneActivity
import com.cyvidex.oasis.resource.toLocalString

@Route(path = "/login/loginAndSignup")
class LoginAndSignupActivity : BaseActivity() {
    private lateinit var binding: LoginActivityLoginAndSignupBinding

    override val currentInsetTypeMask: Int = WindowInsetsCompat.Type.statusBars()

    override fun initRootView(): View {
        binding = LoginActivityLoginAndSignupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        initStrings()
    }

    /**
     * 初始化国际化
     */
    private fun initStrings() {
        binding.tvLanguage.text = "S07M03_04_003".toLocalString()
        binding.tvLogin.text = "S07M01_01_006".toLocalString()
        binding.tvSignUp.text = "S07M01_01_008".toLocalString()
    }

    private fun setupView() {
        // Listeners are attached once from onCreate and stay on the views across resumes, unlike
        // the label texts, which initStrings resets every time.
        binding.tvLanguage.setOnClickListener {
            goToLanguage("loginAndSignUp")
        }
        binding.tvLogin.setOnClickListener {
            // Login goes through the target activity's own start helper, while language and
            // sign-up use shared extension functions.
            LoginWithPhoneActivity.startActivity(this)
        }
        binding.tvSignUp.setOnClickListener {
            goToSignUp()
        }
    }

}
