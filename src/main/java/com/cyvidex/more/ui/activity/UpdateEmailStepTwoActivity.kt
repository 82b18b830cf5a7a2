/*
 * Collects a new email address and a verification code, asks the view model to send a code to that
 * address, then submits the change. Intent extras supply the country and an optional prefilled
 * email. Text listeners push email and captcha through formDataChanged, and the view model answers
 * through emailFormatError and enableAddButton, which drive the error UI and the submit button.
 * Sending starts a 60-second resend lock that a captchaError ends early. The captcha LiveData
 * delivers msgToken, which performModifyEmail requires; a successful change returns to
 * AccountSecurityActivity via startActivityClearTaskTop.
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
import androidx.lifecycle.Observer
import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.extension.showAlertStyle3
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityUpdateEmailStepTwoBinding
import com.cyvidex.more.ext.showCsDialog
import com.cyvidex.more.viewModel.UpdateEmailStepTwoViewModel
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateEmailStepTwoActivity : BaseActivity() {

    private val updateEmailStepTwoViewModel: UpdateEmailStepTwoViewModel by viewModel()

    private var country: String? = null
    private var mobile: String? = null
    private var countryCallingCode: String? = null
    private var phoneLength: Int? = null
    private var email: String? = null
    /**
     * captcha holds the code the user typed; msgToken is whatever the view model's captcha
     * LiveData posts after a send, and both are passed to modifyEmail.
     */
    private var captcha: String? = null
    private var msgToken: String? = null

    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerIsFinish: Boolean = true

    private lateinit var binding: MoreActivityUpdateEmailStepTwoBinding

    override fun initRootView(): View {
        binding = MoreActivityUpdateEmailStepTwoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and only assigned in initRootView, so that must have run by this
        // point or this access throws.
        setContentView(binding.root)
        // Extras are read before setupView because setupView prefills the email field from them.
        setupExtras()
        setupView()
        setupViewModel()
    }

    private fun setupExtras() {
        country = intent?.getStringExtra(EXTRAS_COUNTRY)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
        countryCallingCode = intent?.getStringExtra(EXTRAS_COUNTRY_CALLING_CODE)
        // Falls back to -1 when the extra is absent.
        phoneLength = intent?.getIntExtra(EXTRAS_PHONE_LENGTH, -1)
        email = intent?.getStringExtra(EXTRAS_EMAIL)
    }

    private fun setupView() {
        // Toolbar
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.setText(toLocalString("S07M03_04_069"))

        binding.tvBigTitle.setText(toLocalString("S07M03_04_071"))

        binding.tvEmail.setText(toLocalString("S07M01_01_056"))
        binding.silEmail.setInputHint(toLocalString("S07M01_01_057"))
        if (!email.isNullOrEmpty()) {
            binding.silEmail.setInputText(email ?: "")
            // init the state
            formDataChanged()
        }
        // Every edit stores the new text and revalidates the pair in the view model.
        binding.silEmail.setAfterTextChanged {
            email = it?.toString()
            formDataChanged()
        }
        binding.tvSmsCode.setText(toLocalString("S07M01_02_002"))
        binding.silSmsCode.setInputHint(toLocalString("S07M01_02_001"))
        binding.silSmsCode.setSend(toLocalString("S07M01_02_003"))
        binding.silSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.silSmsCode.setOnSendClick {
            performSendSmsCode()
        }
        binding.silSmsCode.setAfterTextChanged {
            captcha = it?.toString()
            formDataChanged()
        }

        binding.btnSubmit.setText(toLocalString("S07M03_04_058"))
        // Submitting only opens a confirmation dialog showing the email; the request is sent from
        // its confirm callback.
        binding.btnSubmit.setOnClickListener {
            showAlertStyle3(
                title = toLocalString("S07M03_04_061"),
                content = toLocalString("S07M03_04_074", "${email}"),
                cancelText = toLocalString("S07M03_02_009"),
                confirmText = toLocalString("S07M03_04_064"),
                clickConfirm = {
                    performModifyEmail()
                },
            )
        }
        binding.tvCs.setText(buildCustomerServiceTips())
        // A transparent highlight keeps the tapped span from flashing a background colour.
        binding.tvCs.highlightColor = resources.getColor(android.R.color.transparent)
    }

    private fun setupViewModel() {
        updateEmailStepTwoViewModel.loadingState.observe(this, getLoadingObserver())
        updateEmailStepTwoViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        updateEmailStepTwoViewModel.errorData.observe(this, Observer {
            // Null errors are ignored so no empty toast is shown.
            if (it == null) return@Observer
            ToastUtils.show(this, it)
        })
        updateEmailStepTwoViewModel.captcha.observe(this, Observer {
            // A posted value means the send succeeded; it is kept as the token that
            // performModifyEmail requires.
            msgToken = it
            ToastUtils.show(this, toLocalString("S07M01_01_035", "${email}"), success = true)
        })
        updateEmailStepTwoViewModel.captchaError.observe(this, Observer {
            if (it) {
                // cancel does not call onFinish, so it is invoked by hand to restore the send
                // label and re-enable the button immediately.
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        })
        updateEmailStepTwoViewModel.emailFormatError.observe(this, Observer {
            binding.silEmail.showErrorUi(it)
        })
        updateEmailStepTwoViewModel.enableAddButton.observe(this, Observer {
            // One flag drives both views: false marks the code field as an error and disables
            // submit.
            binding.silSmsCode.showErrorUi(!it)
            binding.btnSubmit.isEnabled = it
        })
        updateEmailStepTwoViewModel.modifyEmailState.observe(this, Observer {
            if (it) {
                ToastUtils.show(this, toLocalString("S07M03_04_065"), success = true)
                AccountSecurityActivity.startActivityClearTaskTop(this)
            } else {
                ToastUtils.show(this, toLocalString("S07M03_04_066"))
            }
        })
        updateEmailStepTwoViewModel.csTel.observe(this, Observer {
            // The phone number comes from getCsPhone, triggered by the clickable span; null values
            // are skipped.
            if (it == null) return@Observer
            showCsDialog(it)
        })
    }

    private fun showCsDialog(csTelephone: String) {
        // The named title/message/ok/okClick arguments resolve to the imported extension, not
        // recursively to this one-parameter method.
        showCsDialog(
            title = toLocalString("S07M02_04_030"),
            message = csTelephone,
            ok = toLocalString("S07M02_01_006"),
            okClick = {
                callPhone(this, csTelephone)
            },
        )
    }

    private fun buildCustomerServiceTips(): CharSequence {
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvCs.setMovementMethod(LinkMovementMethod.getInstance())
        val string = toLocalString("S07M03_04_054")
        val keyWord: String = toLocalString("S07M02_04_030")
        val content = "$string $keyWord"

        val spannableString = SpannableStringBuilder()
        spannableString.append(content)

        val help = object : ClickableSpan() {
            override fun onClick(view: View) {
                // An empty country is sent when none was passed in.
                updateEmailStepTwoViewModel.getCsPhone(country ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
                ds.bgColor = resources.getColor(android.R.color.transparent)
            }
        }

        // content is string plus a space plus keyWord, so with string "abc" and keyWord "xyz" the
        // span covers 4 to 7, unless keyWord also appears earlier in string, in which case that
        // first match is used.
        val startIndex = content.indexOf(keyWord)
        val endIndex = startIndex + keyWord.length
        if (startIndex <= endIndex) {
            // INCLUSIVE_EXCLUSIVE lets text inserted at the span start join the span, but not text
            // appended at its end.
            spannableString.setSpan(help, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    private fun formDataChanged() {
        updateEmailStepTwoViewModel.formDataChanged(email, captcha)
    }

    /**
     * 执行发送验证码
     */
    private fun performSendSmsCode() {
        // Validation runs in order: empty, then format; each failure marks the field and stops
        // before the timer or any request.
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
        // The timer starts before the request is made; the captchaError observer undoes it if the
        // send fails.
        startCountDownTimer()
        sendCaptcha()
    }

    private fun startCountDownTimer() {
        // The timer is built once and reused; cancel before start makes every send restart the
        // full 60 seconds.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 45300 ms remaining gives 45, shown as "45s".
                    val sec = (millisUntilFinished / 1000) % 60
                    binding.silSmsCode.setSend("${sec}s")
                }

                override fun onFinish() {
                    // The finished label uses a different key than the initial send label set in
                    // setupView.
                    binding.silSmsCode.setSend(toLocalString("S07M01_02_005"))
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

    /**
     * 发送验证码
     */
    private fun sendCaptcha() {
        // With no country extra, no request is made but the already started timer keeps running.
        if (email == null || country == null) {
            return
        }
        // 发送验证码
        updateEmailStepTwoViewModel.sendEmailCaptcha(
                captchaType = CaptchaType.CHANGE_EMAIL_BY_EMAIL,
                email = email!!,
                countryName = country!!,
        )
    }

    /**
     * 提交变更邮箱
     */
    private fun performModifyEmail() {
        // A missing token means no send has succeeded yet, so the user is told before anything
        // else is checked.
        if (msgToken.isNullOrEmpty()) {
            ToastUtils.show(this, toLocalString("S07M01_01_005"))
            return
        }

        // An empty email or code returns silently with no message.
        if (email.isNullOrEmpty() || captcha.isNullOrEmpty() || msgToken.isNullOrEmpty()) {
            return
        }

        updateEmailStepTwoViewModel.modifyEmail(
                email = email!!,
                captcha = captcha!!,
                msgToken = msgToken!!,
        )
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {

        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"
        private const val EXTRAS_COUNTRY_CALLING_CODE = "countryCallingCode"
        private const val EXTRAS_PHONE_LENGTH = "phoneLength"
        private const val EXTRAS_EMAIL = "email"

        /**
         * All extras are nullable; a null phoneLength reads back as -1 in setupExtras.
         */
        fun startActivity(
            context: Context,
            country: String?,
            mobile: String?,
            countryCallingCode: String?,
            phoneLength: Int?,
            email: String?,
        ) {
            val intent = Intent(context, UpdateEmailStepTwoActivity::class.java)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            intent.putExtra(EXTRAS_COUNTRY_CALLING_CODE, countryCallingCode)
            intent.putExtra(EXTRAS_PHONE_LENGTH, phoneLength)
            intent.putExtra(EXTRAS_EMAIL, email)
            context.startActivity(intent)
        }
    }
}
