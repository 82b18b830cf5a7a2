/*
 * Lists register types, each with a desc string equal to its constant name.
 */
package com.cyvidex.oasis.api.login.model

enum class RegisterType(val desc: String) {
    INDIVIDUAL("INDIVIDUAL"),
    KA_ENT("KA_ENT")
}
