/*
 * Coordinates signing in, signing out and looking up the current user between a remote source, a
 * local user store and a local auth-token store. Each successful remote login result passes
 * through setLoggedInUser, so the user property and the stored user stay in step. The stored token
 * decides whether loggedUser and logout do any work at all.
 */
package com.cyvidex.oasis.api.login

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.LoggedInUser

/**
 * Class with capabilities to login a user.
 */

class LoginRepository(
    private val tokenLocalDataSource: AuthTokenLocalDataSource,
    private val localDataSource: LoginLocalDataSource,
    private val remoteDataSource: LoginRemoteDataSource
) {
    /**
     * Read from the local store once, at construction, and afterwards changed only inside this
     * class.
     */
    var user: LoggedInUser? = localDataSource.getUser()
        private set

    /**
     * Updates the in-memory property and the persisted copy together, and passing null clears
     * both.
     */
    private fun setLoggedInUser(user: LoggedInUser?) {
        this.user = user
        localDataSource.setUser(user)
    }

    /**
     * This always returns Success. With no token it returns null without a remote call. When
     * refresh is true, a successful remote result replaces the cached user, while a failure is
     * ignored and the older stored user is returned.
     */
    suspend fun loggedUser(refresh: Boolean): Result<LoggedInUser?> {
        // 没有任何登录信息
        if (tokenLocalDataSource.getAuthToken() == null)
            return Result.Success(null)

        if (refresh) {
            val result = remoteDataSource.loggedUser()
            if (result is Result.Success)
                setLoggedInUser(result.data as LoggedInUser?)
        }

        // Reads the local store rather than the user property.
        return Result.Success(localDataSource.getUser())
    }

    /**
     * The user is cached only on success, and every result, including an error, is returned
     * unchanged to the caller.
     */
    suspend fun login(
        account: String?,
        password: String?,
        rememberMe: Boolean,
        mobile: String?,
        code: String?,
        clientId: String?
    ): Result<LoggedInUser> {
        val result = remoteDataSource.login(
            account,
            password,
            rememberMe,
            mobile,
            code,
            clientId
        )

        if (result is Result.Success) {
            setLoggedInUser(result.data as LoggedInUser?)
        }

        return result
    }

    suspend fun loginByEmail(email: String?, password: String?): Result<LoggedInUser> {
        val result = remoteDataSource.loginByEmail(email, password)

        if (result is Result.Success) {
            setLoggedInUser(result.data as LoggedInUser?)
        }

        return result
    }

    /**
     * When strict is true, local state is cleared only if the remote logout succeeds, and
     * otherwise the remote result is returned with the user still signed in locally. When strict
     * is false, the remote outcome is ignored and local state is always cleared.
     */
    suspend fun logout(strict: Boolean): Result<Boolean> {
        // 已经注销了
        if (tokenLocalDataSource.getAuthToken() == null)
            return Result.Success(true)

        val result = remoteDataSource.logout()

        return if (strict) {
            if (result is Result.Success) {
                user = null
                localDataSource.logout()
                tokenLocalDataSource.clearToken()
                // Carries the server's message through to the caller.
                Result.Success(true, result.message)
            } else {
                result as Result.Error
            }
        } else {
            user = null
            localDataSource.logout()
            tokenLocalDataSource.clearToken()
            Result.Success(true)
        }
    }

    /**
     * Follows the same caching rule as login, but uses a ticket and device details instead of
     * credentials.
     */
    suspend fun noPswLogin(
        ticket: String?,
        clientId: String?,
        clientSecret: String?,
        deviceId: String?,
        tenant: String?,
        platform: String?
    ): Result<LoggedInUser> {
        val result = remoteDataSource.noPswLogin(
            ticket, clientId, clientSecret, deviceId, tenant, platform
        )

        if (result is Result.Success) {
            setLoggedInUser(result.data as LoggedInUser?)
        }

        return result
    }

}
