/*
 * Chooses the app's display language, persists it and applies it to Android contexts. The choice
 * lives in currentLanguage, which the Preferences delegate stores under the key k_language; on
 * first run it defaults to the system locale snapped to a supported one. Activities call
 * getAttachBaseContext from attachBaseContext, or setAppLanguageCompat later. Both branch on API
 * 24 to push the stored language's Locale into the resource configuration.
 */
package com.cyvidex.core.locale

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.cyvidex.core.prefs.Preferences
import java.util.Locale

class LocaleManager {
    val supportedLanguages = Language.values().toList()

    /**
     * Each read and write goes through the store; the default is computed once, when the manager
     * is built. Example: system es_ES becomes es_MX, which matches SPANISH by country; system ar
     * becomes ar_SA, which matches no entry and falls back to ENGLISH.
     */
    var currentLanguage: Language by Preferences(
        "k_language", getSystemLocale().toLanguage()
    )

    // Utils for context

    /**
     * Sets language according to Android API version
     */
    fun getAttachBaseContext(context: Context): Context =
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            setAppLanguageApi24(context)
        else setAppLanguage(context)


    /**
     * Sets language according to Android API version
     */
    fun setAppLanguageCompat(context: Context) {
        // The context returned by either branch is discarded here, unlike in getAttachBaseContext.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            setAppLanguageApi24(context)
        else setAppLanguage(context)
    }


    /**
     * Maps the system language to one of our locales:
     * - ar -> ar_SA, es -> es_MX, en -> en_US, zh -> zh_CN
     * - otherwise - en_US
     */
    private fun fixLocaleByLanguage(locale: Locale) =
        when (locale.language) {
            "ar" -> Locale("ar", "SA")
            "es" -> Locale("es", "MX")
            "en" -> Locale("en", "US")
            "zh" -> Locale("zh", "CN")
            else -> Locale("en", "US")
        }

    private fun getCurrentLocale(): Locale {
        return currentLanguage.toLocale()
    }

    /**
     * Matches on country alone, so the language part of the locale is not compared and any
     * unlisted country yields ENGLISH.
     */
    private fun Locale.toLanguage(): Language =
        Language.values().find { it.country == this.country }
            ?: Language.ENGLISH

    private fun Language.toLocale(): Locale = Locale(language, country)

    private fun getSystemLocale(): Locale =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            /**
             * Only the first entry of the user's preferred locale list is considered.
             */
            fixLocaleByLanguage(LocaleList.getDefault()[0])
        else fixLocaleByLanguage(Locale.getDefault())


    /**
     * For Android API < 24 (Android 7.0 Nougat)
     */
    private fun setAppLanguage(context: Context): Context {
        val resources = context.resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        conf.setLocale(getCurrentLocale())
        resources.updateConfiguration(conf, dm)
        return context
    }

    /**
     * For Android API >= 24 (Android 7.0 Nougat)
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun setAppLanguageApi24(context: Context): Context {
        val correctedLocale = getCurrentLocale()
        val configuration = context.resources.configuration
        configuration.setLocale(correctedLocale)
        configuration.setLocales(LocaleList(correctedLocale))
        return context.createConfigurationContext(configuration)
    }

    fun getCurrentLocaleString(): String {
        // Joins the codes with an underscore, e.g. SPANISH gives es_MX.
        return "${currentLanguage.language}_${currentLanguage.country}"
    }
}
