/*
 * Shows the user's saved bank cards as a paged list and lets them add a card through a
 * confirmation dialog that opens Stripe's PaymentSheet. setupView wires the views and creates the
 * PaymentSheet, and setupViewModel observes the view model's data and requests the first page.
 * Adding a card runs in this order: the add row calls bindCard, the bindCard data opens
 * showAddCardDialog, and confirming it presents the sheet. onPaymentSheetResult then refreshes the
 * list. The vStatus view moves between loading, error, empty and content, and the error state
 * appears only while the adapter holds no items.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.dialog.SimpleCardPopupView
import com.cyvidex.more.adaper.BankCardAdapter
import com.cyvidex.more.databinding.MoreActivityPaymentSettingsBinding
import com.cyvidex.more.viewModel.PaymentSettingsViewModel
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.oasis.resource.toLocalString
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentSettingsActivity  : BaseActivity() {

    companion object {
        /**
         * Starts the activity with a plain intent; a non-Activity context would also need the
         * new-task flag.
         */
        fun startActivity(context: Context) {
            Intent(context, PaymentSettingsActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
    private val paymentSettingsViewModel by viewModel<PaymentSettingsViewModel>()
    private lateinit var binding: MoreActivityPaymentSettingsBinding
    private val adapter = BankCardAdapter()

    /**
     * lateinit: it is assigned in setupView, so presenting a sheet before onCreate has run throws.
     */
    private lateinit var paymentSheet: PaymentSheet
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    /**
     * Canceled and Completed both reload the card list. Failed logs the message to Crashlytics
     * when it is non-null and shows it as a toast, without refreshing.
     */
    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult,
    ) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                paymentSettingsViewModel.refresh()
            }

            is PaymentSheetResult.Failed -> {
                paymentSheetResult.error.localizedMessage?.let {
                    Firebase.crashlytics.log(it)
                }
                ToastUtils.show(
                    this,
                    paymentSheetResult.error.localizedMessage,
                )
            }

            is PaymentSheetResult.Completed -> {
                paymentSettingsViewModel.refresh()
            }
        }
    }

     /**
      * Takes the payment intent client secret and a customer configuration, and uses a fixed
      * merchant display name. PaymentConfiguration must already hold the publishable key when this
      * is called.
      */
     fun presentPaymentSheet(intent:String,customerConfiguration:PaymentSheet.CustomerConfiguration) {
        paymentSheet.presentWithPaymentIntent(
            intent,
            PaymentSheet.Configuration(
                "Acme Courier",
                customer = customerConfiguration
            )
        )
    }

    private fun setupView() {
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.toolbar.tvTitle.text = "S07M05_01_097".toLocalString()
        binding.tvPaymentMethod.text = "S07M05_01_098".toLocalString()

        // Created during onCreate because PaymentSheet registers for an activity result and must
        // exist before the activity is started.
        paymentSheet=PaymentSheet(this) { paymentSheetResult ->
            onPaymentSheetResult(paymentSheetResult)
        }

        binding.tvAdd.text = "S07M05_01_099".toLocalString()
        binding.rlAdd.setOnClickListener {
            paymentSettingsViewModel.bindCard()
        }

        // Keep references to the retry button and description of the error layout
        binding.vStatus.setOnErrorInflateListener { v ->
            btnRetry = v?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = v?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        // The screen stays in loading until bankCards or errorData delivers a value.
        binding.vStatus.showLoading()

        adapter.onItemClick = { cardResponse ->
            BankDetailsActivity.startActivity(this, cardResponse)
        }
        binding.rvList.adapter = adapter

        // Pull-to-refresh and load-more only forward to the view model. The spinners are stopped
        // later in updateRefreshLayout, when cards or an error arrive.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                paymentSettingsViewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                paymentSettingsViewModel.refresh()
            }
        })

    }

    private fun setupViewModel() {
        paymentSettingsViewModel.loadingState.observe(
            this,
            getLoadingObserver()
        )
        paymentSettingsViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        // A null error is ignored. Because toggleStatus shows the error view only when the adapter
        // is empty, a failed refresh leaves any cards already listed visible.
        paymentSettingsViewModel.errorData.observe(this) {
            it ?: return@observe
            ToastUtils.show(this, it)
            updateRefreshLayout()
            toggleStatus(isError = true, errorDesc = it)
        }

        paymentSettingsViewModel.bindCard.observe(this) {
            // Ignores a null value so that clearing bindCard does not open the dialog.
            if (it==null)return@observe
            showAddCardDialog(it)
        }

        paymentSettingsViewModel.refresh()
        paymentSettingsViewModel.bankCards.observe(this) {
            it ?: return@observe
            // The card count is passed as the argument of the localized template; for example,
            // three cards pass "3".
            binding.tvCount.text = "S07M05_01_107".toLocalString(it.size.toString())
            if (it.isEmpty()) {
                // An empty list hides the whole refresh layout and shows the empty state.
                binding.refreshLayout.visibility = View.GONE
                updateRefreshLayout()
                toggleStatus(isError = false, isEmpty = true)
            } else {
                // it.isEmpty() is false in this branch, so toggleStatus shows the content view.
                binding.refreshLayout.visibility = View.VISIBLE
                adapter.submitList(it)
                updateRefreshLayout()
                toggleStatus(isError = false, isEmpty = it.isEmpty())
            }
        }

        paymentSettingsViewModel.noMoreData.observe(this) {
            it ?: return@observe
            // Sets the footer's no-more-data state; while true, the refresh layout shows that
            // state instead of further load-more attempts.
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    private fun showAddCardDialog(
        response: BindCardResponse
    ) {
        // s1 is inserted into the 091 template, then every occurrence of it is wrapped in a font
        // tag so that Html.fromHtml renders it in orange.
        val s1 = "S07M05_01_092".toLocalString()
        var message = "S07M05_01_091".toLocalString(
            s1
        )
        // Highlight the inserted text
        if (s1.isNotBlank()){
            message = message.replace(
                s1,
                "<font color=\"#FF5300\">$s1</font>"
            )
        }
        val title = "S07M05_01_090".toLocalString()

        showSimpleCardDialog(
            title,
            Html.fromHtml(message),
            "S07M05_01_093".toLocalString(),
        ) {
            // Missing response fields fall back to empty strings instead of aborting. The
            // publishable key is set with PaymentConfiguration.init before presenting, because the
            // sheet reads the configured key.
            val intent = response.clientSecret ?: ""
            val customerId = response.customerId ?: ""
            val ephemeralKey = response.ephemeralKey ?: ""
            val publishableKey = response.publishableKey ?: ""
            val customerConfig = PaymentSheet.CustomerConfiguration(
                id = customerId,
                ephemeralKeySecret = ephemeralKey
            )

            PaymentConfiguration.init(
                this@PaymentSettingsActivity,
                publishableKey,
            )

            presentPaymentSheet(intent,customerConfig)

        }
    }

    private fun showSimpleCardDialog(
        title: CharSequence,
        message: CharSequence,
        positiveButtonText: CharSequence,
        confirm: (() -> Unit)? = null
    ) {
        val v =
            SimpleCardPopupView(this, title, message, positiveButtonText).apply {
                onConfirmClick = confirm
            }
        // Touching outside cannot dismiss the dialog, and it is destroyed on dismiss, so each call
        // builds a new popup view.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(v)
            .show()
    }

    private fun toggleStatus(
        isError: Boolean = false,
        errorDesc: String? = null,
        isEmpty: Boolean = false,
    ) {
        if (isError) {
            // The error view replaces the list only when no cards are shown. The retry button
            // returns to loading and refreshes, and setting the listener again replaces the
            // previous one.
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    paymentSettingsViewModel.refresh()
                }
                tvErrorDesc?.text = errorDesc ?: ""
            }
        } else {
            if (isEmpty) {
                binding.vStatus.showEmpty()
            } else {
                binding.vStatus.showContent()
            }
        }
    }

    private fun updateRefreshLayout() {
        // Finishes whichever gesture is active, so both refresh and load-more spinners stop after
        // any result.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun initRootView(): View {
        binding = MoreActivityPaymentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Supplies empty creation extras, so the view model factory does not receive the defaults that
     * ComponentActivity would otherwise provide.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() {
            return CreationExtras.Empty
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code returning RESULT_OK reloads the cards; other result codes are ignored.
        when (resultCode) {
            RESULT_OK -> {
                paymentSettingsViewModel.refresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding.root is read here, so binding must already have been assigned through
        // initRootView; reading a lateinit before it is assigned throws.
        setContentView(binding.root)
        setupView()
        // Runs after setupView because its observers use the adapter, the refresh layout and
        // vStatus wired there.
        setupViewModel()
    }
}
