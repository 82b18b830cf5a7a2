/*
 * Pairs each freight payment state with its lowercase text form.
 */
package com.cyvidex.oasis.api.flash.model

enum class FreightPayStatus(val status: String) {
    SUCCESS("success"),
    WAIT("wait"),
}
