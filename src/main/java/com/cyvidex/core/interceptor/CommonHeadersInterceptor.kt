/*
 * Adds a fixed set of client, device, locale, time-zone, user and idempotency headers to every
 * request before passing it on. Values are read fresh on each call, so locale or login changes
 * apply to the next request.
 */
package com.cyvidex.core.interceptor

import android.content.Context
import android.os.Build
import com.cyvidex.core.extension.appPackageName
import com.cyvidex.core.extension.deviceId
import com.cyvidex.core.extension.versionName
import com.cyvidex.oasis.api.Idempotent
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.resource.ResourceMessageManager
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CommonHeadersInterceptor(private val context: Context) : Interceptor, KoinComponent  {

    /**
     * Resolved lazily from Koin on first use, not at construction.
     */
    private val loginRepository by inject<LoginRepository>()

    override fun intercept(chain: Interceptor.Chain): Response {
        // The same locale string is sent as both the locale and lang headers.
        val locale = ResourceMessageManager.getInstance().currentLocaleString

        val appCode = context.appPackageName()
        val deviceId = context.deviceId()
        val appVersion = context.versionName()

        val accountInfo = loginRepository.user
        // An empty userCode is sent when no user is logged in.
        val userCode = accountInfo?.userCode ?: ""

        val requestToken = Idempotent.requestToken


        // Each header() call replaces any header of the same name already on the request, and a
        // missing request token is sent as an empty value.
        val newRequest = chain.request().newBuilder()
            .header("Platform", "android")
            .header("changeZoneLanguage", "1")
            .header("appVersion", appVersion)
            .header("appCode", appCode)
            .header("locale", locale)
            .header("lang", locale)
            .header("deviceId", deviceId)
            .header("timeZone", getCurrentTimeZoneID())

            .header("client", "cyviDexAndroidAPP")
            .header("userCode", userCode)
            .header("model", Build.MODEL)
            .header("sysVersion", Build.VERSION.RELEASE)

            .header("request-token", requestToken ?: "")
            .build()
        return chain.proceed(newRequest)
    }
}
