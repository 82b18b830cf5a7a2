package com.cyvidex.more.domain

import com.cyvidex.oasis.api.hermes.HermesRepository

/**
 * Passes title and content unchanged; empty strings are not rejected here.
 */
class AddProposalUseCase(
    private val hermesRepository: HermesRepository
) {
    // 添加反馈
    suspend fun proposalAdd(title: String, content: String) =
        hermesRepository.proposalAdd(title, content)
}
