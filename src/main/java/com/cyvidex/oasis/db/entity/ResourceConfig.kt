/*
 * Stores name/value configuration pairs in their own table, with one row per name.
 */
package com.cyvidex.oasis.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique config_name index makes a REPLACE insert with an existing name overwrite that row.
 */
@Entity(tableName = "oasis_resource_config", indices = [Index(value = ["config_name"], unique = true)])
data class ResourceConfig (
    @field:PrimaryKey(autoGenerate = true) var id: Long = 0,

    @field:ColumnInfo(name = "config_name")
    var name: String,

    @field:ColumnInfo(name = "config_value")
    var value: String
)
