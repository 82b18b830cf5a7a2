/*
 * Forwards typeId to HermesRepository.getQuestionAnswer as given and returns its result; nothing
 * is validated here.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.hermes.HermesRepository

class GetQuestionAnswerUseCase(
    private val hermesRepository: HermesRepository
) {
    // 帮助中心
    suspend fun getQuestionAnswer(typeId: String) = hermesRepository.getQuestionAnswer(typeId)
}
