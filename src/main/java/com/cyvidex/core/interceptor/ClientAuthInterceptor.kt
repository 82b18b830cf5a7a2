/*
 * Attaches a bearer token from the local token store to outgoing requests, except the three login
 * paths. It then reads each response body as an ApiResponse. When the result code counts as an
 * invalid token and the path is not a login, FCM-save or language-switch path, it clears the
 * stored token, notifies the user and opens the login screen. Because reading the body consumes
 * it, the response is rebuilt from the read string before it is returned.
 */
package com.cyvidex.core.interceptor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import com.cyvidex.core.event.KickedOffEvent
import com.cyvidex.core.utils.JsonUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.ApiResponse
import com.cyvidex.oasis.api.ErrorCode
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus

class ClientAuthInterceptor(private val context: Context, private val authTokenLocalDataSource: AuthTokenLocalDataSource) : Interceptor {

    /**
     * Called only after intercept has found a non-empty stored token, and header() replaces any
     * Authorization value already on the request.
     */
    private fun addAccessTokenHeader(builder: Request.Builder) {
        val token = authTokenLocalDataSource.getAuthToken()
        builder.header("Authorization", "Bearer $token")
    }

    /**
     * Posts toasts to the main looper, so they show on the main thread whatever thread the call
     * runs on; returning false lets the Handler's own handleMessage run too.
     */
    private val handler = Handler(Looper.getMainLooper()) { message ->
        ToastUtils.show(context, message.obj.toString(), Toast.LENGTH_SHORT)
        false
    }

    private fun goToLoginAndSignUp(
        restApiResponse: ApiResponse<*>
    ) {
        // The stored token is cleared only when one exists.
        val currentAuthToken = authTokenLocalDataSource.getAuthToken()
        if (!currentAuthToken.isNullOrEmpty()) {
            authTokenLocalDataSource.clearToken()
        }

        // Codes 00002 and 00018 log out silently, 00020 posts a KickedOffEvent, and any other
        // invalid-token code (ERROR_FAIL) shows the server message; for example, ERROR_FAIL with
        // message "x" shows a toast "x".
        if (restApiResponse.resultCode != ErrorCode.ERROR_00002.code &&
            restApiResponse.resultCode != ErrorCode.ERROR_00018.code
        ) {
            if (restApiResponse.resultCode == ErrorCode.ERROR_00020.code) {
                EventBus.getDefault().post(KickedOffEvent())
            } else {
                show(restApiResponse.message)
            }

        }

        // Any exception from navigation is discarded, so intercept still returns the rebuilt
        // response.
        try {
            com.cyvidex.core.extension.goToLoginAndSignUp()
        } catch (e: Exception) {
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val url = chain.request().url.encodedPath
        val currentAuthToken = authTokenLocalDataSource.getAuthToken()
        // Login requests go out without Authorization even when a token is stored.
        if (!currentAuthToken.isNullOrEmpty() &&
            !url.contains("ucenter/cyvidex/login") &&
            !url.contains("ucenter/cyvidex/noPswLogin") &&
            !url.contains("ucenter/cyvidex/emailLogin")) {
            addAccessTokenHeader(builder)
        }

        val originalResponse = chain.proceed(builder.build())
        // string() reads the whole body into memory and closes it, and it is null when the
        // response has no body.
        val responseAsString = originalResponse.body?.string()
        // A null parse result skips the token check, and the response is still returned.
        val response: ApiResponse<*>? = JsonUtils.fromJson(responseAsString, ApiResponse::class.java)
        if (response != null) {
            val resultCode = response.resultCode
            // The FCM-save and language-switch paths are also excluded, so an invalid-token result
            // from them never triggers logout.
            if (resultCode != null &&
                !url.contains("ucenter/cyvidex/login") &&
                !url.contains("ucenter/cyvidex/noPswLogin") &&
                !url.contains("ucenter/cyvidex/emailLogin") &&

                !url.contains(PATH_FCM_TOKEN_SAVE) &&
                !url.contains(PATH_SWITCH_LANG) &&

                isInvalidToken(resultCode)) {
                goToLoginAndSignUp(response)
            }
        }

        // The body was consumed above, so it is rebuilt from the read string.
        val body = if (responseAsString != null) responseAsString.toResponseBody(originalResponse.body?.contentType()) else null
        val newResponse = originalResponse.newBuilder()
            .body(body)
            .build()
        return newResponse
    }

    /**
     * ERROR_FAIL counts as an invalid token alongside the three numbered codes.
     */
    private fun isInvalidToken(s: String): Boolean {
        return s == ErrorCode.ERROR_FAIL.code
                || s == ErrorCode.ERROR_00002.code
                || s == ErrorCode.ERROR_00018.code
                ||  s == ErrorCode.ERROR_00020.code // Kicked off
    }

    private fun show(obj: String) {
        val message: Message = Message().let {
            it.obj = obj
            it.arg1 = 1
            it
        }
        handler.sendMessage(message)
    }

}

private const val PATH_LOGIN = "ucenter/cyvidex/login"

private const val PATH_LOGIN_NO_PWD = "ucenter/cyvidex/noPswLogin"

private const val PATH_LOGIN_WITH_EMAIL = "ucenter/cyvidex/emailLogin"

/**
 * Matched with contains against the request's encoded path.
 */
private const val PATH_FCM_TOKEN_SAVE = "flash/push/fcm/save"

private const val PATH_SWITCH_LANG = "flash/push/fcm/setting/switchLang"
