package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.flash.model.ComplaintDetailsRequest
import com.cyvidex.oasis.api.flash.model.ComplaintRequest
import com.cyvidex.oasis.api.flash.model.PayPreInfoRequest
import com.cyvidex.oasis.api.flash.model.RecordRequest
import com.cyvidex.oasis.api.flash.model.WaybillContactRequest
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo
import javax.inject.Inject

// Helpers that call the ApiService for flash orders, payments, records, tracking, waybill
// complaints and contacts, and wrap each reply in a Result.
class FlashRemoteSource @Inject constructor(

    private val service: ApiService,

    ) {


    /**
     * Private helpers in this class are not called by any code shown here; only makeGetRecordList
     * and makeGetWaybillContactInfo are internal and reachable from outside.
     */
    private suspend fun makeGetWaybillComplaintInfo(request: ComplaintDetailsRequest) =
        envelopeResponse(
            service.getWaybillComplaintInfo(request)
        )


    private suspend fun makeGetWaybillComplaintCount() =
        envelopeResponse(service.getWaybillComplaintCount())

    /**
     * List endpoints go through envelopeResponseWithPageInfo so the page details come back with
     * the items; single-object replies use envelopeResponse.
     */
    internal suspend fun makeGetRecordList(request: RecordRequest) =
        envelopeResponseWithPageInfo(
            service.getRecordList(request)
        )

    internal suspend fun makeGetWaybillContactInfo(request: WaybillContactRequest) =
        envelopeResponse(service.getWaybillContactInfo(request))



    private suspend fun makeGetWaybillComplaintList(request: ComplaintRequest) =
        envelopeResponseWithPageInfo(
            service.getWaybillComplaintList(request)
        )


    /**
     * channelType is passed through unchanged, so an empty or unknown value reaches the service as
     * is.
     */
    private suspend fun makeGetPaymentMethods(channelType: String) =
        envelopeResponse(
            service.getPaymentMethods(channelType)
        )

    private suspend fun makeIsDeletingUser() =
        envelopeResponse(
            service.isDeletingUser()
        )

    /**
     * Only the record id is sent; it is wrapped in a PayPreInfoRequest because the service takes a
     * request body, not a bare string.
     */
    private suspend fun makeGetPayPreInfo(recordId: String) =
        envelopeResponse(service.payPreInfo(PayPreInfoRequest(recordId)))

    private suspend fun makeGetTrackDetails(waybillNo: String) =
        envelopeResponse(
            service.getTrackDetails(waybillNo)
        )

    private suspend fun makeIsNeedBindCard() =
        envelopeResponse(service.isNeedBindCard())

    private suspend fun makeGetOrderListV2() =
        envelopeResponse(
            service.getOrderListV2()
        )
}
