/*
 * Holds contact phone, company email and bank payee details as mutable nullable fields that all
 * default to null.
 */
package com.cyvidex.oasis.api.flash.model

data class MyInfo(
    var phone: String? = null,
    var companyEmail: String? = null,
    var bankId: String? = null,
    var bankName: String? = null,
    var bankCode: String? = null,
    var bankNo: String? = null,
    var payeeName: String? = null,
    var payeePhone: String? = null,
    var bankPicture: String? = null, // 附件Key
    var bankPictureUrl: String? = null, // 附件地址
)
