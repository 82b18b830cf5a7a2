/*
 * Fetches the current user's details from the user info repository and returns them as a
 * LoggedInUser in its Result.
 */
package com.cyvidex.express.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.user.GetInfoRepository

class GetInfoUseCase(private val getInfoRepository: GetInfoRepository) {
    suspend fun getInfo(): Result<LoggedInUser> {
        return getInfoRepository.getInfo()
    }
}
