/*
 * Verification-code screen that receives the country, mobile number, message token and captcha
 * type through the intent built by startActivity. The user types the SMS code here or asks for it
 * to be resent. Typing a complete code calls smsCheck, and a passed check opens
 * InputPasswordActivity with the code and the current token. Each resend result replaces msgToken
 * and restarts a 60-second countdown that keeps the resend button disabled. View model LiveData
 * drives the loading state, error toasts and navigation.
 */
package com.cyvidex.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.core.widget.VerificationCodeInputView
import com.cyvidex.login.databinding.LoginActivityInputCaptchaBinding
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputCaptchaActivity : BaseActivity() {

    private var countryName: String = ""
    private var countryCallingCode: String = ""
    private var mobile: String = ""
    /**
     * setupExtras turns a missing extra into an empty string, so this becomes null only when the
     * captcha observer delivers null.
     */
    private var msgToken: String? = null
    private var captchaType: CaptchaType? = null
    private var countDownTimer: CountDownTimer? = null

    internal lateinit var binding: LoginActivityInputCaptchaBinding
    private val inputCaptchaViewModel by viewModel<InputCaptchaViewModel>()
    private val statisticSdk: StatisticSdk by inject()

    override fun initRootView(): View {
        binding = LoginActivityInputCaptchaBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initRootView must already have inflated it, or this access
        // throws.
        setContentView(binding.root)
        // Extras are read first because setupView shows the phone number and uses the token and
        // type they fill in.
        setupExtras()
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from writing to the button after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once in onCreate.
        binding.tvHeadline.text = "S07M01_02_002".toLocalString()
    }

    private fun setupExtras() {
        countryName = intent.getStringExtra(ARG_COUNTRY_NAME) ?: ""
        countryCallingCode = intent.getStringExtra(ARG_COUNTRY_CALLING_CODE) ?: ""
        mobile = intent.getStringExtra(ARG_MOBILE) ?: ""
        msgToken = intent.getStringExtra(ARG_TOKEN) ?: ""
        captchaType = intent.getSerializableExtra(ARG_CAPTCHA_TYPE) as CaptchaType?
    }

    @SuppressLint("SetTextI18n")
    private fun setupView() {
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.tvPhone.text = "$countryCallingCode $mobile"
        binding.vcivCaptcha.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInputChanged(code: String, completed: Boolean) {
                // Only a fully entered code triggers the check; partial input is ignored.
                if (completed) {
                    if (msgToken == null) {
                        ToastUtils.show(this@InputCaptchaActivity, "S07M06_01_009".toLocalString())
                    } else {
                        inputCaptchaViewModel.smsCheck(
                            code,
                            msgToken!!,
                            mobile
                        )
                    }
                }
            }
        })
        binding.btnSendCaptcha.setOnClickListener {
            // Without a captcha type the click does nothing, and the statistic event is not logged
            // either.
            val type = captchaType ?: return@setOnClickListener
            inputCaptchaViewModel.sendCaptcha(
                type,
                mobile,
                countryName
            )
            statisticSdk.logEvent("e_me_verification_resend")
        }
        // The countdown starts on entry, so resend stays disabled until the first 60 seconds run
        // out.
        startCountDownTimer()
    }

    private fun setupViewModel() {
        inputCaptchaViewModel.loadingState.observe(this, getLoadingObserver())
        inputCaptchaViewModel.networkLost.observe(this) { showNetworkLostTips() }
        inputCaptchaViewModel.errorData.observe(this) {
            if (it != null) {
                ToastUtils.show(this, it)
            }
        }
        // A null result clears msgToken. Until a new token arrives, completed codes show the token
        // toast instead of calling smsCheck.
        inputCaptchaViewModel.captcha.observe(this) {
            msgToken = it
            if (msgToken != null) {
                startCountDownTimer()
            } else {
                ToastUtils.show(this, "S07M01_03_008".toLocalString())
            }
        }
        // The code is read from the input view when the status arrives, not when it was typed; a
        // false status is ignored.
        inputCaptchaViewModel.smsCheckStatus.observe(this) {
            if (it) {
                val code = binding.vcivCaptcha.getCode()
                if (msgToken == null) {
                    ToastUtils.show(this, "S07M06_01_009".toLocalString())
                } else {
                    InputPasswordActivity.startActivity(
                        context = this,
                        captcha = code,
                        msgToken = msgToken!!,
                        mobile = mobile,
                        countryName = countryName,
                        captchaType = captchaType
                    )
                }
            }
        }
    }

    private fun startCountDownTimer() {
        // Runs for 60000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, kept in 0..59 by the modulo; for example, 42300 ms gives
                // 42300 / 1000 = 42, and 42 % 60 = 42.
                val seconds = (millisUntilFinished / 1000) % 60
                binding.btnSendCaptcha.text =
                    "S07M01_02_006".toLocalString(seconds.toString())
            }

            override fun onFinish() {
                binding.btnSendCaptcha.text = "S07M01_02_005".toLocalString()
                // Resend becomes available again only here, when the countdown ends.
                binding.btnSendCaptcha.isEnabled = true
            }
        }
        countDownTimer?.cancel()
        countDownTimer?.start()
        // Disabled right after the timer starts; onFinish is the only place that enables it again.
        binding.btnSendCaptcha.isEnabled = false
    }

    companion object {
        private const val ARG_COUNTRY_NAME = "country_name"
        private const val ARG_COUNTRY_CALLING_CODE = "country_calling_code"
        private const val ARG_MOBILE = "mobile"
        private const val ARG_TOKEN = "token"
        private const val ARG_CAPTCHA_TYPE = "captcha_type"

        /**
         * Builds the intent for this screen. A null calling code or country name is read back as
         * an empty string by setupExtras.
         */
        fun startActivity(
            context: Context,
            countryCallingCode: String?,
            mobile: String,
            msgToken: String,
            countryName: String?,
            type: CaptchaType?
        ) {
            val intent = Intent(context, InputCaptchaActivity::class.java)
            intent.putExtra(ARG_COUNTRY_CALLING_CODE, countryCallingCode)
            intent.putExtra(ARG_MOBILE, mobile)
            intent.putExtra(ARG_TOKEN, msgToken)
            intent.putExtra(ARG_COUNTRY_NAME, countryName)
            // CaptchaType goes in as a Serializable extra and is cast back in setupExtras; a null
            // type stays null there.
            intent.putExtra(ARG_CAPTCHA_TYPE, type)
            context.startActivity(intent)
        }
    }
}
