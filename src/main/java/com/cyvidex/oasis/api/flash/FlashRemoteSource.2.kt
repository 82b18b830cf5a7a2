package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.api.flash.model.MyOrderCountResponse
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.flash.model.OrderStatus
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo

/**
 * Thin remote layer: every public call forwards to one ApiService endpoint and hands the raw
 * response to an envelope helper, so callers always receive a Result rather than the service's
 * response type.
 */
class FlashRemoteSource(private val service: ApiService) {

    /**
     * status, startTime and endTime are passed to the service as given, with no checks here;
     * pageNum and pageSize are not range-checked either.
     */
    suspend fun getMyPackageList(status: String, startTime: String, endTime: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> =
        makeGetMyPackageList(status, startTime, endTime, pageNum, pageSize)

    /**
     * Same arguments and Result shape as getMyPackageList, but backed by
     * service.getMyPackageListV2, so the two may return different data for the same input.
     */
    suspend fun getMyPackageListV2(status: String, startTime: String, endTime: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> =
        makeGetMyPackageListV2(status, startTime, endTime, pageNum, pageSize)

    suspend fun getMyPackageCount(status: String): Result<List<OrderStatus>> =
        makeGetMyPackageCount(status)

    /**
     * Takes no status filter, unlike getMyPackageCount, and returns a single MyOrderCountResponse
     * instead of a list of OrderStatus.
     */
    suspend fun getMyPackageCountV2(): Result<MyOrderCountResponse> =
        makeGetMyPackageCountV2()

    suspend fun getOrderList(pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> =
        makeGetOrderList(pageNum, pageSize)

    suspend fun getComplaintList(status: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> =
        makeGetComplaintList(status, pageNum, pageSize)

    suspend fun getLastBankCard(): Result<BankCard> =
        makeGetLastBankCard()
    suspend fun getBankNameList(): Result<List<BankCard>> =
        makeGetBankNameList()

    suspend fun getItemStatus(): Result<List<MenuConfigResponse>> = makeGetItemStatus()

    /**
     * version is forwarded unchanged to service.getFreightPayMethod.
     */
    suspend fun getFreightPayMethod(version: String): Result<List<DictOptions>> = makeGetFreightPayMethod(version)

    suspend fun getKaApprovalInfo(): Result<KaApprovalInfo> = makeGetKaApprovalInfo()

    suspend fun getMyInfo(): Result<MyInfo> = makeGetMyInfo()

    // region private methods
    private suspend fun makeGetMyPackageList(status: String, startTime: String, endTime: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        // List endpoints go through envelopeResponseWithPageInfo, which yields the items paired
        // with PageInfo; callers need that PageInfo to request the next pageNum.
        return envelopeResponseWithPageInfo(service.getMyPackageList(status, startTime, endTime, pageNum, pageSize))
    }

    private suspend fun makeGetMyPackageListV2(status: String, startTime: String, endTime: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        return envelopeResponseWithPageInfo(service.getMyPackageListV2(status, startTime, endTime, pageNum, pageSize))
    }
    private suspend fun makeGetMyPackageCount(status: String): Result<List<OrderStatus>> {
        // Non-paged endpoints use envelopeResponse, which yields only the payload with no page
        // data.
        return envelopeResponse(service.getMyPackageCount(status))
    }

    private suspend fun makeGetMyPackageCountV2(): Result<MyOrderCountResponse> {
        return envelopeResponse(service.getMyPackageCountV2())
    }

    private suspend fun makeGetOrderList(pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        return envelopeResponseWithPageInfo(service.getOrderList(pageNum, pageSize))
    }

    private suspend fun makeGetComplaintList(status: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        return envelopeResponseWithPageInfo(service.getComplaintList(status, pageNum, pageSize))
    }


    private suspend fun makeGetLastBankCard(): Result<BankCard> {
        return envelopeResponse(service.getLastBankCard())
    }
    private suspend fun makeGetBankNameList(): Result<List<BankCard>> {
        return envelopeResponse(service.getBankNameList())
    }

    private suspend fun makeGetItemStatus(): Result<List<MenuConfigResponse>> {
        return envelopeResponse(service.getItemStatus())
    }

    private suspend fun makeGetFreightPayMethod(version: String): Result<List<DictOptions>> {
        return envelopeResponse(service.getFreightPayMethod(version))
    }

    private suspend fun makeGetKaApprovalInfo(): Result<KaApprovalInfo> {
        return  envelopeResponse(service.getKaApprovalInfo())
    }

    private suspend fun makeGetMyInfo(): Result<MyInfo>{
        return envelopeResponse(service.getMyInfo())
    }


    //endRegion
}
