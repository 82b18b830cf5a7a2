/*
 * Shows the email-and-password sign-in screen: it reads optional country, mobile, email and
 * password extras, fills the form, and hands every edit to LoginWithEmailViewModel, which reports
 * button state, errors and the signed-in user through LiveData. The email and password fields
 * mirror the inputs and are what the login call sends. The country and mobile values are only
 * passed through to the phone login and password retrieval screens and the agreement web pages. A
 * successful login records statistics, opens the main screen and closes this one; an account
 * pending deletion shows a dialog instead.
 */
package com.cyvidex.login.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.R
import com.cyvidex.core.extension.goToLoginAndSignUp
import com.cyvidex.core.extension.goToMain
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.CommonUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.databinding.LoginActivityLoginWithEmailBinding
import com.cyvidex.login.extension.showWarnDialog
import com.cyvidex.login.ui.LoginViewModel
import com.cyvidex.login.ui.password.RetrievePasswordWithEmailActivity
import com.cyvidex.login.ui.signup.SignUpActivity
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/login/loginWithEmail")
class LoginWithEmailActivity : BaseActivity() {

    /**
     * Receives the user id and properties once login succeeds.
     */
    private val statisticSdk by inject<StatisticSdk>()

    /**
     * Assigned only in initRootView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginActivityLoginWithEmailBinding

    private val loginWithEmailViewModel by viewModel<LoginWithEmailViewModel>()

    /**
     * Injected base address passed to the terms and privacy web pages.
     */
    private val baseUrl: String by inject()


    /**
     * Not edited on this screen; passed on to other screens and, by its countryName, to the web
     * pages.
     */
    private var country: Country? = null
    private var mobile: String? = null

    /**
     * Kept in sync with the inputs by the text listeners; null until an extra or an edit sets it.
     */
    private var email: String? = null
    private var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends on initRootView having already assigned binding.
        setContentView(binding.root)
        // Extras are read before setupView, which uses email and password to prefill the inputs.
        setupExtras()
        setupView()
        setupViewModel()
    }

    override fun initRootView(): View {
        binding = LoginActivityLoginWithEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * An absent extra leaves its field at null, so a start without extras gives an empty form.
     */
    private fun setupExtras() {
        intent.getParcelableExtra<Country>(EXTRAS_COUNTRY)?.let {
            country = it
        }
        intent.getStringExtra(EXTRAS_MOBILE)?.let {
            mobile = it
        }
        intent.getStringExtra(EXTRAS_EMAIL)?.let {
            email = it
        }
        intent.getStringExtra(EXTRAS_PASSWORD)?.let {
            password = it
        }
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.tvBigTitle.text = "S07M01_01_006".toLocalString()

        binding.tvEmail.text = "S07M01_01_056".toLocalString()

        binding.silEmail.setInputHint("S07M01_01_057".toLocalString())

        // The prefill runs before the text listener is attached, so formDataChanged is called by
        // hand to let the view model evaluate the prefilled value.
        email?.let {
            if (it.isNotEmpty()) {
                binding.silEmail.setInputText(it)
                formDataChanged()
            }
        }
        binding.silEmail.setAfterTextChanged {
            email = it?.toString()
            formDataChanged()
        }


        binding.tvPassword.text = "S07M01_03_009".toLocalString()

        binding.silPassword.setInputHint("S07M01_01_004".toLocalString())

        password?.let {
            if (it.isNotEmpty()) {
                binding.silPassword.setInputText(it)
                formDataChanged()
            }
        }
        // Each edit stores the text, runs the format check, then sends both fields to the view
        // model.
        binding.silPassword.setAfterTextChanged {
            password = it?.toString()
            checkPasswordFormat()
            formDataChanged()
        }

        binding.tvSwitchPhone.text = "S07M01_01_025".toLocalString()
        // Closes this screen and opens phone login with the same country and mobile; email and
        // password are not carried over.
        binding.tvSwitchPhone.setOnClickListener {
            finish()
            LoginWithPhoneActivity.startActivity(this, country, mobile)
        }


        //隐私协议声明部分
        binding.vAgreement.ivAgreement.isVisible = false
        showAgreement()

        binding.btnLogin.text = "S07M01_01_006".toLocalString()
        binding.btnLogin.setOnClickListener {
            // Guards against repeated taps starting several login requests.
            if (CommonUtils.isNotFastClick()) {
                performLogin()
            }
        }


        binding.tvRegister.text = "S07M01_01_028".toLocalString()
        binding.tvRegister.setOnClickListener {
            goToLoginAndSignUp()
            SignUpActivity.startActivity(
                this
            )

        }

        binding.tvForgotPassword.text = "S07M01_01_009".toLocalString()
        binding.tvForgotPassword.setOnClickListener {
            RetrievePasswordWithEmailActivity.startActivity(this, country, mobile)
        }
    }

    private fun setupViewModel() {
        loginWithEmailViewModel.loadingState.observe(this, getLoadingObserver())

        loginWithEmailViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        // A null error value is ignored, so no empty toast is shown.
        loginWithEmailViewModel.errorData.observe(this) {
            if (it != null) {
                ToastUtils.show(this, it)
            }
        }

        loginWithEmailViewModel.emailFormatError.observe(this) {
            binding.silEmail.showErrorUi(it)
        }

        loginWithEmailViewModel.passwordFormatError.observe(this) {
        }

        loginWithEmailViewModel.enabledLoginButton.observe(this) {
            binding.btnLogin.isEnabled = it
        }

        loginWithEmailViewModel.loggedInUser.observe(this) {
            if (it != null) {
                performLoginSuccess(it)
            }
        }

        // Null means no pending deletion, so no dialog is shown.
        loginWithEmailViewModel.deleteUserUiState.observe(this) {
            if (it == null) return@observe
            showWarnDialog(
                title = "S07M01_01_015".toLocalString(),
                message = "S07M01_01_016".toLocalString(it.deletingUserResponse?.applyCancelTime ?: ""),
                cancel = "S07M01_01_017".toLocalString(),
                confirm = "S07M01_01_018".toLocalString()
            ) {
                // The callback reuses the user from the same state object, so the right account is
                // sent to cancelDeleteUser.
                loginWithEmailViewModel.cancelDeleteUser(it.loggedInUser)
            }
        }

    }

    private fun checkPasswordFormat() {

    }

    /**
     * Builds the agreement line as prefix, space, terms, " & ", privacy text. For example, prefix
     * "A", terms "B" and privacy "C" give "A B & C", with a terms span over 2..3 and a privacy
     * span over 6..7. Each span opens its web page.
     */
    private fun showAgreement() {
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.vAgreement.tvAgreementTips.movementMethod = LinkMovementMethod.getInstance()
        val prefix: String = "S07M01_01_011".toLocalString()
        val termAndCondition: String = "S07M01_03_014".toLocalString()
        val privacyPolicy: String = "S07M01_03_013".toLocalString()
        val agreement = prefix + " " + termAndCondition + " & " + privacyPolicy
        val agreementSSB = SpannableStringBuilder()
        agreementSSB.append(agreement)

        // indexOf returns the first match, so the span covers the first place the terms text
        // appears in the whole line.
        val termStart = agreement.indexOf(termAndCondition)
        val termEnd = termStart + termAndCondition.length
        val termAndConditionSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToTermAndCondition()
            }

            // Replaces the default link style with the text_third color, no underline and no
            // shadow.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_third)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        if (termStart <= termEnd) {
            agreementSSB.setSpan(
                termAndConditionSpan,
                termStart,
                termEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val privacyStart = agreement.indexOf(privacyPolicy)
        val privacyEnd = privacyStart + privacyPolicy.length
        val privacyNoticeSpan = object : ClickableSpan() {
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
        if (privacyStart <= privacyEnd) {
            agreementSSB.setSpan(privacyNoticeSpan, privacyStart, privacyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.vAgreement.tvAgreementTips.text = agreementSSB
    }

    private fun goToPrivacyPolicy() {
        //隐私协议
        val countryCode = country?.countryName ?: ""
        WebViewActivity.goPrivacyPolicy(this, baseUrl, countryCode)
    }


    private fun goToTermAndCondition() {
        val countryCode = country?.countryName ?: ""
        WebViewActivity.goTermAndCondition(this, baseUrl, countryCode)
    }

    /**
     * Sends a request only when both fields are non-null and non-empty; otherwise the tap does
     * nothing.
     */
    private fun performLogin() {
        email?.let { e ->
            if (e.isNotEmpty()) {
                password?.let { p ->
                    if (p.isNotEmpty()) {
                        loginWithEmailViewModel.loginByEmail(e, p)
                    }
                }
            }
        }
    }

    private fun performLoginSuccess(loggedInUser: LoggedInUser) {
        // userName is set only when present, and the sign-up method is always recorded as "email".
        statisticSdk.setUserId(loggedInUser.userCode)
        loggedInUser.userName?.let { statisticSdk.setUserProperty("userName", it) }
        statisticSdk.setUserProperty("sign_up_method", "email")

        // Opens the main screen first, then closes this one, so it leaves the back stack.
        goToMain()
        finish()
    }

    /**
     * Results of the view model's checks come back through the LiveData observed in
     * setupViewModel.
     */
    fun formDataChanged() {
        loginWithEmailViewModel.formDataChanged(email, password)
    }

    companion object {
        private const val EXTRAS_COUNTRY = "country"
        private const val EXTRAS_MOBILE = "mobile"
        private const val EXTRAS_EMAIL = "email"
        private const val EXTRAS_PASSWORD = "password"

        /**
         * Null arguments are still written as extras; they read back as null, so setupExtras
         * leaves those fields unset.
         */
        fun startActivity(context: Context,
                          country: Country?,
                          mobile: String? = null,
                          email: String? = null,
                          password: String? = null
        ) {
            val intent = Intent(context, LoginWithEmailActivity::class.java)
            // Read back in setupExtras with getParcelableExtra.
            intent.putExtra(EXTRAS_COUNTRY, country)
            intent.putExtra(EXTRAS_MOBILE, mobile)
            intent.putExtra(EXTRAS_EMAIL, email)
            intent.putExtra(EXTRAS_PASSWORD, password)
            context.startActivity(intent)
        }
    }
}
