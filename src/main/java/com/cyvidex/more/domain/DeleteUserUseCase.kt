/*
 * Calls FlashRepository.deleteUser with no arguments and returns its result; nothing is checked
 * first.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.flash.FlashRepository

class DeleteUserUseCase(
    private val flashRepository: FlashRepository
) {
    // 删除账户（注销）
    suspend fun deleteUser() = flashRepository.deleteUser()
}
