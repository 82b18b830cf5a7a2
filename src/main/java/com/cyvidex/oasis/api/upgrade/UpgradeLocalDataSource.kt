/*
 * Stores a single flag that records whether a newer app version was found, keeping it in the given
 * SharedPreferences.
 */
package com.cyvidex.oasis.api.upgrade

import android.content.SharedPreferences
import androidx.core.content.edit

class UpgradeLocalDataSource(private val prefs: SharedPreferences) {

    var hasNewVersion: Boolean
        get() = prefs.getBoolean(KEY_HAS_NEW, false)
        set(value) = prefs.edit {
            putBoolean(KEY_HAS_NEW, value)
        }

    companion object {
        const val KEY_HAS_NEW = "KEY_HAS_NEW"
    }

}
