/*
 * Forwards a read-state clear request to the message repository and adds no logic of its own.
 */
package com.cyvidex.oasis.push.domain

import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.MessageRepository

class ClearReadStateUseCase(
    private val messageRepository: MessageRepository
) {
   /**
    * ids and isRead default to null and are passed on as given, while schemeType must always be
    * supplied.
    */
   suspend fun clearReadState(ids: List<String>? = null, isRead: Boolean? = null, schemeType: Int):Result<Unit> =
       messageRepository.clearReadState(ids, isRead, schemeType)
}
