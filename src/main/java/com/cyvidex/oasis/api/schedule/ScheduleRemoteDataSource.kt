/*
 * Fetches the list of schedule dates for a waybill from ApiService. The public getScheduleDateList
 * runs the private request inside safeApiCall and gives it a failure message. The private helper
 * passes the raw service response through envelopeResponse to get a Result of date strings. Zip
 * code, area, city and province are optional and default to null.
 */
package com.cyvidex.oasis.api.schedule

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall

class ScheduleRemoteDataSource(private val service: ApiService) {

    private suspend fun makeGetScheduleDateList(
        waybillNo: String,
        zipCode: String? = null,
        area: String? = null,
        city: String? = null,
        province: String? = null,
    ): Result<List<String>> {
        return envelopeResponse(
            service.getScheduleDateList(
                waybillNo,
                zipCode,
                area,
                city,
                province
            )
        )
    }

    suspend fun getScheduleDateList(
        waybillNo: String,
        zipCode: String? = null,
        area: String? = null,
        city: String? = null,
        province: String? = null,
    ): Result<List<String>> {
        return safeApiCall("Get schedule date list failed") {
            makeGetScheduleDateList(waybillNo, zipCode, area, city, province)
        }
    }

}
