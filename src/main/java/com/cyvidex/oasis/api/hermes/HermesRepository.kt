/*
 * Gives the app one entry point for account, registration, configuration and lookup requests, each
 * backed by the single HermesRemoteDataSource it is built with. Every method but getDicConfigList
 * returns the data source's Result unchanged, with arguments passed in the same order.
 * getDicConfigList also rewrites each returned DicConfig's dataValue for the requested language
 * before returning. The class keeps no state of its own beyond that data source, so calls can be
 * made in any order.
 */
package com.cyvidex.oasis.api.hermes

import com.cyvidex.oasis.api.PageInfo
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.C2CRegisterType
import com.cyvidex.oasis.api.hermes.model.C2CShipmentCount
import com.cyvidex.oasis.api.hermes.model.ComplaintReason
import com.cyvidex.oasis.api.hermes.model.ComplaintType
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.CountryConfig
import com.cyvidex.oasis.api.hermes.model.DicConfig
import com.cyvidex.oasis.api.hermes.model.DicConfigRequest
import com.cyvidex.oasis.api.hermes.model.GlobalConfig
import com.cyvidex.oasis.api.hermes.model.GlobalConfigRequest
import com.cyvidex.oasis.api.hermes.model.QuestionAnswer
import com.cyvidex.oasis.api.hermes.model.ReasonforCancellation
import com.cyvidex.oasis.api.hermes.model.ZipCodeInfo

/**
 * Holds no cache or other state, so each call reaches the remote data source afresh.
 */
class HermesRepository(
    private val hermesRemoteDataSource: HermesRemoteDataSource
) {
    /**
     * 根据邮箱修改密码
     */
    suspend fun changePasswordWithEmail(
        mail: String,
        emailCode: String,
        newPwd: String,
        pwd: String,
        captchaToken: String,
        countryCode: Int? = null,
    ): Result<Unit> {
        // countryCode defaults to null and is forwarded as given; newPwd and pwd are not compared
        // here, so any match check happens elsewhere.
        return hermesRemoteDataSource.changePasswordWithEmail(mail, emailCode, newPwd, pwd, captchaToken, countryCode)
    }

    /**
     * 根据原密码修改密码
     */
    suspend fun changePasswordWithOldPwd(
        pwd: String,
        confirmPwd: String,
    ): Result<Unit> {
        // pwd and confirmPwd are forwarded without being compared.
        return hermesRemoteDataSource.changePasswordWithOldPwd(pwd, confirmPwd)
    }

    /**
     * 根据邮箱找回密码
     */
    suspend fun forgotPasswordWithEmail(
        mail: String,
        emailCode: String,
        newPwd: String,
        pwd: String,
        captchaToken: String,
        countryCode: Int? = null,
    ): Result<Unit> {
        // Same arguments and order as changePasswordWithEmail, sent to the forgot-password call
        // instead.
        return hermesRemoteDataSource.forgotPasswordWithEmail(mail, emailCode, newPwd, pwd, captchaToken, countryCode)
    }

    /**
     * 获取预订区配置
     */
    suspend fun getBookAreaConfig(): Result<String> {
        // The configuration comes back as a raw String; any parsing is left to the caller.
        return hermesRemoteDataSource.getBookAreaConfig()
    }

    /**
     * 默认注册类型接口
     */
    suspend fun getC2CRegisterType(): Result<C2CRegisterType> {
        return hermesRemoteDataSource.getC2CRegisterType()
    }

    /**
     * 默认寄件个数接口
     */
    suspend fun getC2CShipmentCount(): Result<C2CShipmentCount> {
        return hermesRemoteDataSource.getC2CShipmentCount()
    }

    /**
     * 请求取消原因
     */
    suspend fun getCancelReasons(): Result<ReasonforCancellation> {
        return hermesRemoteDataSource.getCancelReasons()
    }

    /**
     * 分页查询全局配置
     */
    suspend fun getConfigGlobalByPage(gcr: GlobalConfigRequest): Result<Pair<List<GlobalConfig>, PageInfo?>> {
        // PageInfo in the pair is nullable, so callers must handle a page with no paging data.
        return hermesRemoteDataSource.getConfigGlobalByPage(gcr)
    }

    /**
     * 字典数据列表，按语言填充 dataValue
     */
    suspend fun getDicConfigList(request: DicConfigRequest, lang: String?): Result<Pair<List<DicConfig>, PageInfo?>> {
        // apply returns the same Result instance after mutating its data, so the caller sees the
        // rewritten DicConfig objects.
        return hermesRemoteDataSource.getDicConfigList(request).apply {
            // Failures pass through untouched; only a Success with data is rewritten.
            if (this is Result.Success) {
                (data?.first ?: listOf()).forEach {
                    // A null dataValueVOList counts as empty, which leaves that item's dataValue
                    // as the server sent it.
                    for (child in it.dataValueVOList ?: listOf()) {
                        // With a null lang, only children whose lang is also null match, because
                        // Kotlin == compares nulls safely.
                        if (child.lang == lang) {
                            // Overwrites dataValue in place, replacing whatever the server put in
                            // the parent item.
                            it.dataValue = child.dataValue
                            // The first match wins: for children en:"A", zh:"B", zh:"C" and lang
                            // "zh", dataValue becomes "B". With no match, dataValue is not
                            // changed.
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 投诉类型下拉列表
     */
    suspend fun getDictDataOptions(): Result<ComplaintType> {
        return hermesRemoteDataSource.getDictDataOptions()
    }

    /**
     * 获取城市、州、区、邮政编码数据信息
     */
    suspend fun getInfoByZipCode(
        countryCode: String, zipCode: String, city: String
    ): Result<ZipCodeInfo> {
        // All three arguments are Strings passed by position, so swapping zipCode and city would
        // still compile.
        return hermesRemoteDataSource.getInfoByZipCode(
            countryCode, zipCode, city
        )
    }

    /**
     * The country code is passed through unchanged.
     */
    suspend fun getQuestionAnswer(countryCode: String): Result<List<QuestionAnswer>> {
        return hermesRemoteDataSource.getQuestionAnswer(countryCode)
    }

    /**
     * configCode is forwarded unchanged, and the list of reasons is returned as the data source
     * gives it.
     */
    suspend fun getReasonByCode(configCode: String): Result<List<ComplaintReason>> {
        return hermesRemoteDataSource.getReasonByCode(configCode)
    }

    /**
     * 检查COD开通
     */
    suspend fun isOpenCOD(): Result<Boolean> {
        return hermesRemoteDataSource.isOpenCOD()
    }

    /**
     * 修改邮箱
     */
    suspend fun modifyEmail(email: String, code: String, captchaToken: String): Result<Unit> {
        return hermesRemoteDataSource.modifyEmail(email, code, captchaToken)
    }

    /**
     * 修改手机号码直接换绑
     */
    suspend fun modifyPhone(phone: String): Result<Unit> {
        // Takes only the new number; no verification code is passed on this path.
        return hermesRemoteDataSource.modifyPhone(phone)
    }

    /**
     * 通过短信修改手机号码
     */
    suspend fun modifyPhoneBySms(oldAreaCode: String, oldMobile: String, pictureCode: String): Result<Unit> {
        // Sends the old area code and old number together with the picture code.
        return hermesRemoteDataSource.modifyPhoneBySms(oldAreaCode, oldMobile, pictureCode)
    }
    /**
     * 提交产品建议
     */
    suspend fun proposalAdd(
        proposalContent: String,
        pictureContent: String?,
    ): Result<Unit> {
        // Content first and then picture, the order of the data source's parameters.
        return hermesRemoteDataSource.proposalAdd(proposalContent, pictureContent)
    }

    /**
     * 根据国家编码查询国家配置信息
     */
    suspend fun queryCountryConfig(countryCode: String): Result<CountryConfig> {
        return hermesRemoteDataSource.queryCountryConfig(countryCode)
    }

    suspend fun queryCountryList(key: Long?, countryType: Int): Result<List<Country>> {
        // key may be null and is forwarded as is, together with countryType.
        return hermesRemoteDataSource.queryCountryList(key, countryType)
    }

    /**
     * 邮箱注册
     */
    suspend fun registerByEmail(
        countryCode: String,
        captcha: String,
        pictureContent: String,
        captchaToken: String,
        clientName: String,
        mobile: String,
        password: String?,
        confirmPassword: String?
    ): Result<Boolean> {
        // Eight positional arguments, most of them Strings, so a change of order would compile
        // silently; password and confirmPassword may be null.
        return hermesRemoteDataSource.registerByEmail(
            countryCode, captcha, pictureContent, captchaToken, clientName, mobile, password, confirmPassword
        )
    }

    /**
     * 手机创建注册
     */
    suspend fun registerWithIndividual(
        orgId: Int?,
        capture: String,
        msgToken: String,
        clientName: String?,
        mobile: String,
        password: String,
        country: String,
        registerType: String?,
        shipmentCount: String?
    ): Result<Boolean> {
        // Arguments go one per line in the data source's order; capture and msgToken are non-null
        // here.
        return hermesRemoteDataSource.registerWithIndividual(
            orgId,
            capture,
            msgToken,
            clientName,
            mobile,
            password,
            country,
            registerType,
            shipmentCount
        )
    }

    /**
     * 手机创建注册无验证码
     */
    suspend fun registerWithIndividualNoVerification(
        mobile: String,
        password: String,
        country: String,
        registerType: String?,
        shipmentCount: String?
    ): Result<Boolean> {
        // Has no orgId, capture, msgToken or clientName, unlike registerWithIndividual.
        return hermesRemoteDataSource.registerWithIndividualNoVerification(
            mobile,
            password,
            country,
            registerType,
            shipmentCount
        )
    }

    /**
     * 设置密码
     */
    suspend fun setPassword(
        orgId: Int?,
        capture: String,
        msgToken: String,
        mobile: String,
        password: String,
        country: String
    ): Result<Unit> {
        // Same parameter list as updatePassword; only the data source method differs.
        return hermesRemoteDataSource.setPassword(
            orgId, capture, msgToken, mobile, password, country
        )
    }

    /**
     * 重置密码
     */
    suspend fun updatePassword(
        orgId: Int?,
        capture: String,
        msgToken: String,
        mobile: String,
        password: String,
        country: String
    ): Result<Unit> {
        // Same parameter list and order as setPassword, sent to the reset call.
        return hermesRemoteDataSource.updatePassword(
            orgId, capture, msgToken, mobile, password, country
        )
    }
}
