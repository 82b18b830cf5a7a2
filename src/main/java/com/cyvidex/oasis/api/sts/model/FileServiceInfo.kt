/*
 * Mutable file service settings, including a list of endpoints; each field is null until set.
 */
package com.cyvidex.oasis.api.sts.model

open class FileServiceInfo {
    var serviceType: String? = null
    var region: String? = null
    var bucket: String? = null
    var endpoint: String? = null
    var rootDirectory: String? = null
    var endpointList: ArrayList<String>? = null
}
