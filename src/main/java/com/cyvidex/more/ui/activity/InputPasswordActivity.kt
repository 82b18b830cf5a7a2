/*
 * Screen where the user enters and confirms a new password, then submits it with the captcha,
 * message token, mobile and country it was started with. The companion's startActivity packs those
 * values into intent extras, and setupExtras reads them back. Watchers on both fields strip
 * spaces, toggle the clear and eye icons, and send both values to the view model's checkPassword,
 * whose passwordValid LiveData enables the save button. Saving RSA-encrypts the password and calls
 * updatePassword, and a true updatePasswordStatus restarts the task at LoginActivity.
 */
package com.cyvidex.more.ui.activity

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
import com.cyvidex.login.ui.LoginActivity
import com.cyvidex.more.R
import com.cyvidex.more.databinding.MoreActivityInputPasswordBinding
import com.cyvidex.more.viewModel.InputPasswordViewModel
import com.cyvidex.oasis.api.message.model.CaptchaType
import org.koin.androidx.viewmodel.ext.android.viewModel

class InputPasswordActivity : BaseActivity() {

    private var captchaType: CaptchaType? = null
    /**
     * Mask state of the first field, flipped only by the ivEye click handler; false means the text
     * is masked.
     */
    private var isShowPassword = false
    private var isShowPasswordConfirm = false
    /**
     * The string fields default to "" so that a missing extra is never null when handed to
     * updatePassword.
     */
    private var captcha = ""
    private var msgToken = ""
    private var mobile = ""
    private var country = ""

    private val inputPasswordViewModel: InputPasswordViewModel by viewModel()

    /**
     * Assigned only in initRootView, so that must run before onCreate reaches setContentView, or
     * reading binding throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoreActivityInputPasswordBinding

    override fun initRootView(): View {
        binding = MoreActivityInputPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Extras are read before setupView because the save handler captures the fields filled
        // here.
        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * CLEAR_TASK only works together with NEW_TASK; combined, they drop every activity in the
     * task, so Back cannot return to this screen after the password changes.
     */
    private fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun setupExtras() {
        // A null extra, for example from startActivity's nullable captcha or country, becomes "".
        captcha = intent.getStringExtra(ARG_CAPTCHA) ?: ""
        msgToken = intent.getStringExtra(ARG_TOKEN) ?: ""
        mobile = intent.getStringExtra(ARG_MOBILE) ?: ""
        country = intent.getStringExtra(ARG_COUNTRY_NAME) ?: ""
        // The cast is nullable, so a missing extra leaves captchaType null instead of throwing.
        captchaType = intent.getSerializableExtra(ARG_CAPTCHA_TYPE) as CaptchaType?
    }

    private fun setupView() {
        binding.vToolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.vToolbar.tvTitle.text = getString(R.string.more_change_password)

        // Spaces are not allowed in the password, strip them as they are typed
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
                // Splitting on spaces and joining the pieces removes every space, for example "ab
                // c d" becomes "abcd". The setText call fires this watcher again, but the new text
                // has no space, so it stops after one extra pass.
                if (s.toString().contains(" ")) {
                    val text = s.toString().split(" ")
                    val builder = StringBuffer()
                    text.forEach {
                        builder.append(it)
                    }
                    binding.etPassword.setText(builder.toString())
                    // start is where the edit began, so after a typed space the cursor returns to
                    // the spot before it.
                    binding.etPassword.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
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

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field skips checkPassword, so passwordValid is not re-evaluated for it;
                // this is why the clear buttons disable save themselves.
                if (s != null && s.length > 0) {
                    binding.ivClearPassword.visibility = View.VISIBLE
                    binding.ivEye.visibility = View.VISIBLE
                    val confirmPassword = binding.etPasswordConfirm.text.toString()
                    // The confirmation text is read live from the other field so both values are
                    // always checked as a pair.
                    inputPasswordViewModel.checkPassword(s.toString(), confirmPassword)

                    // tvError follows only the local regex on this field, and the confirmation
                    // watcher writes the same view, so the field edited last decides it. INVISIBLE
                    // keeps the error's layout space, so the form does not jump.
                    if (RegexUtils.checkPassword(password = s.toString())) {
                        binding.tvError.visibility = View.INVISIBLE
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivClearPassword.visibility = View.GONE
                    binding.ivEye.visibility = View.GONE
                }
            }
        })

        binding.ivClearPassword.setOnClickListener {
            binding.etPassword.setText("")
            // Clearing gives empty text, which skips checkPassword (see the empty branch above),
            // so save must be disabled here directly.
            binding.btnSave.isEnabled = false
        }
        binding.ivEye.setOnClickListener {
            if (isShowPassword) {
                isShowPassword = false
                // The password mask needs TYPE_CLASS_TEXT together with the variation, as the
                // visible branch has.
                binding.etPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.ivEye.setImageResource(com.cyvidex.core.R.drawable.ic_eye_on)
            } else {
                isShowPassword = true
                // VISIBLE_PASSWORD shows the characters, and the icon switches to the "hide" image
                // to match.
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivEye.setImageResource(com.cyvidex.core.R.drawable.ic_eye_off)
            }
        }

        // Spaces are not allowed in the confirmation either
        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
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
                if (s.toString().contains(" ")) {
                    val text = s.toString().split(" ")
                    val builder = StringBuffer()
                    text.forEach {
                        builder.append(it)
                    }
                    binding.etPasswordConfirm.setText(builder.toString())
                    binding.etPasswordConfirm.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Mirrors the first field's watcher, with the two values swapped when calling
            // checkPassword.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    binding.ivClearPasswordConfirm.visibility = View.VISIBLE
                    binding.ivEyeConfirm.visibility = View.VISIBLE
                    val password = binding.etPassword.text.toString()
                    inputPasswordViewModel.checkPassword(password, s.toString())
                    if (RegexUtils.checkPassword(password = s.toString())) {
                        binding.tvError.visibility = View.INVISIBLE
                    } else {
                        binding.tvError.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivClearPasswordConfirm.visibility = View.GONE
                    binding.ivEyeConfirm.visibility = View.GONE
                }

            }
        })
        binding.ivClearPasswordConfirm.setOnClickListener {
            binding.etPasswordConfirm.setText("")
            // Same reason as the first clear button: the empty branch never updates passwordValid.
            binding.btnSave.isEnabled = false
        }
        // Works like the first eye toggle, but with its own flag, so the two fields are masked
        // independently.
        binding.ivEyeConfirm.setOnClickListener {
            if (isShowPasswordConfirm) {
                isShowPasswordConfirm = false
                binding.etPasswordConfirm.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.ivEyeConfirm.setImageResource(com.cyvidex.core.R.drawable.ic_eye_on)
            } else {
                isShowPasswordConfirm = true
                binding.etPasswordConfirm.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.ivEyeConfirm.setImageResource(com.cyvidex.core.R.drawable.ic_eye_off)
            }
        }

        binding.btnSave.setOnClickListener {
            // Only the first field is sent, encrypted; whether it matches the confirmation rests
            // on whatever checkPassword reported through passwordValid. A null result from
            // encryptByPublicKey is sent as "".
            val pwd = RSACrypt.encryptByPublicKey(binding.etPassword.text.toString())
            inputPasswordViewModel.updatePassword(
                capture = captcha,
                msgToken = msgToken,
                mobile = mobile,
                password = pwd ?: "",
                country = country
            )
        }
    }

    private fun setupViewModel() {
        // The shared loading observer from BaseActivity shows progress while the view model works.
        inputPasswordViewModel.loadingState.observe(this, getLoadingObserver())
        inputPasswordViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        inputPasswordViewModel.errorData.observe(this) {
            // Null messages are ignored, so clearing errorData shows no empty toast.
            it ?: return@observe
            ToastUtils.show(this, it)
        }
        inputPasswordViewModel.updatePasswordStatus.observe(this) {
            // false leaves the user on this screen with the fields intact so they can retry.
            if (it) {
                goToLogin()
            }
        }
        inputPasswordViewModel.passwordValid.observe(this) {
            // This is the only place that enables save; the clear buttons can only disable it.
            binding.btnSave.isEnabled = it
        }
    }

    companion object {
        /**
         * These keys must match between startActivity's putExtra calls and setupExtras, or the
         * values arrive as "" or null.
         */
        private const val ARG_CAPTCHA = "captcha"
        private const val ARG_TOKEN = "token"
        private const val ARG_MOBILE = "mobile"
        private const val ARG_CAPTCHA_TYPE = "captcha_type"
        private const val ARG_COUNTRY_NAME = "country_name"

        /**
         * captcha and country may be null, and they reach setupExtras as "". type is stored as a
         * Serializable extra, which the nullable cast in setupExtras reads back.
         */
        fun startActivity(
            context: Context,
            captcha: String?,
            msgToken: String,
            mobile: String,
            country: String?,
            type: CaptchaType?
        ) {
            val intent = Intent(context, InputPasswordActivity::class.java).apply {
                putExtra(ARG_CAPTCHA, captcha)
                putExtra(ARG_TOKEN, msgToken)
                putExtra(ARG_MOBILE, mobile)
                putExtra(ARG_COUNTRY_NAME, country)
                putExtra(ARG_CAPTCHA_TYPE, type)
            }
            context.startActivity(intent)
        }
    }
}
