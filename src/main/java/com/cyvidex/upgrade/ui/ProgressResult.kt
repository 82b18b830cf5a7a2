/*
 * Holds one download progress snapshot: byte counts plus display text.
 */
package com.cyvidex.upgrade.ui

data class ProgressResult(
    val totalBytes: Int,
    val soFarBytes: Int,
    val progressText: String
)
