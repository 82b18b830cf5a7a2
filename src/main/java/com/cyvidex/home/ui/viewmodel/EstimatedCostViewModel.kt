package com.cyvidex.home.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.IsBookingUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.CalPackageFeeUseCase
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse
import com.cyvidex.oasis.api.hermes.model.CountryConfig
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.resource.toLocalString
import kotlin.math.roundToInt

/**
 * Delivery-rate estimate: the country's weight limits, the fee for a parcel between two cities,
 * and the menu and approval checks behind "Book now".
 */
class EstimatedCostViewModel(
    private val getApprovalInfoUseCase: GetApprovalInfoUseCase,
    private val getCountryConfigUseCase: GetCountryConfigUseCase,
    private val loginUseCase: LoggedUseCase,
    private val calPackageFeeUseCase: CalPackageFeeUseCase,
    private val isBookingUseCase: IsBookingUseCase,
) : BaseViewModel() {

    private val _countryConfig = MutableLiveData<CountryConfig>()
    val countryConfig: LiveData<CountryConfig> = _countryConfig

    private val _enableConfirm = MutableLiveData<Boolean>()
    val enableConfirm: LiveData<Boolean> = _enableConfirm

    private val _calPackageFee = MutableLiveData<CalPackageFee>()
    val calPackageFee: LiveData<CalPackageFee> = _calPackageFee

    private val _approvalInfo = MutableLiveData<ApprovalInfo>()
    val approvalInfo: LiveData<ApprovalInfo> = _approvalInfo

    private val _listStatus = MutableLiveData<List<MenuConfigResponse>>()
    val listStatus: LiveData<List<MenuConfigResponse>> = _listStatus

    /**
     * With no logged-in user the country is empty, so isMalaysia is false.
     */
    private fun getCountry(): String = loginUseCase.getLoggedInUser()?.country ?: ""

    fun isMalaysia(): Boolean {
        // Exact, case-sensitive match on the country code.
        return getCountry() == "MAS"
    }

    /**
     * Loads the weight limits of the logged-in user's country.
     */
    fun getConfigData() {
        handleResult(block = { getCountryConfigUseCase.getCountryConfig(getCountry()) }) {
            if (it is Result.Success) {
                // Every result other than Success goes to handleError.
                _countryConfig.value = it.data
            } else {
                handleError(it)
            }
        }
    }

    fun getItemStatus() {
        handleResult(block = { isBookingUseCase.getItemStatus() }) {
            if (it is Result.Success) {
                _listStatus.value = it.data
            } else {
                handleError(it)
            }
        }
    }

    fun fetchApprovalInfo() {
        handleResult(true, block = { getApprovalInfoUseCase.getApprovalInfo() }) {
            if (it is Result.Success) {
                // A success without data is treated as not allowed to submit orders.
                _approvalInfo.value = it.data ?: ApprovalInfo()
            } else {
                handleError(it)
            }
        }
    }

    /**
     * Confirm needs both cities with their countries; the weight check defaults to passed for the
     * callers that only change a city.
     */
    fun enableConfirmIfNeed(
        senderCity: String?,
        receiveCity: String?,
        senderCountry: String?,
        receiveCountry: String?,
        weightOk: Boolean = true
    ) {
        // Null and empty both count as a missing city or country.
        _enableConfirm.value = !senderCity.isNullOrEmpty() && !receiveCity.isNullOrEmpty()
                && !senderCountry.isNullOrEmpty() && !receiveCountry.isNullOrEmpty() && weightOk
    }

    /**
     * The fee API takes whole numbers: the weight is rounded (1 when unreadable) and an empty
     * dimension is sent as 0. One parcel, no scene, no battery.
     */
    fun calPackageFee(
        senderCity: String,
        receiveCity: String,
        weight: String,
        length: String?,
        width: String?,
        height: String?,
        senderCountry: String,
        receiveCountry: String
    ) {
        handleResult(true, block = {
            calPackageFeeUseCase.calPackageFee(
                senderCity,
                receiveCity,
                (weight.toFloatOrNull() ?: 1.0f).roundToInt(),
                (length?.toFloatOrNull() ?: 0.0f).roundToInt(),
                (width?.toFloatOrNull() ?: 0.0f).roundToInt(),
                (height?.toFloatOrNull() ?: 0.0f).roundToInt(),
                senderCountry,
                receiveCountry,
                "1",
                "",
                ""
            )
        }) {
            if (it is Result.Success) {
                if (it.data != null) {
                    _calPackageFee.value = it.data
                } else {
                    // A success without data shows an error, and calPackageFee keeps its previous
                    // value.
                    _errorData.value = "S07M05_01_040".toLocalString()
                }
            } else {
                handleError(it)
            }
        }
    }
}
