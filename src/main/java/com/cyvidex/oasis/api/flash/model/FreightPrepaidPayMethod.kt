/*
 * Describes one prepaid pay option; unset fields default to empty text, null or false.
 */
package com.cyvidex.oasis.api.flash.model

data class FreightPrepaidPayMethod(
    val code: String = "",
    val desc: String = "",
    val balance: String? = null,
    val usable: Boolean = false
)
