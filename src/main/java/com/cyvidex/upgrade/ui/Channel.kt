package com.cyvidex.upgrade.ui

/**
 * Store channels; desc is the value of the manifest meta-data "channel" a build carries.
 */
enum class Channel(val desc: String) {
    /**
     * desc, not the constant name, is the text a build carries.
     */
    OFFICIAL("official"),
    HUAWEI("huawei"),
    GOOGLE("google"),
}
