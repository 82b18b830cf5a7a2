/*
 * Sealed outcome type. Success carries data and an optional message, and Error carries an
 * exception and an optional HTTP code. toString leaves out the message and httpCode.
 */
package com.cyvidex.oasis.api

sealed class Result<out T> {

    data class Success<out T>(val data: T, val message: String? = null) : Result<T>()

    data class Error(val exception: Exception, val httpCode: String? = null) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
