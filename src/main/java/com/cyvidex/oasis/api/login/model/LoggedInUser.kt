/*
 * Holds the logged-in user's profile; only country, userCode, userName, countryCallingCode and
 * phoneLength must be passed, the other fields default to null, and var fields can change after
 * creation.
 */
package com.cyvidex.oasis.api.login.model

/**
 * @desc : 登录用户信息
 */
data class LoggedInUser(
    val orgId:String? = null,
    val country: String?,
    val userCode: String?,
    val userName: String?,
    var profilePhotoUrl: String? = null,
    var mobile: String? = null,
    var phone: String? = null,
    var clientType: String? = null,
    var countryGoogleAddress: String? = null,
    var regCountry: String? = null,
    var currency: String? = null,
    val countryCallingCode: String?,
    val phoneLength: Int,
    var email: String? = null,
    var expressAppLanguage: String? = null,
    val approvalCsTel: String? = null,
    val registerVerifyType:String? = null,
)

/**
 * Country codes as compile-time string constants, so they work in when branches and annotations.
 */
const val COUNTRY_KSA = "KSA"
const val COUNTRY_UAE = "UAE"
const val COUNTRY_MAS = "MAS"
const val COUNTRY_MEX = "MEX"
