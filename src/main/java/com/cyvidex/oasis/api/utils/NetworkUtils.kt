package com.cyvidex.oasis.api.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.cyvidex.oasis.api.ApiResponse
import com.cyvidex.oasis.api.Idempotent
import com.cyvidex.oasis.api.NetworkContext
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.R
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.ResultObject
import com.cyvidex.oasis.api.exception.ApiException
import com.cyvidex.oasis.api.exception.CommonException

import kotlinx.coroutines.delay

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import retrofit2.HttpException
import retrofit2.Response

private const val STATUS_SUCCESS: String = "success"

private fun <T> Response<ApiResponse<T>>.envelopeClientError(): Result.Error? {
    // Only 401 is checked here. Its envelope sits in errorBody, because Retrofit leaves body()
    // null for non-2xx responses.
    return if (code() in arrayOf(401)) {
        val t = errorBody()?.string()?.run {
            val apiResponse: ApiResponse<T> = try {
                // An error body that is not JSON yields null, so the caller falls through to the
                // HttpException path.
                Gson().fromJson(this, ApiResponse::class.java) as ApiResponse<T>
            } catch (e: JsonSyntaxException) {
                return null
            }
            apiResponse
        } ?: return null
        val status = t.status
        val message = t.message
        val resultCode = t.resultCode ?: ""
        if (status != STATUS_SUCCESS) {
            return Result.Error(ApiException(resultCode, message))
        }
        // A 401 whose envelope says success is not treated as an error here, and it still reaches
        // the isSuccessful check.
        null
    } else {
        null
    }
}

fun <T> Response<ApiResponse<T>>.envelopeResponse(): Result<T> {
    // This runs before isSuccessful so that a parsed 401 becomes an ApiException instead of an
    // HttpException.
    envelopeClientError()?.run {
        return this
    }
    if (this.isSuccessful) {
        // A missing body or status counts as success, so an empty 2xx body gives Success with a
        // null value.
        val status = body()?.status ?: STATUS_SUCCESS
        var message = body()?.message ?: ""
        // This is overwritten on every successful response and set to null when the body carries
        // no token.
        Idempotent.requestToken = body()?.requestToken
        if (status == STATUS_SUCCESS) {
            return Result.Success(body()?.resultObject as T, message)
        } else {
            var resultCode = body()?.resultCode ?: ""
            // These four codes replace the server's message with a localized "server busy" text.
            // Other codes keep the server's message.
            when (resultCode) {
                "4000", "4001",
                "5000", "5001" -> {
                    message =
                        NetworkContext.mApplication.getString(R.string.common_error_server_busy)
                }
            }
            val exception = ApiException(resultCode, message)
            return Result.Error(exception, code().toString())
        }
    } else {
        // This throw is meant to be caught by safeApiCall, which maps a 5xx to code 1004.
        throw HttpException(this)
    }
}

fun <T> Response<ApiResponse<ResultObject<T>>>.envelopeResponseWithPageInfo(): Result<Pair<T, PageInfo>> {
    envelopeClientError()?.run {
        return this
    }
    if (this.isSuccessful) {
        val status = body()?.status ?: STATUS_SUCCESS
        var message = body()?.message ?: ""
        Idempotent.requestToken = body()?.requestToken
        if (status == STATUS_SUCCESS) {
            // Either half of the pair can be null when resultObject or its fields are missing: both
            // are passed on unchecked, so callers read them null-safely (pageInfo = data?.second).
            return Result.Success(
                Pair(body()?.resultObject?.results, body()?.resultObject?.pagination) as Pair<T, PageInfo>
            )
        } else {
            var resultCode = body()?.resultCode ?: ""
            when (resultCode) {
                "4000", "4001",
                "5000", "5001" -> {
                    message =
                        NetworkContext.mApplication.getString(R.string.common_error_server_busy)
                }
            }
            return Result.Error(ApiException(resultCode, message), code().toString())
        }
    } else {
        throw HttpException(this)
    }
}

// Plain-function forms of the two extensions above; the JVM names keep them apart from the
// extensions, whose signatures they share once compiled.
@JvmName("envelopeResponseOf")
fun <T> envelopeResponse(response: Response<ApiResponse<T>>): Result<T> = response.envelopeResponse()

@JvmName("envelopeResponseWithPageInfoOf")
fun <T> envelopeResponseWithPageInfo(response: Response<ApiResponse<ResultObject<T>>>): Result<Pair<T, PageInfo>> =
    response.envelopeResponseWithPageInfo()

fun <T> Response<ApiResponse<T>>.errorApiMessage(): String {
    return when (code()) {
        404 -> "(" + code() + ", " + "Not Found.)"
        502 -> "(" + code() + ", " + "Bad Gateway.)"
        504 -> "(" + code() + ", " + "Gateway Timeout.)"
        else -> "(" + code() + ", " + message() + ")"
    }
}

/**
 * Retries a block operation a certain number of times with exponential backoff.
 * @param times specifies the total number of attempts.
 * @param initialDelay specifies the initial delay between retries in milliseconds.
 * @param maxDelay specifies the maximum delay between retries in milliseconds.
 * @param factor specifies the factor by which the delay will increase after each retry.
 * @param block specifies the block to execute.
 * @return the result of the block.
 */
suspend inline fun <T> executeWithRetry(
    times: Int = 10,
    initialDelay: Long = 100L,
    maxDelay: Long = 1000L,
    factor: Double = 2.0,
    block: () -> Result<T>
): Result<T> {
    var currentDelay = initialDelay
    // Attempts 1 to times-1 return early on any non-error. With the defaults the delays are 100,
    // 200, 400, 800, then 1000 ms for every later wait.
    repeat(times - 1) { // 除了最后一次尝试外
        block().let { result ->
            if (result !is Result.Error) return result
        }
        delay(currentDelay) // 等待指定的时间
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay) // 更新下一次延迟时间
    }
    // The last attempt's result is returned even when it is an error. If times is 1 or less, block
    // runs only this once.
    return block() // 最后一次尝试
}

/**
 * 异常处理方法
 */
fun handleException(e: Throwable): Exception {
    val commonError = NetworkContext.mApplication.getString(R.string.common_error)
    val serverError = NetworkContext.mApplication.getString(R.string.common_error_server_error)

    return when (e) {
        is CommonException -> e
        is UnknownHostException -> CommonException(
            "1003", commonError
        )
        is SocketTimeoutException -> CommonException(
            "1002", commonError
        )
        is HttpException -> {
            // Any 5xx collapses to code 1004. Other HTTP codes keep their numeric status as the
            // code.
            if (e.code() in 500..599) {
                //服务器内部错误
                CommonException(
                    "1004", serverError
                )
            } else {
                CommonException(
                    e.code().toString(), commonError
                )
            }
        }
        is JsonParseException, is ParseException -> CommonException(
            "1001", commonError
        )
        else -> CommonException(
            "1000", commonError
        )
    }
}

/**
 * 同一输入点的异常处理
 *
 * @param errorMessage 错误信息
 * @param call 请求接口
 * @return A <{ com.cyvidex.oasis.api.Result}> of type [T]
 */
suspend fun <T> safeApiCall(errorMessage: String, call: suspend () -> Result<T>): Result<T> {
    return try {
        // Only Exception is caught. Errors and other Throwables still propagate.
        call()
    } catch (e: Exception) {
        Result.Error(handleException(e))
    }
}
