/*
 * Converts between underscore-separated locale tags and java.util.Locale. Both parsers split a tag
 * into language and country and fall back to an empty Locale on any exception. getLocaleString
 * joins the two parts back, so a tag like zh_CN survives a round trip.
 */
package com.cyvidex.oasis.resource.utils

import java.util.Locale

object LocaleUtils {

    fun getLocaleByFileName(baseName: String, fileName: String): Locale {
        return try {
            val index = fileName.indexOf(".")
            val language = if (index >= 0) fileName.substring(index) else ""
            // Example: baseName "strings" and fileName "strings_zh_CN.xml" give ".xml" above, then
            // "zh_CN", which splits into zh and CN. Any parts after the second are ignored.
            val strs = fileName.replace("${baseName}_", "").replace(language, "").split("_")
            if (strs.size == 1) {
                Locale(strs[0], "")
            } else {
                Locale(strs[0], strs[1])
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Locale("", "")
        }
    }

    /**
     * 根据语言获取 Locale 对象
     * @param localeStr 语言标识符（如 "zh", "zh_CN", "zh_TW", "en_US" 等）
     * @return Locale 对象
     */
    fun getLocaleByLocaleStr(localeStr: String): Locale {
        return try {
            // Example: "zh_TW" becomes Locale("zh", "TW") and "zh" becomes Locale("zh", "");
            // "en_US_x" drops the third part.
            val strs = localeStr.split("_")
            if (strs.size == 1) {
                Locale(strs[0], "")
            } else {
                Locale(strs[0], strs[1])
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Locale("", "")
        }
    }

    /**
     * Example: Locale("en","US") gives "en_US", a country alone gives "US", and a null Locale
     * gives an empty string. The underscore appears only when both parts are present.
     */
    fun getLocaleString(locale: Locale?): String {
        val builder: StringBuilder = StringBuilder()
        if (!locale?.language.isNullOrEmpty()) {
            builder.append(locale?.language)
        }
        if (!locale?.country.isNullOrEmpty()) {
            if (!locale?.language.isNullOrEmpty()) {
                builder.append("_")
            }
            builder.append(locale?.country)
        }
        return builder.toString()
    }
}
