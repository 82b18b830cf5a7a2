package com.cyvidex.core.interceptor

import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import okhttp3.Headers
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
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClientAuthInterceptorTest {
    private val tokens = get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java)
    private var sent: Headers? = null

    /** Runs one call through the app's own client to a server that answers [resultCode] in the envelope. */
    private fun call(path: String, resultCode: String): String {
        val server = Interceptor { chain ->
            sent = chain.request().headers
            val body = """{"status":"fail","resultCode":"$resultCode","message":"m","traceId":"t"}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        val client = get<OkHttpClient>(OkHttpClient::class.java).newBuilder().addInterceptor(server).build()
        return client.newCall(Request.Builder().url("http://127.0.0.1/$path").build()).execute().body!!.string()
    }

    @Test
    fun headersTokenAndSessionCodes() {
        call("flash/client/getInfo", "0")
        assertNull(sent!!["Authorization"])
        assertEquals("android", sent!!["Platform"])
        assertEquals("cyviDexAndroidAPP", sent!!["client"])
        assertEquals("1.5.3", sent!!["appVersion"])
        assertEquals("com.cyvidex.oasis", sent!!["appCode"])
        assertEquals("en_US", sent!!["lang"])

        tokens.setAuthToken("tok-1")
        val body = call("flash/client/getInfo", "0")
        assertEquals("Bearer tok-1", sent!!["Authorization"])
        assertEquals("""{"status":"fail","resultCode":"0","message":"m","traceId":"t"}""", body)
        call("ucenter/cyvidex/login", "0")
        assertNull(sent!!["Authorization"])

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
