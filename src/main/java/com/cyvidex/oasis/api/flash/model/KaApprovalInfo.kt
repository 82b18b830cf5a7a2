package com.cyvidex.oasis.api.flash.model

/**
 * KA审核信息
 */
data class KaApprovalInfo(
    /**
     * 负责人
     */
    val principal: String,
    /**
     * 公司或商店名称
     */
    val companyName: String,
    /**
     * 联系电话
     */
    val phone: String,
    /**
     * 邮箱
     */
    val mail: String,
    /**
     * 身份证号
     */
    val userIdCard: String,
    /**
     * 身份证照片
     */
    val userIdCardPictures: List<KaApprovalFile>,
    /**
     * 是否开通COD
     */
    val openCod: Int? = null,
    /**
     * 银行卡号
     */
    val bankCard: String? = null,
    /**
     * 银行卡持有人
     */
    val bankCardUser: String? = null,
    /**
     * 开户地址
     */
    val bankCreateAddress: String? = null,
    /**
     * 商业执照文件
     */
    val businessLicenses: List<KaApprovalFile>,
    /**
     * 审核状态
     */
    val approvalStatus: Int? = null,
    /**
     * 审核备注
     */
    val approvalContent: String? = null,
)
