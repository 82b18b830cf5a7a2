/*
 * Holds a key, value and label; key and value stay mutable, label is fixed.
 */
package com.cyvidex.oasis.api.hermes.model

data class DictOptions(
    var key: String? = null,
    var value: String? = null,
    val label: String? = null
)
