/*
 * Runs a change-password form with old, new and confirmation fields. Every edit sends all three
 * values to ChangePasswordWithOldPwdViewModel, and the activity only mirrors the LiveData flags
 * that come back into field error states, one shared error line and the submit button's enabled
 * state. Submitting sends only the old and new passwords, so the confirmation is checked only
 * through formDataChanged. A true changePasswordStatus shows a success toast and moves on to
 * AccountSecurityActivity.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityChangePasswordWithOldPwdBinding
import com.cyvidex.more.viewModel.ChangePasswordWithOldPwdViewModel
import com.cyvidex.oasis.resource.Strings
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Change password with the old one: old, new and confirmation, checked by the view model as they
 * are typed; on success back to account security.
 */
class ChangePasswordWithOldPwdActivity : BaseActivity() {
    private lateinit var binding: MoreActivityChangePasswordWithOldPwdBinding

    private val changePasswordWithOldPwdViewModel: ChangePasswordWithOldPwdViewModel by viewModel()

    override fun initRootView(): View {
        // binding is assigned only here, so the setContentView(binding.root) and setupView calls
        // in onCreate need this method to have run before them; reading the lateinit field earlier
        // throws UninitializedPropertyAccessException.
        binding = MoreActivityChangePasswordWithOldPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = Strings.Settings.CHANGE_PASSWORD.toLocalString()
        binding.tvBigTitle.text = Strings.Settings.CHANGE_PASSWORD.toLocalString()
        binding.tvOldPassword.text = Strings.Login.PLEASE_ENTER_THE_PASSWORD.toLocalString()
        binding.tvNewPassword.text = Strings.Login.PLEASE_ENTER_A_NEW_PASSWORD.toLocalString()
        binding.tvConfirmPassword.text = Strings.Login.PLEASE_CONFIRM_PASSWORD.toLocalString()
        binding.tvPasswordError.isVisible = false
        // TYPE_CLASS_TEXT plus the password variation masks the typed characters. All three fields
        // get the same type and the same change callback, so editing any one of them revalidates
        // the whole form.
        val password = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        listOf(binding.silOldPassword, binding.silNewPassword, binding.silConfirmPassword).forEach {
            it.setInputType(password)
            it.setAfterTextChanged { formDataChanged() }
        }
        binding.silOldPassword.setInputHint(Strings.Login.PLEASE_ENTER_THE_PASSWORD.toLocalString())
        binding.silNewPassword.setInputHint(Strings.Login.PLEASE_ENTER_A_NEW_PASSWORD.toLocalString())
        binding.silConfirmPassword.setInputHint(Strings.Login.PLEASE_CONFIRM_PASSWORD.toLocalString())
        binding.btnChangePassword.text = Strings.Settings.CHANGE_PASSWORD.toLocalString()
        // Starts disabled; only enableChangePasswordButton turns it on.
        binding.btnChangePassword.isEnabled = false
        binding.btnChangePassword.setOnClickListener {
            // The confirmation value is not sent; it only counts through the enable flag.
            changePasswordWithOldPwdViewModel.changePasswordWithOldPwd(
                binding.silOldPassword.getInputText(),
                binding.silNewPassword.getInputText()
            )
        }
    }

    private fun formDataChanged() {
        // All three inputs are read fresh on each change, so the view model gets the full current
        // form rather than just the field that was edited.
        changePasswordWithOldPwdViewModel.formDataChanged(
            binding.silOldPassword.getInputText(),
            binding.silNewPassword.getInputText(),
            binding.silConfirmPassword.getInputText()
        )
    }

    /**
     * One error line under the form: a format error names the password rules, a mismatch says the
     * two new passwords differ.
     */
    private fun showPasswordError(message: String?) {
        // A null or empty message clears and hides the line, so any false flag hides it.
        binding.tvPasswordError.text = message.orEmpty()
        binding.tvPasswordError.isVisible = !message.isNullOrEmpty()
    }

    private fun setupViewModel() {
        changePasswordWithOldPwdViewModel.loadingState.observe(this, getLoadingObserver())
        changePasswordWithOldPwdViewModel.networkLost.observe(this) { showNetworkLostTips() }
        changePasswordWithOldPwdViewModel.errorData.observe(this) {
            it?.let { message -> ToastUtils.show(this, message) }
        }
        // The old-password, new-password and mismatch flags all write the same tvPasswordError
        // line, so the flag that emits last decides its text. For example, if
        // passwordMismatchError emits false after newPasswordFormatError emitted true, the line is
        // hidden while the new-password field still shows its error state.
        changePasswordWithOldPwdViewModel.passwordFormatError.observe(this) {
            binding.silOldPassword.showErrorUi(it)
            showPasswordError(if (it) Strings.PASSWORD_FORMAT_ERROR_TIPS.toLocalString() else null)
        }
        changePasswordWithOldPwdViewModel.newPasswordFormatError.observe(this) {
            binding.silNewPassword.showErrorUi(it)
            showPasswordError(if (it) Strings.PASSWORD_FORMAT_ERROR_TIPS.toLocalString() else null)
        }
        changePasswordWithOldPwdViewModel.passwordMismatchError.observe(this) {
            binding.silConfirmPassword.showErrorUi(it)
            showPasswordError(if (it) Strings.Login.TWO_INPUTS_ARE_INCONSISTENT.toLocalString() else null)
        }
        changePasswordWithOldPwdViewModel.enableChangePasswordButton.observe(this) {
            binding.btnChangePassword.isEnabled = it
        }
        // Only true reacts; a false value leaves the screen as it is.
        changePasswordWithOldPwdViewModel.changePasswordStatus.observe(this) {
            if (it) {
                ToastUtils.show(this, Strings.FillOrder.CHANGE_SUCCESSFULLY.toLocalString(), success = true)
                AccountSecurityActivity.startActivityClearTaskTop(this)
            }
        }
    }

    companion object {
        /**
         * Opens with no extras, so the form starts empty.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ChangePasswordWithOldPwdActivity::class.java))
        }
    }
}
