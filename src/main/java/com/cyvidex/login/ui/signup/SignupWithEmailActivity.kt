/*
 * Runs the email sign-up screen, where the user enters an email, an emailed verification code, a
 * phone number and a password twice, and must accept the agreement. startActivity packs the launch
 * data into the Intent, and onCreate reads it back, wires the views with localized text and
 * observes the ViewModel's LiveData. Every edit stores the text in a field and calls
 * formDataChanged, which hands the whole form to the ViewModel; its error and enable results come
 * back through the observers. Sending a code starts a 60-second countdown and requests an email
 * captcha, and the returned token is required before performSignUp calls registerByEmail. When
 * registerWithIndividualStatus emits true, the screen moves on to email login.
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
import com.cyvidex.login.databinding.LoginActivitySignupWithEmailBinding
import com.cyvidex.login.ui.login.LoginWithEmailActivity
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.web.WebViewActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupWithEmailActivity : BaseActivity() {
    companion object {
        private const val EXTRAS_IS_SIGNUP_WITH_SMS = "isSignUpWithSms"
        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_REGISTER_TYPE = "registerType"
        private const val EXTRAS_SHIPMENT_COUNT = "shipmentCount"

        /**
         * Every argument may be null; setupExtras reads the same keys back and defaults the SMS
         * flag to true when it is missing.
         */
        fun startActivity(
            context: Context,
            isSignUpWithSms: Boolean?,
            country: Country?,
            registerType: String?,
            shipmentCount: String?
        ) {
            context.startActivity(Intent(context, SignupWithEmailActivity::class.java).apply {
                putExtra(EXTRAS_IS_SIGNUP_WITH_SMS, isSignUpWithSms)
                // Country must be Parcelable, because setupExtras reads it back with
                // getParcelableExtra.
                putExtra(EXTRAS_COUNTRY, country)
                putExtra(EXTRAS_REGISTER_TYPE, registerType)
                putExtra(EXTRAS_SHIPMENT_COUNT, shipmentCount)
            })
        }
    }

    /**
     * Injected base address that both web pages for the agreement links are opened against.
     */
    private val baseUrl: String by inject()

    private val signupWithEmailViewModel: SignupWithEmailViewModel by viewModel()

    /**
     * This flag is only passed on to the phone sign-up screen.
     */
    private var isSignUpWithSms: Boolean? = true
    /**
     * Agreement checkbox state, toggled by the checkbox icon; it is sent with every form check and
     * also gates the sign-up click.
     */
    private var isChecked = false

    lateinit var binding: LoginActivitySignupWithEmailBinding

    /**
     * Token set by the captcha observer once a code has been sent; performSignUp refuses to
     * register while it is null or empty.
     */
    private var msgToken: String? = null
    /**
     * Copied from the launch country; when no country was passed it stays null, and sendCaptcha
     * and performSignUp then send nothing.
     */
    private var countryName: String? = null
    private var password: String? = null
    private var confirmPassword: String? = null
    private var email: String? = null

    private var capture: String? = null
    private var mobile: String? = null

    private var country: Country? = null

    private var registerType: String? = null
    private var shipmentCount: String? = null

    /**
     * 倒计时是否结束
     */
    var countDownTimerIsFinish = true

    /**
     * Created once on the first send and reused afterwards; onDestroy cancels and clears it so no
     * tick touches the views after destruction.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initRootView(): View {
        // onCreate reads binding.root, so the binding has to be inflated here before that.
        binding = LoginActivitySignupWithEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Extras are read first because setupView uses country for the phone prefix and for the
        // visibility of the switch link.
        setupExtras()
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun setupExtras() {
        isSignUpWithSms = intent?.getBooleanExtra(EXTRAS_IS_SIGNUP_WITH_SMS, true)
        country = intent?.getParcelableExtra(EXTRAS_COUNTRY)
        registerType = intent?.getStringExtra(EXTRAS_REGISTER_TYPE)
        shipmentCount = intent?.getStringExtra(EXTRAS_SHIPMENT_COUNT)

        countryName = country?.countryName
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.tvBigTitle.setText(toLocalString("S07M01_01_008"))
        binding.tvEmail.setText(toLocalString("S07M01_01_056"))
        binding.silEmail.setInputHint(toLocalString("S07M01_01_057"))
        binding.silEmail.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        // Each field listener stores the latest text and revalidates the whole form, so the button
        // state always reflects every field.
        binding.silEmail.setAfterTextChanged {
            email = it?.toString()
            formDataChanged()
        }
        binding.tvVerificationCode.text = toLocalString("S07M01_02_002")
        binding.silVerificationCode.setInputHint(toLocalString("S07M01_02_001"))
        binding.silVerificationCode.setSend(toLocalString("S07M01_02_003"))
        binding.silVerificationCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.silVerificationCode.setOnSendClick { performSendSmsCode() }
        binding.silVerificationCode.setAfterTextChanged {
            capture = it?.toString()
            formDataChanged()
        }
        binding.tvPhone.text = toLocalString("S07M01_01_001")
        // With no country the phone field gets an empty prefix.
        binding.silPhone.setPrefix(country?.countryCallingCode ?: "")
        binding.silPhone.setInputHint(toLocalString("S07M06_01_037"))
        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.silPhone.setAfterTextChanged {
            mobile = it?.toString()
            formDataChanged()
        }
        binding.tvNewPassword.text = toLocalString("S07M01_03_009")
        binding.silNewPassword.setInputHint(toLocalString("S07M01_01_051"))
        binding.silNewPassword.setAfterTextChanged {
            password = it?.toString()
            // Password format is colored locally right away, in addition to the ViewModel check.
            checkPasswordFormat()
            formDataChanged()
        }
        binding.tvPasswordError.text=toLocalString("S07M01_02_008")
        binding.tvConfirmPassword.text = toLocalString("S07M01_01_042")
        binding.silConfirmPassword.setInputHint(toLocalString("S07M01_01_051"))
        binding.silConfirmPassword.setAfterTextChanged {
            confirmPassword = it?.toString()
            formDataChanged()
        }

        // The link to phone sign-up is shown only when the country's registration method equals
        // the SMS method's description.
        if (country?.registrationVerificationMethod == RegisterMethod.SMS.desc) {
            binding.tvSwitchPhone.visibility = View.VISIBLE
            binding.tvSwitchPhone.text = toLocalString("S07M01_03_040")
            binding.tvSwitchPhone.setOnClickListener { goToPhoneSignUp() }
        } else {
            binding.tvSwitchPhone.visibility = View.GONE
        }


        binding.vAgreement.ivAgreement.setOnClickListener {
            isChecked = !isChecked
            toggleCheckAgreementUi()
            formDataChanged()
        }
        showAgreement()


        binding.btnPrevSetup.text = toLocalString("S07M01_03_038")
        binding.btnSignUp.text = toLocalString("S07M01_01_008")
        binding.btnPrevSetup.setOnClickListener { finish() }
        binding.btnSignUp.setOnClickListener {
            // The button's enabled state comes from the ViewModel, but the click checks the
            // agreement again and shows a toast instead of registering.
            if (isChecked) {
                performSignUp()
            } else {
                ToastUtils.show(this, toLocalString("S07M01_03_024"))
            }
        }
        binding.tvTip.text = toLocalString("S07M01_03_036")
        binding.tvLogin.text = toLocalString("S07M01_01_006")
        binding.tvLogin.setOnClickListener { goToLoginWithEmail() }
    }


    private fun setupViewModel() {
        signupWithEmailViewModel.loadingState.observe(this, loadingObserver)
        signupWithEmailViewModel.networkLost.observe(this) { showNetworkLostTips() }
        //error
        signupWithEmailViewModel.errorData.observe(this) { //通用错误处理
            it?.apply { ToastUtils.show(this@SignupWithEmailActivity, it) }
        }
        signupWithEmailViewModel.captcha.observe(this) { //发送验证码
            // Storing the token here is what lets performSignUp proceed later; the toast includes
            // the email the code was sent to.
            msgToken = it
            ToastUtils.show(this@SignupWithEmailActivity, toLocalString("S07M01_01_035", "$email"), success = true)
        }

        signupWithEmailViewModel.captchaError.observe(this) {
            if (it){//发送验证码错误
                // CountDownTimer.cancel does not call onFinish, so it is called by hand to restore
                // the send label and re-enable sending after a failed request.
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }


        signupWithEmailViewModel.emailRegistered.observe(this) {
            if (it != null) {// 邮箱已注册
                // The dialog's confirm action leads to email login with the entered values carried
                // over.
                showAlertStyle2(
                    title = toLocalString("S07M01_03_049"),
                    content = it,
                    cancel = toLocalString("S07M03_04_031"),
                    ok = toLocalString("S07M01_01_006"),
                    okBlock = {
                        goToLoginWithEmail()
                    },
                )
            }

        }
        //format error
        signupWithEmailViewModel.captchaFormatError.observe(this) {
            binding.silVerificationCode.showErrorUi(it)
        }
        signupWithEmailViewModel.emailFormatError.observe(this) {
            binding.silEmail.showErrorUi(it)
        }
        signupWithEmailViewModel.mobileFormatError.observe(this) {
            binding.silPhone.showErrorUi(it)
            if (it) {
                // For the MAS country the hint shows a range, so a phoneLength of 10 reads "1-10";
                // any other country shows just "10".
                val phoneLength = if (country?.countryName == "MAS") {
                    "1-${country?.phoneLength}"
                } else {
                    country?.phoneLength
                }
                binding.silPhone.setError(toLocalString("S07M01_01_029", "$phoneLength"))
            } else {
                binding.silPhone.setError(null)
            }
        }
        signupWithEmailViewModel.passwordFormatError.observe(this) {
            binding.silNewPassword.showErrorUi(it)
        }
        signupWithEmailViewModel.confirmPasswordFormatError.observe(this) {
            binding.silConfirmPassword.showErrorUi(it)
        }
        signupWithEmailViewModel.passwordMismatchError.observe(this) {
            binding.silConfirmPassword.showErrorUi(it)
            if (it) {
                binding.silConfirmPassword.setError(toLocalString("S07M01_01_045"))
            } else {
                binding.silConfirmPassword.setError(null)
            }
        }
        signupWithEmailViewModel.enableSignUpButton.observe(this) {
            binding.btnSignUp.isEnabled = it
        }

        // Only a true value navigates; false leaves the user on the form.
        signupWithEmailViewModel.registerWithIndividualStatus.observe(this){
            if (it){
                goToLoginWithEmail()
            }
        }
    }

    private fun showAgreement() {
        // LinkMovementMethod is needed for the ClickableSpan taps to reach onClick.
        binding.vAgreement.tvAgreementTips.movementMethod = LinkMovementMethod.getInstance()
        val titleTermOfUse = toLocalString("S07M01_03_012")
        val titleTermOfUse2 = toLocalString("S07M01_03_014")
        val titlePrivacyPolicy = toLocalString("S07M01_03_013")
        // With titles "Agree", "Terms" and "Privacy" the text is "Agree Terms & Privacy"; the
        // first title stays plain, "Terms" spans 6 to 11 and "Privacy" spans 14 to 21.
        val sb = "$titleTermOfUse $titleTermOfUse2 & $titlePrivacyPolicy"
        val spannable: SpannableStringBuilder = SpannableStringBuilder()
        spannable.append(sb)
        val spanTermsOfUse = object : ClickableSpan() {
            override fun onClick(view: View) {
                goToTermAndCondition()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Both spans take the theme's third text color with no underline or shadow, in
                // place of the default link look.
                ds.color = resources.getColor(R.color.text_third)

                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // indexOf finds the first occurrence, so if the second title also appears inside the
        // first, the span lands inside the first title.
        val start: Int = sb.indexOf(titleTermOfUse2)
        val end: Int = start + titleTermOfUse2.length
        if (start <= end) {
            spannable.setSpan(spanTermsOfUse, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val privacyPolicyClickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                goToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }

        }
        val start2: Int = sb.indexOf(titlePrivacyPolicy)
        val end2: Int = start2 + titlePrivacyPolicy.length
        if (start2 <= end2) {
            spannable.setSpan(privacyPolicyClickable, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.vAgreement.tvAgreementTips.text = spannable
    }


    //action
    private fun performSendSmsCode() {
        // An empty email only marks the field and shows a toast; a valid one starts the countdown
        // and sends the code, and an invalid one marks the field with a format message.
        if (email.isNullOrEmpty()) {
            binding.silEmail.showErrorUi(true);
            ToastUtils.show(
                this,
                toLocalString("S07M01_01_057")
            )
        } else if (RegexUtils.isValidEmail(email)) {
            binding.silEmail.showErrorUi(false)
            // The countdown starts before the request, so a failed send is undone through the
            // captchaError observer.
            startCountDownTimer()
            sendCaptcha()
        } else {
            binding.silEmail.showErrorUi(true);
            ToastUtils.show(this, toLocalString("S07M01_03_050"))
        }
    }

    private fun performSignUp() {
        // Without a token from a sent code it shows a toast; otherwise it calls registerByEmail
        // only when code, token, country name, password and email are all non-empty, and it does
        // nothing else.
        if (msgToken.isNullOrEmpty()) {
            ToastUtils.show(
                this,
                toLocalString("S07M01_01_005")
            )
        } else if (!capture.isNullOrEmpty() && !msgToken.isNullOrEmpty() && !countryName.isNullOrEmpty() && !password.isNullOrEmpty() && !email.isNullOrEmpty()) {
            signupWithEmailViewModel.registerByEmail(
                capture!!,
                msgToken!!,
                countryName!!,
                mobile!!,
                password!!,
                email!!,
                registerType,
                shipmentCount
            )
        }
    }

    private fun sendCaptcha(){
        // Returns silently when there is no email or country name, since the request needs both.
        if (email == null || countryName == null) return
        signupWithEmailViewModel.sendEmailCaptcha(CaptchaType.EMAIL_REGISTER,email!!,countryName!!)
    }

    private fun formDataChanged() {
        // The phone length and agreement state are sent along with the fields; the ViewModel
        // answers through the format-error LiveData and enableSignUpButton.
        signupWithEmailViewModel.formDataChanged(
            countryName,
            email,
            capture,
            mobile,
            country?.phoneLength,
            password,
            confirmPassword,
            isChecked)
    }


    private fun checkPasswordFormat() {
        // Nothing happens while the password is null; otherwise the rule text turns grey when the
        // password passes and red when it fails, together with the field's error state.
        password?.apply {
            if (RegexUtils.checkPassword(password = this)) {
                binding.tvPasswordError.setTextColor(Color.parseColor("#A6A6B9"))
                binding.silNewPassword.showErrorUi(false)
            } else {
                binding.tvPasswordError.setTextColor(Color.parseColor("#ff0606"))
                binding.silNewPassword.showErrorUi(true)
            }
        }
    }


    private fun startCountDownTimer() {
        if (countDownTimer == null) {
            // Runs for 60 seconds in 1-second ticks; with 45,300 ms left, 45300 / 1000 % 60 gives
            // 45, so the label reads "45s".
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                // onFinish turns the button into the resend label, re-enables it and marks the
                // countdown as over.
                override fun onFinish() {
                    binding.silVerificationCode.setSend(toLocalString("S07M01_02_005"))
                    binding.silVerificationCode.setSendEnabled(true)
                    this@SignupWithEmailActivity.countDownTimerIsFinish = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.silVerificationCode.setSend("${millisUntilFinished / 1000 % 60}s")
                }
            }
        }
        // Cancelling before starting makes each send restart a full 60 seconds, and the send
        // button stays disabled until onFinish.
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        binding.silVerificationCode.setSendEnabled(false)
    }

    private fun goToLoginWithEmail() {
        // The navigation helper runs first, then email login opens with the country, phone, email
        // and password the user entered.
        goToLoginAndSignUp()
        LoginWithEmailActivity.startActivity(this, country, mobile, email, password)
    }

    private fun goToPhoneSignUp() {
        // The launch data is passed on unchanged, so the phone screen starts from the same country
        // and registration context.
        SignupWithPhoneActivity.startActivity(
            this,
            isSignUpWithSms,
            country,
            registerType,
            shipmentCount
        )
    }


    private fun goToPrivacyPolicy() {
        // A missing country gives an empty country name for the page.
        WebViewActivity.goPrivacyPolicy(this, baseUrl, country?.countryName ?: "")
    }

    private fun goToTermAndCondition() {
        WebViewActivity.goTermAndCondition(this, baseUrl, country?.countryName ?: "")
    }

    // ui
    private fun toggleCheckAgreementUi() {
        // Only the icon changes here; the callers send the new state to the ViewModel themselves.
        if (isChecked) {
            binding.vAgreement.ivAgreement.setImageResource(R.drawable.ic_check_2)
        } else {
            binding.vAgreement.ivAgreement.setImageResource(R.drawable.ic_uncheck_2)
        }
    }
}
