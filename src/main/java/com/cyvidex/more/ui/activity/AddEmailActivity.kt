/*
 * Lets the user attach an email address to their account by confirming a code sent to that
 * address. Country and other account details arrive as intent extras. Email and code input are
 * forwarded to AddEmailViewModel, whose LiveData decide error styling and whether the add button
 * is enabled. Pressing send checks the email, starts a 60-second countdown and requests a captcha.
 * The token that comes back must be stored before the add button will submit. A tappable
 * customer-service hint fetches a phone number and offers to call it.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityAddEmailBinding
import com.cyvidex.more.ext.showCsDialog
import com.cyvidex.more.viewModel.AddEmailViewModel
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEmailActivity : BaseActivity() {

    lateinit var binding: MoreActivityAddEmailBinding
    private val addEmailViewModel: AddEmailViewModel by viewModel()

    private var country: String? = null
    private var mobile: String? = null
    private var countryCallingCode: String? = null
    private var phoneLength: Int? = null
    private var email: String? = null
    private var captcha: String? = null

    /**
     * Token delivered by the captcha LiveData; performModifyEmail refuses to submit until it is
     * non-empty, so a code must be requested first.
     */
    private var msgToken: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * True while no countdown is running: set false in startCountDownTimer and back to true in the
     * timer's onFinish.
     */
    var countDownTimerIsFinish = true

    companion object {
        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"
        private const val EXTRAS_COUNTRY_CALLING_CODE = "countryCallingCode"
        private const val EXTRAS_PHONE_LENGTH = "phoneLength"
        private const val EXTRAS_EMAIL = "email"

        /**
         * 跳转方法
         */
        fun startActivity(
            context: Context,
            country: String?,
            mobile: String?,
            countryCallingCode: String?,
            phoneLength: Int?,
            email: String?,
        ) {
            // Every argument may be null; setupExtras reads missing strings back as null.
            val intent = Intent(context, AddEmailActivity::class.java)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            intent.putExtra(EXTRAS_COUNTRY_CALLING_CODE, countryCallingCode)
            intent.putExtra(EXTRAS_PHONE_LENGTH, phoneLength)
            intent.putExtra(EXTRAS_EMAIL, email)
            context.startActivity(intent)
        }

    }

    /**
     * setContentView in onCreate reads the lateinit binding, so it must already have been inflated
     * here before that line runs.
     */
    override fun initRootView(): View {
        binding = MoreActivityAddEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Extras are read first because setupView pre-fills the email field from them.
        setupExtras()
        setupView()
        setupViewModel()
    }

    private fun setupExtras() {
        intent?.run {
            this@AddEmailActivity.country = getStringExtra(EXTRAS_COUNTRY)
            this@AddEmailActivity.mobile = getStringExtra(EXTRAS_MOBILE)
            this@AddEmailActivity.countryCallingCode = getStringExtra(EXTRAS_COUNTRY_CALLING_CODE)
            // Falls back to -1 when no phone length extra is present.
            this@AddEmailActivity.phoneLength = getIntExtra(EXTRAS_PHONE_LENGTH, -1)
            this@AddEmailActivity.email = getStringExtra(EXTRAS_EMAIL)
        }
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.toolbar.tvTitle.text = "S07M03_04_075".toLocalString()
        // 邮箱
        binding.tvEmail.text = "S07M01_01_056".toLocalString()
        binding.silEmail.setInputHint("S07M01_01_057".toLocalString())
        // A pre-filled email is pushed to the view model at once, so the button state reflects it
        // without the user typing.
        if (!email.isNullOrEmpty()) {
            binding.silEmail.setInputText(email ?: "")
            formDataChanged()
        }
        binding.silEmail.setAfterTextChanged {
            email = it?.toString()
            formDataChanged()
        }
        // 验证码
        binding.tvSmsCode.text = "S07M01_02_002".toLocalString()
        binding.silSmsCode.setInputHint("S07M01_02_001".toLocalString())
        binding.silSmsCode.setSend("S07M01_02_003".toLocalString())
        binding.silSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.silSmsCode.setOnSendClick { performSendSmsCode() }
        binding.silSmsCode.setAfterTextChanged {
            captcha = it?.toString()
            formDataChanged()
        }
        // 邮箱
        binding.btnAdd.text = "S07M03_04_076".toLocalString()
        binding.btnAdd.setOnClickListener {
            performModifyEmail()
        }
        // CS
        binding.tvCs.text = buildCustomerServiceTips()
        // A transparent highlight hides the tap highlight over the clickable span.
        binding.tvCs.highlightColor = resources.getColor(android.R.color.transparent)
    }

    private fun formDataChanged() {
        addEmailViewModel.formDataChanged(email, captcha)
    }

    /**
     * 点击发送验证码
     */
    private fun performSendSmsCode() {
        // Empty email, then invalid format, each show the email error UI and a toast; only a valid
        // address starts the timer and sends the request.
        if (email.isNullOrEmpty()) {
            binding.silEmail.showErrorUi(true)
            ToastUtils.show(this, "S07M01_01_057".toLocalString())
        } else {
            if (RegexUtils.isValidEmail(email)) {
                // 隐藏错误UI
                binding.silEmail.showErrorUi(false)
                // The countdown starts before the request; if sending fails, the captchaError
                // observer stops it again.
                startCountDownTimer()
                sendCaptcha()
            } else {
                binding.silEmail.showErrorUi(true)
                ToastUtils.show(this, "S07M01_03_050".toLocalString())
            }
        }
    }

    /**
     * 发送邮箱验证码
     */
    private fun sendCaptcha() {
        val email = email
        val country = country
        // Both values are copied to locals so the null check smart-casts. With no country extra
        // nothing is sent, although the countdown has already started.
        if (email != null && country != null) {
            addEmailViewModel.sendEmailCaptcha(
                CaptchaType.CHANGE_EMAIL_BY_EMAIL,
                email,
                country
            )
        }
    }

    private fun buildCustomerServiceTips(): CharSequence {
        binding.tvCs.movementMethod = LinkMovementMethod.getInstance()
        val tips = "S07M03_04_054".toLocalString()
        val actionTips = "S07M02_04_030".toLocalString()
        val text = "$tips $actionTips"
        val style = SpannableStringBuilder()
        style.append(text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Only asks the view model for the number; the dialog appears once csTel emits it.
                addEmailViewModel.getCsPhone(country ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
                ds.bgColor = resources.getColor(android.R.color.transparent)
            }
        }
        // The span covers just the action text at the end. E.g. tips of 10 characters give text
        // with actionTips at index 11, so a 7-character action spans 11 to 18.
        val index = text.indexOf(actionTips)
        val end = index + actionTips.length
        if (index <= end) {
            style.setSpan(clickableSpan, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return style
    }


    /**
     * 事件处理
     */
    private fun setupViewModel() {
        addEmailViewModel.loadingState.observe(this, getLoadingObserver())
        addEmailViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        addEmailViewModel.errorData.observe(this) {
            if (it != null)
                ToastUtils.show(this, it)
        }
        // Each successful send replaces the stored token and toasts the address the code went to.
        addEmailViewModel.captcha.observe(this) {
            msgToken = it
            //邮箱验证码发送成功
            ToastUtils.show(
                this,
                "S07M01_01_035".toLocalString(email.toString()),
                success = true
            )
        }
        addEmailViewModel.captchaError.observe(this) {
            if (it) {
                // SMS/email 验证码发送失败，停止倒计时。
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }

        addEmailViewModel.emailFormatError.observe(this) {
            binding.silEmail.showErrorUi(it)
        }
        addEmailViewModel.enableAddButton.observe(this) {
            // The code field shows its error style whenever the view model keeps the add button
            // disabled.
            binding.silSmsCode.showErrorUi(!it)
            binding.btnAdd.isEnabled = it
        }
        addEmailViewModel.modifyEmailState.observe(this) {
            if (it) {
                ToastUtils.show(this, "S07M03_04_077".toLocalString(), success = true)
                // On success this leaves for AccountSecurityActivity through its
                // startActivityClearTaskTop helper.
                AccountSecurityActivity.startActivityClearTaskTop(this)
            } else {
                ToastUtils.show(this, "S07M03_04_079".toLocalString())
            }
        }
        addEmailViewModel.csTel.observe(this) {
            if (it != null) {
                showCsDialog(it)
            }
        }
    }

    private fun showCsDialog(it: String) {
        this@AddEmailActivity.showCsDialog(
            "S07M02_04_030".toLocalString(),
            it, "S07M02_01_006".toLocalString()
        ) {
            // The dialog's confirm action dials the number received from csTel.
            this@AddEmailActivity.callPhone(it)
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDownTimer() {
        // The timer is created once and reused. Cancelling before start restarts it from the full
        // 60 seconds if send is pressed again.
        if (countDownTimer == null) {
            // Runs 60,000 ms in total with a tick every 1,000 ms.
            countDownTimer = object : CountDownTimer((1 * 60 * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Converts the remaining milliseconds to whole seconds for the label, e.g.
                    // 45,300 ms gives 45 and shows "45s".
                    val tickMillis = millisUntilFinished / 1000 % 60
                    binding.silSmsCode.setSend("${tickMillis}s")
                }

                override fun onFinish() {
                    binding.silSmsCode.setSend("S07M01_02_005".toLocalString())
                    binding.silSmsCode.setSendEnabled(true)
                    countDownTimerIsFinish = true
                }
            }
        }
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        binding.silSmsCode.setSendEnabled(false)
    }

    override fun onDestroy() {
        // Cancelling here stops further ticks from writing to the binding after the activity is
        // destroyed. Clearing the field drops the reference to the timer.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * 更新邮箱
     */
    private fun performModifyEmail() {
        // Without a token the user is told to request a code first. After that, an empty email or
        // code falls through silently without a request.
        if (msgToken.isNullOrEmpty()) {
            ToastUtils.show(this, "S07M01_01_005".toLocalString())
        } else {
            val email = email
            if (!email.isNullOrEmpty()) {
                val captcha = captcha
                if (!captcha.isNullOrEmpty()) {
                    val msgToken = msgToken
                    if (!msgToken.isNullOrEmpty()) {
                        addEmailViewModel.modifyEmail(email, captcha, msgToken)
                    }
                }
            }
        }
    }

}
