/*
 * Runs the order-filling screen: one consignor, one or more consignees with package details,
 * delivery fee, cash-on-delivery amount, remark, payment method and, for Mexico, a saved bank
 * card, followed by submission. The screen has two layouts, a single-consignee form and a batch
 * list with a shared form; showConsigneeUI picks one by list size, and most handlers write to both
 * so switching keeps them in step. Edits happen in child activities whose results return through
 * onActivityResult into FillOrderViewModel, and its LiveData observers repaint the screen. Booking
 * runs BindCardViewModel.checkIsNeedBindCard, then canSubmitOrder, then FillOrderViewModel.submit,
 * and orderStatus chooses between the success page and a failed-orders dialog.
 */
package com.cyvidex.express.ui.fillorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.dialog.DeliveryFeeBottomSheet
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.extension.collapse
import com.cyvidex.core.extension.dp2px
import com.cyvidex.core.extension.expand
import com.cyvidex.core.extension.getGlobalVisibleRect
import com.cyvidex.core.extension.goToAddressList
import com.cyvidex.core.extension.goToEditAddress
import com.cyvidex.core.extension.goToEditMalaysiaAddress
import com.cyvidex.core.extension.goToEditMexicoAddress
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.DateUtils
import com.cyvidex.core.utils.JsonUtils
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ActivityFillOrderBinding
import com.cyvidex.express.dialog.CodTipsBottomSheet
import com.cyvidex.express.dialog.DeliveryFeePopupView
import com.cyvidex.express.dialog.PaymentMethodDialog
import com.cyvidex.express.dialog.SimpleCardPopupView
import com.cyvidex.express.ui.fillorder.adapter.FillOrderConsigneeListAdapter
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
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.pay.ui.BankCardListBottomSheet
import com.cyvidex.pay.ui.BankCardViewModel
import com.cyvidex.pay.ui.BindCardViewModel
import com.cyvidex.web.WebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * Apart from deliveryFeeCode, selectedId and editConsigneeInfoPosition, order state lives in the
 * three Koin-provided view models, so every change to the screen should go through their setters
 * and come back through the observers registered in setupViewModel, setupBankCardViewModel and
 * setupBindCardViewModel.
 */
class FillOrderActivity : BaseActivity() {

    companion object {
        /**
         * Request codes dispatched on in onActivityResult. goAddressListPage passes the literals 1
         * and 2, the same values as the two edit-address codes, and the edit-address pages started
         * from the three goEdit helpers use these constants.
         */
        const val REQUEST_CODE_CONSIGNOR_EDIT_ADDRESS = 1
        const val REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS = 2
        const val REQUEST_CODE_CONSIGNEE_EDIT_CONSIGNEE_INFO = 3
        const val REQUEST_CODE_ITEM_INFO = 4


        /**
         * Request code for PickUpInfoActivity, started from the pick-up field of either layout,
         * which is wired only when the view model reports Malaysia.
         */
        private const val RC_PICKUP_CODE = 100

        /**
         * Upper bound on consignees in one booking: showConsigneeUI hides the batch "add" row once
         * the adapter holds this many, so 20 items hide it and 19 keep it.
         */
        const val MAX_CONSIGNEE_COUNT = 20
    }

    private lateinit var binding: ActivityFillOrderBinding
    /**
     * Key of the chosen delivery fee. It is set to the first entry by showDefaultDeliveryFeeIfCan
     * and replaced on each pick in the bottom sheet, and it is passed back to that sheet so the
     * current choice is preselected.
     */
    private var deliveryFeeCode: String? = null

    private val bankCardViewModel: BankCardViewModel by viewModel()
    private val fillOrderViewModel: FillOrderViewModel by viewModel()
    private val bindCardViewModel: BindCardViewModel by viewModel()
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Id of the bank card shown as selected. updateSelectedBankCard sets it and mirrors it into
     * the view model; the bankCards observer resets it to null when the list is empty or the card
     * has disappeared.
     */
    private var selectedId: String? = null

    /**
     * Created once on first use in showPaymentMethodDialog and reused for every later request.
     */
    private var paymentMethodDialog: PaymentMethodDialog? = null

    /**
     * Used only in batch mode; showConsigneeUI feeds it with setItems, and setupView installs its
     * delete and item-click callbacks before attaching it to the RecyclerView.
     */
    private val fillOrderConsigneeListAdapter = FillOrderConsigneeListAdapter()

    /**
     * 记录正在修改的收件人信息
     */
    private var editConsigneeInfoPosition = -1

    private val statisticSdk by inject<StatisticSdk>()
    /**
     * Host passed to WebViewActivity for both the charge-rules page and the terms page, each
     * together with the logged-in user's country or an empty string.
     */
    private val baseUrl: String by inject()

    /**
     * Preference-backed JSON list of menu configs under "k_menu_item"; setupView parses it once to
     * decide whether fee amounts are shown. The empty default makes Gson return null, so nothing
     * is toggled.
     */
    private var menuItemString by Preferences("k_menu_item", "")

    /**
     * Kept across taps so showFeeDetailDialog can tell whether the popup is currently showing and
     * toggle it.
     */
    private var deliveryFeePopupView: DeliveryFeePopupView? = null

    /**
     * Inflates the binding and fills static texts before returning the root; onCreate later passes
     * the same binding.root to setContentView, so this has to have run by then or the lateinit
     * binding throws.
     */
    override fun initRootView(): View {
        this.binding = ActivityFillOrderBinding.inflate(layoutInflater)
        initView()
        return binding.root
    }

    private fun initView() {
        // The tipsVisibility observer is attached later in setupViewModel; LiveData hands its
        // latest value to observers that attach afterwards, so a value set here still reaches
        // tvTips.
        fillOrderViewModel.initTipsVisibility()
        binding.layoutTop.tvConsignorName.setHint(toLocalString("S07M05_01_025"))
        binding.layoutTop.tvSingleConsigneeName.setHint(toLocalString("S07M05_01_003"))
        // Required fields get a red asterisk through appendRedAsterisk; optional ones such as the
        // COD amount and the remark use the plain localized hint.
        binding.layoutSingleContent.tilSingleItemInfoLabel.setHint(appendRedAsterisk(toLocalString("S07M02_02_008")))
        binding.layoutSingleContent.tilSingleDeliveryFeeLabel.setHint(appendRedAsterisk(toLocalString("S07M02_02_013")))
        binding.layoutSingleContent.layoutSinglePaymentMethod.tvPaymentMethodLabel.text =
            appendRedAsterisk(toLocalString("S07M02_02_015"))
        binding.layoutSingleContent.rlOnlineCard.paymentCard.text =
            appendRedAsterisk(toLocalString("S07M02_02_015"))
        binding.layoutSingleContent.rlOnlineCard.tvAdd.text = toLocalString("S07M05_01_099")
        binding.layoutSingleContent.tilSingleCodAmountLabel.setHint(toLocalString("S07M02_02_016"))
        binding.layoutSingleContent.tilSingleRemarkLabel.setHint(toLocalString("S07M02_02_020"))
        binding.layoutSingleContent.tvSingleAddMoreConsigneeLabel.text =
            toLocalString("S07M05_01_004")
        binding.layoutBatchContent.tvMoreAddMoreConsigneeLabel.text =
            toLocalString("S07M05_01_004")
        binding.layoutBatchContent.layoutBatchForm.tilBatchDeliveryFeeLabel.setHint(
            appendRedAsterisk(
                toLocalString("S07M02_02_013")
            )
        )
        binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.tvPaymentMethodLabel.text =
            appendRedAsterisk(toLocalString("S07M02_02_015"))
        binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.paymentCard.text =
            appendRedAsterisk(toLocalString("S07M02_02_015"))
        binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.tvAdd.text =
            toLocalString("S07M05_01_099")

        binding.layoutBatchContent.layoutBatchForm.tilBatchRemarkLabel.setHint(
            toLocalString(
                "S07M02_02_020"
            )
        )

        binding.tvChargingRules.text = toLocalString("S07M08_01_025")
        binding.layoutOperateOrderBottom.btnReCal.text = toLocalString("S07M05_01_041")

        binding.tvTips.text = toLocalString("S07M09_01_045")

        binding.layoutSingleContent.layoutSinglePaymentMethod.tvCashPaymentTitle.text =
            toLocalString("S07M02_02_015")
        binding.layoutSingleContent.layoutSinglePaymentMethod.tvCashPayment.text =
            toLocalString("S07M09_01_046")

    }

    /**
     * Results from the child pages land here and are handed to the view model, whose LiveData then
     * redraws the screen; nothing is written to views directly except the pick-up text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two address branches check only that data is present, not resultCode; the consignor
        // address is re-tagged as CONSIGNOR before being stored.
        if (REQUEST_CODE_CONSIGNOR_EDIT_ADDRESS == requestCode && data != null) {
            data.getParcelableExtra<Address>("address")?.let {
                fillOrderViewModel.setConsignorInfo(it.copy(contactsType = ContactsType.CONSIGNOR.ordinal))
            }
        }
        if (REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS == requestCode && data != null) {
            data.getParcelableExtra<Address>("address")?.let {
                // A consignee address always goes to index 0, the single-form slot, tagged as
                // CONSIGNEE; batch entries are edited through FillOrderConsigneeInfoActivity
                // instead.
                fillOrderViewModel.setConsigneeInfo(
                    it.copy(contactsType = ContactsType.CONSIGNEE.ordinal),
                    0
                )
            }
        }
        if (REQUEST_CODE_CONSIGNEE_EDIT_CONSIGNEE_INFO == requestCode && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                data.getParcelableExtra<ConsigneeInfo>("arg_fill_order_consignee_info")
                    ?.let {
                        // editConsigneeInfoPosition was stored by goConsigneeInfoPage just before
                        // launching; -1 there marks a newly added consignee, and the view model
                        // receives that value unchanged.
                        fillOrderViewModel.setConsigneeInfo(it, editConsigneeInfoPosition)
                    }
            }
        }
        if (REQUEST_CODE_ITEM_INFO == requestCode && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                data.getParcelableExtra<AppPackageInfo>("arg_item_info")?.let {
                    // Edited package details always belong to the first consignee, matching
                    // goItemInfoPage, which reads them from index 0.
                    fillOrderViewModel.setConsigneeInfo(it, 0)
                }
            }
        }

        if (RC_PICKUP_CODE == requestCode && data != null
            && resultCode == Activity.RESULT_OK
        ) {
            // A missing extra yields -1, which becomes an empty date string; any other value is
            // formatted as yyyy-MM-dd before going to the view model and the labels.
            val pickUpDateLong = data.getLongExtra("pick_up_date", -1L)
            val pickUpType = data.getIntExtra("pick_up_type", 0)

            val pickUpDateStr = if (pickUpDateLong != -1L)
                DateUtils.toString(Date(pickUpDateLong), "yyyy-MM-dd") else ""
            fillOrderViewModel.updatePickUpData(pickUpDateStr, pickUpType)

            // Type 1 uses one label prefix and every other type the other; the same text is
            // written to both layouts so it stays visible if the consignee count switches the
            // mode.
            binding.layoutSingleContent.tvSinglePickUp.setText(if (pickUpType == 1) {
                "${toLocalString("S07M09_01_059")} $pickUpDateStr"
            } else {
                // 指定日期
                "${toLocalString("S07M09_01_060")} $pickUpDateStr"
            })

            binding.layoutBatchContent.layoutBatchForm.tvPickUp.setText(if (pickUpType == 1) {
                "${toLocalString("S07M09_01_059")} $pickUpDateStr"
            } else {
                // 指定日期
                "${toLocalString("S07M09_01_060")} $pickUpDateStr"
            })
        }
    }

    /**
     * Wires all click and text listeners and the PaymentSheet; onCreate calls it before
     * setupViewModel so the listeners exist before any view model data arrives.
     */
    private fun setupView() {
        showContractText()
        binding.tvChargingRules.setOnClickListener {
            goChargeRules()
        }
        val bottomButtonText = toLocalString("S07M05_01_010")

        // PaymentSheet is built during onCreate because it registers for activity results, which
        // has to happen before the activity starts; its result goes to onPaymentSheetResult.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)

        binding.layoutOperateOrderBottom.btn.text = bottomButtonText
        // The book button does not submit directly: checkIsNeedBindCard leads to canSubmitOrder,
        // and that observer in setupBindCardViewModel sets the card id and calls submit.
        binding.layoutOperateOrderBottom.btn.setOnClickListener {
            statisticSdk.logEvent("e_booking_fillorders_booknow")
            bindCardViewModel.checkIsNeedBindCard()
        }
        binding.layoutOperateOrderBottom.btnReCal.setOnClickListener {
            fillOrderViewModel.calPackageFee()
        }
        binding.layoutTitle.tvTitle.text = toLocalString("S07M05_01_001")
        binding.layoutTitle.ivBack.setOnClickListener {
            exit()
        }
        binding.ivContractCheck.setOnClickListener {
            fillOrderViewModel.checkContract()
        }

        // COD input is routed to index 0 only, so it applies to the single form; the batch form
        // has no COD field.
        val textWatcher = object : DecimalTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                fillOrderViewModel.setCod(text, 0)
            }
        }
        textWatcher.setEditText(binding.layoutSingleContent.etSingleCodAmount)
        binding.layoutSingleContent.ivSingleCodTips.setOnClickListener {
            showCodTipsBottomSheet()
        }
        // showConsigneeUI calls setText on this field and on the remark field, which fires these
        // watchers and writes the same text back through setCod or setRemark with index 0.
        binding.layoutSingleContent.etSingleCodAmount.addTextChangedListener(textWatcher)
        binding.layoutSingleContent.etSingleRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                fillOrderViewModel.setRemark(text, 0)
            }
        })
        // The batch fee field opens the same sheet as the single one, and the sheet's callback
        // updates both.
        binding.layoutBatchContent.layoutBatchForm.tvBatchDeliveryFee.setOnClickListener {
            showDeliveryFeeBottomSheet()
        }
        // Cash can always be chosen once the view model has a cashPayment; balance below is
        // honored only while enableBalanceDeductible is true, otherwise the tap is ignored.
        binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.rlCash.setOnClickListener {
            val value = fillOrderViewModel.cashPayment.value
            if (value != null) {
                updatePaymentMethodUi(value.code)
                fillOrderViewModel.setPaymentMethod(value)
            }
        }

        binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llBalance.setOnClickListener {
            if (fillOrderViewModel.enableBalanceDeductible.value == true) {
                val value = fillOrderViewModel.balancePayment.value
                if (value != null) {
                    updatePaymentMethodUi(value.code)
                    fillOrderViewModel.setPaymentMethod(value)
                }
            }
        }
        binding.layoutBatchContent.layoutBatchForm.etBatchRemark.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Unlike the single form, the batch remark goes to every consignee through
                // setRemarkForAll; showConsigneeUI's setText on this field also fires it.
                fillOrderViewModel.setRemarkForAll(text)
            }
        })
        // Opens the country-specific edit page with the current consignor address prefilled, or
        // with null when none is set yet.
        binding.layoutTop.layoutConsignor.setOnClickListener {
            //寄件人
            gotoEditeAddress(
                ContactsType.CONSIGNOR.ordinal,
                fillOrderViewModel.consignorInfo.value?.address
            )

            statisticSdk.logEvent("e_booking_fillorders_sender")
        }
        // Picking from the saved list instead of editing; goAddressListPage passes request code 1,
        // the same value as REQUEST_CODE_CONSIGNOR_EDIT_ADDRESS.
        binding.layoutTop.ivConsignorContact.setOnClickListener {
            goAddressListPage(ContactsType.CONSIGNOR.ordinal)
            statisticSdk.logEvent("e_booking_fillorders_senderaddress")
        }
        binding.layoutTop.ivSingleConsigneeContact.setOnClickListener {
            goAddressListPage(ContactsType.CONSIGNEE.ordinal)
            statisticSdk.logEvent("e_booking_fillorders_consigeeaddress")
        }
        // The single-form consignee is always the first entry in consigneeInfoList.
        binding.layoutTop.layoutSingleConsignee.setOnClickListener {
            gotoEditeAddress(
                ContactsType.CONSIGNEE.ordinal,
                fillOrderViewModel.consigneeInfoList.value?.get(0)?.address
            )
            statisticSdk.logEvent("e_booking_fillorders_consignee")
        }
        binding.layoutSingleContent.tvSingleDeliveryFee.setOnClickListener {
            showDeliveryFeeBottomSheet()
        }
        binding.layoutSingleContent.layoutSinglePaymentMethod.rlCash.setOnClickListener {
            val value = fillOrderViewModel.cashPayment.value
            if (value != null) {
                updatePaymentMethodUi(value.code)
                fillOrderViewModel.setPaymentMethod(value)
            }
        }
        binding.layoutSingleContent.layoutSinglePaymentMethod.llBalance.setOnClickListener {
            if (fillOrderViewModel.enableBalanceDeductible.value == true) {
                val value = fillOrderViewModel.balancePayment.value
                if (value != null) {
                    updatePaymentMethodUi(value.code)
                    fillOrderViewModel.setPaymentMethod(value)
                }
            }

        }
        // -1 asks goConsigneeInfoPage to add a new consignee rather than edit an existing one.
        binding.layoutSingleContent.layoutSingleAddMoreConsignee.setOnClickListener {
            statisticSdk.logEvent("e_booking_fillorders_addconsignee")
            goConsigneeInfoPage(-1)
        }
        // 修改信息
        binding.layoutSingleContent.tvSingleItemInfo.setOnClickListener {
            statisticSdk.logEvent("e_booking_fillorders_iteminfo")
            goItemInfoPage()
        }
        binding.layoutBatchContent.layoutAddMoreConsignee.setOnClickListener {
            statisticSdk.logEvent("e_booking_fillorders_addconsignee")

            goConsigneeInfoPage(-1)
        }
        // select card
        binding.layoutSingleContent.rlOnlineCard.root.setOnClickListener {
            if (binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible) {
                bankCardViewModel.showBankListIfCan()
            } else {
                showBankCardListSheet()
            }
        }
        binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.root.setOnClickListener {
            if (binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.rlAdd.isVisible) {
                bankCardViewModel.showBankListIfCan()
            } else {
                showBankCardListSheet()
            }
        }
        binding.layoutBatchContent.rvConsignee.layoutManager = LinearLayoutManager(this)
        // Deletion goes through a confirmation dialog; an item tap reopens that consignee for
        // editing by its index.
        fillOrderConsigneeListAdapter.onClickDeleteListener = { consigneeInfo, index ->
            statisticSdk.logEvent("e_booking_fillorders_delete")
            showDeleteConsigneeInfoDialog(consigneeInfo, index)
        }
        fillOrderConsigneeListAdapter.onClickItemListener = { _, index ->
            goConsigneeInfoPage(index)
        }
        // The Mexico flag is set before the adapter is attached so the first bind already uses it.
        fillOrderConsigneeListAdapter.isMexico = fillOrderViewModel.isMexico()
        binding.layoutBatchContent.rvConsignee.adapter = fillOrderConsigneeListAdapter

        // In batch mode the title bar gains elevation and shows the consignee count once the
        // in-page count hint has scrolled out of view, and flattens again when it comes back.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, oldScrollX, oldScrollY ->
            if (binding.layoutBatchContent.layoutFillOrderBatchContent.isVisible) {
                (v.getChildAt(0) as? LinearLayout)?.let {
                    // Walks the scroll view's LinearLayout child for the batch section; the !! on
                    // findViewById throws if that section lacks tv_more_consignee_hint.
                    for (view in it.children) {
                        if (view.id == R.id.layout_batch_content) {
                            val hintCountView: TextView = view.findViewById(R.id.tv_more_consignee_hint)!!
                            // A global visible rect whose bottom is below 0 means the hint lies
                            // entirely above the visible screen, e.g. after scrolling past it.
                            if (hintCountView.getGlobalVisibleRect().bottom < 0) {
                                binding.layoutTitle.layoutTitle.cardElevation = dp2px(
                                    binding.layoutTitle.root.context, 4f
                                ).toFloat()
                                binding.layoutTitle.tvConsigneeCount.expand()
                            } else {
                                binding.layoutTitle.layoutTitle.cardElevation = 0f
                                binding.layoutTitle.tvConsigneeCount.collapse()
                            }
                            break
                        }
                    }
                }
            } else {
                binding.layoutTitle.layoutTitle.cardElevation = 0f
                binding.layoutTitle.tvConsigneeCount.collapse(0)
            }
        })

        // Fee details open only while tvCharge is enabled, which the calPackageFee and
        // calculateResult observers switch on and off.
        binding.layoutOperateOrderBottom.llFees.setOnClickListener {
            if (binding.layoutOperateOrderBottom.tvCharge.isEnabled) {
                statisticSdk.logEvent("e_booking_fillorders_viewdetails")
                showFeeDetailDialog(fillOrderViewModel.calPackageFee.value)
            }
        }
        // Only Malaysia gets the pick-up field in the single form; the batch form's pick-up field
        // is wired in showConsigneeUI under the same check.
        if (fillOrderViewModel.isMalaysia()) {
            binding.layoutSingleContent.tilSinglePickUpLable.setHint(
                appendRedAsterisk(
                    toLocalString(
                        "S07M09_01_057"
                    )
                )
            )
            binding.layoutSingleContent.tvSinglePickUp.setOnClickListener {
                val intent = Intent(this@FillOrderActivity, PickUpInfoActivity::class.java)
                startActivityForResult(intent, RC_PICKUP_CODE)
            }
            binding.layoutSingleContent.layoutPickUp.isVisible = true
            binding.layoutSingleContent.singleDivider5.isVisible = true
        }

        // A stored menu entry with the AMOUNT code controls whether the fee total, its label and
        // the charging-rules link are visible; other codes are ignored.
        try {
            val menuGson: List<MenuConfigResponse>? =
                Gson().fromJson(menuItemString, object : TypeToken<List<MenuConfigResponse>>() {}.type)
            if (menuGson != null) {
                for (menuItem in menuGson) {
                    if (menuItem.menuCode == MenuType.AMOUNT.type) {
                        // An enabled value of null is treated like false and hides the fee area.
                        // If several AMOUNT entries exist the last one wins, and a parse failure
                        // is swallowed, leaving the layout's default visibility.
                        if (menuItem.enabled == true) {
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
        } catch (_: Exception) {

        }


    }

    /**
     * Builds the item summary for the single form as battery type, weight rounded to two decimals
     * with the localized unit and, only when positive, the rounded volume from the three
     * dimensions. Missing or non-numeric values are read as 0 rather than failing.
     */
    @SuppressLint("StringFormatMatches")
    private fun getItemInformation(appPackageInfo: AppPackageInfo): String {
        val weightF = appPackageInfo.totalWeight?.toFloatOrNull() ?: 0.0f
        val weight = StringUtils.round(weightF, 2)

        val lengthF = appPackageInfo.packageLength?.toFloatOrNull() ?: 0.0f
        val widthF = appPackageInfo.packageWidth?.toFloatOrNull() ?: 0.0f
        val heightF = appPackageInfo.packageHigh?.toFloatOrNull() ?: 0.0f
        val volume = StringUtils.round(
            ChargedWeightUtils.getVolume(
                lengthF, widthF, heightF
            )
        )
        val kg = toLocalString("S07M05_01_058")
        if (volume > 0) {
            val volumeText = "$volume${toLocalString("S07M05_01_059")}"
            return "${appPackageInfo.batteryTypeValue} $weight$kg $volumeText"
        }

        return "${appPackageInfo.batteryTypeValue} $weight$kg"
    }

    /**
     * Starts the saved-address list for consignor or consignee with its own title and tag; any
     * other contacts type does nothing.
     */
    private fun goAddressListPage(contactsType: Int) {
        if (contactsType == ContactsType.CONSIGNOR.ordinal) {
            goToAddressList(
                this, 1,
                contactsType, toLocalString("S07M05_01_047"), "fill_order_consignor"
            )
        } else if (contactsType == ContactsType.CONSIGNEE.ordinal) {
            goToAddressList(
                this, 2,
                contactsType, toLocalString("S07M03_02_029"), "fill_order_consignee"
            )
        }
    }

    /**
     * Chooses the edit page by the view model's country code: "MEX" and "MAS" get their own pages,
     * every other value the generic one.
     */
    private fun gotoEditeAddress(addressType: Int, address: Address?) {
        val currentCountry = fillOrderViewModel.getCurrentCountry()
        if (currentCountry == "MEX") {
            goEditMexicoAddressPage(addressType, address)
        } else if (currentCountry == "MAS") {
            goEditMalaysiaAddressPage(addressType, address)
        } else {
            goEditAddressPage(addressType, address)
        }
    }

    /**
     * The three edit helpers share one shape: the request code depends on consignor or consignee,
     * so onActivityResult can route the returned address; other address types start nothing.
     */
    private fun goEditAddressPage(addressType: Int, address: Address?) {
        // 寄件人
        if (addressType == ContactsType.CONSIGNOR.ordinal) {
            goToEditAddress(
                this, REQUEST_CODE_CONSIGNOR_EDIT_ADDRESS, addressType,
                toLocalString("S07M05_01_024"), "", false, address
            )
        } else if (addressType == ContactsType.CONSIGNEE.ordinal)
        //收件人
            goToEditAddress(
                this, REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS, addressType,
                toLocalString("S07M05_01_027"), "", false, address
            )
    }

    private fun goEditMexicoAddressPage(addressType: Int, address: Address?) {
        // 寄件人
        if (addressType == ContactsType.CONSIGNOR.ordinal) {
            goToEditMexicoAddress(
                this, REQUEST_CODE_CONSIGNOR_EDIT_ADDRESS, addressType,
                toLocalString("S07M05_01_024"), "", false, address
            )
        } else if (addressType == ContactsType.CONSIGNEE.ordinal) {
            //收件人
            goToEditMexicoAddress(
                this, REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS, addressType,
                toLocalString("S07M05_01_027"), "", false, address
            )
        }
    }

    private fun goEditMalaysiaAddressPage(addressType: Int, address: Address?) {
        // 寄件人
        if (addressType == ContactsType.CONSIGNOR.ordinal) {
            goToEditMalaysiaAddress(
                this@FillOrderActivity,
                REQUEST_CODE_CONSIGNOR_EDIT_ADDRESS,
                addressType,
                toLocalString("S07M05_01_024"),
                "",
                false,
                address
            )
        } else if (addressType == ContactsType.CONSIGNEE.ordinal) {
            goToEditMalaysiaAddress(
                this@FillOrderActivity,
                REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS,
                addressType,
                toLocalString("S07M05_01_027"),
                "",
                false,
                address
            )
        }
    }

    /**
     * Opens the consignee-info page for a new consignee (-1) or for the one at the given index.
     * The first consignee needs an address and package info, and the consignor an address, before
     * it opens; otherwise a toast is shown and nothing starts.
     */
    private fun goConsigneeInfoPage(editConsigneeInfoPosition: Int) {
        val consigneeInfo = fillOrderViewModel.consigneeInfoList.value?.get(0)
        val consigneeAddress = consigneeInfo?.address
        val appPackageInfo = consigneeInfo?.appPackageInfo

        if (consigneeAddress == null) {
            ToastUtils.show(
                this@FillOrderActivity,
                toLocalString("S07M05_01_003")
            )
            return
        }

        if (appPackageInfo == null) {
            ToastUtils.show(this@FillOrderActivity, toLocalString("S07M05_01_018"))
            return
        }

        val consignorInfo = fillOrderViewModel.consignorInfo.value
        if (consignorInfo?.address != null) {
            val intent = Intent(
                this@FillOrderActivity,
                FillOrderConsigneeInfoActivity::class.java
            )
            intent.putExtra(
                "arg_fill_order_consignor_info",
                fillOrderViewModel.consignorInfo.value
            )
            intent.putExtra("arg_from_fill_order_page", true)
            intent.putExtra(
                "arg_fill_order_payment_method",
                JsonUtils.toJson(fillOrderViewModel.getDefaultDeliveryFee())
            )
            // The position is kept in the field so onActivityResult knows which entry the returned
            // ConsigneeInfo replaces.
            this.editConsigneeInfoPosition = editConsigneeInfoPosition

            // For an edit, the existing entry is sent along; get(index) relies on the index still
            // being valid in the current list.
            if (editConsigneeInfoPosition != -1) {
                fillOrderViewModel.consigneeInfoList.value?.get(editConsigneeInfoPosition)
                    ?.let { consigneeInfo1 ->
                        intent.putExtra(
                            "arg_fill_order_consignee_info",
                            consigneeInfo1
                        )
                    }
            }
            // The current consignee count is sent as a string, e.g. "3" when three consignees are
            // already present.
            intent.putExtra(
                "arg_fill_order_consignee_info_calculate_num",
                (fillOrderViewModel.consigneeInfoList.value?.size ?: 0).toString()
            )
            startActivityForResult(intent, REQUEST_CODE_CONSIGNEE_EDIT_CONSIGNEE_INFO)
        } else {
            ToastUtils.show(
                this@FillOrderActivity,
                toLocalString("S07M05_01_025")
            )
        }
    }

    /**
     * Sends the first consignee's package info, or an empty AppPackageInfo when none exists, so
     * the edit page always receives an object.
     */
    private fun goItemInfoPage() {
        val intent = Intent(this@FillOrderActivity, EditItemInfoActivity::class.java)
        val appPackageInfo = fillOrderViewModel.consigneeInfoList.value?.get(0)?.appPackageInfo
            ?: AppPackageInfo()
        intent.putExtra("arg_item_info", appPackageInfo)
        startActivityForResult(intent, REQUEST_CODE_ITEM_INFO)
    }

    /**
     * Leaves immediately unless the first consignee already holds data: an address, package info,
     * a COD amount above 0 or a non-empty remark. Any of these asks for confirmation first. A null
     * list counts as no data.
     */
    private fun exit() {
        val showHintDialog =
            fillOrderViewModel.consigneeInfoList.value?.get(0)?.let {
                it.address != null || it.appPackageInfo != null ||
                        (it.collectingMoney != null && StringUtils.toInt(it.collectingMoney!!) > 0) ||
                        !StringUtils.isEmpty(it.description)
            } == true

        if (showHintDialog) {
            showExitHintDialog()
        } else {
            finish()
        }
    }

    /**
     * The positive button closes the screen and the negative one only dismisses the dialog,
     * keeping the form as it is.
     */
    private fun showExitHintDialog() {
        AlertDialog.Builder(
            this,
            R.style.CommonAlertDialog
        ).setTitle(toLocalString("S07M05_01_020"))
            .setPositiveButton(
                toLocalString("S07M06_01_025")
            ) { _, _ ->
                finish()
            }
            .setNegativeButton(
                toLocalString("S07M06_01_024")
            ) { _, _ ->

            }
            .setMessage(toLocalString("S07M05_01_048"))
            .show()
    }

    /**
     * Only the positive button deletes; the index is the adapter position, and the consignee name
     * is inserted into the message, or an empty string when it is null.
     */
    private fun showDeleteConsigneeInfoDialog(consigneeInfo: ConsigneeInfo, index: Int) {
        AlertDialog.Builder(
            this,
            R.style.CommonAlertDialog
        ).setTitle(toLocalString("S07M05_01_020"))
            .setPositiveButton(toLocalString("S07M06_01_025")) { _, _ ->
                statisticSdk.logEvent("e_booking_fillorders_yes")
                fillOrderViewModel.deleteConsigneeInfo(index)
            }
            .setNegativeButton(toLocalString("S07M06_01_024")) { _, _ ->
                statisticSdk.logEvent("e_booking_fillorders_no")
            }
            .setMessage(toLocalString("S07M05_01_044", consigneeInfo.consignee ?: ""))
            .show()
    }

    /**
     * Shows the delivery-fee choices with the current key preselected. A pick with key
     * "FreightPrepaid" reveals the payment-method section and any other key hides it, then the fee
     * is stored in the view model and written to both layouts.
     */
    private fun showDeliveryFeeBottomSheet() {
        val bottomSheetFragment =
            DeliveryFeeBottomSheet.newInstance(true, deliveryFeeCode, null)
        bottomSheetFragment.show(supportFragmentManager, "DeliveryFeeBottomSheet")
        bottomSheetFragment.onItemClick = { deliveryFee ->
            deliveryFeeCode = deliveryFee.key

            if (deliveryFee.key == "FreightPrepaid") {
                //显示支付方式选择
                togglePaymentMethodUI(true)
            } else {
                togglePaymentMethodUI(false)
            }

            fillOrderViewModel.setDeliveryFee(deliveryFee)
            binding.layoutSingleContent.tvSingleDeliveryFee.setText(deliveryFee.value)
            binding.layoutBatchContent.layoutBatchForm.tvBatchDeliveryFee.setText(deliveryFee.value)
        }
    }

    /**
     * Finishing here keeps the filled form off the back stack, so back from the success page does
     * not return to it.
     */
    private fun goToSuccessActivity() {
        val intent = Intent(this, FillOrderSuccessActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun goChargeRules() {
        val country: String = fillOrderViewModel.getLoggedInUser()?.country ?: ""
        WebViewActivity.goChargeRules(this, this.baseUrl, country)
    }

    /**
     * Builds the agreement line as agree text, a space, then terms text, with only the terms part
     * clickable. With a 10-character agree text and a 5-character terms text, the span runs from
     * 11 to 16; an empty terms text would make indexOf return 0 and the whole line clickable.
     */
    private fun showContractText() {
        binding.tvContract.movementMethod = LinkMovementMethod.getInstance()
        val agreeText = toLocalString("S07M01_03_012")
        val termsText = toLocalString("S07M01_03_014")
        val contractText = "$agreeText $termsText"
        val builder = SpannableStringBuilder()
        builder.append(contractText)
        // only the terms part is clickable
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = baseUrl
                val country = fillOrderViewModel.getLoggedInUser()?.country ?: ""
                WebViewActivity.goTermAndCondition(this@FillOrderActivity, url, country)
            }
        }, contractText.indexOf(termsText), contractText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvContract.text = builder
    }

    /**
     * Attaches every FillOrderViewModel observer before initData runs, so the first loaded values
     * reach the UI; the helper methods at its end register further observers.
     */
    @SuppressLint("SetTextI18n")
    private fun setupViewModel() {
        fillOrderViewModel.loadingState.observe(this, getLoadingObserver())
        fillOrderViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        fillOrderViewModel.errorData.observe(this) {
            ToastUtils.show(this, it)
        }
        // The book button's enabled state comes only from the view model.
        fillOrderViewModel.buttonEnable.observe(this@FillOrderActivity) { enable ->
            binding.layoutOperateOrderBottom.btn.isEnabled = enable
        }
        fillOrderViewModel.isCheckedContract.observe(this@FillOrderActivity) {
            if (it) {
                binding.ivContractCheck.setImageResource(com.cyvidex.core.R.drawable.ic_check)
            } else {
                binding.ivContractCheck.setImageResource(com.cyvidex.core.R.drawable.ic_uncheck)
            }
        }
        fillOrderViewModel.consignorInfo.observe(this@FillOrderActivity) {
            showConsignorUI(it)
        }
        fillOrderViewModel.consigneeInfoList.observe(this@FillOrderActivity) {
            showConsigneeUI(it)
        }
        fillOrderViewModel.showPaymentMethod.observe(this@FillOrderActivity) {
            togglePaymentMethodUI(it)
        }
        fillOrderViewModel.showPaymentMethodDialog.observe(this@FillOrderActivity) {
            showPaymentMethodDialog()
        }

        // The BALANCE method fills the balance row with its name and balance plus the user's
        // currency; any other code fills the cash row, so with several non-balance methods the
        // last name wins.
        fillOrderViewModel.freightPrepaidPayMethods.observe(this@FillOrderActivity) { allPaymentMethods ->
            for (method in allPaymentMethods) {
                if (method.code == "BALANCE") {

                    binding.layoutSingleContent.layoutSinglePaymentMethod.tvBalanceTitle.text =
                        method.name
                    binding.layoutSingleContent.layoutSinglePaymentMethod.tvBalanceValue.text =
                        "${method.balance} ${fillOrderViewModel.getLoggedInUser()?.currency}"


                    binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.tvBalanceTitle.text =
                        method.name
                    binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.tvBalanceValue.text =
                        "${method.balance} ${fillOrderViewModel.getLoggedInUser()?.currency}"
                } else {

                    binding.layoutSingleContent.layoutSinglePaymentMethod.tvCashTitle.text =
                        method.name

                    binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.tvCashTitle.text =
                        method.name
                }

            }
        }

        // A null selection leaves the current highlight untouched.
        fillOrderViewModel.freightPrepaidPayMethod.observe(this@FillOrderActivity) {
            it?.let {
                updatePaymentMethodUi(it.code)
            }
        }

        // Toggles between the deduction-count note and the minimum-fee note; see
        // updateBalanceNoteUi.
        fillOrderViewModel.enableBalanceDeductible.observe(this@FillOrderActivity) { enabled ->
            updateBalanceNoteUi(enabled)
        }

        fillOrderViewModel.deductionOrderCount.observe(this@FillOrderActivity) { count ->
            updateDeductionOrderCountUi(count)
        }

        // Null means no fee is available: total greyed and disabled, placeholder shown, arrow
        // cleared. A result without totalFee shows the placeholder and no arrow but leaves
        // tvCharge's enabled state alone; a real total enables it so the details popup can open.
        fillOrderViewModel.calPackageFee.observe(this@FillOrderActivity) {
            if (it != null) {
                if (it.totalFee == null) {
                    binding.layoutOperateOrderBottom.tvCharge.text =
                        this@FillOrderActivity.getString(R.string.placeholder_price)
                    updateArrowIcon(null)
                } else {
                    binding.layoutOperateOrderBottom.tvCharge.text = it.totalFee
                    updateArrowIcon(
                        AppCompatResources.getDrawable(
                            getApplicationContext(),
                            com.cyvidex.core.R.drawable.ic_arrow_up
                        )
                    )
                    binding.layoutOperateOrderBottom.tvCharge.setEnabled(true)
                }
                binding.layoutOperateOrderBottom.tvChargeLabel.text =
                    toLocalString("S07M05_01_008") + "(${it.currency ?: ""})"
            } else {
                binding.layoutOperateOrderBottom.tvCharge.isEnabled = false
                binding.layoutOperateOrderBottom.tvCharge.text =
                    this@FillOrderActivity.getString(R.string.placeholder_price)
                updateArrowIcon(null)
            }
        }
        // A failed calculation swaps the book button for the recalculate button and disables the
        // total; success swaps them back but leaves the total to the calPackageFee observer.
        fillOrderViewModel.calculateResult.observe(this@FillOrderActivity) {
            if (!it) {
                binding.layoutOperateOrderBottom.btnReCal.isVisible = true
                binding.layoutOperateOrderBottom.btn.isVisible = false
                binding.layoutOperateOrderBottom.tvCharge.text =
                    this@FillOrderActivity.getString(R.string.placeholder_price)
                updateArrowIcon(null)
                binding.layoutOperateOrderBottom.tvCharge.isEnabled = false
            } else {
                binding.layoutOperateOrderBottom.btnReCal.isVisible = false
                binding.layoutOperateOrderBottom.btn.isVisible = true
            }
        }
        // With no failed orders the success page opens; otherwise the dialog reports the counts
        // and can keep only the failed consignees for another attempt.
        fillOrderViewModel.orderStatus.observe(this@FillOrderActivity) { orderStatus ->
            val failedOrders = orderStatus.failedOrders
            if (failedOrders.isEmpty()) {
                goToSuccessActivity()
                finish()
            } else {
                showFailedConfirmDialog(orderStatus.totalOrders.size, failedOrders)

            }
        }

        fillOrderViewModel.tipsVisibility.observe(this@FillOrderActivity) {
            if (it) {
                binding.tvTips.isVisible = true
            } else {
                binding.tvTips.isVisible = false
            }
        }

        // These helpers register observers of their own, so they must run before initData like the
        // ones above.
        showDefaultDeliveryFeeIfCan()
        showCodIfNeed()
        showOnlineCardIfNeed()

        fillOrderViewModel.initData()
    }

    /**
     * Renders the consignee list. An empty list changes nothing. More than one entry switches to
     * batch mode with the adapter list and a count hint; exactly one shows the single form with
     * contact, country-specific address, package summary, COD and remark.
     */
    @SuppressLint("StringFormatMatches", "SetTextI18n")
    private fun showConsigneeUI(consigneeList: ArrayList<ConsigneeInfo>) {
        if (consigneeList.isEmpty()) {
            return
        }
        if (consigneeList.size > 1) {
            binding.layoutTop.viewSingleConsigneeLine.isVisible = false
            binding.layoutTop.layoutSingleConsignee.isVisible = false
            binding.layoutSingleContent.layoutFillOrderSingleContent.isVisible = false
            binding.layoutBatchContent.layoutFillOrderBatchContent.isVisible = true


            val moreConsigneeHintStr =
                toLocalString("S07M05_01_035", consigneeList.size.toString())
            val consignee = toLocalString("S07M05_01_036")
            binding.layoutBatchContent.tvMoreConsigneeHint.text =
                "${moreConsigneeHintStr}($consignee)"
            binding.layoutTitle.tvConsigneeCount.text = "${moreConsigneeHintStr}($consignee)"
            fillOrderConsigneeListAdapter.setItems(consigneeList)

            // itemCount is read after setItems, so the check sees the new list.
            if (fillOrderConsigneeListAdapter.itemCount >= MAX_CONSIGNEE_COUNT) {
                binding.layoutBatchContent.layoutAddMoreConsignee.isVisible = false
            } else {
                binding.layoutBatchContent.layoutAddMoreConsignee.isVisible = true
            }
            // The batch remark field shows the first consignee's description as the shared remark.
            binding.layoutBatchContent.layoutBatchForm.etBatchRemark.setText(consigneeList[0].description)
            if (fillOrderViewModel.isMalaysia()) {
                binding.layoutBatchContent.layoutBatchForm.layoutBPickUp.isVisible = true
                binding.layoutBatchContent.layoutBatchForm.tilPickUpLable.setHint(
                    appendRedAsterisk(
                        toLocalString("S07M09_01_057")
                    )
                )
                binding.layoutBatchContent.layoutBatchForm.tvPickUp.setOnClickListener {
                    val intent = Intent(this@FillOrderActivity, PickUpInfoActivity::class.java)
                    startActivityForResult(intent, RC_PICKUP_CODE)
                }
                binding.layoutBatchContent.layoutBatchForm.layoutBPickUp.isVisible = true
                binding.layoutBatchContent.layoutBatchForm.dividerPickup.isVisible = true
            }
            showOnlineCardIfNeed()

        } else {
            binding.layoutTop.viewSingleConsigneeLine.isVisible = true
            binding.layoutTop.layoutSingleConsignee.isVisible = true
            binding.layoutSingleContent.layoutFillOrderSingleContent.isVisible = true
            binding.layoutBatchContent.layoutFillOrderBatchContent.isVisible = false

            // With no address the single header is blanked and its hint restored, while package,
            // COD and remark below are still filled.
            if (consigneeList[0].address == null) {
                binding.layoutTop.tvSingleConsigneeName.text = ""
                binding.layoutTop.tvSingleConsigneeName.setHint(toLocalString("S07M05_01_003"))
                binding.layoutTop.tvSingleConsigneePhone.text = ""
                binding.layoutTop.tvSingleConsigneeAddress.text = ""
            } else {
                binding.layoutTop.tvSingleConsigneeName.text = consigneeList[0].consignee
                binding.layoutTop.tvSingleConsigneePhone.text = consigneeList[0].consigneePhone
                if (fillOrderViewModel.isMexico()) {
                    binding.layoutTop.tvSingleConsigneeZipcode.text =
                        consigneeList[0].address?.zipCode
                    binding.layoutTop.tvSingleConsigneeAddress.text =
                        AddressUtils.getMexicoAddress(consigneeList[0].address)
                } else if (fillOrderViewModel.isMalaysia()) {
                    binding.layoutTop.tvSingleConsigneeAddress.text =
                        AddressUtils.getMalaysiaAddress(consigneeList[0].address)
                } else {
                    binding.layoutTop.tvSingleConsigneeAddress.text =
                        AddressUtils.getDetailAddress(consigneeList[0].address)
                }
            }
            // Only non-null package info and COD overwrite the fields; a null value leaves the
            // previous text as it is.
            consigneeList.getOrNull(0)?.let {
                it.appPackageInfo?.let { appPackageInfo ->
                    binding.layoutSingleContent.tvSingleItemInfo.setText(
                        getItemInformation(appPackageInfo))
                }
                it.collectingMoney?.let { collectingMoney ->
                    binding.layoutSingleContent.etSingleCodAmount.setText(
                        collectingMoney
                    )
                }
            }
            binding.layoutSingleContent.etSingleRemark.setText(consigneeList[0].description)
            showOnlineCardIfNeed()
        }
    }

    /**
     * A null consignor blanks the header fields and restores the hint; otherwise the address is
     * formatted for Mexico (with zip code), Malaysia or the generic case.
     */
    private fun showConsignorUI(consignorInfo: ConsignorInfo?) {
        if (consignorInfo == null) {
            binding.layoutTop.tvConsignorName.text = ""
            binding.layoutTop.tvConsignorName.setHint(toLocalString("S07M05_01_025"))
            binding.layoutTop.tvConsignorPhone.text = ""
            binding.layoutTop.tvConsignorAddress.text = ""
        } else {
            binding.layoutTop.tvConsignorName.text = consignorInfo.consignor
            binding.layoutTop.tvConsignorPhone.text = consignorInfo.consignorPhone
            if (fillOrderViewModel.isMexico()) {
                binding.layoutTop.tvConsignorZipcode.text = consignorInfo.address?.zipCode
                binding.layoutTop.tvConsignorAddress.text =
                    AddressUtils.getMexicoAddress(consignorInfo.address)
            } else if (fillOrderViewModel.isMalaysia()) {
                binding.layoutTop.tvConsignorAddress.text =
                    AddressUtils.getMalaysiaAddress(consignorInfo.address)
            } else {
                binding.layoutTop.tvConsignorAddress.text =
                    AddressUtils.getDetailAddress(consignorInfo.address)
            }

        }
    }

    /**
     * Takes the first delivery fee as the default and shows it in both layouts. Unlike the
     * bottom-sheet pick, it does not call setDeliveryFee or togglePaymentMethodUI; an empty or
     * null list changes nothing.
     */
    private fun showDefaultDeliveryFeeIfCan() {
        fillOrderViewModel.deliveryFees.observe(this@FillOrderActivity) { deliveryFeeList ->
            if (!deliveryFeeList.isNullOrEmpty()) {
                val deliveryFee = deliveryFeeList[0]
                deliveryFeeCode = deliveryFee.key
                binding.layoutSingleContent.tvSingleDeliveryFee.setText(deliveryFee.value)
                binding.layoutBatchContent.layoutBatchForm.tvBatchDeliveryFee.setText(deliveryFee.value)
            }
        }
    }

    /**
     * Only shows the note and its divider in both layouts; nothing in this class hides them again.
     */
    private fun showBalanceNoteUi() {
        binding.layoutSingleContent.layoutSinglePaymentMethod.vDivider.isVisible = true
        binding.layoutSingleContent.layoutSinglePaymentMethod.tvBalanceNote.isVisible = true

        binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.vDivider.isVisible =
            true
        binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.tvBalanceNote.isVisible =
            true

    }

    /**
     * The online-card row appears only for Mexico, in both layouts; it is called again on every
     * consignee render.
     */
    private fun showOnlineCardIfNeed() {
        val mexico = fillOrderViewModel.isMexico()
        if (mexico) {
            binding.layoutSingleContent.rlOnlineCard.root.isVisible = true
            binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.root.isVisible = true
        } else {
            binding.layoutSingleContent.rlOnlineCard.root.isVisible = false
            binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.root.isVisible = false
        }
    }

    /**
     * The COD field and its divider in the single form follow the view model's isOpenCod flag.
     */
    private fun showCodIfNeed() {
        fillOrderViewModel.isOpenCod.observe(this@FillOrderActivity) { openCod ->
            if (openCod) {
                binding.layoutSingleContent.singleDivider2.isVisible = true
                binding.layoutSingleContent.layoutSingleCodAmount.isVisible = true
            } else {
                binding.layoutSingleContent.singleDivider2.isVisible = false
                binding.layoutSingleContent.layoutSingleCodAmount.isVisible = false
            }
        }
    }

    /**
     * Opens the card list with the current card preselected; choosing a card selects it, and "add
     * card" starts the bind-card flow.
     */
    private fun showBankCardListSheet() {
        val bankCardDialogFragment = BankCardListBottomSheet.newInstance(selectedId = selectedId)
        bankCardDialogFragment.show(supportFragmentManager, "BankCardListBottomSheet")
        bankCardDialogFragment.onItemClick = { bankCardResponse ->
            updateSelectedBankCard(bankCardResponse)
        }
        bankCardDialogFragment.onAddCardClick = {
            bindCardViewModel.bindCardIfNeed()
        }
    }

    private fun showAddCardDialog(bindCardResponse: BindCardResponse) {
        val authorizationAmount = toLocalString("S07M05_01_092")
        var message = toLocalString("S07M05_01_091", authorizationAmount)
        // The isNotBlank check matters because replacing an empty string would insert the colour
        // tag between every character of the message.
        if (authorizationAmount.isNotBlank()) {
            // 设置 authorizationAmount 部分的字体颜色
            val style =
                "<font color=\"#FF5300\">$authorizationAmount</font>"
            message = message.replace(authorizationAmount, style)
        }

        val dialogTitle = toLocalString("S07M05_01_090")
        // Confirming sets up Stripe with the publishable key and opens the PaymentSheet with the
        // client secret and customer/ephemeral key from the bind response (AddCardAction). The
        // result comes back to onPaymentSheetResult.
        showSimpleCardDialog(
            title = dialogTitle,
            message = Html.fromHtml(message),
            confirmText = toLocalString("S07M05_01_093"),
            onConfirm = AddCardAction(bindCardResponse, this)
        )
    }

    /**
     * Shown when showAddCard emits true. Confirming only calls bindCardIfNeed; the bindCard
     * observer then opens the overload that takes the bind response.
     */
    private fun showAddCardDialog() {
        val authorizationAmount = toLocalString("S07M05_01_092")
        var message = toLocalString("S07M05_01_091", authorizationAmount)
        if (authorizationAmount.isNotBlank()) {
            // 设置 authorizationAmount 部分的字体颜色
            val style =
                "<font color=\"#FF5300\">$authorizationAmount</font>"
            message = message.replace(authorizationAmount, style)
        }
        val dialogTitle = toLocalString("S07M05_01_090")
        showSimpleCardDialog(
            title = dialogTitle,
            message = Html.fromHtml(message),
            confirmText = toLocalString("S07M05_01_093"),
            onConfirm = {
                // 绑卡
                bindCardViewModel.bindCardIfNeed()
            }
        )
    }

    /**
     * Informational only: the confirm action is an empty lambda.
     */
    private fun showUnpaidDialog(unPaidAmounts: String) {
        showSimpleCardDialog(
            title = toLocalString("S07M05_01_094"),
            message = toLocalString("S07M05_01_095"),
            confirmText = toLocalString("S07M05_01_096"),
            onConfirm = {},

        )
    }

    /**
     * Each dialog is a fresh SimpleCardPopupView that cannot be dismissed by an outside touch and
     * is destroyed on dismiss, so nothing is reused between calls.
     */
    private fun showSimpleCardDialog(
        title: CharSequence,
        message: CharSequence,
        confirmText: CharSequence,
        onConfirm: (() -> Unit)? = null
    ) {
        val popupView = SimpleCardPopupView(this, title, message, confirmText)
        popupView.onConfirmClick = onConfirm
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    /**
     * Writes the brand and card number as "brand(cardNo)" to both layouts, then stores the id and
     * passes it to the view model as the payment method id.
     */
    private fun updateSelectedBankCard(bankCardResponse: BankCardResponse) {
        binding.layoutSingleContent.rlOnlineCard.tvCard.text =
            "${bankCardResponse.brand}(${bankCardResponse.cardNo})"
        binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.tvCard.text =
            "${bankCardResponse.brand}(${bankCardResponse.cardNo})"

        selectedId = bankCardResponse.id
        fillOrderViewModel.setPaymentMethodId(selectedId)
    }

    /**
     * Back goes through exit(), the same check as the title back arrow, for both the direct close
     * and the confirmation dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
        }
        return false
    }

    /**
     * 变更支付方式
     */
    private fun updatePaymentMethodUi(code: String?) {
        // 切换支付方式 默认改为现金支付
        val isBalance = code == "BALANCE"
        // Only the code "BALANCE" selects the balance row; any other code, null included, selects
        // cash. Both layouts get the same selection state and check icons.
        if (isBalance) {
            binding.layoutSingleContent.layoutSinglePaymentMethod.rlCash.isSelected = false
            binding.layoutSingleContent.layoutSinglePaymentMethod.ivCash.setImageResource(com.cyvidex.core.R.drawable.ic_check_nor_2)
            binding.layoutSingleContent.layoutSinglePaymentMethod.llBalance.isSelected = true
            binding.layoutSingleContent.layoutSinglePaymentMethod.ivBalance.setImageResource(com.cyvidex.core.R.drawable.ic_check)


            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.rlCash.isSelected =
                false
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.ivCash.setImageResource(
                com.cyvidex.core.R.drawable.ic_check_nor_2
            )
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llBalance.isSelected =
                true
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.ivBalance.setImageResource(
                com.cyvidex.core.R.drawable.ic_check
            )

        } else {
            binding.layoutSingleContent.layoutSinglePaymentMethod.rlCash.isSelected = true
            binding.layoutSingleContent.layoutSinglePaymentMethod.ivCash.setImageResource(com.cyvidex.core.R.drawable.ic_check)
            binding.layoutSingleContent.layoutSinglePaymentMethod.llBalance.isSelected = false
            binding.layoutSingleContent.layoutSinglePaymentMethod.ivBalance.setImageResource(com.cyvidex.core.R.drawable.ic_check_nor_2)

            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.rlCash.isSelected =
                true
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.ivCash.setImageResource(
                com.cyvidex.core.R.drawable.ic_check
            )
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llBalance.isSelected =
                false
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.ivBalance.setImageResource(
                com.cyvidex.core.R.drawable.ic_check_nor_2
            )
        }
    }

    /**
     *
     * 哪种付款分类是否显示标记是否显示。
     */
    private fun togglePaymentMethodUI(hasMethodType: Boolean) {
        // Mexico never shows this section, since it pays by online card instead. The UAE and
        // Malaysia show only the fixed cash line; other countries show the cash/balance choice.
        if (hasMethodType && !fillOrderViewModel.isMexico()) {
            // The choice rows and the fixed cash row are mutually exclusive; exactly one of them
            // is visible in each layout.
            if (fillOrderViewModel.isUAE() || fillOrderViewModel.isMalaysia()) {
                binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethodChoice.isVisible = false
                binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llPaymentMethodChoice.isVisible = false
                binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethodCash.isVisible = true
                binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llPaymentMethodCash.isVisible = true
            } else {
                binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethodChoice.isVisible = true
                binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llPaymentMethodChoice.isVisible = true
                binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethodCash.isVisible = false
                binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llPaymentMethodCash.isVisible = false

            }

            // The section container and its divider are shown for every country that reaches this
            // branch, whichever inner row is visible.
            binding.layoutSingleContent.singleDivider4.isVisible = true
            binding.layoutBatchContent.layoutBatchForm.vDivider1.isVisible = true
            binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethod.isVisible = true
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llPaymentMethod.isVisible =
                true
        } else {
            binding.layoutSingleContent.singleDivider4.isVisible = false
            binding.layoutBatchContent.layoutBatchForm.vDivider1.isVisible = false
            binding.layoutSingleContent.layoutSinglePaymentMethod.llPaymentMethod.isVisible = false
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.llPaymentMethod.isVisible =
                false
        }
    }

    /**
     * Reuses the first dialog instance on every later call.
     */
    private fun showPaymentMethodDialog() {
        if (paymentMethodDialog == null) {
            paymentMethodDialog = PaymentMethodDialog(this, com.cyvidex.core.R.style.AppDialogPrimaryStyle)
        }
        paymentMethodDialog?.show()
    }

    /**
     * 更新绑卡 UI
     */
    private fun setupBindCardViewModel() {
        // Shares the activity's loading, network and error handling with the other view models.
        bindCardViewModel.loadingState.observe(this@FillOrderActivity, getLoadingObserver())
        bindCardViewModel.networkLost.observe(this@FillOrderActivity) {
            showNetworkLostTips()
        }
        bindCardViewModel.errorData.observe(this@FillOrderActivity) {
            ToastUtils.show(this@FillOrderActivity, it)
        }

        bindCardViewModel.showAddCard.observe(this@FillOrderActivity) {
            if (it) {
                // dialog
                showAddCardDialog()
            }
        }

        bindCardViewModel.showUnpaidCard.observe(this@FillOrderActivity) {
            if (it == null) return@observe
            showUnpaidDialog(it)
        }

        // This is the only path that calls submit; the current card id is passed again first, so
        // the order uses the card shown on screen.
        bindCardViewModel.canSubmitOrder.observe(this@FillOrderActivity) {
            if (it) {
                fillOrderViewModel.setPaymentMethodId(selectedId)
                fillOrderViewModel.submit()
            }
        }

        // A null response is ignored; a real one opens the authorization dialog, whose confirm
        // action starts the PaymentSheet.
        bindCardViewModel.bindCard.observe(this@FillOrderActivity) { bindCardResponse ->
            bindCardResponse ?: return@observe

            showAddCardDialog(bindCardResponse)
        }
    }

    /**
     * 更新绑定银行卡 UI
     */
    private fun setupBankCardViewModel() {

        // refresh runs before the observers are attached; LiveData still delivers its latest value
        // once they are.
        bankCardViewModel.refresh()
        bankCardViewModel.loadingState.observe(this@FillOrderActivity, getLoadingObserver())
        bankCardViewModel.networkLost.observe(this@FillOrderActivity) {
            showNetworkLostTips()
        }
        bankCardViewModel.errorData.observe(this@FillOrderActivity) {
            ToastUtils.show(this@FillOrderActivity, it)
        }
        bankCardViewModel.bankCards.observe(this@FillOrderActivity) { bankCards ->
            if (bankCards == null) return@observe
            if (bankCards.isEmpty()) {
                binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible = true
                binding.layoutSingleContent.rlOnlineCard.tvCard.isVisible = false
                binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.rlAdd.isVisible = true
                binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.tvCard.isVisible = false

                fillOrderViewModel.setPaymentMethodId(null)
                selectedId = null
                return@observe
            }

            // A card chosen earlier is kept only if it is still in the list; with no prior choice
            // the first card is used. With selectedId "c2" and cards c1 and c3, nothing matches,
            // so the add row appears and the selection is cleared even though cards exist.
            val bankCardResponse = if (selectedId != null) {
                bankCards.find { it.id == selectedId }
            } else {
                bankCards.firstOrNull()
            }

            if (bankCardResponse != null) {
                binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible = false
                binding.layoutSingleContent.rlOnlineCard.tvCard.isVisible = true

                binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.rlAdd.isVisible = false
                binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.tvCard.isVisible = true

                updateSelectedBankCard(bankCardResponse)
            } else {
                binding.layoutSingleContent.rlOnlineCard.rlAdd.isVisible = true
                binding.layoutSingleContent.rlOnlineCard.tvCard.isVisible = false

                binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.rlAdd.isVisible = true
                binding.layoutBatchContent.layoutBatchForm.rlOnlineCard.tvCard.isVisible = false

                fillOrderViewModel.setPaymentMethodId(null)
                selectedId = null
            }
        }
        // With a default card the list sheet opens; without one the bind-card flow starts.
        bankCardViewModel.hasDefaultCard.observe(this@FillOrderActivity) {
            if (it) {
                showBankCardListSheet()
            } else {
                bindCardViewModel.bindCardIfNeed()
            }
        }
    }

    /**
     * Shows the Stripe sheet for a PaymentIntent with the given customer configuration;
     * paymentSheet has to have been created in setupView, and the outcome goes to
     * onPaymentSheetResult.
     */
    fun presentPaymentSheet(
        paymentIntentClientSecret: String,
        customerConfig: PaymentSheet.CustomerConfiguration
    ) {
        paymentSheet.presentWithPaymentIntent(
            paymentIntentClientSecret,
            PaymentSheet.Configuration(
                merchantDisplayName = "Example Courier",
                customer = customerConfig
            )
        )
    }

    /**
     * Shows total, successful and failed counts, e.g. 5 total with 2 failed gives 3 successful.
     * Confirming hands the failed consignees to the view model so only those stay on the form.
     */
    private fun showFailedConfirmDialog(
        totalOrders: Int,
        failedOrders: ArrayList<ConsigneeInfo>
    ) {
        val failedSize = failedOrders.size
        val succssfulOrdersSize = totalOrders - failedSize
        XPopup.Builder(this)
            .asConfirm(
                toLocalString("S07M07_01_001"),
                toLocalString(
                    "S07M05_01_069",
                    totalOrders.toString(),
                    succssfulOrdersSize.toString(),
                    failedSize.toString()
                ),
                "",
                toLocalString("S07M06_01_032"),
                {
                    fillOrderViewModel.updateConsigneeInfoListWhenHasFailedOrders(failedOrders)
                },
                null, true
            )
            .show()
    }

    /**
     * Completed and canceled both reload the card list so a newly added card appears; a failure
     * logs its message to Crashlytics when there is one and shows it as a toast.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        if (paymentSheetResult is PaymentSheetResult.Completed) {
            // Payment completed successfully
            bankCardViewModel.refresh()
        } else if (paymentSheetResult is PaymentSheetResult.Canceled) {
            // Payment canceled
            bankCardViewModel.refresh()
        } else if (paymentSheetResult is PaymentSheetResult.Failed) {
            // Payment failed
            paymentSheetResult.error.localizedMessage?.let {
                Firebase.crashlytics.log(it)
            }
            ToastUtils.show(this, paymentSheetResult.error.localizedMessage)
        }
    }

    /**
     * Shows the COD explanation only; nothing is read back from the sheet.
     */
    private fun showCodTipsBottomSheet() {
        val bottomSheetFragment =
            CodTipsBottomSheet.newInstance(true)
        bottomSheetFragment.show(
            this@FillOrderActivity.supportFragmentManager,
            "CodTipsBottomSheet",
        )
    }

    /**
     * View model factories get an empty CreationExtras instead of the activity's default set.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * setupView runs first so listeners and the PaymentSheet exist before the view-model setups
     * attach observers and start loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
        setupBankCardViewModel()
        setupBindCardViewModel()
    }

    /**
     * When balance can be deducted, the count note is shown instead. When it cannot, the
     * minimum-fee note with the user's currency appears, and if balance was the selected row the
     * selection falls back to cash in both the UI and the view model.
     */
    private fun updateBalanceNoteUi(enabled: Boolean) {
        if (enabled) {
            val count = fillOrderViewModel.deductionOrderCount.value ?: 0
            updateDeductionOrderCountUi(count)
        } else {
            showBalanceNoteUi()
            val minFee = fillOrderViewModel.minFee
            val currency = fillOrderViewModel.getLoggedInUser()?.currency ?: ""
            val message = toLocalString(
                "S07M05_01_065",
                "$minFee",
                currency
            )
            binding.layoutSingleContent.layoutSinglePaymentMethod.tvBalanceNote.text = message
            binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.tvBalanceNote.text =
                message

            if (binding.layoutSingleContent.layoutSinglePaymentMethod.llBalance.isSelected) {
                updatePaymentMethodUi("CASH")
                fillOrderViewModel.cashPayment.value?.let { fillOrderViewModel.setPaymentMethod(it) }
            }
        }
    }

    /**
     * The note is made visible only for a count above 0, but its text is always replaced, so with
     * 0 an already visible note shows the new text.
     */
    private fun updateDeductionOrderCountUi(count: Int) {
        if (count > 0) {
            showBalanceNoteUi()
        }
        val message = toLocalString(
            "S07M05_01_066",
        )
        binding.layoutSingleContent.layoutSinglePaymentMethod.tvBalanceNote.text = message
        binding.layoutBatchContent.layoutBatchForm.layoutBatchPaymentMethod.tvBalanceNote.text =
            message
    }

    /**
     * A null drawable clears the arrow, which is how the observers hide it when no total is
     * available.
     */
    private fun updateArrowIcon(drawable: Drawable?) {
        binding.layoutOperateOrderBottom.ivArrow.setImageDrawable(drawable)
    }

    /**
     * Toggles the fee-detail popup above the bottom bar: a tap while it is showing dismisses it,
     * otherwise it is filled with the latest fee and shown. The arrow turns 180 degrees on show
     * and back on dismiss.
     */
    private fun showFeeDetailDialog(calPackageFee: CalPackageFee?) {
        if (deliveryFeePopupView == null) {
            deliveryFeePopupView = DeliveryFeePopupView(this)
        }
        deliveryFeePopupView?.onBeforeShow = {
            binding.layoutOperateOrderBottom.ivArrow.animate().rotationBy(180f).setDuration(300)
                .start()
        }
        deliveryFeePopupView?.onBeforeDismiss = {
            binding.layoutOperateOrderBottom.ivArrow.animate().rotationBy(-180f).setDuration(300)
                .start()
        }
        if (deliveryFeePopupView != null) {
            if (deliveryFeePopupView!!.isShow) {
                deliveryFeePopupView!!.dismiss()
                return
            }
        }

        deliveryFeePopupView?.setFeeDetails(calPackageFee)
        val builder = XPopup.Builder(this)
            .isLightNavigationBar(true)
            .navigationBarColor(resources.getColor(android.R.color.white))
            .isClickThrough(true)
            .atView(binding.layoutOperateOrderBottom.root)
            .popupPosition(PopupPosition.Top)
            .asCustom(deliveryFeePopupView)
            .show()
    }

}
