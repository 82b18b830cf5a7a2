/*
 * Backs a screen that edits an existing shipping order: getOrderDetail loads the order, and
 * initDetailData copies it into consignorInfo and the first entry of consigneeInfoList, seeds the
 * fee from the order's fee items and then fetches payment methods. Each setter edits that first
 * consignee in place, reassigns the list so observers fire, and for address or package changes
 * reruns calPackageFee. calPackageFee recalculates fees off the main thread and counts how many
 * orders the wallet balance can cover. checkButtonEnable gates the submit button after each
 * change. freightAmount and minFee are shared by the balance checks in
 * enableBalanceDeductibleIfCan, handleDeductionOrderCount and submit, so initDetailData must run
 * before those checks mean anything.
 */
package com.cyvidex.express.ui.modify_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.GetFreightPayMethodUseCase
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.express.domain.BatchCalPackageFeeUseCase
import com.cyvidex.express.domain.GetFillOrderAgreeContractUseCase
import com.cyvidex.express.domain.GetPaymentMethodUseCase
import com.cyvidex.express.domain.ModifyOrderUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.PaymentMethod
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.order.model.AppFeeItem
import com.cyvidex.oasis.api.order.model.AppPackageInfo
import com.cyvidex.oasis.api.order.model.BatchCalPackageFee
import com.cyvidex.oasis.api.order.model.BatchCalPackageFeeParam
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.api.order.model.ConsigneeInfo
import com.cyvidex.oasis.api.order.model.ConsignorInfo
import com.cyvidex.oasis.api.order.model.FeeDetail
import com.cyvidex.oasis.api.order.model.ModifyOrderRequest
import com.cyvidex.oasis.resource.toLocalString
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Only element 0 of consigneeInfoList is ever edited here. Setters change it in place and then
 * assign the list back to its own value, because LiveData notifies observers only on setValue and
 * not on changes inside the held object.
 */
class ModifyOrderViewModel(
    private val getTrackDetailsUseCase: GetTrackDetailsUseCase,
    private val getFreightPayMethodUseCase: GetFreightPayMethodUseCase,
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
    private val modifyOrderUseCase: ModifyOrderUseCase,
    private val batchCalPackageFeeUseCase: BatchCalPackageFeeUseCase,
    private val getFillOrderAgreeContractUseCase: GetFillOrderAgreeContractUseCase,
    private val isOpenCODUseCase: IsOpenCODUseCase,
    private val loggedUseCase: LoggedUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel() {

    internal val _prompt = MutableLiveData<String>()
    val prompt: LiveData<String> = _prompt
    /**
     * Recomputed from scratch by checkButtonEnable after every edit. It is never set directly by
     * the setters.
     */
    val buttonEnable = MutableLiveData<Boolean>()
    val isCheckedContract = MutableLiveData<Boolean>()
    val consignorInfo = MutableLiveData<ConsignorInfo?>()
    /**
     * Seeded in init with one empty ConsigneeInfo so that get(0) in the setters and in
     * initDetailData finds an element before any order is loaded.
     */
    val consigneeInfoList = MutableLiveData<ArrayList<ConsigneeInfo>>()
    private val _deliveryFees = MutableLiveData<List<DictOptions>?>()
    val deliveryFees: LiveData<List<DictOptions>?> = _deliveryFees
    private val _freightPrepaidPayMethods = MutableLiveData<List<PaymentMethod>>()
    val freightPrepaidPayMethods: LiveData<List<PaymentMethod>> = _freightPrepaidPayMethods
    private val _cashPayment = MutableLiveData<PaymentMethod?>()
    val cashPayment: LiveData<PaymentMethod?> = _cashPayment
    private val _balancePayment = MutableLiveData<PaymentMethod?>()
    val balancePayment: LiveData<PaymentMethod?> = _balancePayment
    /**
     * Number of orders the wallet balance can pay for. handleDeductionOrderCount sets it after a
     * recalculation, and enableBalanceDeductibleIfCan sets it to 1 or 0 when payment methods
     * arrive.
     */
    internal val _deductionOrderCount = MutableLiveData<Int>()
    val deductionOrderCount: LiveData<Int> = _deductionOrderCount
    internal val _enableBalanceDeductible = MutableLiveData<Boolean>()
    val enableBalanceDeductible: LiveData<Boolean> = _enableBalanceDeductible
    private val _showPaymentMethod = MutableLiveData<Boolean>()
    val showPaymentMethod: LiveData<Boolean> = _showPaymentMethod
    private val _showPaymentMethodDialog = MutableLiveData<Boolean?>()
    val showPaymentMethodDialog: LiveData<Boolean?> = _showPaymentMethodDialog
    private val _freightPrepaidPayMethod = MutableLiveData<PaymentMethod?>()
    val freightPrepaidPayMethod: LiveData<PaymentMethod?> = _freightPrepaidPayMethod
    val calPackageFee = MutableLiveData<CalPackageFee?>()
    val calculateResult = MutableLiveData<Boolean>()
    val submitSuccess = MutableLiveData<Boolean>()
    private val _bankCardResponse = MutableLiveData<BankCardResponse?>()
    val bankCardResponse: LiveData<BankCardResponse?> = _bankCardResponse
    /**
     * Set from the order only when it was prepaid with BALANCE, otherwise it stays 0. Every
     * affordability check adds it to the wallet balance, so the amount already charged for this
     * order counts toward the new fee.
     */
    var freightAmount: Float = 0f
        private set
    /**
     * Filled from the order's consigneePhoneOld, with null stored as an empty string.
     */
    var consigneePhoneOld = ""
    var waybillNo = ""
    var freightCurrency: String? = ""
        private set
    /**
     * Affordability threshold. initDetailData first sets it to freightAmount, and after each
     * successful recalculation with at least one fee it becomes the smallest per-consignee fee.
     */
    var minFee: Float = 0f
        private set
    private val _isOpenCod = MutableLiveData<Boolean>()
    val isOpenCod: LiveData<Boolean> = _isOpenCod

    /**
     * calculateResult starts true so no calculation failure is signalled before the first
     * calculation runs.
     */
    init {
        buttonEnable.value = false
        isCheckedContract.value = false
        consigneeInfoList.value = ArrayList()
        consigneeInfoList.value!!.add(ConsigneeInfo())
        calPackageFee.value = null
        calculateResult.value = true
    }

    /**
     * Builds one fee request per consignee, sends them as one batch and sums the per-consignee
     * results into a fresh CalPackageFee. It returns null when the call fails, when the detail
     * count differs from the request count, or when any detail is null. If the list itself is
     * unset, it returns an empty CalPackageFee instead. For example, two consignees priced 10 and
     * 15 give a total of 25 with their fee details merged by type.
     */
    private suspend fun batchCalPackageFee(): CalPackageFee? {
        val batchCalculatePackageFee: CalPackageFee = CalPackageFee()
        val consigneeInfoList = this.consigneeInfoList.value ?: return batchCalculatePackageFee
        val batchCalPackageFeeParams = buildBatchCalPackageFeeParams(consigneeInfoList)
        val result: Result<BatchCalPackageFee?> =
            batchCalPackageFeeUseCase.batchCalPackageFee(batchCalPackageFeeParams)
        if (result is Result.Success) {
            // The deduction count is computed and published from the raw details before the size
            // check below, so it is updated even when this method goes on to return null. A null
            // data value gives a count of 0.
            val count = handleDeductionOrderCount(result.data?.details)
            // LiveData must be updated on the main thread
            withContext(dispatcherProvider.main) {
                _deductionOrderCount.value = count
            }
            val data: BatchCalPackageFee = result.data ?: return null
            val details = data.details
            // The results are matched to consignees by position, so details[i] must belong to
            // consigneeInfoList[i]. A size mismatch would misassign fees, which is why the whole
            // batch is rejected in that case.
            if (details != null && details.isNotEmpty() && details.size == batchCalPackageFeeParams.size) {
                for (i in details.indices) {
                    // A single missing entry discards the batch, even after earlier entries were
                    // already written onto their consignees.
                    val calPackageFee = details[i] ?: return null
                    updateFeeAndGatherFee(
                        consigneeInfoList[i],
                        batchCalculatePackageFee,
                        calPackageFee
                    )
                }
                return batchCalculatePackageFee
            }
        }
        // Reached for a failed call or an empty or mismatched detail list.
        return null
    }

    /**
     * Consignor city and country are the same for every parameter, and the rest comes from each
     * consignee. A missing or non-numeric weight or dimension becomes 0. Dimensions are rounded to
     * whole numbers (package length "12.5" is sent as 13), while the weight stays fractional.
     */
    private fun buildBatchCalPackageFeeParams(consigneeInfoList: ArrayList<ConsigneeInfo>): ArrayList<BatchCalPackageFeeParam> {
        val batchCalPackageFeeParams = ArrayList<BatchCalPackageFeeParam>()
        for (consigneeInfo in consigneeInfoList) {
            batchCalPackageFeeParams.add(
                BatchCalPackageFeeParam(
                    consignorInfo.value?.consignorCity.orEmpty(),
                    consigneeInfo.consigneeCity.orEmpty(),
                    consigneeInfo.appPackageInfo?.totalWeight?.toFloatOrNull() ?: 0f,
                    (consigneeInfo.appPackageInfo?.packageLength?.toFloatOrNull() ?: 0f).roundToInt(),
                    (consigneeInfo.appPackageInfo?.packageWidth?.toFloatOrNull() ?: 0f).roundToInt(),
                    (consigneeInfo.appPackageInfo?.packageHigh?.toFloatOrNull() ?: 0f).roundToInt(),
                    consignorInfo.value?.consignorCountry.orEmpty(),
                    consigneeInfo.consigneeCountry.orEmpty(),
                    "order",
                    waybillNo,
                    consigneeInfo.appPackageInfo?.batteryType,
                )
            )
        }
        return batchCalPackageFeeParams
    }

    /**
     * Runs only once a BALANCE method is known. For example, a balance of "30" with freightAmount
     * 20 and minFee 45 gives 50 >= 45, so deduction is enabled and the count is set to 1.
     */
    private fun enableBalanceDeductibleIfCan() {
        balancePayment.value?.let {
            val enabled = StringUtils.toFloat(it.balance) + freightAmount >= minFee
            _enableBalanceDeductible.value = enabled
            _deductionOrderCount.value = if (enabled) 1 else 0
        }
    }

    /**
     * Rebuilds a fee breakdown from the order's stored fee items. Missing amounts become "0", the
     * total is a running sum passed through StringUtils.round(…, 2), and the currency ends as that
     * of the last item. A null list leaves the details empty and the total untouched. For example,
     * items of 3.5 and 1.25 give a total of 4.75.
     */
    private fun getCalPackageFeeFromOrderDetails(appFeeItems: List<AppFeeItem>?): CalPackageFee {
        val calculatePackageFee = CalPackageFee()
        val feeDetails = ArrayList<FeeDetail>()
        appFeeItems?.forEach {
            calculatePackageFee.currency = it.currency
            calculatePackageFee.totalFee =
                StringUtils.round(StringUtils.toFloat(calculatePackageFee.totalFee) + (it.totalFee ?: 0F), 2)
                    .toString()
            feeDetails.add(
                FeeDetail(
                    it.feeTypeName,
                    it.currency,
                    (it.totalFee ?: 0).toString(),
                    it.feeType,
                    (it.fee ?: 0).toString(),
                    (it.vat ?: 0).toString()
                )
            )
        }
        calculatePackageFee.details = feeDetails
        return calculatePackageFee
    }

    /**
     * The BALANCE and CASH entries are picked out of the returned list, and a later entry with the
     * same code replaces an earlier one. A failed call leaves all three LiveData values as they
     * were.
     */
    private fun getPaymentMethods(waybillNo: String) {
        handleResult(
            block = {
                getPaymentMethodUseCase.getPaymentMethods(waybillNo)
            },
            onFinished = {
                if (it is Result.Success) {
                    _freightPrepaidPayMethods.value = it.data ?: emptyList()
                    _freightPrepaidPayMethods.value?.forEach { value ->
                        if (value.code == "BALANCE") {
                            _balancePayment.value = value
                            // Runs in the callback, after initDetailData has already set
                            // freightAmount and minFee, so the check uses the loaded order's
                            // values.
                            enableBalanceDeductibleIfCan()
                        }
                        if (value.code == "CASH") {
                            _cashPayment.value = value
                        }
                    }
                }
            })
    }

    /**
     * Greedy count: fees are sorted ascending and subtracted from balance plus freightAmount for
     * as long as the remainder stays non-negative. Example: balance 20, freightAmount 5, fees 10,
     * 8, 12 sorted to 8, 10, 12 give 25−8=17, then 17−10=7, then 7−12<0, so the result is 2 and
     * minFee is 8. A null or empty list returns 0 and leaves minFee as it was.
     */
    private fun handleDeductionOrderCount(calculatePackageFees: List<CalPackageFee?>?): Int {
        var balance: Float =
            StringUtils.round(
                StringUtils.toFloat(_balancePayment.value?.balance),
                2
            ) + freightAmount
        var deductionOrderCount: Int = 0
        if (calculatePackageFees != null) {
            val sorted = calculatePackageFees.sortedBy { StringUtils.toFloat(it?.totalFee) }
            for (calculatePackageFee in sorted) {
                val fee: Float = StringUtils.round(StringUtils.toFloat(calculatePackageFee?.totalFee), 2)
                // The count is 0 only on the first, cheapest fee, because the loop returns as soon
                // as one fee cannot be covered. So minFee always becomes the smallest fee.
                if (deductionOrderCount == 0) {
                    minFee = fee
                }
                balance -= fee
                if (balance >= 0) {
                    deductionOrderCount++
                    continue
                }
                return deductionOrderCount
            }
        }
        return deductionOrderCount
    }

    /**
     * Copies every consignor and consignee field of the loaded order into the view model. The
     * order of the closing steps matters: freightAmount must be set before minFee copies it, and
     * both must be set before getPaymentMethods, whose callback reads them.
     */
    private fun initDetailData(details: TrackDetails) {
        waybillNo = details.waybillNo ?: ""
        // Address for the consignor, tagged with the CONSIGNOR ordinal. The same variable is
        // reused below for the consignee.
        var address: Address = Address().copy(
            country = details.orderDetailInfoVO.consignorCountry,
            province = details.orderDetailInfoVO.consignorProvince,
            city = details.orderDetailInfoVO.consignorCity,
            longitude = details.orderDetailInfoVO.consignorLongitude,
            latitude = details.orderDetailInfoVO.consignorLatitude,
            address = details.orderDetailInfoVO.consignorAddress,
            provinceNameStr = details.orderDetailInfoVO.consignorProvinceStr,
            cityNameStr = details.orderDetailInfoVO.consignorCityStr,
            area = details.orderDetailInfoVO.consignorArea,
            areaNameStr = details.orderDetailInfoVO.consignorAreaStr,
            contacts = details.orderDetailInfoVO.consignorContact,
            phone = details.orderDetailInfoVO.consignorPhone,
            contactsType = ContactsType.CONSIGNOR.ordinal,
            zipCode = details.orderDetailInfoVO.consignorZipCode,
            suburb = details.orderDetailInfoVO.consignorSuburb,
            street = details.orderDetailInfoVO.consignorStreet,
            externalNo = details.orderDetailInfoVO.consignorExternalNo,
            internalNo = details.orderDetailInfoVO.consignorInternalNo,
            remarks = details.orderDetailInfoVO.consignorRemark
        )
        // The two ConsignorInfo builds differ only in consignorAddress: Mexico composes it with
        // AddressUtils.getMexicoAddress, and other countries use the raw address line.
        if (isMexico()) {
            consignorInfo.value = ConsignorInfo(
                address = address,
                consignor = details.orderDetailInfoVO.consignorContact,
                consignorPhone = details.orderDetailInfoVO.consignorPhone,
                consignorCountry = details.orderDetailInfoVO.consignorCountry,
                consignorProvince = details.orderDetailInfoVO.consignorProvince,
                consignorProvinceStr = details.orderDetailInfoVO.consignorProvinceStr,
                consignorCity = details.orderDetailInfoVO.consignorCity,
                consignorCityStr = details.orderDetailInfoVO.consignorCityStr,
                consignorLongitude = details.orderDetailInfoVO.consignorLongitude,
                consignorLatitude = details.orderDetailInfoVO.consignorLatitude,
                consignorArea = details.orderDetailInfoVO.consignorArea,
                consignorAreaStr = details.orderDetailInfoVO.consignorAreaStr,
                consignorSuburb = details.orderDetailInfoVO.consignorSuburb,
                consignorZipCode = details.orderDetailInfoVO.consignorZipCode,
                consignorStreet = details.orderDetailInfoVO.consignorStreet,
                consignorExternalNo = details.orderDetailInfoVO.consignorExternalNo,
                consignorInternalNo = details.orderDetailInfoVO.consignorInternalNo,
                consignorRemark = details.orderDetailInfoVO.consignorRemark,
                consignorAddress = AddressUtils.getMexicoAddress(address)
            )
        } else {
            consignorInfo.value = ConsignorInfo(
                address = address,
                consignor = details.orderDetailInfoVO.consignorContact,
                consignorPhone = details.orderDetailInfoVO.consignorPhone,
                consignorCountry = details.orderDetailInfoVO.consignorCountry,
                consignorProvince = details.orderDetailInfoVO.consignorProvince,
                consignorProvinceStr = details.orderDetailInfoVO.consignorProvinceStr,
                consignorCity = details.orderDetailInfoVO.consignorCity,
                consignorCityStr = details.orderDetailInfoVO.consignorCityStr,
                consignorLongitude = details.orderDetailInfoVO.consignorLongitude,
                consignorLatitude = details.orderDetailInfoVO.consignorLatitude,
                consignorArea = details.orderDetailInfoVO.consignorArea,
                consignorAreaStr = details.orderDetailInfoVO.consignorAreaStr,
                consignorSuburb = details.orderDetailInfoVO.consignorSuburb,
                consignorZipCode = details.orderDetailInfoVO.consignorZipCode,
                consignorStreet = details.orderDetailInfoVO.consignorStreet,
                consignorExternalNo = details.orderDetailInfoVO.consignorExternalNo,
                consignorInternalNo = details.orderDetailInfoVO.consignorInternalNo,
                consignorRemark = details.orderDetailInfoVO.consignorRemark,
                consignorAddress = address.address
            )
        }

        // The consignee address, tagged with the CONSIGNEE ordinal, is stored on element 0 next.
        address = Address().copy(
            country = details.orderDetailInfoVO.consigneeCountry,
            province = details.orderDetailInfoVO.consigneeProvince,
            city = details.orderDetailInfoVO.consigneeCity,
            longitude = details.orderDetailInfoVO.consigneeLongitude,
            latitude = details.orderDetailInfoVO.consigneeLatitude,
            address = details.orderDetailInfoVO.consigneeAddress,
            provinceNameStr = details.orderDetailInfoVO.consigneeProvinceStr,
            cityNameStr = details.orderDetailInfoVO.consigneeCityStr,
            area = details.orderDetailInfoVO.consigneeArea,
            areaNameStr = details.orderDetailInfoVO.consigneeAreaStr,
            contacts = details.orderDetailInfoVO.consigneeContact,
            phone = details.orderDetailInfoVO.consigneePhone,
            contactsType = ContactsType.CONSIGNEE.ordinal,
            zipCode = details.orderDetailInfoVO.consigneeZipCode,
            suburb = details.orderDetailInfoVO.consigneeSuburb,
            street = details.orderDetailInfoVO.consigneeStreet,
            externalNo = details.orderDetailInfoVO.consigneeExternalNo,
            internalNo = details.orderDetailInfoVO.consigneeInternalNo,
            remarks = details.orderDetailInfoVO.consigneeRemark
        )
        // Element 0 is mutated field by field without notifying observers. A single reassignment
        // at the end publishes all of these changes together.
        consigneeInfoList.value?.get(0)?.address = address
        consigneeInfoList.value?.get(0)?.consignee = details.orderDetailInfoVO?.consignee
        consigneeInfoList.value?.get(0)?.consigneeContact = details.orderDetailInfoVO.consigneeContact
        consigneeInfoList.value?.get(0)?.consigneePhone = details.orderDetailInfoVO.consigneePhone
        consigneeInfoList.value?.get(0)?.consigneeCountry = details.orderDetailInfoVO.consigneeCountry
        consigneeInfoList.value?.get(0)?.consigneeCity = details.orderDetailInfoVO.consigneeCity
        consigneeInfoList.value?.get(0)?.consigneeCityStr = details.orderDetailInfoVO.consigneeCityStr
        if (isMexico()) {
            consigneeInfoList.value?.get(0)?.consigneeAddress =
                AddressUtils.getMexicoAddress(address)
        } else {
            consigneeInfoList.value?.get(0)?.consigneeAddress = address.address
        }
        consigneeInfoList.value?.get(0)?.consigneeProvince = details.orderDetailInfoVO.consigneeProvince
        consigneeInfoList.value?.get(0)?.consigneeProvinceStr = details.orderDetailInfoVO.consigneeProvinceStr
        consigneeInfoList.value?.get(0)?.consigneeArea = details.orderDetailInfoVO.consigneeArea
        consigneeInfoList.value?.get(0)?.consigneeAreaStr = details.orderDetailInfoVO.consigneeAreaStr
        consigneeInfoList.value?.get(0)?.consigneeLongitude = details.orderDetailInfoVO.consigneeLongitude
        consigneeInfoList.value?.get(0)?.consigneeLatitude = details.orderDetailInfoVO.consigneeLatitude
        consigneeInfoList.value?.get(0)?.consigneeSuburb = details.orderDetailInfoVO.consigneeSuburb
        consigneeInfoList.value?.get(0)?.consigneeZipCode = details.orderDetailInfoVO.consigneeZipCode
        consigneeInfoList.value?.get(0)?.consigneeStreet = details.orderDetailInfoVO.consigneeStreet
        consigneeInfoList.value?.get(0)?.apply {
            consigneeExternalNo = details.orderDetailInfoVO.consigneeExternalNo
        }
        consigneeInfoList.value?.get(0)?.apply {
            consigneeInternalNo = details.orderDetailInfoVO.consigneeInternalNo
        }
        consigneeInfoList.value?.get(0)?.consigneeRemark = details.orderDetailInfoVO.consigneeRemark
        consigneeInfoList.value?.get(0)?.collectingMoney = details.orderDetailInfoVO.collectingMoney
        consigneeInfoList.value?.get(0)?.freightPayMethod = details.orderDetailInfoVO.freightPayMethod
        consigneeInfoList.value?.get(0)?.freightPayMethodValue = details.orderDetailInfoVO.freightPayMethodDesc
        consigneeInfoList.value?.get(0)?.freightPrepaidPayMethod =
            details.orderDetailInfoVO.freightPrepaidPayMethod
        consigneeInfoList.value?.get(0)?.freightPrepaidPayMethodDesc =
            details.orderDetailInfoVO.freightPrepaidPayMethodDesc
        // Saved card details are restored only for Mexico and only when the order carries
        // paymentMethodInfo.
        if (isMexico()) {
            details.orderDetailInfoVO.paymentMethodInfo?.let {
                consigneeInfoList.value?.get(0)?.paymentMethodId = it.id
                _bankCardResponse.value = BankCardResponse(
                    id = it.id,
                    cardNo = it.cardNo,
                    cardId = it.cardId,
                    brand = it.brand,
                    funding = it.funding
                )
            }
        }
        consigneeInfoList.value?.get(0)?.description = details.orderDetailInfoVO.description
        // Inside apply, freightAmount resolves to the ConsigneeInfo property, not to this view
        // model's field, and the same holds for freightCurrency below.
        consigneeInfoList.value?.get(0)?.apply {
            freightAmount = details.orderDetailInfoVO.freightAmount
        }
        consigneeInfoList.value?.get(0)?.apply {
            freightCurrency = details.orderDetailInfoVO.freightCurrency
        }
        consigneePhoneOld = details.orderDetailInfoVO.consigneePhoneOld ?: ""
        consigneeInfoList.value?.get(0)?.appPackageInfo = AppPackageInfo(
            batteryType = details.orderDetailInfoVO.itemType,
            batteryTypeValue = details.orderDetailInfoVO.itemTypeDesc,
            totalWeight = details.orderDetailInfoVO.totalWeight,
            sku = details.orderDetailInfoVO.sku,
            itemImageUrl = details.orderDetailInfoVO.itemImageUrl,
            packageLength = details.orderDetailInfoVO.totalLength,
            packageWidth = details.orderDetailInfoVO.totalWidth,
            packageHigh = details.orderDetailInfoVO.totalHigh,
            customerDeclaredValue = details.orderDetailInfoVO.customerDeclaredValue,
            customerDeclaredCurrency = details.orderDetailInfoVO.customerDeclaredCurrency
        )
        consigneeInfoList.value?.get(0)?.appFeeItems = details.orderDetailInfoVO.appFeeItems
        // Shipping method and pickup date are copied only for Malaysian users.
        if (isMalaysia()) {
            consigneeInfoList.value?.get(0)?.shippingMethod = details.orderDetailInfoVO.shippingMethod
            consigneeInfoList.value?.get(0)?.expectPickupDate = details.orderDetailInfoVO.expectPickupDate
            consigneeInfoList.value?.get(0)?.shippingMethodDesc = details.orderDetailInfoVO.shippingMethodDesc
        }

        // Seeds the displayed fee from the order itself, so calPackageFee.value is non-null before
        // any recalculation.
        initPackageFee(details)
        if ("BALANCE" == details.orderDetailInfoVO.freightPrepaidPayMethod) {
            // For other prepaid methods, freightAmount keeps its previous value, which is 0 on a
            // fresh instance.
            freightAmount = StringUtils.toFloat(details.orderDetailInfoVO.freightAmount)
        }
        freightCurrency = details.orderDetailInfoVO.freightCurrency
        // Until a recalculation, the threshold equals the original freight, so any non-negative
        // balance passes. For example, freight 20 with balance 0 gives 0 + 20 >= 20.
        minFee = freightAmount
        getPaymentMethods(waybillNo)

        // Self-assignment publishes all the in-place edits above in one notification.
        consigneeInfoList.value = consigneeInfoList.value
    }

    /**
     * The breakdown comes from the fee items, but the total and currency are then overwritten with
     * the order's freightAmount (or "0" when it is null) and the order's currency.
     */
    private fun initPackageFee(details: TrackDetails) {
        val calPackageFee =
            getCalPackageFeeFromOrderDetails(details.orderDetailInfoVO.appFeeItems)
        calPackageFee.totalFee = (details.orderDetailInfoVO.freightAmount ?: 0).toString()
        calPackageFee.currency = details.orderDetailInfoVO.currency
        this.calPackageFee.value = calPackageFee
    }

    /**
     * Writes one consignee's own fee onto it and folds that fee into the running batch total.
     * Details are merged by feeType, and only their totalFee is summed; fee and vat keep the first
     * occurrence's values. For example, an accumulator of [FREIGHT 5] plus a package of [FREIGHT
     * 3, INSURANCE 1] becomes [FREIGHT 8, INSURANCE 1].
     */
    private fun updateFeeAndGatherFee(
        consigneeInfo: ConsigneeInfo,
        calPackageFee: CalPackageFee,
        packageFee: CalPackageFee
    ) {
        consigneeInfo.freightAmount = packageFee.totalFee
        consigneeInfo.freightCurrency = packageFee.currency
        // The consignee gets new AppFeeItem objects, so the later merging, which changes FeeDetail
        // objects, does not alter its per-package values.
        packageFee.details?.let { feeDetails ->
            consigneeInfo.appFeeItems =
                feeDetails.map {
                    AppFeeItem(
                        feeType = it.feeType,
                        feeTypeName = it.feeTypeName,
                        currency = it.currency,
                        fee = StringUtils.toFloat(it.fee),
                        vat = StringUtils.toFloat(it.vat),
                        totalFee = StringUtils.toFloat(it.totalFee),
                    )
                }
        }
        calPackageFee.currency = packageFee.currency
        calPackageFee.totalFee =
            StringUtils.round(
                (StringUtils.toFloat(calPackageFee.totalFee) + StringUtils.toFloat(packageFee.totalFee)),
                2
            ).toString()
        packageFee.details?.forEach {
            var foundMatchingFee = false
            calPackageFee.details?.let { gatheredDetails ->
                for (detail in gatheredDetails) {
                    if (it.feeType == detail.feeType) {
                        detail.totalFee = StringUtils.round(
                            (StringUtils.toFloat(detail.totalFee) + StringUtils.toFloat(it.totalFee)),
                            2
                        ).toString()
                        foundMatchingFee = true
                        break
                    }
                }
            }
            if (!foundMatchingFee) {
                // Starts the accumulator's list on the first unmatched detail so the non-null
                // assertion below holds.
                if (calPackageFee.details == null) {
                    calPackageFee.details = ArrayList()
                }
                // Appends the package's own FeeDetail object by reference and builds a new list
                // each time. Later sums for the same feeType therefore change that object in
                // place.
                calPackageFee.details = calPackageFee.details!! + it
            }
        }
    }

    /**
     * Holds the calculation in flight so a newer request can cancel it. This keeps a stale result
     * from overwriting a newer one.
     */
    private var calPackageFeeJob: Job? = null

    /**
     * Does nothing until the consignor address, the first consignee's address and its package info
     * all exist. Otherwise it runs on the computation dispatcher and switches to main only for the
     * LiveData updates before and after the network batch.
     */
    fun calPackageFee() {
        // The fee can only be calculated once both addresses and the package info are set
        if (consignorInfo.value?.address == null || consigneeInfoList.value?.get(0)?.address == null || consigneeInfoList.value?.get(
                0
            )?.appPackageInfo == null
        ) {
            return
        }
        // Cancels the previous calculation before starting a new one, so rapid edits leave only
        // the latest request running.
        calPackageFeeJob?.cancel()
        calPackageFeeJob = viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                prepareCalPackageFee()
            }

            // Runs in the computation context. batchCalPackageFee itself switches to main for its
            // one LiveData write.
            val result = batchCalPackageFee()

            withContext(dispatcherProvider.main) {
                showCalPackageFee(result)
            }
        }
    }

    private fun prepareCalPackageFee() {
        calculateResult.value = false
    }

    /**
     * On failure it publishes an empty CalPackageFee rather than null, so the null check in
     * checkButtonEnable still passes. Failure is signalled only through calculateResult being
     * false.
     */
    private fun showCalPackageFee(result: CalPackageFee?) {
        if (result == null) {
            calPackageFee.value = CalPackageFee()
        } else {
            calPackageFee.value = result
        }
        calculateResult.value = result != null
    }

    /**
     * Checks run from cheapest to most specific, and the first unmet one disables the button:
     * contract agreed, addresses present, package info present, a freight pay method chosen, and a
     * prepaid method where required.
     */
    fun checkButtonEnable() {
        if (isCheckedContract.value != true) {
            buttonEnable.value = false
            return
        }
        // Consignor address, consignee list and first consignee address are required
        if (consignorInfo.value?.address == null || consigneeInfoList.value.isNullOrEmpty() || consigneeInfoList.value?.get(
                0
            )?.address == null
        ) {
            buttonEnable.value = false
            return
        }
        if (consigneeInfoList.value?.get(0)?.appPackageInfo == null) {
            buttonEnable.value = false
            return
        }
        if (StringUtils.isEmpty(consigneeInfoList.value?.get(0)?.freightPayMethod)) {
            buttonEnable.value = false
            return
        }
        // A prepaid sub-method is required only outside Mexico.
        if (!isMexico() && consigneeInfoList.value?.get(0)?.freightPayMethod == "FreightPrepaid") {
            if (consigneeInfoList.value?.get(0)?.freightPrepaidPayMethod == null) {
                buttonEnable.value = false
                return
            }
        }
        // After initDetailData this is never null, because initPackageFee and showCalPackageFee
        // always store an object.
        if (calPackageFee.value == null) {
            buttonEnable.value = false
            return
        }
        buttonEnable.value = true
    }

    /**
     * Toggles the agreement, treating an unset value as false, and re-evaluates the button.
     */
    fun checkContract() {
        isCheckedContract.value = isCheckedContract.value != true
        checkButtonEnable()
    }

    /**
     * A successful call with null data and a failed call both leave the contract unchecked.
     */
    fun checkIsAgreeContract() {
        handleResult(
            block = {
                getFillOrderAgreeContractUseCase.getFillOrderAgreeContract()
            },
            onFinished = {
                if (it is Result.Success) {
                    isCheckedContract.value = it.data ?: false
                } else {
                    isCheckedContract.value = false
                }
            })
    }

    /**
     * Unlike the contract check, a null result or a failure defaults to COD being open.
     */
    fun checkIsOpenCod() {
        handleResult(
            block = {
                isOpenCODUseCase.isOpenCOD()
            },
            onFinished = {
                if (it is Result.Success) {
                    _isOpenCod.value = it.data ?: true
                } else {
                    _isOpenCod.value = true
                }
            })
    }

    /**
     * Returns null both for an empty list and for an unset one, and otherwise returns the first
     * method.
     */
    fun getDefaultFreightPrepaidPayMethod(): PaymentMethod? {
        return if (freightPrepaidPayMethods.value != null && freightPrepaidPayMethods.value!!.isEmpty()) {
            null
        } else
            freightPrepaidPayMethods.value?.get(0)
    }

    fun getLoggedInUser(): LoggedInUser? = loggedUseCase.getLoggedInUser()

    /**
     * Fills the screen only for a successful call with data. A successful call with null data
     * shows a localized error instead of going through handleError.
     */
    fun getOrderDetail(waybillNo: String) {
        handleResult(
            needLoading = true,
            block = {
                getTrackDetailsUseCase.getTrackDetails(waybillNo)
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    if (result.data != null) {
                        initDetailData(result.data!!)
                        checkButtonEnable()
                    } else {
                        _errorData.value = "S07M06_01_033".toLocalString()
                    }
                } else {
                    handleError(result)
                }
            })
    }

    /**
     * Returns null when the consignee list is unset or empty.
     */
    fun getPaymentMethodId(): String? {
        return if (consigneeInfoList.value != null && consigneeInfoList.value!!.size > 0) {
            consigneeInfoList.value?.get(0)?.paymentMethodId
        } else {
            null
        }
    }

    /**
     * Each of these country checks asks loggedUseCase for the user again, and a null user makes
     * all of them false.
     */
    fun isUAE(): Boolean = getLoggedInUser()?.country == "UAE"

    fun isMalaysia(): Boolean = getLoggedInUser()?.country == "MAS"

    fun isMexico(): Boolean = getLoggedInUser()?.country == "MEX"

    /**
     * Stores the COD amount without reassigning the list or recalculating fees, so only the button
     * state reacts to it.
     */
    fun setCod(cod: String) {
        if (consigneeInfoList.value != null && consigneeInfoList.value!!.size > 0) {
            consigneeInfoList.value?.get(0)?.collectingMoney = cod
            checkButtonEnable()
        }
    }

    /**
     * Copies a picked address onto element 0 and stores null province, city and area fields as
     * empty strings. It then notifies observers, recalculates fees because the destination city
     * feeds the fee request, and rechecks the button.
     */
    fun setConsigneeInfo(address: Address) {
        if (consigneeInfoList.value != null && consigneeInfoList.value!!.size > 0) {
            consigneeInfoList.value?.get(0)?.address = address
            consigneeInfoList.value?.get(0)?.consignee = address.contacts
            consigneeInfoList.value?.get(0)?.consigneeContact = address.contacts
            consigneeInfoList.value?.get(0)?.consigneePhone = address.phone
            consigneeInfoList.value?.get(0)?.consigneeCountry = address.country
            consigneeInfoList.value?.get(0)?.consigneeProvince = address.province ?: ""
            consigneeInfoList.value?.get(0)?.consigneeProvinceStr = address.provinceNameStr ?: ""
            consigneeInfoList.value?.get(0)?.consigneeCity = address.city ?: ""
            consigneeInfoList.value?.get(0)?.consigneeCityStr = address.cityNameStr ?: ""
            consigneeInfoList.value?.get(0)?.consigneeArea = address.area ?: ""
            consigneeInfoList.value?.get(0)?.consigneeAreaStr = address.areaNameStr ?: ""
            if (isMexico()) {
                consigneeInfoList.value?.get(0)?.consigneeAddress = AddressUtils.getMexicoAddress(address)
            } else {
                consigneeInfoList.value?.get(0)?.consigneeAddress = address.address
            }

            consigneeInfoList.value?.get(0)?.consigneeLongitude = address.longitude
            consigneeInfoList.value?.get(0)?.consigneeLatitude = address.latitude
            consigneeInfoList.value?.get(0)?.consigneeSuburb = address.suburb
            consigneeInfoList.value?.get(0)?.consigneeZipCode = address.zipCode
            consigneeInfoList.value?.get(0)?.consigneeStreet = address.street
            consigneeInfoList.value?.get(0)?.apply { consigneeExternalNo = address.externalNo }
            consigneeInfoList.value?.get(0)?.apply { consigneeInternalNo = address.internalNo }
            consigneeInfoList.value?.get(0)?.consigneeRemark = address.remarks
            consigneeInfoList.value = consigneeInfoList.value
            calPackageFee()
            checkButtonEnable()
        }
    }

    /**
     * Any key other than FreightPrepaid, including a null key, resets the prepaid method to the
     * default first entry and points cashPayment at that same entry. The fee is not recalculated
     * here.
     */
    fun setDeliveryFee(dictOptions: DictOptions) {
        if (consigneeInfoList.value != null && consigneeInfoList.value!!.size > 0) {
            if (dictOptions.key?.equals("FreightPrepaid") != true) {
                _freightPrepaidPayMethod.value = getDefaultFreightPrepaidPayMethod()
                _cashPayment.value = _freightPrepaidPayMethod.value
            }
            consigneeInfoList.value?.get(0)?.freightPayMethod = dictOptions.key
            consigneeInfoList.value?.get(0)?.freightPayMethodValue = dictOptions.value
            consigneeInfoList.value = consigneeInfoList.value
            checkButtonEnable()
        }
    }

    /**
     * Keeps the chosen method in LiveData and its code and name on element 0. checkButtonEnable
     * reads the code.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        if (consigneeInfoList.value != null && consigneeInfoList.value!!.size > 0) {
            _freightPrepaidPayMethod.value = paymentMethod
            consigneeInfoList.value?.get(0)?.freightPrepaidPayMethod = paymentMethod.code
            consigneeInfoList.value?.get(0)?.freightPrepaidPayMethodDesc = paymentMethod.name
            consigneeInfoList.value = consigneeInfoList.value
            checkButtonEnable()
        }
    }

    /**
     * Updates the stored card id without notifying list observers.
     */
    fun setPaymentMethodId(paymentMethodId: String?) {
        if (consigneeInfoList.value != null && consigneeInfoList.value!!.size > 0) {
            consigneeInfoList.value?.get(0)?.paymentMethodId = paymentMethodId
            checkButtonEnable()
        }
    }

    fun setRemark(remark: String) {
        if (consigneeInfoList.value != null && consigneeInfoList.value!!.size > 0) {
            consigneeInfoList.value?.get(0)?.description = remark
            checkButtonEnable()
        }
    }

    /**
     * The balance gate applies only when BALANCE is the chosen prepaid method and a balance is
     * known. For example, balance "10" with freightAmount 0 and minFee 12 gives 10 < 12, so the
     * payment dialog opens and no request is sent.
     */
    fun submit(waybillNo: String) {
        if (freightPrepaidPayMethod.value?.code?.equals("BALANCE") == true) {
            if (balancePayment.value?.balance != null && StringUtils.toFloat(balancePayment.value?.balance) + freightAmount < minFee) {
                _showPaymentMethodDialog.value = true
                return
            }
        }
        // Sends the current consignor and the whole consignee list. submitSuccess is set only on
        // success, and failures go to handleError.
        handleResult(
            needLoading = true,
            block = {
                val modifyOrderRequest = ModifyOrderRequest(
                    consignorInfo.value,
                    consigneeInfoList.value,
                    waybillNo
                )
                modifyOrderUseCase.modifyOrder(modifyOrderRequest)
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    submitSuccess.value = true
                } else {
                    handleError(result)
                }
            },
        )
    }

    /**
     * Overload for package edits, which recalculates fees because weight and dimensions feed the
     * fee request.
     */
    fun setConsigneeInfo(appPackageInfo: AppPackageInfo) {
        if (consigneeInfoList.value != null && consigneeInfoList.value!!.size > 0) {
            consigneeInfoList.value?.get(0)?.appPackageInfo = appPackageInfo
            consigneeInfoList.value = consigneeInfoList.value
            calPackageFee()
            checkButtonEnable()
        }
    }

}
