package com.cyvidex.oasis.api.login

import com.cyvidex.oasis.api.ApiResponse
import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.AccessToken
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.safeApiCall
import okhttp3.Credentials
import retrofit2.Response

/**
 * Login calls of ApiService. A successful login stores the access and refresh tokens, where
 * ClientAuthInterceptor reads them, and then loads the user with the new token.
 */
class LoginRemoteDataSource(
    private val tokenLocalDataSource: AuthTokenLocalDataSource,
    private val service: ApiService
) {
    companion object {
        /**
         * This app's client id, the same value CommonHeadersInterceptor sends as `client`. The app
         * has no client secret, so the Basic credentials carry an empty one.
         */
        private const val APP_CLIENT_ID = "cyviDexAndroidAPP"
        /**
         * Built once; the Basic header is the client id followed by a colon and the empty secret.
         */
        private val CLIENT_AUTHORIZATION = Credentials.basic(APP_CLIENT_ID, "")
    }

    /**
     * Uses whichever access token is stored at the time of the call.
     */
    suspend fun loggedUser(): Result<LoggedInUser> = safeApiCall("get logged user failed") {
        envelopeResponse(service.getInfo())
    }

    suspend fun login(
        account: String?,
        password: String?,
        isKa: Boolean,
        lang: String?,
        timeZone: String?,
        country: String?
    ): Result<LoggedInUser> = safeApiCall("login failed") {
        // isKa is always sent, as "true" or "false"; null arguments are left out of the form.
        storeToken(
            service.login(
                CLIENT_AUTHORIZATION,
                fields(
                    "username" to account, "password" to password, "isKa" to isKa.toString(),
                    "lang" to lang, "timeZone" to timeZone, "country" to country
                )
            )
        )
    }

    /**
     * Same token handling as login; only email and password are sent.
     */
    suspend fun loginByEmail(email: String?, password: String?): Result<LoggedInUser> =
        safeApiCall("login by email failed") {
            storeToken(
                service.loginByEmail(CLIENT_AUTHORIZATION, fields("email" to email, "password" to password))
            )
        }

    suspend fun noPswLogin(
        mobile: String?,
        captcha: String?,
        msgToken: String?,
        lang: String?,
        timeZone: String?,
        country: String?
    ): Result<LoggedInUser> = safeApiCall("login without password failed") {
        storeToken(
            service.noPswLogin(
                CLIENT_AUTHORIZATION,
                fields(
                    "mobile" to mobile, "captcha" to captcha, "msgToken" to msgToken,
                    "lang" to lang, "timeZone" to timeZone, "country" to country
                )
            )
        )
    }

    /**
     * The tokens themselves are cleared by LoginRepository.logout.
     */
    suspend fun logout(): Result<Boolean> = safeApiCall("logout failed") {
        envelopeResponse(service.logout())
    }

    /**
     * Tokens are stored before loggedUser runs, so getInfo already carries the new token. On an
     * error envelope nothing is stored. If loading the user fails afterwards, the new tokens stay
     * stored and that error is returned.
     */
    private suspend fun storeToken(response: Response<ApiResponse<AccessToken>>): Result<LoggedInUser> =
        when (val result = envelopeResponse(response)) {
            is Result.Error -> result
            is Result.Success -> {
                tokenLocalDataSource.setAuthToken(result.data.accessToken)
                tokenLocalDataSource.setRefreshToken(result.data.refreshToken)
                loggedUser()
            }
        }

    // Form fields without a value are left out.
    private fun fields(vararg fields: Pair<String, String?>): Map<String, String> =
        fields.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
