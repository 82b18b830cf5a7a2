/*
 * Wraps a single token string, which may be null.
 */
package com.cyvidex.oasis.api.push.model

data class UserTokenInfo(
    val authToken: String?
)
