/*
 * Exposes two message repository calls, fetching counts and deleting by id, and returns each
 * repository Result unchanged.
 */
package com.cyvidex.oasis.push.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository
import com.cyvidex.oasis.api.message.model.MessageCountResponse

class GetMsgCountUseCase(
    private val messageRepository: MessageRepository
) {
    suspend fun getMsgCount(): Result<MessageCountResponse> = messageRepository.getMsgCount()
    /**
     * The ids here are Long, while clearReadState takes String ids.
     */
    suspend fun msgDelete(ids: List<Long>):Result<Unit> = messageRepository.msgDelete(ids)
}
