/*
 * Runs the phone-number sign-up screen. It reads the launch extras, builds a localized form, and
 * hands every field edit to the view model's formDataChanged. The view model's LiveData then
 * drives error styling, whether the sign-up button is enabled, and navigation. Sending an SMS code
 * checks the phone number locally, starts a 60-second resend countdown and asks the view model for
 * a code. The token that comes back is stored, and performSignUp refuses to register until that
 * token exists.
 */
package com.cyvidex.login.ui.signup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.cyvidex.core.R
import com.cyvidex.core.extension.goToLoginAndSignUp
import com.cyvidex.core.extension.showAlertStyle2
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivitySignupWithPhoneBinding
import com.cyvidex.login.ui.login.LoginWithPhoneByPasswordActivity
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The mutable fields mirror the form inputs and launch extras. The field watchers and observers
 * write them, and sendCaptcha, performSignUp and the navigation helpers read them.
 */
class SignupWithPhoneActivity : BaseActivity() {

    /**
     * Read from the extras with a default of true. This screen never uses it itself and only
     * forwards it when switching to email sign-up.
     */
    private var isSignUpWithSms: Boolean? = true

    lateinit var binding: LoginActivitySignupWithPhoneBinding
    private var country: Country? = null
    /**
     * Holds the agreement checkbox state. It starts unchecked, is flipped by the checkbox image,
     * blocks the sign-up click while false and is sent to the view model with the form.
     */
    private var isChecked: Boolean = false
    private var countDownTimerIsFinish = true

    /**
     * Created lazily on the first send and then reused for later sends. onDestroy cancels it and
     * clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    /// country name
    private var countryName: String? = null

    /// phone
    private var mobile: String? = null

    /// token
    private var msgToken: String? = null

    /// captcha
    private var captcha: String? = null

    /// password
    private var password: String? = null

    /// confirm password
    private var confirmPassword: String? = null

    /**
     * registerType and shipmentCount come only from the launch extras. They are passed unchanged
     * to registration and to email sign-up.
     */
    private var registerType: String? = null

    private var shipmentCount: String? = null

    private val signupWithPhoneViewModel: SignupWithPhoneViewModel by viewModel()

    /**
     * Supplied through Koin injection and passed to WebViewActivity when opening the terms and
     * privacy pages.
     */
    private val baseUrl: String by inject()

    /**
     * Sets binding, which onCreate reads straight after super.onCreate. So this must already have
     * run by that point.
     */
    override fun initRootView(): View {
        binding = LoginActivitySignupWithPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setupExtras must run before setupView, because setupView reads country to build the phone
     * prefix. Observers are attached last, once every view they touch is configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()

    }

    private fun setupExtras() {

        // getBooleanExtra falls back to true when the extra is absent.
        isSignUpWithSms =
            this.intent?.getBooleanExtra(EXTRAS_IS_SIGNUP_WITH_SMS, true)
        country = this.intent?.getParcelableExtra(EXTRAS_COUNTRY)
        registerType = this.intent?.getStringExtra(EXTRAS_REGISTER_TYPE)
        shipmentCount = this.intent?.getStringExtra(EXTRAS_SHIPMENT_COUNT)
        // Cached here because sendCaptcha and performSignUp read this field, not country.
        countryName = country?.countryName

    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.tvBigTitle.text = "S07M01_01_008".toLocalString()

        binding.tvPhone.text = "S07M01_01_001".toLocalString()
        // Without a country the prefix is empty.
        val prefix = country?.countryCallingCode ?: ""
        binding.silPhone.setPrefix(prefix)
        binding.silPhone.setInputHint("S07M06_01_037".toLocalString())
        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        // Every field watcher stores its text first and then calls formDataChanged. This way the
        // view model re-validates the whole form on each keystroke.
        binding.silPhone.setAfterTextChanged {
            this.mobile = it?.toString()
            formDataChanged()
        }

        binding.tvSmsCode.text = "S07M01_02_002".toLocalString()
        binding.silSmsCode.setInputHint("S07M01_02_001".toLocalString())
        binding.silSmsCode.setSend("S07M01_02_003".toLocalString())
        binding.silSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.silSmsCode.setOnSendClick {
            performSendSmsCode()
        }
        binding.silSmsCode.setAfterTextChanged {
            this.captcha = it?.toString()
            formDataChanged()
        }


        binding.tvNewPassword.text = "S07M01_03_009".toLocalString()
        binding.silNewPassword.setInputHint("S07M01_01_051".toLocalString())
        // The password watcher also runs checkPasswordFormat, so the rule hint updates before the
        // view model replies.
        binding.silNewPassword.setAfterTextChanged {
            this.password = it?.toString()
            checkPasswordFormat()
            formDataChanged()
        }
        binding.tvPasswordError.text = "S07M01_02_008".toLocalString()

        binding.tvConfirmPassword.text = "S07M01_01_042".toLocalString()
        binding.silConfirmPassword.setInputHint("S07M01_01_051".toLocalString())
        binding.silConfirmPassword.setAfterTextChanged {
            this.confirmPassword = it?.toString()
            formDataChanged()
        }

        binding.tvSwitchEmail.text = "S07M01_03_039".toLocalString()
        binding.tvSwitchEmail.setOnClickListener {
            goToEmailSignUp()
        }
        // Flips the flag and redraws the checkbox. It also re-submits the form, because isChecked
        // is part of what the view model validates.
        binding.vAgreement.ivAgreement.setOnClickListener {
            isChecked = !isChecked
            toggleCheckAgreementUi()
            formDataChanged()
        }
        showAgreement()
        binding.btnPrevSetup.text = "S07M01_03_038".toLocalString()
        binding.btnSignUp.text = "S07M01_01_008".toLocalString()
        binding.btnPrevSetup.setOnClickListener {
            finish()
        }
        // Enabling the button is left to the enableSignUpButton observer. This click check only
        // shows a toast when the agreement is unchecked.
        binding.btnSignUp.setOnClickListener {
            if (isChecked) {
                performSignUp()
            } else {
                ToastUtils.show(this, "S07M01_03_024".toLocalString())
            }
        }
        binding.tvTip.text = "S07M01_03_036".toLocalString()
        binding.tvLogin.text = "S07M01_01_006".toLocalString()
        binding.tvLogin.setOnClickListener {
            goToLoginWithPhone()
        }

    }





    private fun setupViewModel() {
        with(signupWithPhoneViewModel) {

            loadingState.observe(this@SignupWithPhoneActivity, getLoadingObserver())
            networkLost.observe(this@SignupWithPhoneActivity) {
                showNetworkLostTips()
            }
            errorData.observe(this@SignupWithPhoneActivity) { errorText ->
                errorText ?: return@observe
                ToastUtils.show(this@SignupWithPhoneActivity, errorText)
            }
            // Each value emitted here is the message token for a sent code, and performSignUp
            // needs it. A later send replaces the earlier token.
            captcha.observe(this@SignupWithPhoneActivity) {
                msgToken = it
                ToastUtils.show(
                    this@SignupWithPhoneActivity,
                    "S07M01_01_035".toLocalString(mobile.toString())
                )
            }
            // CountDownTimer.cancel does not call onFinish. So onFinish is called by hand to bring
            // back the send label and re-enable the button right away after a failed send.
            captchaError.observe(this@SignupWithPhoneActivity) {
                if (it) {
                    countDownTimer?.cancel()
                    countDownTimer?.onFinish()
                }
            }
            // A non-null value is the message shown in the dialog. Its confirm action goes to
            // phone login.
            mobileNumberRegistered.observe(this@SignupWithPhoneActivity) {
                it ?: return@observe
                showAlertStyle2(
                    "S07M01_03_048".toLocalString(),
                    it,
                    "S07M03_04_031".toLocalString(),
                    null,
                    "S07M01_01_006".toLocalString(),
                    okBlock = {
                        goToLoginWithPhone()
                    }
                )
            }
            mobileFormatError.observe(this@SignupWithPhoneActivity) {
                binding.silPhone.showErrorUi(it)
            }
            captchaFormatError.observe(this@SignupWithPhoneActivity) {
                binding.silSmsCode.showErrorUi(it)
            }
            // The emitted value is ignored. The local regex check is re-run on the current
            // password instead.
            passwordFormatError.observe(this@SignupWithPhoneActivity) {
                checkPasswordFormat()
            }
            confirmPasswordFormatError.observe(this@SignupWithPhoneActivity) {
                binding.silConfirmPassword.showErrorUi(it)
            }
            // true shows both the error styling and the mismatch message. false clears both.
            passwordMismatchError.observe(this@SignupWithPhoneActivity) {
                binding.silConfirmPassword.showErrorUi(it)
                if (it) {
                    binding.silConfirmPassword.setError("S07M01_01_045".toLocalString())
                } else {
                    binding.silConfirmPassword.setError(null)
                }
            }
            enableSignUpButton.observe(this@SignupWithPhoneActivity) {
                binding.btnSignUp.isEnabled = it
            }
            // Only a true result navigates, which carries the entered mobile and password over to
            // login.
            registerWithIndividualStatus.observe(this@SignupWithPhoneActivity) {

                if (it) {
                    goToLoginWithPhone()
                }
            }
        }
    }

    /**
     * With no password entered yet it returns without changing anything. Otherwise a password that
     * passes RegexUtils.checkPassword gets the neutral hint colour with no field error, and one
     * that fails gets the error colour and error styling.
     */
    private fun checkPasswordFormat() {
        val password = this.password ?: return
        if (RegexUtils.checkPassword(password = password)) {
            binding.tvPasswordError.setTextColor(Color.parseColor("#A6A6B9"))
            binding.silNewPassword.showErrorUi(false)
        } else {
            binding.tvPasswordError.setTextColor(Color.parseColor("#ff0606"))
            binding.silNewPassword.showErrorUi(true)
        }
    }

    /// 校验注册表单数据变化
    private fun formDataChanged() {
        // phoneLength and the country name are sent along so the view model can check the number's
        // length per country.
        val phoneLength = country?.phoneLength
        signupWithPhoneViewModel.formDataChanged(
            mobile,
            phoneLength,
            country?.countryName,
            captcha,
            password,
            confirmPassword, isChecked
        )
    }


    private fun showAgreement() {
        // LinkMovementMethod is what sends taps on the text to the ClickableSpan handlers.
        binding.vAgreement.tvAgreementTips.movementMethod = LinkMovementMethod.getInstance()
        val tipText = "S07M01_03_012".toLocalString()
        val termsText = "S07M01_03_014".toLocalString()
        val privacyText = "S07M01_03_013".toLocalString()
        val agreement = "$tipText $termsText & $privacyText"
        val spanAgreement = SpannableStringBuilder()
        spanAgreement.append(agreement)
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToTermAndCondition()
            }

            // Replaces the default link styling with the theme colour, no underline and no shadow.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val indexB = agreement.indexOf(termsText)
        val indexBLength = indexB + termsText.length
        if (indexB <= indexBLength) {
            spanAgreement.setSpan(termsSpan, indexB, indexBLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val indexC = agreement.indexOf(privacyText)
        val indexCLength = indexC + privacyText.length
        if (indexC <= indexCLength) {
            spanAgreement.setSpan(privacySpan, indexC, indexCLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.vAgreement.tvAgreementTips.text = spanAgreement
    }



    /**
     * Checks the text currently in the phone field rather than the cached mobile field. The
     * countdown starts before the request, so the send button is disabled at once.
     */
    private fun performSendSmsCode() {

        val phoneLength = country?.phoneLength
        val countryName = country?.countryName

        // A failed check marks the phone field and shows the expected length in a toast.
        if (RegexUtils.isValidPhone(countryName, binding.silPhone.inputText, phoneLength)) {
            binding.silPhone.showErrorUi(false)
            startCountDownTimer()
            sendCaptcha()
        } else {
            binding.silPhone.showErrorUi(true)
            // for MAS the expected length is shown as 1-<length>
            val showPhoneLength = if (country?.countryName == "MAS") {
                "1-$phoneLength"
            } else phoneLength
            ToastUtils.show(this, "S07M01_01_029".toLocalString(showPhoneLength.toString()))
        }

    }

    /**
     * Runs 60 seconds with a tick each second. Because an existing timer is cancelled before it
     * starts, every call restarts a full 60 seconds. The send button stays disabled until
     * onFinish.
     */
    private fun startCountDownTimer() {

        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    binding.silSmsCode.setSend("S07M01_02_005".toLocalString())
                    binding.silSmsCode.setSendEnabled(true)
                    countDownTimerIsFinish = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    // For example, 42500 ms left gives 42 and the label "42s".
                    val sec = (millisUntilFinished / 1000) % 60
                    binding.silSmsCode.setSend("${sec}s")
                }
            }

        }
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        binding.silSmsCode.setSendEnabled(false)
    }

    /// 发送验证码
    private fun sendCaptcha() {
        // If either value is null it returns without sending a request.
        val mobile = this.mobile ?: return
        val countryName = this.countryName ?: return
        signupWithPhoneViewModel.sendCaptcha(
            CaptchaType.REGISTER, mobile, countryName
        )
    }

    /**
     * Cancelling here stops later ticks from updating the views after the activity is destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


    private fun goToTermAndCondition() {
        // Uses an empty country name when no country was passed.
        WebViewActivity.goTermAndCondition(this, baseUrl, country?.countryName ?: "")
    }

    private fun goToPrivacyPolicy() {
        WebViewActivity.goPrivacyPolicy(this, baseUrl, country?.countryName ?: "")
    }

    /**
     * Finishes first, so this screen is not left under the email sign-up screen. All launch extras
     * are forwarded.
     */
    private fun goToEmailSignUp() {
        finish()
        SignupWithEmailActivity.startActivity(
            this,
            isSignUpWithSms,
            country,
            registerType,
            shipmentCount
        )
    }

    /**
     * 打开手机号密码登录页，带上已填写的手机号和密码
     */
    private fun goToLoginWithPhone() {
        goToLoginAndSignUp()
        LoginWithPhoneByPasswordActivity.startActivity(this, country, mobile, password)

    }

    /**
     * Only swaps the checkbox image to match isChecked. Callers change the flag first.
     */
    private fun toggleCheckAgreementUi() {
        if (isChecked) {
            binding.vAgreement.ivAgreement.setImageResource(R.drawable.ic_check_2)
        } else {
            binding.vAgreement.ivAgreement.setImageResource(R.drawable.ic_uncheck_2)
        }
    }

    /**
     * A missing token means no code was sent successfully, so it shows a toast and stops. An empty
     * password returns quietly. captcha and mobile are read with !!, so their field watchers must
     * already have set both.
     */
    private fun performSignUp() {
        val msgToken = this.msgToken
        if (msgToken.isNullOrEmpty()) {
            ToastUtils.show(this, "S07M01_01_005".toLocalString())
            return
        }
        val password = this.password
        if (password.isNullOrEmpty()) return
        signupWithPhoneViewModel.registerWithIndividual(
            capture = captcha!!,
            msgToken = msgToken,
            mobile = mobile!!,
            password = password,
            country = countryName ?: "",
            registerType = registerType,
            shipmentCount = shipmentCount
        )
    }

    /**
     * The extra keys here are shared by startActivity, which writes them, and setupExtras, which
     * reads them.
     */
    companion object {

        private const val EXTRAS_IS_SIGNUP_WITH_SMS = "isSignUpWithSms"
        private const val EXTRAS_COUNTRY = "country"

        private const val EXTRAS_REGISTER_TYPE = "registerType"

        private const val EXTRAS_SHIPMENT_COUNT = "shipmentCount"

        /**
         * Launches this screen with the values that setupExtras reads back.
         */
        fun startActivity(
            context: Context,
            isSignUpWithSms: Boolean?,
            country: Country?,
            registerType: String?,
            shipmentCount: String?,
        ) {
            val intent = Intent(context, SignupWithPhoneActivity::class.java)
            intent.putExtra(EXTRAS_IS_SIGNUP_WITH_SMS, isSignUpWithSms)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_REGISTER_TYPE, registerType)
            intent.putExtra(EXTRAS_SHIPMENT_COUNT, shipmentCount)
            context.startActivity(intent)
        }
    }
}
