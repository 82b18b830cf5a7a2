package com.cyvidex.oasis.api.geocoder.model

/**
 * 查询地址信息请求入参
 */
data class AddressRequest(

    /**
     * 输入的地址信息
     */
    var inputAddress: String?,

    var language: String?,

    /**
     * 所查询的数据源
     */
    var dataSource: String?,

    var orderNumber: String?,

    var waybillNo: String?

)
