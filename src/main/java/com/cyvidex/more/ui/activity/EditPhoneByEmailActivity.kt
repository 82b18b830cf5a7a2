/*
 * Runs the email-verification step of changing the account's phone number: the user enters an
 * email, requests a code, types it, and moves on to the second step once the code is accepted.
 * onCreate reads the intent extras before building the views, because the views show and reuse
 * those values. User actions go to EditPhoneByEmailViewModel, and its LiveData results come back
 * through the observers in setupViewModel. The email, code and message-token fields are shared
 * between the send path and the check path. The check is refused until a send has produced a
 * token.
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
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityEditPhoneByEmailBinding
import com.cyvidex.more.ext.showCsDialog
import com.cyvidex.more.viewModel.EditPhoneByEmailViewModel
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPhoneByEmailActivity : BaseActivity() {

    /**
     * Must be assigned by initRootView before onCreate calls setContentView; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MoreActivityEditPhoneByEmailBinding

    /**
     * Resolved through Koin's viewModel delegate, using the empty creation extras declared further
     * down.
     */
    private val editPhoneByEmailViewModel: EditPhoneByEmailViewModel by viewModel()

    /**
     * Created on the first send, reused for later sends, and cancelled and cleared in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    private var country: String? = null
    private var mobile: String? = null
    private var countryCallingCode: String? = null
    /**
     * Holds -1 when the extra is absent, because that is the default passed to getIntExtra; it is
     * null only if intent itself is null.
     */
    private var phoneLength: Int? = null
    private var email: String? = null
    private var registerVerifyType: String? = null
    private var captcha: String? = null
    /**
     * Filled from the view model's captcha LiveData after a send succeeds; performCheckCaptcha
     * will not run without it.
     */
    private var msgToken: String? = null

    /**
     * False while a countdown runs, true before the first send and after onFinish.
     */
    var countDownTimerIsFinish = true

    override fun initRootView(): View {
        binding = MoreActivityEditPhoneByEmailBinding.inflate(layoutInflater)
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
        registerVerifyType = intent?.getStringExtra(EXTRAS_REGISTER_VERIFY_TYPE)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
        countryCallingCode = intent?.getStringExtra(EXTRAS_COUNTRY_CALLING_CODE)
        phoneLength = intent?.getIntExtra(EXTRAS_PHONE_LENGTH, -1)
        email = intent?.getStringExtra(EXTRAS_EMAIL)
    }

    private fun setupView() {
        binding.apply {
            toolbar.apply {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "S07M03_04_052".toLocalString()
            }
            tvBigTitle.text =
                "S07M03_04_053".toLocalString()
            tvSubtitle.text = "$countryCallingCode $mobile"
            tvEmail.text = "S07M01_01_056".toLocalString()
            silEmail.apply {
                setInputHint("S07M01_01_057".toLocalString())
                // A prefilled email also triggers a form re-evaluation, so the button state
                // matches the initial input.
                if (!email.isNullOrEmpty()) {
                    setInputText(email ?: "")
                    formDataChanged()
                }
                // Every edit stores the new email, but formDataChanged forwards only the code, so
                // email edits alone re-evaluate with the current code.
                setAfterTextChanged {
                    email = it?.toString()
                    formDataChanged()
                }
            }
            tvEmailTips.text =
                "S07M03_04_067".toLocalString()
            tvSmsCode.text =
                "S07M01_02_002".toLocalString()
            silSmsCode.apply {
                setInputHint("S07M01_02_001".toLocalString())
                setSend("S07M01_02_003".toLocalString())
                setInputType(InputType.TYPE_CLASS_NUMBER)
                setOnSendClick { performSendSmsCode() }
                setAfterTextChanged {
                    captcha = it?.toString()
                    formDataChanged()
                }
            }
            // The switch link appears only when the verify type equals the SMS method's desc; it
            // closes this screen and opens EditPhoneActivity with the same extras.
            if (registerVerifyType == RegisterMethod.SMS.desc) {
                tvSwitchPhone.visibility = View.VISIBLE
                tvSwitchPhone.text =
                    "S07M03_04_081".toLocalString()
                tvSwitchPhone.setOnClickListener {
                    finish()
                    EditPhoneActivity.startActivity(
                        this@EditPhoneByEmailActivity,
                        country,
                        registerVerifyType,
                        mobile,
                        countryCallingCode,
                        phoneLength,
                        email
                    )
                }
            } else {
                tvSwitchPhone.visibility = View.GONE
            }
            btnNextStep.apply {
                text = "S07M04_02_005".toLocalString()
                setOnClickListener { performCheckCaptcha() }
            }
            tvCs.run {
                text = buildCustomerServiceTips()
                // A transparent highlight stops the TextView from tinting the clickable span when
                // it is pressed.
                highlightColor = resources.getColor(android.R.color.transparent)
            }
        }
    }

    private fun setupViewModel() {
        editPhoneByEmailViewModel.apply {
            loadingState.observe(this@EditPhoneByEmailActivity, loadingObserver)
            networkLost.observe(this@EditPhoneByEmailActivity) {
                showNetworkLostTips()
            }
            errorData.observe(this@EditPhoneByEmailActivity) {
                // Null errors are ignored so that a cleared error value produces no empty toast.
                if (it == null) {
                    return@observe
                }
                ToastUtils.show(this@EditPhoneByEmailActivity, it)
            }
            // The emitted value is kept as the message token for the later check, and a success
            // toast names the email the code went to.
            captcha.observe(this@EditPhoneByEmailActivity) {
                this@EditPhoneByEmailActivity.msgToken = it
                ToastUtils.show(
                    this@EditPhoneByEmailActivity,
                    "S07M01_01_035".toLocalString(
                        this@EditPhoneByEmailActivity.email.toString()
                    ),
                    success = true
                )
            }
            // cancel() alone does not invoke onFinish, so it is called directly to restore the
            // send label and re-enable the button at once.
            captchaError.observe(this@EditPhoneByEmailActivity) {
                if (!it) {
                    return@observe
                }
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
            enableNextStepButton.observe(this@EditPhoneByEmailActivity) {
                // A false value both disables the button and shows the error state on the code
                // input.
                binding.silSmsCode.showErrorUi(!it)
                binding.btnNextStep.isEnabled = it
            }
            captchaValid.observe(this@EditPhoneByEmailActivity) {
                if (!it) {
                    return@observe
                }
                // This activity is not finished, so going back from step two returns here;
                // registerVerifyType is not passed on.
                EditPhoneByEmailStepTwoActivity.startActivity(
                    this@EditPhoneByEmailActivity,
                    this@EditPhoneByEmailActivity.country,
                    this@EditPhoneByEmailActivity.mobile,
                    this@EditPhoneByEmailActivity.countryCallingCode,
                    this@EditPhoneByEmailActivity.phoneLength,
                    this@EditPhoneByEmailActivity.email
                )
            }
            csTel.observe(this@EditPhoneByEmailActivity) {
                if (it == null) {
                    return@observe
                }
                showCsDialog(it)
            }
        }
    }

    /**
     * Only the code is sent; the view model decides from it whether the next-step button is
     * enabled.
     */
    private fun formDataChanged() {
        editPhoneByEmailViewModel.formDataChanged(captcha)
    }

    private fun performCheckCaptcha() {
        // The missing-token case is checked first and is the only one that shows a toast; an empty
        // email or code returns silently.
        if (msgToken.isNullOrEmpty()) {
            ToastUtils.show(this, "S07M01_01_005".toLocalString())
            return
        }
        if (email.isNullOrEmpty() || captcha.isNullOrEmpty()) {
            return
        }
        editPhoneByEmailViewModel.checkCaptcha(email!!, captcha!!, msgToken!!)
    }

    private fun performSendSmsCode() {
        // An empty email and a malformed email each mark the field and show their own toast; only
        // a valid email clears the error.
        if (email.isNullOrEmpty()) {
            binding.silEmail.showErrorUi(true)
            ToastUtils.show(this, "S07M01_01_057".toLocalString())
            return
        }
        if (!RegexUtils.isValidEmail(email)) {
            binding.silEmail.showErrorUi(true)
            ToastUtils.show(this, "S07M01_03_050".toLocalString())
            return
        }
        binding.silEmail.showErrorUi(false)
        // The countdown starts before the request, so the button is disabled even while the send
        // is in flight.
        startCountDownTimer()
        sendCaptcha()
    }

    private fun sendCaptcha() {
        // Returns without a request when email or country is null.
        if (email == null || country == null) {
            return
        }
        editPhoneByEmailViewModel.sendEmailCaptcha(
            CaptchaType.CHANGE_PHONE_BY_EMAIL,
            email!!,
            country!!
        )
    }

    private fun buildCustomerServiceTips(): SpannableStringBuilder {
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        binding.tvCs.movementMethod = LinkMovementMethod.getInstance()
        val csTips = "S07M03_04_054".toLocalString()
        val csStr: String = "S07M02_04_030".toLocalString()
        // The two localized strings are joined with one space, and only the second part is made
        // clickable.
        val fullText = "$csTips $csStr"
        val spannable = SpannableStringBuilder()
        spannable.append(fullText)
        val customerSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The phone number comes back asynchronously through the csTel observer, which
                // opens the dialog.
                editPhoneByEmailViewModel.getCsPhone(country.orEmpty())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the text_third colour with no underline or shadow, so it reads
                // as plain coloured text.
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // indexOf returns the first match; for example, if csTips is 10 characters long, csStr
        // starts at index 11 and the span ends at 11 plus its length.
        val csStart = fullText.indexOf(csStr)
        if (csStart <= csStart + csStr.length) {
            spannable.setSpan(
                customerSpan,
                csStart,
                csStart + csStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * The dialog's confirm action dials the number through callPhone.
     */
    private fun showCsDialog(csTel: String) {
        showCsDialog(
            "S07M02_04_030".toLocalString(),
            csTel,
            "S07M02_01_006".toLocalString()
        ) {
            callPhone(csTel)
        }
    }

    private fun startCountDownTimer() {
        // The timer object is built once; later sends restart the same instance.
        if (countDownTimer == null) {
            // 60 second countdown, ticking once per second
            countDownTimer = object : CountDownTimer(
                60000L,
                1000L
            ) {
                override fun onTick(l: Long) {
                    // The first tick arrives just under 60000 ms, for example l = 59990 gives
                    // 59990 / 1000 = 59, then % 60 = 59, so the label reads 59s.
                    val sec = l / 1000 % 60
                    binding.silSmsCode.setSend("${sec}s")
                }

                override fun onFinish() {
                    binding.silSmsCode.setSend("S07M01_02_005".toLocalString())
                    binding.silSmsCode.setSendEnabled(true)
                    countDownTimerIsFinish = true
                }
            }
        }
        // Cancelling before start restarts the full 60 seconds when the user sends again after an
        // error-forced finish.
        countDownTimer?.let {
            it.cancel()
            it.start()
            countDownTimerIsFinish = false
            binding.silSmsCode.setSendEnabled(false)
        }
    }

    /**
     * The view model is created with empty extras rather than the activity's defaults.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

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
        private const val EXTRAS_REGISTER_VERIFY_TYPE = "registerVerifyType"
        private const val EXTRAS_EMAIL = "email"

        /**
         * Null arguments are stored as null extras; setupExtras then reads null strings and, for
         * phoneLength, the -1 default.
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
            val intent = Intent(context, EditPhoneByEmailActivity::class.java)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_REGISTER_VERIFY_TYPE, registerVerifyType)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            intent.putExtra(EXTRAS_COUNTRY_CALLING_CODE, countryCallingCode)
            intent.putExtra(EXTRAS_PHONE_LENGTH, phoneLength)
            intent.putExtra(EXTRAS_EMAIL, email)
            context.startActivity(intent)
        }
    }
}
