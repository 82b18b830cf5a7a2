/*
 * Builds a screen for changing a password by phone number and SMS code. It inflates a view
 * binding, labels the fields, fixes the phone prefix and input types, and checks the new password
 * while it is typed. The check runs after each edit and switches both an error label and the
 * field's error UI using RegexUtils.checkPassword. The change-password button marks the
 * new-password field as being in error. The companion object opens the screen with a plain Intent
 * that carries no extras.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.more.databinding.MoreActivityChangePasswordWithPhoneBinding
import androidx.core.view.WindowInsetsCompat

class ChangePasswordWithPhoneActivity : BaseActivity() {


    /**
     * Adds the IME inset to whatever the base activity already handles, so the base set is kept.
     */
    override val currentInsetTypeMask: Int
        get() = super.currentInsetTypeMask or
                WindowInsetsCompat.Type.ime()

    override fun initRootView(): View {
        binding = MoreActivityChangePasswordWithPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The binding is assigned in initRootView. Any read before that throws
     * UninitializedPropertyAccessException, so onCreate relies on initRootView having run first.
     */
    private lateinit var binding: MoreActivityChangePasswordWithPhoneBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the root inflated in initRootView instead of inflating again, so the binding must
        // already be set at this point.
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.tvBigTitle.text = "Change password Via Mobile Number"

        binding.tvPhone.text = "Phone"
        binding.silPhone.setPrefix("+971")
        // TYPE_CLASS_PHONE makes the soft keyboard show a dial-pad style layout, and the IME inset
        // added above lets the layout respond when that keyboard appears.
        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)

        binding.tvSmsCode.text = "SMS Code"
        binding.silSmsCode.setInputHint("Enter Verification code")
        binding.silSmsCode.setSend("SEND")
        binding.silSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.silSmsCode.setOnSendClick {

        }

        binding.tvNewPassword.text = "New password"
        binding.silNewPassword.setInputHint("For example, Xxx123456")
        // Runs after every edit to the field. A null Editable skips both branches, so the error
        // state from the previous edit is left as it was.
        binding.silNewPassword.setAfterTextChanged {
            it?.toString()?.let {
                if (RegexUtils.checkPassword(password = it)) {
                    binding.tvPasswordError.visibility = View.GONE
                    binding.silNewPassword.showErrorUi(false)
                } else {
                    // The label's visibility and message are set together, so the error text
                    // appears only while the check is failing.
                    binding.tvPasswordError.visibility = View.VISIBLE
                    binding.tvPasswordError.text = "password format is incorrect"
                    binding.silNewPassword.showErrorUi(true)
                }
            }
        }

        binding.tvConfirmPassword.text = "Confirm new password"
        binding.silConfirmPassword.setInputHint("For example, Xxx123456")

        binding.btnChangePassword.text = "Change password"

        binding.btnChangePassword.setOnClickListener {
            binding.silNewPassword.showErrorUi(true)
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ChangePasswordWithPhoneActivity::class.java,
                )
            )
        }
    }
}
