/*
 * Drives a phone-number login screen in two modes, chosen by the selected country's registration
 * verification method. In SMS mode the password field is hidden and Next opens the SMS login
 * screen. In non-SMS mode Next logs in with the mobile number and password through
 * `LoginWithPhoneViewModel`. Every edit to the country, mobile or password fields is pushed to
 * that view model through `formDataChanged`; the view model answers through LiveData that
 * `setupViewModel` observes: format errors, Next enablement, login result and pending account
 * deletion. `onCreate` must run `setupExtras` before `setupView`, because the view reads the
 * country, mobile and password that the extras set.
 */
package com.cyvidex.login.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.extension.goToMain
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.CommonUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivityLoginWithPhoneBinding
import com.cyvidex.login.extension.showWarnDialog
import com.cyvidex.login.ui.CountryBottomSheet
import com.cyvidex.login.ui.CountryViewModel
import com.cyvidex.login.ui.LoginViewModel
import com.cyvidex.login.ui.password.RetrievePasswordWithEmailActivity
import com.cyvidex.login.ui.password.RetrievePasswordWithPhoneActivity
import com.cyvidex.login.ui.signup.SignUpActivity
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/login/loginWithPhone")
class LoginWithPhoneActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"
        private const val EXTRAS_PASSWORD = "password"

        /**
         * A null argument is still put as an extra. `setupExtras` then reads null for it, so a
         * null country falls back to the built-in default.
         */
        fun startActivity(
            context: Context,
            country: Country? = null,
            mobile: String? = null,
            password: String? = null
        ) {
            val intent = Intent(context, LoginWithPhoneActivity::class.java)
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            intent.putExtra(EXTRAS_PASSWORD, password)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: LoginActivityLoginWithPhoneBinding

    /**
     * Holds the current form state. Field listeners and the country picker write these values, and
     * `formDataChanged` forwards them to the view model.
     */
    private var country: Country? = null
    private var mobile: String? = null
    private var password: String? = null

    private val statisticSdk: StatisticSdk by inject()

    internal val loginWithPhoneViewModel: LoginWithPhoneViewModel by viewModel()
    private val countryViewModel: CountryViewModel by viewModel()

    private val baseUrl: String by inject()

    /**
     * True means SMS mode: Next opens the SMS screen, and the password, agreement and
     * forgot-password views are hidden. Only `toggleUi` sets it, so `toggleAgreement` and
     * `toggleForgotPassword` must run after `toggleUi` to see the current mode.
     */
    private var isContinue = true

    /**
     * `onCreate` uses `binding` right after `super.onCreate`, so this method must have run by
     * then.
     */
    override fun initRootView(): View {
        binding = LoginActivityLoginWithPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * `toggleUi` must run before the last two calls, because they read the `isContinue` flag it
     * sets.
     */
    private fun changeCountry(country: Country) {
        this.country = country
        binding.silCountry.setInputText(country.countryCallingCode ?: "")
        formDataChanged()
        toggleUi()
        toggleAgreement()
        toggleForgotPassword()
    }

    private fun formDataChanged() {
        loginWithPhoneViewModel.formDataChanged(country, mobile, password)
    }

    private fun goToPrivacyPolicy() {
        // The country name is passed as the language tag for the web page, or an empty string when
        // no country is set.
        val langTag = country?.countryName ?: ""
        WebViewActivity.goPrivacyPolicy(this, baseUrl, langTag)
    }

    private fun goToTermAndCondition() {
        val langTag = country?.countryName ?: ""
        WebViewActivity.goTermAndCondition(this, baseUrl, langTag)
    }

    /**
     * Tags the analytics user with the returned code, and with the name when present. It then
     * opens the main screen and finishes, so Back does not return to login.
     */
    private fun performLoginSuccess(user: LoggedInUser) {
        statisticSdk.setUserId(user.userCode)
        user.userName?.let { statisticSdk.setUserProperty("userName", it) }
        statisticSdk.setUserProperty("sign_up_method", "account")
        goToMain()
        finish()
    }

    private fun setupExtras() {
        // With no country extra, the default is UAE: "+971", 9 digits, SMS verification. So the
        // screen starts in SMS mode.
        country = intent?.getParcelableExtra<Country>(EXTRAS_COUNTRY) ?: Country(
            countryName = "UAE",
            countryCallingCode = "+971",
            phoneLength = 9,
            registrationVerificationMethod = RegisterMethod.SMS.desc
        )
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
        password = intent?.getStringExtra(EXTRAS_PASSWORD)
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener { finish() }

        binding.tvBigTitle.text = "S07M01_01_006".toLocalString()

        binding.tvCountry.text = "S07M01_01_023".toLocalString()
        binding.silCountry.setInputHint("S07M01_01_023".toLocalString())
        // `setupExtras` always leaves a country, so this branch always runs. "+971" is shown only
        // when the country has no calling code.
        if (country != null) {
            binding.silCountry.setInputText(country?.countryCallingCode ?: "+971")
        }
        binding.silCountry.setOnInputClick {
            showCountryBottomSheet()
        }

        binding.tvPhone.text = "S07M01_01_001".toLocalString()
        binding.silPhone.setInputHint("S07M06_01_037".toLocalString())
        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        // The text listener is attached after the prefill, so this explicit `formDataChanged` is
        // what reports a prefilled number to the view model.
        if (!mobile.isNullOrEmpty()) {
            binding.silPhone.setInputText(mobile ?: "")
            formDataChanged()
        }
        binding.silPhone.setAfterTextChanged {
            mobile = it?.toString()
            formDataChanged()
        }

        binding.tvPassword.text = "S07M01_03_009".toLocalString()
        binding.silPassword.setInputHint("S07M01_01_004".toLocalString())
        if (!password.isNullOrEmpty()) {
            binding.silPassword.setInputText(password ?: "")
            formDataChanged()
        }
        binding.silPassword.setAfterTextChanged {
            password = it?.toString()
            formDataChanged()
        }
        // Sets `isContinue` from the country before `toggleAgreement` and `toggleForgotPassword`
        // below read it.
        toggleUi()

        //others
        binding.tvSwitchEmail.text = "S07M01_01_024".toLocalString()
        // Finishes this screen and hands the current country and mobile to the email login screen.
        binding.tvSwitchEmail.setOnClickListener {
            finish()
            LoginWithEmailActivity.startActivity(this, country, mobile)
        }
        binding.vAgreement.ivAgreement.isVisible = false
        showAgreement()
        toggleAgreement()
        toggleForgotPassword()
        // Clicks are debounced by `isNotFastClick`. The fields are copied to locals so the null
        // checks smart-cast them. SMS mode starts the SMS screen even with a null mobile. Password
        // mode needs both values non-null, or the click is ignored.
        binding.btnNext.setOnClickListener {
            if (CommonUtils.isNotFastClick()) {
                val realMobile = mobile
                val realPassword = password
                if (isContinue) {
                    LoginWithPhoneBySmsActivity.startActivity(this, country, realMobile)
                } else if (realMobile == null || realPassword == null) {
                    return@setOnClickListener
                } else {
                    val langTag = country?.countryName ?: ""
                    loginWithPhoneViewModel.loginByUsername(
                        realMobile,
                        realPassword,
                        country = langTag
                    )
                }
            }
        }
        binding.tvRegister.text = "S07M01_01_028".toLocalString()
        binding.tvRegister.setOnClickListener {
            finish()
            SignUpActivity.startActivity(this)
        }
        binding.tvForgotPassword.text = "S07M01_01_009".toLocalString()
        binding.tvForgotPassword.setOnClickListener {
            // Only the SMS method goes to phone recovery. Any other value, including a null
            // country, goes to email recovery.
            if (country?.registrationVerificationMethod == RegisterMethod.SMS.desc) {
                RetrievePasswordWithPhoneActivity.startActivity(this, country, mobile)
            } else {
                RetrievePasswordWithEmailActivity.startActivity(this, country, mobile)
            }
        }
        // The result arrives through the `countries` observer set up in `setupViewModel`, which
        // may replace the default country.
        countryViewModel.queryCountryList()
    }

    private fun setupViewModel() {
        // When no country was passed in the intent or picked, the first entry of a non-empty
        // country list replaces the default one. An empty list leaves the current country unchanged.
        countryViewModel.countries.observe(this) { list ->
            if (list.isNotEmpty() && intent?.getParcelableExtra<Country>(EXTRAS_COUNTRY) == null) {
                changeCountry(list[0])
            }
        }
        loginWithPhoneViewModel.loadingState.observe(this, getLoadingObserver())
        loginWithPhoneViewModel.networkLost.observe(this) { showNetworkLostTips() }
        loginWithPhoneViewModel.errorData.observe(this) {
            // A null error is skipped, so no empty toast is shown.
            if (it == null) return@observe
            ToastUtils.show(this, it)
        }
        // On error the message carries the expected length. For "MAS" it shows a range: a
        // `phoneLength` of 10 gives "1-10". For other countries it shows the number alone: UAE
        // gives "9".
        loginWithPhoneViewModel.mobileFormatError.observe(this) {
            binding.silPhone.showErrorUi(it)
            if (it) {
                val length = country?.phoneLength
                val valueStr = if (country?.countryName == "MAS") "1-$length" else length
                binding.silPhone.setError(
                    "S07M01_01_029".toLocalString(valueStr.toString())
                )
            } else {
                binding.silPhone.setError(null)
            }
        }
        loginWithPhoneViewModel.passwordFormatError.observe(this) {

        }
        loginWithPhoneViewModel.enabledNextButton.observe(this) {
            binding.btnNext.isEnabled = it
        }
        // Null values are ignored. A user object means login succeeded.
        loginWithPhoneViewModel.loggedInUser.observe(this) {
            if (it == null) return@observe
            performLoginSuccess(it)
        }
        loginWithPhoneViewModel.deleteUserUiState.observe(this) {
            if (it == null) return@observe
            // Shows the deletion warning with the cancel time, or an empty string when the
            // response has none. The dialog's action lambda asks the view model to cancel the
            // deletion for the user in this state.
            val applyCancelTime = it.deletingUserResponse?.applyCancelTime ?: ""
            showWarnDialog(
                "S07M01_01_015".toLocalString(),
                "S07M01_01_016".toLocalString(applyCancelTime),
                "S07M01_01_017".toLocalString(),
                "S07M01_01_018".toLocalString()
            ) {
                loginWithPhoneViewModel.cancelDeleteUser(it.loggedInUser)
            }
        }
    }

    /**
     * Builds "prefix terms & privacy" from localized strings and makes each title a clickable
     * link. `LinkMovementMethod` is what lets the `TextView` pass taps to the `ClickableSpan`s.
     */
    private fun showAgreement() {
        binding.vAgreement.tvAgreementTips.movementMethod = LinkMovementMethod.getInstance()
        val prefix = "S07M01_01_011".toLocalString()
        val termAndCondition = "S07M01_03_014".toLocalString()
        val privacyPolicy = "S07M01_03_013".toLocalString()
        val content = "$prefix $termAndCondition & $privacyPolicy"
        val span = SpannableStringBuilder()
        span.append(content)
        val termAndConditionClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToTermAndCondition()
            }

            // Draws the link in the `text_third` color, with no underline and no shadow, instead
            // of the default link style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // `indexOf` returns the first match. If the prefix contained the terms text, the span
        // would cover that earlier occurrence.
        val termStart = content.indexOf(termAndCondition)
        val termEnd = termStart + termAndCondition.length
        if (termStart <= termEnd) {
            span.setSpan(termAndConditionClickSpan, termStart, termEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val privacyPolicyClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(com.cyvidex.core.R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // Same lookup for the privacy title. If it equalled the terms title, the first match would
        // sit inside the terms span.
        val ppStart = content.indexOf(privacyPolicy)
        val ppEnd = ppStart + privacyPolicy.length
        if (ppStart <= ppEnd) {
            span.setSpan(privacyPolicyClickSpan, ppStart, ppEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.vAgreement.tvAgreementTips.text = span
    }

    /**
     * Shows the country picker. The chosen country is also written into the intent extra, so a
     * country list that arrives later no longer replaces the user's choice (the `countries`
     * observer checks that extra).
     */
    private fun showCountryBottomSheet() {
        val sheet = CountryBottomSheet.newInstance(
            dismissWithAnimation = true,
            title = "S07M01_03_005".toLocalString()
        )
        sheet.show(supportFragmentManager, "CountryBottomSheet")
        sheet.onItemClick = {
            intent.putExtra(EXTRAS_COUNTRY, it)
            changeCountry(it)
        }
    }

    /**
     * The agreement text is visible only in password mode.
     */
    private fun toggleAgreement() {
        if (isContinue) {
            binding.vAgreement.tvAgreementTips.isVisible = false
        } else {
            binding.vAgreement.tvAgreementTips.isVisible = true

        }
    }

    /**
     * In SMS mode, Register is centered, and the divider and Forgot Password are hidden. In
     * password mode, Register moves to the end and both are shown.
     */
    private fun toggleForgotPassword() {
        if (isContinue) {
            binding.tvRegister.gravity = Gravity.CENTER
            binding.vLine.isVisible = false
            binding.tvForgotPassword.isVisible = false
        } else {
            binding.tvRegister.gravity = Gravity.END
            binding.vLine.isVisible = true
            binding.tvForgotPassword.isVisible = true
        }
    }

    /**
     * Only the `NON_SMS` description turns on password mode. Any other value, including a null
     * country or method, gives SMS mode with the "continue" button label.
     */
    private fun toggleUi() {
        if (country?.registrationVerificationMethod == RegisterMethod.NON_SMS.desc) {
            binding.tvPassword.isVisible = true
            binding.silPassword.isVisible = true
            binding.btnNext.text = "S07M01_01_006".toLocalString()
            isContinue = false
        } else {
            binding.tvPassword.isVisible = false
            binding.silPassword.isVisible = false
            binding.btnNext.text = "S07M01_01_050".toLocalString()
            isContinue = true
        }
    }

    /**
     * The view is built from the extras, and the observers are registered last. LiveData still
     * delivers the latest values from the view model once the activity is active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupExtras()
        setupView()
        setupViewModel()
    }
}
