package com.cyvidex.oasis.api.hermes.model

/**
 *@Description:意见反馈
 * proposalContent 反馈内容
 * pictureContent 图片内容
 */
data class ProposalRequest(
    var proposalContent: String,
    var pictureContent: String? = null
)
