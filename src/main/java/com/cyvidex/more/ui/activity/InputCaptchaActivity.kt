/*
 * Lets the logged-in user request an SMS captcha for a password update, verify it, and then open
 * InputPasswordActivity. setupExtras reads the title and the user's country, calling code and
 * mobile from the view model. setupView shows the masked number and wires the input and send
 * button. setupViewModel reacts to results. msgToken is set by the captcha observer and read by
 * both the input listener and the check observer, so verification needs a successful send first.
 */
package com.cyvidex.more.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.core.widget.VerificationCodeInputView
import com.cyvidex.more.databinding.MoreActivityInputCaptchaBinding
import com.cyvidex.more.viewModel.InputCaptchaViewModel
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputCaptchaActivity : BaseActivity() {

    /**
     * Assigned in initRootView; onCreate's setContentView reads it, so a lateinit access error is
     * thrown if initRootView has not run first.
     */
    lateinit var binding: MoreActivityInputCaptchaBinding

    private val inputCaptchaViewModel: InputCaptchaViewModel by viewModel()

    /**
     * Null until the captcha LiveData delivers a token, and reset to null if a later send yields
     * null.
     */
    private var msgToken: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var mTitle: String = ""
    private var countryName: String = ""
    private var countryCallingCode: String = ""
    private var mobile: String = ""

    companion object {
        /**
         * The title is passed as the "title" extra, which setupExtras reads back with an
         * empty-string fallback.
         */
        fun startActivity(context: Context, title: String = "") {
            val intent = Intent(context, InputCaptchaActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun initRootView(): View {
        binding = MoreActivityInputCaptchaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * 初始化字符串资源
     */
    private fun initStrings() {
        binding.tvHeadline.text = toLocalString("S07M03_04_008")
        binding.btnSendCaptcha.text = toLocalString("S07M01_02_003")
    }

    private fun setupExtras() {
        mTitle = intent.getStringExtra("title") ?: ""
        // A null loggedInUser leaves country, calling code and mobile empty, so sending and
        // checking use an empty mobile.
        countryName = inputCaptchaViewModel.loggedInUser?.country ?: ""
        countryCallingCode = inputCaptchaViewModel.loggedInUser?.countryCallingCode ?: ""
        mobile = inputCaptchaViewModel.loggedInUser?.mobile ?: ""
    }

    @SuppressLint("SetTextI18n")
    private fun setupView() {
        initStrings()
        //toolbar
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.vToolbar.tvTitle.text = mTitle

        var phoneNumber = mobile
        // Numbers of four characters or fewer are shown unmasked. Otherwise characters from index
        // 3 up to the last one are replaced, so "13812345678" becomes "138****8".
        if (mobile.length > 4) {
            phoneNumber = mobile.replaceRange(3, mobile.length - 1, "****").toString()
        }
        binding.tvPhone.text = "$countryCallingCode $phoneNumber"

        // Code entry stays disabled until startCountDownTimer runs after a token arrives.
        binding.vcivCaptcha.enabledViewIfNeed(false)
        binding.vcivCaptcha.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInputChanged(code: String, isComplete: Boolean) {
                val token = msgToken
                // Only a fully entered code is checked, and only with a token, because smsCheck
                // needs one.
                if (isComplete) {
                    if (token == null) {
                        ToastUtils.show(this@InputCaptchaActivity, toLocalString("S07M06_01_009"))
                    } else {
                        inputCaptchaViewModel.smsCheck(code, token, mobile)
                    }
                }
            }
        })
        binding.btnSendCaptcha.setOnClickListener {
            inputCaptchaViewModel.sendCaptcha(
                CaptchaType.UPDATE_PASSWORD,
                mobile,
                countryName
            )
        }
    }

    private fun setupViewModel() {
        inputCaptchaViewModel.loadingState.observe(this, getLoadingObserver())
        inputCaptchaViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        inputCaptchaViewModel.errorData.observe(this) { errorMessage ->
            errorMessage?.let {
                ToastUtils.show(this, it)
            }
        }
        // A null value means the send failed. In that case a toast is shown and no countdown
        // starts.
        inputCaptchaViewModel.captcha.observe(this) {
            msgToken = it
            if (msgToken != null) {
                startCountDownTimer()
            } else {
                ToastUtils.show(this, toLocalString("S07M01_03_008"))
            }
        }
        // A false status does nothing here. Any error text comes through errorData.
        inputCaptchaViewModel.smsCheckStatus.observe(this) {
            if (it) {
                val token = msgToken
                if (token == null) {
                    ToastUtils.show(this, toLocalString("S07M06_01_009"))
                } else {
                    // The entered code and token are forwarded so the next screen can complete the
                    // password update.
                    InputPasswordActivity.startActivity(
                        this,
                        binding.vcivCaptcha.code,
                        token,
                        mobile,
                        countryName,
                        CaptchaType.UPDATE_PASSWORD
                    )
                }
            }
        }
    }

    private fun startCountDownTimer() {
        // 60 seconds countdown
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The %60 keeps the value within 0..59. For example, 45500 ms left gives 45.
                val seconds = (millisUntilFinished / 1000) % 60
                binding.btnSendCaptcha.text =
                    toLocalString("S07M01_02_006", seconds.toString())
            }

            // Re-enables the send button so the user can request a new captcha after 60 seconds.
            override fun onFinish() {
                binding.btnSendCaptcha.text = toLocalString("S07M01_02_005")
                binding.btnSendCaptcha.isEnabled = true
            }
        }
        countDownTimer?.cancel()
        countDownTimer?.start()
        // Disabling the button blocks repeat sends while the countdown runs.
        binding.btnSendCaptcha.isEnabled = false
        binding.vcivCaptcha.enabledViewIfNeed(true)
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls from touching the binding after the
        // activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
