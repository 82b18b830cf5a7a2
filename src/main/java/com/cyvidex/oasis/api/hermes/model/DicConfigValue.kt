/*
 * Pairs a dataValue with a lang tag; either may be null.
 */
package com.cyvidex.oasis.api.hermes.model

data class DicConfigValue(
    val dataValue: String? = null,
    val lang: String? = null
)
