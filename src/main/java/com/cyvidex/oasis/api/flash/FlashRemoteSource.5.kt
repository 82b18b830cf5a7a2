package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.oasis.api.flash.model.CustomerServiceIndexResponse
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendResponse
import com.cyvidex.oasis.api.flash.model.PaginationRequest
import com.cyvidex.oasis.api.flash.model.ToastAdResponse
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.flash.model.Withdrawal
import com.cyvidex.oasis.api.flash.model.WithdrawalRequest
import com.cyvidex.oasis.api.flash.model.WithdrawalResponse
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo
import com.cyvidex.oasis.api.utils.safeApiCall

/**
 * Thin wrapper over ApiService. Each make/request helper turns a raw service response into a
 * Result through envelopeResponse; the public methods wrap a helper in safeApiCall with a fixed
 * message for the failure case.
 */
class FlashRemoteSource(private val service: ApiService) {

    private suspend fun makeWithdrawal(request: WithdrawalRequest): Result<WithdrawalResponse> =
        service.withdrawal(request).envelopeResponse()

    /**
     * Paged lists use envelopeResponseWithPageInfo, so the Result carries the page's items
     * together with the PageInfo needed to ask for the next page.
     */
    internal suspend fun makeWithdrawalFailList(request: PaginationRequest): Result<Pair<List<Withdrawal>, PageInfo>> =
        service.withdrawalFailList(request).envelopeResponseWithPageInfo()

    internal suspend fun makeWithdrawalList(request: PaginationRequest): Result<Pair<List<Withdrawal>, PageInfo>> =
        service.withdrawalList(request).envelopeResponseWithPageInfo()

    private suspend fun requestCustomerService(
    ): Result<CustomerServiceIndexResponse> = service.getCustomerService()
        .envelopeResponse()

    /**
     * The send call yields a list of CustomerServiceSendResponse, not a single response.
     */
    private suspend fun requestCustomerServiceSend(
        request: CustomerServiceSendRequest,
    ): Result<ArrayList<CustomerServiceSendResponse>> = service.customerServiceSend(request)
        .envelopeResponse()

    private suspend fun requestGetAD(
    ): Result<List<ToastAdResponse>> = service.getAD()
        .envelopeResponse()

    /**
     * Errors from the add call come back as a failed Result labelled "add bank card error" rather
     * than being thrown to the caller.
     */
    suspend fun addBankCard(bankCard: BankCard): Result<String> = safeApiCall("add bank card error") {
        makeAddBankCard(bankCard)
    }

    suspend fun bindCard(channel: String): Result<BindCardResponse> = safeApiCall("bind card failed") {
        makeBindCard(channel)
    }

    suspend fun cancelDeleteUser(): Result<Unit> = safeApiCall("cancel delete user failed") {
        makeCancelDeleteUser()
    }

    /**
     * waybillNo and remark are forwarded unchanged; success carries no value, only Unit.
     */
    suspend fun cancelOrder(waybillNo: String, remark: String): Result<Unit> =
        safeApiCall("cancel order error") {
            makeCancelOrder(waybillNo, remark)
        }

    suspend fun createWaybillComplaint(waybillComplaint: WaybillComplaint): Result<String> =
        safeApiCall("create waybill complaint error") {
            makeCreateWaybillComplaint(waybillComplaint)
        }
}
