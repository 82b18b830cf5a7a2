package com.cyvidex.oasis.api.geocoder.model

/**
 * 查询地址信息返回结果
 */
data class AddressResponse(

    /**
     * 点坐标数据源
     */
    var dataSource: String?,

    /**
     * 地图类型
     */
    var mapType: String?,

    /**
     * 点坐标明细列表
     */
    var csSearchAddressDetailVOList: List<PointAddressDetail>?

)
