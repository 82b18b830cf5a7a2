/*
 * Fronts the order API: most methods forward straight to OrderRemoteDataSource and return its
 * Result unchanged. The waybill search is the exception. It keeps the full list in
 * OrderLocalDataSource, filters it locally by keyword, and goes to the network only when no
 * non-empty list is cached. That cache stays until clearScanPrintSearchWaybillNos is called.
 */
package com.cyvidex.oasis.api.order

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.Result.Success
import com.cyvidex.oasis.api.order.model.BatchCalPackageFee
import com.cyvidex.oasis.api.order.model.BatchCalPackageFeeParam
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.api.order.model.GetCheckInfoByCodeReq
import com.cyvidex.oasis.api.order.model.GetPrintDataRequest
import com.cyvidex.oasis.api.order.model.ModifyOrderRequest
import com.cyvidex.oasis.api.order.model.PrintConfirmRequest
import com.cyvidex.oasis.api.order.model.ScanPrintSearchWaybillNo
import com.cyvidex.oasis.api.order.model.SubmitOrderRequest
import com.cyvidex.oasis.api.order.model.SubmitOrderResponse

class OrderRepository(
    private val remoteDataSource: OrderRemoteDataSource,
    private val localDataSource: OrderLocalDataSource
) {

    suspend fun calPackageFee(
        origin: String,
        destination: String,
        length: Int,
        width: Int,
        height: Int,
        weight: Int,
        productType: String,
        serviceType: String,
        countryCode: String,
        currency: String,
        customerCode: String
    ): Result<CalPackageFee> {
        // Arguments are forwarded positionally, and length, width, height and weight are all Int,
        // so swapping two of them here would still compile.
        return remoteDataSource.calPackageFee(
            origin,
            destination,
            length,
            width,
            height,
            weight,
            productType,
            serviceType,
            countryCode,
            currency,
            customerCode
        )
    }

    suspend fun batchCalPackageFee(params: List<BatchCalPackageFeeParam>): Result<BatchCalPackageFee> {
        return remoteDataSource.batchCalPackageFee(params)
    }

    suspend fun submitOrder(submitOrderRequest: SubmitOrderRequest): Result<String> {
        return remoteDataSource.submitOrder(submitOrderRequest)
    }

    suspend fun submitOrderV2(submitOrderRequest: SubmitOrderRequest): Result<List<SubmitOrderResponse>> {
        return remoteDataSource.submitOrderV2(submitOrderRequest)
    }

    suspend fun modifyOrder(request: ModifyOrderRequest) = remoteDataSource.modifyOrder(request)

    suspend fun checkPrintScan(waybillNo: String) = remoteDataSource.checkPrintScan(waybillNo)

    suspend fun getPrintData(request: GetPrintDataRequest) =
        remoteDataSource.getPrintData(request)

    suspend fun printConfirm(request: PrintConfirmRequest) =
        remoteDataSource.printConfirm(request)

    suspend fun getPrintLabelList(currentPage: Int, pageSize: Int, searchType: Int) =
        remoteDataSource.getPrintLabelList(currentPage, pageSize, searchType)

    suspend fun getScanPrintSearchWaybillNos(keyword: String): Result<List<ScanPrintSearchWaybillNo>> {
        // Serve from the cached list when it has entries; otherwise fetch and cache it
        localDataSource.scanPrintSearchWaybillNos?.let { cached ->
            if (cached.isNotEmpty()) {
                // Matching is a case-insensitive substring test on waybillNo. Entries with a null
                // waybillNo never match, and an empty keyword keeps every non-null one. For
                // example, cached "AB123" and "XY9" with keyword "ab" yields only "AB123".
                return Success(cached.filter { it.waybillNo?.lowercase()?.contains(keyword.lowercase()) == true })
            }
        }
        // Reached when the cache is null or empty, so a cached empty list causes a refetch on
        // every call.
        val result = remoteDataSource.getScanPrintSearchWaybillNos()
        if (result is Success) {
            // The full unfiltered list is stored so later keyword searches can filter it without
            // another request.
            localDataSource.scanPrintSearchWaybillNos = result.data
            localDataSource.scanPrintSearchWaybillNos?.let { cached ->
                return if (cached.isNotEmpty()) {
                    Success(cached.filter {
                        it.waybillNo?.lowercase()?.contains(keyword.lowercase()) == true
                    })
                } else {
                    // An empty server list is answered with an empty Success.
                    Success(ArrayList())
                }
            }
        }
        // A failed fetch is returned as is and leaves the cache unchanged.
        return result
    }

    fun clearScanPrintSearchWaybillNos() {
        // Resetting to null makes the next search fetch from the remote source again.
        localDataSource.scanPrintSearchWaybillNos = null
    }

    suspend fun getHeavyBubble(cityCode: String, orgId: String) =
        remoteDataSource.getHeavyBubble(cityCode, orgId)

    suspend fun getCheckInfoByCode(request: GetCheckInfoByCodeReq) =
        remoteDataSource.getCheckInfoByCode(request)

    suspend fun getFillOrderAgreeContract() =
        remoteDataSource.getFillOrderAgreeContract()
}
