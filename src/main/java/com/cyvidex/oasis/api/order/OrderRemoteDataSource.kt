/*
 * Wraps the order-related ApiService endpoints as suspend calls: fee quotes, order submission and
 * changes, print data, label lists and scan-print checks. Each public method hands a lambda to
 * safeApiCall along with its own error message. The lambda calls the matching service method and
 * passes the response to envelopeResponse, or to envelopeResponseWithPageInfo for the paged label
 * list. The class holds no state besides the injected service, so calls share nothing and can run
 * in any order.
 */
package com.cyvidex.oasis.api.order

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.order.model.BatchCalPackageFeeParam
import com.cyvidex.oasis.api.order.model.GetCheckInfoByCodeReq
import com.cyvidex.oasis.api.order.model.GetPrintDataRequest
import com.cyvidex.oasis.api.order.model.ModifyOrderRequest
import com.cyvidex.oasis.api.order.model.PrintConfirmRequest
import com.cyvidex.oasis.api.order.model.SubmitOrderRequest
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo
import com.cyvidex.oasis.api.utils.safeApiCall

/**
 * The single ApiService is the only dependency, and every request in this class goes through it.
 */
class OrderRemoteDataSource constructor(
    private val service: ApiService,
) {

    /**
     * Quotes the fee for one package. The arguments pass positionally, in this exact order,
     * through makeCalPackageFee to service.calPackageFee. Most are Strings or Ints, so swapping
     * two of the same type would still compile and silently send wrong values.
     */
    suspend fun calPackageFee(
        /*口岸城市id*/
        senderCity: String,
        /*目的城市id*/
        receiveCity: String,
        /*重量*/
        weight: Int,
        /*长*/
        length: Int,
        /*宽*/
        width: Int,
        /*高*/
        height: Int,
        /*寄件国家id*/
        senderCountry: String,
        /*收件国家id*/
        receiveCountry: String,
        num: String,
        /*场景*/
        scene: String,
        /*电池类型*/
        batteryType: String
    ) = safeApiCall(
        call = {
            makeCalPackageFee(
                senderCity,
                receiveCity,
                weight,
                length,
                width,
                height,
                senderCountry,
                receiveCountry,
                num,
                scene,
                batteryType
            )
        },
        errorMessage = "CalPackageFee failed"
    )

    /**
     * Batch form of the fee quote. The list is forwarded whole and unchecked, so an empty list
     * still reaches the service.
     */
    suspend fun batchCalPackageFee(batchCalPackageFeeParamList: List<BatchCalPackageFeeParam>) =
        safeApiCall(
            call = { requestBatchCalPackageFee(batchCalPackageFeeParamList) },
            errorMessage = "batchCalPackageFee failed"
        )

    suspend fun getPrintData(request: GetPrintDataRequest) = safeApiCall(
        call = { requestGetPrintData(request) },
        errorMessage = "Get print data failed"
    )

    suspend fun submitOrder(request: SubmitOrderRequest) = safeApiCall(
        call = { makeSubmitOrder(request) },
        errorMessage = "submit order failed"
    )

    /**
     * Takes the same request type as submitOrder but calls a different service endpoint. The
     * separate error message tells a failure here apart from one in the first version.
     */
    suspend fun submitOrderV2(request: SubmitOrderRequest) = safeApiCall(
        call = { makeSubmitOrderV2(request) },
        errorMessage = "submit order v2 failed"
    )

    /**
     * Calls envelopeResponse inline rather than through a private helper. The result is built the
     * same way as in the helper-based methods.
     */
    suspend fun getHeavyBubble(consignorCountry: String, consigneeCountry: String) = safeApiCall(
        call = {
            envelopeResponse(service.getHeavyBubble(consignorCountry, consigneeCountry))
        },
        errorMessage = "getHeavyBubble failed"
    )

    suspend fun getFillOrderAgreeContract() = safeApiCall(
        call = { requestGetFillOrderAgreeContract() },
        errorMessage = "getFillOrderAgreeContract failed"
    )

    //检查扫码打印面单
    suspend fun checkPrintScan(waybillNo: String?) = safeApiCall(
        call = { requestCheckPrintScan(waybillNo) },
        errorMessage = "Check print scan failed"
    )

    //获取扫码打印面单
    suspend fun getScanPrintSearchWaybillNos() = safeApiCall(
        call = { requestGetScanPrintSearchWaybillNos() },
        errorMessage = "getScanPrintSearchWaybillNos failed"
    )

    suspend fun printConfirm(request: PrintConfirmRequest) = safeApiCall(
        call = {requestPrintConfirm(request)},
        errorMessage = "Print confirm failed"
    )

    /**
     * printFlag, currentPage and showCount pass through untouched. No range is checked here, so
     * paging limits rest with the service.
     */
    suspend fun getPrintLabelList(
        printFlag: Int,
        currentPage: Int,
        showCount: Int
    ) = safeApiCall(
        call = { requestGetPrintLabelList(printFlag, currentPage, showCount) },
        errorMessage = "Get print label failed"
    )

    suspend fun modifyOrder(request: ModifyOrderRequest) = safeApiCall(
        call = { requestModifyOrder(request) },
        errorMessage = "modifyOrder failed"
    )

    /**
     * Like getHeavyBubble, this calls the service and envelopeResponse inline inside the
     * safeApiCall lambda.
     */
    suspend fun getCheckInfoByCode(req: GetCheckInfoByCodeReq) = safeApiCall(
        call = {
            envelopeResponse(service.getCheckInfoByCode(req))
        },
        errorMessage = "getCheckInfoByCode failed"
    )

    /**
     * The private helpers do nothing beyond pairing one service call with envelopeResponse.
     * safeApiCall therefore only ever receives the enveloped result.
     */
    private suspend fun requestModifyOrder(request:ModifyOrderRequest) = envelopeResponse(service.modifyOrder(request))


    /**
     * Repeats the parameter list of calPackageFee so the call order to the service stays in one
     * place.
     */
    private suspend fun makeCalPackageFee(
        senderCity: String, receiveCity: String, weight: Int, length: Int, width: Int, height: Int,
        senderCountry: String, receiveCountry: String, num: String, scene: String, batteryType: String
    ) = envelopeResponse(
        service.calPackageFee(
            senderCity, receiveCity, weight, length, width, height, senderCountry,
            receiveCountry, num, scene, batteryType
        )
    )

    private suspend fun requestBatchCalPackageFee(batchCalPackageFeeParamList: List<BatchCalPackageFeeParam>) =
        envelopeResponse(service.batchCalPackageFee(batchCalPackageFeeParamList))

    private suspend fun makeSubmitOrder(request: SubmitOrderRequest) = envelopeResponse(service.submitOrder(request))

    private suspend fun makeSubmitOrderV2(request: SubmitOrderRequest) = envelopeResponse(service.submitOrderV2(request))

    private suspend fun requestGetPrintData(request: GetPrintDataRequest) = envelopeResponse(service.getPrintData(request))

    private suspend fun requestCheckPrintScan(waybillNo: String?) = envelopeResponse(service.checkPrintScan(waybillNo))

    private suspend fun requestGetScanPrintSearchWaybillNos() = envelopeResponse(service.getScanPrintSearchWaybillNos())

    private suspend fun requestPrintConfirm(request: PrintConfirmRequest) = envelopeResponse(service.printConfirm(request))

    /**
     * This is the only helper routed through envelopeResponseWithPageInfo instead of
     * envelopeResponse. It pairs with the paging arguments it sends.
     */
    private suspend fun requestGetPrintLabelList(
        printFlag: Int,
        currentPage: Int,
        showCount: Int
    ) = envelopeResponseWithPageInfo(service.getPrintLabelList(printFlag, currentPage, showCount))

    private suspend fun requestGetFillOrderAgreeContract() = envelopeResponse(service.getFillOrderAgreeContract())

}
