/*
 * Runs the second step of changing the account's phone number: the user types a new mobile and an
 * SMS code, asks for the code, confirms in a dialog, and submits. Intent extras fill the fields
 * first, so `setupExtras` must run before `setupView`, which uses `countryCallingCode` for the
 * prefix. Each input edit sends the form to the view model, whose `enableSubmitButton` drives the
 * submit button. A `captcha` emission stores `msgToken`, which `performModifyPhone` needs.
 * `modifyState` then either opens the account security screen or shows a failure toast.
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
import com.cyvidex.core.extension.showAlertStyle3
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityEditPhoneStepTwoBinding
import com.cyvidex.more.ext.showCsDialog
import com.cyvidex.more.viewModel.EditPhoneStepTwoViewModel
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPhoneStepTwoActivity : BaseActivity() {

    private val editPhoneStepTwoViewModel: EditPhoneStepTwoViewModel by viewModel()
    /**
     * Set to false when the countdown starts and back to true in `onFinish`.
     */
    var countDownTimerIsFinish = true
    private var countDownTimer: CountDownTimer? = null
    private var country: String? = null
    private var mobile: String? = null
    private var countryCallingCode: String? = null
    private var phoneLength: Int? = null
    private var email: String? = null
    private var captcha: String? = null
    /**
     * Filled only by the view model's `captcha` result. Submitting without it is refused with a
     * toast.
     */
    private var msgToken: String? = null

    /**
     * Must already be inflated by `initRootView` before `onCreate` reaches `setContentView`, or
     * this lateinit access throws.
     */
    lateinit var binding: MoreActivityEditPhoneStepTwoBinding

    override fun initRootView(): View {
        binding = MoreActivityEditPhoneStepTwoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    private fun setupExtras() {
        country = intent?.getStringExtra(EXTRAS_COUNTRY)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
        countryCallingCode = intent?.getStringExtra(EXTRAS_COUNTRY_CALLING_CODE)
        // The value is -1 when the extra is absent. Later checks and messages receive it as is.
        phoneLength = intent?.getIntExtra(EXTRAS_PHONE_LENGTH, -1)
        email = intent?.getStringExtra(EXTRAS_EMAIL)
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.toolbar.tvTitle.text = toLocalString("S07M03_04_052")
        binding.tvBigTitle.text = toLocalString("S07M03_04_057")
        binding.tvPhone.text = toLocalString("S07M01_01_001")

        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.silPhone.setInputHint(toLocalString("S07M06_01_037"))
        binding.silPhone.setPrefix(countryCallingCode ?: "")
        // Every edit replaces `mobile`, so the value passed in the intent is only the starting
        // value.
        binding.silPhone.setAfterTextChanged {
            mobile = it?.toString()
            formDataChanged()
        }

        binding.tvSmsCode.text = toLocalString("S07M01_02_002")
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

        //提交按钮的状态在虚拟机设置
        binding.btnSubmit.text = toLocalString("S07M03_04_058")
        // Shows a confirmation dialog with "code mobile" before anything is sent. Only the confirm
        // button calls `performModifyPhone`.
        binding.btnSubmit.setOnClickListener {
//            弹窗
            showAlertStyle3(
                title = toLocalString("S07M03_04_061"),
                content = toLocalString("S07M03_04_062", "$countryCallingCode $mobile"),
                cancelText = toLocalString("S07M03_02_009"),
                confirmText = toLocalString("S07M03_04_064"),
                clickConfirm = {
//            保存并跳转
                    performModifyPhone()
                }
            )
        }

        binding.tvCs.text = buildCustomerServiceTips()
        binding.tvCs.highlightColor = resources.getColor(android.R.color.transparent)
    }

    /**
     * Builds the tips text followed by a space and the customer-service label, and makes only the
     * label clickable. The `LinkMovementMethod` is required, or the `ClickableSpan` never receives
     * taps.
     */
    private fun buildCustomerServiceTips(): SpannableStringBuilder {
        binding.tvCs.movementMethod = LinkMovementMethod.getInstance()
        val csText = toLocalString("S07M02_04_030")
        val string =
            toLocalString("S07M03_04_054") + " " + csText
        val ssb = SpannableStringBuilder()
        ssb.append(string)

        //组装客服电话的样式和点击方法
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Only requests the number. The result comes back through `csTel`, whose observer
                // opens the dialog.
                editPhoneStepTwoViewModel.getCsPhone(country ?: "")
            }

            // Uses the third text colour with no underline or shadow, so the link looks like plain
            // secondary text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // The span covers the first occurrence of `csText`. For example, "Need help? Call us" with
        // `csText` "Call us" gives start 11 and length 7, so the span is 11..18.
        val start: Int = string.indexOf(csText)
        val len: Int = csText.length
        if (start <= start + len) {
            ssb.setSpan(clickableSpan, start, start + len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    private fun setupViewModel() {
        editPhoneStepTwoViewModel.let {
            it.loadingState.observe(this, getLoadingObserver())
            it.networkLost.observe(this) { showNetworkLostTips() }
            // Null errors are ignored and no toast is shown.
            it.errorData.observe(this) { it ?: return@observe
                ToastUtils.show(this, it)
            }
            // Saves the token needed for submission and confirms the destination number to the
            // user.
            it.captcha.observe(this) {
                msgToken = it
                ToastUtils.show(this, toLocalString("S07M01_01_035", "$countryCallingCode $mobile"), success = true)
            }
            // On a captcha failure the timer is cancelled and `onFinish` is called by hand. This
            // resets the send button at once, without waiting 60 seconds.
            it.captchaError.observe(this) {
                if (it){
                    countDownTimer?.cancel()
                    countDownTimer?.onFinish()
                }
            }
            it.mobileFormatError.observe(this) {
                binding.silPhone.showErrorUi(it)
            }
            // A disabled submit also puts the SMS code field into its error state.
            it.enableSubmitButton.observe(this) {
                //界面提交按钮状态
                binding.silSmsCode.showErrorUi(!it)
                binding.btnSubmit.isEnabled = it
            }
            it.modifyState.observe(this){
                if (it){
                    ToastUtils.show(this,toLocalString("S07M03_04_065"),success = true)
                    AccountSecurityActivity.startActivityClearTaskTop(this)
                } else {
                    ToastUtils.show(this@EditPhoneStepTwoActivity,toLocalString("S07M03_04_066"))
                }
            }
            it.csTel.observe(this) {
                if (it != null) {
                    showCsDialog(it)
                }
            }
        }
    }

    /**
     * Passes the current raw values. The view model decides validity and the button state.
     */
    private fun formDataChanged() {
        editPhoneStepTwoViewModel.formDataChanged(mobile, phoneLength, captcha)
    }

    private fun showCsDialog(phone: String) {
        showCsDialog(
            title = toLocalString("S07M02_04_030"),
            message = phone,
            ok = toLocalString("S07M02_01_006")
        ) {
            callPhone(this, phone)
        }
    }

    /**
     * Validates before starting the countdown, so an invalid number never locks the send button.
     * The error toast shows the expected length: with `phoneLength` 10, "MAS" gets "1-10" and
     * other countries get "10".
     */
    private fun performSendSmsCode() {
        val isSuccess = RegexUtils.isValidPhone(country, mobile ?: "", phoneLength)
        if (isSuccess){
            binding.silPhone.showErrorUi(false)
            startCountDownTimer()
            sendCaptcha()
        } else {
            binding.silPhone.showErrorUi(true)
            ToastUtils.show(this, toLocalString("S07M01_01_029",
                if (country == "MAS") "1-$phoneLength" else "$phoneLength"))
        }
    }

    /**
     * No request is sent when either `mobile` or `country` is null.
     */
    private fun sendCaptcha(){
        if (mobile != null && country != null){
            editPhoneStepTwoViewModel.sendCaptcha(CaptchaType.CHANGE_PHONE_BY_NEW_PHONE, mobile!!, country!!)
        }
    }

    /**
     * A missing token gets a toast. Missing mobile or code returns with no message.
     */
    fun performModifyPhone() {
        if (msgToken.isNullOrEmpty()){
            ToastUtils.show(this, toLocalString("S07M01_01_005"))
            return
        }
        if (mobile.isNullOrEmpty() || captcha.isNullOrEmpty() || msgToken.isNullOrEmpty()){
            return
        }
        editPhoneStepTwoViewModel.modifyPhoneBySms(
            mobile!!,
            captcha!!,
            msgToken!!
        )
    }

    /**
     * The timer is created once and reused. Cancelling before `start` restarts the full 60 seconds
     * on each send.
     */
    private fun startCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The label shows whole seconds left; for example, 45300 ms shows "45s".
                    val second = millisUntilFinished / 1000 % 60
                    binding.silSmsCode.setSend("${second}s")
                }

                // Restores the send label and re-enables sending.
                override fun onFinish() {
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
     * Cancelling here stops pending ticks from updating views after the activity is destroyed.
     */
    override fun onDestroy() {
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
         * Writes the extras under the same keys that `setupExtras` reads back.
         */
        fun startActivity(
            context: Context,
            country: String?,
            mobile: String?,
            countryCallingCode: String?,
            phoneLength: Int?,
            email: String?
        ) {
            val intent = Intent(context, EditPhoneStepTwoActivity::class.java)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            intent.putExtra(EXTRAS_COUNTRY_CALLING_CODE, countryCallingCode)
            intent.putExtra(EXTRAS_PHONE_LENGTH, phoneLength)
            intent.putExtra(EXTRAS_EMAIL, email)
            context.startActivity(intent)
        }
    }
}
