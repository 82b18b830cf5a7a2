package com.cyvidex.oasis.api.hermes.model

/**
 *@Description: Ka个人用户
 */
data class KaIndividualRequest(
    val orgId: Int?,
    val capture: String,
    val msgToken: String,
    val clientName: String,
    val mobile: String,
    val password: String,
    val country: String,
    val identityNo: String,
    val email: String,
    val city: String,
    val area: String,
    val address: String,
    val bankName: String,
    val bankCardNo: String,
    val bankCardImg: String,
    val identityCardImg: String
)
