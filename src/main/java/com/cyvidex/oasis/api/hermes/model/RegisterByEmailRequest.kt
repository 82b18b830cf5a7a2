/*
 * Holds the fields of an email registration request; only registerType and shipmentCount may be
 * null.
 */
package com.cyvidex.oasis.api.hermes.model

data class RegisterByEmailRequest(
    val capture: String,
    val msgToken: String,
    val country: String,
    val mobile: String,
    val password: String,
    val email: String,
    val registerType: String?,
    val shipmentCount: String?
)
