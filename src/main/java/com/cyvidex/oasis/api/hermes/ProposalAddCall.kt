/*
 * Wraps the proposal text and optional picture into a ProposalRequest and returns
 * makeProposalAdd's Result unchanged.
 */
package com.cyvidex.oasis.api.hermes

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.ProposalRequest

/**
 * 提交意见建议
 * @param proposalContent 内容
 * @param pictureContent 图片
 */
internal suspend fun HermesRemoteDataSource.proposalAddCall(
    proposalContent: String,
    pictureContent: String?
): Result<Unit> {
    val data = ProposalRequest(
        proposalContent,
        pictureContent,
    )
    return makeProposalAdd(data)
}
