/*
 * Forwards the old and new password, unchecked and in that order, to
 * HermesRepository.changePasswordWithOldPwd and returns its result.
 */
package com.cyvidex.more.domain

import com.cyvidex.oasis.api.hermes.HermesRepository

class ChangePasswordWithOldPwdUseCase(
    private val hermesRepository: HermesRepository
) {
    // 修改密码-1-修改密码操作
    suspend fun changePasswordWithOldPwd(oldPassword: String, newPassword: String) =
        hermesRepository.changePasswordWithOldPwd(oldPassword, newPassword)
}
