package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.schedule.ScheduleRepository

class GetScheduleDateListUseCase(private val scheduleRepository: ScheduleRepository) {
    /**
     * Only the code is required; each optional filter defaults to null and is passed through as
     * null.
     */
    suspend fun getScheduleDateList(
        code: String,
        startDate: String? = null,
        endDate: String? = null,
        type: String? = null,
        region: String? = null,
    ): Result<List<String>> {
        return scheduleRepository.getScheduleDateList(code, startDate, endDate, type, region)
    }
}
