/*
 * Keeps the access and refresh tokens as strings in the given SharedPreferences, and each getter
 * returns null when its key is unset.
 */
package com.cyvidex.oasis.api.login

import android.content.SharedPreferences

class AuthTokenLocalDataSource(private val prefs: SharedPreferences) {
    companion object {
        private const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        private const val KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN"
    }

    fun getAuthToken(): String? {
        return prefs.getString(KEY_ACCESS_TOKEN, null)
    }

    fun setAuthToken(token: String?) {
        prefs.edit().run {
            putString(KEY_ACCESS_TOKEN, token)
            apply()
        }
    }

    fun getRefreshToken(): String? {
        return prefs.getString(KEY_REFRESH_TOKEN, null)
    }

    fun setRefreshToken(token: String?) {
        prefs.edit().run {
            putString(KEY_REFRESH_TOKEN, token)
            apply()
        }
    }

    /**
     * Runs two separate applies; passing null to putString removes each key, so both getters then
     * return null.
     */
    fun clearToken() {
        setAuthToken(null)
        setRefreshToken(null)
    }

}
