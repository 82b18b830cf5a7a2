/*
 * Drives a login screen with two modes, phone number plus one-time code and username plus
 * password, and keeps the current mode in isLoginByPhone. setupView wires every widget. The text
 * watchers send the current username, paired with the code or the password, to
 * loginViewModel.loginDataChanged, and the loginFormState that comes back enables or disables the
 * login button. Sending a code starts a 60-second CountDownTimer that locks the username field and
 * the send button. The code token arrives later through the captcha LiveData, and a phone login is
 * only sent once it is present. onCreate reads binding right after super.onCreate, so initRootView
 * must have assigned it by then.
 */
package com.cyvidex.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.R
import com.cyvidex.core.extension.goToMain
import com.cyvidex.core.extension.goToSignUp
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivityLoginBinding
import com.cyvidex.login.extension.showWarnDialog
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers this screen under the ARouter path, so other modules can open it by path string.
 */
@Route(path = "/login/login")
class LoginActivity : BaseActivity() {
    /**
     * Assigned in initRootView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginActivityLoginBinding
    internal val loginViewModel by viewModel<LoginViewModel>()
    /**
     * Injected by Koin as a plain String and passed, together with countryName, to both web page
     * launchers.
     */
    private val baseUrl by inject<String>()

    private var isShowPassword = false
    /**
     * Stays null until the user picks an entry in the country sheet, so the forgot-password screen
     * can receive null.
     */
    private var country: Country? = null
    /**
     * Sent with every code request and every login. It is replaced only when the picked country
     * has a non-null countryName.
     */
    private var countryName = "UAE"
    /**
     * Stays null until the captcha LiveData emits. Both phone-login paths refuse to call the view
     * model while it is null.
     */
    private var msgToken: String? = null
    private var phoneLength = 9 // search country interface return phoneLength
    /**
     * False while the countdown runs. It blocks switching to username mode and keeps the send
     * button disabled when the username text changes.
     */
    var countDownTimerIsFinish = true
    private var countDownTimer: CountDownTimer? = null
    private val statisticSdk: StatisticSdk by inject()
    private fun setupView() {
        initStrings()
        binding.tvTermAndConditions.setOnClickListener {
            WebViewActivity.goTermAndCondition(this, baseUrl, countryName)
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            WebViewActivity.goPrivacyPolicy(this, baseUrl, countryName)
        }
        binding.tvLoginByPhone.setOnClickListener {
            // Switching to phone mode is always allowed. updateLoginUI then restyles the tabs and
            // revalidates the form.
            isLoginByPhone = true
            updateLoginUI()
            statisticSdk.logEvent("e_login_phone")
        }
        binding.tvLoginByUsername.setOnClickListener {
            // While a countdown is running, this tap does nothing, so the screen stays in phone
            // mode until onFinish sets the flag back to true.
            if (countDownTimerIsFinish) {
                isLoginByPhone = false
                updateLoginUI()
                statisticSdk.logEvent("e_login_account")
            }
        }
        binding.tvPhoneCode.setOnClickListener { showCountryBottomSheet() }
        binding.btnSendCaptcha.setOnClickListener {
            // The code field is enabled on every tap, even when the length check below fails.
            binding.etCaptcha.isEnabled = true
            val username = binding.etUsername.text.toString()
            // For "MAS", any length from 1 to phoneLength passes. Every other country needs
            // exactly phoneLength characters. Example with phoneLength 9: an 8-character username
            // passes for "MAS" but shows the toast for any other country.
            val isReal: Boolean = if (countryName == "MAS") {
                username.length in 1..phoneLength
            } else {
                username.length == phoneLength
            }
            if (isReal) {
                // The timer starts before the request. If the request fails, the captchaError
                // observer stops it and unlocks the inputs.
                startCountDownTimer()
                loginViewModel.sendCaptcha(CaptchaType.LOGIN, username, countryName)
            } else {
                ToastUtils.show(this, toLocalString("S07M03_01_037"))
            }
            statisticSdk.logEvent("e_login_send")
        }
        binding.btnLogin.setOnClickListener {
            val username = binding.etUsername.text.toString()
            if (isLoginByPhone) {
                val captcha = binding.etCaptcha.text.toString()
                // A phone login needs a token from an earlier sendCaptcha. Without one, only a
                // toast is shown and no request is made.
                if (msgToken == null) {
                    ToastUtils.show(this, toLocalString("S07M01_03_008"))
                } else {
                    loginViewModel.loginByPhone(username, captcha, msgToken!!, countryName)
                }
            } else {
                val password = binding.etPassword.text.toString()
                // No local check is done here. Whether the button can be tapped at all depends on
                // loginFormState.
                loginViewModel.loginByUsername(username, password, countryName = countryName)
            }
            // Logged on every tap, including taps stopped by a missing token.
            statisticSdk.logEvent("e_login_login")
        }
        binding.tvForgotPassword.setOnClickListener {
            val title = toLocalString("S07M01_01_009")
            // country may still be null if the picker was never opened.
            InputPhoneActivity.startActivity(this, title, country, CaptchaType.UPDATE_PASSWORD)
            statisticSdk.logEvent("e_login_forgot")
        }
        binding.tvSignUp.setOnClickListener {
            goToSignUp()
            statisticSdk.logEvent("e_login_register")
        }
        binding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Shows the clear icon only for non-empty text. In phone mode, the send button is
            // enabled only when there is text and no countdown is running. The form is then
            // revalidated with the pair that belongs to the current mode.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.ivClearUsername.visibility = View.VISIBLE
                    if (isLoginByPhone) {
                        binding.btnSendCaptcha.isEnabled = countDownTimerIsFinish
                    }
                } else {
                    binding.ivClearUsername.visibility = View.GONE
                    if (isLoginByPhone) {
                        binding.btnSendCaptcha.isEnabled = false
                    }
                }
                if (isLoginByPhone) {
                    loginViewModel.loginDataChanged(
                        binding.etUsername.text.toString(),
                        binding.etCaptcha.text.toString()
                    )
                } else {
                    loginViewModel.loginDataChanged(
                        binding.etUsername.text.toString(),
                        binding.etPassword.text.toString()
                    )
                }
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Unlike the username watcher, this one always pairs the username with the password,
            // whatever the mode.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.ivClearPassword.visibility = View.VISIBLE
                } else {
                    binding.ivClearPassword.visibility = View.GONE
                }
                loginViewModel.loginDataChanged(
                    binding.etUsername.text.toString(),
                    binding.etPassword.text.toString()
                )
            }
        })

        // The eye toggle is visible only while the password field has focus.
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.ivEye.visibility = View.VISIBLE
            } else {
                binding.ivEye.visibility = View.GONE
            }
        }

        // The keyboard's done action calls loginByUsername directly. This skips the login button's
        // enabled state and does not log the login event.
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 处理密码框的软键盘“完成”操作
                loginViewModel.loginByUsername(
                    binding.etUsername.text.toString(),
                    binding.etPassword.text.toString(),
                    countryName = countryName
                )
            }
            false  // 继续处理键盘操作
        }

        binding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    binding.ivClearCaptcha.visibility = View.VISIBLE
                } else {
                    binding.ivClearCaptcha.visibility = View.GONE
                }
                // Always pairs the username with the code, whatever the mode.
                loginViewModel.loginDataChanged(
                    binding.etUsername.text.toString(),
                    binding.etCaptcha.text.toString()
                )
            }
        })
        // Follows the same token check as the login button but shows a different toast, and logs
        // no event.
        binding.etCaptcha.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (msgToken == null) {
                    ToastUtils.show(this, toLocalString("S07M06_01_009"))
                } else {
                    loginViewModel.loginByPhone(
                        binding.etUsername.text.toString(),
                        binding.etCaptcha.text.toString(),
                        msgToken!!,
                        countryName
                    )
                }
            }
            false  // 继续处理键盘操作
        }

        binding.ivClearUsername.setOnClickListener {
            // While a countdown has disabled the field, the clear icon leaves the username
            // unchanged.
            if (binding.etUsername.isEnabled) {
                binding.etUsername.setText("")
            }
        }
        binding.ivClearPassword.setOnClickListener {
            binding.etPassword.setText("")
        }

        binding.ivClearCaptcha.setOnClickListener {
            binding.etCaptcha.setText("")
        }


        // Flips between masked and visible password input types. The icon shows eye_on while the
        // text is masked and eye_off while it is visible.
        binding.ivEye.setOnClickListener {
            if (isShowPassword) {
                isShowPassword = false
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivEye.setImageResource(R.drawable.ic_eye_on)
            } else {
                isShowPassword = true
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
    }

    /**
     * Starts in phone mode. The tabs keep their layout styling until a tab is tapped, because
     * updateLoginUI is only called from the tab listeners.
     */
    private var isLoginByPhone = true
    /**
     * Records the user code and, when present, the user name in analytics. It tags the sign-up
     * method from the mode active at that moment, then opens the main screen and finishes, so Back
     * does not return here.
     */
    private fun performLoginSuccess(it: LoggedInUser) {
        statisticSdk.setUserId(it.userCode)
        if (it.userName != null) statisticSdk.setUserProperty(
            "userName",
            it.userName!!
        )
        if (isLoginByPhone) {
            statisticSdk.setUserProperty("sign_up_method", "phone")
        } else {
            statisticSdk.setUserProperty("sign_up_method", "account")
        }
        goToMain()
        finish()
    }

    private fun setupViewModel() {

        // All observers use this activity as the lifecycle owner and stop with it.
        loginViewModel.loadingState.observe(this, getLoadingObserver())
        loginViewModel.networkLost.observe(this) { showNetworkLostTips() }
        loginViewModel.errorData.observe(this) {
            // Null emissions are skipped, so only real error messages produce a toast.
            if (it == null) return@observe
            ToastUtils.show(this, it)
        }
        loginViewModel.loggedInUser.observe(this@LoginActivity) {
            if (it == null) return@observe
            performLoginSuccess(it)
        }

        // Shown for an account that is waiting to be deleted. applyCancelTime falls back to ""
        // when the response or the field is missing. The lambda given to showWarnDialog calls
        // cancelDeleteUser with the user held in the same state.
        loginViewModel.deleteUserUiState.observe(this) { uiState ->
            if (uiState == null) return@observe
            val applyCancelTime = uiState.deletingUserResponse?.applyCancelTime ?: ""
            val title = toLocalString("S07M01_01_015")
            val content = toLocalString("S07M01_01_016", applyCancelTime)
            val btnRightText = toLocalString("S07M01_01_017")
            val btnLeftText = toLocalString("S07M01_01_018")
            this@LoginActivity.showWarnDialog(title, content, btnRightText, btnLeftText) {
                loginViewModel.cancelDeleteUser(uiState.loggedInUser)
            }
        }

        loginViewModel.loginFormState.observe(this@LoginActivity) {
            if (it == null) return@observe
            binding.btnLogin.isEnabled = it.isDataValid
        }

        // Each new emission replaces the stored token, so the most recent code request wins.
        loginViewModel.captcha.observe(this@LoginActivity) {
            if (it == null) return@observe
            msgToken = it
        }
        // cancel() stops the ticks, but CountDownTimer.cancel does not call onFinish. onFinish is
        // therefore called by hand to restore the button text and re-enable the inputs.
        loginViewModel.captchaError.observe(this@LoginActivity) {
            if (it) {
                countDownTimer?.cancel()
                countDownTimer?.onFinish()
            }
        }

    }

    /**
     * The click handler is set after show(). Picking a country updates the stored country, the
     * calling-code label, countryName (only when non-null) and phoneLength, which the send-code
     * length check uses.
     */
    private fun showCountryBottomSheet() {
        val tip = getString(com.cyvidex.login.R.string.login_please_select_the_correct_country_code)
        val countryBottomSheet = CountryBottomSheet.newInstance(true, tip)
        countryBottomSheet.show(supportFragmentManager, "CountryBottomSheet")
        countryBottomSheet.onItemClick = {
            this.country = it
            binding.tvPhoneCode.text = it.countryCallingCode
            it.countryName?.let { countryName -> this.countryName = countryName }
            phoneLength = it.phoneLength
        }
    }

    /**
     * Every visible label and hint comes from a localized key through toLocalString, not from the
     * layout.
     */
    private fun initStrings() {
        binding.tvWelcome.text = toLocalString("S07M01_01_003")
        binding.tvLoginByPhone.text =
            toLocalString("S07M03_02_010")
        binding.tvLoginByUsername.text =
            toLocalString("S07M01_01_002")
        binding.etUsername.hint = toLocalString("S07M01_01_001")
        binding.etPassword.hint = toLocalString("S07M01_01_004")
        binding.etCaptcha.hint = toLocalString("S07M01_02_002")
        binding.btnSendCaptcha.text = toLocalString("S07M01_02_003")
        binding.tvForgotPassword.text = toLocalString("S07M01_01_009")
        binding.btnLogin.text = toLocalString("S07M01_01_006")
        binding.tvTip.text = toLocalString("S07M01_01_007")
        binding.tvSignUp.text = toLocalString("S07M01_01_008")
        binding.tvAgreementTips.text = toLocalString("S07M01_01_011")

        binding.tvTermAndConditions.text = toLocalString("S07M01_03_014")
        binding.tvPrivacyPolicy.text = toLocalString("S07M01_03_013")
    }

    /**
     * The timer is created once and reused. cancel followed by start restarts the full 60 seconds,
     * even if a countdown is already running. The flag and the locks are set only after start.
     */
    private fun startCountDownTimer() {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows whole seconds left. For example, 59400 ms gives 59400 / 1000 = 59, and
                    // 59 % 60 = 59, so the text is "59s".
                    val countDownText = "${(millisUntilFinished / 1000) % 60}s"
                    binding.btnSendCaptcha.text = countDownText
                }

                // Restores the localized button text, unlocks the username field and the send
                // button, and clears the running flag.
                override fun onFinish() {
                    binding.btnSendCaptcha.text = toLocalString("S07M01_02_005")
                    binding.etUsername.isEnabled = true
                    binding.btnSendCaptcha.isEnabled = true
                    countDownTimerIsFinish = true
                }
            }
        }
        countDownTimer?.cancel()
        countDownTimer?.start()
        countDownTimerIsFinish = false
        binding.etUsername.isEnabled = false
        binding.btnSendCaptcha.isEnabled = false
    }

    /**
     * Restyles the two tabs by moving the underline drawable and swapping the text colors. It
     * shows either the code row or the password row, and revalidates the form for the new mode.
     */
    private fun updateLoginUI() {
        val drawable = ContextCompat.getDrawable(this, R.mipmap.bg_tab_sel)
        // setCompoundDrawables uses the drawable's own bounds, so without this the underline would
        // have zero size and not appear.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (isLoginByPhone) {
            val length = binding.etUsername.text.toString().length
            // An empty username leaves the send button's enabled state as it was.
            if (length > 0) {
                binding.btnSendCaptcha.isEnabled = countDownTimerIsFinish
            }
            binding.tvLoginByPhone.setCompoundDrawables(null, null, null, drawable)
            binding.tvLoginByUsername.setCompoundDrawables(null, null, null, null)
            binding.tvLoginByPhone.setTextColor(resources.getColor(R.color.text_primary))
            binding.tvLoginByUsername.setTextColor(resources.getColor(R.color.text_secondary))
            // INVISIBLE rather than GONE, so the hidden link still takes up its space in the
            // layout.
            binding.tvForgotPassword.visibility = View.INVISIBLE
            binding.rlCaptcha.visibility = View.VISIBLE
            binding.llPassword.visibility = View.GONE
        } else {
            binding.tvLoginByPhone.setCompoundDrawables(null, null, null, null)
            binding.tvLoginByUsername.setCompoundDrawables(null, null, null, drawable)
            binding.tvLoginByPhone.setTextColor(resources.getColor(R.color.text_secondary))
            binding.tvLoginByUsername.setTextColor(resources.getColor(R.color.text_primary))
            binding.tvForgotPassword.visibility = View.VISIBLE
            binding.rlCaptcha.visibility = View.GONE
            binding.llPassword.visibility = View.VISIBLE
        }
        // Revalidates with the pair for the new mode, so the login button reflects the inputs that
        // are now visible.
        if (isLoginByPhone) {
            loginViewModel.loginDataChanged(
                binding.etUsername.text.toString(),
                binding.etCaptcha.text.toString()
            )
        } else {
            loginViewModel.loginDataChanged(
                binding.etUsername.text.toString(),
                binding.etPassword.text.toString()
            )
        }
    }

    override fun initRootView(): View {
        // Inflates the view binding and stores it in binding, which every other method reads.
        binding = LoginActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupView must run before setupViewModel is not required by the calls themselves, but
        // both need binding to be set already.
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        // The timer is cancelled and dropped, so no tick or onFinish can touch binding after the
        // activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
