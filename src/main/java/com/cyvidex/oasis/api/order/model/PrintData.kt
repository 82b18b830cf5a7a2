/*
 * Holds the text for one printed waybill label: sender and recipient addresses broken into
 * country, province, city, area, street, house numbers, suburb, zip and route code, plus contacts,
 * amounts, currency, SKU, template code and print date. Every field is a nullable String
 * defaulting to null, so callers set any subset by name and the rest stay null. Amounts and dates
 * stay as text, so nothing is parsed or rounded here. codAndFreightAmount is stored on its own and
 * is never derived from collectingMoney and freightAmount.
 */
package com.cyvidex.oasis.api.order.model

/**
 * As a data class, equals, hashCode and toString cover all properties, and copy(...) changes a few
 * while keeping the rest. componentN order follows this declaration order, so reordering
 * parameters changes destructuring and positional constructor calls.
 */
data class PrintData(
    /**
     * 打印时间
     */
    val printDate: String? = null,
    /**
     * 运单号
     */
    val waybillNo: String? = null,
    /**
     * 寄件人城市
     */
    val consignorCity: String? = null,
    /**
     * 寄件人国家
     */
    val consignorCountry: String? = null,
    /**
     * 寄件人省
     */
    val consignorProvince: String? = null,
    /**
     * 寄件人区
     */
    val consignorArea: String? = null,
    /**
     * 寄件人姓名
     */
    val consignorContact: String? = null,
    /**
     * 寄件人电话
     */
    val consignorPhone: String? = null,
    /**
     * 寄件人地址
     */
    val consignorAddress: String? = null,
    /**
     * 网点名称
     */
    val stationName: String? = null,
    /**
     * 收件人城市
     */
    val consigneeCity: String? = null,
    /**
     * 收件人国家
     */
    val consigneeCountry: String? = null,
    /**
     * 收件人省
     */
    val consigneeProvince: String? = null,
    /**
     * 收件人区
     */
    val consigneeArea: String? = null,
    /**
     * 收件人联系人
     */
    val consigneeContact: String? = null,
    /**
     * 收件人电话
     */
    val consigneePhone: String? = null,
    /**
     * 收件人地址
     */
    val consigneeAddress: String? = null,
    /**
     * 待收款
     */
    val collectingMoney: String? = null,
    /**
     * 运费
     */
    val freightAmount: String? = null,
    /**
     * 商品SKU
     */
    val sku: String? = null,
    /**
     * 代收+运费
     */
    val codAndFreightAmount: String? = null,
    /**
     * 货币
     */
    val currency: String? = null,
    /**
     * 客服电话
     */
    val csTel: String? = null,
    /**
     * 原始运费
     */
    val originalFreightAmount: String? = null,
    /**
     * 返件运费
     */
    val returnFreightAmount: String? = null,
    /**
     * 模板编号
     */
    val templateCode: String? = null,
    /**
     * 收件人街道
     */
    val consigneeStreet: String? = null,
    /**
     * 收件人外部门牌号
     */
    val consigneeExternalNo: String? = null,
    /**
     * 收件人内部门牌号
     */
    val consigneeInternalNo: String? = null,
    /**
     * 收件人郊区街区
     */
    val consigneeSuburb: String? = null,
    /**
     * 收件人备注
     */
    val consigneeRemark: String? = null,
    /**
     * 收件人邮政编码
     */
    val consigneeZipCode: String? = null,
    /**
     * 收件人线路代码
     */
    val consigneeRouteCode: String? = null,
    /**
     * 寄件人街道
     */
    val consignorStreet: String? = null,
    /**
     * 寄件人外部门牌号
     */
    val consignorExternalNo: String? = null,
    /**
     * 寄件人内部门牌号
     */
    val consignorInternalNo: String? = null,
    /**
     * 寄件人郊区街区
     */
    val consignorSuburb: String? = null,
    /**
     * 寄件人备注
     */
    val consignorRemark: String? = null,
    /**
     * 寄件人邮政编码
     */
    val consignorZipCode: String? = null,
    /**
     * 寄件人线路代码
     */
    val consignorRouteCode: String? = null
)
