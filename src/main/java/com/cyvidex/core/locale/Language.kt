/*
 * Enumerates the supported app languages with language code, country code and native display name.
 */
package com.cyvidex.core.locale

enum class Language(val language: String, val country: String, val displayName: String) {
    ENGLISH("en", "US", "English"),
    SPANISH("es", "MX", "Español"),
    CHINESE("zh", "CN", "中文"),
}
