/*
 * Passes the MyInfo object to FlashRepository.updateKaMyInfo unchanged; UpdateMyInfoUseCase sends
 * the same type to updateMyInfo instead.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.flash.model.MyInfo

class UpdateKaMyInfoUseCase(
    private val flashRepository: FlashRepository
) {
    suspend fun updateKaMyInfo(myInfo: MyInfo) = flashRepository.updateKaMyInfo(myInfo)
}
