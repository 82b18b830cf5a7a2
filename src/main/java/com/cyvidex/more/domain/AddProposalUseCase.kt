package com.cyvidex.more.domain

import com.cyvidex.oasis.api.hermes.HermesRepository

/**
 * Passes the text and the picture keys unchanged; empty strings are not rejected here.
 */
class AddProposalUseCase(
    private val hermesRepository: HermesRepository
) {
    // 添加反馈
    suspend fun proposalAdd(proposalContent: String, pictureContent: String?) =
        hermesRepository.proposalAdd(proposalContent, pictureContent)
}
