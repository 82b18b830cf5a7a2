/*
 * Exception that pairs a message with an optional code; the companion defines numeric string codes
 * meant for that field.
 */
package com.cyvidex.oasis.api.exception

class CommonException(
    val code: String?,
    message: String
) : Exception(message) {

    companion object {
        const val ERROR_UNKNOWN = "1000"
        const val ERROR_TIME_OUT = "1002"
        const val ERROR_UNKNOW_HOST = "1003"
        const val ERROR_SERVER_ERROR = "1004"
        const val ERROR_PARSE = "1001"
    }
}
