/*
 * Acts as a thin layer over MessageRemoteDataSource for sending and checking captchas and for the
 * message inbox. Each suspend method passes its arguments through unchanged and returns the data
 * source's Result as it is. It holds no state of its own, so its methods can be called in any
 * order. Nulls and default values also pass through untouched, so any validation happens in the
 * data source or on the server.
 */
package com.cyvidex.oasis.api.message

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.MessageCountResponse
import com.cyvidex.oasis.api.message.model.MessageRequest
import com.cyvidex.oasis.api.message.model.MessageResponse

class MessageRepository(private val messageRemoteDataSource: MessageRemoteDataSource) {
    suspend fun captchaCheck(
        email: String?,
        mobile: String?,
        capture: String?,
        msgToken: String?
    ): Result<Boolean> {
        return messageRemoteDataSource.captchaCheck(email, mobile, capture, msgToken)
    }

    /**
     * Both ids and readAll default to null, so a caller passes only the one the request needs,
     * while msgType is always required.
     */
    suspend fun clearReadState(
        ids: List<String>? = null,
        readAll: Boolean? = null,
        msgType: Int
    ): Result<Unit> {
        return messageRemoteDataSource.clearReadState(ids, readAll, msgType)
    }

    suspend fun getMsgCount(): Result<MessageCountResponse> {
        return messageRemoteDataSource.getMsgCount()
    }
    /**
     * The Result pairs the page of messages with the PageInfo returned for that page.
     */
    suspend fun getMsgList(request: MessageRequest): Result<Pair<List<MessageResponse>, PageInfo>> {
        return messageRemoteDataSource.getMsgList(request)
    }

    suspend fun msgDelete(ids: List<Long>): Result<Unit> {
        return messageRemoteDataSource.msgDelete(ids)
    }

    suspend fun sendCaptcha(
        email: String?,
        mobile: String?,
        captchaType: String?,
        receiveType: Int? = null
    ): Result<String> {
        return messageRemoteDataSource.sendCaptcha(email, mobile, captchaType, receiveType)

    }

    suspend fun sendEmailCaptcha(
        email: String?,
        captchaType: String?,
        msgToken: String?
    ): Result<String> {
        return messageRemoteDataSource.sendEmailCaptcha(email, captchaType, msgToken)

    }

    suspend fun smsCheck(
        mobile: String?,
        capture: String?,
        msgToken: String?
    ): Result<Boolean> {
        return messageRemoteDataSource.smsCheck(mobile, capture, msgToken)
    }
}
