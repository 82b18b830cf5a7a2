package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.api.flash.model.MyOrderCountResponse
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.flash.model.OrderStatus
import com.cyvidex.oasis.api.flash.model.PayPreInfo
import com.cyvidex.oasis.api.home.model.MyPackageResponse
import com.cyvidex.oasis.api.utils.safeApiCall

/**
 * Remote calls for the flash screens. Each public method delegates to a private make* request and
 * returns its outcome as a Result, with failures reported through safeApiCall under the given
 * message.
 */
class FlashRemoteSource {

    // Each public call wraps its private request in safeApiCall with an error message.

    suspend fun getItemStatus(): Result<List<MenuConfigResponse>> {
        return safeApiCall("getItemStatus  failed") {
            makeGetItemStatus()
        }
    }

    /**
     * A success with a null value is distinct from a failed call.
     */
    suspend fun getKaApprovalInfo(): Result<KaApprovalInfo?> {
        return safeApiCall("get ka approval info failed") {
            makeGetKaApprovalInfo()
        }
    }

    suspend fun getLastBankCard(): Result<BankCard?> {
        return safeApiCall("get last bank card error") {
            makeGetLastBankCard()
        }
    }

    suspend fun getMyInfo(): Result<MyInfo> {
        return safeApiCall("get my info error") {
            makeGetMyInfo()
        }
    }

    /**
     * The Result value is nullable, so a successful call can still carry no list; callers must
     * handle null separately from failure.
     */
    suspend fun getMyPackageCount(listType: String): Result<List<OrderStatus>?> {
        return safeApiCall("get my package count error") {
            makeGetMyPackageCount(listType)
        }
    }

    suspend fun getMyPackageCountV2(): Result<MyOrderCountResponse?> {
        return safeApiCall("get my package count error") {
            makeGetMyPackageCountV2()
        }
    }

    /**
     * currentPage and showCount are passed through unchanged; paging limits are left to the
     * request and the returned PageInfo, which may be null.
     */
    suspend fun getMyPackageList(
        listType: String,
        group: String,
        searchValue: String,
        currentPage: Int,
        showCount: Int,
    ): Result<Pair<List<Order>, PageInfo?>> {
        // The V1 and V2 list calls share one error message, so a logged failure does not tell
        // which endpoint failed.
        return safeApiCall("get my package list error") {
            makeGetMyPackageList(
                listType,
                group,
                searchValue,
                currentPage,
                showCount,
            )
        }
    }

    suspend fun getMyPackageListV2(
        listType: String,
        group: String,
        searchValue: String,
        currentPage: Int,
        showCount: Int,
    ): Result<Pair<List<Order>, PageInfo?>> {
        return safeApiCall("get my package list error") {
            makeGetMyPackageListV2(
                listType,
                group,
                searchValue,
                currentPage,
                showCount,
            )
        }
    }

    suspend fun getOrderList(
        currentPage: Int,
        showCount: Int,
    ): Result<Pair<List<Order>, PageInfo?>> {
        return safeApiCall("get order list error") {
            makeGetOrderList(currentPage, showCount)
        }
    }

    suspend fun getOrderListV2(): Result<MyPackageResponse> {
        return safeApiCall("get order list error") {
            makeGetOrderListV2()
        }
    }

    /**
     * orderNo is passed through without any check here, so an empty value reaches the request.
     */
    suspend fun getPayPreInfo(orderNo: String): Result<PayPreInfo> {
        return safeApiCall("get pay preinfo failed") {
            makeGetPayPreInfo(orderNo)
        }
    }

}
