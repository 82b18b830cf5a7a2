/*
 * Passes email, verifyCode and ticket in that order to HermesRepository.modifyEmail; none of them
 * is checked or trimmed here.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.hermes.HermesRepository

class ModifyEmailUseCase(
    private val hermesRepository: HermesRepository
) {
    // 修改邮箱
    suspend fun modifyEmail(email: String, verifyCode: String, ticket: String) =
        hermesRepository.modifyEmail(email, verifyCode, ticket)
}
