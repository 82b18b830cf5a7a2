/*
 * Runs the first step of changing an account email: it shows the current email, sends a
 * verification code to it, and checks the code the user types before opening the second step.
 * Contact details arrive as intent extras and are stored in fields, which later calls read.
 * Sending the code starts a 60-second timer that disables the send button, while the view model's
 * LiveData reports the code token, send failures, whether the form is valid, whether the code
 * passed and the support phone number. Pressing next only does anything after a token has arrived.
 */
package com.cyvidex.more.ui.activity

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
import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityUpdateEmailBinding
import com.cyvidex.more.ext.showCsDialog
import com.cyvidex.more.viewModel.UpdateEmailViewModel
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateEmailActivity : BaseActivity() {

    /**
     * Holds the text typed in the code field and is updated on every edit, so it can be null or
     * empty until the user types.
     */
    private var captcha: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var country: String? = null
    private var mobile: String? = null
    private var countryCallingCode: String? = null
    private var phoneLength: Int? = null
    private var email: String? = null
    /**
     * Set only when the view model's captcha LiveData emits, and performCheckCaptcha refuses to
     * run while it is null or empty.
     */
    private var msgToken: String? = null//验证码 token
    private val updateEmailViewModel by viewModel<UpdateEmailViewModel>()
    lateinit var binding: MoreActivityUpdateEmailBinding
    var countDownTimerIsFinish = true//验证码发送定时器是否完成

    companion object {
        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"
        private const val EXTRAS_COUNTRY_CALLING_CODE = "countryCallingCode"
        private const val EXTRAS_PHONE_LENGTH = "phoneLength"
        private const val EXTRAS_EMAIL = "email"
        /**
         * Passes every value as an extra, and setupExtras reads them back under the same keys.
         */
        fun startActivity(
            context: Context,
            country: String?,
            mobile: String?,
            countryCallingCode: String?,
            phoneLength: Int?,
            email: String?
        ) {
            val intent = Intent(context, UpdateEmailActivity::class.java)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            intent.putExtra(EXTRAS_COUNTRY_CALLING_CODE, countryCallingCode)
            intent.putExtra(EXTRAS_PHONE_LENGTH, phoneLength)
            intent.putExtra(EXTRAS_EMAIL, email)
            context.startActivity(intent)
        }
    }

    override fun initRootView(): View {
        binding = MoreActivityUpdateEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initRootView must already have inflated it by this point, or
        // this access throws.
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks and onFinish from writing to the views of a destroyed
        // screen.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun setupExtras() {
        country = intent?.getStringExtra(EXTRAS_COUNTRY)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
        countryCallingCode = intent?.getStringExtra(EXTRAS_COUNTRY_CALLING_CODE)
        // getIntExtra returns -1 when the extra is missing, so phoneLength is -1 rather than null
        // in that case.
        phoneLength = intent?.getIntExtra(EXTRAS_PHONE_LENGTH, -1)
        email = intent?.getStringExtra(EXTRAS_EMAIL)
    }

    private fun setupView() {
        binding.run {
            toolbar.ivBack.setOnClickListener { finish() }
            toolbar.tvTitle.text = toLocalString("S07M03_04_069")
            tvBigTitle.text = toLocalString("S07M03_04_070")
            tvEmail.text = toLocalString("S07M01_01_056")
            silEmail.setInputHint(toLocalString("S07M01_01_057"))
            // Only fills in the field; its text is never read back, so codes are always sent to
            // the email taken from the extras.
            silEmail.setInputText(email ?: "")
            tvSmsCode.text = toLocalString("S07M01_02_002")
            silSmsCode.setInputHint(toLocalString("S07M01_02_001"))
            silSmsCode.setSend(toLocalString("S07M01_02_003"))
            silSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER)
            silSmsCode.setOnSendClick { performSendSmsCode() }
            silSmsCode.setAfterTextChanged {
                captcha = it?.toString()
                formDataChanged()
            }
            btnNextStep.text = toLocalString("S07M04_02_005")
            btnNextStep.setOnClickListener { performCheckCaptcha() }
            tvCs.text = buildCustomerServiceTips()
            // A transparent highlight hides the colored flash that would otherwise appear when the
            // support link is tapped.
            tvCs.setHighlightColor(resources.getColor(android.R.color.transparent))
        }
    }

    private fun buildCustomerServiceTips(): SpannableStringBuilder {
        // Without LinkMovementMethod the TextView ignores taps, and the ClickableSpan's onClick
        // would never run.
        binding.tvCs.movementMethod = LinkMovementMethod.getInstance()

        val questionText = toLocalString("S07M03_04_054")
        val csService = toLocalString("S07M02_04_030")
        val fullText = "$questionText $csService"
        val span = SpannableStringBuilder()
        span.append(fullText)

        val clickCsService = object : ClickableSpan() {
            override fun onClick(widget: View) {
                updateEmailViewModel.getCsPhone(country ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // csService is part of fullText, so indexOf always finds it, at its first match. For
        // example, "Need help?" plus "Support" gives start 11 and end 18. If the question text
        // already contains the support text, the span covers that earlier match instead.
        val startIndex = fullText.indexOf(csService)
        val endIndex = fullText.indexOf(csService) + csService.length
        if (startIndex <= endIndex) {
            span.setSpan(clickCsService, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    private fun setupViewModel() {
        updateEmailViewModel.run {
            loadingState.observe(this@UpdateEmailActivity, getLoadingObserver())
            networkLost.observe(this@UpdateEmailActivity) { showNetworkLostTips() }
            errorData.observe(this@UpdateEmailActivity) {
                it ?: return@observe
                ToastUtils.show(this@UpdateEmailActivity, it)
            }
            captcha.observe(this@UpdateEmailActivity) {
                msgToken = it
                ToastUtils.show(
                    context = this@UpdateEmailActivity,
                    message = toLocalString("S07M01_01_035", email.toString())
                )
            }
            captchaError.observe(this@UpdateEmailActivity) {
                if (it) {
                    // Cancelling first and then calling onFinish directly restores the send label
                    // and re-enables the button at once, rather than after the full 60 seconds.
                    countDownTimer?.cancel()
                    countDownTimer?.onFinish()//发送失败 直接让timer回调 恢复到高亮
                }
            }
            enableNextStepButton.observe(this@UpdateEmailActivity) {
                // An invalid form shows the code field's error state and disables next; a valid
                // form clears the error and enables it.
                binding.silSmsCode.showErrorUi(!it)
                binding.btnNextStep.isEnabled = it
            }
            captchaValid.observe(this@UpdateEmailActivity) {
                if (it) {
                    // Forwards the contact extras but passes null for the email.
                    UpdateEmailStepTwoActivity.startActivity(
                        this@UpdateEmailActivity,
                        country,
                        mobile,
                        countryCallingCode,
                        phoneLength,
                        null
                    )
                }
            }
            csTel.observe(this@UpdateEmailActivity) {
                it ?: return@observe
                showCsDialog(it)
            }
        }
    }

    private fun showCsDialog(it: String) {
        showCsDialog(
            title = toLocalString("S07M02_04_030"),
            message = it,
            ok = toLocalString("S07M02_01_006"),
            okClick = { callPhone(this@UpdateEmailActivity, it) })
    }

    private fun formDataChanged() {
        // The view model judges the current code, and its enableNextStepButton result drives the
        // button and the error state above.
        updateEmailViewModel.formDataChanged(captcha)
    }

    private fun performCheckCaptcha() {
        // A token exists only after a send has succeeded, so pressing next before requesting a
        // code shows a toast and stops here.
        val msgToken = this.msgToken
        if (msgToken.isNullOrEmpty()) {
            ToastUtils.show(this@UpdateEmailActivity, toLocalString("S07M01_01_005"))
            return
        }

        fun checkCaptcha() {
            val email = this.email
            val captcha = this.captcha
            // Stops silently, with no toast, if the email or the code is empty.
            if (email.isNullOrEmpty() || captcha.isNullOrEmpty() || msgToken.isNullOrEmpty()) {
                return
            }
            updateEmailViewModel.checkCaptcha(
                email = email,
                captcha = captcha,
                msgToken = msgToken
            )
        }

        checkCaptcha()
    }

    private fun performSendSmsCode() {
        val email = this.email
        // Checks in this order: empty, then format. The email field is marked with an error and a
        // toast is shown in both failing cases.
        if (email.isNullOrEmpty()) {
            binding.silEmail.showErrorUi(true)
            ToastUtils.show(
                this@UpdateEmailActivity,
                toLocalString("S07M01_01_057")
            )
            return
        }

        if (RegexUtils.isValidEmail(this.email)) {
            binding.silEmail.showErrorUi(false)
            // The timer starts before the request so the button is disabled immediately; if the
            // send fails, the captchaError observer ends the timer early.
            startCountDownTimer()
            sendCaptcha()
        } else {
            binding.silEmail.showErrorUi(true)
            ToastUtils.show(
                this@UpdateEmailActivity,
                toLocalString("S07M01_03_050")
            )
            return
        }
    }

    private fun sendCaptcha() {
        val email = this.email
        val country = this.country
        // Returns without a request when the country extra is missing, but the countdown has
        // already started by then.
        if (email == null || country == null) {
            //base 信息没带过来
            return
        }
        val type = CaptchaType.CHANGE_EMAIL_BY_OLD_EMAIL
        updateEmailViewModel.sendEmailCaptcha(type, email, country)
    }

    private fun startCountDownTimer() {
        // The timer is created once and reused, so a later send cancels it and restarts the full
        // 60 seconds.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    binding.silSmsCode.setSend(toLocalString("S07M01_02_005"))
                    binding.silSmsCode.setSendEnabled(true)
                    countDownTimerIsFinish = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    // For example, 59,400 ms left gives 59,400 / 1000 = 59 and 59 % 60 = 59, so
                    // the label reads "59s". The remaining time never goes above 60,000 ms, so the
                    // modulo only changes an exact 60 into 0.
                    val sSeconds = millisUntilFinished / 1000 % 60
                    binding.silSmsCode.setSend("${sSeconds}s")
                }
            }
        }
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        binding.silSmsCode.setSendEnabled(false)
    }
}
