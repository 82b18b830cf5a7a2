package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.AdRequest
import com.cyvidex.oasis.api.flash.model.AdResponse
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.Balance
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.BindCardRequest
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.oasis.api.flash.model.CancelOrderRequest
import com.cyvidex.oasis.api.flash.model.FastPayRequest
import com.cyvidex.oasis.api.flash.model.FastPayResponse
import com.cyvidex.oasis.api.flash.model.Finance
import com.cyvidex.oasis.api.flash.model.PaginationRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo

/**
 * Remote source that calls the [ApiService] and wraps each response in a [Result].
 */
class FlashRemoteSource constructor(private val service: ApiService) {


    /**
     * Query the wallet balance
     */
    private suspend fun makeGetBalance(): Result<Balance> {
        return envelopeResponse(service.getBalance())
    }

    /**
     * pagination Query the bank card list,return list with page info
     */
    internal suspend fun makeGetBankCardList(page: PaginationRequest): Result<Pair<List<BankCardResponse>, PageInfo?>> {
        // The PageInfo in the pair is nullable, so callers that page through the list must handle
        // a missing PageInfo and cannot assume there is a next page.
        return envelopeResponseWithPageInfo(service.getBankCardList(page))
    }

    /**
     * Bind a card by its number
     */
    private suspend fun makeBindCard(cardNo: String): Result<BindCardResponse> {
        // Only the card number is sent; all other BindCardRequest fields keep their defaults, so
        // anything else the bind needs has to be added here.
        return envelopeResponse(
            service.bindCard(BindCardRequest(bankCardNumber = cardNo))
        )
    }

    /**
     * Add a bank card
     */
    private suspend fun makeAddBankCard(params: BankCard): Result<String> {
        return envelopeResponse(
            service.addBankCard(params)
        )
    }

    /**
     * Cancel the order,return Result
     *
     */
    private suspend fun makeCancelOrder(reward: String, remark: String): Result<Unit> {
        // The arguments go into CancelOrderRequest by position, so reward must stay first and
        // remark second to match its constructor.
        return envelopeResponse(
            service.cancelOrder(CancelOrderRequest(reward, remark))
        )
    }

    /**
     * pagination Query the finance records, return list with page info
     *
     */
    internal suspend fun makeFinanceList(params: PaginationRequest): Result<Pair<List<Finance>, PageInfo?>> {
        // Same shape as the bank card list: the pair carries the records plus a PageInfo that may
        // be null, and callers must not page further without one.
        return envelopeResponseWithPageInfo(service.financeList(params))
    }

    /**
     * delete user,return Result
     */
    private suspend fun makeDeleteUser(): Result<Unit> {
        return envelopeResponse(
            service.deleteUser()
        )
    }

    /**
     * cancel Delete user,return Result
     */
    private suspend fun makeCancelDeleteUser(): Result<Unit> {
        // This is a separate endpoint from deleteUser; the two calls are not combined here, so the
        // order they are made in is up to the caller.
        return envelopeResponse(
            service.cancelDeleteUser()
        )
    }

    /**
     * Submit waybill complaint,return Result
     */
    private suspend fun makeCreateWaybillComplaint(params: WaybillComplaint): Result<String> {
        return envelopeResponse(
            service.createWaybillComplaint(params)
        )
    }

    /**
     * fast pay
     * @param fastPayRequest FastPayRequest
     * @return Result<FastPayResponse>
     */
    private suspend fun makeFastPay(
        fastPayRequest: FastPayRequest
    ): Result<FastPayResponse> {
        return envelopeResponse(service.fastPay(fastPayRequest))
    }

    /**
     * Query the ad list,return list
     */
    private suspend fun makeGetAdList(adPosition: String, adType: String): Result<List<AdResponse>> {
        // Both values go into AdRequest by name, so swapping the position and type arguments at a
        // call site still compiles and only changes which ads come back.
        return envelopeResponse(
            service.getAdList(AdRequest(adPosition = adPosition, adType = adType))
        )
    }

    /**
     * Get the user's approval info
     */
    private suspend fun makeGetApprovalInfo(): Result<ApprovalInfo> {
        return envelopeResponse(
            service.getApprovalInfo()
        )
    }


}
