/*
 * Collects a new password after a captcha step, checks it as it is typed, RSA-encrypts it and
 * submits it either as a registration or as a password update, depending on the captcha type
 * passed in. The companion's startActivity packs the caller's values into extras, and setupExtras
 * reads them back into fields. setupView then wires the listeners, and setupViewModel observes the
 * results. The save button calls InputPasswordViewModel, whose LiveData outcomes drive navigation:
 * a successful update returns to LoginActivity, and a successful registration opens
 * RegisterSuccessActivity. The agreement tick and the password visibility are plain fields shared
 * by the click handlers.
 */
package com.cyvidex.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.cyvidex.core.R
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivityInputPasswordBinding
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputPasswordActivity : BaseActivity() {

    companion object {
        private const val ARG_CAPTCHA = "captcha"
        private const val ARG_TOKEN = "token"
        private const val ARG_MOBILE = "mobile"
        private const val ARG_CAPTCHA_TYPE = "captcha_type"
        private const val ARG_COUNTRY_NAME = "country_name"

        /**
         * Nullable captcha, country and captchaType are stored as null extras. setupExtras turns
         * the null strings into "" and leaves captchaType null.
         */
        fun startActivity(
            context: Context,
            captcha: String?,
            msgToken: String,
            mobile: String,
            countryName: String?,
            captchaType: CaptchaType?
        ) {
            val intent = Intent(context, InputPasswordActivity::class.java)
                .apply {
                    putExtra(ARG_CAPTCHA, captcha)
                    putExtra(ARG_TOKEN, msgToken)
                    putExtra(ARG_MOBILE, mobile)
                    putExtra(ARG_COUNTRY_NAME, countryName)
                    // CaptchaType goes in as a Serializable extra, and setupExtras casts it back
                    // with getSerializableExtra.
                    putExtra(ARG_CAPTCHA_TYPE, captchaType)
                }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: LoginActivityInputPasswordBinding
    private val inputPasswordViewModel: InputPasswordViewModel by viewModel()
    private val baseUrl: String by inject()
    private var captcha = ""
    private var msgToken = ""
    private var mobile = ""
    private var country = ""
    /**
     * Selects the view-model call the save button makes. For null, or any value other than
     * REGISTER or UPDATE_PASSWORD, a click sends no request and only logs the statistic event.
     */
    private var captchaType: CaptchaType? = null
    /**
     * Starts false, so every save is refused with a toast until the user ticks the agreement box.
     */
    private var isChecked = false
    private var isShowPassword = false
    private val statisticSdk: StatisticSdk by inject()

    override fun initRootView(): View {
        binding = LoginActivityInputPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and assigned in initRootView, so it must already be set here or this
        // access throws.
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * 跳转到登录页面
     */
    private fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so this screen and the
        // earlier steps are removed and pressing back from login cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun initStrings() {
        binding.apply {
            tvHeadline.text = "S07M01_02_009".toLocalString()
            etPassword.hint = "S07M01_02_009".toLocalString()
            tvError.text = "S07M01_02_008".toLocalString()
            btnSave.text = "S07M01_02_010".toLocalString()
        }
    }

    private fun setupExtras() {
        captcha = intent.getStringExtra(ARG_CAPTCHA).orEmpty()
        msgToken = intent.getStringExtra(ARG_TOKEN).orEmpty()
        mobile = intent.getStringExtra(ARG_MOBILE).orEmpty()
        country = intent.getStringExtra(ARG_COUNTRY_NAME).orEmpty()
        captchaType = intent.getSerializableExtra(ARG_CAPTCHA_TYPE) as CaptchaType?
    }

    private fun setupView() {
        initStrings()
        binding.vToolbar.ivBack.setOnClickListener { finish() }

        // 输入框校验监听器
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text only hides the clear icon. tvError and btnSave keep whatever state the
            // last non-empty check gave them, which is why the clear button disables save itself.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.ivClearPassword.isVisible = false
                } else {
                    binding.ivClearPassword.isVisible = true
                    // RegexUtils.checkPassword decides validity. A failure shows the error text
                    // and disables save, so save stays enabled only while the current non-empty
                    // text passes.
                    if (RegexUtils.checkPassword(password = s.toString())) {
                        binding.tvError.isVisible = false
                        binding.btnSave.isEnabled = true
                    } else {
                        binding.tvError.isVisible = true
                        binding.btnSave.isEnabled = false
                    }
                }
            }
        })
        // 获取焦点时显示明文切换按钮
        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.ivEye.isVisible = true
            } else {
                binding.ivEye.isVisible = false
            }
        }
        // 清空输入框
        binding.ivClearPassword.setOnClickListener {
            // Clearing triggers afterTextChanged with empty text, which hides the clear icon but
            // leaves the button alone, hence the explicit disable on the next line.
            binding.etPassword.setText("")
            binding.btnSave.isEnabled = false
        }
        // 输入框明文
        binding.ivEye.setOnClickListener {
            // isShowPassword records the current mode. Each tap flips between the masked and
            // visible variations and swaps the eye icon to match.
            if (isShowPassword) {
                isShowPassword = false
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivEye.setImageResource(R.drawable.ic_eye_on)
            } else {
                isShowPassword = true
                // This sets TYPE_CLASS_TEXT together with the visible variation, as the switch
                // back above does for the masked one.
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivEye.setImageResource(R.drawable.ic_eye_off)
            }
        }
        // 协议框
        binding.vAgreement.ivContractCheck.setOnClickListener {
            // Each tap toggles the flag and redraws the box; the save handler reads this flag at
            // click time.
            isChecked = !isChecked
            if (isChecked) binding.vAgreement.ivContractCheck.setImageResource(R.drawable.ic_check)
            else binding.vAgreement.ivContractCheck.setImageResource(R.drawable.ic_uncheck)
        }
        // 协议
        binding.vAgreement.tvTermAndConditions.setOnClickListener {
            // Passes the Koin-injected baseUrl and the country read from the intent extras.
            WebViewActivity.goTermAndCondition(this@InputPasswordActivity, baseUrl, country)
        }
        binding.vAgreement.tvPrivacyPolicy.setOnClickListener {
            WebViewActivity.goPrivacyPolicy(this@InputPasswordActivity, baseUrl, country)
        }

        // 按钮
        binding.btnSave.setOnClickListener {
            if (!isChecked) {
                ToastUtils.show(
                    this,
                    "S07M01_03_024".toLocalString()
                )
                return@setOnClickListener
            }
            val password = binding.etPassword.text.toString()
            // A null result from encryption is sent as "" in both calls below.
            val emcryptPwd = RSACrypt.encryptByPublicKey(password)

            // The same captcha, token, mobile and country from the intent go to either call; only
            // the view-model method differs.
            if (captchaType == CaptchaType.REGISTER) {
                inputPasswordViewModel.registerWithIndividual(
                    capture = captcha,
                    msgToken = msgToken,
                    mobile = mobile,
                    password = emcryptPwd ?: "",
                    country = country
                )
            } else if (captchaType == CaptchaType.UPDATE_PASSWORD) {
                inputPasswordViewModel.setPassword(
                    capture = captcha,
                    msgToken = msgToken,
                    mobile = mobile,
                    password = emcryptPwd ?: "",
                    country = country
                )
            }
            // Logged on every click that passes the agreement check, including clicks where
            // captchaType matched neither branch and nothing was sent.
            statisticSdk.logEvent("e_register_password_save")
        }
    }

    private fun setupViewModel() {
        inputPasswordViewModel.loadingState.observe(this, getLoadingObserver())
        inputPasswordViewModel.networkLost.observe(this) { showNetworkLostTips() }
        // Null values are skipped, so only a non-null message produces a toast.
        inputPasswordViewModel.errorData.observe(this) { errorData: String? ->
            if (null == errorData) return@observe
            ToastUtils.show(this, errorData)
        }
        // Only true navigates; false emissions are ignored and the user stays on this screen.
        inputPasswordViewModel.setPasswordStatus.observe(this) {
            if (it) {
                goToLogin()
            }
        }
        inputPasswordViewModel.registerWithIndividualStatus.observe(this) {
            if (it) {
                // This activity is not finished here, so back from the success screen returns to
                // this one.
                startActivity(Intent(this, RegisterSuccessActivity::class.java))
            }
        }
    }
}
