/*
 * Generic response envelope: status, message and traceId are required, and the other fields
 * default to null.
 */
package com.cyvidex.oasis.api

data class ApiResponse<T>(

    val status: String,

    val resultCode: String? = null,

    val resultObject: T? = null,

    val message: String,

    val traceId: String,

    val requestToken: String? = null
)
