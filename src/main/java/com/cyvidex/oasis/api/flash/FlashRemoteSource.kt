/*
 * Gives the app suspend functions for the wallet, bank cards, parcels and orders, payments,
 * waybill complaints, approval details, profile and account deletion, all through the injected
 * ApiService. Control runs in two layers: a public function builds any request object from its
 * plain arguments and hands a make* or request* helper to safeApiCall with its own failure label.
 * The helper awaits its single ApiService call and unwraps the reply with envelopeResponse, or
 * with envelopeResponseWithPageInfo for paged lists that come back as a list paired with a
 * PageInfo. Several paged entry points go through fetch* functions instead of calling a helper
 * directly. The class holds no mutable state, only the service reference.
 */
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
import com.cyvidex.oasis.api.flash.model.ComplaintCancel
import com.cyvidex.oasis.api.flash.model.ComplaintCount
import com.cyvidex.oasis.api.flash.model.ComplaintDetailsNewRequest
import com.cyvidex.oasis.api.flash.model.ComplaintDetailsRequest
import com.cyvidex.oasis.api.flash.model.ComplaintRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceIndexResponse
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendResponse
import com.cyvidex.oasis.api.flash.model.FastPayRequest
import com.cyvidex.oasis.api.flash.model.FastPayResponse
import com.cyvidex.oasis.api.flash.model.Finance
import com.cyvidex.oasis.api.flash.model.IsDeletingUserResponse
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.api.flash.model.MyOrderCountResponse
import com.cyvidex.oasis.api.flash.model.NeedPayResponse
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.flash.model.OrderStatus
import com.cyvidex.oasis.api.flash.model.PaginationRequest
import com.cyvidex.oasis.api.flash.model.PayPreInfo
import com.cyvidex.oasis.api.flash.model.PayPreInfoRequest
import com.cyvidex.oasis.api.flash.model.PaymentMethod
import com.cyvidex.oasis.api.flash.model.PaymentRequest
import com.cyvidex.oasis.api.flash.model.PaymentResponse
import com.cyvidex.oasis.api.flash.model.Record
import com.cyvidex.oasis.api.flash.model.RecordRequest
import com.cyvidex.oasis.api.flash.model.SetCardRequest
import com.cyvidex.oasis.api.flash.model.ToastAdResponse
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.api.flash.model.UpdateCardRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.flash.model.WaybillContactRequest
import com.cyvidex.oasis.api.flash.model.Withdrawal
import com.cyvidex.oasis.api.flash.model.WithdrawalRequest
import com.cyvidex.oasis.api.flash.model.WithdrawalResponse
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.home.model.MyPackageResponse
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo
import com.cyvidex.oasis.api.utils.safeApiCall

/**
 * Remote source that calls the [ApiService] and wraps each response in a [Result].
 */
class FlashRemoteSource constructor(private val service: ApiService) {


    /**
     * Query the wallet balance
     */
    private suspend fun makeGetBalance(): Result<Balance> {
        // Takes no arguments, so the ApiService call carries no request object; the reply is
        // awaited first and then unwrapped by envelopeResponse into Result<Balance>, which
        // getBalance returns through safeApiCall.
        return envelopeResponse(service.getBalance())
    }

    /**
     * pagination Query the bank card list,return list with page info
     */
    internal suspend fun makeGetBankCardList(page: PaginationRequest): Result<Pair<List<BankCardResponse>, PageInfo>> {
        // The PageInfo in the pair is null when the reply has none, so callers that page through
        // the list must handle a missing PageInfo and cannot assume there is a next page.
        return envelopeResponseWithPageInfo(service.getBankCardList(page))
    }

    /**
     * Bind a card by its number
     */
    private suspend fun makeBindCard(cardNo: String): Result<BindCardResponse> {
        // Only the channel is sent; all other BindCardRequest fields keep their defaults, so
        // anything else the bind needs has to be added here.
        return envelopeResponse(
            service.bindCard(BindCardRequest(channel = cardNo))
        )
    }

    /**
     * Add a bank card
     */
    private suspend fun makeAddBankCard(params: BankCard): Result<String> {
        // The BankCard is sent as is, with no fields filled or checked here; the unwrapped reply
        // is typed as a String, and addBankCard returns it unchanged.
        return envelopeResponse(
            service.addBankCard(params)
        )
    }

    /**
     * Cancel the order,return Result
     *
     */
    private suspend fun makeCancelOrder(reward: String, remark: String): Result<Unit> {
        // Arguments fill CancelOrderRequest by position, so the public cancelOrder's waybillNo
        // arrives here as reward and becomes the request's first argument; reordering either
        // parameter list changes what is sent.
        return envelopeResponse(
            service.cancelOrder(CancelOrderRequest(reward, remark))
        )
    }

    /**
     * pagination Query the finance records, return list with page info
     *
     */
    internal suspend fun makeFinanceList(params: PaginationRequest): Result<Pair<List<Finance>, PageInfo>> {
        // Internal rather than private, so other code in the module can page finance records
        // directly, without the safeApiCall wrapper that financeList adds; financeList itself goes
        // through fetchFinanceList.
        return envelopeResponseWithPageInfo(service.financeList(params))
    }

    /**
     * delete user,return Result
     */
    private suspend fun makeDeleteUser(): Result<Unit> {
        // Sends no request object, and the value is Unit, so only the success or failure of the
        // Result carries information.
        return envelopeResponse(
            service.deleteUser()
        )
    }

    /**
     * cancel Delete user,return Result
     */
    private suspend fun makeCancelDeleteUser(): Result<Unit> {
        // Works like makeDeleteUser but against service.cancelDeleteUser, also with no request
        // object and a Unit value.
        return envelopeResponse(
            service.cancelDeleteUser()
        )
    }

    /**
     * Submit waybill complaint,return Result
     */
    private suspend fun makeCreateWaybillComplaint(params: WaybillComplaint): Result<String> {
        // The WaybillComplaint is forwarded whole; the reply unwraps to a String, whereas
        // makeWaybillComplaintCancel unwraps to Unit.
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
        // Receives a FastPayRequest that fastPay has already built from orderNo and
        // paymentMethodId, and passes it straight to service.fastPay.
        return envelopeResponse(service.fastPay(fastPayRequest))
    }

    /**
     * Query the ad list,return list
     */
    private suspend fun makeGetAdList(adPosition: String, adType: String): Result<List<AdResponse>> {
        // The names change on the way through: adPosition goes to AdRequest.channel and adType to
        // moduleId. getAdList passes its own channel and moduleId here by position, so
        // getAdList("home", "banner") sends channel = "home" and moduleId = "banner".
        return envelopeResponse(
            service.getAdList(AdRequest(channel = adPosition, moduleId = adType))
        )
    }

    /**
     * Get the user's approval info
     */
    private suspend fun makeGetApprovalInfo(): Result<ApprovalInfo> {
        // Reads the approval details as an ApprovalInfo, the same type that makeSubmitApprovalInfo
        // sends.
        return envelopeResponse(
            service.getApprovalInfo()
        )
    }


    // region private methods
    private suspend fun makeGetMyPackageList(status: String, startTime: String, endTime: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        // Arguments go to service.getMyPackageList by position, in the order status, startTime,
        // endTime, pageNum, pageSize; the reply unwraps to a list of Order paired with its
        // PageInfo.
        return envelopeResponseWithPageInfo(service.getMyPackageList(status, startTime, endTime, pageNum, pageSize))
    }

    /**
     * Same parameters and unwrapping as makeGetMyPackageList; only the endpoint differs,
     * service.getMyPackageListV2.
     */
    private suspend fun makeGetMyPackageListV2(status: String, startTime: String, endTime: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        return envelopeResponseWithPageInfo(service.getMyPackageListV2(status, startTime, endTime, pageNum, pageSize))
    }
    /**
     * Returns counts as a list of OrderStatus for one status value, while makeGetMyPackageCountV2
     * takes no filter and returns a single MyOrderCountResponse.
     */
    private suspend fun makeGetMyPackageCount(status: String): Result<List<OrderStatus>> {
        return envelopeResponse(service.getMyPackageCount(status))
    }

    /**
     * Takes no arguments, so any filtering that makeGetMyPackageCount does through status is
     * absent here.
     */
    private suspend fun makeGetMyPackageCountV2(): Result<MyOrderCountResponse> {
        return envelopeResponse(service.getMyPackageCountV2())
    }

    /**
     * Only paging is sent, as pageNum then pageSize, which is the same order as getOrderList's
     * currentPage and showCount.
     */
    private suspend fun makeGetOrderList(pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        return envelopeResponseWithPageInfo(service.getOrderList(pageNum, pageSize))
    }

    /**
     * The items come back typed as Order, not WaybillComplaint, so this list differs in type from
     * makeGetWaybillComplaintList.
     */
    private suspend fun makeGetComplaintList(status: String, pageNum: Int, pageSize: Int): Result<Pair<List<Order>, PageInfo>> {
        return envelopeResponseWithPageInfo(service.getComplaintList(status, pageNum, pageSize))
    }


    /**
     * Unwraps to a non-null BankCard here, while getLastBankCard declares Result<BankCard?>, so
     * callers of the public function must allow a null value.
     */
    private suspend fun makeGetLastBankCard(): Result<BankCard> {
        return envelopeResponse(service.getLastBankCard())
    }
    /**
     * Bank names come back typed as a list of BankCard rather than a list of strings.
     */
    private suspend fun makeGetBankNameList(): Result<List<BankCard>> {
        return envelopeResponse(service.getBankNameList())
    }

    /**
     * Sends no arguments; each menu entry arrives as one MenuConfigResponse in the list.
     */
    private suspend fun makeGetItemStatus(): Result<List<MenuConfigResponse>> {
        return envelopeResponse(service.getItemStatus())
    }

    /**
     * The single argument is sent as version; getFreightPayMethod passes its waybillNo into this
     * slot by position.
     */
    private suspend fun makeGetFreightPayMethod(version: String): Result<List<DictOptions>> {
        return envelopeResponse(service.getFreightPayMethod(version))
    }

    /**
     * Read counterpart of makeSubmitKaApprovalInfo, using the same KaApprovalInfo type.
     */
    private suspend fun makeGetKaApprovalInfo(): Result<KaApprovalInfo> {
        return  envelopeResponse(service.getKaApprovalInfo())
    }

    /**
     * Reads a MyInfo, the type that both makeUpdateMyInfo and makeUpdateKaMyInfo send.
     */
    private suspend fun makeGetMyInfo(): Result<MyInfo>{
        return envelopeResponse(service.getMyInfo())
    }


    //endRegion

    // Helpers that call the ApiService for flash orders, payments, records, tracking, waybill
    // complaints and contacts, and wrap each reply in a Result.


    /**
     * makeGetWaybillComplaintInfo, makeGetRecordList and makeGetWaybillContactInfo are internal so
     * that the fetch* request builders (Fetch*.kt) can reach them.
     */
    internal suspend fun makeGetWaybillComplaintInfo(request: ComplaintDetailsRequest) =
        envelopeResponse(
            service.getWaybillComplaintInfo(request)
        )


    /**
     * Expression body with no declared type, so the result type is inferred from envelopeResponse
     * over service.getWaybillComplaintCount; getWaybillComplaintCount pins it as
     * Result<List<ComplaintCount>?>, so a change to the service type shows up there.
     */
    private suspend fun makeGetWaybillComplaintCount() =
        envelopeResponse(service.getWaybillComplaintCount())

    /**
     * Paged through envelopeResponseWithPageInfo; getRecordList pins the inferred type as
     * Result<Pair<List<Record>, PageInfo>>.
     */
    internal suspend fun makeGetRecordList(request: RecordRequest) =
        envelopeResponseWithPageInfo(
            service.getRecordList(request)
        )

    /**
     * Unwrapped without page info; the public getWaybillContactInfo declares its value as a
     * WaybillComplaint.
     */
    internal suspend fun makeGetWaybillContactInfo(request: WaybillContactRequest) =
        envelopeResponse(service.getWaybillContactInfo(request))



    /**
     * The ComplaintRequest arrives whole from getWaybillComplaintList and is not altered; that
     * function pins the type as a list of WaybillComplaint paired with a PageInfo.
     */
    private suspend fun makeGetWaybillComplaintList(request: ComplaintRequest) =
        envelopeResponseWithPageInfo(
            service.getWaybillComplaintList(request)
        )


    /**
     * channelType receives getPaymentMethods' waybillNo by position, and the public function
     * declares the resulting list as nullable.
     */
    private suspend fun makeGetPaymentMethods(channelType: String) =
        envelopeResponse(
            service.getPaymentMethods(channelType)
        )

    /**
     * No request object; isDeletingUser pins the inferred type as Result<IsDeletingUserResponse>.
     */
    private suspend fun makeIsDeletingUser() =
        envelopeResponse(
            service.isDeletingUser()
        )

    /**
     * Wraps recordId in a PayPreInfoRequest; getPayPreInfo passes its orderNo into this parameter,
     * so the order number is what gets sent as recordId.
     */
    private suspend fun makeGetPayPreInfo(recordId: String) =
        envelopeResponse(service.payPreInfo(PayPreInfoRequest(recordId)))

    /**
     * waybillNo goes to service.getTrackDetails as a bare argument, with no request object.
     */
    private suspend fun makeGetTrackDetails(waybillNo: String) =
        envelopeResponse(
            service.getTrackDetails(waybillNo)
        )

    /**
     * Its reply unwraps to the Boolean that isNeedBindCard declares.
     */
    private suspend fun makeIsNeedBindCard() =
        envelopeResponse(service.isNeedBindCard())

    /**
     * Takes no paging arguments, unlike makeGetOrderList, and getOrderListV2 declares its value as
     * a MyPackageResponse rather than a paged list.
     */
    private suspend fun makeGetOrderListV2() =
        envelopeResponse(
            service.getOrderListV2()
        )

    // Private suspend helpers that call the API service for flash-related requests
    // and wrap each reply in a Result.

    private suspend fun makeIsNeedPay(): Result<NeedPayResponse> {
        // The reply is held in response only so it can be unwrapped on the next line; the effect
        // is the same as the one-expression helpers above.
        val response = service.isNeedPay()
        return envelopeResponse(response)
    }

    private suspend fun makeRemoveCard(cardId: String): Result<Unit> {
        // cardId is sent as a bare argument, whereas makeSetCardDefault receives the id already
        // wrapped in a SetCardRequest.
        val response = service.removeCard(cardId)
        return envelopeResponse(response)
    }

    private suspend fun makeSetCardDefault(request: SetCardRequest): Result<Unit> {
        val response = service.setCardDefault(request)
        return envelopeResponse(response)
    }

    private suspend fun makeSubmitApprovalInfo(approvalInfo: ApprovalInfo): Result<Unit> {
        // The ApprovalInfo is sent whole, with no fields checked or changed here.
        val response = service.submitApprovalInfo(approvalInfo)
        return envelopeResponse(response)
    }

    private suspend fun makeSubmitKaApprovalInfo(kaApprovalInfo: KaApprovalInfo): Result<Unit> {
        val response = service.submitKaApprovalInfo(kaApprovalInfo)
        return envelopeResponse(response)
    }

    private suspend fun makeSubmitPay(request: PaymentRequest): Result<PaymentResponse> {
        // The PaymentRequest is built by whoever calls submitPay; this helper neither checks nor
        // changes it.
        val response = service.submitPay(request)
        return envelopeResponse(response)
    }

    private suspend fun makeSwitchLanguage(): Result<Unit> {
        // Takes no arguments, so no language value is passed in this call.
        val response = service.switchLanguage()
        return envelopeResponse(response)
    }

    /**
     * The reply is unwrapped as a String rather than Unit.
     */
    private suspend fun makeUpdateBankCard(bankCard: BankCard): Result<String> {
        val response = service.updateBankCard(bankCard)
        return envelopeResponse(response)
    }

    private suspend fun makeUpdateCard(request: UpdateCardRequest): Result<Unit> {
        // The UpdateCardRequest is built in updateCard from an id and an Int isDefault.
        val response = service.updateCard(request)
        return envelopeResponse(response)
    }

    private suspend fun makeUpdateKaMyInfo(myInfo: MyInfo): Result<Unit> {
        // Sends the same MyInfo type as makeUpdateMyInfo, but to service.updateKaMyInfo.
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


    /**
     * Uses the receiver form of the imported envelopeResponse,
     * service.withdrawal(request).envelopeResponse(); the service call is still awaited before the
     * reply is unwrapped.
     */
    private suspend fun makeWithdrawal(request: WithdrawalRequest): Result<WithdrawalResponse> =
        service.withdrawal(request).envelopeResponse()

    /**
     * Internal, like makeWithdrawalList, so other module code can page failed withdrawals without
     * safeApiCall; withdrawalFailList itself goes through fetchWithdrawalFailList.
     */
    internal suspend fun makeWithdrawalFailList(request: PaginationRequest): Result<Pair<List<Withdrawal>, PageInfo>> =
        service.withdrawalFailList(request).envelopeResponseWithPageInfo()

    /**
     * Same receiver-form paging as makeWithdrawalFailList, but for the full withdrawal list from
     * service.withdrawalList.
     */
    internal suspend fun makeWithdrawalList(request: PaginationRequest): Result<Pair<List<Withdrawal>, PageInfo>> =
        service.withdrawalList(request).envelopeResponseWithPageInfo()

    /**
     * Named request* rather than make*, but it works the same way: one service call, unwrapped by
     * the receiver form of envelopeResponse.
     */
    private suspend fun requestCustomerService(
    ): Result<CustomerServiceIndexResponse> = service.getCustomerService()
        .envelopeResponse()

    /**
     * The value is declared as ArrayList rather than List, so getCustomerServiceSend exposes a
     * mutable list type.
     */
    private suspend fun requestCustomerServiceSend(
        request: CustomerServiceSendRequest,
    ): Result<ArrayList<CustomerServiceSendResponse>> = service.customerServiceSend(request)
        .envelopeResponse()

    /**
     * Toast ads come from service.getAD with no position or module, unlike makeGetAdList, which
     * sends an AdRequest.
     */
    private suspend fun requestGetAD(
    ): Result<List<ToastAdResponse>> = service.getAD()
        .envelopeResponse()

    /**
     * Returns the String from makeAddBankCard unchanged; the label text is only handed to
     * safeApiCall.
     */
    suspend fun addBankCard(bankCard: BankCard): Result<String> = safeApiCall("add bank card error") {
        makeAddBankCard(bankCard)
    }

    /**
     * The public parameter is named channel and reaches BindCardRequest.channel through
     * makeBindCard's cardNo.
     */
    suspend fun bindCard(channel: String): Result<BindCardResponse> = safeApiCall("bind card failed") {
        makeBindCard(channel)
    }

    suspend fun cancelDeleteUser(): Result<Unit> = safeApiCall("cancel delete user failed") {
        makeCancelDeleteUser()
    }

    suspend fun cancelOrder(waybillNo: String, remark: String): Result<Unit> =
        safeApiCall("cancel order error") {
            makeCancelOrder(waybillNo, remark)
        }

    suspend fun createWaybillComplaint(waybillComplaint: WaybillComplaint): Result<String> =
        safeApiCall("create waybill complaint error") {
            makeCreateWaybillComplaint(waybillComplaint)
        }


    /**
     * The fully qualified com.cyvidex.oasis.api.Result names the same type as the imported Result
     * used by the other functions.
     */
    suspend fun deleteUser(): com.cyvidex.oasis.api.Result<Unit> {
        return safeApiCall("delete user failed") {
            makeDeleteUser()
        }
    }

    /**
     * orderNo and paymentMethodId fill FastPayRequest by position, and the request is built inside
     * the safeApiCall block.
     */
    suspend fun fastPay(orderNo: String, paymentMethodId: String): com.cyvidex.oasis.api.Result<FastPayResponse> {
        return safeApiCall("fast pay failed") {
            makeFastPay(FastPayRequest(orderNo, paymentMethodId))
        }
    }

    suspend fun financeList(
        currentPage: Int,
        showCount: Int
    ): com.cyvidex.oasis.api.Result<Pair<List<Finance>, PageInfo>> {
        // Arguments reach fetchFinanceList as showCount then currentPage, the reverse of this
        // signature; for example, financeList(2, 20) calls fetchFinanceList(20, 2).
        return safeApiCall("get finance list error") { fetchFinanceList(showCount, currentPage) }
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
        // Uses the same reversed order as financeList: getBankCardList(1, 10) calls
        // fetchBankCardList(10, 1).
        return safeApiCall("get bank card list failed") { fetchBankCardList(showCount, currentPage) }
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
        // listType becomes the status filter of makeGetComplaintList, while currentPage and
        // showCount keep their order as pageNum and pageSize.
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
        // Uses the same label as getCustomerService, so that text alone does not tell the two
        // calls apart.
        return safeApiCall("getCustomerService failed") {
            requestCustomerServiceSend(request)
        }
    }

    suspend fun getFreightPayMethod(waybillNo: String): com.cyvidex.oasis.api.Result<List<DictOptions>> {
        return safeApiCall("get freight pay method list error") {
            makeGetFreightPayMethod(waybillNo)
        }
    }


    // Each public call wraps its private request in safeApiCall with an error message.

    suspend fun getItemStatus(): Result<List<MenuConfigResponse>> {
        return safeApiCall("getItemStatus  failed") {
            makeGetItemStatus()
        }
    }

    /**
     * The declared value is nullable even though makeGetKaApprovalInfo declares a non-null
     * KaApprovalInfo, so callers must allow a null value on success.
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
     * A successful call can still carry no list when the reply has none; callers must handle
     * that separately from failure.
     */
    suspend fun getMyPackageCount(listType: String): Result<List<OrderStatus>> {
        return safeApiCall("get my package count error") {
            makeGetMyPackageCount(listType)
        }
    }

    suspend fun getMyPackageCountV2(): Result<MyOrderCountResponse> {
        return safeApiCall("get my package count error") {
            makeGetMyPackageCountV2()
        }
    }

    suspend fun getMyPackageList(
        listType: String,
        group: String,
        searchValue: String,
        currentPage: Int,
        showCount: Int,
    ): Result<Pair<List<Order>, PageInfo>> {
        // Arguments pass by position: listType to status, group to startTime, searchValue to
        // endTime, currentPage to pageNum and showCount to pageSize.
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
    ): Result<Pair<List<Order>, PageInfo>> {
        // Same positional mapping and same label as getMyPackageList, but through the V2 helper.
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
    ): Result<Pair<List<Order>, PageInfo>> {
        return safeApiCall("get order list error") {
            makeGetOrderList(currentPage, showCount)
        }
    }

    /**
     * Shares its label with getOrderList but returns a MyPackageResponse, not a paged list of
     * Order.
     */
    suspend fun getOrderListV2(): Result<MyPackageResponse> {
        return safeApiCall("get order list error") {
            makeGetOrderListV2()
        }
    }

    suspend fun getPayPreInfo(orderNo: String): Result<PayPreInfo> {
        return safeApiCall("get pay preinfo failed") {
            makeGetPayPreInfo(orderNo)
        }
    }

    // Suspend entry points for payment methods, records, tracking, complaints, card handling
    // and approval submission. Each one runs its request through safeApiCall with its own
    // error message.

    suspend fun getPaymentMethods(waybillNo: String): Result<List<PaymentMethod>?> =
        safeApiCall("get payment method list error") {
            makeGetPaymentMethods(waybillNo)
        }

    suspend fun getRecordList(flag: Boolean, pageNum: Int, pageSize: Int): Result<Pair<List<Record>, PageInfo>> =
        safeApiCall("get record list error") {
            // Arguments go to fetchRecordList as pageSize then pageNum, the reverse of this
            // method's own parameter order. Keep that order when editing either signature.
            fetchRecordList(flag, pageSize, pageNum)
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

    suspend fun setCardDefault(id: String): Result<Unit?> =
        safeApiCall("set card default failed") {
            // The id is wrapped in a SetCardRequest inside the block, so building the request also
            // happens under safeApiCall.
            val setCardRequest = SetCardRequest(id)
            makeSetCardDefault(setCardRequest)
        }

    /**
     * Sends the id bare, unlike setCardDefault; both expose Unit? as the value.
     */
    suspend fun removeCard(id: String): Result<Unit?> =
        safeApiCall("remove card failed") {
            makeRemoveCard(id)
        }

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
            // Goes through fetchWaybillComplaintInfo, while getWaybillComplaintInfoNew goes
            // through fetchWaybillComplaintInfoNew; the two share one label and one value type.
            fetchWaybillComplaintInfo(waybillNo)
        }

    suspend fun getWaybillComplaintInfoNew(waybillNo: String): Result<WaybillComplaint> =
        safeApiCall("get waybill complaint info error") {
            fetchWaybillComplaintInfoNew(waybillNo)
        }

    /**
     * Contact info is returned as a WaybillComplaint, the same type as the complaint details.
     */
    suspend fun getWaybillContactInfo(waybillNo: String): Result<WaybillComplaint> =
        safeApiCall("get waybill contact info error") {
            fetchWaybillContactInfo(waybillNo)
        }

    suspend fun submitApprovalInfo(approvalInfo: ApprovalInfo): Result<Unit?> =
        safeApiCall("submit approval info failed") {
            makeSubmitApprovalInfo(approvalInfo)
        }

    // Wraps the remote calls for payments, bank cards, profile updates, complaints and
    // withdrawals in safe API calls.

    suspend fun submitKaApprovalInfo(info: KaApprovalInfo): Result<Unit> = safeApiCall("submit ka approval info failed") {
        makeSubmitKaApprovalInfo(info)
    }

    suspend fun submitPay(request: PaymentRequest): Result<PaymentResponse> = safeApiCall("submit pay failed") {
        makeSubmitPay(request)
    }

    suspend fun switchLanguage(): Result<Unit> = safeApiCall("switch language failed") {
        makeSwitchLanguage()
    }

    suspend fun updateBankCard(card: BankCard): Result<String> = safeApiCall("update bank card error") {
        makeUpdateBankCard(card)
    }

    /**
     * isDefault is an Int, not a Boolean, and goes into UpdateCardRequest after id by position.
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
     * Calls fetchWithdrawalFailList with pageSize before page, the reverse of this signature;
     * withdrawalFailList(3, 15) calls fetchWithdrawalFailList(15, 3).
     */
    suspend fun withdrawalFailList(page: Int, pageSize: Int): Result<Pair<List<Withdrawal>, PageInfo>> = safeApiCall("get withdrawal list error") {
        fetchWithdrawalFailList(pageSize, page)
    }

    /**
     * Uses the same reversed order and the same label as withdrawalFailList; withdrawalList(1, 20)
     * calls fetchWithdrawalList(20, 1).
     */
    suspend fun withdrawalList(page: Int, pageSize: Int): Result<Pair<List<Withdrawal>, PageInfo>> = safeApiCall("get withdrawal list error") {
        fetchWithdrawalList(pageSize, page)
    }

    /**
     * Overload of makeGetWaybillComplaintInfo, chosen by argument type: a
     * ComplaintDetailsNewRequest goes to service.getWaybillComplaintInfoNew, while a
     * ComplaintDetailsRequest goes to service.getWaybillComplaintInfo. It declares
     * Result<WaybillComplaint> explicitly, and being internal, other module code can reach it.
     */
    internal suspend fun makeGetWaybillComplaintInfo(request: ComplaintDetailsNewRequest): Result<WaybillComplaint> =
        envelopeResponse(service.getWaybillComplaintInfoNew(request))

}
