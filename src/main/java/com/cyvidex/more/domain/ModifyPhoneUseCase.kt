/*
 * Sends only the phone number to HermesRepository.modifyPhone; no code or ticket is passed.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.hermes.HermesRepository

class ModifyPhoneUseCase(
    private val hermesRepository: HermesRepository
) {
    // 修改手机号码
    suspend fun modifyPhone(phone: String) = hermesRepository.modifyPhone(phone)
}
