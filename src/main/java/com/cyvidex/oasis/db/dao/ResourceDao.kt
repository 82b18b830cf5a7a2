package com.cyvidex.oasis.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvidex.oasis.db.entity.ResourceConfig
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.db.entity.ResourceMessage

/**
 * Every insert replaces on primary-key or unique-index conflict, so re-inserting a row with an
 * existing id or key overwrites it rather than failing.
 */
@Dao
interface ResourceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResourceLanguage(resources: List<ResourceLanguage>?)

    /**
     * A null or empty list passed to these inserts writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResourceLanguage(resource: ResourceLanguage?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResourceMessage(resources: List<ResourceMessage>?)

    /**
     * 删除旧版本资源语言数据（版本不等于当前版本的数据）
     *
     * @param version 当前版本
     */
    @Query("DELETE FROM oasis_resource_language WHERE version!=:version")
    fun deleteOldVersionResourceLanguage(version: String)

    /**
     * 删除旧版本资源消息数据（版本不等于当前版本的数据）
     *
     * @param version 当前版本
     */
    @Query("DELETE FROM oasis_resource_message WHERE version!=:version")
    fun deleteOldVersionResourceMessage(version: String)

    /**
     * A version no longer in the table yields an empty list rather than null.
     */
    @Query("SELECT * FROM oasis_resource_language WHERE project=:project AND version=:version")
    fun queryResourceLanguage(project: String, version: String): List<ResourceLanguage>

    @Query("SELECT * FROM oasis_resource_language WHERE project=:project AND lang_type=:langType AND version=:version LIMIT 1")
    fun queryResourceLanguageByLangType(project: String, version: String, langType: String): ResourceLanguage?

    @Query("SELECT * FROM oasis_resource_message WHERE project=:project AND lang_type=:langType AND version=:version")
    fun queryResourceMessage(project: String, langType: String, version: String): List<ResourceMessage>

    @Query("SELECT count(*) FROM oasis_resource_language WHERE project=:project AND lang_type=:langType AND version=:version")
    fun queryResourceLanguageCount(project: String, version: String, langType: String): Int

    /**
     * 根据更新时间查询数据库中保存的版本数
     *
     * @param lastUpdDate 最后更新时间
     */
    @Query("SELECT count(*) FROM oasis_resource_language WHERE project=:project AND lang_type=:langType AND version=:version AND last_upd_date=:lastUpdDate")
    fun queryResourceLanguageCountByDate(
        project: String,
        langType: String,
        version: String,
        lastUpdDate: String
    ): Int

    /**
     * config_name is unique, so a config with an existing name replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResourceConfig(config: ResourceConfig?)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM oasis_resource_config WHERE config_name=:name")
    fun queryResourceConfig(name: String): ResourceConfig?
}
