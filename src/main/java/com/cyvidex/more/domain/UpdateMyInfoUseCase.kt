/*
 * Passes the MyInfo object to FlashRepository.updateMyInfo unchanged and returns its result; no
 * field is validated here.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.MyInfo

class UpdateMyInfoUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun updateMyInfo(myInfo: MyInfo) = flashRepository.updateMyInfo(myInfo)
}
