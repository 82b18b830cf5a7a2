/*
 * Persists a list of order history strings as one JSON array in SharedPreferences under a single
 * key. Reads decode that array with Gson, and writes re-encode and replace the whole list.
 */
package com.cyvidex.oasis.api.order

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OrderHistoryDataSource(
    private val prefs: SharedPreferences,
) {
    private val gson = Gson()

    /**
     * Gson needs the full generic type here, because erasure would otherwise hide the String
     * element type.
     */
    private val typeOfList = object : TypeToken<ArrayList<String>>() {}.type

    fun getHistories(): ArrayList<String> {
        // A missing key yields a new empty list rather than null.
        val json = prefs.getString(KEY_ORDER_HISTORY, null) ?: return ArrayList()
        return gson.fromJson(json, typeOfList)
    }

    fun setHistories(value: ArrayList<String>) {
        prefs.edit {
            putString(KEY_ORDER_HISTORY, gson.toJson(value, typeOfList))
        }
    }

    companion object {
        const val KEY_ORDER_HISTORY = "KEY_ORDER_HISTORY"
    }
}
