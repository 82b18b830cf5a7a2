package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.ComplaintCancel
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.api.flash.model.NeedPayResponse
import com.cyvidex.oasis.api.flash.model.PaymentRequest
import com.cyvidex.oasis.api.flash.model.PaymentResponse
import com.cyvidex.oasis.api.flash.model.SetCardRequest
import com.cyvidex.oasis.api.flash.model.UpdateCardRequest
import com.cyvidex.oasis.api.utils.envelopeResponse

// Private suspend helpers that call the API service for flash-related requests
// and wrap each reply in a Result.
class FlashRemoteSource(private val service: ApiService) {

    /**
     * Each helper makes exactly one service call and passes the raw reply to envelopeResponse, so
     * any failure handling lives there rather than in this class.
     */
    private suspend fun makeIsNeedPay(): Result<NeedPayResponse> {
        val response = service.isNeedPay()
        return envelopeResponse(response)
    }

    private suspend fun makeRemoveCard(cardId: String): Result<Unit> {
        val response = service.removeCard(cardId)
        return envelopeResponse(response)
    }

    private suspend fun makeSetCardDefault(request: SetCardRequest): Result<Unit> {
        val response = service.setCardDefault(request)
        return envelopeResponse(response)
    }

    private suspend fun makeSubmitApprovalInfo(approvalInfo: ApprovalInfo): Result<Unit> {
        val response = service.submitApprovalInfo(approvalInfo)
        return envelopeResponse(response)
    }

    /**
     * This mirrors makeSubmitApprovalInfo but takes the separate KaApprovalInfo model and
     * endpoint.
     */
    private suspend fun makeSubmitKaApprovalInfo(kaApprovalInfo: KaApprovalInfo): Result<Unit> {
        val response = service.submitKaApprovalInfo(kaApprovalInfo)
        return envelopeResponse(response)
    }

    /**
     * Unlike most calls here, this one carries a PaymentResponse payload back to the caller
     * instead of Unit.
     */
    private suspend fun makeSubmitPay(request: PaymentRequest): Result<PaymentResponse> {
        val response = service.submitPay(request)
        return envelopeResponse(response)
    }

    /**
     * No language argument is passed, so any choice of language must already be known to the
     * service call itself.
     */
    private suspend fun makeSwitchLanguage(): Result<Unit> {
        val response = service.switchLanguage()
        return envelopeResponse(response)
    }

    /**
     * Despite the name, this sends the card through service.addBankCard, and the reply is
     * unwrapped as a String rather than Unit.
     */
    private suspend fun makeUpdateBankCard(bankCard: BankCard): Result<String> {
        val response = service.addBankCard(bankCard)
        return envelopeResponse(response)
    }

    private suspend fun makeUpdateCard(request: UpdateCardRequest): Result<Unit> {
        val response = service.updateCard(request)
        return envelopeResponse(response)
    }

    /**
     * The Ka variant takes the same MyInfo model as makeUpdateMyInfo and differs only in which
     * service endpoint receives it.
     */
    private suspend fun makeUpdateKaMyInfo(myInfo: MyInfo): Result<Unit> {
        val response = service.updateKaMyInfo(myInfo)
        return envelopeResponse(response)
    }

    private suspend fun makeUpdateMyInfo(myInfo: MyInfo): Result<Unit> {
        val response = service.updateMyInfo(myInfo)
        return envelopeResponse(response)
    }

    private suspend fun makeWaybillComplaintCancel(complaintCancel: ComplaintCancel): Result<Unit> {
        val response = service.waybillComplaintCancel(complaintCancel)
        return envelopeResponse(response)
    }
}
