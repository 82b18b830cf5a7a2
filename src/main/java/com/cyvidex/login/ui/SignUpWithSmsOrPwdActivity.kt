/*
 * Runs a phone-number sign-up screen that registers either after an SMS code or without one,
 * chosen by an intent extra. onCreate reads the extras first, then wires the listeners, then
 * observes the view model, so the mode, country and phone length are fixed before any listener
 * reads them. Text watchers on each field recompute whether the sign-up button is enabled. The
 * send-code button starts a 60-second timer that locks the phone field until it ends or the view
 * model reports a code error. The token from a successful send must be present before the SMS path
 * will call register, and success in either mode opens the success screen.
 */
package com.cyvidex.login.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.R
import com.cyvidex.core.extension.goToLogin
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivitySignUpWithSmsOrPwdBinding
import com.cyvidex.login.ui.signup.SignUpViewModel
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path, so callers can open the screen by path; the extras read
 * in setupExtras come from that caller.
 */
@Route(path = "/login/signUpWithSmsOrPwd")
class SignUpWithSmsOrPwdActivity: BaseActivity() {
    private val signUpViewModel by viewModel<SignUpViewModel>()
    /**
     * onCreate reads binding.root right after super.onCreate, so initRootView must already have
     * assigned this by then, or the lateinit access throws.
     */
    lateinit var binding: LoginActivitySignUpWithSmsOrPwdBinding
    private var isShowPassword = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Token from the last send-code response, null until one arrives. The SMS sign-up shows a
     * toast instead of registering while it is null, and a later response replaces it only when it
     * carries a non-null value.
     */
    private var msgToken: String? = null
    /**
     * Agreement tick state, flipped by the tick icon. Sign-up taps are refused with a toast until
     * it is true, but it plays no part in whether the button is enabled.
     */
    private var isChecked = false
    private val baseUrl: String by inject()
    private var isShowPasswordConfirm = false
    /**
     * Nullable because the extra is read through intent?. Every check compares it with true, so a
     * null here behaves like the no-verification mode.
     */
    private var isSignUpWithSms: Boolean? = true
    private var countryName = "UAE"
    private var phoneLength = 9
    private var country: Country? = null
    private var registerType: String? = null
    private var shipmentCount: String? = null
    /**
     * False from the moment a countdown starts until onFinish runs, whether the timer expires or a
     * code error calls onFinish directly.
     */
    var countDownTimerIsFinish: Boolean = true
    private val statisticSdk: StatisticSdk by inject()

    override fun initRootView(): View {
        binding = LoginActivitySignUpWithSmsOrPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }


    private fun setupViewModel() {
        // The loading observer comes from BaseActivity, which drives any progress UI for both
        // register calls and the send-code call.
        signUpViewModel.loadingState.observe(this, getLoadingObserver())

        signUpViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        signUpViewModel.errorData.observe(this) {
            it?.let {
                ToastUtils.show(this, it)
            }
        }

        // Null emissions are ignored, so a stored token is never cleared by this observer.
        signUpViewModel.captcha.observe(this) {
            it?.let { msgToken = it }
        }

        // cancel stops the ticks but does not run onFinish, so onFinish is called by hand to
        // restore the send button text, re-enable the phone field and send button, and set
        // countDownTimerIsFinish right away.
        signUpViewModel.captchaError.observe(this) {
            if (it) {
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }

        // The success screen is started without finishing this one, so going back from it returns
        // here.
        signUpViewModel.registerWithIndividualStatus.observe(this) {
            if (it) {
                startActivity(Intent(this, RegisterSuccessActivity::class.java))
            }
        }
    }

    private fun setupView() {
        initStrings()
        binding.vAgreement.tvTermAndConditions.setOnClickListener {
            WebViewActivity.goTermAndCondition(this, baseUrl, countryName)
        }
        binding.vAgreement.tvPrivacyPolicy.setOnClickListener {
            WebViewActivity.goPrivacyPolicy(this, baseUrl, countryName)
        }
        // The mode is decided once at setup: the captcha row, its click handler and its watcher
        // exist only in SMS mode.
        if (isSignUpWithSms == true) {
            binding.rlCaptcha.visibility = View.VISIBLE
            binding.btnSendCaptcha.setOnClickListener {
                val phone = binding.etUsername.text.toString()
                val captchaType = CaptchaType.REGISTER
                val selectedCountry = country?.countryName ?: countryName
                // With no country extra this checks against "UAE" and 9 digits; with a country it
                // uses that country's name and phoneLength.
                if (RegexUtils.isValidPhone(selectedCountry, phone,phoneLength)) {
                    // The captcha field is enabled only once a valid number has been submitted for
                    // a code.
                    binding.etCaptcha.isEnabled = true
                    startCountDownTimer()
                    signUpViewModel.sendCaptcha(captchaType, phone,selectedCountry)
                } else {
                    ToastUtils.show(this, "S07M03_01_037".toLocalString())
                }
                // Logged on every tap, whether or not the number passed the check.
                statisticSdk.logEvent("e_login_send")
            }
        }else{
            binding.rlCaptcha.visibility = View.GONE
        }
        binding.btnSignUp.setOnClickListener {

            // The agreement is checked before any field, so an unticked box always wins over other
            // input problems.
            if (isChecked.not()) {
                ToastUtils.show(this, "S07M01_03_024".toLocalString())
                return@setOnClickListener
            }
            val username = binding.etUsername.text.toString()
            if (isSignUpWithSms == true) {
                val captcha = binding.etCaptcha.text
                // The token exists only after a send-code response, so tapping before the response
                // arrives, or without sending at all, shows the missing-code toast.
                msgToken?.let { msgToken ->
                    signUpViewModel.registerWithIndividual(
                        capture = captcha.toString(),
                        msgToken = msgToken,
                        mobile = username,
                        password = RSACrypt.encryptByPublicKey(binding.etPassword.text.toString())
                            ?: "",
                        country = country?.countryName ?: "",
                        registerType = registerType,
                        shipmentCount = shipmentCount
                    )
                } ?: ToastUtils.show(this, "S07M06_01_009".toLocalString())
            }else{
                // Only the no-verification path checks the phone here. The SMS path relies on the
                // check made when the code was sent, since the field is locked during the
                // countdown. Both checks use the country from the intent; the send-code check
                // falls back to countryName when none was passed.
                if (RegexUtils.isValidPhone(country?.countryName,username ,phoneLength).not()) {
                    ToastUtils.show(this, "S07M03_01_037".toLocalString())
                    return@setOnClickListener
                }
                // Both register calls send the password only after RSA encryption with the public
                // key; a null result from encryption is sent as an empty string.
                signUpViewModel.registerWithIndividualNoVerification(
                    mobile = username,
                    password = RSACrypt.encryptByPublicKey(binding.etPassword.text.toString()) ?: "",
                    country = country?.countryName ?: "",
                    registerType = registerType,
                    shipmentCount = shipmentCount
                )
            }
            // Reached after either path, including when the SMS path only showed the missing-token
            // toast, but not after the early returns above.
            statisticSdk.logEvent("e_login_login")
        }
        binding.tvLastStep.setOnClickListener {
            finish()
        }
        // In SMS mode the send button follows whether the phone field has text, and every field
        // change also re-runs the sign-up enable rule.
        binding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val isVisible = !s.isNullOrEmpty()
                if (isVisible) {
                    binding.ivClearUsername.visibility = View.VISIBLE
                    if(isSignUpWithSms == true){
                        binding.btnSendCaptcha.isEnabled = true
                    }
                } else {
                    binding.ivClearUsername.visibility = View.GONE
                    if(isSignUpWithSms == true) {
                        binding.btnSendCaptcha.isEnabled = false
                    }
                }
                enabledSignUpIfCan()
            }
        })

        // The mismatch error is re-evaluated on every change of either password field, so typing
        // "a" while the confirmation is still empty shows it at once.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val isVisible = !s.isNullOrEmpty()
                if (isVisible) {
                    binding.ivClearPassword.visibility = View.VISIBLE
                    binding.ivEye.visibility = View.VISIBLE
                } else {
                    binding.ivClearPassword.visibility = View.GONE
                    binding.ivEye.visibility = View.GONE
                }
                if (checkPwdIsSame()) {
                    binding.tvError.visibility = View.GONE
                    binding.tvError.text = ""
                } else {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = "S07M03_04_011".toLocalString()
                }
                enabledSignUpIfCan()

            }
        })

        // Mirrors the password watcher so the error clears as soon as whichever field is edited
        // last makes the two equal.
        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val isVisible = !s.isNullOrEmpty()
                if (isVisible) {
                    binding.ivClearPasswordConfirm.visibility = View.VISIBLE
                    binding.ivEyeConfirm.visibility = View.VISIBLE
                } else {
                    binding.ivClearPasswordConfirm.visibility = View.GONE
                    binding.ivEyeConfirm.visibility = View.GONE
                }
                if (checkPwdIsSame()) {
                    binding.tvError.visibility = View.GONE
                    binding.tvError.text = ""
                } else {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = "S07M03_04_011".toLocalString()
                }

                enabledSignUpIfCan()
            }
        })

        // In the no-verification mode no watcher is attached and the captcha is skipped by the
        // enable rule.
        if(isSignUpWithSms == true){
            binding.etCaptcha.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val isVisible = !s.isNullOrEmpty()
                    if (isVisible) {
                        binding.ivClearCaptcha.visibility = View.VISIBLE
                    } else {
                        binding.ivClearCaptcha.visibility = View.GONE
                    }

                    enabledSignUpIfCan()
                }
            })
        }


        // The enabled check stops the phone number being cleared during the countdown; clearing
        // would fire the username watcher, which re-enables the send button before the timer ends.
        binding.ivClearUsername.setOnClickListener {
            if (binding.etUsername.isEnabled) {
                binding.etUsername.setText("")
            }
        }
        binding.ivClearCaptcha.setOnClickListener { binding.etCaptcha.setText("") }
        binding.ivClearPassword.setOnClickListener { binding.etPassword.setText("") }
        binding.ivClearPasswordConfirm.setOnClickListener { binding.etPasswordConfirm.setText("") }

        // The password starts hidden with isShowPassword false, so the first tap shows it and
        // swaps to the eye-off icon.
        binding.ivEye.setOnClickListener {
            if (isShowPassword) {
                isShowPassword = false
                // Hiding restores the class flag together with the password variation; showing
                // sets it with the visible-password variation.
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivEye.setImageResource(R.drawable.ic_eye_on)
            } else {
                isShowPassword = true
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivEye.setImageResource(R.drawable.ic_eye_off)
            }
        }

        // Same toggle as for the password field, with its own flag so the two fields can be shown
        // or hidden independently.
        binding.ivEyeConfirm.setOnClickListener {
            if (isShowPasswordConfirm) {
                isShowPasswordConfirm = false
                binding.etPasswordConfirm.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivEyeConfirm.setImageResource(R.drawable.ic_eye_on)
            } else {
                isShowPasswordConfirm = true
                binding.etPasswordConfirm.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivEyeConfirm.setImageResource(R.drawable.ic_eye_off)
            }
        }

        // The tick icon shows the current state.
        binding.vAgreement.ivContractCheck.setOnClickListener {
            isChecked = !isChecked
            if (isChecked) {
                binding.vAgreement.ivContractCheck.setImageResource(R.drawable.ic_check)
            } else {
                binding.vAgreement.ivContractCheck.setImageResource(R.drawable.ic_uncheck)
            }
        }

        // Opens login and closes this screen so back does not return to sign-up.
        binding.tvLogin.setOnClickListener {
            goToLogin()
            finish()
        }
    }


    /**
     * Two empty fields count as equal, which is why the mismatch error disappears once both are
     * cleared.
     */
    private fun checkPwdIsSame(): Boolean {
        return binding.etPassword.text?.toString() == binding.etPasswordConfirm.text?.toString()
    }

    /**
     * Checks the fields in order and disables the button at the first failure, so it is enabled
     * only when all pass. For example, phone "501234567" with an empty captcha in SMS mode stops
     * at the captcha step. Phone length is not checked here; that happens on the tap.
     */
    private fun enabledSignUpIfCan() {

        val phone = binding.etUsername.text?.toString()
        if (phone.isNullOrEmpty()) {
            binding.btnSignUp.isEnabled = false
            return
        }
        if (isSignUpWithSms == true) {
            val captcha = binding.etCaptcha.text?.toString()
            if (captcha.isNullOrEmpty()) {
                binding.btnSignUp.isEnabled = false
                return
            }
        }
        val password = binding.etPassword.text?.toString()
        if (password.isNullOrEmpty()) {
            binding.btnSignUp.isEnabled = false
            return
        }
        // Both fields must satisfy RegexUtils.checkPassword before their equality is compared
        // below.
        if (RegexUtils.checkPassword(password = binding.etPassword.text.toString()).not()) {
            binding.btnSignUp.isEnabled = false
            return
        }
        val passwordConfirm = binding.etPasswordConfirm.text?.toString()
        if (passwordConfirm.isNullOrEmpty()) {
            binding.btnSignUp.isEnabled = false
            return
        }
        if (RegexUtils.checkPassword(password = binding.etPasswordConfirm.text.toString()).not()) {
            binding.btnSignUp.isEnabled = false
            return
        }

        if (password != passwordConfirm) {
            binding.btnSignUp.isEnabled = false
            return
        }

        binding.btnSignUp.isEnabled = true
    }

    /**
     * Every label is a string key resolved by toLocalString; the calling code is empty when no
     * country extra was passed.
     */
    private fun initStrings() {
        binding.tvHeadline.text = "S07M01_01_008".toLocalString()
        binding.tvPhoneCode.text = country?.countryCallingCode
        binding.etUsername.hint = "S07M01_01_001".toLocalString()
        binding.etPassword.hint = "S07M03_04_009".toLocalString()
        binding.etPasswordConfirm.hint = "S07M03_04_010".toLocalString()
        binding.etCaptcha.hint = "S07M01_02_002".toLocalString()
        binding.btnSendCaptcha.text = "S07M01_02_003".toLocalString()
        binding.btnSignUp.text = "S07M01_01_008".toLocalString()
        binding.tvLastStep.text = "S07M01_03_038".toLocalString()

        binding.vAgreement.tvAgreementTips.text = "S07M01_03_012".toLocalString()
        binding.vAgreement.tvTermAndConditions.text = "S07M01_03_014".toLocalString()
        binding.vAgreement.tvPrivacyPolicy.text = "S07M01_03_013".toLocalString()
        binding.tvTip.text = "S07M01_03_036".toLocalString()
        binding.tvLogin.text = "S07M01_01_006".toLocalString()
    }


    /**
     * Must run before setupView, which reads the mode and country when it wires the listeners.
     */
    private fun setupExtras() {
        isSignUpWithSms = intent?.getBooleanExtra("isSignUpWithSms", true)
        country = intent?.getParcelableExtra("country")
        registerType = intent?.getStringExtra("registerType")
        shipmentCount = intent?.getStringExtra("shipmentCount")
        // Falls back to 9 digits when no country was passed. countryName stays "UAE", so the
        // agreement links use that value whatever country was passed.
        phoneLength = country?.phoneLength ?: 9
    }

    /**
     * One timer instance is created on first use and reused by later sends.
     */
    private fun startCountDownTimer() {
        if (countDownTimer == null) {
            val millisInFuture = 60 * 1000L
            val countDownInterval = 1000L

            countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 59400 ms left gives 59 and the button reads "59s".
                    val seconds = (millisUntilFinished/1000) % 60
                    binding.btnSendCaptcha.text = "${seconds}s"

                }

                override fun onFinish() {
                    binding.btnSendCaptcha.text = "S07M01_02_005".toLocalString()
                    binding.etUsername.isEnabled = true
                    binding.btnSendCaptcha.isEnabled = true
                    countDownTimerIsFinish = true
                }
            }
        }
        // Cancelling first means a restart always begins from the full 60 seconds.
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        // The phone field and send button stay locked until onFinish, so the number cannot change
        // while a code is pending.
        binding.etUsername.isEnabled = false
        binding.btnSendCaptcha.isEnabled = false
    }

    /**
     * Cancelling here stops further ticks from writing to the binding of a destroyed screen.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
