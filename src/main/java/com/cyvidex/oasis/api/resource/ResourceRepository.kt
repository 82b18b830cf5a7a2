/*
 * Keeps locally stored language packs in step with the server and reads them back with their
 * messages. When forced, getLanguage fetches the remote list and stamps each entry with a fixed
 * project and the caller's version. It downloads only entries whose date is not yet stored, then
 * always reads the stored languages and attaches each one's messages. insertResourceLanguage
 * parses a downloaded properties file into message rows. Other methods forward to the local data
 * source.
 */
package com.cyvidex.oasis.api.resource

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.db.entity.ResourceConfig
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.db.entity.ResourceMessage
import java.util.Properties
import okhttp3.OkHttpClient
import okhttp3.Request

class ResourceRepository(
    private val resourceRemoteDataSource: ResourceRemoteDataSource,
    private val resourceLocalDataSource: ResourceLocalDataSource
) {
    suspend fun getLanguage(oldVersion: String, force: Boolean): List<ResourceLanguage> {
        if (force) {
            val result = resourceRemoteDataSource.getLanguage()
            // A failed or empty fetch raises nothing here. The method falls through and returns
            // whatever is already stored.
            if (result is Result.Success) {
                val languageList = result.data
                if (!languageList.isNullOrEmpty()) {
                    languageList.forEach { languageTemp ->
                        languageTemp.project = "app_cyviDexDelivery"
                        languageTemp.version = oldVersion
                        // langType and lastUpdDate must be non-null in the response, or the !!
                        // throws out of getLanguage.
                        val languageCount =
                            resourceLocalDataSource.queryResourceLanguageCountByDate(
                                languageTemp.project!!,
                                languageTemp.langType!!,
                                oldVersion,
                                languageTemp.lastUpdDate!!
                            )
                        // A stored row with the same date means this pack is already present, so
                        // it is skipped. For example, a newer lastUpdDate gives count 0 and
                        // triggers a download.
                        if (languageCount <= 0) {
                            insertResourceLanguage(languageTemp)
                        }
                    }
                }
            }
        }
        // Runs whether or not force is set, so a non-forced call serves stored data only.
        val languageList =
            resourceLocalDataSource.queryResourceLanguage("app_cyviDexDelivery", oldVersion)
        languageList.forEach { languageTemp ->
            languageTemp.resourceMessageList = resourceLocalDataSource.queryResourceMessage(
                "app_cyviDexDelivery",
                languageTemp.langType!!,
                oldVersion
            )
        }
        return languageList
    }

    fun deleteLastVersionResource(currentVersion: String) {
        resourceLocalDataSource.deleteOldVersionResourceLanguage(currentVersion)
        resourceLocalDataSource.deleteOldVersionResourceMessage(currentVersion)
    }

    fun insertResourceConfig(resourceConfig: ResourceConfig) {
        resourceLocalDataSource.insertResourceConfig(resourceConfig)
    }

    fun queryResourceConfig(name: String): ResourceConfig? {
        return resourceLocalDataSource.queryResourceConfig(name)
    }

    fun queryResourceLanguageByLangType(
        project: String,
        version: String,
        langType: String
    ): ResourceLanguage? {
        return resourceLocalDataSource.queryResourceLanguageByLangType(
            project,
            version,
            langType
        )
    }

    fun queryResourceLanguageCount(project: String, version: String, langType: String): Int {
        return resourceLocalDataSource.queryResourceLanguageCount(project, version, langType)
    }

    /**
     * FirebasePerfOkHttpClient.execute makes a synchronous call on the calling thread. Any
     * exception, including a null packageUrl, is printed and swallowed, so the remaining packs in
     * the loop still get processed.
     */
    private fun insertResourceLanguage(resourceLanguage: ResourceLanguage) {
        try {
            val resourceMessageList = mutableListOf<ResourceMessage>()
            val inputStream = FirebasePerfOkHttpClient.execute(
                OkHttpClient().newCall(
                    Request.Builder().url(resourceLanguage.packageUrl!!).build()
                )
            ).body?.byteStream()
            val properties = Properties()
            // Each key from the properties file becomes a messageCode, and its value becomes the
            // message.
            properties.load(inputStream)
            properties.stringPropertyNames().forEach {
                val resourceMessage = ResourceMessage()
                resourceMessage.langType = resourceLanguage.langType
                resourceMessage.project = resourceLanguage.project
                resourceMessage.version = resourceLanguage.version
                resourceMessage.messageCode = it
                resourceMessage.message = properties.getProperty(it)
                resourceMessageList.add(resourceMessage)
            }
            // The language row is written only after its messages, and only if at least one entry
            // was parsed. When nothing is parsed, the date count stays 0 and the next forced call
            // downloads the pack again.
            if (resourceMessageList.size > 0) {
                resourceLocalDataSource.insertResourceMessage(resourceMessageList)
                resourceLocalDataSource.insertResourceLanguage(resourceLanguage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
