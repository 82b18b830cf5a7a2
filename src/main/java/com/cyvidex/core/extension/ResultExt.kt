/*
 * Both are true only for an Error result, isNetworkLost for a NetworkException and isTimeout for a
 * SocketTimeoutException.
 */
package com.cyvidex.core.extension

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.exception.NetworkException
import java.net.SocketTimeoutException

val Result<*>.isNetworkLost get() = this is Result.Error && exception is NetworkException
val Result<*>.isTimeout get() = this is Result.Error && exception is SocketTimeoutException
