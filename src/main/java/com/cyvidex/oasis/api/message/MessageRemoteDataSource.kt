/*
 * Exposes the message and verification-code endpoints of ApiService as suspend functions that
 * return Result. Each public method builds a request object where one is needed. It then hands a
 * private helper to safeApiCall along with a failure label. The helper calls the matching service
 * method and unwraps the reply through envelopeResponse, or through envelopeResponseWithPageInfo
 * for the message list. The class keeps no state besides the injected service, so its methods can
 * be called in any order.
 */
package com.cyvidex.oasis.api.message

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaCheckRequest
import com.cyvidex.oasis.api.message.model.ClearReadStateRequest
import com.cyvidex.oasis.api.message.model.MessageCountResponse
import com.cyvidex.oasis.api.message.model.MessageRequest
import com.cyvidex.oasis.api.message.model.MessageResponse
import com.cyvidex.oasis.api.message.model.SendCaptchaRequest
import com.cyvidex.oasis.api.message.model.SendEmailCaptchaRequest
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo
import com.cyvidex.oasis.api.utils.safeApiCall

/**
 * service is a public val, so callers holding this data source can also reach ApiService directly.
 */
class MessageRemoteDataSource(val service: ApiService) {

    /**
     * 获取消息列表
     */
    suspend fun getMsgList(messageRequest: MessageRequest): Result<Pair<List<MessageResponse>, PageInfo>> {
        // The result pairs the messages with the PageInfo taken from the same reply, so callers
        // get paging state without a second request.
        return safeApiCall("Get msg list failed") { makeGetMsgList(messageRequest) }
    }

    private suspend fun makeGetMsgList(request: MessageRequest): Result<Pair<List<MessageResponse>, PageInfo>> {
        return service.getMsgList(request).envelopeResponseWithPageInfo()
    }

    /**
     * 获取消息统计数据
     */
    suspend fun getMsgCount(): Result<MessageCountResponse> {
        return safeApiCall("Get msg count failed") { makeGetMsgCount() }
    }

    private suspend fun makeGetMsgCount(): Result<MessageCountResponse> {
        return service.getMsgCount().envelopeResponse()
    }

    /**
     * 消息删除/批量删除
     */
    suspend fun msgDelete(ids: List<Long>): Result<Unit> {
        // The ids pass through as given, and duplicates are neither removed nor checked here.
        return safeApiCall("msgDelete failed") { requestModifyOrder(ids) }
    }

    /**
     * Despite its name, this helper only forwards the ids to msgDelete; an empty list is sent
     * unchanged.
     */
    private suspend fun requestModifyOrder(orderList: List<Long>): Result<Unit> {
        return service.msgDelete(orderList).envelopeResponse()
    }

    /**
     * 清空读取状态
     *
     */
    suspend fun clearReadState(
        ids: List<String>? = null,
        readAll: Boolean? = null,
        msgType: Int,
    ): Result<Unit> {
        // Neither ids nor readAll is required, and nothing checks that one of them is set. A call
        // with both left null still sends a request carrying only msgType.
        return safeApiCall("Clear read state failed") {
            makeClearReadState(ids, readAll, msgType)
        }
    }

    private suspend fun makeClearReadState(
        clearList: List<String>? = null,
        clearIsAll: Boolean? = null,
        msgType: Int,
    ): Result<Unit> {
        // The nullable values go into the request unchanged, so any null field is passed on to the
        // service as it is.
        val request = ClearReadStateRequest(clearList, clearIsAll, msgType)
        return service.clearReadState(request = request).envelopeResponse()
    }

    /**
     * 根据手机号（邮箱）验证码检查，判断验证码是否 正确
     */
    suspend fun captchaCheck(
        email: String?,
        mobile: String?,
        captcha: String?,
        msgToken: String?,
    ): Result<Boolean> {
        // All four values are nullable and are packed into one CaptchaCheckRequest without any
        // check, so the caller decides which of email or mobile to fill.
        return safeApiCall("captcha check failed") { makeCaptchaCheck(
            CaptchaCheckRequest(email, mobile, captcha, msgToken)
        ) }
    }

    private suspend fun makeCaptchaCheck(request: CaptchaCheckRequest): Result<Boolean> {
        return service.captchaCheck(request).envelopeResponse()
    }

    /**
     * 校验短信验证码
     */
    suspend fun smsCheck(captcha: String?, token: String?, mobile: String?): Result<Boolean> {
        // Unlike captchaCheck, the three values go to the service as separate arguments rather
        // than as one request object.
        return safeApiCall("send captcha error"){ makeSmsCheck(captcha, token, mobile) }
    }

    private suspend fun makeSmsCheck(captcha: String?, captchaToken: String?, mobileNum: String?): Result<Boolean> {
        return service.smsCheck(captcha, captchaToken, mobileNum).envelopeResponse()
    }

    /**
     * 发送短信验证码，返回验证码token
     */
    suspend fun sendCaptcha(captchaType: String?, mobile: String?, countryName: String?,orgId: Int? = null,): Result<String> {
        // orgId is the only argument with a default (null), and the four values go into
        // SendCaptchaRequest in this order.
        return safeApiCall("send captcha error") { makeSendCaptcha(SendCaptchaRequest(captchaType, mobile, countryName,orgId)) }
    }

    private suspend fun makeSendCaptcha(sendCaptchaRequest: SendCaptchaRequest): Result<String> {
        return service.sendCaptcha(sendCaptchaRequest).envelopeResponse()
    }

    /**
     * 发送邮件验证码，返回验证码token
     */
    suspend fun sendEmailCaptcha(captchaType: String?, email: String?, countryName: String?):Result<String> {
        // Follows the same path as sendCaptcha, but takes an email instead of a mobile number and
        // has no orgId.
        return safeApiCall("send email captcha failed") { makeSendEmailCaptcha(SendEmailCaptchaRequest(captchaType, email, countryName)) }
    }

    private suspend fun makeSendEmailCaptcha(sendEmailCaptchaRequest: SendEmailCaptchaRequest): Result<String> {
        return service.sendEmailCaptcha(sendEmailCaptchaRequest).envelopeResponse()
    }

}
