package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.AdResponse
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.Balance
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.CustomerServiceIndexResponse
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendResponse
import com.cyvidex.oasis.api.flash.model.FastPayRequest
import com.cyvidex.oasis.api.flash.model.FastPayResponse
import com.cyvidex.oasis.api.flash.model.Finance
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.flash.model.ToastAdResponse
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.utils.safeApiCall

/**
 * Remote calls for the flash module. Each public method runs its request inside safeApiCall, so a
 * failure comes back as a Result carrying the given message instead of being thrown to the caller.
 */
class FlashRemoteSource {

    /**
     * The call yields Unit on success, so a caller only learns whether it failed.
     */
    suspend fun deleteUser(): com.cyvidex.oasis.api.Result<Unit> {
        return safeApiCall("delete user failed") {
            makeDeleteUser()
        }
    }

    suspend fun fastPay(orderNo: String, paymentMethodId: String): com.cyvidex.oasis.api.Result<FastPayResponse> {
        return safeApiCall("fast pay failed") {
            // Both identifiers are wrapped into a single FastPayRequest body, so their order must
            // match that constructor.
            makeFastPay(FastPayRequest(orderNo, paymentMethodId))
        }
    }

    suspend fun financeList(
        currentPage: Int,
        showCount: Int
    ): com.cyvidex.oasis.api.Result<Pair<List<Finance>, PageInfo>> {
        // The Pair carries one page of rows together with the PageInfo for that page; currentPage
        // and showCount are passed through unchanged.
        return safeApiCall("get finance list error") { makeFinanceList(currentPage, showCount) }
    }

    suspend fun getAD(): com.cyvidex.oasis.api.Result<List<ToastAdResponse>> {
        return safeApiCall("getAD failed") {
            requestGetAD()
        }
    }

    suspend fun getAdList(channel: String, moduleId: String): com.cyvidex.oasis.api.Result<List<AdResponse>> {
        return safeApiCall("get ad list failed") {
            makeGetAdList(channel, moduleId)
        }
    }

    suspend fun getApprovalInfo(): com.cyvidex.oasis.api.Result<ApprovalInfo> {
        return safeApiCall("get approval info failed") {
            makeGetApprovalInfo()
        }
    }

    suspend fun getBalance(): com.cyvidex.oasis.api.Result<Balance> {
        return safeApiCall("get balance error") {
            makeGetBalance()
        }
    }

    suspend fun getBankCardList(
        currentPage: Int,
        showCount: Int
    ): com.cyvidex.oasis.api.Result<Pair<List<BankCardResponse>, PageInfo>> {
        return safeApiCall("get bank card list failed") { makeGetBankCardList(currentPage, showCount) }
    }

    suspend fun getBankNameList(): com.cyvidex.oasis.api.Result<List<BankCard>> {
        return safeApiCall("get bank name list error") {
            makeGetBankNameList()
        }
    }

    suspend fun getComplaintList(
        listType: String,
        currentPage: Int,
        showCount: Int
    ): com.cyvidex.oasis.api.Result<Pair<List<Order>, PageInfo>> {
        // listType is passed through as given, and the list is paged by currentPage and showCount
        // like the other paged calls.
        return safeApiCall("get complaint order list error") {
            makeGetComplaintList(listType, currentPage, showCount)
        }
    }

    suspend fun getCustomerService(): com.cyvidex.oasis.api.Result<CustomerServiceIndexResponse> {
        return safeApiCall("getCustomerService failed") {
            requestCustomerService()
        }
    }

    suspend fun getCustomerServiceSend(request: CustomerServiceSendRequest): com.cyvidex.oasis.api.Result<ArrayList<CustomerServiceSendResponse>> {
        // This uses the same failure message as getCustomerService, so a failed send cannot be
        // told apart from a failed index load by its message alone.
        return safeApiCall("getCustomerService failed") {
            requestCustomerServiceSend(request)
        }
    }

    suspend fun getFreightPayMethod(waybillNo: String): com.cyvidex.oasis.api.Result<List<DictOptions>> {
        return safeApiCall("get freight pay method list error") {
            makeGetFreightPayMethod(waybillNo)
        }
    }
}
