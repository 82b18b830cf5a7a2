package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.schedule.ScheduleRepository

class GetScheduleDateListUseCase(private val scheduleRepository: ScheduleRepository) {
    /**
     * Only the waybill number is required; each optional filter defaults to null and is passed
     * through as null.
     */
    suspend fun getScheduleDateList(
        waybillNo: String,
        zipCode: String? = null,
        area: String? = null,
        city: String? = null,
        province: String? = null,
    ): Result<List<String>> {
        return scheduleRepository.getScheduleDateList(waybillNo, zipCode, area, city, province)
    }
}
