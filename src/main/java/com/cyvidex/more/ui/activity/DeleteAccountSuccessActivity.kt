/*
 * Shows the screen that confirms the account was closed. The close button asks
 * DeleteAccountSuccessViewModel to log out. Any later emission of logoutState relaunches the app
 * from its launcher entry and clears the current task, so none of the old screens stay on the back
 * stack.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.more.databinding.MoreActivityDeleteAccountSuccessBinding
import com.cyvidex.more.viewModel.DeleteAccountSuccessViewModel
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountSuccessActivity: BaseActivity() {
    private lateinit var binding: MoreActivityDeleteAccountSuccessBinding
    private val deleteAccountSuccessViewModel by viewModel<DeleteAccountSuccessViewModel>()
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DeleteAccountSuccessActivity::class.java))
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun initRootView(): View {
        binding = MoreActivityDeleteAccountSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    private fun setupView(){
        binding.vToolbar.ivBack.setOnClickListener { finish() }

        binding.tvSubtitle.text = toLocalString("S07M03_04_037")
        binding.tvWarn.text = toLocalString("S07M03_04_038")
        binding.tvMessage.text = toLocalString("S07M03_04_042")
        binding.tvMessage2.text = toLocalString("S07M03_04_040")
        binding.tvMessage3.text = toLocalString("S07M03_04_041")
        binding.btnClose.text = toLocalString("S07M03_04_030")
        binding.btnClose.setOnClickListener {
            deleteAccountSuccessViewModel.logout()
        }
    }

    private fun setupViewModel(){
        // The emitted value isn't read, so every emission, null included, triggers the restart.
        deleteAccountSuccessViewModel.logoutState.observe(this){
            reStartApp()
        }
    }

    private fun reStartApp(){
        val packageManager: PackageManager? = this.packageManager
        packageManager?.let{
            // If the package has no launch intent, nothing starts and the user stays on this
            // screen.
            val intent: Intent? = it.getLaunchIntentForPackage(this.packageName)
            intent?.let {
                // The launch intent from PackageManager already carries FLAG_ACTIVITY_NEW_TASK.
                // Adding CLEAR_TASK wipes the existing task before the launcher activity starts.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(it)
            }

        }
    }


}
