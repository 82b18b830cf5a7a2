package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.ComplaintCancel
import com.cyvidex.oasis.api.flash.model.ComplaintDetailsNewRequest
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.api.flash.model.PaymentRequest
import com.cyvidex.oasis.api.flash.model.PaymentResponse
import com.cyvidex.oasis.api.flash.model.UpdateCardRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.flash.model.Withdrawal
import com.cyvidex.oasis.api.flash.model.WithdrawalRequest
import com.cyvidex.oasis.api.flash.model.WithdrawalResponse
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall

// Wraps the remote calls for payments, bank cards, profile updates, complaints and
// withdrawals in safe API calls.
class FlashRemoteSource(private val service: ApiService) {

    /**
     * Each public call runs its helper through safeApiCall with a fixed message that labels this
     * call's failure.
     */
    suspend fun submitKaApprovalInfo(info: KaApprovalInfo): Result<Unit> = safeApiCall("submit ka approval info failed") {
        makeSubmitKaApprovalInfo(info)
    }

    suspend fun submitPay(request: PaymentRequest): Result<PaymentResponse> = safeApiCall("submit pay failed") {
        makeSubmitPay(request)
    }

    suspend fun switchLanguage(): Result<Unit> = safeApiCall("switch language failed") {
        makeSwitchLanguage()
    }

    /**
     * Unlike the other update calls, this one yields a String result rather than Unit.
     */
    suspend fun updateBankCard(card: BankCard): Result<String> = safeApiCall("update bank card error") {
        makeUpdateBankCard(card)
    }

    /**
     * The card id and the isDefault flag are wrapped into one UpdateCardRequest before the call.
     */
    suspend fun updateCard(id: String, isDefault: Int): Result<Unit> = safeApiCall("update card failed") {
        makeUpdateCard(UpdateCardRequest(id, isDefault))
    }

    suspend fun updateKaMyInfo(info: MyInfo): Result<Unit> = safeApiCall("update ka my info error") {
        makeUpdateKaMyInfo(info)
    }

    suspend fun updateMyInfo(info: MyInfo): Result<Unit> = safeApiCall("update my info error") {
        makeUpdateMyInfo(info)
    }

    suspend fun waybillComplaintCancel(cancel: ComplaintCancel): Result<Unit> = safeApiCall("get waybill complaint cancel error") {
        makeWaybillComplaintCancel(cancel)
    }

    suspend fun withdrawal(request: WithdrawalRequest): Result<WithdrawalResponse> = safeApiCall("withdrawal error") {
        makeWithdrawal(request)
    }

    /**
     * Shares its failure message with withdrawalList, so the message alone does not tell the two
     * lists apart.
     */
    suspend fun withdrawalFailList(page: Int, pageSize: Int): Result<Pair<List<Withdrawal>, PageInfo>> = safeApiCall("get withdrawal list error") {
        // The helper takes page size before page number, so the arguments are passed in the
        // reverse order of this method's parameters.
        withdrawalFailListRequest(pageSize, page)
    }

    suspend fun withdrawalList(page: Int, pageSize: Int): Result<Pair<List<Withdrawal>, PageInfo>> = safeApiCall("get withdrawal list error") {
        // Same reversed order as the failed-withdrawal list: page size first, then page number.
        withdrawalListRequest(pageSize, page)
    }

    /**
     * Passes the service response through envelopeResponse to produce the Result.
     */
    private suspend fun makeGetWaybillComplaintInfo(request: ComplaintDetailsNewRequest): Result<WaybillComplaint> =
        envelopeResponse(service.getWaybillComplaintInfoNew(request))

}
