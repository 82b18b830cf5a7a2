package com.cyvidex.oasis.api.geocoder.model

/**
 * 点坐标查询地址请求入参
 */
data class PointRequest(

    /**
     * 点坐标, GeoPoint 的 JSON 文本
     */
    var geoPoint: String?,

    var language: String?,

    /**
     * 所查询的数据源
     */
    var dataSource: String?,

    var waybillNo: String?,

    var orderNumber: String?
)
