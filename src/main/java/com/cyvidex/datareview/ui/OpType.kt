/*
 * Lists five operation kinds, three for individual identity documents and two for enterprise
 * documents, with no values or behaviour attached.
 */
package com.cyvidex.datareview.ui

enum class OpType {
    /**
     * 个人-身份证正面
     */
    INDIVIDUAL_IDENTITY_FRONT,
    /**
     * 个人-身份证背面
     */
    INDIVIDUAL_IDENTITY_BACK,
    /**
     * 个人-护照
     */
    INDIVIDUAL_IDENTITY_PASSPORT,
    /**
     * 企业-营业执照
     */
    BUSINESS_LICENSE,
    /**
     * 企业-增值税发票
     */
    BUSINESS_VAT,
}
