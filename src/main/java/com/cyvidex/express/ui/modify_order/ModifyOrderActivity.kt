/*
 * Drives a screen for changing an existing shipment identified by a waybill number passed in the
 * launching intent. onCreate reads the extras, wires click and text listeners, then subscribes to
 * ModifyOrderViewModel, which loads the order detail and pushes consignor, consignee, fee and
 * payment state back as LiveData for the observers to render. User edits to the consignee address,
 * item info, COD amount, remark, delivery-fee payer and cash or balance choice flow into the view
 * model, and submit sends the waybill number back through it. For Mexico, an extra card-payment
 * path runs through BankCardViewModel, BindCardViewModel and a Stripe PaymentSheet, and a card id
 * must be set before submit proceeds. A successful submit posts ModifyOrderSuccessEvent on
 * EventBus and closes the screen.
 */
package com.cyvidex.express.ui.modify_order

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.utils.TextUtils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.dialog.DeliveryFeeBottomSheet
import com.cyvidex.core.event.ModifyOrderSuccessEvent
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.extension.goToAddressList
import com.cyvidex.core.extension.goToEditAddress
import com.cyvidex.core.extension.goToEditMalaysiaAddress
import com.cyvidex.core.extension.goToEditMexicoAddress
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ActivityModifyOrderBinding
import com.cyvidex.express.dialog.CodTipsBottomSheet
import com.cyvidex.express.dialog.DeliveryFeePopupView
import com.cyvidex.express.dialog.PaymentMethodDialog
import com.cyvidex.express.dialog.SimpleCardPopupView
import com.cyvidex.express.ui.fillorder.EditItemInfoActivity
import com.cyvidex.express.ui.fillorder.textwatcher.DecimalTextWatcher
import com.cyvidex.express.utils.ChargedWeightUtils
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse
import com.cyvidex.oasis.api.flash.model.MenuType
import com.cyvidex.oasis.api.order.model.AppPackageInfo
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.api.order.model.ConsigneeInfo
import com.cyvidex.oasis.api.order.model.ConsignorInfo
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.pay.ui.BankCardListBottomSheet
import com.cyvidex.pay.ui.BankCardViewModel
import com.cyvidex.pay.ui.BindCardViewModel
import com.cyvidex.web.WebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.content.res.AppCompatResources
import com.cyvidex.core.R as CoreR

/**
 * Registered with ARouter under this path, so the screen is opened by route; setupExtras reads the
 * waybill number and the optional listType and group extras from that launch.
 */
@Route(path = "/express/modify")
class ModifyOrderActivity : BaseActivity() {

    /**
     * ARG_ADDRESS is the extra key onActivityResult reads the returned Address from.
     * REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS is shared by the address list page and all three
     * edit-address pages, so all their results take the same branch there.
     */
    companion object {
        const val ARG_WAYBILL_NO = "waybillNo"
        const val REQUEST_CODE_ITEM_INFO = 4
        private const val ARG_ADDRESS = "address"
        private const val REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS = 2
    }

    private val bankCardViewModel: BankCardViewModel by viewModel()
    /**
     * Assigned in setupView during onCreate. PaymentSheet registers an activity result callback,
     * which Android allows only before the activity is started. presentPaymentSheet throws an
     * uninitialized-property error if it is called before this is set.
     */
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Cached menu configuration JSON read through the Preferences delegate under the key shown;
     * setupView parses it as a list of MenuConfigResponse to decide whether the fee area is shown.
     */
    private var menuItemString by Preferences(
        "k_menu_item", "")

    private val baseUrl: String by inject()
    private val modifyOrderViewModel: ModifyOrderViewModel by viewModel()
    /**
     * Created lazily on the first fee-detail tap and then reused, so its isShow state lets
     * showFeeDetailDialog toggle it open and closed.
     */
    private var deliveryFeePopupView: DeliveryFeePopupView? = null
    private val bindCardViewModel by viewModel<BindCardViewModel>()
    /**
     * Id of the card last passed to updateSelectedBankCard. The bankCards observer matches a
     * refreshed list against it, and the card list sheet receives it as the current selection.
     */
    private var selectedId: String? = null
    /**
     * Freight payer code, seeded from the loaded order in showConsigneeUI and updated by the
     * delivery-fee sheet, which also receives it as its current value.
     */
    private var deliveryFeeCode: String? = null
    /**
     * Filled from intent extras in setupExtras. listType and group are used only when they are
     * echoed back in ModifyOrderSuccessEvent.
     */
    private var waybillNo: String? = null
    private var listType: String? = null
    private var group: String? = null

    /**
     * Assigned only in initRootView; every access before that throws, so initRootView must run
     * before onCreate touches binding.
     */
    private lateinit var binding: ActivityModifyOrderBinding
    private var paymentMethodDialog: PaymentMethodDialog? = null

    @SuppressLint("StringFormatMatches")
    private fun getItemInformation(info: AppPackageInfo): String {
        val weight = info.totalWeight?.toFloatOrNull() ?: 0f
        val formattedWeight = StringUtils.round(weight, 2)
        val length = info.packageLength?.toFloatOrNull() ?: 0f
        val width = info.packageWidth?.toFloatOrNull() ?: 0f
        val height = info.packageHigh?.toFloatOrNull() ?: 0f
        val volume = StringUtils.round(
            ChargedWeightUtils.getVolume(length, width, height)
        )
        val kg = "S07M05_01_058".toLocalString()
        return if (volume > 0) {
            val volumeText = volume.toString() + "S07M05_01_059".toLocalString()
            "${info.batteryTypeValue} $formattedWeight${kg} $volumeText"
        } else {
            "${info.batteryTypeValue} $formattedWeight${kg}"
        }
    }

    /**
     * Opens the charge rules web page with the logged-in user's country as lang, falling back to
     * an empty string when no user is returned.
     */
    private fun goChargeRules() {
        val lang = modifyOrderViewModel.getLoggedInUser()?.country ?: ""
        WebViewActivity.goChargeRules(this, baseUrl, lang)
    }

    /**
     * Opens the generic edit-address page for the consignee in display-only mode without a delete
     * action, passing the view model's consigneePhoneOld as consigneePhone. The result arrives in
     * onActivityResult under REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS. It is used for countries that
     * are neither Mexico nor Malaysia.
     */
    private fun goEditConsigneeAddressPage(
        contactsType: Int,
        address: Address?
    ) {
        val title = "S07M05_01_027".toLocalString()
        val tips = modifyOrderViewModel.consigneePhoneOld
        goToEditAddress(
            activity = this,
            requestCode = REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS,
            addressType = contactsType,
            title = title,
            fromPage = "",
            haveDeleteAction = false,
            address = address,
            addressForDisplayOnly = true,
            consigneePhone = tips
        )
    }

    /**
     * Malaysia counterpart of goEditConsigneeAddressPage, with the same arguments and request
     * code, routed to the Malaysia address editor.
     */
    private fun goEditMalaysiaAddressPage(
        contactsType: Int,
        address: Address?
    ) {
        val titleBar = "S07M05_01_027".toLocalString()
        val tips = modifyOrderViewModel.consigneePhoneOld
        goToEditMalaysiaAddress(
            activity = this,
            requestCode = REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS,
            addressType = contactsType,
            title = titleBar,
            fromPage = "",
            haveDeleteAction = false,
            address = address,
            addressForDisplayOnly = true,
            consigneePhone = tips
        )
    }

    /**
     * Opens the address book to pick a different consignee. fromPage tags where the request came
     * from, and the picked address returns under the same request code as the edit pages.
     */
    private fun goConsigneeAddressListPage(contactsType: Int) {
        val title = "S07M03_02_029".toLocalString()
        goToAddressList(
            activity = this,
            requestCode = REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS,
            addressType = contactsType,
            title = title,
            fromPage = "modify_order_consignee"
        )
    }

    /**
     * Sends the first consignee's package info to EditItemInfoActivity under the key
     * arg_item_info. If the list is not loaded or that entry has no package info, an empty
     * AppPackageInfo is sent instead. The edited info comes back under the same key in
     * onActivityResult.
     */
    private fun goItemInfoPage() {
        val intent = Intent(this, EditItemInfoActivity::class.java)
        val itemList = modifyOrderViewModel.consigneeInfoList.value

        val appPackageInfo = if (itemList != null) {
            itemList[0].appPackageInfo ?: AppPackageInfo()
        } else {
            AppPackageInfo()
        }
        intent.putExtra("arg_item_info", appPackageInfo)
        startActivityForResult(intent, REQUEST_CODE_ITEM_INFO)
    }

    /**
     * Opened from the clickable span built in showContractText, with the same country fallback as
     * goChargeRules.
     */
    private fun goTermAndCondition() {
        val lang = modifyOrderViewModel.getLoggedInUser()?.country ?: ""
        WebViewActivity.goTermAndCondition(this, baseUrl, lang)
    }

    /**
     * Mexico counterpart of the edit-address helpers. This private method has the same name as the
     * imported function, so the body uses the fully qualified name to make the call reach the
     * imported function rather than this method.
     */
    private fun goToEditMexicoAddress(
        contactsType: Int,
        address: Address?
    ) {
        val titleBar = "S07M05_01_027".toLocalString()
        val tips = modifyOrderViewModel.consigneePhoneOld
        com.cyvidex.core.extension.goToEditMexicoAddress(
            activity = this,
            requestCode = REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS,
            addressType = contactsType,
            title = titleBar,
            fromPage = "",
            haveDeleteAction = false,
            address = address,
            addressForDisplayOnly = true,
            consigneePhone = tips
        )
    }

    /**
     * Sets hints and labels from localized keys once, at inflation time, and marks required fields
     * with appendRedAsterisk. showConsignorUI and showConsigneeUI set the consignor and consignee
     * name hints again whenever no data is present.
     */
    private fun initStrings() {
        binding.layoutTop.tvConsignorName.hint = "S07M05_01_025".toLocalString()
        binding.layoutTop.tvSingleConsigneeName.hint = "S07M05_01_003".toLocalString()
        binding.layoutSingleContent.tilSingleItemInfoLabel.hint =
            appendRedAsterisk(
            "S07M02_02_008".toLocalString()
        )
        binding.layoutSingleContent.tilSingleDeliveryFeeLabel.hint =
            appendRedAsterisk(
                "S07M02_02_013".toLocalString()
            )
        binding.layoutSingleContent.layoutSinglePaymentMethod.tvPaymentMethodLabel.text =
            appendRedAsterisk(
            "S07M02_02_015".toLocalString()
        )
        binding
            .layoutSingleContent.tilSingleCodAmountLabel.hint =
            "S07M02_02_016".toLocalString()
        binding
            .layoutSingleContent.tilSingleRemarkLabel.hint =
            "S07M02_02_020".toLocalString()
        binding.tvChargingRules.text =
            "S07M08_01_025".toLocalString()
        binding.layoutOperateOrderBottom.btnReCal.text =
            "S07M05_01_041".toLocalString()
        binding.layoutSingleContent
            .layoutSinglePaymentMethod.tvCashPaymentTitle.text =
            "S07M02_02_015".toLocalString()
        binding.layoutSingleContent
            .layoutSinglePaymentMethod.tvCashPayment.text =
            "S07M09_01_046".toLocalString()
    }

    /**
     * Stripe callback registered in setupView. Completed and Canceled both refresh the card list,
     * which feeds the bankCards observer. Failed logs the error message to Crashlytics when there
     * is one, and shows it as a toast.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                bankCardViewModel.refresh()
            }

            is PaymentSheetResult.Canceled -> {
                bankCardViewModel.refresh()
            }

            is PaymentSheetResult.Failed -> {
                paymentSheetResult.error.localizedMessage?.let {
                    Firebase
                        .crashlytics
                        .log(it)
                }
                ToastUtils.show(
                    this,
                    paymentSheetResult.error.localizedMessage
                )
            }
        }
    }

    /**
     * Shows the Stripe sheet for a PaymentIntent client secret and the given customer;
     * paymentSheet must already have been created by setupView.
     */
    fun presentPaymentSheet(
        clientSecret: String,
        customerConfig: PaymentSheet.CustomerConfiguration
    ) {
        paymentSheet.presentWithPaymentIntent(
            clientSecret,
            PaymentSheet.Configuration(
                "cyviDex Delivery",
                customerConfig
            )
        )
    }

    /**
     * Observers for card data. Each bankCards list is matched against selectedId. An empty list,
     * or one without the selected card, shows the add row and clears the view model's payment
     * method id, which blocks the Mexico submit check until a card is chosen. A match is displayed
     * and kept selected. hasDefaultCard chooses between the card list sheet and starting card
     * binding.
     */
    private fun setupBankCardViewModel() {
        bankCardViewModel.loadingState.observe(this, getLoadingObserver())

        bankCardViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        bankCardViewModel.errorData.observe(this) {
            ToastUtils.show(this, it)
        }

        bankCardViewModel.bankCards.observe(this) {
            // A null list leaves the current display and selection unchanged.
            if (it == null) {
                return@observe
            }
            if (it.isEmpty()) {
                binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible = true
                binding.layoutSingleContent.rlOnlineCard.tvCard.isVisible = false
                modifyOrderViewModel.setPaymentMethodId(null)
                return@observe
            }
            val currentBankCard = it.firstOrNull { bankCard ->
                bankCard.id == selectedId
            }
            if (currentBankCard == null) {
                binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible = true
                binding.layoutSingleContent.rlOnlineCard.tvCard.isVisible = false
                modifyOrderViewModel.setPaymentMethodId(null)
                return@observe
            }
            binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible = false
            binding.layoutSingleContent.rlOnlineCard.tvCard.isVisible = true
            updateSelectedBankCard(currentBankCard)
        }

        // True opens the card list sheet. False asks BindCardViewModel to bind; its bindCard
        // result is observed in setupBindCardViewModel, which opens the add-card dialog.
        bankCardViewModel.hasDefaultCard.observe(this) {
            if (it) {
                showBankCardListSheet()
            } else {
                bindCardViewModel.bindCardIfNeed()
            }
        }
    }

    /**
     * Loading, network loss and errors use the same handling as the other view models; only a
     * non-null bindCard response opens the add-card dialog.
     */
    private fun setupBindCardViewModel() {
        bindCardViewModel.loadingState.observe(this, getLoadingObserver())

        bindCardViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        bindCardViewModel.errorData.observe(this) {
            ToastUtils.show(this, it)
        }

        bindCardViewModel.bindCard.observe(this) {
            if (it != null) {
                showAddCardDialog(it)
            }
        }
    }

    /**
     * Must run before setupViewModel, which requests the order detail with waybillNo; the later
     * calls fall back to an empty string when the extra is absent.
     */
    private fun setupExtras() {
        waybillNo = intent.getStringExtra(ARG_WAYBILL_NO)
        listType = intent.getStringExtra("listType")
        group = intent.getStringExtra("group")
    }

    private fun setupView() {
        showContractText()
        binding.tvChargingRules.setOnClickListener {
            goChargeRules()
        }
        // Retries loading the order from the error layout that showErrorIfNeed can reveal.
        binding.layoutError.reload.setOnClickListener {
            modifyOrderViewModel.getOrderDetail(waybillNo ?: "")
        }
        paymentSheet = PaymentSheet(
            activity = this,
            callback = ::onPaymentSheetResult
        )
        val string = "S07M01_02_010".toLocalString()
        binding.layoutOperateOrderBottom.btn.text = string
        // For Mexico, submitting needs a payment method id, which is set through
        // updateSelectedBankCard; without one, a toast is shown instead of submitting. Other
        // countries submit directly, and the button's enabled state comes from the buttonEnable
        // LiveData.
        binding.layoutOperateOrderBottom.btn.setOnClickListener {
            if (modifyOrderViewModel.isMexico()) {
                if (modifyOrderViewModel.getPaymentMethodId() == null) {
                    ToastUtils.show(
                        this,
                        "S07M05_01_108".toLocalString()
                    )
                } else {
                    modifyOrderViewModel.submit(waybillNo ?: "")
                }
            } else {
                modifyOrderViewModel.submit(waybillNo ?: "")
            }
        }
        binding.layoutOperateOrderBottom.btnReCal.setOnClickListener {
            modifyOrderViewModel.calPackageFee()
        }
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.ivContractCheck.setOnClickListener {
            modifyOrderViewModel.checkContract()
        }
        // The COD watcher is a DecimalTextWatcher bound to the same EditText it is attached to
        // below; each change is forwarded as a raw string to setCod.
        val decimalWatcher = object : DecimalTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                modifyOrderViewModel.setCod(s.toString())
            }
        }

        decimalWatcher.setEditText(binding.layoutSingleContent.etSingleCodAmount)
        binding.layoutSingleContent.ivSingleCodTips.setOnClickListener {
            showCodTipsBottomSheet()
        }
        // Programmatic setText in showConsigneeUI also fires this watcher, so a loaded COD amount
        // is pushed back to the view model as well.
        binding.layoutSingleContent.etSingleCodAmount.addTextChangedListener(
            decimalWatcher
        )
        // Every remark edit goes to setRemark, including the text that showConsigneeUI sets when
        // the order loads.
        binding.layoutSingleContent.etSingleRemark.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    modifyOrderViewModel.setRemark(s.toString())
                }
            }
        )

        // isInvisible hides the icon but keeps its space in the layout. The consignor block only
        // shows a toast, since this screen offers no path to change the sender.
        binding.layoutTop.ivConsignorContact.isInvisible = true
        binding.layoutTop.layoutConsignor.setOnClickListener {
            ToastUtils.show(
                this,
                "S07M06_01_005".toLocalString()
            )
        }

        binding.layoutTop.ivSingleConsigneeContact.setOnClickListener {
            goConsigneeAddressListPage(
                ContactsType.CONSIGNEE.ordinal
            )
        }
        // Opens the country-specific editor with the first consignee's address, copied so that its
        // contacts field carries consigneeContact. When nothing is loaded, the editor receives a
        // null address.
        binding.layoutTop.layoutSingleConsignee.setOnClickListener {
            val consigneeInfoList = modifyOrderViewModel.consigneeInfoList.value
            val first = consigneeInfoList?.get(0)
            val consignee = first?.address?.copy(
                contacts = first.consigneeContact
            )
            if (modifyOrderViewModel.isMexico()) {
                goToEditMexicoAddress(
                    contactsType = ContactsType.CONSIGNEE.ordinal,
                    address = consignee
                )
            } else if (modifyOrderViewModel.isMalaysia()) {
                goEditMalaysiaAddressPage(
                    contactsType = ContactsType.CONSIGNEE.ordinal,
                    address = consignee
                )
            } else {
                goEditConsigneeAddressPage(
                    contactsType = ContactsType.CONSIGNEE.ordinal,
                    address = consignee
                )
            }
        }
        binding.layoutSingleContent.tvSingleDeliveryFee.setOnClickListener {
            showDeliveryFeeBottomSheet()
        }

        binding.layoutSingleContent.layoutSinglePaymentMethod.apply {
            rlCash.setOnClickListener {
                val paymentMethod = modifyOrderViewModel.cashPayment.value
                if (paymentMethod != null) {
                    updatePaymentMethodUi(paymentMethod.code)
                    modifyOrderViewModel.setPaymentMethod(paymentMethod)
                }
            }

            // Balance can be picked only while enableBalanceDeductible is true; cash has no such
            // check. Both update the selection icons and the view model's payment method.
            llBalance.setOnClickListener {
                if (modifyOrderViewModel.enableBalanceDeductible.value == true) {
                    val paymentMethod = modifyOrderViewModel.balancePayment.value
                    if (paymentMethod != null) {
                        updatePaymentMethodUi(paymentMethod.code)
                        modifyOrderViewModel.setPaymentMethod(paymentMethod)
                    }
                }
            }
        }

        binding.layoutSingleContent.tvSingleItemInfo.setOnClickListener {
            goItemInfoPage()
        }
        // tvCharge is enabled by the calPackageFee observer when a totalFee arrives. It is
        // disabled when the fee is cleared or a calculation fails. The detail popup opens only
        // while it is enabled.
        binding.layoutOperateOrderBottom.llFees.setOnClickListener {
            if (binding.layoutOperateOrderBottom.tvCharge.isEnabled) {
                showFeeDetailDialog(modifyOrderViewModel.calPackageFee.value)
            }
        }
        showOnlineCardIfNeed()

        // Show or hide the fee area depending on the cached menu configuration
        try {
            val listType = object: TypeToken<MutableList<MenuConfigResponse>>() {}.type
            val result = Gson().fromJson<MutableList<MenuConfigResponse>>(
                menuItemString, listType)
            // Each AMOUNT entry sets the fee row, its label and the charge-rules link together, so
            // the last such entry decides. With no AMOUNT entry, a null result or a parse
            // exception, which is caught and ignored, the views keep their layout defaults.
            result?.forEach {
                when (it.menuCode) {
                    MenuType.AMOUNT.type -> {
                        if (it.enabled == true) {
                            binding.layoutOperateOrderBottom.llFees.isVisible = true
                            binding.layoutOperateOrderBottom.tvChargeLabel.isVisible = true
                            binding.tvChargingRules.isVisible = true
                        } else {
                            binding.layoutOperateOrderBottom.llFees.isVisible = false
                            binding.layoutOperateOrderBottom.tvChargeLabel.isVisible = false
                            binding.tvChargingRules.isVisible = false
                        }
                    }
                }
            }
        } catch (e: Exception) {}
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewModel() {
        modifyOrderViewModel.loadingState.observe(this, getLoadingObserver())

        modifyOrderViewModel.prompt.observe(this) {
            ToastUtils.show(this, it)
        }

        modifyOrderViewModel.errorData.observe(this) {
            ToastUtils.show(this, it)
        }

        modifyOrderViewModel.buttonEnable.observe(this) {
            binding.layoutOperateOrderBottom.btn.isEnabled = it
        }

        modifyOrderViewModel.isCheckedContract.observe(this) {
            if (it) {
                binding.ivContractCheck.setImageResource(CoreR.drawable.ic_check)
            } else {
                binding.ivContractCheck.setImageResource(CoreR.drawable.ic_uncheck)
            }
        }

        modifyOrderViewModel.consignorInfo.observe(this) {
            showConsignorUI(it)
        }
        modifyOrderViewModel.consigneeInfoList.observe(this) {
            showConsigneeUI(it)
        }

        modifyOrderViewModel.showPaymentMethod.observe(this) {
            togglePaymentMethodUI(it)
        }

        modifyOrderViewModel.showPaymentMethodDialog.observe(this) {
            showPaymentMethodDialog()
        }

        // Fills the cash and balance labels. The balance shown is the account balance plus this
        // order's freightAmount. For example, a balance parsed to 10.5 with freightAmount 4.5
        // displays 15.0 followed by the user's currency.
        modifyOrderViewModel.freightPrepaidPayMethods.observe(this) {
            it.forEach {
                val isBalance = it.code == "BALANCE"
                if (isBalance) {
                    val orderFreight = modifyOrderViewModel.freightAmount
                    val result = StringUtils.toFloat(it.balance) + orderFreight
                    binding.layoutSingleContent.layoutSinglePaymentMethod
                        .tvBalanceTitle.text = it.name
                    binding.layoutSingleContent.layoutSinglePaymentMethod
                        .tvBalanceValue.text = "$result " + "${
                        modifyOrderViewModel.getLoggedInUser()?.currency
                    }"
                } else {
                    binding.layoutSingleContent.layoutSinglePaymentMethod
                        .tvCashTitle.text = it.name
                }
            }
        }

        modifyOrderViewModel.enableBalanceDeductible.observe(this) {
            updateBalanceNoteUi(it)
        }
        modifyOrderViewModel.deductionOrderCount.observe(this) {
            updateDeductionOrderCountUi(it)
        }
        // There are three outcomes. A fee with a totalFee shows it, sets the up arrow and enables
        // the tap for details. A fee without a totalFee shows the placeholder and removes the
        // arrow, but leaves the enabled state as it was. No fee disables the row. Whenever a fee
        // object exists, the label also shows its currency in parentheses.
        modifyOrderViewModel.calPackageFee.observe(this) { fees ->
            if (fees != null) {
                if (fees.totalFee != null) {
                    binding.layoutOperateOrderBottom.tvCharge.text = fees.totalFee
                    updateArrowIcon(
                        AppCompatResources.getDrawable(
                            this.applicationContext,
                            CoreR.drawable.ic_arrow_up
                        )
                    )
                    binding.layoutOperateOrderBottom.tvCharge.isEnabled = true
                } else {
                    binding.layoutOperateOrderBottom.tvCharge.setText(R.string.placeholder_price)
                    updateArrowIcon(null)
                }
                val label = "S07M05_01_008".toLocalString()
                binding.layoutOperateOrderBottom
                    .tvChargeLabel.text = "$label(${fees.currency})"
            } else {
                binding.layoutOperateOrderBottom.tvCharge.isEnabled = false
                binding.layoutOperateOrderBottom.tvCharge.setText(R.string.placeholder_price)
                updateArrowIcon(null)
            }
        }
        // A failed calculation swaps the submit button for the recalculate button and resets the
        // charge display. The user must run calPackageFee again through btnReCal before submit
        // reappears.
        modifyOrderViewModel.calculateResult.observe(this) {
            if (!it) {
                binding.layoutOperateOrderBottom.btnReCal.isVisible = true
                binding.layoutOperateOrderBottom.btn.isVisible = false
                binding.layoutOperateOrderBottom.tvCharge.setText(R.string.placeholder_price)
                updateArrowIcon(null)
                binding.layoutOperateOrderBottom.tvCharge.isEnabled = false
            } else {
                binding.layoutOperateOrderBottom.btnReCal.isVisible = false
                binding.layoutOperateOrderBottom.btn.isVisible = true
            }
        }

        // On success, subscribers are notified through EventBus with the listType and group from
        // the extras, and then the screen closes; false is ignored.
        modifyOrderViewModel.submitSuccess.observe(this) {
            if (it) {
                ToastUtils.show(
                    this,
                    "S07M03_04_012".toLocalString(),
                    success = true
                )
                EventBus.getDefault().post(
                    ModifyOrderSuccessEvent(listType,
                        group)
                )
                finish()
            }
        }
        showCodIfNeed()
        modifyOrderViewModel.checkIsOpenCod()
        modifyOrderViewModel.checkIsAgreeContract()
        modifyOrderViewModel.getOrderDetail(waybillNo?: "")

        // Any non-null bankCardResponse is displayed through updateSelectedBankCard, which sets
        // selectedId and the payment method id just as a manual choice does.
        modifyOrderViewModel.bankCardResponse.observe(this) { bankCardResponse ->
            if (bankCardResponse == null) return@observe
            updateSelectedBankCard(bankCardResponse)
        }
    }

    /**
     * Builds the bind-card prompt. linkTitle is substituted into the localized body, each
     * occurrence of it is wrapped in a font color tag, and the result is parsed with
     * Html.fromHtml. A blank title skips the replace so that no whitespace or empty match gets
     * tagged. The confirm action receives the bind response.
     */
    private fun showAddCardDialog(it: BindCardResponse) {
        val linkTitle = "S07M05_01_092".toLocalString()
        val totalText = "S07M05_01_091".toLocalString(
            linkTitle,
        )
        val spannableText = if (linkTitle.isNotBlank()) {
            totalText.replace(
                linkTitle,
                "<font color=\"#FF5300\">$linkTitle</font>"
            )
        } else {
            totalText
        }
        this.showSimpleCardDialog(
            title = "S07M05_01_090".toLocalString(),
            content = Html.fromHtml(spannableText),
            confirmText = "S07M05_01_093".toLocalString(),
            confirmAction = AddCardDialogAction(it, this)
        )
    }

    /**
     * Only reveals the divider and the balance note; nothing in this screen hides them again.
     */
    private fun showBalanceNoteUi() {
        binding.layoutSingleContent
            .layoutSinglePaymentMethod.vDivider.isVisible = true
        binding.layoutSingleContent
            .layoutSinglePaymentMethod.tvBalanceNote.isVisible = true
    }

    /**
     * Opens the card list with the current selection. Picking a card selects it, and the add
     * action starts card binding, which can lead to showAddCardDialog.
     */
    private fun showBankCardListSheet() {
        val bottomSheet = BankCardListBottomSheet.newInstance(
            selectedId = selectedId
        )
        bottomSheet.show(supportFragmentManager, "BankCardListBottomSheet")
        bottomSheet.onItemClick = {
            updateSelectedBankCard(it)
        }

        bottomSheet.onAddCardClick = {
            bindCardViewModel.bindCardIfNeed()
        }
    }

    /**
     * Registers the isOpenCod observer that shows or hides the COD row and its divider; it is
     * called before checkIsOpenCod, so the answer is already observed.
     */
    private fun showCodIfNeed() {
        modifyOrderViewModel.isOpenCod.observe(this) {
            if (it) {
                binding.layoutSingleContent.singleDivider2.isVisible = true
                binding.layoutSingleContent.layoutSingleCodAmount.isVisible = true
            } else {
                binding.layoutSingleContent.singleDivider2.isVisible = false
                binding.layoutSingleContent.layoutSingleCodAmount.isVisible = false
            }
        }
    }

    private fun showCodTipsBottomSheet() {
        CodTipsBottomSheet.newInstance(true)
            .show(supportFragmentManager, "CodTipsBottomSheet")
    }

    /**
     * Renders only the first ConsigneeInfo; an empty list leaves the screen untouched. It fills
     * the consignee block with country-specific address formatting, the item summary, the freight
     * payer and its payment section, the COD amount and the remark. For Malaysia with a shipping
     * description, it also fills the pickup row.
     */
    @SuppressLint("StringFormatMatches")
    private fun showConsigneeUI(consigneeInfoList: ArrayList<ConsigneeInfo>) {
        if (consigneeInfoList.isEmpty()) {
            return
        }

        binding.layoutTop.viewSingleConsigneeLine.isVisible = true
        binding.layoutTop.layoutSingleConsignee.isVisible = true
        if (consigneeInfoList[0].address == null) {
            binding.layoutTop.tvSingleConsigneeName.text = ""
            binding.layoutTop.tvSingleConsigneeName.hint =
                "S07M05_01_003".toLocalString()
            binding.layoutTop.tvSingleConsigneePhone.text = ""
            binding.layoutTop.tvSingleConsigneeAddress.text = ""
        } else {
            binding.layoutTop.tvSingleConsigneeName
                .text = consigneeInfoList[0].consigneeContact
            binding.layoutTop.tvSingleConsigneePhone
                .text = consigneeInfoList[0].consigneePhone
            if (modifyOrderViewModel.isMexico()) {
                binding.layoutTop.tvSingleConsigneeZipcode.text =
                    consigneeInfoList[0].address?.zipCode
                binding.layoutTop.tvSingleConsigneeAddress.text =
                    AddressUtils.getMexicoAddress(consigneeInfoList[0].address)
            } else if (modifyOrderViewModel.isMalaysia()) {
                binding.layoutTop.tvSingleConsigneeAddress.text =
                    AddressUtils.getMalaysiaAddress(consigneeInfoList[0].address)
            } else {
                binding.layoutTop.tvSingleConsigneeAddress.text =
                    AddressUtils.getDetailAddress(consigneeInfoList[0].address)
            }
        }
        consigneeInfoList[0].appPackageInfo?.let {
            binding.layoutSingleContent.tvSingleItemInfo.setText(
                getItemInformation(it))
        }
        // An empty freight payer clears the field and hides the payment section. For
        // FreightPrepaid, a missing prepaid method makes the view model fetch a default. An
        // existing one is preselected unless balance deduction is known to be off; null counts as
        // allowed. Any other payer hides the payment section.
        if (StringUtils.isEmpty(consigneeInfoList[0].freightPayMethod)) {
            binding.layoutSingleContent.tvSingleDeliveryFee.setText("")
            togglePaymentMethodUI(false)
        } else {
            deliveryFeeCode = consigneeInfoList[0].freightPayMethod
            binding.layoutSingleContent
                .tvSingleDeliveryFee.setText(consigneeInfoList[0].freightPayMethodValue)
            if (consigneeInfoList[0].freightPayMethod == "FreightPrepaid") {
                val freightPrepaidPayMethod = consigneeInfoList[0].freightPrepaidPayMethod
                if (freightPrepaidPayMethod == null) {
                    modifyOrderViewModel.getDefaultFreightPrepaidPayMethod()
                } else {
                    val enable = modifyOrderViewModel.enableBalanceDeductible.value
                    if (enable == null || enable) {
                        updatePaymentMethodUi(freightPrepaidPayMethod)
                    }
                }
                togglePaymentMethodUI(true)
            } else {
                togglePaymentMethodUI(false)
            }
        }
        consigneeInfoList[0].collectingMoney?.let {
            binding.layoutSingleContent.etSingleCodAmount.setText(it)
        }
        binding.layoutSingleContent.etSingleRemark
            .setText(consigneeInfoList[0].description)

        if (modifyOrderViewModel.isMalaysia() && consigneeInfoList[0].shippingMethodDesc != null) {
            binding.layoutSingleContent.layoutPickUp.isVisible = true
            binding.layoutSingleContent.singleDivider5.isVisible = true
            binding.layoutSingleContent.tilModifyPickUpLable.hint =
                appendRedAsterisk(
                    "S07M09_01_057".toLocalString()
                )
            // Joins the shipping description and the expected pickup date with a space; an empty
            // date leaves only the description and a trailing space.
            val formatString = String.format(
                "%s %s",
                consigneeInfoList[0].shippingMethodDesc,
                if (!TextUtils.isEmpty(consigneeInfoList[0].expectPickupDate)) {
                    consigneeInfoList[0].expectPickupDate
                } else {
                    ""
                }
            )
            binding.layoutSingleContent.tvModifyPickUp.setText(formatString)
        } else {
            binding.layoutSingleContent.layoutPickUp.isVisible = false
            binding.layoutSingleContent.singleDivider5.isVisible = false
        }
    }

    /**
     * Each consignor update, even null, first hides the error layout and shows the content. Null
     * clears the fields and restores the hint. Mexico also fills the zip code, and each country
     * formats the address with its own AddressUtils helper.
     */
    private fun showConsignorUI(consignorInfo: ConsignorInfo?) {
        showErrorIfNeed(false)
        if (consignorInfo == null) {
            binding.layoutTop.tvConsignorName.text = ""
            binding.layoutTop.tvConsignorName.hint =
                "S07M05_01_025".toLocalString()
            binding.layoutTop.tvConsignorPhone.text = ""
            binding.layoutTop.tvConsignorAddress.text = ""
        } else {
            binding.layoutTop.tvConsignorName.text = consignorInfo.consignor
            binding.layoutTop.tvConsignorPhone.text = consignorInfo.consignorPhone
            if (modifyOrderViewModel.isMexico()) {
                binding.layoutTop.tvConsignorZipcode
                    .text = consignorInfo.address?.zipCode
                binding.layoutTop.tvConsignorAddress.text =
                    AddressUtils.getMexicoAddress(consignorInfo.address)
            } else if (modifyOrderViewModel.isMalaysia()) {
                binding.layoutTop.tvConsignorAddress
                    .text = AddressUtils.getMalaysiaAddress(consignorInfo.address)
            } else {
                binding.layoutTop.tvConsignorAddress
                    .text = AddressUtils.getDetailAddress(consignorInfo.address)
            }
        }
    }

    /**
     * LinkMovementMethod lets the ClickableSpan receive taps. termTitle is appended to the
     * description, so indexOf finds it. The span runs from its first occurrence to the end of the
     * text and opens the terms page.
     */
    private fun showContractText() {
        binding.tvContract.movementMethod =
            LinkMovementMethod.getInstance()

        val termTitle = "S07M01_03_014".toLocalString()
        val description =
            "S07M01_03_012".toLocalString() + " " +
                    termTitle
        val spannableString = SpannableStringBuilder()
        spannableString.append(description)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    goTermAndCondition()
                }
            },
            description.indexOf(
                termTitle
            ),
            description.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvContract.text = spannableString
    }

    /**
     * Opens the payer choice with the current code and the waybill number. A selection updates
     * deliveryFeeCode and the view model, and shows the payment section only for FreightPrepaid,
     * the same rule showConsigneeUI applies on load.
     */
    private fun showDeliveryFeeBottomSheet() {
        val bottomSheet = DeliveryFeeBottomSheet.newInstance(
            true,
            deliveryFeeCode,
            waybillNo
        )
        bottomSheet.show(supportFragmentManager, "DeliveryFeeBottomSheet")
        bottomSheet.onItemClick = {
            deliveryFeeCode = it.key
            modifyOrderViewModel.setDeliveryFee(it)
            if (it.key == "FreightPrepaid") {
                togglePaymentMethodUI(true)
            } else {
                togglePaymentMethodUI(false)
            }
        }
    }

    /**
     * True replaces the content with the error layout, msg and a fixed icon; false restores the
     * content and clears the message.
     */
    private fun showErrorIfNeed(isShow: Boolean, msg: String = "") {
        if (isShow) {
            binding.layoutError.layoutError.isVisible = true
            binding.layoutError.tvError.text = msg
            binding.layoutError.errorIcon.setImageResource(CoreR.mipmap.ic_maintenancing)
            binding.layoutContent.isVisible = false
        } else {
            binding.layoutError.layoutError.isVisible = false
            binding.layoutError.tvError.text = ""
            binding.layoutContent.isVisible = true
        }
    }

    /**
     * Toggles the fee breakdown popup above the bottom bar. The show and dismiss callbacks are
     * reassigned on every call and rotate ivArrow 180 degrees each way, so the arrow follows the
     * popup state. A tap while the popup is showing only dismisses it. Otherwise the details are
     * set and XPopup shows it with click-through enabled.
     */
    private fun showFeeDetailDialog(calPackageFee: CalPackageFee?) {
        if (deliveryFeePopupView == null) {
            deliveryFeePopupView = DeliveryFeePopupView(this)
        }
        deliveryFeePopupView?.onBeforeShow = {
            binding.layoutOperateOrderBottom.ivArrow
                .animate()
                .rotationBy(180f)
                .setDuration(300L)
                .start()
        }
        deliveryFeePopupView?.onBeforeDismiss = {
            binding.layoutOperateOrderBottom.ivArrow
                .animate()
                .rotationBy(-180f)
                .setDuration(300L)
                .start()
        }
        if (deliveryFeePopupView?.isShow == true) {
            deliveryFeePopupView?.dismiss()
            return
        }
        deliveryFeePopupView?.setFeeDetails(calPackageFee)

        XPopup.Builder(this).isLightNavigationBar(true)
            .navigationBarColor(
                resources
                    .getColor(android.R.color.white)
            )
            .isClickThrough(true).atView(
                binding.layoutOperateOrderBottom.root
            ).popupPosition(PopupPosition.Top)
            .asCustom(deliveryFeePopupView)
            .show()
    }

    /**
     * Applies only to Mexico, where it shows the card row with its label. A tap while the add row
     * is visible calls BankCardViewModel.showBankListIfCan; once a card is shown, the tap opens
     * the card list directly.
     */
    private fun showOnlineCardIfNeed() {
        if (modifyOrderViewModel.isMexico()) {
            binding.layoutSingleContent.rlOnlineCard.root.isVisible = true
            binding.layoutSingleContent.rlOnlineCard.paymentCard.text =
                appendRedAsterisk(
                    "S07M02_02_015".toLocalString()
                )

            binding.layoutSingleContent.rlOnlineCard.tvAdd.text =
                "S07M05_01_099".toLocalString()
            binding.layoutSingleContent.rlOnlineCard.root.setOnClickListener {
                if (binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible) {
                    bankCardViewModel.showBankListIfCan()
                } else {
                    showBankCardListSheet()
                }
            }
        } else {
            binding.layoutSingleContent.rlOnlineCard.root.isVisible = false
        }
    }

    /**
     * Reuses one PaymentMethodDialog instance across all showPaymentMethodDialog events.
     */
    private fun showPaymentMethodDialog() {
        if (paymentMethodDialog == null) {
            paymentMethodDialog = PaymentMethodDialog(
                this,
                CoreR.style.AppDialogPrimaryStyle
            )
        }
        paymentMethodDialog?.show()
    }

    /**
     * The popup cannot be dismissed by touching outside and is destroyed on dismiss, so each call
     * builds a fresh view; confirmAction, if given, runs on confirm.
     */
    private fun showSimpleCardDialog(
        title: CharSequence,
        content: CharSequence,
        confirmText: CharSequence,
        confirmAction: (() -> Unit)? = null,
    ) {
        val pop = SimpleCardPopupView(
            context = this,
            title = title,
            message = content,
            confirm = confirmText,
        )
        pop.onConfirmClick = confirmAction
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
    }

    private fun togglePaymentMethodUI(isShow: Boolean) {
        // For Mexico the cash/balance section is always hidden, whatever isShow says; the card row
        // from showOnlineCardIfNeed is shown there instead.
        if (!isShow || modifyOrderViewModel.isMexico()) {
            binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethod.isVisible = false
            binding.layoutSingleContent.singleDivider4.isVisible = false
            return
        }
        // The UAE and Malaysia offer only the cash option; every other country gets the
        // cash/balance choice.
        if (modifyOrderViewModel.isUAE() || modifyOrderViewModel.isMalaysia()) {
            binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethodChoice.isVisible = false
            binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethodCash.isVisible = true
        } else {
            binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethodChoice.isVisible = true
            binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethodCash.isVisible = false
        }
        binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethod.isVisible = true
        binding.layoutSingleContent.singleDivider4.isVisible = true
    }

    private fun updateArrowIcon(drawable: Drawable?) {
        binding.layoutOperateOrderBottom.ivArrow.setImageDrawable(drawable)
    }

    /**
     * When deduction is allowed, only the order-count note is refreshed, with an unknown count
     * treated as 0. Otherwise the note shows the minimum fee and currency. If balance is currently
     * selected, the selection moves back to cash in the UI, and also in the view model when a cash
     * method is known.
     */
    private fun updateBalanceNoteUi(enableBalanceDeductible: Boolean) {
        if (enableBalanceDeductible) {
            updateDeductionOrderCountUi(
                modifyOrderViewModel.deductionOrderCount.value ?: 0
            )
        } else {
            showBalanceNoteUi()
            val minFee = modifyOrderViewModel.minFee
            val currency = modifyOrderViewModel.getLoggedInUser()?.currency ?: ""
            val minBalance = "S07M05_01_065".toLocalString(
                minFee.toString(), currency
            )
            binding.layoutSingleContent
                .layoutSinglePaymentMethod.tvBalanceNote.text = minBalance
            val isSelected = binding.layoutSingleContent
                .layoutSinglePaymentMethod.llBalance.isSelected
            if (isSelected) {
                updatePaymentMethodUi("CASH")
                val cashPayment = modifyOrderViewModel.cashPayment.value
                if (cashPayment != null) {
                    modifyOrderViewModel.setPaymentMethod(cashPayment)
                }
            }
        }
    }

    /**
     * Shows the note only when the count is above 0, but always sets its text, so the text can
     * change while the note stays hidden.
     */
    private fun updateDeductionOrderCountUi(deductionOrderCount: Int) {
        if (deductionOrderCount > 0) {
            showBalanceNoteUi()
        }

        // The choice of text rests on an exact comparison of freightAmount with 0f.
        val balanceNote = if (modifyOrderViewModel.freightAmount == 0f) {
            "S07M05_01_066".toLocalString()
        } else {
            "S07M05_01_068".toLocalString()
        }

        binding.layoutSingleContent
            .layoutSinglePaymentMethod.tvBalanceNote.text = balanceNote
    }

    private fun updatePaymentMethodUi(paymentMethod: String?) {
        // BALANCE selects the balance row; any other value, including null, selects cash.
        if (paymentMethod == "BALANCE") {
            binding.layoutSingleContent.layoutSinglePaymentMethod.apply {
                rlCash.isSelected = false
                ivCash.setImageResource(CoreR.drawable.ic_check_nor_2)
                llBalance.isSelected = true
                ivBalance.setImageResource(CoreR.drawable.ic_check)
            }
        } else {
            binding.layoutSingleContent.layoutSinglePaymentMethod.apply {
                rlCash.isSelected = true
                ivCash.setImageResource(CoreR.drawable.ic_check)
                llBalance.isSelected = false
                ivBalance.setImageResource(CoreR.drawable.ic_check_nor_2)
            }
        }
    }

    /**
     * Records a card choice. It shows the card as brand(cardNo), stores its id in selectedId for
     * later list matching, and sets it as the view model's payment method id, which the Mexico
     * submit check reads.
     */
    private fun updateSelectedBankCard(bankCard: BankCardResponse) {
        binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible = false
        binding.layoutSingleContent.rlOnlineCard.tvCard.isVisible = true
        binding.layoutSingleContent.rlOnlineCard.tvCard.text =
            "${bankCard.brand}" + "(${bankCard.cardNo})"
        selectedId = bankCard.id
        modifyOrderViewModel.setPaymentMethodId(bankCard.id)
    }

    /**
     * Inflates the binding and applies the localized strings before the root view is returned.
     */
    override fun initRootView(): View {
        binding = ActivityModifyOrderBinding.inflate(layoutInflater)
        initStrings()
        return binding.root
    }

    /**
     * An address result is accepted whenever data carries an Address, without checking resultCode,
     * and it is set to the CONSIGNEE contacts type before being stored. Item info is accepted only
     * with RESULT_OK. Each result goes to the matching setConsigneeInfo overload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS == requestCode) {
            if (data != null) {
                val address = data.getParcelableExtra<Address>(ARG_ADDRESS)
                if (address != null) {
                    modifyOrderViewModel.setConsigneeInfo(
                        address.copy(contactsType = ContactsType.CONSIGNEE.ordinal))
                }
            }
        }
        if (REQUEST_CODE_ITEM_INFO == requestCode) {
            if (data != null && resultCode == RESULT_OK) {
                val result = data.getParcelableExtra<AppPackageInfo>("arg_item_info")
                if (result != null) {
                    modifyOrderViewModel.setConsigneeInfo(result)
                }
            }
        }
    }

    /**
     * Order matters here: binding must already be assigned, the extras are read before
     * setupViewModel uses waybillNo, and setupView creates paymentSheet while still inside
     * onCreate. The two card view models are wired last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
        setupBankCardViewModel()
        setupBindCardViewModel()
    }
}
