/*
 * Shows one saved bank card passed in through the launching intent and lets the user unbind it or
 * switch its default flag. onCreate reads the card extra, fills the views from it and then
 * subscribes to the view model's state. Unbind and default changes go through the view model. Each
 * success sets RESULT_OK so the caller can refresh, but only a successful unbind also closes the
 * screen.
 */
package com.cyvidex.more.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.extension.loadCircle
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityBankDetailsBinding
import com.cyvidex.more.ui.WarnPopupView
import com.cyvidex.more.viewModel.BankDetailsViewModel
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.resource.toLocalString
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankDetailsActivity : BaseActivity() {

    companion object {
        private const val EXTRAS_BANK_CARD = "bank_card"

        /**
         * Starts the screen with request code 0, so the caller's onActivityResult gets RESULT_OK
         * after a successful unbind or default change.
         */
        fun startActivity(activity: Activity, bankCardResponse: BankCardResponse) {
            val intent = Intent(activity, BankDetailsActivity::class.java)
            intent.putExtra(EXTRAS_BANK_CARD, bankCardResponse)
            activity.startActivityForResult(intent, 0)
        }
    }

    private lateinit var binding: MoreActivityBankDetailsBinding
    private val bankDetailsViewModel: BankDetailsViewModel by viewModel()

    private var bankCardResponse: BankCardResponse? = null

    override fun initRootView(): View {
        binding = MoreActivityBankDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.statusBarColor = resources.getColor(com.cyvidex.core.R.color.text_primary)
        // binding is lateinit, so initRootView must already have run before this line, or the
        // access throws.
        setContentView(binding.root)
        // setupExtras has to come before setupView, because every view value is read from
        // bankCardResponse.
        setupExtras()
        setupView()
        setupViewModel()
    }

    private fun setupExtras() {
        val intent = intent
        bankCardResponse = intent?.getParcelableExtra(EXTRAS_BANK_CARD)
    }

    private fun setupView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        bankCardResponse?.brandIcon?.let {
            binding.ivLogo.loadCircle(it, com.cyvidex.core.R.drawable.ic_card_unknown)
        }

        binding.tvTitle.text = bankCardResponse?.brand ?: ""
        // Only the stored cardNo follows three masked groups; for example, cardNo "4242" shows
        // "**** **** **** 4242".
        binding.tvCardNo.text = "**** **** **** ${bankCardResponse?.cardNo}"
        binding.tvDueDate.text = "S07M05_01_101".toLocalString()
        val expMonth = bankCardResponse?.expMonth
        val expYear = bankCardResponse?.expYear
        // The expiry is shown only when both parts are non-empty, for example "05" and "27" give
        // "05/27"; otherwise the field is cleared.
        if (!expMonth.isNullOrEmpty() && !expYear.isNullOrEmpty()) {
            binding.tvDueDateValue.text = "$expMonth/$expYear"
        } else {
            binding.tvDueDateValue.setText("")
        }
        binding.tvUnbind.text = "S07M05_01_102".toLocalString()
        binding.tvDefault.text = "S07M05_01_103".toLocalString()

        binding.rlUnbind.setOnClickListener {
            showWarnDialog(
                title = "S07M05_01_102".toLocalString(),
                content = "S07M05_01_104".toLocalString(),
                confirmText = "S07M03_02_006".toLocalString()
            ) {
                // Removal runs only after the user confirms in the dialog, and only when the card
                // has an id.
                bankCardResponse?.id?.let {
                    bankDetailsViewModel.removeCard(it)
                }
            }
        }

        // An isDefault of 1 means default. The checked state is set before the listener is
        // attached, so filling the view does not call updateCard.
        binding.swDefault.isChecked = bankCardResponse?.isDefault == 1
        binding.swDefault.setOnCheckedChangeListener { _, isChecked ->
            bankCardResponse?.id?.let {
                bankDetailsViewModel.updateCard(it, if (isChecked) 1 else 0)
            }
        }
    }

    private fun setupViewModel() {
        bankDetailsViewModel.loadingState.observe(this, loadingObserver)
        bankDetailsViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        bankDetailsViewModel.errorData.observe(this) {
            // Null error values are ignored, so no empty toast appears.
            it ?: return@observe
            ToastUtils.show(this, it)
        }
        bankDetailsViewModel.removeCard.observe(this) {
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }
        // A successful default change marks the result but keeps the screen open, unlike a
        // removal.
        bankDetailsViewModel.updateCard.observe(this) {
            if (it) {
                setResult(RESULT_OK)
            }
        }
    }

    private fun showWarnDialog(
        title: CharSequence,
        content: CharSequence,
        confirmText: CharSequence,
        onConfirm: (() -> Unit)? = null
    ) {
        val warnPopupView = WarnPopupView(
            this,
            title,
            content,
            confirmText
        )
        warnPopupView.onConfirmClick = onConfirm
        // The dialog can't be dismissed by touching outside it, and it is destroyed on dismissal,
        // so each call builds a fresh popup.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(warnPopupView)
            .show()
    }

}
