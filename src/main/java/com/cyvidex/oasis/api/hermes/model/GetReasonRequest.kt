/*
 * Wraps a single non-null dataCode with no default, so callers must supply it.
 */
package com.cyvidex.oasis.api.hermes.model

data class GetReasonRequest(
    val dataCode: String
)
