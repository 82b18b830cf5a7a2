/*
 * Three client categories, each storing its own constant name as desc.
 */
package com.cyvidex.oasis.api.login.model

enum class ClientType (val desc: String) {
    INDIVIDUAL("INDIVIDUAL"),
    KA_INDIVIDUAL("KA_INDIVIDUAL"),
    KA_ENT("KA_ENT")
}
