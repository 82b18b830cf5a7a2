/*
 * Collects one consignee's address, item details and optional cash-on-delivery amount for an
 * order, shows the freight fee worked out for them, and hands the edited ConsigneeInfo back to the
 * screen that started it. onCreate reads the launch extras, wires the click handlers, then
 * subscribes to the view model's LiveData and finally seeds the view model with the passed
 * consignor and consignee. Address and item edits happen in other screens started for a result;
 * onActivityResult pushes their output into the view model and asks for a new fee calculation with
 * calculateNum. The view model's consigneeInfo, calPackageFee and calculateResult streams drive
 * what the page shows, and confirmSuccess returns the current consigneeInfo with RESULT_OK.
 */
package com.cyvidex.express.ui.fillorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.extension.appendRedAsterisk
import com.cyvidex.core.extension.goToAddressList
import com.cyvidex.core.extension.goToEditAddress
import com.cyvidex.core.extension.goToEditMexicoAddress
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.JsonUtils
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ActivityFillOrderConsigneeInfoBinding
import com.cyvidex.express.dialog.CodTipsBottomSheet
import com.cyvidex.express.dialog.DeliveryFeePopupView
import com.cyvidex.express.ui.fillorder.textwatcher.DecimalTextWatcher
import com.cyvidex.express.utils.ChargedWeightUtils
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.order.model.AppPackageInfo
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.api.order.model.ConsigneeInfo
import com.cyvidex.oasis.api.order.model.ConsignorInfo
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FillOrderConsigneeInfoActivity : BaseActivity() {

    companion object {
        /**
         * Request codes tell results apart in onActivityResult; the address list, the address
         * editor and the Mexico address editor all share code 1, so each of them returns through
         * the same branch.
         */
        const val REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS = 1
        const val REQUEST_CODE_ITEM_INFO = 2

        /**
         * Extra keys: consignor and consignee arrive as Parcelables, the payment method as JSON
         * text, and the calculate number and the fill-order flag as a String and a Boolean.
         */
        const val ARG_FILL_ORDER_CONSIGNOR_INFO = "arg_fill_order_consignor_info"
        const val ARG_FILL_ORDER_PAYMENT_METHOD = "arg_fill_order_payment_method"
        const val ARG_FILL_ORDER_CONSIGNEE_INFO = "arg_fill_order_consignee_info"
        const val ARG_FILL_ORDER_CONSIGNEE_INFO_CALCULATE_NUM = "arg_fill_order_consignee_info_calculate_num"
        const val ARG_FROM_FILL_ORDER_PAGE = "arg_from_fill_order_page"

    }

    private lateinit var binding: ActivityFillOrderConsigneeInfoBinding

    /**
     * Holds only the launch value; once setupViewModel runs, the live copy that is shown, edited
     * and returned is the view model's consigneeInfo.
     */
    private var consigneeInfo: ConsigneeInfo? = null
    private var consignorInfo: ConsignorInfo? = null
    private var deliveryFee: DictOptions? = null
    /**
     * Set in onCreate and read in onDestroy to report how long the page stayed open.
     */
    private var startPageTime: Long? = null

    private val fillOrderConsigneeInfoViewModel: FillOrderConsigneeInfoViewModel by viewModel()
    /**
     * Empty when the extra is absent; it is passed unchanged to setConsigneeInfo and to every
     * calPackageFee call.
     */
    private var calculateNum: String = ""

    private val statisticSdk: StatisticSdk by inject()
    /**
     * Defaults to true when the extra is missing; false makes both address editors open in
     * display-only mode.
     */
    private var isFromFillOrderPage: Boolean = true
    /**
     * Created on the first fee-detail tap and then reused, so a later tap can find it showing and
     * close it.
     */
    private var deliveryFeePopupView: DeliveryFeePopupView? = null

    /**
     * extras
     */
    private fun setupExtras() {
        // Must run before setupViewModel, which reads consignorInfo, consigneeInfo, deliveryFee
        // and calculateNum to seed the view model.
        isFromFillOrderPage = intent.getBooleanExtra(ARG_FROM_FILL_ORDER_PAGE, true)
        consignorInfo = intent.getParcelableExtra(ARG_FILL_ORDER_CONSIGNOR_INFO)
        consigneeInfo = intent.getParcelableExtra(ARG_FILL_ORDER_CONSIGNEE_INFO)
        // The payment method travels as JSON text and is parsed here into DictOptions.
        deliveryFee = JsonUtils.fromJson(intent.getStringExtra(ARG_FILL_ORDER_PAYMENT_METHOD),
            DictOptions::class.java)
        calculateNum = intent.getStringExtra(ARG_FILL_ORDER_CONSIGNEE_INFO_CALCULATE_NUM).orEmpty()
    }

    private fun setupView() {
        // The tap only asks the view model to confirm; the page closes later, when confirmSuccess
        // fires.
        binding.layoutOperateOrderBottom.btn.apply {
            text = toLocalString("S07M06_01_032")
            setOnClickListener {
                // 确认数据
                fillOrderConsigneeInfoViewModel.confirm()
            }
        }

        // This button is visible only after a failed calculation, when the calculateResult
        // observer swaps it in for the confirm button.
        binding.layoutOperateOrderBottom.btnReCal.apply {
            setOnClickListener {
                // 重新计算
                fillOrderConsigneeInfoViewModel.calPackageFee(calculateNum)
            }
        }

        binding.layoutTitle.tvTitle.text = toLocalString("S07M05_01_027")
        binding.layoutTitle.ivBack.setOnClickListener {
            finish()
        }

        binding.ivConsigneeContact.setOnClickListener {
            goAddressListPage()
        }
        // An existing consignee is edited in the Mexico address screen or the general one,
        // depending on the view model's isMexico.
        binding.layoutConsignee.setOnClickListener {
            statisticSdk.logEvent("e_booking_batchconsignee_consigneeinfo")
            if (fillOrderConsigneeInfoViewModel.isMexico()) {
                goEditMexicoAddressPage(fillOrderConsigneeInfoViewModel.consigneeInfo.value?.address)
            } else {
                goEditAddressPage(fillOrderConsigneeInfoViewModel.consigneeInfo.value?.address)
            }
        }
        binding.tvItemInfo.setOnClickListener {
            statisticSdk.logEvent("e_booking_batchconsignee_iteminfo")
            goItemInfoPage()
        }
        binding.layoutOperateOrderBottom.llFees.setOnClickListener {
            // tvCharge.isEnabled acts as the gate here: it becomes true only when a fee with a
            // totalFee arrives, and false after a failed calculation or a null fee.
            if (binding.layoutOperateOrderBottom.tvCharge.isEnabled) {
                //显示费用详情
                statisticSdk.logEvent("e_booking_batchconsignee_viewdetails")
                showFeeDetailDialog(fillOrderConsigneeInfoViewModel.calPackageFee.value)
            }
        }
        // 代收货款金额
        val insuranceValueDecimalTextWatcher = object : DecimalTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Changing a field on the current value does not notify LiveData observers, so the
                // consigneeInfo observer does not rewrite the field while the user types.
                val value = binding.etCodAmount.text.toString()
                // An emptied field clears collectingMoney, so no previous amount is kept.
                fillOrderConsigneeInfoViewModel.consigneeInfo.value?.collectingMoney = value.ifEmpty { null }
            }
        }.apply {
            setEditText(binding.etCodAmount)
        }

        binding.ivCodTips.setOnClickListener {
            showCodTipsBottomSheet()
        }

        binding.etCodAmount.addTextChangedListener(insuranceValueDecimalTextWatcher)
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewModel() {
        // showCodIfNeed then shows or hides the COD block from the view model's isOpenCod.
        fillOrderConsigneeInfoViewModel.checkIsOpenCod()
        showCodIfNeed()
        fillOrderConsigneeInfoViewModel.loadingState.observe(this, getLoadingObserver())
        fillOrderConsigneeInfoViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        fillOrderConsigneeInfoViewModel.errorData.observe(this) {
            ToastUtils.show(this@FillOrderConsigneeInfoActivity, it)
        }

        fillOrderConsigneeInfoViewModel.buttonEnable.observe(this) {
            binding.layoutOperateOrderBottom.btn.isEnabled = it
        }

        fillOrderConsigneeInfoViewModel.consigneeInfo.observe(this) {
            // A null emission is ignored and leaves the screen as it was.
            it ?: return@observe
            // The let block ends in assignments and yields Unit, so the clearing branch after the
            // elvis runs only when address is null.
            it.address?.let { address ->
                binding.tvConsigneeName.text = it.address?.contacts
                binding.tvConsigneePhone.text = it.address?.phone

                if (fillOrderConsigneeInfoViewModel.isMexico()) {
                    binding.tvConsigneeZipcode.text = it.address?.zipCode
                    binding.tvConsigneeAddress.text = AddressUtils.getMexicoAddress(it.address)
                } else {
                    binding.tvConsigneeAddress.text = AddressUtils.getDetailAddress(it.address)
                }
            } ?: let {
                // With no address, name, phone and address text are cleared and the name hint is
                // restored.
                binding.tvConsigneeName.text = ""
                binding.tvConsigneeName.hint = toLocalString("S07M05_01_003")
                binding.tvConsigneePhone.text = ""
                binding.tvConsigneeAddress.text = ""
            }

            // A null appPackageInfo leaves whatever item text is already shown.
            it.appPackageInfo?.let { item ->
                binding.tvItemInfo.setText(getItemInformation(item))
            }

            // Writing the amount back into the field fires the text watcher, which stores the same
            // string again.
            it.collectingMoney?.let { codAmount ->
                binding.etCodAmount.setText(codAmount)
            }
        }

        fillOrderConsigneeInfoViewModel.calculateResult.observe(this) {
            // On failure the confirm button is swapped for the recalculation button and the fee
            // area is disabled; on success only the buttons are swapped back, and the fee text is
            // left to the calPackageFee observer.
            if (!it) {
                // 计算运费失败
                // 重新计算
                binding.layoutOperateOrderBottom.btnReCal.visibility = View.VISIBLE
                binding.layoutOperateOrderBottom.btn.visibility = View.GONE
                binding.layoutOperateOrderBottom.tvCharge.text = getString(R.string.placeholder_price)
                updateArrowIcon(null)
                binding.layoutOperateOrderBottom.tvCharge.isEnabled = false
            } else {
                // 计算运费成功
                binding.layoutOperateOrderBottom.btnReCal.visibility = View.GONE
                binding.layoutOperateOrderBottom.btn.visibility = View.VISIBLE
            }
        }

        // 运费
        fillOrderConsigneeInfoViewModel.calPackageFee.observe(this) {
            if (it != null) {
                // Only a fee with a totalFee shows the amount with an up arrow and enables the
                // fee-detail tap.
                if (it.totalFee != null) {
                    binding.layoutOperateOrderBottom.tvCharge.text = it.totalFee
                    updateArrowIcon(
                        AppCompatResources.getDrawable(applicationContext, com.cyvidex.core.R.drawable.ic_arrow_up)
                    )
                    binding.layoutOperateOrderBottom.tvCharge.isEnabled = true
                } else {
                    binding.layoutOperateOrderBottom.tvCharge.text = getString(R.string.placeholder_price)
                    updateArrowIcon(null)
                }
                // The currency is appended in parentheses, for example a currency of MXN gives the
                // label followed by "(MXN)"; a null currency leaves empty "()".
                binding.layoutOperateOrderBottom.tvChargeLabel.text = toLocalString(
                    "S07M05_01_008"
                ) + "(" + (it.currency ?: "") + ")"
            } else {
                binding.layoutOperateOrderBottom.tvCharge.isEnabled = false
                binding.layoutOperateOrderBottom.tvCharge.text = getString(R.string.placeholder_price)
                updateArrowIcon(null)
            }

        }

        // 确认
        fillOrderConsigneeInfoViewModel.confirmSuccess.observe(this) {
            // If the view model has no consigneeInfo, the result is still RESULT_OK but carries no
            // consignee extra.
            val retIntent = Intent()
            fillOrderConsigneeInfoViewModel.consigneeInfo.value?.let { item ->
                retIntent.putExtra(ARG_FILL_ORDER_CONSIGNEE_INFO, item)
            }
            setResult(Activity.RESULT_OK, retIntent)
            finish()
        }

        @Suppress("implicit_cast_to_any")
        consignorInfo?.let {
            fillOrderConsigneeInfoViewModel.setConsigneeInfo(
                consigneeInfo,
                it,
                deliveryFee,
                calculateNum
            )
        }
    }

    /**
     * 根据isOpenCod字段控制cod模块显示与否
     */
    private fun showCodIfNeed() {
        fillOrderConsigneeInfoViewModel.isOpenCod.observe(this) {
            if (it) {
                binding.layoutCodAmount.visibility = View.VISIBLE
            } else {
                binding.layoutCodAmount.visibility = View.GONE
            }
        }
    }

    private fun showCodTipsBottomSheet() {
        // The tips sheet is shown through the fragment manager under a fixed tag.
        val codTipsBottomSheet = CodTipsBottomSheet.newInstance(true)
        codTipsBottomSheet.show(supportFragmentManager, "CodTipsBottomSheet")
    }

    /**
     * Works as a toggle: a tap while the popup is showing closes it, otherwise the given fees are
     * filled in and the popup opens above the bottom bar.
     */
    private fun showFeeDetailDialog(fees: CalPackageFee?) {
        if (null == deliveryFeePopupView) {
            deliveryFeePopupView = DeliveryFeePopupView(this)
        }

        deliveryFeePopupView?.apply {
            // The arrow turns 180 degrees on show and back on dismiss, so every full open and
            // close cycle returns it to its start angle.
            onBeforeShow = {
                binding.layoutOperateOrderBottom.ivArrow.animate().rotationBy(180f).setDuration(300)
                    .start()
            }
            onBeforeDismiss = {
                binding.layoutOperateOrderBottom.ivArrow.animate().rotationBy(-180f).setDuration(300)
                    .start()
            }

            // Returns before setFeeDetails, so closing never refreshes the details.
            if (isShow) {
                dismiss()
                return
            }

            setFeeDetails(fees)
            XPopup.Builder(this@FillOrderConsigneeInfoActivity)
                .isLightNavigationBar(true)
                .navigationBarColor(this@FillOrderConsigneeInfoActivity.resources.getColor(android.R.color.white))
                .isClickThrough(true)
                .atView(binding.layoutOperateOrderBottom.root)
                .popupPosition(PopupPosition.Top)
                .asCustom(this)
                .show()
        }

    }

    /**
     * A null drawable removes the arrow image.
     */
    private fun updateArrowIcon(drawable: Drawable?) {
        binding.layoutOperateOrderBottom.ivArrow.setImageDrawable(drawable)
    }

    @SuppressLint("StringFormatMatches")
    private fun getItemInformation(appPackageInfo: AppPackageInfo): String {
        val weightKg =
            appPackageInfo.totalWeight?.toFloatOrNull() ?: 0f
        val weightKgStr: String = StringUtils.round(weightKg, 2).toString()
        val length = appPackageInfo.packageLength?.toFloatOrNull() ?: 0f
        val width = appPackageInfo.packageWidth?.toFloatOrNull() ?: 0f
        val high = appPackageInfo.packageHigh?.toFloatOrNull() ?: 0f

        val volume = StringUtils.round(
            ChargedWeightUtils.getVolume(length, width, high)
        )
        val weightKgUnit = toLocalString("S07M05_01_058")

        return if (volume > 0) {
            "${appPackageInfo.batteryTypeValue} $weightKgStr$weightKgUnit ${volume}${
                toLocalString(
                    "S07M05_01_059"
                )
            }"

        } else {
            "${appPackageInfo.batteryTypeValue} $weightKgStr$weightKgUnit"

        }
    }

    /**
     * Called from initRootView right after inflation; the item-info label gets a red asterisk
     * through appendRedAsterisk.
     */
    private fun initStrings() {
        binding.tvConsigneeName.hint = toLocalString("S07M05_01_003")
        binding.tilItemInfoLabel.hint = toLocalString("S07M02_02_008").appendRedAsterisk()
        binding.tilCodAmountLabel.hint = toLocalString("S07M02_02_016")
    }

    /**
     * Uses the same request code as the address editors, so an address picked from the list goes
     * through the same setAddress and fee recalculation in onActivityResult.
     */
    private fun goAddressListPage() {
        goToAddressList(
            this@FillOrderConsigneeInfoActivity,
            REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS,
            ContactsType.CONSIGNEE.ordinal,
            toLocalString("S07M03_02_029"),
            "fill_order_more_consignee"
        )
    }

    private fun goEditAddressPage(address: Address?) {
        // When opened from outside the fill-order page, the edited address is only handed back
        // (display only), not saved to the address book.
        val cannotEditContact = !isFromFillOrderPage
        goToEditAddress(
            activity = this@FillOrderConsigneeInfoActivity,
            requestCode = REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS,
            addressType = ContactsType.CONSIGNEE.ordinal,
            title = toLocalString("S07M05_01_027"),
            fromPage = "",
            haveDeleteAction = false,
            address = address,
            addressForDisplayOnly = cannotEditContact
        )
    }

    private fun goEditMexicoAddressPage(address: Address?) {
        // Same rule as goEditAddressPage, for the Mexico address screen.
        val cantEdit = !isFromFillOrderPage
        goToEditMexicoAddress(
            activity = this@FillOrderConsigneeInfoActivity,
            requestCode = REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS,
            addressType = ContactsType.CONSIGNEE.ordinal,
            title = toLocalString("S07M05_01_027"),
            fromPage = "",
            haveDeleteAction = false,
            address = address,
            addressForDisplayOnly = cantEdit
        )
    }

    private fun goItemInfoPage() {
        val intent = Intent(this, EditItemInfoActivity::class.java)
        // An empty AppPackageInfo is sent when none exists yet, so the editor always receives a
        // non-null extra under the key it returns the result in.
        val item = fillOrderConsigneeInfoViewModel.consigneeInfo.value?.appPackageInfo ?: AppPackageInfo()
        intent.putExtra("arg_item_info", item)
        startActivityForResult(intent, REQUEST_CODE_ITEM_INFO)
    }

    /**
     * binding is lateinit and first assigned here; every other use of binding relies on this
     * having run.
     */
    override fun initRootView(): View {
        binding = ActivityFillOrderConsigneeInfoBinding.inflate(layoutInflater)
        initStrings()
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An address result is taken whenever data carries an "address" extra, whatever the
        // resultCode; the item result below also requires RESULT_OK.
        if (REQUEST_CODE_CONSIGNEE_EDIT_ADDRESS == requestCode && null != data) {
            data.getParcelableExtra<Address?>("address")?.let {
                fillOrderConsigneeInfoViewModel.setAddress(it)
                // Each accepted change asks for a fresh fee calculation with the same
                // calculateNum.
                fillOrderConsigneeInfoViewModel.calPackageFee(calculateNum)
            }
        }
        if (REQUEST_CODE_ITEM_INFO == requestCode && null != data && resultCode == Activity.RESULT_OK) {
            data.getParcelableExtra<AppPackageInfo?>("arg_item_info")?.let {
                fillOrderConsigneeInfoViewModel.setItemInfo(it)
                fillOrderConsigneeInfoViewModel.calPackageFee(calculateNum)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before setup so the reported page time covers the whole visit.
        startPageTime = System.currentTimeMillis()
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        val bundle = Bundle()
        startPageTime?.also {
            val pageTime = System.currentTimeMillis() - it
            // Milliseconds become seconds as float text, for example 12500 ms is sent as "12.5".
            bundle.putString("v_time", (pageTime / 1000f).toString())
        }
        statisticSdk.logEvent("p_1059", bundle)
    }
}
