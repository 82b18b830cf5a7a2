/*
 * Stores an StsToken's four string fields in SharedPreferences under fixed keys and rebuilds the
 * token from them, so it survives process restarts. getStsToken returns a token only when all four
 * keys are present, setStsToken writes all four in one edit, and clear removes them.
 */
package com.cyvidex.oasis.api.sts

import android.content.SharedPreferences

import com.cyvidex.oasis.api.sts.model.StsToken

/**
 * define function save memory cached data by Preferences SharePreferences.
 */
class StsTokenLocalDataSource(private val prefs: SharedPreferences) {

    companion object {
        private const val KEY_ACCESSKEY_ID = "KEY_ACCESSKEY_ID"
        private const val KEY_ACCESSKEY_SECRET = "KEY_ACCESSKEY_SECRET"
        private const val KEY_SECURITY_TOKEN = "KEY_SECURITY_TOKEN"
        private const val KEY_EXPIRATION = "KEY_EXPIRATION"
    }

    fun getStsToken(): StsToken? {
        val accessKeyId: String? = prefs.getString(KEY_ACCESSKEY_ID, null)
        val accessKeySecret: String? = prefs.getString(KEY_ACCESSKEY_SECRET, null)
        val securityToken: String? = prefs.getString(KEY_SECURITY_TOKEN, null)
        val expiration: String? = prefs.getString(KEY_EXPIRATION, null)

        // A partly written or cleared set of keys gives null rather than a token with missing
        // fields.
        return if (accessKeyId != null && accessKeySecret != null && securityToken != null && expiration != null) {
            StsToken(accessKeyId, accessKeySecret, expiration, securityToken)
        } else {
            null
        }
    }

    fun setStsToken(token: StsToken?) {
        // A null token writes nothing, so stored values stay until clear runs.
        if (token != null) {
            prefs.edit().apply {
                putString(KEY_ACCESSKEY_ID, token.accessKeyId)
                putString(KEY_ACCESSKEY_SECRET, token.accessKeySecret)
                putString(KEY_SECURITY_TOKEN, token.securityToken)
                putString(KEY_EXPIRATION, token.expiration)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so getStsToken sees the new values right away.
                apply()
            }
        }
    }

    fun clear() {
        setStsToken(null)
        prefs.edit().apply {
            // Putting null removes each key, so getStsToken returns null afterwards.
            putString(KEY_ACCESSKEY_ID, null)
            putString(KEY_ACCESSKEY_SECRET, null)
            putString(KEY_SECURITY_TOKEN, null)
            putString(KEY_EXPIRATION, null)
            apply()
        }
    }
}
