/*
 * Passes schedule date requests unchanged to ScheduleRemoteDataSource and returns its Result as
 * is. The optional location filters keep their null defaults.
 */
package com.cyvidex.oasis.api.schedule

import com.cyvidex.oasis.api.Result

class ScheduleRepository(private val scheduleRemoteDataSource: ScheduleRemoteDataSource) {

    suspend fun getScheduleDateList(
        waybillNo: String,
        zipCode: String? = null,
        area: String? = null,
        city: String? = null,
        province: String? = null,
    ): Result<List<String>> {
        return scheduleRemoteDataSource.getScheduleDateList(waybillNo, zipCode, area, city, province)
    }

}
