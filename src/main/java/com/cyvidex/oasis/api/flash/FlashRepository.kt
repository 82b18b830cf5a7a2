/*
 * Exposes the app's account, order, package, complaint, bank-card, payment, withdrawal and
 * advertising requests to callers through one object, forwarding each call directly to a
 * FlashRemoteSource. No method here caches, retries, validates or transforms anything, so each
 * result and each failure comes straight from the remote source. Every method is a suspend
 * function and must be called from a coroutine or another suspend function. Since the return types
 * are inferred from the remote source, changing a signature there changes it here without any
 * edit.
 */
package com.cyvidex.oasis.api.flash

import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.ComplaintCancel
import com.cyvidex.oasis.api.flash.model.ComplaintRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendRequest
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.api.flash.model.PaymentRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.flash.model.WithdrawalRequest

/**
 * The remote source passed in is the only state, so concurrent calls share it and behave however
 * that source allows.
 */
class FlashRepository(private val flashRemoteSource: FlashRemoteSource) {

    /**
     * The expression body infers its type from the remote call, and the same holds for every
     * member below.
     */
    suspend fun getMyInfo() = flashRemoteSource.getMyInfo()

    suspend fun updateMyInfo(myInfo: MyInfo) = flashRemoteSource.updateMyInfo(myInfo)

    suspend fun updateKaMyInfo(myInfo: MyInfo) = flashRemoteSource.updateKaMyInfo(myInfo)

    suspend fun deleteUser() = flashRemoteSource.deleteUser()

    suspend fun cancelDeleteUser() = flashRemoteSource.cancelDeleteUser()

    suspend fun isDeletingUser() = flashRemoteSource.isDeletingUser()

    /**
     * The page number and page size go through unchanged, so zero, negative or oversized values
     * are left for the remote side to handle.
     */
    suspend fun getOrderList(pageNum: Int, pageSize: Int) =
        flashRemoteSource.getOrderList(pageNum, pageSize)

    suspend fun getOrderListV2() = flashRemoteSource.getOrderListV2()

    suspend fun financeList(pageNum: Int, pageSize: Int) =
        flashRemoteSource.financeList(pageNum, pageSize)

    suspend fun getBalance() = flashRemoteSource.getBalance()

    suspend fun getTrackDetails(orderNo: String) = flashRemoteSource.getTrackDetails(orderNo)

    /**
     * The settlement flag is forwarded as is, so one method covers both kinds of record list.
     */
    suspend fun getRecordList(isSettlement: Boolean, pageNum: Int, pageSize: Int) =
        flashRemoteSource.getRecordList(isSettlement, pageNum, pageSize)

    suspend fun getWaybillComplaintList(request: ComplaintRequest) =
        flashRemoteSource.getWaybillComplaintList(request)

    suspend fun getWaybillComplaintInfoNew(waybillNo: String) =
        flashRemoteSource.getWaybillComplaintInfoNew(waybillNo)

    suspend fun createWaybillComplaint(request: WaybillComplaint) =
        flashRemoteSource.createWaybillComplaint(request)

    suspend fun getCustomerService() = flashRemoteSource.getCustomerService()

    suspend fun getAD() = flashRemoteSource.getAD()

    /**
     * The arguments are forwarded in declaration order, and three of them are Strings, so swapping
     * any two of those would still compile but send wrong values. An empty search string is passed
     * along, not dropped.
     */
    suspend fun getMyPackageListV2(
        searchWaybillNo: String,
        searchPackageStatus: String,
        channelSpec: String,
        pageNum: Int,
        pageSize: Int
    ) = flashRemoteSource.getMyPackageListV2(
        searchWaybillNo,
        searchPackageStatus,
        channelSpec,
        pageNum,
        pageSize
    )

    /**
     * This keeps the same parameter list as the V2 variant but calls a separate remote method.
     */
    suspend fun getMyPackageList(
        searchWaybillNo: String,
        searchPackageStatus: String,
        channelSpec: String,
        pageNum: Int,
        pageSize: Int
    ) = flashRemoteSource.getMyPackageList(
        searchWaybillNo,
        searchPackageStatus,
        channelSpec,
        pageNum,
        pageSize
    )

    suspend fun getMyPackageCountV2() = flashRemoteSource.getMyPackageCountV2()

    suspend fun getItemStatus() = flashRemoteSource.getItemStatus()

    suspend fun addBankCard(bankCard: BankCard) = flashRemoteSource.addBankCard(bankCard)

    suspend fun getPaymentMethods(orderNo: String) = flashRemoteSource.getPaymentMethods(orderNo)

    suspend fun getBankNameList() = flashRemoteSource.getBankNameList()

    suspend fun getLastBankCard() = flashRemoteSource.getLastBankCard()

    suspend fun updateBankCard(bankCard: BankCard) = flashRemoteSource.updateBankCard(bankCard)

    suspend fun getPayPreInfo(orderNo: String) = flashRemoteSource.getPayPreInfo(orderNo)

    suspend fun getKaApprovalInfo() = flashRemoteSource.getKaApprovalInfo()

    suspend fun getApprovalInfo() = flashRemoteSource.getApprovalInfo()

    /**
     * Submitting the two approval types uses distinct model classes, so a KaApprovalInfo cannot be
     * sent through submitApprovalInfo.
     */
    suspend fun submitKaApprovalInfo(approvalInfo: KaApprovalInfo) = flashRemoteSource.submitKaApprovalInfo(approvalInfo)

    suspend fun submitApprovalInfo(approvalInfo: ApprovalInfo) = flashRemoteSource.submitApprovalInfo(approvalInfo)

    suspend fun bindCard(mobile: String) = flashRemoteSource.bindCard(mobile)

    suspend fun getBankCardList(pageNum: Int, pageSize: Int) = flashRemoteSource.getBankCardList(pageNum, pageSize)

    /**
     * The card is identified by its String id. Removing or defaulting a card does not touch any
     * local list, so callers must reload getBankCardList to see the change.
     */
    suspend fun removeCard(atmCardId: String) = flashRemoteSource.removeCard(atmCardId)

    suspend fun setCardDefault(atmCardId: String) = flashRemoteSource.setCardDefault(atmCardId)

    suspend fun getFreightPayMethod(codeValue: String) = flashRemoteSource.getFreightPayMethod(codeValue)

    /**
     * The cancel reason is forwarded even if it is empty.
     */
    suspend fun cancelOrder(orderId: String, cancelReason: String) =
        flashRemoteSource.cancelOrder(orderId, cancelReason)

    suspend fun switchLanguage() = flashRemoteSource.switchLanguage()

    suspend fun getComplaintList(packageNumber: String, pageNum: Int, pageSize: Int) =
        flashRemoteSource.getComplaintList(packageNumber, pageNum, pageSize)

    suspend fun getWaybillComplaintCount() = flashRemoteSource.getWaybillComplaintCount()

    suspend fun getWaybillContactInfo(waybillNo: String) =
        flashRemoteSource.getWaybillContactInfo(waybillNo)

    suspend fun getWaybillComplaintInfo(waybillNo: String) =
        flashRemoteSource.getWaybillComplaintInfo(waybillNo)

    suspend fun withdrawal(withdrawalRequest: WithdrawalRequest) = flashRemoteSource.withdrawal(withdrawalRequest)

    suspend fun withdrawalList(pageNum: Int, pageSize: Int) = flashRemoteSource.withdrawalList(pageNum, pageSize)

    suspend fun withdrawalFailList(pageNum: Int, pageSize: Int) = flashRemoteSource.withdrawalFailList(pageNum, pageSize)

    suspend fun waybillComplaintCancel(cancelData: ComplaintCancel) = flashRemoteSource.waybillComplaintCancel(cancelData)

    /**
     * The integer paymentMode goes through with no range check.
     */
    suspend fun updateCard(atmCardId: String, paymentMode: Int) = flashRemoteSource.updateCard(atmCardId, paymentMode)

    suspend fun getMyPackageCount(item: String) = flashRemoteSource.getMyPackageCount(item)

    /**
     * The public name differs from the remote method getCustomerServiceSend, so a search for one
     * name will not find the other.
     */
    suspend fun customerServiceSend(item: CustomerServiceSendRequest) = flashRemoteSource.getCustomerServiceSend(item)

    suspend fun isNeedBindCard() = flashRemoteSource.isNeedBindCard()

    /**
     * A waybill number and a card id together make up the entire fast-payment call. Nothing here
     * checks isNeedBindCard or isNeedPay first.
     */
    suspend fun fastPay(waybillNo: String, atmCardId: String) =
        flashRemoteSource.fastPay(waybillNo, atmCardId)

    suspend fun submitPay(paymentRequest: PaymentRequest) =
        flashRemoteSource.submitPay(paymentRequest)

    /**
     * This is a separate remote call from getAD above, keyed by a space code and a display type.
     */
    suspend fun getAdList(spaceCode: String, displayType: String) =
        flashRemoteSource.getAdList(spaceCode, displayType)


    /**
     * The payment-needed check is a plain pass-through, like the methods above.
     */
    suspend fun isNeedPay() = flashRemoteSource.isNeedPay()
}
