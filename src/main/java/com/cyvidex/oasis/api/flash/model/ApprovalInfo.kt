/*
 * Mutable holder for a user's verification submission: document images paired with their file
 * names, a numeric approval status and certificate type, and text fields for user and verification
 * types. All properties are nullable and default to null.
 */
package com.cyvidex.oasis.api.flash.model

/**
 * As a data class, equals and copy cover every property, so two submissions are equal only when
 * all images, names and statuses match.
 */
data class ApprovalInfo(
    var id: String? = null,
    /**
     * 身份证正面图片
     */
    var identityCardImg:String? = null,
    /**
     * 营业执照图片
     */
    var businessLicenseImg:String? = null,
    /**
     * ApprovalStatus 审核状态
     */
    var approvalStatus:Int? = null,
    /**
     * 用户类型
     */
    var userType:String? = null,
    /**
     * vat图片
     */
    var vatCertificateImg:String? = null,
    var allowSubmitOrder: Boolean? = null,

    /**
     * 身份证正面图片名称
     */
    var identityCardImgName:String? = null,
    /**
     * 营业执照图片名称
     */
    var businessLicenseImgName:String? = null,
    /**
     * vat图片名称
     */
    var vatCertificateImgName:String? = null,

    /**
     * 身份证反面图片
     */
    var identityCardBackImg:String? = null,
    var identityCardBackImgName:String? = null,
    /**
     * 护照图片
     */
    var passportImg:String? = null,
    var passportImgName:String? = null,
    /**
     * 证件类型
     */
    var certificateType:Int? = null,
    /**
     * 审核类型
     */
    var registerVerifyType:String? = null,
    var approvalContent:String? = null
)
