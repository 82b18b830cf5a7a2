/*
 * Keeps localized message tables in memory and decides which locale they are read from. Bundled
 * property files under the language asset folder and language records fetched through the injected
 * use cases both go into one map, keyed by full locale string or bare language code. Fetched
 * records load second, so they replace asset entries whenever the keys match. init must run first
 * to store the context that getMessage, currentResourceLanguage and the refresh methods need. Each
 * load fills the cache, deletes old-version resources, then re-picks the locale through
 * updateCurrentLocale: saved user choice, then device locale, then a fixed per-language fallback.
 */
package com.cyvidex.oasis.resource

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.cyvidex.oasis.db.entity.ResourceConfig
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.resource.domain.DeleteLastVersionResourceUseCase
import com.cyvidex.oasis.resource.domain.GetLanguageUseCase
import com.cyvidex.oasis.resource.domain.InsertResourceConfigUseCase
import com.cyvidex.oasis.resource.domain.QueryResourceConfigUseCase
import com.cyvidex.oasis.resource.domain.QueryResourceLanguageByLangTypeUseCase
import com.cyvidex.oasis.resource.domain.QueryResourceLanguageCountUseCase
import com.cyvidex.oasis.resource.utils.LocaleUtils
import com.cyvidex.oasis.resource.utils.VersionUtils.getVersionName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

/**
 * The constructor is private, so the single instance comes from getInstance.
 */
class ResourceMessageManager private constructor() : KoinComponent {

    // 通过委托的方式将 by Koin 框架的注入和 Java 中使用的差不多的效果
    private val getLanguageUseCase: GetLanguageUseCase by inject()
    private val deleteLastVersionResourceUseCase: DeleteLastVersionResourceUseCase by inject()
    private val queryResourceConfigUseCase: QueryResourceConfigUseCase by inject()
    private val insertResourceConfigUseCase: InsertResourceConfigUseCase by inject()
    private val queryResourceLanguageCountUseCase: QueryResourceLanguageCountUseCase by inject()
    private val queryResourceLanguageByLangTypeUseCase: QueryResourceLanguageByLangTypeUseCase by inject()

    private var mContext: Context? = null

    /**
     * Starts as the normalized system locale, so a French device begins as en_US.
     * updateCurrentLocale and setCurrentLocale replace it later, and getMessage reads its tables
     * through it.
     */
    private var currentLocale: Locale

    init {
        // 获取本地的语言
        currentLocale = getSystemLocale()
    }

    /**
     * Keys are either a full locale string or a bare language code. Loads write to this map from
     * coroutines while getMessage may read it on another thread, hence the concurrent map.
     */
    private val resourceMessageCache = ConcurrentHashMap<String, Properties>()

    /**
     * 拉取网络请求数据或数据库数据封装缓存数据
     *
     * @param supportLanguage 语言
     */
    private fun flushCache(supportLanguage: List<ResourceLanguage>) {
        try {
            // A null langType throws inside this loop, and the catch then ends the loop, so later
            // languages in the list are not cached.
            supportLanguage.forEach { language ->
                val properties = Properties()
                language.resourceMessageList?.forEach { item ->
                    properties.setProperty(item.messageCode, item.message)
                }
                // A language with no messages is skipped, so an empty fetch leaves any existing
                // entry for that key in place.
                if (properties.stringPropertyNames().size > 0) {
                    resourceMessageCache[language.langType!!] = properties
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // 读取本地数据封装资源数据
    private fun flushCacheByAssets() {
        try {
            // Nothing loads when the context or the asset list is null. Each file name is turned
            // into a locale by LocaleUtils, and an exception on one file stops the files after it.
            mContext?.assets?.list(LANGUAGE_DIR)?.forEach {
                val locale = LocaleUtils.getLocaleByFileName("app_cyviDexDelivery", it)
                val properties = Properties()
                val `is` = mContext?.resources?.assets?.open("$LANGUAGE_DIR/$it")
                properties.load(`is`)
                resourceMessageCache.put(LocaleUtils.getLocaleString(locale), properties)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Uses the first entry of the configuration's locale list on API 24 and above, and the older
     * single locale field below that. Returns null when there is no context or the read fails.
     */
    private fun getCurrentLocale(): Locale? {
        try {
            return mContext?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    it.resources.configuration.locales[0]
                } else {
                    it.resources.configuration.locale
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Each argument replaces every "{index}" for its position, one after another. "Hi {0}, {1}
     * left" with "Ann" and "3" gives "Hi Ann, 3 left". Because the passes run in order, an
     * argument that contains "{1}" is itself replaced by the next pass.
     */
    private fun replacePlaceholder(msg: String, vararg args: String): String {
        var message = msg
        args.forEachIndexed { index, s ->
            message = message.replace("{$index}", s)
        }
        return message
    }

    /**
     * Copies only the language and country of currentLocale into the JVM default and the context's
     * resources. It also sets the layout direction, so an Arabic locale switches to right-to-left.
     */
    private fun updateLocale(mContext: Context?) {
        if (mContext == null) {
            return
        }
        try {
            val mResources = mContext.resources
            val configuration = Configuration()
            val dm = mResources.displayMetrics
            val locale = Locale(currentLocale.language, currentLocale.country)
            Locale.setDefault(locale)
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            mResources.updateConfiguration(configuration, dm)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A locale with no country still gets the separator, so a language-only locale gives "fr_".
     */
    fun getCurrentLocaleString(): String {
        return currentLocale.language + "_" + currentLocale.country
    }

    // Property form of getCurrentLocaleString(), under another JVM name so the two do not clash.
    val currentLocaleString: String
        @JvmName("currentLocaleString") get() = getCurrentLocaleString()

    /**
     * Looks up the stored record for the full locale string first and falls back to the bare
     * language. It needs init to have run, because mContext is force-unwrapped.
     */
    val currentResourceLanguage: ResourceLanguage?
        get() {
            var mCurrentResourceLanguage = queryResourceLanguageByLangTypeUseCase.queryResourceLanguageByLangType("app_cyviDexDelivery", getVersionName(mContext!!), LocaleUtils.getLocaleString(currentLocale))
            if (mCurrentResourceLanguage == null) {
                mCurrentResourceLanguage = queryResourceLanguageByLangTypeUseCase.queryResourceLanguageByLangType("app_cyviDexDelivery", getVersionName(mContext!!), currentLocale.language)
            }
            return mCurrentResourceLanguage
        }

    /**
     * Looks in the full-locale table first, then in the bare-language table, and finally returns
     * the code itself. With zh_CN current and "login" only in the "zh" table, the "zh" text is
     * used. An empty text in the full-locale table is not null, so it skips the language table and
     * the code is returned.
     */
    fun getMessage(code: String, vararg args: String): String {
        if (mContext == null) {
            throw IllegalStateException("Please call Init method")
        }
        val currentLocale = this.currentLocale
        var message: String? = null
        val localeProperties = resourceMessageCache[LocaleUtils.getLocaleString(currentLocale)]
        if (localeProperties != null) {
            message = localeProperties.getProperty(code)
        }
        if (message == null) {
            val languageProperties = resourceMessageCache[currentLocale.language]
            message = languageProperties?.getProperty(code)
        }
        return if (message != null && message.isNotEmpty()) replacePlaceholder(message, *args) else code
    }

    // 使用回调来实现语言的设置
    fun getSupportLanguage(onGetSupportLanguageListener: ((List<ResourceLanguage?>) -> Unit)?) {
        // Runs in GlobalScope, not tied to any lifecycle. The listener is posted to the main
        // thread only after the cache and locale are updated.
        GlobalScope.launch {
            val supportLanguage = getLanguageUseCase.getLanguage(getVersionName(mContext!!), true)
            // 封装缓存
            flushCache(supportLanguage)
            // 删除老版本的国际化资源
            deleteLastVersionResourceUseCase.deleteLastVersionResource(getVersionName(mContext!!))
            // 修改当前的语言
            mContext?.let { updateCurrentLocale(it) }
            GlobalScope.launch(Dispatchers.Main) {
                onGetSupportLanguageListener?.invoke(supportLanguage)
            }
        }
    }

    /**
     * 挂起函数，返回支持的语言列表
     */
    suspend fun getSupportLanguage(): List<ResourceLanguage> {
        // Does the same steps as the callback version, but in the caller's coroutine context and
        // without switching dispatcher.
        val languages = getLanguageUseCase.getLanguage(getVersionName(mContext!!), true)
        // 封装缓存
        flushCache(languages)
        // 删除老版本的国际化资源
        deleteLastVersionResourceUseCase.deleteLastVersionResource(getVersionName(mContext!!))
        // 修改当前的语言
        mContext?.let { updateCurrentLocale(it) }
        return languages
    }

    // 初始化时异步获取资源并刷新界面语言
    fun init(coroutineScope: CoroutineScope, context: Context, onInitSuccessListener: (() -> Unit)?) {
        // Only the application context is kept, so the singleton holds no Activity.
        mContext = context.applicationContext
        coroutineScope.launch {
            // Assets load before the fetched languages, so fetched entries win on matching keys.
            flushCacheByAssets()
            // 获取当前版本的国际化资源
            val languages = getLanguageUseCase.getLanguage(getVersionName(mContext!!), false)
            // 封装缓存
            flushCache(languages)
            // 删除老版本的国际化资源
            deleteLastVersionResourceUseCase.deleteLastVersionResource(getVersionName(mContext!!))
            // 修改当前的语言
            mContext?.let { updateCurrentLocale(it) }
            // The listener runs on the main thread after the locale has been chosen.
            withContext(Dispatchers.Main) {
                onInitSuccessListener?.invoke()
            }
        }
    }

    // 重新获取资源并初始化
    fun initResource(coroutineScope: CoroutineScope, onInitResourceSuccessListener: (() -> Unit)?) {
        // Requires a context already stored by init. Unlike init, it passes true to getLanguage
        // and does not replace the context.
        if (mContext == null) {
            throw IllegalStateException("Please call InitResource method")
        }
        coroutineScope.launch {
            flushCacheByAssets()
            // 获取当前版本的国际化资源
            val languages = getLanguageUseCase.getLanguage(getVersionName(mContext!!), true)
            // 封装缓存
            flushCache(languages)
            // 删除老版本的国际化资源
            deleteLastVersionResourceUseCase.deleteLastVersionResource(getVersionName(mContext!!))
            // 修改当前的语言
            mContext?.let { updateCurrentLocale(it) }
            withContext(Dispatchers.Main) {
                onInitResourceSuccessListener?.invoke()
            }
        }
    }

    /**
     * Saves the chosen langType under the locale config key before re-picking the locale.
     * updateCurrentLocale honours that choice only while the current version has resources for it;
     * otherwise it moves on to the device locale.
     */
    fun setCurrentLocale(resourceLanguage: ResourceLanguage) {
        this.currentLocale = LocaleUtils.getLocaleByLocaleStr(resourceLanguage.langType!!)
        insertResourceConfigUseCase.insertResourceConfig(ResourceConfig(name = RESOURCE_CONFIG_NAME_LOCALE, value = (resourceLanguage.langType!!)))
        mContext?.let { updateCurrentLocale(it) }
    }

    /**
     * Tries the options in a fixed order and stops at the first one that has resources for the
     * current app version: the saved choice, the exact device locale, then the device language
     * alone. If none of them match, it uses the normalized system locale.
     */
    fun updateCurrentLocale(context: Context) {
        // 先选择用户当前使用的语言
        val resourceConfig = queryResourceConfigUseCase.queryResourceConfig(RESOURCE_CONFIG_NAME_LOCALE)
        if (resourceConfig != null) {
            if (queryResourceLanguageCountUseCase.queryResourceLanguageCount("app_cyviDexDelivery", getVersionName(mContext!!), resourceConfig.value) > 0) {
                // 使用用户设置的语言
                currentLocale = LocaleUtils.getLocaleByLocaleStr(resourceConfig.value)
                updateLocale(context)
                return
            }
        }
        // 没有用户的设置语言使用当前系统的语言
        val locale = getCurrentLocale()
        if (locale != null) {
            // 完全匹配语言
            if (queryResourceLanguageCountUseCase.queryResourceLanguageCount("app_cyviDexDelivery", getVersionName(mContext!!), LocaleUtils.getLocaleString(locale)) > 0) {
                currentLocale = locale
                return
            }
            // 模糊匹配语言
            if (queryResourceLanguageCountUseCase.queryResourceLanguageCount("app_cyviDexDelivery", getVersionName(mContext!!), locale.language
                            ?: "") > 0
            ) {
                // The country is dropped, so a fr_CA device matching only "fr" resources ends up
                // with locale fr.
                currentLocale = Locale(locale.language, "")
                updateLocale(context)
                return
            }
        }
        // Locale.getDefault() 最终匹配国家地区
        currentLocale = getSystemLocale()
        updateLocale(context)
    }

    companion object {
        private const val LANGUAGE_DIR = "language"
        private const val RESOURCE_CONFIG_NAME_LOCALE = "resource_config_name_locale"
        // Manager 内部静态实例全局对象
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ResourceMessageManager? = null

        /**
         * 根据语言补全对应的国家地区，未知语言默认使用 en_US
         */
        private fun fixLocaleByLanguage(language: Locale): Locale {
            // Each listed language gets one fixed country, so Spanish from Spain becomes es_MX.
            when (language.language) {
                "zh" -> return Locale("zh", "CN")
                "es" -> return Locale("es", "MX")
                "en" -> return Locale("en", "US")
                "ar" -> return Locale("ar", "SA")
                else -> return Locale("en", "US")
            }
        }

        /**
         * On API 24 and above it uses the first locale in the default list, and below that the JVM
         * default.
         */
        private fun getSystemLocale(): Locale {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return fixLocaleByLanguage(LocaleList.getDefault().get(0))
            }
            return fixLocaleByLanguage(Locale.getDefault())
        }

        /**
         * Double-checked locking on the volatile field ensures only the first caller constructs
         * the instance. The injected use cases resolve lazily, so Koin only has to be running by
         * the first time one of them is used.
         */
        fun getInstance(): ResourceMessageManager {
            if (instance == null) {
                synchronized(ResourceMessageManager::class.java) {
                    if (instance == null) {
                        instance = ResourceMessageManager()
                    }
                }
            }
            return instance!!
        }
    }

}
