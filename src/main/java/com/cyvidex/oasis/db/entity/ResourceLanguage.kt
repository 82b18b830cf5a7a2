package com.cyvidex.oasis.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 资源语言类型实体
 */
@Entity(tableName = "oasis_resource_language", indices = [Index(value = ["project", "lang_type", "version"], unique = true)])
class ResourceLanguage {
    /**
     * 数据ID
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    /**
     * 所属项目
     */
    @ColumnInfo(name = "project")
    var project: String? = null

    /**
     * 版本
     */
    @ColumnInfo(name = "version")
    var version: String? = null

    /**
     * 语言代码
     */
    @ColumnInfo(name = "lang_type")
    var langType: String? = null

    /**
     * 语言类型名称
     */
    @ColumnInfo(name = "lang_type_name")
    var langTypeName: String? = null

    /**
     * 语言包下载地址
     */
    @ColumnInfo(name = "package_url")
    var packageUrl: String? = null

    /**
     * 语言包最后更新时间
     */
    @ColumnInfo(name = "last_upd_date")
    var lastUpdDate: String? = null

    /**
     * 资源消息数据
     */
    @Ignore
    var resourceMessageList: List<ResourceMessage>? = null
}
