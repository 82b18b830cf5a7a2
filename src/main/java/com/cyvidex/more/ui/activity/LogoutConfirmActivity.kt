/*
 * Shows a screen asking the user to confirm logout. No closes the activity, and Yes asks the view
 * model to log out. The view model's loading, error and logout LiveData are observed here: errors
 * are shown as toasts, and any logout emission opens login and sign-up.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.extension.goToLoginAndSignUp
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityLogoutConfirmBinding
import com.cyvidex.more.viewModel.LogoutConfirmViewModel
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogoutConfirmActivity : BaseActivity() {

    private lateinit var binding: MoreActivityLogoutConfirmBinding
    private val logoutConfirmViewModel: LogoutConfirmViewModel by viewModel()

    override fun initRootView(): View {
        binding = MoreActivityLogoutConfirmBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only in initRootView, so initRootView must run during
        // super.onCreate; otherwise this lateinit read throws.
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The texts are looked up by key on every resume, so they are re-read each time the screen
        // returns to the foreground.
        binding.tvTitle.text = "S07M03_04_005".toLocalString()
        binding.tvMessage.text = "S07M03_04_007".toLocalString()
        binding.btnNo.text = "S07M06_01_024".toLocalString()
        binding.btnYes.text = "S07M06_01_025".toLocalString()
    }

    private fun setupView() {
        binding.btnNo.setOnClickListener { finish() }
        binding.btnYes.setOnClickListener { logoutConfirmViewModel.logout() }
    }

    private fun setupViewModel() {
        logoutConfirmViewModel.loadingState.observe(this, loadingObserver)
        logoutConfirmViewModel.errorData.observe(this) {
            if (it != null) {
                ToastUtils.show(this@LogoutConfirmActivity, it)
            }
        }
        // Any emitted value, whatever it holds, opens login and sign-up.
        logoutConfirmViewModel.logoutState.observe(this) {
            goToLoginAndSignUp()
        }
    }

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LogoutConfirmActivity::class.java))
        }
    }
}
