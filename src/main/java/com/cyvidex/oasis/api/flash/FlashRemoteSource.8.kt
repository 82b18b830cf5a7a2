package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.ComplaintCount
import com.cyvidex.oasis.api.flash.model.ComplaintRequest
import com.cyvidex.oasis.api.flash.model.IsDeletingUserResponse
import com.cyvidex.oasis.api.flash.model.NeedPayResponse
import com.cyvidex.oasis.api.flash.model.PaymentMethod
import com.cyvidex.oasis.api.flash.model.Record
import com.cyvidex.oasis.api.flash.model.SetCardRequest
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.utils.safeApiCall

// Suspend entry points for payment methods, records, tracking, complaints, card handling
// and approval submission. Each one runs its request through safeApiCall with its own
// error message.
class FlashRemoteSource {

    /**
     * The success value is a nullable list. Callers must treat null separately from an empty list.
     */
    suspend fun getPaymentMethods(waybillNo: String): Result<List<PaymentMethod>?> =
        safeApiCall("get payment method list error") {
            makeGetPaymentMethods(waybillNo)
        }

    /**
     * flag is passed through unchanged. Paging values are not checked here.
     */
    suspend fun getRecordList(flag: Boolean, pageNum: Int, pageSize: Int): Result<Pair<List<Record>, PageInfo>> =
        safeApiCall("get record list error") {
            // Arguments go to makeGetRecordList as pageSize then pageNum, the reverse of this
            // method's own parameter order. Keep that order when editing either signature.
            makeGetRecordList(flag, pageSize, pageNum)
        }

    suspend fun getTrackDetails(waybillNo: String): Result<TrackDetails> =
        safeApiCall("get track details error") {
            makeGetTrackDetails(waybillNo)
        }

    suspend fun isDeletingUser(): Result<IsDeletingUserResponse> =
        safeApiCall("query is deleting user failed") {
            makeIsDeletingUser()
        }

    suspend fun isNeedPay(): Result<NeedPayResponse> =
        safeApiCall("get is need pay failed") {
            makeIsNeedPay()
        }

    suspend fun isNeedBindCard(): Result<Boolean> =
        safeApiCall("get is need bind card failed") {
            makeIsNeedBindCard()
        }

    /**
     * Success carries Unit?, so callers should act on the Result itself, not on its value.
     */
    suspend fun setCardDefault(id: String): Result<Unit?> =
        safeApiCall("set card default failed") {
            // The card id is wrapped in a SetCardRequest here, while removeCard passes the raw id.
            // Check both when the card id format changes.
            val setCardRequest = SetCardRequest(id)
            makeSetCardDefault(setCardRequest)
        }

    suspend fun removeCard(id: String): Result<Unit?> =
        safeApiCall("remove card failed") {
            makeRemoveCard(id)
        }

    /**
     * The success value may be null, as with getPaymentMethods, so callers must handle null as
     * well as an empty list.
     */
    suspend fun getWaybillComplaintCount(): Result<List<ComplaintCount>?> =
        safeApiCall("get waybill complaint count error") {
            makeGetWaybillComplaintCount()
        }

    suspend fun getWaybillComplaintList(complaintRequest: ComplaintRequest): Result<Pair<List<WaybillComplaint>, PageInfo>> =
        safeApiCall("get waybill complaint list error") {
            makeGetWaybillComplaintList(complaintRequest)
        }

    suspend fun getWaybillComplaintInfo(waybillNo: String): Result<WaybillComplaint> =
        safeApiCall("get waybill complaint info error") {
            makeGetWaybillComplaintInfo(waybillNo)
        }

    /**
     * This shares its error message with getWaybillComplaintInfo, so a failure message alone does
     * not tell the two calls apart.
     */
    suspend fun getWaybillComplaintInfoNew(waybillNo: String): Result<WaybillComplaint> =
        safeApiCall("get waybill complaint info error") {
            makeGetWaybillComplaintInfoNew(waybillNo)
        }

    suspend fun getWaybillContactInfo(waybillNo: String): Result<WaybillComplaint> =
        safeApiCall("get waybill contact info error") {
            makeGetWaybillContactInfo(waybillNo)
        }

    suspend fun submitApprovalInfo(approvalInfo: ApprovalInfo): Result<Unit?> =
        safeApiCall("submit approval info failed") {
            makeSubmitApprovalInfo(approvalInfo)
        }

}
