/*
 * Kinds of identity certificate, each mapped to its integer code 1 or 2.
 */
package com.cyvidex.oasis.api.flash.model

enum class CertificateType(val code: Int) {
    IDENTITY_CARD(1),
    PASSPORT(2)
}
