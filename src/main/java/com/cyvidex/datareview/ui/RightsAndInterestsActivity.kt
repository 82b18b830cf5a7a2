/*
 * Presents the enterprise benefits page, where six benefit rows get localized text and icons, and
 * a button leads to an alert or to the enterprise form depending on the view model's isUAE check.
 * After the views are set up, the view model fetches approval info, and the activity observes its
 * loading, network-loss, error and approval data. An approval status of 1 swaps the benefits card
 * for a success panel.
 */
package com.cyvidex.datareview.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.extension.goToEnterpriseForm
import com.cyvidex.core.extension.showAlertStyle1
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.datareview.R
import com.cyvidex.datareview.databinding.DatareviewRightsAndInterestsBinding
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/datareview/rightsAndInterests")
class RightsAndInterestsActivity : BaseActivity() {

    private lateinit var binding: DatareviewRightsAndInterestsBinding

    /**
     * Obtained through Koin's viewModel delegate, which scopes it to this activity and resolves it
     * on first access.
     */
    private val enterpriseFormViewModel: EnterpriseFormViewModel by viewModel()

    override fun initRootView(): View {
        binding = DatareviewRightsAndInterestsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupView()
        // Views are filled before observing, so an approval result only has to toggle visibility
        // of an already populated card.
        setupViewModel()
    }

    private fun initStrings() {
        binding.vToolbar.tvTitle.text = toLocalString("S07M03_05_048")
        binding.tvCaption.text = toLocalString("S07M03_05_044")
        binding.tvCrown.text =  toLocalString("S07M03_05_046")
        binding.tvSubtitle1.text = toLocalString("S07M03_05_045")
        // Both subtitles show the same localized key.
        binding.tvSubtitle2.text = toLocalString("S07M03_05_045")

        binding.layoutShippingDiscount.tvSubtitle.text = toLocalString("S07M03_05_057")
        binding.layoutShippingDiscount.tvSubtitle2.text = toLocalString("S07M03_05_058")
        binding.layoutAutomaticBilling.tvSubtitle.text = toLocalString("S07M03_05_053")
        binding.layoutAutomaticBilling.tvSubtitle2.text = toLocalString("S07M03_05_054")
        binding.layoutDedicatedAccountManager.tvSubtitle.text = toLocalString("S07M03_05_055")
        binding.layoutDedicatedAccountManager.tvSubtitle2.text = toLocalString("S07M03_05_056")
        binding.layoutPaymentOptions.tvSubtitle.text = toLocalString("S07M03_05_051")
        binding.layoutPaymentOptions.tvSubtitle2.text = toLocalString("S07M03_05_052")
        binding.layoutProfessionalOrderSystem.tvSubtitle.text = toLocalString("S07M03_05_059")
        binding.layoutProfessionalOrderSystem.tvSubtitle2.text = toLocalString("S07M03_05_060")
        binding.layoutApiInterfaceService.tvSubtitle.text = toLocalString("S07M03_05_049")
        binding.layoutApiInterfaceService.tvSubtitle2.text = toLocalString("S07M03_05_050")

        // The upgrade button reuses the toolbar title key S07M03_05_048, so both show the same
        // text.
        binding.btnUpgradeToBusiness.text = toLocalString("S07M03_05_048")
    }

    private fun setupView() {
        initStrings()
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.layoutShippingDiscount.ivLogo.setImageResource(R.mipmap.datareview_ic_shipping_discount)
        binding.layoutAutomaticBilling.ivLogo.setImageResource(R.mipmap.datareview_ic_automatic_billing)
        binding.layoutDedicatedAccountManager.ivLogo.setImageResource(R.mipmap.datareview_ic_dedicated_account_manager)
        binding.layoutPaymentOptions.ivLogo.setImageResource(R.mipmap.datareview_ic_payment_options)
        binding.layoutProfessionalOrderSystem.ivLogo.setImageResource(R.mipmap.datareview_ic_professional_order_system)
        binding.layoutApiInterfaceService.ivLogo.setImageResource(R.mipmap.datareview_ic_api_interface_service)
        binding.btnUpgradeToBusiness.setOnClickListener {
            // isUAE is queried on each tap rather than once at setup.
            if (enterpriseFormViewModel.isUAE()) {
                // When isUAE is true the form is not opened; an alert with three localized strings
                // is shown instead, and its trailing callback does nothing further.
                showAlertStyle1(
                    this,
                    toLocalString("S07M01_01_015"),
                    toLocalString("S07M09_01_047"),
                    toLocalString("S07M05_01_110")){

                }
            } else {
                // Otherwise navigation goes through the core goToEnterpriseForm extension.
                goToEnterpriseForm()
            }

        }
    }

    private fun setupViewModel() {
        // The request starts before the observers below are attached, and its results reach the
        // screen only through them.
        enterpriseFormViewModel.fetchKaApprovalInfo()
        enterpriseFormViewModel.loadingState.observe(this, getLoadingObserver())
        enterpriseFormViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        enterpriseFormViewModel.errorData.observe(this) { errorData ->
            errorData ?: return@observe
            ToastUtils.show(this, errorData)
        }
        enterpriseFormViewModel.kaApprovalInfo.observe(this) {
            // Only approvalStatus 1 counts. A null info or any other status, for example 0, takes
            // the else branch, which hides the success panel and shows the benefits card again.
            if (it?.approvalStatus == 1){
                binding.layoutFormSuccess.container.visibility = View.VISIBLE
                binding.layoutFormSuccess.tvSubtitle.text = toLocalString("S07M03_05_084")
                binding.layoutFormSuccess.tvWebsite.text = toLocalString("S07M03_05_109")
                // The listener reads the view's text at click time, so it copies whatever
                // S07M03_05_109 resolved to and then shows a confirmation toast. Each approved
                // emission sets a new listener in place of the previous one.
                binding.layoutFormSuccess.tvWebsite.setOnClickListener {
                    val copyText = binding.layoutFormSuccess.tvWebsite.text
                    ClipboardUtils.copyText(this, copyText)
                    ToastUtils.show(this, toLocalString("S07M07_01_028"), Toast.LENGTH_SHORT, true)
                }
                // The benefits card is hidden, so only the success panel remains visible.
                binding.cvCard.visibility = View.GONE
            }else{
                binding.layoutFormSuccess.container.visibility = View.GONE
                binding.cvCard.visibility = View.VISIBLE
            }
        }
    }
}
