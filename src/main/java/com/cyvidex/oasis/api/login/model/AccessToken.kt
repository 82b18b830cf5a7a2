/*
 * Gson maps the snake_case JSON keys of a token response onto these properties through
 * SerializedName. Only jti is nullable, with a default of null.
 */
package com.cyvidex.oasis.api.login.model

import com.google.gson.annotations.SerializedName

data class AccessToken(
        @SerializedName("access_token")
        val accessToken: String,

        @SerializedName("token_type")
        val tokenType: String,

        @SerializedName("refresh_token")
        val refreshToken: String,

        @SerializedName("expires_in")
        val expiresIn: Long,

        @SerializedName("scope")
        val scope: String,

        @SerializedName("jti")
        val jti:String? = null
)
