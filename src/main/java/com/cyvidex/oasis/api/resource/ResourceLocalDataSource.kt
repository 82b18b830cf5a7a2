/*
 * Passes every resource read, write and delete straight to the DAO from deliveryDb, fetching that
 * DAO anew on each call and adding no logic of its own. Behavior on missing rows, duplicates or
 * threading is whatever that DAO defines. ResourceRepository uses it to store downloaded language
 * packs and their message rows, and to read them back by project, version and language type.
 */
package com.cyvidex.oasis.api.resource

import com.cyvidex.oasis.db.DeliveryDb
import com.cyvidex.oasis.db.entity.ResourceConfig
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.db.entity.ResourceMessage

class ResourceLocalDataSource(private val deliveryDb: DeliveryDb) {

    /**
     * Only the version to keep is passed. The DAO query decides which rows count as old.
     */
    fun deleteOldVersionResourceLanguage(currentVersion: String) {
        deliveryDb.resourceDao().deleteOldVersionResourceLanguage(currentVersion)
    }

    fun deleteOldVersionResourceMessage(currentVersion: String) {
        deliveryDb.resourceDao().deleteOldVersionResourceMessage(currentVersion)
    }

    fun insertResourceConfig(resourceConfig: ResourceConfig) {
        deliveryDb.resourceDao().insertResourceConfig(resourceConfig)
    }

    fun insertResourceLanguage(resourceLanguage: ResourceLanguage) {
        deliveryDb.resourceDao().insertResourceLanguage(resourceLanguage)
    }

    /**
     * List overload of the single-row insert. The repository shown only calls the single-row form.
     */
    fun insertResourceLanguage(resourceLanguageList: List<ResourceLanguage>) {
        deliveryDb.resourceDao().insertResourceLanguage(resourceLanguageList)
    }

    fun insertResourceMessage(resourceMessageList: List<ResourceMessage>) {
        deliveryDb.resourceDao().insertResourceMessage(resourceMessageList)
    }

    /**
     * Returns null when the DAO finds no config with this name.
     */
    fun queryResourceConfig(name: String): ResourceConfig? {
        return deliveryDb.resourceDao().queryResourceConfig(name)
    }

    fun queryResourceLanguage(project: String, version: String): List<ResourceLanguage> {
        return deliveryDb.resourceDao().queryResourceLanguage(project, version)
    }

    fun queryResourceLanguageByLangType(
        project: String,
        version: String,
        langType: String
    ): ResourceLanguage? {
        return deliveryDb.resourceDao().queryResourceLanguageByLangType(project, version, langType)
    }

    fun queryResourceLanguageCount(project: String, version: String, langType: String): Int {
        return deliveryDb.resourceDao().queryResourceLanguageCount(project, version, langType)
    }

    /**
     * Argument order here is project, langType, version, date, unlike queryResourceLanguageCount.
     * Swapping these same-typed strings still compiles.
     */
    fun queryResourceLanguageCountByDate(
        project: String,
        langType: String,
        version: String,
        lastUpdDate: String
    ): Int {
        return deliveryDb.resourceDao().queryResourceLanguageCountByDate(
            project, langType, version, lastUpdDate
        )
    }

    /**
     * Also takes langType before version. The repository attaches this result to each language
     * row.
     */
    fun queryResourceMessage(project: String, langType: String, version: String): List<ResourceMessage> {
        return deliveryDb.resourceDao().queryResourceMessage(project, langType, version)
    }
}
