/*
 * Carries one bank card's details as plain nullable fields, with no parcel or validation logic. As
 * a data class it gets value-based equals, hashCode, copy and toString over all ten properties.
 */
package com.cyvidex.oasis.api.flash.model

data class BankCard(
    /** 主键id */
    var id: String? = null,
    /** 银行名称 */
    var bankName: String? = null,
    /** 银行描述 */
    var bankNameDesc: String? = null,
    /** 银行代码 */
    var bankCode: String? = null,
    /** 银行卡号 */
    var bankNo: String? = null,
    /** 受款人，账户持有人姓名 */
    var payeeName: String? = null,
    /** 受款人邮箱 */
    var payeeEmail: String? = null,
    /** 受款人电话 */
    var payeePhone: String? = null,
    /** 银行卡图片 */
    var bankPicture: String? = null,
    /** 银行卡图片下载路径 */
    var bankPictureUrl: String? = null
)
