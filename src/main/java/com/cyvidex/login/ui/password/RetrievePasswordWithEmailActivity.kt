/*
 * Runs a password-reset screen that works through an emailed verification code, using a country
 * and mobile number passed in by the caller. setupExtras reads those values. setupView binds each
 * input to a field and to formDataChanged, and setupViewModel turns the view model's LiveData into
 * error states, toasts, button enabling and closing the screen. Sending a code checks the email,
 * locks the send button for a 60-second countdown and asks the view model for a code; the token
 * that comes back is stored in msgToken. The reset sends the email, country name, typed code,
 * token and new password together, and it runs only after a token has arrived.
 */
package com.cyvidex.login.ui.password

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import com.cyvidex.core.extension.goToLoginAndSignUpClearTop
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivityRetrievePasswordWithEmailBinding
import com.cyvidex.login.ui.login.LoginWithPhoneActivity
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class RetrievePasswordWithEmailActivity : BaseActivity() {

    private lateinit var binding: LoginActivityRetrievePasswordWithEmailBinding
    /**
     * Koin injects this view model and scopes it to this activity, so its LiveData keeps its
     * values across configuration changes.
     */
    private val retrievePasswordWithEmailViewModel: RetrievePasswordWithEmailViewModel by viewModel()

    private var country: Country? = null
    private var mobile: String? = null
    private var email: String? = null
    private var captcha: String? = null
    /**
     * Holds the token delivered by the view model's captcha LiveData, not the code the user typed,
     * which lives in captcha. The reset button refuses to proceed while this is null or empty.
     */
    private var msgToken: String? = null
    private var password: String? = null
    private var confirmPassword: String? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Is true while no countdown is running. It becomes false when a countdown starts and true
     * again in onFinish, including the manual onFinish call after a failed send.
     */
    internal var countDownTimerIsFinish: Boolean = true

    companion object {
        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"

        /**
         * Either argument may be null; a null country leaves the country field blank and hides the
         * switch-to-phone link.
         */
        fun startActivity(context: Context, country: Country?, mobile: String?) {
            val intent = Intent(context, RetrievePasswordWithEmailActivity::class.java)
            intent.putExtra("country", country)
            intent.putExtra("mobile", mobile)
            context.startActivity(intent)
        }
    }

    override fun initRootView(): View {
        binding = LoginActivityRetrievePasswordWithEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The lateinit binding must already be set by initRootView before setContentView reads it, or
     * the access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before setupView, which reads country and mobile to fill the form and decide
        // whether the phone link is shown.
        setupExtras()

        setupView()
        setupViewModel()
    }

    private fun setupExtras() {
        // Without a country, sending a code and resetting both do nothing, because each needs a
        // country name.
        country = intent?.getParcelableExtra(EXTRAS_COUNTRY)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
    }

    private fun setupView() {

        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.tvBigTitle.text = toLocalString("S07M08_01_019")

        // 国家地区选择
        binding.tvCountry.text = toLocalString("S07M01_01_023")
        binding.silCountry.setInputHint(toLocalString("S07M01_03_004"))
        binding.silCountry.setInputText(country?.countryName ?: "")

        // 邮箱账户
        binding.tvEmail.text = toLocalString("S07M01_01_056")
        binding.silEmail.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.silEmail.setInputHint(toLocalString("S07M01_01_057"))
        // Each edit stores the latest text and resubmits all four fields, so the view model always
        // checks the complete current form.
        binding.silEmail.setAfterTextChanged {
            email = it?.toString()
            formDataChanged()
        }

        // 验证码
        binding.tvVerificationCode.text = toLocalString("S07M01_02_002")
        binding.silVerificationCode.setInputHint(toLocalString("S07M01_02_001"))
        binding.silVerificationCode.setSend(toLocalString("S07M01_02_003"))
        binding.silVerificationCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.silVerificationCode.setOnSendClick {
            performSendVerificationCode()
        }
        binding.silVerificationCode.setAfterTextChanged {
            captcha = it?.toString()
            formDataChanged()
        }

        // 新密码
        binding.tvNewPassword.text = toLocalString("S07M01_03_009")
        binding.silNewPassword.setInputHint(toLocalString("S07M01_01_051"))
        // The local format check runs on every edit, so the rule text below recolours as the user
        // types.
        binding.silNewPassword.setAfterTextChanged {
            password = it?.toString()
            checkPasswordFormat()
            formDataChanged()
        }

        // 密码规则说明
        binding.tvPasswordError.text = toLocalString("S07M01_02_008")

        // 确认密码
        binding.tvConfirmPassword.text = toLocalString("S07M01_01_042")
        binding.silConfirmPassword.setInputHint(toLocalString("S07M01_01_051"))
        binding.silConfirmPassword.setAfterTextChanged {
            confirmPassword = it?.toString()
            formDataChanged()
        }

        // The link to the phone flow appears only when the country's verification method matches
        // the SMS method's desc. A null country or any other method hides it.
        if (country?.registrationVerificationMethod == RegisterMethod.SMS.desc) {
            binding.tvSwitchPhone.visibility = View.VISIBLE
            binding.tvSwitchPhone.text = toLocalString("S07M01_01_054")
            // Both activities are started in this order, so the phone retrieval screen ends up on
            // top with the phone login screen beneath it.
            binding.tvSwitchPhone.setOnClickListener {
                goToLoginAndSignUpClearTop()
                LoginWithPhoneActivity.startActivity(this@RetrievePasswordWithEmailActivity, country, mobile)
                RetrievePasswordWithPhoneActivity.startActivity(this@RetrievePasswordWithEmailActivity, country, mobile)
            }
        } else {
            binding.tvSwitchPhone.visibility = View.GONE
        }

        // 重置密码
        binding.btnRetrievePassword.text = toLocalString("S07M01_01_046")
        binding.btnRetrievePassword.setOnClickListener {
            // Without a token, no code was ever sent successfully, so the reset is refused with a
            // toast.
            if (msgToken.isNullOrEmpty()) {
                ToastUtils.show(this, toLocalString("S07M01_01_005"))
            } else {
                // confirmPassword is not checked here. If any listed field is empty, the click
                // silently does nothing.
                if (!captcha.isNullOrEmpty()
                    && !msgToken.isNullOrEmpty()
                    && !email.isNullOrEmpty()
                    && !password.isNullOrEmpty()
                ) {
                    // A missing or empty country name also makes the click a silent no-op.
                    country?.countryName?.let { countryName ->
                        if (!countryName.isNullOrEmpty()) {
                            retrievePasswordWithEmailViewModel.setPassword(
                                email.toString(),
                                countryName,
                                captcha.toString(),
                                msgToken.toString(),
                                password.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupViewModel() {

        retrievePasswordWithEmailViewModel.loadingState.observe(this, getLoadingObserver())

        retrievePasswordWithEmailViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        retrievePasswordWithEmailViewModel.errorData.observe(this) { errorMessage ->
            errorMessage ?: return@observe
            ToastUtils.show(this, errorMessage)
        }

        retrievePasswordWithEmailViewModel.captcha.observe(this) {
            msgToken = it
            // Receiving a token means the code was sent, so a success toast is shown with the
            // current email.
            ToastUtils.show(this, toLocalString("S07M01_01_035", email.toString()), success = true)
        }

        retrievePasswordWithEmailViewModel.captchaError.observe(this) { isError ->
            if (isError) {
                // CountDownTimer.cancel does not call onFinish, so it is called directly to
                // restore the send label, re-enable the button and mark the countdown finished.
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }

        retrievePasswordWithEmailViewModel.emailFormatError.observe(this) { error ->
            binding.silEmail.showErrorUi(error)
        }

        retrievePasswordWithEmailViewModel.captchaFormatError.observe(this) { error ->
            binding.silVerificationCode.showErrorUi(error)
        }

        // The emitted value is ignored; the field's look is always recomputed from the current
        // password by the local check.
        retrievePasswordWithEmailViewModel.passwordFormatError.observe(this) {
            checkPasswordFormat()
        }

        retrievePasswordWithEmailViewModel.confirmPasswordFormatError.observe(this) { error ->
            binding.silConfirmPassword.showErrorUi(error)
        }

        // A mismatch both highlights the confirm field and sets its error text; false clears both.
        retrievePasswordWithEmailViewModel.passwordMismatchError.observe(this) { error ->
            binding.silConfirmPassword.showErrorUi(error)
            if (error) {
                binding.silConfirmPassword.setError(
                    toLocalString(
                        "S07M01_01_045"
                    )
                )
            } else {
                binding.silConfirmPassword.setError(null)
            }
        }

        retrievePasswordWithEmailViewModel.enableRetrievePasswordButton.observe(this) { enable ->
            binding.btnRetrievePassword.isEnabled = enable
        }

        retrievePasswordWithEmailViewModel.setPasswordStatus.observe(this) {
            // Only true closes the screen. False leaves the form as it is so the user can try
            // again.
            if (it) {
                finish()
            }
        }
    }

    private fun checkPasswordFormat() {
        val password = password
        // A null password, meaning nothing was typed yet, leaves the rule text and field
        // untouched; an empty string is still checked.
        if (password != null) {
            if (RegexUtils.checkPassword(password = password)) {
                binding.tvPasswordError.setTextColor(Color.parseColor("#A6A6B9"))
                binding.silNewPassword.showErrorUi(false)
            } else {
                binding.tvPasswordError.setTextColor(Color.parseColor("#ff0606"))
                binding.silNewPassword.showErrorUi(true)
            }
        }
    }

    private fun performSendVerificationCode() {
        // The email is checked first for emptiness and then for format. Either failure flags the
        // field, shows a toast and returns before any countdown starts.
        if (email.isNullOrEmpty()) {
            binding.silEmail.showErrorUi(true)
            ToastUtils.show(this, toLocalString("S07M01_01_057"))
            return
        }
        if (!RegexUtils.isValidEmail(email)) {
            binding.silEmail.showErrorUi(true)
            ToastUtils.show(this, toLocalString("S07M01_03_050"))
            return
        }

        binding.silEmail.showErrorUi(false)

        // 启动倒计时
        startCountDownTimer()

        // The countdown starts before the request, so a failed send depends on captchaError to
        // unlock the button early.
        sendCaptcha()
    }

    private fun sendCaptcha() {
        val countryName = country?.countryName
        val email = email
        if (email != null && countryName != null) {
            retrievePasswordWithEmailViewModel.sendEmailCaptcha(
                CaptchaType.EMAIL_CHANGE_PASSWORD,
                email,
                countryName,
            )
        }
    }

    private fun startCountDownTimer() {
        // The timer is created once and reused for later sends until onDestroy clears it.
        if (countDownTimer == null) {
            //初始化倒计时器 第一个参数 表示总时长  第二个参数表示间隔时间 意味着每个60秒每隔1秒回调一次onTick方法
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    //每隔1s会回调一次该方法 我们需要在这个方法中设置
                    val second = millisUntilFinished / 1000 % 60
                    binding.silVerificationCode.setSend("${second}s")
                }

                override fun onFinish() {
                    binding.silVerificationCode.setSend(toLocalString("S07M01_02_005"))
                    binding.silVerificationCode.setSendEnabled(true)
                    countDownTimerIsFinish = true
                }
            }
        }
        // Cancelling first makes a repeated start restart from the full 60 seconds instead of
        // running alongside the old countdown.
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        // The send button stays disabled until onFinish, so only one code request can be made per
        // countdown.
        binding.silVerificationCode.setSendEnabled(false)
    }

    /**
     * Called after every input change. The view model decides field errors and whether the reset
     * button is enabled.
     */
    fun formDataChanged() {
        retrievePasswordWithEmailViewModel.formDataChanged(
            email,
            captcha,
            password,
            confirmPassword
        )
    }

    override fun onDestroy() {
        // Cancelling stops ticks from touching the views after destruction. Clearing the field
        // lets a fresh timer be built if startCountDownTimer runs again.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
