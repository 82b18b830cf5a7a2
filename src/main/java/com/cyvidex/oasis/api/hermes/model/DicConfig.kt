/*
 * Holds one dictionary entry and a list of value variants; its text form is dataValue, or empty
 * when null.
 */
package com.cyvidex.oasis.api.hermes.model

data class DicConfig(
    val dataCode: String? = null,
    var dataValue: String? = null,
    val dataValueVOList: List<DicConfigValue>? = null
) {
    companion object {
        const val KEY_FREIGHT_PREPAID = "FreightPrepaid"
    }

    override fun toString(): String = dataValue ?: ""
}
