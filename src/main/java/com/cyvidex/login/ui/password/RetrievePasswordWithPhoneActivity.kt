/*
 * Runs the screen for resetting a password with a phone number, an SMS code and a new password
 * typed twice. Country and mobile come in as intent extras and prefill the phone field. Every edit
 * stores the field in the activity and passes the whole form to the view model, whose LiveData
 * outputs drive the error marks, the submit button's enabled state and closing the screen. The
 * send action checks the number locally, starts a 60-second resend timer and asks the view model
 * for a code, whose result becomes the msgToken needed to submit.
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
import com.cyvidex.login.databinding.LoginActivityRetrievePasswordWithPhoneBinding
import com.cyvidex.login.ui.login.LoginWithPhoneActivity
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 找回密码（手机号）
 *
 */
class RetrievePasswordWithPhoneActivity : BaseActivity() {

    /**
     * Provided by Koin, so it outlives configuration changes while the activity's own fields do
     * not.
     */
    private val retrievePasswordWithPhoneViewModel: RetrievePasswordWithPhoneViewModel by viewModel()
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set false when the countdown starts and true again in onFinish.
     */
    var countDownTimerIsFinish = true
    private var country: Country? = null
    private var mobile: String? = null
    private var captcha: String? = null
    /**
     * Holds the value the view model emits on captcha after a code is sent; submitting is refused
     * until it is set.
     */
    private var msgToken: String? = null
    private var password: String? = null
    private var confirmPassword: String? = null

    lateinit var binding: LoginActivityRetrievePasswordWithPhoneBinding

    override fun initRootView(): View {
        // This is the only place binding is assigned, so it must run before onCreate reads
        // binding.root, or the lateinit access throws.
        binding = LoginActivityRetrievePasswordWithPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Extras are read first because setupView uses country for the phone prefix and mobile for
        // the prefill.
        setupExtras()
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        // Cancelling stops further onTick calls from writing to the views after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun setupExtras() {
        // If either extra is missing the field stays null, which later blocks sending a code and
        // submitting.
        country = getIntent()?.getParcelableExtra(EXTRAS_COUNTRY)
        mobile = getIntent()?.getStringExtra(EXTRAS_MOBILE)
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.tvBigTitle.setText("S07M08_01_019".toLocalString())

        binding.tvPhone.setText("S07M01_01_001".toLocalString())
        // A missing country gives an empty prefix instead of failing.
        val countryCallingCode = country?.countryCallingCode ?: ""
        binding.silPhone.setPrefix(countryCallingCode)
        binding.silPhone.setInputHint("S07M06_01_037".toLocalString())
        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        if (!mobile.isNullOrEmpty()) {
            // The text listener is attached after this call, so the prefill itself does not reach
            // formDataChanged through it.
            binding.silPhone.setInputText(mobile!!)
        }
        binding.silPhone.setAfterTextChanged {
            mobile = it?.toString()
            formDataChanged()
        }

        binding.tvSmsCode.setText("S07M01_02_002".toLocalString())
        binding.silSmsCode.setInputHint("S07M01_02_001".toLocalString())
        binding.silSmsCode.setSend("S07M01_02_003".toLocalString())
        binding.silSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.silSmsCode.setOnSendClick {
            performSendSmsCode()
        }
        binding.silSmsCode.setAfterTextChanged {
            captcha = it?.toString()
            formDataChanged()
        }

        binding.tvNewPassword.setText("S07M01_03_009".toLocalString())
        binding.silNewPassword.setInputHint("S07M01_01_051".toLocalString())
        binding.silNewPassword.setAfterTextChanged {
            password = it?.toString()
            // The new password is checked locally on each keystroke as well as by the view model
            // through formDataChanged.
            checkPasswordFormat()
            formDataChanged()
        }
        binding.tvPasswordError.setText("S07M01_02_008".toLocalString())

        binding.tvConfirmPassword.setText("S07M01_01_042".toLocalString())
        binding.silConfirmPassword.setInputHint("S07M01_01_051".toLocalString())
        binding.silConfirmPassword.setAfterTextChanged {
            confirmPassword = it?.toString()
            formDataChanged()
        }

        binding.tvSwitchEmail.setText("S07M01_01_053".toLocalString())
        // The three calls run in this order so that the email reset page ends up above the phone
        // login page, which sits above the cleared login and sign-up page.
        binding.tvSwitchEmail.setOnClickListener {
            //清空返回栈并回到登录注册页
            goToLoginAndSignUpClearTop()
            //打开登录页面
            LoginWithPhoneActivity.startActivity(this, country, mobile)
            //打开邮箱找回密码页面
            RetrievePasswordWithEmailActivity.startActivity(this, country, mobile)
        }

        binding.btnRetrievePassword.setText("S07M01_01_046".toLocalString())
        binding.btnRetrievePassword.setOnClickListener {
            // A missing msgToken is the only case that shows a message; the later checks return
            // without feedback.
            if (msgToken.isNullOrEmpty()) {
                ToastUtils.show(this, "S07M01_01_005".toLocalString())
                return@setOnClickListener
            }
            if (captcha.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (msgToken.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (mobile.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (password.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // The view model takes the country's name, not the calling code, so a country without
            // a name cannot submit.
            if (country?.countryName.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Only password is sent; confirmPassword is compared only through formDataChanged and
            // the mismatch observer.
            retrievePasswordWithPhoneViewModel.setPassword(
                capture = captcha!!,
                msgToken = msgToken!!,
                mobile = mobile!!,
                password = password!!,
                country = country?.countryName!!
            )
        }
    }

    private fun setupViewModel() {
        retrievePasswordWithPhoneViewModel.loadingState.observe(this, getLoadingObserver())

        retrievePasswordWithPhoneViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        retrievePasswordWithPhoneViewModel.errorData.observe(this) { errorData ->
            errorData?.let {
                ToastUtils.show(this, it)
            }
        }
        retrievePasswordWithPhoneViewModel.captcha.observe(this) {
            // The emitted value is kept as the token for the later setPassword call, and the toast
            // shows the number the code went to.
            msgToken = it
            ToastUtils.show(this, "S07M01_01_035".toLocalString("$mobile"))
        }
        retrievePasswordWithPhoneViewModel.captchaError.observe(this) {
            if (it) {
                // cancel() on a CountDownTimer does not call onFinish, so it is called here to
                // restore the send label and re-enable sending at once.
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }

        retrievePasswordWithPhoneViewModel.mobileFormatError.observe(this) {
            binding.silPhone.showErrorUi(it)
        }
        retrievePasswordWithPhoneViewModel.captchaFormatError.observe(this) {
            binding.silSmsCode.showErrorUi(it)
        }
        retrievePasswordWithPhoneViewModel.passwordFormatError.observe(this) {
            // The emitted value is not used; the field is checked again against the current
            // password.
            checkPasswordFormat()
        }
        retrievePasswordWithPhoneViewModel.confirmPasswordFormatError.observe(this) {
            binding.silConfirmPassword.showErrorUi(it)
        }
        retrievePasswordWithPhoneViewModel.passwordMismatchError.observe(this) {
            binding.silConfirmPassword.showErrorUi(it)
            // The same flag marks the field and sets or clears its message, so both go away
            // together.
            if (it) {
                binding.silConfirmPassword.setError("S07M01_01_045".toLocalString())
            } else {
                binding.silConfirmPassword.setError(null)
            }
        }

        retrievePasswordWithPhoneViewModel.enableRetrievePasswordButton.observe(this) {
            binding.btnRetrievePassword.setEnabled(it)
        }

        retrievePasswordWithPhoneViewModel.setPasswordStatus.observe(this) {
            if (it) {
                // Only a true value closes the screen; false leaves the form open for another try.
                finish()
            }
        }
    }

    /**
     * 检查密码格式
     */
    private fun checkPasswordFormat() {
        // While no password has been typed, the hint and field keep whatever state they had.
        password?.let {
            if (RegexUtils.checkPassword(password = it)) {
                binding.tvPasswordError.setTextColor(Color.parseColor("#A6A6B9"))
                binding.silNewPassword.showErrorUi(false)
            } else {
                binding.tvPasswordError.setTextColor(Color.parseColor("#ff0606"))
                binding.silNewPassword.showErrorUi(true)
            }
        }
    }

    private fun performSendSmsCode() {
        //格式校验
        val phoneLength = country?.phoneLength
        val countryName = country?.countryName
        // A null mobile is checked as an empty string, so it fails here rather than throwing.
        if (!RegexUtils.isValidPhone(countryName, mobile ?: "", phoneLength)) {
            binding.silPhone.showErrorUi(true)
            // The toast argument is a range for "MAS", so a phoneLength of 10 gives "1-10", and
            // for any other country it gives "10".
            val arg0 = if (countryName == "MAS") "1-$phoneLength" else "$phoneLength"
            ToastUtils.show(this, "S07M01_01_029".toLocalString(arg0))
            return
        }
        binding.silPhone.showErrorUi(false)
        //倒计时
        startCountDownTimer()
        //发送验证码
        sendCaptcha()
    }

    private fun sendCaptcha() {
        // If mobile or the country's name is null, no request is made, yet the countdown has
        // already started.
        if (mobile != null && country?.countryName != null) {
            retrievePasswordWithPhoneViewModel.sendCaptcha(CaptchaType.UPDATE_PASSWORD, mobile!!, country?.countryName!!)
        }
    }

    private fun startCountDownTimer() {
        val millisInFuture = 60 * 1000L
        // The timer is created once and reused, so later sends restart the same instance.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    //倒数60s,60s以内显示“#s”
                    val s = (millisUntilFinished / 1000) % 60
                    binding.silSmsCode.setSend("${s}s")
                }

                override fun onFinish() {
                    binding.silSmsCode.setSend("S07M01_02_005".toLocalString())
                    binding.silSmsCode.setSendEnabled(true)
                    countDownTimerIsFinish = true
                }
            }
        }
        // Cancelling before start makes a resend restart from the full 60 seconds instead of
        // running two countdowns.
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        // Sending stays disabled until onFinish or a captchaError re-enables it.
        binding.silSmsCode.setSendEnabled(false)
    }

    fun formDataChanged() {
        // The full form is passed on every change, so the view model judges all fields together,
        // including the match between password and confirmPassword.
        retrievePasswordWithPhoneViewModel.formDataChanged(country, mobile, captcha, password, confirmPassword)
    }

    companion object {
        /**
         * These keys must match between startActivity and setupExtras, or the extras read back as
         * null.
         */
        private const val EXTRAS_COUNTRY: String = "country"
        private const val EXTRAS_MOBILE: String = "mobile"

        /**
         *
         * @param context Context
         * @param country Country?
         * @param mobile String?
         */
        fun startActivity(context: Context, country: Country?, mobile: String?) {
            val intent = Intent(context, RetrievePasswordWithPhoneActivity::class.java)
            // Country goes in as a Parcelable extra and is read back with getParcelableExtra in
            // setupExtras.
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            context.startActivity(intent)
        }
    }
}
