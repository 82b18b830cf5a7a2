/*
 * Payload wrapper that pairs optional results with optional PageInfo pagination; both default to
 * null.
 */
package com.cyvidex.oasis.api

data class ResultObject<T>(
    val results: T? = null,
    val pagination: PageInfo? = null
)
