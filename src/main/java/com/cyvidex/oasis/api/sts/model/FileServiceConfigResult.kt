/*
 * Pairs optional AES algorithm info with optional file service info, both defaulting to null.
 */
package com.cyvidex.oasis.api.sts.model

data class FileServiceConfigResult(
    val aesAlgorithmInfo: AesAlgorithmInfo? = null,
    val fileServiceInfo: FileServiceInfo? = null
)
