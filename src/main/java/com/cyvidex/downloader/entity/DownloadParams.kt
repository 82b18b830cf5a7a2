/*
 * Holds the source URL and target path for one download; both default to null.
 */
package com.cyvidex.downloader.entity

data class DownloadParams(
    val url: String? = null,
    val path: String? = null
)
