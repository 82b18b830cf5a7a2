/*
 * Shows the screen that appears after registration succeeds and sends the user to the login screen
 * either when they tap the button or when a three-second countdown ends. onCreate fills the view
 * and starts the timer, each tick rewrites the message with the seconds left, and onFinish and the
 * button both call goToLogin. onDestroy cancels the timer so it cannot fire after the screen is
 * gone.
 */
package com.cyvidex.login.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.login.databinding.LoginActivityRegisterSuccessBinding
import com.cyvidex.oasis.resource.toLocalString

/**
 * 注册成功页面
 *
 */
class RegisterSuccessActivity : BaseActivity() {

    /**
     * Lateinit: onCreate reads it right after super.onCreate, so initRootView must have assigned
     * it by then.
     */
    lateinit var binding: LoginActivityRegisterSuccessBinding

    private var countDownTimer: CountDownTimer? = null

    /**
     * 跳转到登录页面
     */
    fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so this screen and everything below
        // it leave the back stack and login becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }


    /**
     * 设置View
     */
    private fun setupView() {
        // Initial text before the timer's first tick rewrites it.
        binding.tvMessage.text = "S07M01_03_023".toLocalString("3")
        binding.btnOk.setOnClickListener {
            goToLogin()
        }
        startCountDownTimer()
    }

    /**
     * 开启三秒倒计时
     */
    private fun startCountDownTimer() {
        // The timer is built only once; later calls reuse the same instance.
        countDownTimer ?: run {
            // 3000 ms total with a tick every 1000 ms.
            countDownTimer = object : CountDownTimer(1000 * 3, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, for example 1500 ms gives 1.
                    val second = (millisUntilFinished / 1000) % 60
                    binding.tvMessage.text = "S07M01_03_023".toLocalString(second.toString())
                }

                override fun onFinish() {
                    goToLogin()
                }
            }
        }
        // 启动倒计时
        countDownTimer?.cancel()
        // The preceding cancel makes a repeated call restart the countdown instead of stacking a
        // second run.
        countDownTimer?.start()
    }

    override fun initRootView(): View {
        binding = LoginActivityRegisterSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
    }


    override fun onDestroy() {
        countDownTimer?.cancel()
        // Cancelling before teardown stops a pending onFinish from opening login after this screen
        // is destroyed.
        countDownTimer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // These labels are reapplied on every resume, not just once in onCreate.
        binding.tvTitle.text = "S07M01_03_021".toLocalString()
        binding.btnOk.text = "S07M06_01_032".toLocalString()
    }

}
