/*
 * Holds the consignee half of an order form: a ConsigneeInfo, a package fee quote and a flag for
 * whether the confirm button is active, each exposed as LiveData. setConsigneeInfo must run first,
 * because it stores the consignor and creates the ConsigneeInfo that setAddress, setItemInfo and
 * confirm change only through safe calls; before that, those calls change nothing. Each setter
 * edits the shared ConsigneeInfo in place, assigns it back to notify observers and re-runs
 * checkButtonEnable. calPackageFee sends both parties' cities and countries plus the package sizes
 * to CalPackageFeeUseCase, and confirm copies the quoted totals and fee lines into ConsigneeInfo
 * before publishing it on confirmSuccess.
 */
package com.cyvidex.express.ui.fillorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.utils.StringUtils
import com.cyvidex.express.domain.CalPackageFeeUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.order.model.AppFeeItem
import com.cyvidex.oasis.api.order.model.AppPackageInfo
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.api.order.model.ConsigneeInfo
import com.cyvidex.oasis.api.order.model.ConsignorInfo
import com.cyvidex.oasis.api.order.model.FeeDetail
import com.cyvidex.oasis.resource.toLocalString
import kotlin.math.roundToInt

class FillOrderConsigneeInfoViewModel(
    private val calPackageFeeUseCase: CalPackageFeeUseCase,
    private val isOpenCODUseCase: IsOpenCODUseCase,
    private val loggedUseCase: LoggedUseCase
) : BaseViewModel() {
    private val _buttonEnable = MutableLiveData<Boolean>()
    val buttonEnable: MutableLiveData<Boolean> = _buttonEnable

    private val _consigneeInfo = MutableLiveData<ConsigneeInfo>()
    val consigneeInfo: MutableLiveData<ConsigneeInfo> = _consigneeInfo

    private val _calPackageFee = MutableLiveData<CalPackageFee>()
    val calPackageFee: MutableLiveData<CalPackageFee> = _calPackageFee

    private val _calculateResult = MutableLiveData<Boolean>()
    val calculateResult: MutableLiveData<Boolean> = _calculateResult

    private val _confirmSuccess = MutableLiveData<ConsigneeInfo>()
    val confirmSuccess: MutableLiveData<ConsigneeInfo> = _confirmSuccess

    private val _isOpenCod = MutableLiveData<Boolean>()
    val isOpenCod: LiveData<Boolean> = _isOpenCod

    private var consignorInfo: ConsignorInfo? = null

    /**
     * Written only by setConsigneeInfo; calPackageFee reads its own parameter, not this field.
     */
    private var calculateNum: String? = null

    /**
     * calculateResult starts true, the same value a successful quote sets, while the button starts
     * off and no quote is held.
     */
    init {
        _buttonEnable.value = false
        _consigneeInfo.value = null
        _calPackageFee.value = null
        _calculateResult.value = true
    }

    /**
     * The button is enabled only when address, package info and a fee quote are all present; the
     * first missing one turns it off.
     */
    private fun checkButtonEnable() {
        if (_consigneeInfo.value?.address == null) {
            _buttonEnable.value = false
            return
        }
        if (_consigneeInfo.value?.appPackageInfo == null) {
            _buttonEnable.value = false
            return
        }
        if (_calPackageFee.value == null) {
            _buttonEnable.value = false
            return
        }
        _buttonEnable.value = true

    }

    /**
     * Returns without a request unless address and package info are both set. Size strings are
     * parsed to Float and rounded: a weight of "2.6" is sent as 3, a missing or unparsable weight
     * as 1, and missing dimensions as 0. Absent cities, countries or battery type go as empty
     * strings, and a null calculateNum goes as "0".
     */
    fun calPackageFee(calculateNum: String?) {
        if (_consigneeInfo.value?.address == null) {
            return
        }
        if (_consigneeInfo.value?.appPackageInfo == null) {
            return
        }
        handleResult(
            block = {
                calPackageFeeUseCase.calPackageFee(
                    consignorInfo?.consignorCity ?: "",
                    _consigneeInfo.value?.consigneeCity ?: "",
                    (_consigneeInfo.value?.appPackageInfo?.totalWeight?.toFloatOrNull() ?: 1.0f).roundToInt(),
                    (_consigneeInfo.value?.appPackageInfo?.packageLength?.toFloatOrNull() ?: 0.0f).roundToInt(),
                    (_consigneeInfo.value?.appPackageInfo?.packageWidth?.toFloatOrNull() ?: 0.0f).roundToInt(),
                    (_consigneeInfo.value?.appPackageInfo?.packageHigh?.toFloatOrNull() ?: 0.0f).roundToInt(),
                    consignorInfo?.consignorCountry ?: "",
                    _consigneeInfo.value?.consigneeCountry ?: "",
                    calculateNum ?: "0",
                    scene = "order",
                    batteryType = _consigneeInfo.value?.appPackageInfo?.batteryType ?: ""
                )
            },
            onFinished = {
                if (it is Result.Success) {
                    // A success that carries no data counts as a failure: the quote is cleared,
                    // calculateResult goes false and a localized error message is set.
                    if (it.data != null) {
                        _calPackageFee.value = it.data
                        _calculateResult.value = true
                    } else {
                        _calPackageFee.value = null
                        _calculateResult.value = false
                        _errorData.value = "S07M05_01_040".toLocalString()
                    }
                } else {
                    // Any non-success result also clears the quote before handleError receives it;
                    // every branch then rechecks the button, which goes off whenever the quote is
                    // null.
                    _calPackageFee.value = null
                    _calculateResult.value = false
                    handleError(it)
                }
                checkButtonEnable()
            }
        )
    }

    fun checkIsOpenCod() {
        handleResult(
            block = {
                isOpenCODUseCase.isOpenCOD()
            }, onFinished = {
                if (it is Result.Success) {
                    // A missing value and a failed call both leave COD marked as open.
                    _isOpenCod.value = it.data ?: true
                } else {
                    _isOpenCod.value = true
                }
            }
        )
    }

    /**
     * Copies the current quote into the consignee info: totalFee and currency become freightAmount
     * and freightCurrency, and each fee detail becomes an AppFeeItem with its amount strings
     * turned into floats by StringUtils.toFloat. Without details, appFeeItems is left as it was;
     * without a quote, the info is published unchanged. confirmSuccess is set in every case.
     */
    fun confirm() {
        _calPackageFee.value?.let {
            _consigneeInfo.value?.freightAmount = it.totalFee
            _consigneeInfo.value?.freightCurrency = it.currency
            it.details?.let { details ->
                val feeItems = arrayListOf<AppFeeItem>()
                details.forEach { feeDetail ->
                    feeItems.add(
                        AppFeeItem(
                            feeDetail.feeType,
                            feeDetail.feeTypeName,
                            feeDetail.currency,
                            StringUtils.toFloat(feeDetail.fee),
                            StringUtils.toFloat(feeDetail.vat),
                            StringUtils.toFloat(feeDetail.totalFee)
                        )
                    )
                }
                _consigneeInfo.value?.appFeeItems = feeItems
            }

        }
        _confirmSuccess.value = _consigneeInfo.value
    }

    fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.loggedInUser
    }

    /**
     * True only when the logged-in user's country code is exactly "MEX"; no logged-in user gives
     * false.
     */
    fun isMexico(): Boolean {
        val user = getLoggedInUser()
        if (user?.country == "MEX") {
            return true
        }
        return false
    }

    /**
     * For Mexican users the address line is built by AddressUtils.getMexicoAddress; for others,
     * address.address is used as is. All the other consignee fields are copied straight from the
     * Address.
     */
    fun setAddress(address: Address) {
        val addressStr: String?
        if (isMexico()) {
            addressStr = AddressUtils.getMexicoAddress(address)
        } else {
            addressStr = address.address
        }
        _consigneeInfo.value?.address = address
        _consigneeInfo.value?.consignee = address.contacts
        _consigneeInfo.value?.consigneePhone = address.phone
        _consigneeInfo.value?.consigneeCountry = address.country
        _consigneeInfo.value?.consigneeProvince = address.province
        _consigneeInfo.value?.consigneeProvinceStr = address.provinceNameStr
        _consigneeInfo.value?.consigneeCity = address.city
        _consigneeInfo.value?.consigneeCityStr = address.cityNameStr
        _consigneeInfo.value?.consigneeAddress = addressStr
        _consigneeInfo.value?.consigneeLongitude = address.longitude
        _consigneeInfo.value?.consigneeLatitude = address.latitude
        _consigneeInfo.value?.consigneeArea = address.area
        _consigneeInfo.value?.consigneeAreaStr = address.areaNameStr
        _consigneeInfo.value?.consigneeSuburb = address.suburb
        _consigneeInfo.value?.consigneeZipCode = address.zipCode
        _consigneeInfo.value?.consigneeStreet = address.street
        _consigneeInfo.value?.consigneeExternalNo = address.externalNo
        _consigneeInfo.value?.consigneeInternalNo = address.internalNo
        _consigneeInfo.value?.consigneeRemark = address.remarks
        // Assigning the same object back makes LiveData notify observers of the edits made in
        // place above.
        _consigneeInfo.value = _consigneeInfo.value
        checkButtonEnable()
    }

    /**
     * Stores the consignor and calculateNum, then installs either the given ConsigneeInfo or a new
     * one whose freight pay method key and value come from dicConfig.
     */
    fun setConsigneeInfo(
        consigneeInfo: ConsigneeInfo? = null,
        consignorInfo: ConsignorInfo,
        dicConfig: DictOptions?,
        calculateNum: String?
    ) {
        this.calculateNum = calculateNum
        this.consignorInfo = consignorInfo
        var newConsigneeInfo: ConsigneeInfo
        if (consigneeInfo == null) {
            newConsigneeInfo = ConsigneeInfo()
            newConsigneeInfo.freightPayMethod = dicConfig?.key
            newConsigneeInfo.freightPayMethodValue = dicConfig?.value
        } else {
            newConsigneeInfo = consigneeInfo
        }
        _consigneeInfo.value = newConsigneeInfo
        _consigneeInfo.value = _consigneeInfo.value
        // consigneeInfo?.freightAmount不为空时用此值
        run {
            // When freightAmount is already set, a CalPackageFee is rebuilt from the saved fee
            // lines, with each AppFeeItem's floats turned back into strings, for example a fee of
            // 12.5f becomes "12.5". return@run leaves only this block.
            _consigneeInfo.value?.let {
                if (it.freightAmount != null) {
                    // appFeeItems 转换成 feeDetails
                    val feeDetails = ArrayList<FeeDetail>()
                    it.appFeeItems?.forEach { feeItem ->
                        feeDetails.add(
                            FeeDetail(
                                feeItem.feeTypeName,
                                feeItem.currency,
                                feeItem.totalFee.toString(),
                                feeItem.feeType,
                                feeItem.fee.toString(),
                                feeItem.vat.toString()
                            )
                        )
                    }
                    _calPackageFee.value = CalPackageFee(
                        it.freightAmount.toString(),
                        it.freightCurrency,
                        feeDetails
                    )
                    return@run
                }
            }
        }
        // Reached in every case, so a fresh quote is requested whenever address and package info
        // are both set; its result then overwrites _calPackageFee with the new quote or with null.
        calPackageFee(calculateNum)
        checkButtonEnable()
    }


    /**
     * Attaches the package details in place and notifies observers. No new quote is requested
     * here, so any quote already held stays until calPackageFee is called again.
     */
    fun setItemInfo(appPackageInfo: AppPackageInfo) {
        _consigneeInfo.value?.appPackageInfo = appPackageInfo
        _consigneeInfo.value = _consigneeInfo.value
        checkButtonEnable()
    }

}
