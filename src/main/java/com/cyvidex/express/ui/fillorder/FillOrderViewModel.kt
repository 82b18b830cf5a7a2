/*
 * Backs the order-filling screen, which holds one sender (consignor) and an ordered list of
 * recipients (consignees), prices all their packages in one batch call and submits them together.
 * initData starts separate loads of contract agreement, the COD switch, the default sender
 * address, delivery-fee options and payment methods, and each result lands in LiveData and re-runs
 * checkButtonEnable. Setters change the shared consignee list in place, and several then reassign
 * it to its LiveData so observers see the change, usually followed by calPackageFee and
 * checkButtonEnable. Fee calculation runs on the computation dispatcher and writes LiveData only
 * on the main dispatcher. The logged-in user's country switches the Mexico, Malaysia and UAE
 * rules.
 */
package com.cyvidex.express.ui.fillorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvidex.address.domain.GetAddressListUseCase
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.GetFreightPayMethodUseCase
import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.express.domain.BatchCalPackageFeeUseCase
import com.cyvidex.express.domain.GetFillOrderAgreeContractUseCase
import com.cyvidex.express.domain.GetPaymentMethodUseCase
import com.cyvidex.express.domain.SubmitOrderUseCase
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.flash.model.PaymentMethod
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.order.model.AppFeeItem
import com.cyvidex.oasis.api.order.model.AppPackageInfo
import com.cyvidex.oasis.api.order.model.BatchCalPackageFeeParam
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.api.order.model.ConsigneeInfo
import com.cyvidex.oasis.api.order.model.ConsignorInfo
import com.cyvidex.oasis.api.order.model.SubmitOrderRequest
import com.cyvidex.oasis.api.order.model.SubmitOrderResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class FillOrderViewModel(
    private val getAddressListUseCase: GetAddressListUseCase,
    private val getFreightPayMethodUseCase: GetFreightPayMethodUseCase,
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
    private val submitOrderUseCase: SubmitOrderUseCase,
    private val batchCalPackageFeeUseCase: BatchCalPackageFeeUseCase,
    private val getFillOrderAgreeContractUseCase: GetFillOrderAgreeContractUseCase,
    private val isOpenCODUseCase: IsOpenCODUseCase,
    private val loggedUseCase: LoggedUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Starts false and is only recomputed by checkButtonEnable, so the submit button stays
     * disabled until every gate there passes.
     */
    private val _buttonEnable = MutableLiveData<Boolean>().apply { value = false }
    val buttonEnable: LiveData<Boolean> = _buttonEnable

    /**
     * Starts false and is later set from the stored contract agreement or toggled by
     * checkContract; a failed load also leaves it false.
     */
    private val _isCheckedContract = MutableLiveData<Boolean>().apply { value = false }
    val isCheckedContract: LiveData<Boolean> = _isCheckedContract

    private val _consignorInfo = MutableLiveData<ConsignorInfo?>()
    val consignorInfo: LiveData<ConsignorInfo?> = _consignorInfo

    /**
     * Seeded with one empty ConsigneeInfo so that the size > 0 guards in the setters pass on the
     * first edit. The list instance is changed in place, and the setters reassign it to this
     * LiveData to notify observers.
     */
    internal val _consigneeInfoList = MutableLiveData<ArrayList<ConsigneeInfo>>().apply {
        value = ArrayList()
        value!!.add(ConsigneeInfo())
    }
    val consigneeInfoList: LiveData<ArrayList<ConsigneeInfo>> = _consigneeInfoList

    /**
     * Written by setDeliveryFee and setPaymentMethod alongside _freightPrepaidPayMethod, so it
     * holds the code of the currently chosen prepaid method.
     */
    private var freightPrepaidPayMethodCode: String? = null

    private val _deliveryFees = MutableLiveData<List<DictOptions>?>()
    val deliveryFees: LiveData<List<DictOptions>?> = _deliveryFees

    private val _freightPrepaidPayMethods = MutableLiveData<List<PaymentMethod>>()
    val freightPrepaidPayMethods: LiveData<List<PaymentMethod>> = _freightPrepaidPayMethods

    /**
     * Holds the entry whose code is "CASH" in the payment-method list, or stays unset if the list
     * has none.
     */
    private val _cashPayment = MutableLiveData<PaymentMethod?>()
    val cashPayment: LiveData<PaymentMethod?> = _cashPayment

    /**
     * Holds the entry whose code is "BALANCE"; its balance string is compared with minFee both to
     * enable balance deduction and to block submit.
     */
    private val _balancePayment = MutableLiveData<PaymentMethod?>()
    val balancePayment: LiveData<PaymentMethod?> = _balancePayment

    /**
     * Number of orders the balance can cover, cheapest first, as counted by
     * handleDeductionOrderCount.
     */
    internal val _deductionOrderCount = MutableLiveData<Int>()

    val deductionOrderCount: LiveData<Int> = _deductionOrderCount

    private val _enableBalanceDeductible = MutableLiveData<Boolean>()

    val enableBalanceDeductible: LiveData<Boolean> = _enableBalanceDeductible

    private val _showPaymentMethod = MutableLiveData<Boolean>()
    val showPaymentMethod: LiveData<Boolean> = _showPaymentMethod

    private val _showPaymentMethodDialog = MutableLiveData<Boolean>()
    val showPaymentMethodDialog: LiveData<Boolean> = _showPaymentMethodDialog

    private val _freightPrepaidPayMethod = MutableLiveData<PaymentMethod?>()
    val freightPrepaidPayMethod: LiveData<PaymentMethod?> = _freightPrepaidPayMethod

    private val _deliveryFee = MutableLiveData<DictOptions?>()
    val deliveryFee: LiveData<DictOptions?> = _deliveryFee

    /**
     * Starts null and goes back to null at the start of every batch calculation and on any
     * failure, so a non-null value always means the summed fees of the latest successful
     * calculation.
     */
    internal val _calPackageFee = MutableLiveData<CalPackageFee?>().apply { value = null }
    val calPackageFee: LiveData<CalPackageFee?> = _calPackageFee

    /**
     * Starts true; each batch calculation sets it false on failure or a short response and true on
     * success.
     */
    internal val _calculateResult = MutableLiveData<Boolean>().apply { value = true }

    val calculateResult: LiveData<Boolean> = _calculateResult

    /**
     * Set only through setPaymentMethodId. In Mexico, checkButtonEnable keeps the button disabled
     * while it is null.
     */
    private var sPaymentMethodId: String? = null

    private val _orderStatus = MutableLiveData<OrderStatus>()
    val orderStatus: LiveData<OrderStatus> = _orderStatus

    private val _isOpenCod = MutableLiveData<Boolean>()
    val isOpenCod: LiveData<Boolean> = _isOpenCod

    private val _tipsVisibility = MutableLiveData<Boolean>()
    val tipsVisibility: LiveData<Boolean> = _tipsVisibility

    private val _pickUpDate = MutableLiveData<String>()
    val pickUpDate: LiveData<String> = _pickUpDate

    /**
     * Pickup type chosen in updatePickUpData, which also copies it into each consignee's
     * shippingMethod.
     */
    private val _pickUpType = MutableLiveData<Int>()
    val pickUpType: LiveData<Int> = _pickUpType

    companion object {
        /**
         * Position value that setConsigneeInfo(ConsigneeInfo, Int) reads as "append a new
         * consignee" instead of "replace the one at this index".
         */
        const val ADD_CONSIGNEE_INFO_ACTION = -1
    }

    /**
     * Each call below starts its own request, so the results can arrive in any order. Each handler
     * that runs checkButtonEnable does so when it finishes.
     */
    fun initData() {
        checkIsAgreeContract()
        checkIsOpenCod()
        getFirstDefaultConsigneeInfo()
        fetchDeliveryFees()
        getPaymentMethods()
    }

    fun initTipsVisibility() {
        // Shows tips only when the user's country is UAE or Malaysia, judged from the logged-in
        // user at the time of the call.
        _tipsVisibility.value = isUAE() || isMalaysia()
    }

    /**
     * Runs the gates in order and stops at the first that fails. Only consignee 0 is checked for
     * address, package, pickup date and freight pay method. For example, in Mexico the
     * prepaid-method gate is skipped, but a calculated fee and a non-null sPaymentMethodId are
     * still required.
     */
    internal fun checkButtonEnable() {
        if (_isCheckedContract.value != true) {
            _buttonEnable.value = false
            return
        }
        if (_consignorInfo.value?.address == null) {
            _buttonEnable.value = false
            return
        }
        val consigneeInfoList = _consigneeInfoList.value
        if (consigneeInfoList.isNullOrEmpty()) {
            _buttonEnable.value = false
            return
        }
        if (consigneeInfoList[0].address == null) {
            _buttonEnable.value = false
            return
        }
        if (consigneeInfoList[0].appPackageInfo == null) {
            _buttonEnable.value = false
            return
        }
        // In Malaysia a pickup date is mandatory; updatePickUpData sets it on every consignee.
        if (isMalaysia()) {
            if (consigneeInfoList[0].expectPickupDate == null) {
                _buttonEnable.value = false
                return
            }
        }
        if (StringUtils.isEmpty(consigneeInfoList[0].freightPayMethod)) {
            _buttonEnable.value = false
            return
        }

        // Outside Mexico, a consignee on "FreightPrepaid" also needs a chosen prepaid payment
        // method.
        if (!isMexico()) {
            if (consigneeInfoList[0].freightPayMethod == "FreightPrepaid"
                && _freightPrepaidPayMethod.value == null
            ) {
                _buttonEnable.value = false
                return
            }
        }

        // Null while a fee calculation is running or after it failed, so the button cannot be
        // enabled with stale or missing prices.
        if (_calPackageFee.value == null) {
            _buttonEnable.value = false
            return
        }
        if (isMexico() && sPaymentMethodId == null) {
            _buttonEnable.value = false
            return
        }
        _buttonEnable.value = true
    }

    /**
     * A null or failed result counts as not agreed.
     */
    private fun checkIsAgreeContract() {
        handleResult(
            block = {
                getFillOrderAgreeContractUseCase.getFillOrderAgreeContract()
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _isCheckedContract.value = result.data ?: false
                } else {
                    _isCheckedContract.value = false
                }
            }
        )
    }

    /**
     * Unlike the contract check, a null or failed result counts as COD enabled (true).
     */
    private fun checkIsOpenCod() {
        handleResult(
            block = {
                isOpenCODUseCase.isOpenCOD()
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _isOpenCod.value = result.data ?: true
                } else {
                    _isOpenCod.value = true
                }
            }
        )
    }

    /**
     * Copies the address field by field into a sender record and keeps the Address itself, which
     * checkButtonEnable and calPackageFee test for null. For Mexico the street text is built by
     * AddressUtils.getMexicoAddress; other countries use address.address as it stands.
     */
    private fun createConsignorInfo(address: Address): ConsignorInfo {
        return ConsignorInfo(
            address = address,
            consignor = address.contacts,
            consignorPhone = address.phone,
            consignorCountry = address.country,
            consignorProvince = address.province,
            consignorProvinceStr = address.provinceNameStr,
            consignorCity = address.city,
            consignorCityStr = address.cityNameStr,
            consignorAddress = if (isMexico()) AddressUtils.getMexicoAddress(address = address) else address.address,
            consignorLongitude = address.longitude,
            consignorLatitude = address.latitude,
            consignorArea = address.area,
            consignorAreaStr = address.areaNameStr,
            consignorSuburb = address.suburb,
            consignorZipCode = address.zipCode,
            consignorStreet = address.street,
            consignorExternalNo = address.externalNo,
            consignorInternalNo = address.internalNo,
            consignorRemark = address.remarks,
        )
    }

    /**
     * Does nothing until a BALANCE method is known. minFee starts at 0, so before any fee
     * calculation a non-negative balance enables deduction; for example a balance of "25.00"
     * against a minFee of 30 disables it.
     */
    internal fun enableBalanceDeductibleIfCan() {
        _balancePayment.value?.let {
            _enableBalanceDeductible.value = StringUtils.toFloat(it.balance) >= minFee
        }
    }

    /**
     * The default prepaid method is simply the first entry of the loaded list, or null when the
     * list is empty or not yet loaded.
     */
    private fun getDefaultFreightPrepaidPayMethod(): PaymentMethod? {
        if (_freightPrepaidPayMethods.value.isNullOrEmpty()) {
            return null
        }
        return _freightPrepaidPayMethods.value!![0]
    }

    /**
     *查询可用的揽件信息
     */
    private fun getFirstDefaultConsigneeInfo() {
        // Loads the first page (up to 10) of sender-type addresses and uses entry 0 only when its
        // defaultOption is 1. Otherwise the sender is cleared, so the user must pick one.
        this.handleResult(
            block = {
                getAddressListUseCase.fetchAddressList(
                    type = ContactsType.CONSIGNOR.ordinal,
                    page = 1,
                    pageSize = 10
                )
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    val address = result.data?.first ?: ArrayList()
                    if (address.isNotEmpty()) {
                        if (address[0].defaultOption == 1) {
                            // The copy forces the consignor contact type onto the record before it
                            // becomes the sender.
                            val consignor = address[0].copy(
                                contactsType = ContactsType.CONSIGNOR.ordinal
                            )
                            _consignorInfo.value = createConsignorInfo(consignor)
                        } else {
                            _consignorInfo.value = null
                        }
                    } else {
                        _consignorInfo.value = null
                    }
                    checkButtonEnable()
                } else {
                    handleError(result)
                }
            }
        )
    }

    /**
     * Stores the whole list, picks out the BALANCE and CASH entries by code (a later duplicate
     * code overwrites an earlier one), then applies the first entry as the default prepaid method.
     * setPaymentMethod ignores that default while the consignee list is empty.
     */
    private fun getPaymentMethods() {
        this.handleResult(
            block = {
                getPaymentMethodUseCase.getPaymentMethods(null)
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _freightPrepaidPayMethods.value = result.data ?: emptyList()
                    _freightPrepaidPayMethods.value?.forEach {
                        when (it.code) {
                            "BALANCE" -> {
                                _balancePayment.value = it
                                // Re-evaluated here because the balance has just become known, and
                                // minFee may already be set by an earlier fee calculation.
                                enableBalanceDeductibleIfCan()
                            }

                            "CASH" -> {
                                _cashPayment.value = it
                            }

                            else -> {}
                        }
                    }
                    val defaultPaymentMethod = getDefaultFreightPrepaidPayMethod()
                    defaultPaymentMethod?.also {
                        setPaymentMethod(it)
                    }
                } else {
                    handleError(result)
                }
            }
        )
    }


    /**
     * Smallest single-order total from the last successful batch calculation, rounded to 2
     * decimals; submit compares the balance with it when paying by BALANCE.
     */
    var minFee: Float = 0f
        private set

    /**
     * Stores the id and writes it into every consignee. When the list is empty or null the call is
     * ignored and the id is not kept.
     */
    fun setPaymentMethodId(sPaymentMethodId: String?) {
        val consigneeInfoList = _consigneeInfoList.value
        if (!consigneeInfoList.isNullOrEmpty()) {
            if (consigneeInfoList != null) {
                this.sPaymentMethodId = sPaymentMethodId
                for (consignee in consigneeInfoList) {
                    consignee.paymentMethodId = sPaymentMethodId
                }
            }

            checkButtonEnable()
        }
    }

    /**
     * Sorts the fees ascending and subtracts them from the rounded balance until it would go
     * negative. Example: balance "100" and totals "30", "50", "40" sort to 30, 40, 50, so minFee =
     * 30; 100-30 = 70 (1), 70-40 = 30 (2), 30-50 < 0 gives 2. A null or empty list returns 0 and
     * leaves minFee unchanged.
     */
    private fun handleDeductionOrderCount(originList: List<CalPackageFee>?): Int {
        var deductionOrderCount = 0
        val list: List<CalPackageFee>? =
            originList?.sortedBy { StringUtils.toFloat(it.totalFee) }
        var balance: Float =
            StringUtils.round(StringUtils.toFloat(_balancePayment.value?.balance), 2)

        list?.forEach {
            val curTotalFee = StringUtils.round(StringUtils.toFloat(it.totalFee), 2)
            // The first item is the cheapest after sorting, so minFee becomes the cheapest fee
            // even when the balance cannot cover it.
            if (deductionOrderCount == 0) {
                minFee = curTotalFee
            }
            balance -= curTotalFee
            if (balance < 0f) {
                return deductionOrderCount
            } else {
                deductionOrderCount++
            }

        }
        return deductionOrderCount
    }

    /**
     * Matches responses to consignees by index. Example: responses [ok, fail "x", fail "y"]
     * against two consignees give failed list [consignee 1] and messages ["x", "y"], because a
     * failure with no matching consignee still contributes its message.
     */
    private fun processSubmitOrderResponse(response: List<SubmitOrderResponse>): Pair<ArrayList<ConsigneeInfo>, ArrayList<String>> {
        val onlyFailedOrdersList = ArrayList<ConsigneeInfo>()
        val errorMessages = ArrayList<String>()

        for (i in response.indices) {
            if (!response[i].success) {
                _consigneeInfoList.value?.getOrNull(i)?.let { consigneeInfo ->
                    onlyFailedOrdersList.add(consigneeInfo)
                }
                errorMessages.add(response[i].message)
            }
        }

        return Pair(onlyFailedOrdersList, errorMessages)
    }

    /**
     * Writes one priced result into its consignee and adds it into the running total. Totals are
     * parsed, added and rounded to 2 decimals and stored back as strings, so "10.5" plus "4.25"
     * becomes "14.75". Currency is taken from the latest detail.
     */
    private fun updateFeeAndGatherFee(
        consigneeInfo: ConsigneeInfo,
        gatherFee: CalPackageFee,
        batchCalPackageFeeDetail: CalPackageFee
    ) {
        consigneeInfo.freightAmount = batchCalPackageFeeDetail.totalFee
        consigneeInfo.freightCurrency = batchCalPackageFeeDetail.currency

        // The per-fee breakdown is replaced only when the response carries details; otherwise the
        // consignee keeps its previous appFeeItems.
        batchCalPackageFeeDetail.details?.let { details ->
            consigneeInfo.appFeeItems = details.map { detail ->
                AppFeeItem(
                    feeType = detail.feeType,
                    feeTypeName = detail.feeTypeName,
                    currency = detail.currency,
                    fee = StringUtils.toFloat(detail.fee),
                    vat = StringUtils.toFloat(detail.vat),
                    totalFee = StringUtils.toFloat(detail.totalFee)
                )
            }
        }

        gatherFee.currency = batchCalPackageFeeDetail.currency
        gatherFee.totalFee = StringUtils.round(
            StringUtils.toFloat(gatherFee.totalFee) +
                    StringUtils.toFloat(batchCalPackageFeeDetail.totalFee), 2
        ).toString()

        // Merges fee lines by feeType. A type already in the total has its totalFee summed, and a
        // new type has the detail object itself appended.
        batchCalPackageFeeDetail.details?.forEach { detail ->
            val existingFeeDetail =
                gatherFee.details?.firstOrNull { it.feeType == detail.feeType }
            existingFeeDetail?.let {
                it.totalFee = StringUtils.round(
                    StringUtils.toFloat(it.totalFee) +
                            StringUtils.toFloat(detail.totalFee), 2
                ).toString()
            } ?: run {
                if (gatherFee.details == null) {
                    gatherFee.details = ArrayList()
                }
                gatherFee.details = gatherFee.details!! + detail
            }
        }
    }


    /**
     * Recalculates only when a sender address exists and consignee 0 has both an address and
     * package info. In those early returns neither the fee nor the button state is touched.
     */
    fun calPackageFee() {
        if (_consignorInfo.value?.address == null) {
            return
        }

        val packageInfo = consigneeInfoList.value?.getOrNull(0)?.appPackageInfo
        val consigneeAddress = consigneeInfoList.value?.getOrNull(0)?.address

        when {
            consigneeAddress == null -> return
            packageInfo == null -> return
            else -> batchCalPackageFee()
        }
    }

    /**
     * Builds one request per consignee in list order; the response is matched back by that order.
     * The sender city and country are the same for all requests. Dimensions are parsed and
     * rounded, so "12.6" becomes 13, and weight and any dimension that cannot be parsed become 0.
     * Weight stays fractional.
     */
    private fun buildBatchCalPackageFeeParams(list: ArrayList<ConsigneeInfo>): ArrayList<BatchCalPackageFeeParam> {
        return ArrayList<BatchCalPackageFeeParam>().apply {
            list.forEach { consigneeInfo ->
                add(
                    BatchCalPackageFeeParam(
                        senderCity = _consignorInfo.value?.consignorCity ?: "",
                        receiveCity = consigneeInfo.consigneeCity ?: "",
                        weight = consigneeInfo.appPackageInfo?.totalWeight?.toFloatOrNull() ?: 0f,
                        length = (consigneeInfo.appPackageInfo?.packageLength?.toFloatOrNull() ?: 0f).roundToInt(),
                        width = (consigneeInfo.appPackageInfo?.packageWidth?.toFloatOrNull() ?: 0f).roundToInt(),
                        height = (consigneeInfo.appPackageInfo?.packageHigh?.toFloatOrNull() ?: 0f).roundToInt(),
                        senderCountry = _consignorInfo.value?.consignorCountry ?: "",
                        receiveCountry = consigneeInfo.consigneeCountry ?: "",
                        batteryType = consigneeInfo.appPackageInfo?.batteryType
                    )
                )
            }
        }
    }

    /**
     * Holds the running calculation so that a newer request can cancel it.
     */
    private var calPackageFeeJob: Job? = null

    /**
     * Cancelling the previous job leaves only the latest request able to publish results. LiveData
     * values are set only inside withContext(main), as setValue must run on the main thread.
     */
    private fun batchCalPackageFee() {
        calPackageFeeJob?.cancel()
        calPackageFeeJob = viewModelScope.launch(dispatcherProvider.computation) {
            withContext(dispatcherProvider.main) {
                // Clears the old total first so the button is disabled while prices are pending.
                _calPackageFee.value = null
                checkButtonEnable()
            }

            var gatherFee = CalPackageFee()
            val originList = _consigneeInfoList.value ?: return@launch
            val paramsToBatchFee = buildBatchCalPackageFeeParams(originList)

            val result = batchCalPackageFeeUseCase.batchCalPackageFee(paramsToBatchFee)
            if (result is Result.Success) {
                val calPackageFeeResult = result.data
                // The deduction count is worked out from the per-order details before the count
                // check below, so minFee and the count update even when the result is rejected.
                val deductionOrderCount =
                    handleDeductionOrderCount(calPackageFeeResult?.details)

                withContext(dispatcherProvider.main) {
                    _deductionOrderCount.value = deductionOrderCount
                    enableBalanceDeductibleIfCan()
                }

                // The number of returned details must match the number of requests; a short or
                // empty response counts as a failure rather than a partial price.
                if (calPackageFeeResult?.details.isNullOrEmpty() ||
                    calPackageFeeResult?.details?.size != paramsToBatchFee.size
                ) {
                    withContext(dispatcherProvider.main) {
                        _calPackageFee.value = null
                        _calculateResult.value = false
                        checkButtonEnable()
                    }
                    return@launch
                }

                if (calPackageFeeResult?.details != null) {
                    for (i in 0 until calPackageFeeResult.details!!.size) {
                        val currentCalPackageFee =
                            calPackageFeeResult.details?.get(i) ?: break

                        // Detail i belongs to consignee i, which is why the request and response
                        // orders must match.
                        if (i < originList.size) {
                            updateFeeAndGatherFee(
                                originList[i],
                                gatherFee,
                                currentCalPackageFee
                            )
                        }
                    }

                    withContext(dispatcherProvider.main) {
                        _calPackageFee.value = gatherFee
                        _calculateResult.value = true
                        checkButtonEnable()
                    }
                } else {
                    withContext(dispatcherProvider.main) {
                        _calPackageFee.value = null
                        _calculateResult.value = false
                        checkButtonEnable()
                    }
                }
            } else {
                withContext(dispatcherProvider.main) {
                    _calPackageFee.value = null
                    _calculateResult.value = false
                    checkButtonEnable()
                }
            }
        }
    }

    /**
     * Reads the country from the logged-in user on each call; null when no user is logged in.
     */
    fun getCurrentCountry(): String? {
        return getLoggedInUser()?.country
    }

    /**
     * The default delivery-fee option is the first loaded entry, or null when none are loaded.
     */
    fun getDefaultDeliveryFee(): DictOptions? {
        if (_deliveryFees.value.isNullOrEmpty()) {
            return null
        }
        return _deliveryFees.value!![0]
    }

    fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.getLoggedInUser()
    }


    /**
     * The country checks compare the user's country code on each call, so they follow the current
     * login rather than a cached value.
     */
    fun isUAE(): Boolean {
        return getLoggedInUser()?.country == "UAE"
    }

    fun isMalaysia(): Boolean {
        return getLoggedInUser()?.country == "MAS"
    }

    fun isMexico(): Boolean {
        val country: String? = getLoggedInUser()?.country
        return country == "MEX"
    }

    /**
     * Replacing the sender changes the request cities and countries, so fees are recalculated
     * before the button check.
     */
    fun setConsignorInfo(address: Address) {
        _consignorInfo.value = createConsignorInfo(address)

        calPackageFee()
        checkButtonEnable()
    }


    /**
     * Position must be a valid index into the list. The consignee is updated in place, then the
     * current delivery fee and payment method are written again into all consignees before the
     * list is re-emitted and repriced.
     */
    fun setConsigneeInfo(address: Address, position: Int) {
        _consigneeInfoList.value?.let {
            if (it.size > 0) {

                val address1 =
                    if (isMexico()) AddressUtils.getMexicoAddress(address = address) else address.address

                it[position].apply {
                    this.address = address
                    this.consignee = address.contacts
                    this.consigneePhone = address.phone
                    this.consigneeCountry = address.country
                    this.consigneeProvince = address.province
                    this.consigneeProvinceStr = address.provinceNameStr
                    this.consigneeCity = address.city
                    this.consigneeCityStr = address.cityNameStr
                    this.consigneeAddress = address1
                    this.consigneeLongitude = address.longitude
                    this.consigneeLatitude = address.latitude
                    this.consigneeArea = address.area
                    this.consigneeAreaStr = address.areaNameStr
                    this.consigneeSuburb = address.suburb
                    this.consigneeZipCode = address.zipCode
                    this.consigneeStreet = address.street
                    this.consigneeExternalNo = address.externalNo
                    this.consigneeInternalNo = address.internalNo
                    this.consigneeRemark = address.remarks
                }

                // Rewriting the current delivery-fee option and prepaid method copies them into
                // every consignee.
                deliveryFee.value?.let { deliveryFee ->
                    setDeliveryFee(deliveryFee)
                }
                freightPrepaidPayMethod.value?.let { freightPrepaidPayMethod ->
                    setPaymentMethod(freightPrepaidPayMethod)
                }
                _consigneeInfoList.value = it
                calPackageFee()

                checkButtonEnable()
            }
        }
    }

    /**
     * On success, stores the options and applies the first as the default. The payment-method
     * section is shown only when that default's key is "FreightPrepaid".
     */
    private fun fetchDeliveryFees() {
        this.handleResult(
            block = {
                getFreightPayMethodUseCase.getFreightPayMethod("")
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _deliveryFees.value = result.data ?: ArrayList()

                    val defaultDeliveryFee = getDefaultDeliveryFee()
                    if (defaultDeliveryFee == null) {
                        _showPaymentMethod.value = false
                    } else {
                        setDeliveryFee(defaultDeliveryFee)
                        _showPaymentMethod.value =
                            defaultDeliveryFee.key == "FreightPrepaid"
                    }

                    checkButtonEnable()
                } else {
                    handleError(result)
                }
            }
        )
    }

    /**
     * Ignored while the list is empty. Choosing any option other than "FreightPrepaid" resets the
     * prepaid method to the first loaded one. The option's key and value are then copied into
     * every consignee.
     */
    fun setDeliveryFee(dictOptions: DictOptions) {
        _consigneeInfoList.value?.let {
            if (it.size > 0) {
                _deliveryFee.value = dictOptions
                if (dictOptions.key != "FreightPrepaid") {
                    _freightPrepaidPayMethod.value = getDefaultFreightPrepaidPayMethod()
                    freightPrepaidPayMethodCode = _freightPrepaidPayMethod.value?.code
                }

                if (it != null) {
                    for (consignee in it) {
                        consignee.apply {
                            this.freightPayMethod = dictOptions.key
                            this.freightPayMethodValue = dictOptions.value
                        }
                    }
                }

                checkButtonEnable()
            }
        }
    }

    /**
     * Ignored while the list is empty. Records the method and writes its code and name into every
     * consignee so that submit sends them.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        _consigneeInfoList.value?.let {
            if (it.size > 0) {
                _freightPrepaidPayMethod.value = paymentMethod
                freightPrepaidPayMethodCode = paymentMethod.code

                if (it != null) {
                    for (consignee in it) {
                        consignee.apply {
                            freightPrepaidPayMethod = paymentMethod.code
                            freightPrepaidPayMethodDesc = paymentMethod.name
                        }
                    }
                }
                checkButtonEnable()
            }
        }
    }

    /**
     * With ADD_CONSIGNEE_INFO_ACTION the record is appended. Otherwise it replaces the entry at
     * position: for example with 3 entries and position 2, removeAt leaves size 2, which equals
     * position, so the record is appended back at the end.
     */
    fun setConsigneeInfo(consigneeInfo: ConsigneeInfo, position: Int) {
        _consigneeInfoList.value?.let {
            if (it.size > 0) {
                if (position == ADD_CONSIGNEE_INFO_ACTION) {
                    _consigneeInfoList.value?.add(consigneeInfo)
                } else {
                    _consigneeInfoList.value?.removeAt(position)

                    // 补充
                    if (_consigneeInfoList.value != null && position == _consigneeInfoList.value?.size) {
                        _consigneeInfoList.value?.add(consigneeInfo)
                    } else {
                        _consigneeInfoList.value?.add(position, consigneeInfo)
                    }
                }
                deliveryFee.value?.let { deliveryFee ->
                    setDeliveryFee(deliveryFee)
                }
                freightPrepaidPayMethod.value?.let { freightPrepaidPayMethod ->
                    setPaymentMethod(freightPrepaidPayMethod)
                }

                _consigneeInfoList.value = it
                calPackageFee()
                checkButtonEnable()
            }
        }
    }

    /**
     * Toggles agreement; a null value counts as unchecked and becomes true.
     */
    fun checkContract() {
        _isCheckedContract.value = !(_isCheckedContract.value == true)
        checkButtonEnable()
    }

    /**
     * Position must be a valid index. The list is not re-emitted and fees are not recalculated,
     * since a remark does not affect price.
     */
    fun setRemark(remark: String, position: Int) {
        _consigneeInfoList.value?.let {
            if (it.size > 0) {
                it[position].description = remark
                checkButtonEnable()
            }
        }
    }

    /**
     * Writes the same remark into every consignee; as with setRemark, the list is not re-emitted.
     */
    fun setRemarkForAll(remark: String) {
        _consigneeInfoList.value?.let {
            if (it.size > 0) {

                it.forEach {
                    it.description = remark
                }
                checkButtonEnable()
            }
        }
    }

    /**
     * Stores the COD amount string on one consignee; position must be a valid index, and fees are
     * not recalculated.
     */
    fun setCod(cod: String, position: Int) {
        _consigneeInfoList.value?.let {
            if (it.size > 0) {

                it[position].collectingMoney = cod
                checkButtonEnable()
            }
        }
    }

    /**
     * Removes and re-emits the list. The button state is refreshed only when the fee recalculation
     * gets past its guards. If consignee 0 lacks an address or package, or the list is now empty,
     * it returns without re-checking.
     */
    fun deleteConsigneeInfo(position: Int) {
        _consigneeInfoList.value?.removeAt(position)
        _consigneeInfoList.value = _consigneeInfoList.value
        calPackageFee()
    }

    /**
     * Setting package info is what makes consignee 0 priceable. The current delivery fee and
     * prepaid method are re-applied, and the same list is reassigned to notify observers.
     */
    fun setConsigneeInfo(appPackageInfo: AppPackageInfo, position: Int) {
        _consigneeInfoList.value?.let {
            if (it.size > 0) {
                it[position].apply {
                    this.appPackageInfo = appPackageInfo
                }
                deliveryFee.value?.let { deliveryPayMethod ->
                    setDeliveryFee(deliveryPayMethod)
                }
                freightPrepaidPayMethod.value?.let { freightPrepaidPayMethod ->
                    setPaymentMethod(freightPrepaidPayMethod)
                }
                _consigneeInfoList.value = _consigneeInfoList.value
                calPackageFee()

                checkButtonEnable()
            }
        }
    }

    /**
     * Keeps only the orders that failed, reloads payment methods (which re-applies the first as
     * default once they arrive) and reprices the smaller list.
     */
    fun updateConsigneeInfoListWhenHasFailedOrders(failedOrders: ArrayList<ConsigneeInfo>) {
        _consigneeInfoList.value = failedOrders
        getPaymentMethods()

        calPackageFee()
        checkButtonEnable()
    }

    fun submit() {
        // With BALANCE chosen, a balance below the cheapest order opens the payment-method dialog
        // and submits nothing; a missing balance skips this check.
        if (_freightPrepaidPayMethod.value?.code == "BALANCE") {
            _balancePayment.value?.balance?.let {
                if (StringUtils.toFloat(it) < minFee) {
                    _showPaymentMethodDialog.value = true

                    return
                }
            }
        }
        // Re-applies the current delivery fee and prepaid method so that consignees added since
        // the last selection carry them too.
        deliveryFee.value?.let { deliveryFee ->
            setDeliveryFee(deliveryFee)
        }
        freightPrepaidPayMethod.value?.let { freightPrepaidPayMethod ->
            setPaymentMethod(freightPrepaidPayMethod)
        }

        this.handleResult(
            needLoading = true,
            block = {
                submitOrderUseCase.submitOrder(
                    SubmitOrderRequest(
                        _consignorInfo.value,
                        _consigneeInfoList.value
                    )
                )
            },
            onFinished = { result ->
                val originConsigneeList = _consigneeInfoList.value ?: ArrayList()
                if (result is Result.Success) {
                    // A null response changes nothing. With no failures the full list is reported
                    // with an empty failed list. A single-consignee order that failed shows its
                    // first error message instead. Otherwise the status carries both lists so the
                    // screen can offer the failed ones again.
                    val response: List<SubmitOrderResponse>? = result.data
                    response?.let {
                        val (onlyFailedOrdersList, errorMessages) = processSubmitOrderResponse(it)
                        if (onlyFailedOrdersList.isEmpty()) {
                            _orderStatus.value =
                                OrderStatus(originConsigneeList, onlyFailedOrdersList)
                        } else if (originConsigneeList.size == 1 && errorMessages.isNotEmpty()) {
                            _errorData.value = errorMessages[0]
                        } else {
                            _orderStatus.value =
                                OrderStatus(originConsigneeList, onlyFailedOrdersList)
                        }
                    }
                } else {
                    handleError(result)
                }
            }
        )
    }

    //预约揽件信息
    fun updatePickUpData(date: String, type: Int) {
        // The date and type are kept for the screen and also written into each consignee, where
        // checkButtonEnable requires the date for Malaysia.
        _pickUpDate.value = date
        _pickUpType.value = type
        //更新到所有的信息中去
        _consigneeInfoList.value?.let {
            it.forEach { consigneeInfo ->
                consigneeInfo.expectPickupDate = date
                consigneeInfo.shippingMethod = type
            }
        }
        checkButtonEnable()
    }
}
