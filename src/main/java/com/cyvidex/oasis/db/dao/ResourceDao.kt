package com.cyvidex.oasis.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvidex.oasis.db.entity.ResourceConfig
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.db.entity.ResourceMessage

/**
 * Every insert replaces on primary-key conflict, so re-inserting a row with an existing id
 * overwrites it rather than failing.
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
     * 删除旧版本资源语言数据
     *
     * @param version
     */
    @Query("DELETE FROM oasis_resource_language WHERE version=:version")
    fun deleteOldVersionResourceLanguage(version: String)

    /**
     * 删除旧版本资源消息数据
     *
     * @param version
     */
    @Query("DELETE FROM oasis_resource_message WHERE version=:version")
    fun deleteOldVersionResourceMessage(version: String)

    /**
     * A version no longer in the table yields an empty list rather than null.
     */
    @Query("SELECT * FROM oasis_resource_language WHERE project=:project AND version=:version")
    fun queryResourceLanguage(project: String, version: String): MutableList<ResourceLanguage?>?

    @Query("SELECT * FROM oasis_resource_language WHERE project=:project AND lang_type=:langType AND version=:version LIMIT 1")
    fun queryResourceLanguageByLangType(project: String, langType: String, version: String): ResourceLanguage?

    @Query("SELECT * FROM oasis_resource_message WHERE project=:project AND lang_type=:langType AND version=:version")
    fun queryResourceMessage(project: String, langType: String, version: String): MutableList<ResourceMessage?>?

    @Query("SELECT count(*) FROM oasis_resource_language WHERE project=:project AND lang_type=:langType AND version=:version")
    fun queryResourceLanguageCount(project: String, langType: String, version: String): Int

    /**
     * 根据更新时间查询数据库中保存的版本数
     *
     * @param lastUpdDate 最后更新时间
     */
    @Query("SELECT count(*) FROM oasis_resource_language WHERE  lang_type=:langType AND version=:version AND last_upd_date=:lastUpdDate")
    fun queryResourceLanguageCountByDate(
        project: String,
        langType: String,
        version: String,
        lastUpdDate: String
    ): Int

    /**
     * Because the id auto-generates, replacing by config name only works if the caller passes the
     * existing row's id; otherwise a second row with the same name is added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResourceConfig(config: ResourceConfig?)

    /**
     * Returns null when no row matches; with duplicate names only one row comes back.
     */
    @Query("SELECT * FROM oasis_resource_config WHERE config_name=:name")
    fun queryResourceConfig(name: String): ResourceConfig?
}
