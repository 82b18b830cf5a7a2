package com.cyvidex.core.interceptor

import android.content.Context
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClientAuthInterceptorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tokens = AuthTokenLocalDataSource(app.getSharedPreferences("auth", Context.MODE_PRIVATE))
    private var sentAuthorization: String? = null

    /** Runs one call through the interceptor to a server that answers [resultCode] in the envelope. */
    private fun call(path: String, resultCode: String): String {
        val server = Interceptor { chain ->
            sentAuthorization = chain.request().header("Authorization")
            val body = """{"status":"fail","resultCode":"$resultCode","message":"m","traceId":"t"}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        val client = OkHttpClient.Builder().addInterceptor(ClientAuthInterceptor(app, tokens)).addInterceptor(server).build()
        return client.newCall(Request.Builder().url("http://127.0.0.1/$path").build()).execute().body!!.string()
    }

    @Test
    fun storedTokenIsSentExceptOnLoginCalls() {
        call("flash/client/getInfo", "0")
        assertNull(sentAuthorization)
        tokens.setAuthToken("tok-1")
        val body = call("flash/client/getInfo", "0")
        assertEquals("Bearer tok-1", sentAuthorization)
        assertEquals("""{"status":"fail","resultCode":"0","message":"m","traceId":"t"}""", body)
        call("ucenter/cyvidex/login", "0")
        assertNull(sentAuthorization)
    }

    @Test
    fun sessionCodesClearTheTokenExceptOnExemptCalls() {
        for (code in listOf("fail", "00002", "00018", "00020")) {
            tokens.setAuthToken("tok"); tokens.setRefreshToken("ref")
            call("flash/order/index/page/v2", code)
            assertNull(code, tokens.getAuthToken())
            assertNull(code, tokens.getRefreshToken())
        }
        tokens.setAuthToken("tok")
        call("flash/order/index/page/v2", "3001")
        call("flash/push/fcm/save", "00018")
        call("flash/push/fcm/setting/switchLang", "00018")
        call("ucenter/cyvidex/emailLogin", "fail")
        assertEquals("tok", tokens.getAuthToken())
    }
}
