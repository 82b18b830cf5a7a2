/*
 * Runs the sign-up screen for a mobile number and password, using a Country passed in the starting
 * Intent. Each text field has two watchers. The first strips spaces as the user types. The second
 * shows or hides the field's clear and eye icons and writes a message into the shared tvError. The
 * password watchers also pass both passwords to RegisterViewModel, whose passwordValid LiveData
 * alone enables btnConfirm. On confirm, the agreement state and the phone number are checked, the
 * password is encrypted with RSACrypt, and registration goes through the view model. A true
 * registration status then opens RegisterSuccessActivity.
 */
package com.cyvidex.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.login.R
import com.cyvidex.login.databinding.LoginActivityRegisterBinding
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity() {

    /**
     * Assigned in initRootView; reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: LoginActivityRegisterBinding
    /**
     * Both eye toggles start false, matching fields that open masked.
     */
    private var isShowPassword = false
    private var isShowPasswordConfirm = false
    /**
     * Agreement state. The checkbox click flips it, and btnConfirm refuses to register while it is
     * false.
     */
    private var isChecked = false

    /**
     * Copied from country in setupExtras; it stays null when no country extra was given, and
     * RegexUtils.isValidPhone receives it as is.
     */
    private var phoneLength: Int? = null
    /**
     * May be null, so every use goes through safe calls: tvPhoneCode then gets null text and the
     * names fall back to an empty string.
     */
    private var country: Country? = null
    private val registerViewModel: RegisterViewModel by viewModel()
    /**
     * Supplied by Koin and handed to the terms and privacy web pages.
     */
    private val baseUrl: String by inject()

    override fun initRootView(): View {
        binding = LoginActivityRegisterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setContentView relies on initRootView having inflated binding already. setupExtras must run
     * before setupView so that country and phoneLength are set when the listeners and tvPhoneCode
     * read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * Hints and button texts are resolved again through toLocalString each time the activity
     * resumes, not once in onCreate.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            etPhone.hint = "S07M01_01_001".toLocalString()
            etPassword.hint = "S07M03_04_009".toLocalString()
            etPasswordConfirm.hint = "S07M03_04_010".toLocalString()
            tvError.text = "S07M01_02_008".toLocalString()
            btnConfirm.text = "S07M01_02_004".toLocalString()

        }
    }

    private fun setupExtras() {
        // getParcelableExtra returns null when the extra is missing, which leaves both country and
        // phoneLength null.
        country = intent.getParcelableExtra(ARG_COUNTRY)
        this.phoneLength = country?.phoneLength
    }

    private fun setupView() {
        binding.apply {
            vToolbar.ivBack.setOnClickListener {
                finish()
            }
            vToolbar.tvTitle.setText(R.string.login_sign_up)
            tvPhoneCode.text = country?.countryCallingCode
            // Removes spaces as they are typed. For example, "12 3" splits into ["12", "3"] and is
            // rejoined as "123". The setText call fires the watchers again, but that text has no
            // space, so the replacement stops there.
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val tmp = s.toString()
                    if (tmp.contains(" ")) {
                        val split: List<String> = s.toString().split(" ")
                        val sb = StringBuffer()
                        for (element in split) {
                            sb.append(element)
                        }
                        etPhone.setText(sb.toString())
                        // start is where the edit began. Typing a space after "12" gives start 2,
                        // so the caret lands at the end of the cleaned "12".
                        etPhone.setSelection(start)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // tvError is shared with both password watchers, so whichever field changed last
                // decides what it shows. The empty branch hides only the clear icon and leaves
                // tvError as it was.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        ivClearPhone.visibility = View.VISIBLE

                        if (RegexUtils.isValidPhone(
                                country?.countryName,
                                s.toString(),
                                phoneLength
                            )
                        ) {
                            tvError.visibility = View.INVISIBLE
                            tvError.text = ""
                        } else {
                            tvError.visibility = View.VISIBLE
                            tvError.text = "S07M03_01_037".toLocalString()
                        }

                    } else {
                        ivClearPhone.visibility = View.GONE
                    }

                }
            })
            // Clearing fires afterTextChanged with empty text, which hides the clear icon.
            ivClearPhone.setOnClickListener {
                etPhone.setText("")
            }

            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val tmp = s.toString()
                    if (tmp.contains(" ")) {
                        val split: List<String> = s.toString().split(" ")
                        val sb = StringBuffer()
                        for (element in split) {
                            sb.append(element)
                        }
                        etPassword.setText(sb.toString())
                        etPassword.setSelection(start)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The view model compares this text with the confirm field and reports through
                // passwordValid, which sets btnConfirm. The RegexUtils check below changes only
                // the error message.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        ivClearPassword.visibility = View.VISIBLE
                        ivEye.visibility = View.VISIBLE

                        val passwordConfirm = etPasswordConfirm.text.toString()
                        registerViewModel.checkPassword(s.toString(), passwordConfirm)

                        if(RegexUtils.checkPassword(password = s.toString())){
                            tvError.visibility = View.INVISIBLE
                            tvError.text = ""
                        }else{
                            tvError.visibility = View.VISIBLE
                            tvError.text = "S07M01_02_008".toLocalString()
                        }

                    } else {
                        ivClearPassword.visibility = View.GONE
                        ivEye.visibility = View.GONE
                    }
                }
            })
            // An empty password skips the checkPassword call in the watcher, so the button is
            // disabled here directly.
            ivClearPassword.setOnClickListener {
                etPassword.setText("")
                btnConfirm.isEnabled = false
            }

            ivEye.setOnClickListener {
                if (isShowPassword) {
                    isShowPassword = false
                    // Switching back to hidden needs TYPE_CLASS_TEXT as well, or the field loses
                    // its text class; the visible variant below sets it too.
                    etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // ic_eye_on is shown while the text is masked, and ic_eye_off while it is
                    // visible.
                    ivEye.setImageResource(com.cyvidex.core.R.drawable.ic_eye_on)
                } else {
                    isShowPassword = true
                    etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    ivEye.setImageResource(com.cyvidex.core.R.drawable.ic_eye_off)

                }
            }

            etPasswordConfirm.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val tmp = s.toString()
                    if (tmp.contains(" ")) {
                        val split: List<String> = s.toString().split(" ")
                        val sb = StringBuffer()
                        for (element in split) {
                            sb.append(element)
                        }
                        etPasswordConfirm.setText(sb.toString())
                        etPasswordConfirm.setSelection(start)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            etPasswordConfirm.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Same flow as the password watcher. The arguments keep the order (password,
                // confirm), while the local RegexUtils check looks at the confirm text alone.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        ivClearPasswordConfirm.visibility = View.VISIBLE
                        ivEyeConfirm.visibility = View.VISIBLE

                        val passwordOne = etPassword.text.toString()
                        registerViewModel.checkPassword(passwordOne, s.toString())

                        if(RegexUtils.checkPassword(password = s.toString())){
                            tvError.visibility = View.INVISIBLE
                            tvError.text = ""
                        }else{
                            tvError.visibility = View.VISIBLE
                            tvError.text = "S07M01_02_008".toLocalString()
                        }

                    } else {
                        ivClearPasswordConfirm.visibility = View.GONE
                        ivEyeConfirm.visibility = View.GONE
                    }
                }
            })
            // As with the password clear, the emptied field never reaches checkPassword, so the
            // button is disabled by hand.
            ivClearPasswordConfirm.setOnClickListener {
                etPasswordConfirm.setText("")
                btnConfirm.isEnabled = false
            }
            // Uses its own isShowPasswordConfirm flag, so each field's visibility is toggled on
            // its own.
            ivEyeConfirm.setOnClickListener {
                if (isShowPasswordConfirm) {
                    isShowPasswordConfirm = false
                    etPasswordConfirm.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    ivEyeConfirm.setImageResource(com.cyvidex.core.R.drawable.ic_eye_on)
                } else {
                    isShowPasswordConfirm = true
                    etPasswordConfirm.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    ivEyeConfirm.setImageResource(com.cyvidex.core.R.drawable.ic_eye_off)

                }
            }

            // Only the icon reflects the new state; btnConfirm reads isChecked when it is clicked.
            vAgreement.ivContractCheck.setOnClickListener {
                isChecked = !isChecked
                if (isChecked) {
                    vAgreement.ivContractCheck.setImageResource(com.cyvidex.core.R.drawable.ic_check)
                } else {
                    vAgreement.ivContractCheck.setImageResource(com.cyvidex.core.R.drawable.ic_uncheck)
                }
            }
            // The country name, or an empty string without a country, goes to the page together
            // with the injected baseUrl.
            vAgreement.tvTermAndConditions.setOnClickListener {
                WebViewActivity.goTermAndCondition(context = this@RegisterActivity, baseUrl = baseUrl, country = country?.countryName?: "")
            }


            vAgreement.tvPrivacyPolicy.setOnClickListener {
                WebViewActivity.goPrivacyPolicy(context = this@RegisterActivity, baseUrl = baseUrl, country = country?.countryName?: "")
            }

            // Checks run in order: agreement first, then phone validity, with a toast and early
            // return for each. The password is not validated here because the button is enabled
            // only after passwordValid reports true. Only the password is encrypted; the phone
            // number is sent as typed.
            btnConfirm.setOnClickListener {
                if(!isChecked){
                    ToastUtils.show(this@RegisterActivity, "S07M01_03_024".toLocalString())
                    return@setOnClickListener
                }
                val phoneNumber = etPhone.text.toString()
                val isPhoneValid = RegexUtils.isValidPhone(country?.countryName, phoneNumber, phoneLength)
                if(!isPhoneValid){
                    ToastUtils.show(this@RegisterActivity, "S07M03_01_037".toLocalString())
                    return@setOnClickListener
                }
                val password = etPassword.text.toString()
                // A null result from encryptByPublicKey is replaced with an empty string before
                // the call.
                val encryptStr = RSACrypt.encryptByPublicKey(password)?: ""
                val countryName = country?.countryName?: ""
                registerViewModel.registerWithIndividualNoVerification(mobile = phoneNumber, password = encryptStr, country = countryName)
            }
        }
    }


    /**
     * Called after setupView, so observers that touch binding find the views already set up.
     */
    private fun setupViewModel() {
        registerViewModel.apply {
            loadingState.observe(this@RegisterActivity, loadingObserver)
            networkLost.observe(this@RegisterActivity) {
                showNetworkLostTips()
            }
            // Null error values are ignored; any other value is shown as a toast as is.
            errorData.observe(this@RegisterActivity) {
                it?.let {
                    ToastUtils.show(this@RegisterActivity, it)
                }
            }
            passwordValid.observe(this@RegisterActivity){
                binding.btnConfirm.isEnabled = it
            }
            // The success screen opens without finish(), so this activity stays on the back stack
            // behind it. A false status does nothing.
            registerWithIndividualStatus.observe(this@RegisterActivity){
                if(it){
                    startActivity(Intent(this@RegisterActivity, RegisterSuccessActivity::class.java))
                }
            }
        }
    }

    companion object {
        private const val ARG_COUNTRY = "country"

        /**
         * A null country is allowed; the screen then shows no calling code and passes null country
         * data to validation.
         */
        fun startActivity(context: Context, country: Country?) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(ARG_COUNTRY, country)
            context.startActivity(intent)
        }
    }
}
