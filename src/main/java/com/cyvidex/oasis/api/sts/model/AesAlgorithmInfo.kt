/*
 * Holds a nullable iv and secretKey pair; both start as null.
 */
package com.cyvidex.oasis.api.sts.model

open class AesAlgorithmInfo {
    var iv: String? = null
    var secretKey: String? = null
}
