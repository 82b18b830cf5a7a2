/*
 * Forwards the message-count request to the message repository unchanged; the suspend call must
 * run inside a coroutine.
 */
package com.cyvidex.home.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository
import com.cyvidex.oasis.api.message.model.MessageCountResponse

class GetMsgCountUseCase(
    private val messageRepository: MessageRepository
) {
    suspend fun getMsgCount(): Result<MessageCountResponse> {
        return messageRepository.getMsgCount()
    }
}
