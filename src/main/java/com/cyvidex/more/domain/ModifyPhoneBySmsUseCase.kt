/*
 * Passes phone, verifyCode and ticket in that order to HermesRepository.modifyPhoneBySms and
 * returns its result, with no checks.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.hermes.HermesRepository

class ModifyPhoneBySmsUseCase(
    private val hermesRepository: HermesRepository
) {
    // 修改手机号码 (手机验证码)
    suspend fun modifyPhoneBySms(phone: String, verifyCode: String, ticket: String) =
        hermesRepository.modifyPhoneBySms(phone, verifyCode, ticket)
}
