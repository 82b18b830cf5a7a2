/*
 * Fetches one page of messages through the message repository and returns them paired with paging
 * info.
 */
package com.cyvidex.oasis.push.domain

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository
import com.cyvidex.oasis.api.message.model.MessageRequest
import com.cyvidex.oasis.api.message.model.MessageResponse

class GetMsgListUseCase(
    private val messageRepository: MessageRepository
) {
    /**
     * The request is passed through unchanged, and this class keeps no paging state, so any page
     * position must live in MessageRequest.
     */
    suspend fun getMsgList(messageRequest: MessageRequest):Result<Pair<List<MessageResponse>, PageInfo>> =
        messageRepository.getMsgList(messageRequest)
}
