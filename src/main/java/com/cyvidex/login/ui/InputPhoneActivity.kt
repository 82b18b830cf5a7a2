/*
 * Collects a phone number for a flow picked by the headline extra, checks its length against the
 * current country, and asks InputPhoneViewModel to send a captcha. Country state (name, calling
 * code, phone length) starts from the defaults, may be replaced by the launch intent in
 * setupExtras and later by the bottom sheet, and is read by the text watcher, the send click and
 * the captcha observer. onCreate runs setupExtras before setupView, because setupView compares the
 * headline that setupExtras reads. When the view model publishes a captcha, the activity opens
 * InputCaptchaActivity with the same number and country.
 */
package com.cyvidex.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.WindowInsetsCompat
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.R
import com.cyvidex.login.databinding.LoginActivityInputPhoneBinding
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用户输入手机号 Activity， 包括：注册、忘记密码
 */
class InputPhoneActivity : BaseActivity() {
    /**
     * Assigned only in initRootView, so that must have run before onCreate touches it.
     */
    private lateinit var binding: LoginActivityInputPhoneBinding
    private val inputPhoneViewModel: InputPhoneViewModel by viewModel()
    private val statisticSdk: StatisticSdk by inject()

    /**
     * Also acts as the mode switch: only a value equal to the login_forgot_password string enables
     * the country picker.
     */
    private var headline: String? = null
    private var country: Country? = null
    /**
     * When null, the send click issues no request but still logs its event.
     */
    private var captchaType: CaptchaType? = null
    // 默认选阿联酋
    private var countryCallingCode = "+971"
    /**
     * These defaults hold unless the intent's country or a bottom sheet pick replaces them field
     * by field.
     */
    private var countryName = "UAE"
    private var phoneLength: Int = 9

    /**
     * Status bar, keyboard and navigation bar inset types, joined with a bitwise or for the base
     * class.
     */
    override val currentInsetTypeMask: Int
        get() = WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()

    override fun initRootView(): View {
        binding = LoginActivityInputPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupExtras()
        setupView()
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Set on every resume rather than once, so localized texts are reapplied each time the
            // screen returns to the foreground.
            etPhone.hint = toLocalString("S07M01_01_001")
            tvError.text = toLocalString("S07M03_01_037")
            btnSendCaptcha.text = toLocalString("S07M01_02_003")
        }
    }

    private fun setupExtras() {
        headline = intent.getStringExtra(ARG_HEADLINE)
        binding.tvHeadline.text = headline

        country = intent.getParcelableExtra(ARG_COUNTRY)
        // Each field is overwritten only when the country carries a non-null value, so a partial
        // country keeps the rest of the defaults.
        country?.countryName?.let { countryName = it }
        country?.countryCallingCode?.let { countryCallingCode = it }
        binding.tvPhoneCode.text = countryCallingCode
        country?.let { phoneLength = it.phoneLength }
        captchaType =
            intent.getSerializableExtra(ARG_CAPTCHA_TYPE) as com.cyvidex.oasis.api.message.model.CaptchaType?
    }

    private fun setupView() {
        binding.apply {
            vToolbar.ivBack.setOnClickListener { finish() }


            // Only the forgot-password flow lets the user change the country; the other flows
            // clear any end drawable.
            if (headline == getString(R.string.login_forgot_password)) {
                tvPhoneCode.setOnClickListener { showCountryBottomSheet() }
                val icArrowDown =
                    ContextCompat.getDrawable(
                        this@InputPhoneActivity,
                        com.cyvidex.core.R.drawable.ic_round_arrow_down
                    )
                // setCompoundDrawables draws with the drawable's own bounds, so without this call
                // the arrow would have zero size.
                icArrowDown?.setBounds(
                    0,
                    0,
                    icArrowDown.minimumWidth,
                    icArrowDown.minimumHeight
                )
                tvPhoneCode.setCompoundDrawables(null, null, icArrowDown, null)
            } else {
                tvPhoneCode.setCompoundDrawables(null, null, null, null)
            }

            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // With phoneLength 9, eight digits show the error and disable sending; under
                    // "MAS" any length from 1 to 9 is accepted. Empty text only hides the clear
                    // icon and leaves the error and button as they were.
                    if (s?.isNotEmpty() == true) {
                        ivClearPhone.isVisible = true
                        val phoneEffective =
                            if (countryName == "MAS") {
                                // 马来西亚手机号只要求不超过最大位数
                                s.toString().length in (1..phoneLength)
                            } else {
                                s.toString().length == phoneLength
                            }
                        if (!phoneEffective) {
                            tvError.visibility = View.VISIBLE
                            btnSendCaptcha.isEnabled = false
                        } else {
                            // INVISIBLE rather than GONE keeps the error's space, so the layout
                            // does not shift.
                            tvError.visibility = View.INVISIBLE
                            btnSendCaptcha.isEnabled = true
                        }
                    } else {
                        ivClearPhone.isVisible = false
                    }
                }
            })
            ivClearPhone.setOnClickListener {
                // Clearing fires afterTextChanged with empty text, which hides the clear icon but
                // leaves the button, hence the explicit disable below.
                binding.etPhone.setText("")
                btnSendCaptcha.isEnabled = false
            }
            binding.btnSendCaptcha.setOnClickListener {
                val phone = binding.etPhone.text.toString()
                captchaType?.let {
                    inputPhoneViewModel.sendCaptcha(it, phone, countryName)
                }
                statisticSdk.logEvent("e_register_phone_send")
            }
        }
    }

    private fun setupViewModel() {
        inputPhoneViewModel.loadingState.observe(this, getLoadingObserver())
        inputPhoneViewModel.networkLost.observe(this) { showNetworkLostTips() }
        inputPhoneViewModel.errorData.observe(this) {
            it ?: return@observe
            ToastUtils.show(this, it)
        }
        inputPhoneViewModel.captcha.observe(this) {
            it ?: return@observe
            // Reads the field at the moment the captcha arrives, not the number that was sent.
            val phone = binding.etPhone.text.toString()
            InputCaptchaActivity.startActivity(
                this,
                countryCallingCode,
                phone,
                it,
                countryName,
                captchaType
            )
        }
    }

    private fun showCountryBottomSheet() {
        val headline = getString(R.string.login_please_select_the_correct_country_code)
        val bottomSheet = CountryBottomSheet.newInstance(true, headline)
        bottomSheet.show(supportFragmentManager, "CountryBottomSheet")
        // Applies the pick to the label and to the state; the new length is only checked on the
        // next edit of the number.
        bottomSheet.onItemClick = {
            binding.tvPhoneCode.text = it.countryCallingCode
            it.countryName?.let { countryName = it }
            it.countryCallingCode?.let { countryCallingCode = it }
            phoneLength = it.phoneLength
        }
    }

    companion object {
        private const val ARG_HEADLINE = "headline"
        private const val ARG_COUNTRY = "country"
        private const val ARG_CAPTCHA_TYPE = "captcha_type"
        /**
         * A null country launches the screen with the default country values.
         */
        fun startActivity(
            context: Context,
            headline: String,
            country: Country?,
            captchaType: CaptchaType,
        ) {
            val intent = Intent(context, InputPhoneActivity::class.java)
            intent.putExtra(ARG_HEADLINE, headline)
            intent.putExtra(ARG_COUNTRY, country)
            intent.putExtra(ARG_CAPTCHA_TYPE, captchaType)
            context.startActivity(intent)
        }
    }
}
