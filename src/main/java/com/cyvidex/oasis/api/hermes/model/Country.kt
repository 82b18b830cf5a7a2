/*
 * Carries one country's settings and can travel between Android components through @Parcelize.
 */
package com.cyvidex.oasis.api.hermes.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * phoneLength alone has no default, so every caller must supply it.
 */
@Parcelize
data class Country(
    var orgId: Int? = null,
    var countryCode: String? = null,
    var countryName: String? = null,
    var picPath: String? = null,
    var timeZone: String? = null,
    var countryCallingCode: String? = null,
    var salesPhone: String? = null,
    var phoneLength: Int,
    var expressAppLanguage: String? = null,
    var registrationVerificationMethod:String? = null,
) : Parcelable
