/*
 * Maps one translated message to a row of the message table, keyed by project, language code,
 * version and message code.
 */
package com.cyvidex.oasis.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 资源消息数据实体
 *
 */
@Entity(tableName = "oasis_resource_message", indices = [Index(value = ["project", "lang_type", "version", "message_code"], unique = true)])
class ResourceMessage {
    /**
     * Left at 0 so Room assigns the key on insert. A REPLACE insert that repeats an existing
     * project, lang_type, version and message_code combination overwrites that row through the
     * unique index.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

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
     * 消息编码
     */
    @ColumnInfo(name = "message_code")
    var messageCode: String? = null

    /**
     * 消息内容
     */
    @ColumnInfo(name = "message")
    var message: String? = null

}
