/*
 * Exception that carries an optional code string alongside its required message.
 */
package com.cyvidex.oasis.api.exception

class ApiException(
    val code: String?,
    message: String
) : Exception(message)
