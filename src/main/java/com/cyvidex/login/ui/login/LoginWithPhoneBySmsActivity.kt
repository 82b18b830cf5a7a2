/*
 * Runs the phone-plus-SMS-code login screen, starting from the country and mobile number passed in
 * the launching Intent. Tapping Send checks the number, starts a 60-second resend countdown and
 * asks the view model for a code; the token that comes back is kept in msgToken. Each edit to the
 * code field reports to the view model, and its enableLoginButton result turns the login button on
 * or off. Login sends the mobile, code, token and country name. LiveData observers turn view-model
 * results into toasts, dialogs, navigation to sign-up or main, and cancelling a pending account
 * deletion.
 */
package com.cyvidex.login.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.cyvidex.core.extension.goToLoginAndSignUp
import com.cyvidex.core.extension.goToMain
import com.cyvidex.core.extension.showAlertStyle2
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.CommonUtils
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivityLoginWithPhoneBySmsBinding
import com.cyvidex.login.extension.showWarnDialog
import com.cyvidex.login.ui.signup.SignUpActivity
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 手机号验证码页面
 */
class LoginWithPhoneBySmsActivity : BaseActivity() {
    /**
     * Assigned only in initRootView; onCreate reads binding.root, so it depends on that assignment
     * having happened first.
     */
    lateinit var binding: LoginActivityLoginWithPhoneBySmsBinding

    // DI
    private val statisticSdk: StatisticSdk by inject()
    private val loginWithPhoneBySmsViewModel: LoginWithPhoneBySmsViewModel by viewModel()
    /**
     * Injected base address passed to the terms and privacy web pages.
     */
    private val baseUrl: String by inject()

    // local variable
    private var country: Country? = null
    /**
     * Set only from the Intent extra; no listener on the phone field updates it, so edits to that
     * field are not what gets sent.
     */
    private var mobile: String? = null
    /**
     * Latest text of the SMS code field, null until the first edit.
     */
    private var captcha: String? = null
    /**
     * Created once on the first send and reused by later sends; cancelled and cleared in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    // 短信验证码
    var countDownTimerIsFinish = true
    /**
     * Token from a successful captcha request; performLogin refuses to continue while it is null
     * or empty.
     */
    private var msgToken: String? = null

    override fun initRootView(): View {
        binding = LoginActivityLoginWithPhoneBySmsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setupExtras must run before setupView, which fills the phone prefix and number from country
     * and mobile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * Cancelling stops onTick and onFinish from touching the views after the activity is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun setupExtras() {
        // Either extra may be absent and so null; later code falls back to empty strings or skips
        // the request.
        country = intent?.getParcelableExtra<Country>(EXTRAS_COUNTRY)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
    }

    private fun setupViewModel() {
        loginWithPhoneBySmsViewModel.loadingState.observe(this, loadingObserver)
        loginWithPhoneBySmsViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        loginWithPhoneBySmsViewModel.errorData.observe(this@LoginWithPhoneBySmsActivity) {
            if (it == null) return@observe
            ToastUtils.show(this@LoginWithPhoneBySmsActivity, it)
        }

        // For example, calling code +60 and mobile 123456789 give the toast argument "+60
        // 123456789"; a missing country prints "null" in place of the code.
        loginWithPhoneBySmsViewModel.captcha.observe(this@LoginWithPhoneBySmsActivity) {
            msgToken = it
            ToastUtils.show(
                this@LoginWithPhoneBySmsActivity, toLocalString(
                    "S07M01_01_035",
                    *arrayOf("${country?.countryCallingCode ?: "null"} $mobile")
                )
            )
        }
        // CountDownTimer.cancel does not call onFinish, so it is called here by hand to restore
        // the resend label and re-enable Send as soon as the request fails.
        loginWithPhoneBySmsViewModel.captchaError.observe(this@LoginWithPhoneBySmsActivity) {
            if (it) {
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }
        // The view model's message is the dialog body; the positive action opens sign-up.
        loginWithPhoneBySmsViewModel.mobileNumberNotRegistered.observe(this@LoginWithPhoneBySmsActivity) {
            if (it == null) return@observe
            this@LoginWithPhoneBySmsActivity.showAlertStyle2(
                toLocalString("S07M01_01_030"),
                it,
                toLocalString("S07M03_04_031"),
                null,
                toLocalString("S07M01_01_028")
            ) { goToSignUp() }
        }
        // A false value marks the code field as an error and disables login at the same time.
        loginWithPhoneBySmsViewModel.enableLoginButton.observe(this@LoginWithPhoneBySmsActivity) {
            binding.silSmsCode.showErrorUi(!it)
            binding.btnLogin.isEnabled = it
        }
        loginWithPhoneBySmsViewModel.loggedInUser.observe(this@LoginWithPhoneBySmsActivity) {
            if (it == null) return@observe
            performLoginSuccess(it)
        }
        // A missing applyCancelTime is shown as an empty string; confirming cancels the deletion
        // for the user carried in the same state.
        loginWithPhoneBySmsViewModel.deleteUserUiState.observe(this) {
            if (it == null) return@observe
            val applyCancelTime = it.deletingUserResponse?.applyCancelTime ?: ""
            showWarnDialog(
                toLocalString("S07M01_01_015"),
                toLocalString("S07M01_01_016", applyCancelTime),
                toLocalString("S07M01_01_017"),
                toLocalString("S07M01_01_018")
            ) {
                loginWithPhoneBySmsViewModel.cancelDeleteUser(it.loggedInUser)
            }
        }
    }

    /**
     * Only the code is passed; the mobile number is not checked again here.
     */
    private fun formDataChanged() {
        loginWithPhoneBySmsViewModel.formDataChanged(captcha)
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.tvBigTitle.text = toLocalString("S07M01_01_006")
        binding.tvPhone.text = toLocalString("S07M01_01_001")
        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        val countryCallingCode = country?.countryCallingCode ?: ""
        binding.silPhone.setPrefix(countryCallingCode)
        binding.silPhone.setInputText(mobile ?: "")

        binding.tvSmsCode.text = toLocalString("S07M01_02_002")
        binding.silSmsCode.setInputHint(toLocalString("S07M01_02_001"))
        binding.silSmsCode.setSend(toLocalString("S07M01_02_003"))
        binding.silSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.silSmsCode.setOnSendClick {
            performSendSmsCode()
        }
        // Runs on every edit, so captcha and the button state follow each keystroke.
        binding.silSmsCode.setAfterTextChanged { editable ->
            this.captcha = editable?.toString()
            formDataChanged()
        }
        binding.tvSwitchPassword.text = toLocalString("S07M01_01_027")
        binding.tvSwitchPassword.setOnClickListener {
            // Opens password login with the same country and mobile; this activity is not
            // finished.
            LoginWithPhoneByPasswordActivity.startActivity(this, country, mobile, null)
        }
        // 隐藏协议勾选框
        binding.vAgreement.ivAgreement.visibility = View.GONE
        showAgreement()

        binding.btnLogin.text = toLocalString("S07M01_01_006")
        binding.btnLogin.setOnClickListener {
            // isNotFastClick filters rapid repeat taps so one login is not sent several times.
            if (CommonUtils.isNotFastClick()) {
                performLogin()
            }
        }

        binding.tvRegister.text = toLocalString("S07M01_01_028")
        binding.tvRegister.setOnClickListener {
            goToSignUp()
        }
    }

    private fun performSendSmsCode() {
        val phoneLength = country?.phoneLength
        // For MAS the toast shows a range, so phoneLength 10 prints "1-10"; other countries print
        // just the number, and a null length prints "null".
        val phoneLengthPrint = if (country?.countryName == "MAS")"1-$phoneLength" else phoneLength
        val isValid = RegexUtils.isValidPhone(country?.countryName, mobile ?: "", phoneLength)
        if (isValid) {
            binding.silPhone.showErrorUi(false)
            // The countdown starts before the request is made; the captchaError observer resets it
            // if the request fails.
            startCountDownTimer()
            sendCaptcha()
        } else {
            binding.silPhone.showErrorUi(true)
            ToastUtils.show(
                this@LoginWithPhoneBySmsActivity,
                toLocalString("S07M01_01_029","$phoneLengthPrint")
            )
        }
    }

    private fun startCountDownTimer() {
        if (countDownTimer == null) {
            // 60000 ms in total, with a tick every 1000 ms.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    binding.silSmsCode.setSend(toLocalString("S07M01_02_005"))
                    binding.silSmsCode.setSendEnabled(true)
                    countDownTimerIsFinish = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Shows whole seconds left; for example, 42500 ms becomes "42s".
                    binding.silSmsCode.setSend("${(millisUntilFinished / 1000) % 60}s")
                }
            }
        }
        // Cancelling first means a second send restarts the count from 60 seconds rather than
        // continuing the old one.
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        // Send stays disabled until onFinish re-enables it.
        binding.silSmsCode.setSendEnabled(false)
    }

    private fun showAgreement() {
        binding.vAgreement.tvAgreementTips.movementMethod =
            LinkMovementMethod.getInstance()

        val str = toLocalString("S07M01_01_011")
        val termAndCondition = toLocalString("S07M01_03_014")
        val conditions = toLocalString("S07M01_03_013")
        // The links are found later by searching this joined string, so the two link texts must
        // appear in it as shown.
        val sourceString = "$str $termAndCondition & $conditions"
        val spannableString = SpannableStringBuilder()
        spannableString.append(sourceString)

        val clickableSpanTermAndCondition: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToTermAndCondition()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // The clickable terms span starts at the first place the terms text appears.
        val s1 = sourceString.indexOf(termAndCondition)
        val e1 = s1 + termAndCondition.length
        if (s1 <= e1) {
            spannableString.setSpan(
                clickableSpanTermAndCondition, s1, e1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val clickableSpanConditions: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // The privacy span is placed the same way, at the first place the conditions text appears.
        val s2 = sourceString.indexOf(conditions)
        val e2 = s2 + conditions.length
        if (s2 <= e2) {
            spannableString.setSpan(
                clickableSpanConditions,
                s2,
                e2,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        binding.vAgreement.tvAgreementTips.text = spannableString
    }

    /**
     * If the mobile or the country name is null, no request is sent, even though the countdown has
     * already started.
     */
    private fun sendCaptcha() {
        val sendMobile = mobile
        val countryName = country?.countryName
        if (sendMobile != null && countryName != null) {
            loginWithPhoneBySmsViewModel.sendCaptcha(CaptchaType.LOGIN, sendMobile, countryName)
        }
    }

    /**
     * A missing token gives a toast. A missing mobile or code returns with no message. A missing
     * country is sent as an empty name.
     */
    private fun performLogin() {
        val captchaToken = msgToken
        val sendMobile = mobile
        val captchaCode = captcha
        if (captchaToken.isNullOrEmpty()) {
            ToastUtils.show(this, toLocalString("S07M01_01_005"))
            return
        }
        if (sendMobile.isNullOrEmpty() || captchaCode.isNullOrEmpty()) return
        val countryName = country?.countryName ?: ""
        loginWithPhoneBySmsViewModel.loginByPhone(sendMobile, captchaCode, captchaToken, countryName)
    }


    /**
     * Records the user id, the user name if there is one, and sign_up_method "phone" for
     * analytics, then opens main and closes this screen.
     */
    private fun performLoginSuccess(loggedInUser: LoggedInUser) {
        statisticSdk.setUserId(loggedInUser.userCode)
        loggedInUser.userName?.let {
            statisticSdk.setUserProperty("userName", it)
        }
        statisticSdk.setUserProperty("sign_up_method", "phone")
        goToMain()
        finish()
    }

    /**
     * Public so the unregistered-number dialog and the register link can both use it; it first
     * calls goToLoginAndSignUp, then opens SignUpActivity.
     */
    fun goToSignUp() {
        goToLoginAndSignUp()
        SignUpActivity.startActivity(this)
    }

    /**
     * An empty country name is passed when no country was supplied.
     */
    private fun goToTermAndCondition() {
        val countryName = country?.countryName ?: ""
        WebViewActivity.goTermAndCondition(this, baseUrl, countryName)
    }

    private fun goToPrivacyPolicy() {
        val countryName = country?.countryName ?: ""
        WebViewActivity.goPrivacyPolicy(this, baseUrl, countryName)
    }

    companion object {
        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"


        /**
         * Null country or mobile can be passed; the extras are then read back as null in
         * setupExtras.
         */
        fun startActivity(
            context: Context,
            country: Country?,
            mobile: String?,
        ) {
            val intent = Intent(context, LoginWithPhoneBySmsActivity::class.java)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            context.startActivity(intent)
        }
    }
}
