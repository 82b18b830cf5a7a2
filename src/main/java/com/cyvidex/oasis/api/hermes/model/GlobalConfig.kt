/*
 * Holds a single nullable configValue string, which is null when not supplied.
 */
package com.cyvidex.oasis.api.hermes.model

data class GlobalConfig(
    val configValue: String? = null
)
