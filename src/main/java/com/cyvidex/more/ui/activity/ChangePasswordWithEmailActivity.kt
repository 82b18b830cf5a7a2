/*
 * Form for changing the password by email, with fields for the address, a verification code, a new
 * password and its confirmation. The binding is inflated in initRootView and must exist before
 * onCreate sets it as the content view and setupView configures every field. The new password is
 * checked with RegexUtils.checkPassword on every text change, which shows or hides the error label
 * and the field's error styling together.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.more.databinding.MoreActivityChangePasswordWithEmailBinding

class ChangePasswordWithEmailActivity : BaseActivity() {
    private lateinit var binding: MoreActivityChangePasswordWithEmailBinding

    override fun initRootView(): View {
        binding = MoreActivityChangePasswordWithEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Adds the soft keyboard's insets to the mask inherited from BaseActivity, so keyboard insets
     * are part of the mask this screen reports.
     */
    override val currentInsetTypeMask: Int
        get() = super.currentInsetTypeMask or
                WindowInsetsCompat.Type.ime()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        binding.run {
            toolbar.ivBack.setOnClickListener {
                finish()
            }

            tvBigTitle.text = "Change password Via Email"

            tvEmail.text = "Email"
            // Combines the text class with the email variation so the keyboard offers an email
            // layout.
            silEmail.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            silEmail.setInputHint("Enter Email")

            tvVerificationCode.text = "Verification Code"
            silVerificationCode.setInputHint("Enter Verification code")
            silVerificationCode.setSend("SEND")
            // The number class limits the code field to a numeric keyboard.
            silVerificationCode.setInputType(InputType.TYPE_CLASS_NUMBER)
            silVerificationCode.setOnSendClick {  }

            tvNewPassword.text = "New password"
            silNewPassword.setInputHint("For example, Xxx123456")
            silNewPassword.setAfterTextChanged {
                // A null Editable skips validation and leaves the last error state on screen,
                // while an empty string still goes through checkPassword.
                it?.toString()?.let { password ->
                    if (RegexUtils.checkPassword(password = password)) {
                        tvPasswordError.isVisible = false
                        silNewPassword.showErrorUi(false)
                    } else {
                        tvPasswordError.isVisible = true
                        tvPasswordError.text = "password format is incorrect"
                        silNewPassword.showErrorUi(true)
                    }
                }
            }

            tvConfirmPassword.text = "Confirm new password"
            silConfirmPassword.setInputHint("For example, Xxx123456")

            btnChangePassword.text = "Retrieve password"
            btnChangePassword.setOnClickListener {
                silNewPassword.showErrorUi(true)
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ChangePasswordWithEmailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
