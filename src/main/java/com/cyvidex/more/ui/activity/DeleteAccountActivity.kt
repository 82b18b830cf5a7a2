/*
 * Shows the account-closure confirmation screen, which includes the logged-in user's phone number,
 * and asks DeleteAccountViewModel to delete the user when the button is tapped. The view model's
 * LiveData streams drive every result shown to the user: the loading indicator, a network-lost
 * tip, error toasts and the delete outcome. A successful delete opens
 * DeleteAccountSuccessActivity, and a failed one shows a warning popup. The binding is assigned
 * only in initRootView, so that method must run before onCreate reads binding.root.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityDeleteAccountBinding
import com.cyvidex.more.ui.WarnPopupView2
import com.cyvidex.more.viewModel.DeleteAccountViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountActivity:BaseActivity() {
    private lateinit var binding: MoreActivityDeleteAccountBinding
    private val deleteAccountViewModel by viewModel<DeleteAccountViewModel>()
    companion object  {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun initRootView(): View {
        binding = MoreActivityDeleteAccountBinding.inflate(layoutInflater)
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

        // The phone text is the calling code and the mobile number joined by a space, for example
        // 44 and 7700900 give "44 7700900". With no logged-in user the value is null, and
        // toString() then passes the text "null".
        val phone = deleteAccountViewModel.loggedInUser?.let {
            "${it.countryCallingCode} ${it.mobile}"
        }
        binding.tvSubtitle.text = toLocalString("S07M03_04_024",phone.toString())
        binding.tvWarn.text = toLocalString("S07M03_04_039")
        binding.tvMessage.text = toLocalString("S07M03_04_025")
        // The localized text can hold literal backslash-n pairs, and this turns them into real
        // line breaks.
        binding.tvMessage2.text = toLocalString("S07M03_04_026").replace("\\n","\n")
        binding.btnCloseAccount.text = toLocalString("S07M03_04_022")

        binding.btnCloseAccount.setOnClickListener {
            deleteAccountViewModel.deleteUser()
        }
    }

    private fun setupViewModel(){
        // These strings are looked up once, when the observers are set up, and every failure popup
        // reuses them.
        val warnTitle = toLocalString("S07M03_04_023")
        val warnSubTitle = toLocalString("S07M03_04_032")
        val warnOK = toLocalString("S07M06_01_032")
        deleteAccountViewModel.loadingState.observe(this,getLoadingObserver())
        deleteAccountViewModel.networkLost.observe(this){
            showNetworkLostTips()
        }
        deleteAccountViewModel.errorData.observe(this) {
            // Null emissions are skipped, so only real messages show a toast.
            if (it == null) return@observe
            ToastUtils.show(this, it)
        }
        deleteAccountViewModel.deleteState.observe(this){
            if(it == null) return@observe
            // A true status opens the success screen. Otherwise the server error is shown, or an
            // empty string when there is none.
            if(it.status){
                //跳转到注销成功时
                DeleteAccountSuccessActivity.startActivity(this)
            }else{
                // 弹出警告弹框
                showWarnDialog(warnTitle,warnSubTitle,it.error?:"",warnOK)
            }
        }
    }

    private fun showWarnDialog(
        title: String,
        subtitle:String,
        description: String,
        okText: String,
        onClick: (() -> Unit)? = null
    ) {
        val custom = WarnPopupView2(this, title, subtitle , description, okText).apply {
            onConfirmClick = onClick
        }
        // The popup can't be closed by tapping outside it, so the user has to use its own button.
        // It is destroyed on dismiss, so each failure builds a new one.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(custom)
            .show()
    }
}
