/*
 * Adds a bucket name and endpoint to the inherited iv and secretKey fields.
 */
package com.cyvidex.oasis.api.sts.model

open class OssUploaderConfig : AesAlgorithmInfo() {
    var bucketName: String? = null
    var endpoint: String? = null
}
