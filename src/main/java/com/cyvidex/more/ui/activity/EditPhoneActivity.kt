/*
 * Runs the step that confirms the user's current phone number by SMS code before the number is
 * changed. The launching screen passes the country, number, calling code, length and optional
 * email as extras; these are read first, then the views are bound, then view-model observers are
 * attached. Tapping send checks the number, starts a 60-second resend countdown and asks the view
 * model for a code. The token that comes back is kept and later sent with the typed code for
 * checking. A valid result opens the second step, and the support link fetches a number to call.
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
import com.cyvidex.more.databinding.MoreActivityEditPhoneBinding
import com.cyvidex.more.ext.showCsDialog
import com.cyvidex.more.viewModel.EditPhoneViewModel
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPhoneActivity : BaseActivity() {

    /**
     * Resolved lazily through Koin, so nothing here touches it before the first use in setupView
     * or setupViewModel.
     */
    private val editPhoneViewModel by viewModel<EditPhoneViewModel>()

    /**
     * Built once on the first send, then cancelled and restarted on each later send. onDestroy
     * clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var captcha: String? = null
    private var mobile: String? = null
    /**
     * Token delivered by the captcha observer after a code is sent. performCheckCaptcha refuses to
     * check anything until it is set.
     */
    private var msgToken: String? = null
    private var country: String? = null
    private var countryCallingCode: String? = null
    private var registerVerifyType: String? = null
    /**
     * Holds -1 when the extra is absent or was passed as null, because setupExtras reads it with
     * that default.
     */
    private var phoneLength: Int? = null
    private var email: String? = null

    lateinit var binding: MoreActivityEditPhoneBinding
    /**
     * Creates the binding that every later method reaches through binding, so it has to run before
     * setupView.
     */
    override fun initRootView(): View {
        binding = MoreActivityEditPhoneBinding.inflate(layoutInflater)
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
     * 1. 设置extras
     */
    private fun setupExtras() {
        country = intent?.getStringExtra(EXTRAS_COUNTRY)
        registerVerifyType = intent?.getStringExtra(EXTRAS_REGISTER_VERIFY_TYPE)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
        countryCallingCode = intent?.getStringExtra(EXTRAS_COUNTRY_CALLING_CODE)
        // The intent-level null check means phoneLength becomes null only when there is no intent
        // at all, not -1.
        phoneLength = intent?.getIntExtra(EXTRAS_PHONE_LENGTH, -1)
        email = intent?.getStringExtra(EXTRAS_EMAIL)
    }

    /**
     * 2. 设置toolbar、设置本页UI
     */
    private fun setupView() {
        binding.apply {
            toolbar.ivBack.setOnClickListener { finish() }
            toolbar.tvTitle.text = "S07M03_04_052".toLocalString()

            tvBigTitle.text = "S07M03_04_053".toLocalString()
            tvPhone.text = "S07M01_01_001".toLocalString()
            silPhone.apply {
                // The number field is pre-filled from the extra and is not read back.
                // performSendSmsCode validates and sends the mobile extra.
                this.setInputType(InputType.TYPE_CLASS_PHONE)
                this.setPrefix(countryCallingCode ?: "")
                this.setInputText(mobile ?: "")
            }

            tvSmsCode.text = "S07M01_02_002".toLocalString()
            silSmsCode.apply {
                this.setInputHint("S07M01_02_001".toLocalString())
                this.setSend("S07M01_02_003".toLocalString())
                this.setInputType(InputType.TYPE_CLASS_NUMBER)

                this.setOnSendClick { performSendSmsCode() }
                // Each edit stores the code and asks the view model to re-evaluate the form. The
                // answer returns through enableNextStepButton.
                this.setAfterTextChanged {
                    captcha = it?.toString()
                    formDataChanged()
                }
            }

            // The email route is offered only when an email was passed in.
            if (email.isNullOrEmpty()) {
                tvSwitchEmail.visibility = View.GONE
            } else {
                tvSwitchEmail.apply {
                    visibility = View.VISIBLE
                    text = "S07M03_04_055".toLocalString()
                    // This screen is closed first, and all of its extras are handed unchanged to
                    // the email-based flow.
                    setOnClickListener {
                        finish()
                        EditPhoneByEmailActivity.startActivity(this@EditPhoneActivity, country,registerVerifyType,mobile,countryCallingCode,phoneLength,email)
                    }
                }
            }

            btnNextStep.apply {
                text = "S07M04_02_005".toLocalString()
                setOnClickListener {
                    performCheckCaptcha()
                }
            }
            tvCs.apply {
                text = buildCustomerServiceTips()
                // A transparent highlight keeps the tapped link from flashing a colored
                // background.
                highlightColor = resources.getColor(android.R.color.transparent)
            }
        }
    }

    private fun buildCustomerServiceTips(): SpannableStringBuilder {
        // The movement method must be set on the same TextView, or the clickable span never
        // receives taps.
        binding.tvCs.movementMethod = LinkMovementMethod.getInstance()
        val tips1 = "S07M03_04_054".toLocalString()
        val tips2 = "S07M02_04_030".toLocalString()
        // The two texts are joined with one space. The clickable part is the second text, located
        // again by search below.
        val tips = "$tips1 $tips2"

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(tips)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 异步接口拿号码并弹窗
                editPhoneViewModel.getCsPhone(country ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the tertiary text color with no underline or shadow, so it
                // sits with the surrounding text.
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // 获取“cs”文本中客服的索引范围
        val startIndex = tips.indexOf(tips2)
        // For example, a 10-character tips1 puts tips2 at index 11. The span then covers from 11
        // to 11 plus the length of tips2.
        val endIndex = startIndex + tips2.length

        // 应用ClickableSpan到特定的文本部分
        if (startIndex <= endIndex)
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start would join the link and
            // text inserted at the end would not.
            spannableStringBuilder.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * 3. 设置viewModel
     */
    private fun setupViewModel() {
        editPhoneViewModel.loadingState.observe(this, getLoadingObserver())
        editPhoneViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        // Null values are skipped, so a cleared error shows no toast.
        editPhoneViewModel.errorData.observe(this) {
            if (it == null) {
                return@observe
            }
            ToastUtils.show(this, it)
        }
        // Each emitted token replaces the stored one, and a success toast repeats the calling code
        // and number the code was sent to.
        editPhoneViewModel.captcha.observe(this) {
            msgToken = it
            ToastUtils.show(
                this,
                "S07M01_01_035".toLocalString(
                    (countryCallingCode + " " + mobile)
                ),
                success = true
            )
        }
        // On a send failure the timer is stopped and onFinish is called by hand. This re-enables
        // the send button at once instead of waiting out the 60 seconds.
        editPhoneViewModel.captchaError.observe(this) {
            if (it) {
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }
        // The error styling on the code field is always the opposite of the button's enabled
        // state.
        editPhoneViewModel.enableNextStepButton.observe(this) {
            binding.apply {
                silSmsCode.showErrorUi(!it)
                btnNextStep.isEnabled = it
            }
        }
        // Only a true result moves on. The second step gets a null verify type, while the other
        // values are passed through.
        editPhoneViewModel.captchaValid.observe(this) {
            if (it) {
                EditPhoneStepTwoActivity.startActivity(this,country,null,countryCallingCode,phoneLength,email)
            }
        }
        // Null is ignored, so only a fetched number opens the dialog.
        editPhoneViewModel.csTel.observe(this) {
            if (it == null) {
                return@observe
            }
            showCsDialog(it)
        }
    }

    /**
     * The confirm action dials the same number that the dialog shows.
     */
    private fun showCsDialog(cs: String) {
        showCsDialog(
            "S07M02_04_030".toLocalString(),
            cs,
            "S07M02_01_006".toLocalString()
        ) {
            callPhone(cs)
        }
    }

    /** 表单数据校验 */
    private fun formDataChanged() {
        editPhoneViewModel.formDataChanged(captcha)
    }

    /** 核验验证码 */
    private fun performCheckCaptcha() {
        // A missing token gets a toast. If the token is present but the number or code is empty,
        // nothing happens and no message is shown.
        if (msgToken.isNullOrEmpty()) {
            ToastUtils.show(this, "S07M01_01_005".toLocalString())
        } else if (!mobile.isNullOrEmpty() && !captcha.isNullOrEmpty() && !msgToken.isNullOrEmpty()) {
            // The non-null assertions hold because the condition above has just checked all three
            // values.
            editPhoneViewModel.checkCaptcha(mobile!!, captcha!!, msgToken!!)
        }
    }

    /** 校验手机号码，发送验证码 */
    private fun performSendSmsCode() {
        val phoneNumber = mobile

        //校验手机号码
        val isValid = RegexUtils.isValidPhone(country, phoneNumber ?: "", phoneLength)
        // The countdown starts before the request, so the button is locked even while the request
        // is still in flight.
        if (isValid) {
            binding.silPhone.showErrorUi(false)
            startCountDownTimer()
            sendCaptcha()
        } else {
            binding.silPhone.showErrorUi(true)
            var lengthTips: Any? = phoneLength
            // For "MAS" the hint shows a range instead of an exact length. For example, a length
            // of 10 becomes "1-10".
            if (country == "MAS") {
                lengthTips = "1-$phoneLength"
            }

            ToastUtils.show(
                this,
                "S07M01_01_029".toLocalString(
                    lengthTips.toString()
                )
            )
        }
    }


    /** 发送验证码 */
    private fun sendCaptcha() {
        // Without a number or country, no request is made, even though the countdown has already
        // started.
        if (mobile == null || country == null) {
            return
        }
        // 改绑
        editPhoneViewModel.sendCaptcha(
            CaptchaType.CHANGE_PHONE_BY_PHONE,
            mobile!!,
            country!!
        )
    }

    /** 触发定时器 */
    var countDownTimerIsFinish = true
    private fun startCountDownTimer() {
        if (countDownTimer == null) {
            // Runs for 60 seconds and ticks once per second.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 45300 ms left gives 45, so the button reads "45s".
                    val seconds = millisUntilFinished / 1000 % 60
                    binding.silSmsCode.setSend("${seconds}s")
                }

                // Puts back the resend label and the enabled button, whether the countdown ran out
                // or was ended early by the error path.
                override fun onFinish() {
                    binding.silSmsCode.setSend("S07M01_02_005".toLocalString())
                    binding.silSmsCode.setSendEnabled(true)
                    countDownTimerIsFinish = true
                }
            }
        }
        // Cancelling before starting restarts the countdown from the full 60 seconds instead of
        // running two at once.
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        binding.silSmsCode.setSendEnabled(false)
    }

    override fun onDestroy() {
        // Stops pending ticks so they no longer update the binding after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        /**
         * Every argument may be null. The receiving side turns null text into empty prefixes and
         * null length into -1.
         */
        fun startActivity(
            context: Context,
            country: String?,
            registerVerifyType: String?,
            mobile: String?,
            countryCallingCode: String?,
            phoneLength: Int?,
            email: String?
        ) {
            val intent = Intent(context, EditPhoneActivity::class.java)
            intent.run {
                //通知传递参数
                putExtra(EXTRAS_COUNTRY, country)
                putExtra(EXTRAS_REGISTER_VERIFY_TYPE, registerVerifyType)
                putExtra(EXTRAS_MOBILE, mobile)
                putExtra(EXTRAS_COUNTRY_CALLING_CODE, countryCallingCode)
                putExtra(EXTRAS_PHONE_LENGTH, phoneLength)
                putExtra(EXTRAS_EMAIL, email)
                context.startActivity(this)
            }
        }

        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_REGISTER_VERIFY_TYPE = "registerVerifyType"
        private const val EXTRAS_MOBILE = "mobile"
        private const val EXTRAS_COUNTRY_CALLING_CODE = "countryCallingCode"
        private const val EXTRAS_PHONE_LENGTH = "phoneLength"
        private const val EXTRAS_EMAIL = "email"
    }
}
