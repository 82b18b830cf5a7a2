/*
 * Shows the account and security settings screen: four rows with localized labels, each opening
 * another screen. The user's country, mobile, calling code, phone length and email come from the
 * view model's loggedUser LiveData, and the verification type comes from its country LiveData.
 * Observers copy these values into the fields below, and the click handlers pass them on to the
 * next screen. Until the observers fire, every field is null, so a tap before loading finishes
 * passes nulls along.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityAccountSecurityBinding
import com.cyvidex.more.viewModel.AccountSecurityViewModel
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * AccountSecurityActivity 账号与安全页
 */
class AccountSecurityActivity : BaseActivity() {

    //view
    private lateinit var binding: MoreActivityAccountSecurityBinding

    //viewModel
    private val accountSecurityViewModel by viewModel<AccountSecurityViewModel>()
    //loggedInUser
    private var mobile: String? = null
    private var email: String? = null
    private var countryName: String? = null
    private var countryCallingCode: String? = null
    private var phoneLength: Int? = null
    private var registerVerifyType: String? = null

    /**
     * This is the only place binding is assigned; setContentView in onCreate reads binding.root,
     * so binding must already be set by then.
     */
    override fun initRootView(): View {
        binding = MoreActivityAccountSecurityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    private fun setupView(){
        //title
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = "S07M03_04_050".toLocalString()

        //phone number
        binding.tvPhoneNumber.text = "S07M01_01_001".toLocalString()
        binding.rlPhoneNumber.setOnClickListener {
            // Routing is chosen like this: an SMS verification type opens EditPhoneActivity.
            // Otherwise, a null or empty email opens CanNotEditPhoneActivity, and any other email
            // opens EditPhoneByEmailActivity. For example, if the country has not loaded yet,
            // registerVerifyType is null; with an email of "", the tap lands on
            // CanNotEditPhoneActivity.
            if(registerVerifyType == RegisterMethod.SMS.desc){
                EditPhoneActivity.startActivity(
                    this,
                    countryName,
                    registerVerifyType,
                    mobile,
                    countryCallingCode,
                    phoneLength,
                    email
                )
            }else{
                if(email.isNullOrEmpty()){
                    CanNotEditPhoneActivity.startActivity(this, countryName,mobile, countryCallingCode)
                }else{
                    EditPhoneByEmailActivity.startActivity(
                        this,
                        countryName,
                        registerVerifyType,
                        mobile,
                        countryCallingCode,
                        phoneLength,
                        email
                    )
                }
            }
        }

        //email center
        binding.tvEmail.text = "S07M01_01_056".toLocalString()
        binding.rlEmail.setOnClickListener {
            // A null or empty email leads to adding one; any other value leads to updating it.
            if(email.isNullOrEmpty()){
                AddEmailActivity.startActivity(
                    this,
                    countryName,
                    mobile,
                    countryCallingCode,
                    phoneLength,
                    email
                )
            }else{
                UpdateEmailActivity.startActivity(
                    this,
                    countryName,
                    mobile,
                    countryCallingCode,
                    phoneLength,
                    email
                )
            }
        }

        //change password
        binding.tvChangePassword.text = "S07M03_04_002".toLocalString()
        binding.rlChangePassword.setOnClickListener {
            ChangePasswordWithOldPwdActivity.startActivity(this)
        }

        //delete account
        binding.tvAccount.text = "S07M03_04_022".toLocalString()
        binding.rlDeleteAccount.setOnClickListener {
            DeleteAccountActivity.startActivity(this)
        }
    }

    private fun setupViewModel(){
        // The load is requested before the observers are attached; LiveData hands its latest value
        // to an observer when it becomes active, so results are still shown.
        accountSecurityViewModel.getInfo()

        accountSecurityViewModel.loadingState.observe(this, loadingObserver)
        accountSecurityViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        accountSecurityViewModel.errorData.observe(this) {
            it?.let {
                ToastUtils.show(this, it)
            }
        }

        //loggedInUser
        accountSecurityViewModel.loggedUser.observe(this) {
            countryName = it?.country
            mobile = it?.mobile
            countryCallingCode = it?.countryCallingCode
            phoneLength = it?.phoneLength
            email = it?.email
            //phone number
            if(countryCallingCode != null || mobile != null) {
                binding.tvPhoneNumberValue.text = "$countryCallingCode $mobile"
            }
            //email
            if(email.isNullOrEmpty()){
                binding.ivBindLogo.visibility = View.VISIBLE
                binding.tvEmailBind.text = "S07M03_04_051".toLocalString()
            }else{
                binding.ivBindLogo.visibility = View.GONE
                binding.tvEmailBind.text = email
            }
        }

        //country
        accountSecurityViewModel.country.observe(this) {
            // This is the only assignment of registerVerifyType; the phone row compares it with
            // RegisterMethod.SMS.desc on each tap.
            registerVerifyType = it?.registrationVerificationMethod
        }
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, AccountSecurityActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, if this activity already exists in the task, the
         * activities above it are finished and that instance is reused instead of stacking a new
         * one.
         */
        fun startActivityClearTaskTop(context: Context) {
            val intent = Intent(context, AccountSecurityActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

}
