/*
 * Shows a checkout screen for one order: it reads the "waybillNo" and "orderNo" extras, fills the
 * labels with localized strings, and asks CheckoutViewModel for pre-payment info and banner ads.
 * Three Koin view models feed LiveData observers that update the card row, show toasts or open
 * other screens. The field paymentMethodId links them: it is set from the pre-pay info, from the
 * card list sheet or from a matching card list, and it is cleared when no listed card matches it.
 * Binding a card goes through BindCardViewModel, a confirm popup and a Stripe PaymentSheet, whose
 * result reloads the card list. Pressing pay sends orderNo and paymentMethodId to fastPay, and a
 * successful response closes this screen and opens the success screen.
 */
package com.cyvidex.pay.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.extension.goToCheckoutFail
import com.cyvidex.core.extension.goToCheckoutSuccess
import com.cyvidex.core.R
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.AdResponse
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.oasis.api.flash.model.PayPreInfo
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.pay.adapter.PaymentMethodModel
import com.cyvidex.pay.databinding.PayActivityCheckoutBinding
import com.cyvidex.pay.dialog.SimpleCardPopupView
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path, so other code can open the screen by path and put the
 * "waybillNo" and "orderNo" extras on it.
 */
@Route(path = "/pay/checkout")
class CheckoutActivity : BaseActivity() {

    companion object {
        private const val TAG = "CheckoutActivity"
    }

    /**
     * Assigned in initRootView. onCreate reads binding.root after super.onCreate, so binding must
     * be set by then, or the lateinit access throws.
     */
    private lateinit var binding: PayActivityCheckoutBinding

    /**
     * Koin creates each view model lazily on first access and scopes it to this activity.
     */
    private val checkoutViewModel by viewModel<CheckoutViewModel>()
    private val bankCardViewModel by viewModel<BankCardViewModel>()
    private val bindCardViewModel by viewModel<BindCardViewModel>()

    /**
     * Built in setupView, which runs from onCreate, because the sheet registers its result
     * callback with this activity.
     */
    private lateinit var paymentSheet: PaymentSheet

    private var waybillNo: String? = null
    /**
     * Stays null when the extra is missing; pre-pay info is then never fetched and the pay button
     * does nothing.
     */
    private var orderNo: String? = null

    /**
     * The card id that fastPay will charge; null means no card is selected.
     */
    private var paymentMethodId: String? = null

    /**
     * Read only by the paymentFail observer. While it holds "ON_LINE", that observer does not open
     * the fail screen.
     */
    private var freightPrepaidPayMethod = "ON_LINE"
    override fun initRootView(): View {
        binding = PayActivityCheckoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setupExtras must run before setupViewModel, because fetchPayPreInfo needs orderNo. setupView
     * must run before any bind flow, because it creates paymentSheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent)

        setupExtras()
        setupView()
        setupViewModel()
        setupBankCardViewModel()
        setupBindCardViewModel()
    }

    private fun setupExtras() {
        waybillNo = intent?.getStringExtra("waybillNo")
        orderNo = intent?.getStringExtra("orderNo")
    }

    private fun setupView() {
        initStrings()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // A visible add box means no card is shown yet. showBankListIfCan then answers through the
        // hasDefaultCard observer; otherwise the list sheet opens at once.
        binding.llOnlineCard.root.setOnClickListener {
            if (binding.llOnlineCard.rlAdd.isVisible) {
                bankCardViewModel.showBankListIfCan()
            } else {
                showBankCardListSheet()
            }
        }
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        binding.btnPay.setOnClickListener {
            // Local copies give non-null snapshots of the mutable fields; if either is missing,
            // the tap does nothing.
            val orderNo = orderNo ?: return@setOnClickListener
            val paymentMethodId = paymentMethodId ?: return@setOnClickListener
            checkoutViewModel.fastPay(orderNo, paymentMethodId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewModel() {
        orderNo?.let { checkoutViewModel.fetchPayPreInfo(it) }
        checkoutViewModel.getAdList()
        checkoutViewModel.loadingState.observe(this, loadingObserver)
        checkoutViewModel.networkLost.observe(this, Observer { showNetworkLostTips() })
        // Null errors are skipped, so no empty toast appears.
        checkoutViewModel.errorData.observe(this, Observer { error ->
            if (error == null) return@Observer
            ToastUtils.show(this, error)
        })

        checkoutViewModel.ads.observe(this, Observer { ads ->
            setupBanner(ads)
        })

        checkoutViewModel.payPreInfo.observe(this, Observer { payPreInfo ->
            if (payPreInfo == null) return@Observer
            updateUi(payPreInfo)
        })

        // Opens the fail screen only when the flag is true and the prepaid method is not
        // "ON_LINE".
        checkoutViewModel.paymentFail.observe(this, Observer { isPaymentFail ->
            if (isPaymentFail && freightPrepaidPayMethod != "ON_LINE") {
                goToCheckoutFail()
            }
        })

        checkoutViewModel.fastPayResponse.observe(this, Observer { response ->
            if (response == null) return@Observer
            // A null success counts as failure, and a missing msg shows an empty toast.
            if (response.success == true) {
                handlePaySuccess()
            } else {
                ToastUtils.show(
                    this,
                    response.msg ?: ""
                )
            }
        })
    }

    private fun setupBankCardViewModel() {
        // 加载状态监听
        bankCardViewModel.loadingState.observe(this, loadingObserver)

        // 网络断开监听
        bankCardViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        // 错误信息监听
        bankCardViewModel.errorData.observe(this) { error ->
            ToastUtils.show(this, error)
        }

        // Keeps the row in step with the selected id. Null lists are ignored. If a card's id
        // equals paymentMethodId, that card is shown; otherwise the add box returns and the id is
        // cleared, so pay cannot submit a stale id. For example, a selected id "pm_1" with list
        // ids ["pm_2"] shows the add box and sets the id to null.
        bankCardViewModel.bankCards.observe(this) {
            if (it == null) return@observe
            if (it.isNotEmpty()) {
                val defaultCard = it.find { card ->
                    card.id == paymentMethodId
                }
                if (defaultCard != null) {
                    binding.llOnlineCard.rlAdd.isVisible = false
                    binding.llOnlineCard.tvCard.isVisible = true
                    updateSelectedBankCard(defaultCard)
                    return@observe
                }
            }
            //显示添加框
            binding.llOnlineCard.rlAdd.isVisible = true
            binding.llOnlineCard.tvCard.isVisible = false
            //清空旧数据
            paymentMethodId = null
        }


        // If a default card exists, the user picks from the list; otherwise the bind flow starts
        // directly.
        bankCardViewModel.hasDefaultCard.observe(this) { hasDefaultCard ->
            if (hasDefaultCard) {
                showBankCardListSheet()
            } else {
                bindCardViewModel.bindCardIfNeed()
            }
        }


    }


    private fun setupBindCardViewModel() {
        // 加载状态监听
        bindCardViewModel.loadingState.observe(this, loadingObserver)
        // 网络断开监听
        bindCardViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        // 错误信息监听
        bindCardViewModel.errorData.observe(this) { error ->
            ToastUtils.show(this, error)
        }

        // Each non-null bind response opens the confirm dialog that leads into PaymentSheet.
        bindCardViewModel.bindCard.observe(this) {
            if (it == null) return@observe
            showAddCardDialog(it)
        }

    }

    private fun showAddCardDialog(bindCardResponse: BindCardResponse) {
        // The highlight string is inserted into the template, then every occurrence of it is
        // wrapped in a coloured font tag, which Html.fromHtml turns into spans. A blank highlight
        // leaves the text as is.
        val highlight = toLocalString("S07M05_01_092")
        val text = toLocalString("S07M05_01_091", highlight)
        // Highlight the inserted part of the message
        val message = if (highlight.isNotBlank()) {
            text.replace(highlight, "<font color=\"#FF5300\">$highlight</font>")
        } else {
            text
        }
        showSimpleCardDialog(
            toLocalString("S07M05_01_090"),
            Html.fromHtml(message),
            toLocalString("S07M05_01_093")
        ) {
            // Runs on confirm. Null response fields become empty strings.
            // PaymentConfiguration.init must receive the publishable key before the sheet is
            // presented.
            val clientSecret = bindCardResponse.clientSecret.orEmpty()
            val customerId = bindCardResponse.customerId.orEmpty()
            val ephemeralKey = bindCardResponse.ephemeralKey.orEmpty()
            val publishableKey = bindCardResponse.publishableKey.orEmpty()
            val customerConfiguration = PaymentSheet.CustomerConfiguration(customerId, ephemeralKey)
            PaymentConfiguration.init(this, publishableKey)
            startCheckout(
                clientSecret = clientSecret,
                paymentSheetConfiguration = customerConfiguration,
            )
        }
    }

    private fun showSimpleCardDialog(
        title: CharSequence,
        content: CharSequence,
        btnLabel: CharSequence,
        block: (() -> Unit)? = null
    ) {
        // The popup cannot be dismissed by an outside touch and is destroyed on dismiss, so each
        // call builds a fresh view.
        val simpleCardPopupView = SimpleCardPopupView(this, title, content, btnLabel).apply {
            onConfirmClick = block
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(simpleCardPopupView)
            .show()
    }

    private fun startCheckout(
        merchantName: String = "Sample Courier",
        clientSecret: String,
        paymentSheetConfiguration: PaymentSheet.CustomerConfiguration
    ) {
        // The outcome arrives asynchronously in onPaymentSheetResult, the callback given to the
        // PaymentSheet constructor.
        paymentSheet.presentWithPaymentIntent(
            clientSecret,
            PaymentSheet.Configuration(merchantName, paymentSheetConfiguration)
        )
    }

    //银行卡选中的列表
    private fun showBankCardListSheet() {
        // The sheet receives the current selection. Picking an item updates the row and
        // paymentMethodId, and "add card" starts the same bind flow as hasDefaultCard false.
        BankCardListBottomSheet.newInstance(selectedId = paymentMethodId).run {
            show(supportFragmentManager, "BankCardListBottomSheet")
            onItemClick = { item ->
                updateSelectedBankCard(item)
            }
            onAddCardClick = {
                bindCardViewModel.bindCardIfNeed()
            }
        }
    }

    private fun updateSelectedBankCard(item: BankCardResponse) {
        binding.llOnlineCard.rlAdd.isVisible = false
        binding.llOnlineCard.tvCard.isVisible = true
        // Brand followed by the card number in parentheses, e.g. brand "visa" and cardNo "4242"
        // give "visa(4242)".
        binding.llOnlineCard.tvCard.text = "${item.brand}(${item.cardNo})"
        paymentMethodId = item.id
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // Completed and Canceled both reload the cards, so the bankCards observer checks
        // paymentMethodId against the new list. Failed logs the message to Crashlytics when it is
        // present and shows it in a toast.
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                bankCardViewModel.refresh()
            }

            is PaymentSheetResult.Canceled -> {
                // customer canceled the dialog
                bankCardViewModel.refresh()
            }

            is PaymentSheetResult.Failed -> {
                paymentSheetResult.error.localizedMessage?.let {
                    Firebase.crashlytics.log(it)
                }
                ToastUtils.show(this, paymentSheetResult.error.localizedMessage)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupBanner(ads: List<AdResponse>) {
        // The cast is unchecked; it only gives the banner typed generics for the AdResponse
        // adapter.
        val banner = binding.banner as Banner<AdResponse, BannerImageAdapter<AdResponse>>
        // Called again on every ads emission, so each emission replaces the adapter with a new
        // one.
        banner.addBannerLifecycleObserver(this)
        banner.setAdapter(object : BannerImageAdapter<AdResponse>(ads) {
            override fun onBindView(holder: BannerImageHolder, data: AdResponse, position: Int, size: Int) {
                Glide.with(this@CheckoutActivity)
                    .load(data.img3xUrl)
                    .into(holder.imageView)

            }
        })
        // A tap opens the ad's linkUrl when it is present; ads without a link ignore taps.
        banner.setOnBannerListener { data, _ ->
            data.linkUrl?.let { openUrl(it) }
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    private fun openUrl(url: String) {
        val action = Intent.ACTION_VIEW
        val data = Uri.parse(url)
        val intent = Intent(action, data)
        startActivity(intent)
    }


    private fun initStrings() {
        binding.tvTitle.text = toLocalString("S07M05_01_087")
        binding.tvCaption.text = toLocalString("S07M05_01_088")
        binding.tvDesc.text = toLocalString("S07M05_01_072")

        binding.tvCharge.text = toLocalString("S07M05_01_071")
        binding.layoutBaseCharge.tvLabel.text = toLocalString("S07M05_01_073")
        binding.layoutChargeType.tvLabel.text = toLocalString("S07M05_01_074")
        binding.layoutActualWeight.tvLabel.text = toLocalString("S07M05_01_075")
        binding.layoutChargeWeight.tvLabel.text = toLocalString("S07M05_01_076")
        binding.layoutFirstWeightCharge.tvLabel.text = toLocalString("S07M05_01_077")

        // The delivery fee hint gets a red asterisk through appendRedAsterisk.
        binding.llDeliveryFee.tilDeliveryFeeLabel.hint = appendRedAsterisk(toLocalString("S07M02_02_013"))
        binding.llOnlineCard.paymentCard.text = toLocalString("S07M02_02_015")

        binding.llOnlineCard.tvAdd.text = toLocalString("S07M05_01_099")

        binding.btnPay.text = toLocalString("S07M05_01_079")
    }

    /**
     * Closes this screen first, so returning from the success screen does not land back on
     * checkout.
     */
    private fun handlePaySuccess() {
        finish()
        goToCheckoutSuccess()
    }

    /**
     * Values are joined without a separator, e.g. freightAmount "12.50" and freightCurrency "USD"
     * give "12.50USD". Both weight rows show totalWeight with "kg".
     */
    @SuppressLint("SetTextI18n")
    private fun updateUi(payPreInfo: PayPreInfo) {
        //模块二：基础信息
        binding.tvChargeValue.text = "${payPreInfo.freightAmount}${payPreInfo.freightCurrency}"
        //模块三：费用明细
        binding.layoutBaseCharge.tvValue.text = "${payPreInfo.freightAmount}${payPreInfo.freightCurrency}"
        binding.layoutChargeType.tvValue.text = payPreInfo.chargeType
        binding.layoutActualWeight.tvValue.text = "${payPreInfo.totalWeight}kg"
        binding.layoutChargeWeight.tvValue.text = "${payPreInfo.totalWeight}kg"
        binding.layoutFirstWeightCharge.tvValue.text = "${payPreInfo.firstWeightPrice}${payPreInfo.freightCurrency}"
        //模块四：支付方
        //显示运费支付方
        binding.llDeliveryFee.tvDeliveryFee.setText(payPreInfo.freightPayMethodDesc)
        val list = ArrayList<PaymentMethodModel>()
        // One model per prepaid method. A null balance becomes an empty amount, and methods that
        // are not usable get a localized note built from the freight amount and currency.
        payPreInfo.freightPrepaidPayMethods?.forEach { info ->
            val amount = info.balance?.let { "$it${payPreInfo.freightCurrency}" } ?: ""
            list.add(
                PaymentMethodModel(
                    info.code,
                    info.desc,
                    amount, if (info.usable) {
                        null
                    } else {
                        toLocalString("S07M05_01_065", payPreInfo.freightAmount, payPreInfo.freightCurrency)
                    },
                    info.usable
                )
            )
        }

        //显示在线银行卡
        payPreInfo.paymentMethodInfo?.let {
            // The id is set before the refresh, so the bankCards observer shows the matching card,
            // or clears the id if the card is not listed.
            paymentMethodId = it.id
            bankCardViewModel.refresh()
        }
        //模块五：总费用
        binding.tvAmount.text = payPreInfo.freightAmount
        // Localized label followed by the currency in parentheses.
        binding.tvActualLabel.text = "${toLocalString("S07M05_01_078")}(${payPreInfo.freightCurrency})"


    }
}
