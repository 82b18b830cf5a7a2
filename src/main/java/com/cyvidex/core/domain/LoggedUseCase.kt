package com.cyvidex.core.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.api.login.model.LoggedInUser

class LoggedUseCase(private val loginRepository: LoginRepository) {
    /**
     * Read once at construction and not updated by loggedUser().
     */
    var loggedInUser: LoggedInUser? = loginRepository.user

    /**
     * The getter under its Java name, which the view models call.
     */
    @JvmName("loggedInUserOf")
    fun getLoggedInUser(): LoggedInUser? = loggedInUser
    /**
     * The refresh flag is passed unchanged to the repository.
     */
    suspend fun loggedUser(refresh: Boolean = false): Result<LoggedInUser?> {
        return loginRepository.loggedUser(refresh)
    }
}
