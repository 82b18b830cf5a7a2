/*
 * Runs a login screen that signs in with a phone number and a password. The country, mobile and
 * password come in as intent extras through startActivity, are read into fields, and are used to
 * prefill the inputs. Each input writes its text back into those fields, and every password change
 * is also forwarded to the view model, whose enableLoginButton output switches the login button on
 * or off. A tap on login calls performLogin, which calls loginByUsername. Observers then handle
 * the result: a success records the user in StatisticSdk and opens the main screen, and a deletion
 * state opens a dialog that can call cancelDeleteUser.
 */
package com.cyvidex.login.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.cyvidex.core.R
import com.cyvidex.core.extension.goToLoginAndSignUp
import com.cyvidex.core.extension.goToMain
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.CommonUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivityLoginWithPhoneByPasswordBinding
import com.cyvidex.login.extension.showWarnDialog
import com.cyvidex.login.ui.password.RetrievePasswordWithPhoneActivity
import com.cyvidex.login.ui.signup.SignUpActivity
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginWithPhoneByPasswordActivity : BaseActivity() {

    private lateinit var binding: LoginActivityLoginWithPhoneByPasswordBinding

    private val statisticSdk: StatisticSdk by inject()
    private val loginWithPhoneByPasswordViewModel by viewModel<LoginWithPhoneByPasswordViewModel>()

    /**
     * Injected base URL, passed to WebViewActivity with the country name to open the terms and
     * privacy pages.
     */
    private val baseUrl: String by inject()

    // 入参
    private var country: Country? = null
    /**
     * mobile and password mirror the current input text through the afterTextChanged listeners, so
     * performLogin reads these fields instead of the views.
     */
    private var mobile: String? = null
    private var password: String? = null

    /**
     * binding is lateinit and is first assigned here; setContentView in onCreate reads
     * binding.root, so binding must already be set by then.
     */
    override fun initRootView(): View {
        binding = LoginActivityLoginWithPhoneByPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // setupExtras must run before setupView, because setupView prefills the inputs and the
        // phone prefix from the fields it fills.
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * Only the password reaches the view model here, so the login button state is derived from the
     * password alone.
     */
    private fun formDataChanged() {
        loginWithPhoneByPasswordViewModel.formDataChanged(password)
    }

    private fun goToPrivacyPolicy() {
        WebViewActivity.goPrivacyPolicy(this, baseUrl, country?.countryName?:"")
    }

    private fun goToTermAndCondition() {
        WebViewActivity.goTermAndCondition(this, baseUrl, country?.countryName?:"")
    }

    private fun performLogin() {
        // The first branch catches an empty password and shows a toast. By the second branch,
        // password is known to be non-empty, so it only catches an empty mobile and returns
        // without a message. For example, mobile "" with password "abc" does nothing.
        when {
            password.isNullOrEmpty() -> {
                ToastUtils.show(this, toLocalString("S07M01_02_008"))
                return
            }

            mobile.isNullOrEmpty() || password.isNullOrEmpty() -> {
                return
            }

            else -> {
                // orEmpty only satisfies the types, since both values were checked above. A null
                // country is sent as "".
                loginWithPhoneByPasswordViewModel.loginByUsername(mobile.orEmpty(), password.orEmpty(), country = country?.countryName?:"")
            }
        }
    }

    /**
     * The user code becomes the statistics user ID, and userName is set only when it is non-null.
     * finish after goToMain takes this screen off the back stack.
     */
    private fun performLoginSuccess(loggedInUser: LoggedInUser) {
        statisticSdk.setUserId(loggedInUser.userCode)
        val userName = loggedInUser.userName
        if (userName != null) {
            statisticSdk.setUserProperty("userName", userName)
        }
        statisticSdk.setUserProperty("sign_up_method", "account")
        goToMain()
        finish()
    }

    private fun setupExtras() {
        // Missing extras leave these fields null, which the views show as empty text and an empty
        // prefix.
        country = intent?.getParcelableExtra(EXTRAS_COUNTRY)
        mobile = intent?.getStringExtra(EXTRAS_MOBILE)
        password = intent?.getStringExtra(EXTRAS_PASSWORD)
    }

    private fun setupView() {
        // toolbar
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        // login with phone
        binding.tvBigTitle.text = toLocalString("S07M01_01_006")

        // input phone
        binding.tvPhone.text = toLocalString("S07M01_01_001")
        binding.silPhone.inputType = InputType.TYPE_CLASS_PHONE
        // The prefix is the country calling code, or empty when no country was passed in.
        binding.silPhone.prefix = country?.countryCallingCode.orEmpty()
        binding.silPhone.setAfterTextChanged {
            mobile = it?.toString()
        }
        binding.silPhone.setInputText(mobile.orEmpty())

        // input password
        binding.tvPassword.text = toLocalString("S07M01_03_009")
        binding.silPassword.inputHint = toLocalString("S07M01_01_004")
        // Besides storing the text, this listener notifies the view model on every edit, so
        // enableLoginButton tracks the password as it is typed.
        binding.silPassword.setAfterTextChanged {
            password = it?.toString()
            formDataChanged()
        }
        binding.silPassword.setInputText(password.orEmpty())

        // switch by verify code
        binding.tvSwitchSms.text = toLocalString("S07M01_01_026")

        // Switching to SMS login only closes this screen and returns to the previous one.
        binding.tvSwitchSms.setOnClickListener {
            finish()
        }

        // form
        binding.vAgreement.ivAgreement.visibility = View.GONE
        showAgreement()
        binding.btnLogin.text = toLocalString("S07M01_01_006")
        binding.btnLogin.setOnClickListener {
            // isNotFastClick filters out rapid repeated taps, so one burst of taps sends at most
            // one login request.
            if (CommonUtils.isNotFastClick()) {
                performLogin()
            }
        }

        binding.tvRegister.text = toLocalString("S07M01_01_028")
        binding.tvRegister.setOnClickListener {
            // goToLoginAndSignUp runs first, and then SignUpActivity is started on top of it.
            goToLoginAndSignUp()
            SignUpActivity.startActivity(this)
        }

        binding.tvForgotPassword.text = toLocalString("S07M01_01_009")
        binding.tvForgotPassword.setOnClickListener {
            // The forgot-password screen receives the country and the mobile exactly as currently
            // typed, which may be null.
            RetrievePasswordWithPhoneActivity.startActivity(this, country, mobile)
        }
    }

    private fun setupViewModel() {
        loginWithPhoneByPasswordViewModel.loadingState.observe(this, loadingObserver)
        loginWithPhoneByPasswordViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        loginWithPhoneByPasswordViewModel.errorData.observe(this) {
            // Null error values are ignored; any other value is shown as a toast.
            it?.apply {
                ToastUtils.show(this@LoginWithPhoneByPasswordActivity, this)
            }
        }
        loginWithPhoneByPasswordViewModel.enableLoginButton.observe(this) {
            binding.btnLogin.isEnabled = it
        }
        loginWithPhoneByPasswordViewModel.loggedInUser.observe(this) {
            it?.apply {
                performLoginSuccess(this)
            }
        }

        // The dialog message fills in applyCancelTime, or "" when there is no response. Confirming
        // calls cancelDeleteUser with the user held in the same state object.
        loginWithPhoneByPasswordViewModel.deleteUserUiState.observe(this) {
            it?.let { deleteUserUiState ->
                val deletingUserResponse = deleteUserUiState.deletingUserResponse

                showWarnDialog(
                    title = toLocalString("S07M01_01_015"),
                    message = toLocalString("S07M01_01_016", deletingUserResponse?.applyCancelTime.orEmpty()),
                    cancel = toLocalString("S07M01_01_017"),
                    confirm = toLocalString("S07M01_01_018"),
                    onConfirm = {
                        loginWithPhoneByPasswordViewModel.cancelDeleteUser(deleteUserUiState.loggedInUser)
                    })
            }
        }
    }

    /**
     * Builds the agreement line "prefix terms & privacy". For example, with "Agree", "Terms" and
     * "Privacy", the text is "Agree Terms & Privacy". Terms is then spanned over indices 6 to 11,
     * and Privacy over 14 to 21.
     */
    private fun showAgreement() {
        // LinkMovementMethod lets the TextView pass taps on to the ClickableSpans set below.
        binding.vAgreement.tvAgreementTips.movementMethod = LinkMovementMethod.getInstance()

        val prefix = toLocalString("S07M01_01_011")
        val termsAndCondition = toLocalString("S07M01_03_014")
        val privacyPolicy = toLocalString("S07M01_03_013")
        val confirmTips = "${prefix} $termsAndCondition & $privacyPolicy"

        val spannableString = SpannableStringBuilder()
        spannableString.append(confirmTips)

        // add spannable by termsAndCondition
        val clickableSpanTermsAndCondition = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToTermAndCondition()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Both links use the text_third color with no underline or shadow, so they do not
                // take the default link styling.
                ds.color = resources.getColor(R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // indexOf returns the first match in confirmTips, so the span covers the first place where
        // the terms text appears.
        val startIndexTermsAndCondition = confirmTips.indexOf(termsAndCondition)
        val endIndexTermsAndCondition = startIndexTermsAndCondition + termsAndCondition.length
        if (startIndexTermsAndCondition <= endIndexTermsAndCondition) {
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of this span would join it. The
            // privacy span below uses EXCLUSIVE_EXCLUSIVE instead.
            spannableString.setSpan(
                clickableSpanTermsAndCondition,
                startIndexTermsAndCondition,
                endIndexTermsAndCondition,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // add spannable by privacyPolicy
        val clickableSpanPrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val startIndexPrivacyPolicy = confirmTips.indexOf(privacyPolicy)
        val endIndexPrivacyPolicy = startIndexPrivacyPolicy + privacyPolicy.length
        if (startIndexPrivacyPolicy <= endIndexPrivacyPolicy) {
            spannableString.setSpan(
                clickableSpanPrivacyPolicy,
                startIndexPrivacyPolicy,
                endIndexPrivacyPolicy,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.vAgreement.tvAgreementTips.text = spannableString
    }

    companion object {
        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"
        private const val EXTRAS_PASSWORD = "password"

        /**
         * Puts the three values under the keys that setupExtras reads back, with country going in
         * as a Parcelable. Any of the three may be null.
         */
        fun startActivity(
            context: Context,
            country: Country?,
            mobile: String?,
            password: String?
        ) {
            val intent = Intent(context, LoginWithPhoneByPasswordActivity::class.java).apply {
                putExtra(EXTRAS_COUNTRY, country)
                putExtra(EXTRAS_MOBILE, mobile)
                putExtra(EXTRAS_PASSWORD, password)
            }
            context.startActivity(intent)
        }
    }
}
