/*
 * Lets the user enter a new mobile number and submit it through EditPhoneByEmailStepTwoViewModel.
 * The caller passes country, current mobile, calling code, expected phone length and email as
 * intent extras, which are read before the views are set up. Each text edit updates mobile and
 * asks the view model to re-check the form. The view model's LiveData then drives the loading
 * state, error hints, whether the submit button is enabled and the outcome. Submitting first shows
 * a confirmation dialog, and only its confirm button starts the change request.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.cyvidex.core.extension.showAlertStyle3
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityEditPhoneByEmailStepTwoBinding
import com.cyvidex.more.viewModel.EditPhoneByEmailStepTwoViewModel
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditPhoneByEmailStepTwoActivity : BaseActivity() {

    private lateinit var binding: MoreActivityEditPhoneByEmailStepTwoBinding

    private val editPhoneByEmailStepTwoViewModel: EditPhoneByEmailStepTwoViewModel by viewModel()

    private var phoneLength: Int? = null
    private var countryCallingCode: String? = null

    private var mobile: String? = null
    private var country: String? = null
    private var email: String? = null

    /**
     * Assigns the lateinit binding, which every later view access depends on.
     */
    override fun initRootView(): View {
        binding = MoreActivityEditPhoneByEmailStepTwoBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun setupExtras() {
        country = intent?.getStringExtra("country")
        mobile = intent?.getStringExtra("mobile") //手机号
        countryCallingCode = intent?.getStringExtra("countryCallingCode")
        // If the phoneLength extra is absent, the default -1 is stored, not null.
        phoneLength = intent?.getIntExtra("phoneLength", -1)
        email = intent?.getStringExtra("email")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is only assigned in initRootView, so that must have run by this point, or the
        // lateinit read throws.
        setContentView(binding.root)
        // Extras must be read before setupView, because the input prefix uses countryCallingCode.
        setupExtras()
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = toLocalString("S07M03_04_052")
        binding.tvBigTitle.text = toLocalString("S07M03_04_057")
        binding.tvPhone.text = toLocalString("S07M01_01_001")

        binding.silPhone.apply {
            setInputType(InputType.TYPE_CLASS_PHONE)
            setInputHint(toLocalString("S07M06_01_037"))
            setPrefix(countryCallingCode ?: "")
            setAfterTextChanged {
                // Overwrites the mobile value that came from the intent, so the submitted number
                // is always the latest typed text.
                mobile = it?.toString()
                formDataChanged()
            }
        }

        binding.btnSubmit.apply {
            text = toLocalString("S07M03_04_058")
            setOnClickListener {
                //点击手机按钮做提示
                this@EditPhoneByEmailStepTwoActivity.showAlertStyle3(
                    toLocalString("S07M03_04_061"),
                    toLocalString("S07M03_04_062", "$countryCallingCode $mobile"),
                    toLocalString("S07M03_02_009"),
                    confirmText = toLocalString("S07M03_04_064"),
                    clickConfirm = { performModifyPhone() }
                )
            }
        }
    }

    fun performModifyPhone() {
        // A null or empty number is silently ignored, so no request is sent.
        mobile?.let {
            if (it.isNotEmpty()) {
                editPhoneByEmailStepTwoViewModel.modifyPhone(it)
            }
        }
    }

    private fun setupViewModel() {
        editPhoneByEmailStepTwoViewModel.loadingState.observe(this, getLoadingObserver())
        editPhoneByEmailStepTwoViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        editPhoneByEmailStepTwoViewModel.errorData.observe(this) {
            it?.let {
                ToastUtils.show(this, it)
            }
        }
        // Toggles the error styling and message together. The message is filled with the phone
        // length received in the extras.
        editPhoneByEmailStepTwoViewModel.mobileFormatError.observe(this) { isError ->
            binding.silPhone.showErrorUi(isError)
            if (isError) {
                binding.silPhone.setError(toLocalString("S07M01_01_029", "${phoneLength}"))
            } else {
                binding.silPhone.setError(null)
            }
        }
        editPhoneByEmailStepTwoViewModel.enableSubmitButton.observe(this) {
            binding.btnSubmit.isEnabled = it
        }
        // On success, navigates to AccountSecurityActivity. On failure, only a toast is shown and
        // the screen stays open.
        editPhoneByEmailStepTwoViewModel.modifyState.observe(this) { success ->
            if (success) {
                ToastUtils.show(this, toLocalString("S07M03_04_065"), success = true)
                AccountSecurityActivity.startActivityClearTaskTop(this)//跳转到安全中心
            } else {
                ToastUtils.show(this, toLocalString("S07M03_04_066"))
            }
        }
    }

    private fun formDataChanged() {
        // Sends both the number and the expected length, so the view model can set
        // mobileFormatError and enableSubmitButton.
        editPhoneByEmailStepTwoViewModel.formDataChanged(mobile, phoneLength)
    }

    companion object {
        fun startActivity(
            context: Context,
            country: String?,
            mobile: String?,
            countryCallingCode: String?,
            phoneLength: Int?,
            email: String?
        ) {
            // These extra keys must stay identical to the ones read in setupExtras. A mismatch
            // would leave the fields null, or -1 for phoneLength.
            context.startActivity(
                Intent(context, EditPhoneByEmailStepTwoActivity::class.java).apply {
                    putExtra("country", country)
                    putExtra("mobile", mobile)
                    putExtra("countryCallingCode", countryCallingCode)
                    putExtra("phoneLength", phoneLength)
                    putExtra("email", email)
                }
            )
        }
    }
}
