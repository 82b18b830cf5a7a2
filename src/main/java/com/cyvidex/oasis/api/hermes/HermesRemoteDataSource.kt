/*
 * Wraps the account, password, registration and configuration endpoints of ApiService in suspend
 * methods that callers await. Each public method builds a request body or passes plain parameters
 * to a private or internal helper. The helper calls the service and feeds the raw response to
 * envelopeResponse, or to envelopeResponseWithPageInfo for the two paged config queries. The
 * public method runs that helper inside safeApiCall with its own failure message. The class keeps
 * no state besides the injected service, so methods need no setup and no particular call order.
 */
package com.cyvidex.oasis.api.hermes

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.ChangePasswordWithOldPwdRequest
import com.cyvidex.oasis.api.hermes.model.DicConfigRequest
import com.cyvidex.oasis.api.hermes.model.EmailChangePasswordRequest
import com.cyvidex.oasis.api.hermes.model.EmailForgotPasswordRequest
import com.cyvidex.oasis.api.hermes.model.GetReasonRequest
import com.cyvidex.oasis.api.hermes.model.GlobalConfigRequest
import com.cyvidex.oasis.api.hermes.model.IndividualRequest
import com.cyvidex.oasis.api.hermes.model.ModifyEmailRequest
import com.cyvidex.oasis.api.hermes.model.ModifyPhoneBySmsRequest
import com.cyvidex.oasis.api.hermes.model.ModifyPhoneRequest
import com.cyvidex.oasis.api.hermes.model.PasswordRequest
import com.cyvidex.oasis.api.hermes.model.ProposalRequest
import com.cyvidex.oasis.api.hermes.model.RegisterByEmailRequest
import com.cyvidex.oasis.api.utils.envelopeResponse
import com.cyvidex.oasis.api.utils.envelopeResponseWithPageInfo
import com.cyvidex.oasis.api.utils.safeApiCall

/**
 * The only dependency is the private ApiService, which is never reassigned; every helper reads it
 * at call time.
 */
class HermesRemoteDataSource(private val service: ApiService) {

    /**
     * The eight arguments go positionally into RegisterByEmailRequest, so this order must match
     * that constructor. Swapping mobile and email, both Strings, would still compile but fill the
     * wrong fields. registerType and shipmentCount may be null and are forwarded as given. The
     * return type is pinned to Result<Boolean>, while the other public methods let it be inferred
     * from safeApiCall.
     */
    suspend fun registerByEmail(
        capture: String,
        msgToken: String,
        country: String,
        mobile: String,
        password: String,
        email: String,
        registerType: String?,
        shipmentCount: String?
    ): Result<Boolean> =
        safeApiCall("register by email failed") {
            makeRegisterByEmail(
                RegisterByEmailRequest(capture, msgToken
                    , country, mobile, password, email, registerType, shipmentCount)
            )
        }

    /**
     * The service call runs only when safeApiCall invokes the block that calls this helper, not
     * when registerByEmail is entered.
     */
    private suspend fun makeRegisterByEmail(request: RegisterByEmailRequest) =
        envelopeResponse(service.registerByEmail(request))

    /**
     * Builds EmailChangePasswordRequest positionally. orgId defaults to null, so a caller that
     * omits it sends a null org id. Being private, it is reached only through
     * changePasswordWithEmail.
     */
    private suspend fun makeChangePasswordWithEmail(
        email: String,
        country: String,
        capture: String,
        msgToken: String,
        password: String
        , orgId: Int? = null
    ) = envelopeResponse(
        service.changePasswordWithEmail(
            EmailChangePasswordRequest(
                email,
                country,
                capture,
                msgToken,
                password, orgId
            )
        )
    )

    /**
     * Mirrors makeChangePasswordWithEmail argument for argument but builds
     * EmailForgotPasswordRequest for the forgot-password endpoint, so fields added to one usually
     * belong in both.
     */
    private suspend fun makeForgotPasswordWithEmail(
        email: String,
        country: String,
        capture: String,
        msgToken: String,
        password: String
        , orgId: Int? = null
    ) =
        envelopeResponse(
            service.forgotPasswordWithEmail(
                EmailForgotPasswordRequest(
                    email,
                    country,
                    capture,
                    msgToken,
                    password, orgId
                )
            )
        )

    /**
     * email, captcha and msgToken go positionally into ModifyEmailRequest in that order.
     */
    suspend fun modifyEmail(email: String, captcha: String, msgToken: String) =
        safeApiCall("modify email failed") {
            makeModifyEmail(ModifyEmailRequest(email, captcha, msgToken))
        }

    /**
     * Sends only the new mobile number, with no captcha or token, unlike modifyPhoneBySms below.
     */
    suspend fun modifyPhone(mobile: String) =
        safeApiCall("modify phone failed") {
            makeModifyPhone(ModifyPhoneRequest(mobile))
        }

    suspend fun modifyPhoneBySms(mobile: String, captcha: String, msgToken: String) =
        safeApiCall("modify phone by sms failed") {
            makeModifyPhoneBySms(ModifyPhoneBySmsRequest(mobile, captcha, msgToken))
        }

    private suspend fun makeModifyEmail(request: ModifyEmailRequest) =
        envelopeResponse(service.modifyEmail(request))

    private suspend fun makeModifyPhone(request: ModifyPhoneRequest) =
        envelopeResponse(service.modifyPhone(request))

    private suspend fun makeModifyPhoneBySms(request: ModifyPhoneBySmsRequest) =
        envelopeResponse(service.modifyPhoneBySms(request))

    /**
     * The three values go to the service as separate arguments rather than a body, so zipCode,
     * country and type must stay in the order ApiService.getInfoByZipCode declares.
     */
    suspend fun getInfoByZipCode(zipCode: String, country: String, type: String) =
        safeApiCall("get info by zipcode error") {
            makeGetInfoByZipCode(zipCode, country, type)
        }

    private suspend fun makeGetInfoByZipCode(zipCode: String, country: String, type: String) =
        envelopeResponse(service.getInfoByZipCode(zipCode, country, type))

    /**
     * Uses envelopeResponseWithPageInfo rather than envelopeResponse, so the result keeps paging
     * data with the payload; requestGetDicConfigList is the only other helper here that does this.
     */
    private suspend fun requestGetConfigGlobalByPage(request: GlobalConfigRequest) =
        envelopeResponseWithPageInfo(service.getConfigGlobalByPage(request))

    suspend fun getConfigGlobalByPage(request: GlobalConfigRequest) =
        safeApiCall("Get global config failed") {
            requestGetConfigGlobalByPage(request)
        }

    private suspend fun requestGetDicConfigList(request: DicConfigRequest) =
        envelopeResponseWithPageInfo(service.getDicConfigList(request))

    /**
     * Takes a prebuilt DicConfigRequest, so the caller sets any paging fields before calling.
     */
    suspend fun getDicConfigList(request: DicConfigRequest) =
        safeApiCall("Get dic config failed") {
            requestGetDicConfigList(request)
        }

    private suspend fun requestQueryCountryConfig(countryName: String) =
        envelopeResponse(service.queryCountryConfig(countryName))

    /**
     * countryName is passed straight to the service as a plain argument, not wrapped in a request
     * body.
     */
    suspend fun queryCountryConfig(countryName: String) =
        safeApiCall("Get country config failed") {
            requestQueryCountryConfig(countryName)
        }

    /**
     * Takes no input; the whole request is defined by the service endpoint.
     */
    suspend fun getBookAreaConfig() = safeApiCall("getBookAreaConfig failed") {
        requestGetBookAreaConfig()
    }

    private suspend fun requestGetBookAreaConfig() = envelopeResponse(service.getBookAreaConfig())

    /**
     * Internal rather than private, so other code in the module can call it directly without the
     * safeApiCall wrapper and its "set password error" message.
     */
    internal suspend fun makeSetPassword(request: PasswordRequest) =
        envelopeResponse(service.setPassword(request))

    /**
     * orgId comes first and may be null. The six values fill PasswordRequest positionally, exactly
     * as in updatePassword, so the two methods differ only in the endpoint and the failure
     * message.
     */
    suspend fun setPassword(
        orgId: Int?
        , capture: String,
        msgToken: String,
        country: String,
        mobile: String,
        password: String
    ) = safeApiCall("set password error") {
        makeSetPassword(
            PasswordRequest(
                orgId,
                capture,
                msgToken,
                country,
                mobile,
                password
            )
        )
    }

    /**
     * Same PasswordRequest type as makeSetPassword, sent to the update-password endpoint instead.
     */
    internal suspend fun makeUpdatePassword(request: PasswordRequest) =
        envelopeResponse(service.updatePassword(request))

    suspend fun updatePassword(
        orgId: Int?
        , capture: String,
        msgToken: String,
        country: String,
        mobile: String,
        password: String
    ) = safeApiCall("update password error") {
        makeUpdatePassword(
            PasswordRequest(
                orgId,
                capture,
                msgToken,
                country,
                mobile,
                password
            )
        )
    }

    /**
     * Takes no arguments; the list of reasons comes entirely from the service.
     */
    suspend fun getCancelReasons() = safeApiCall("get cancel reasons failed") {
        requestGetCancelReasons()
    }

    private suspend fun requestGetCancelReasons() = envelopeResponse(service.getCancelReasons())

    /**
     * Internal like makeSetPassword, so module code can send a prebuilt IndividualRequest without
     * going through registerWithIndividual.
     */
    internal suspend fun makeRegisterWithIndividual(request: IndividualRequest) =
        envelopeResponse(service.registerWithIndividual(request))


    /**
     * country may be null here, while registerWithIndividualNoVerification requires it. All nine
     * values map positionally onto IndividualRequest, with manList in the last position.
     */
    suspend fun registerWithIndividual(
        orgId: Int?,
        capture: String,
        msgToken: String,
        country: String?,
        mobile: String,
        password: String,
        email: String,
        registerType: String?,
        manList: String?
    ) =
        safeApiCall("update password error") {
            makeRegisterWithIndividual(
                IndividualRequest(
                    orgId,
                    capture,
                    msgToken,
                    country,
                    mobile,
                    password,
                    email,
                    registerType,
                    manList
                )
            )
        }

    /**
     * Shares IndividualRequest with makeRegisterWithIndividual but targets the no-verification
     * endpoint.
     */
    internal suspend fun makeRegisterWithIndividualNoVerification(request: IndividualRequest) =
        envelopeResponse(service.registerWithIndividualNoVerification(request))

    /**
     * Named arguments keep this call independent of IndividualRequest's parameter order. email is
     * also left out, so it takes whatever default that class declares.
     */
    suspend fun registerWithIndividualNoVerification(
        mobile: String,
        password: String,
        country: String,
        registerType: String?,
        shipmentCount: String?
    ) =
        safeApiCall("update password error") {
            // The orgId, capture, msgToken and clientName fields are not passed here. They fall
            // back to the defaults declared on IndividualRequest, so this body differs from the
            // one sent by registerWithIndividual.
            makeRegisterWithIndividualNoVerification(
                IndividualRequest(
                    mobile = mobile,
                    password = password,
                    country = country,
                    registerType = registerType,
                    shipmentCount = shipmentCount
                )
            )
        }

    private suspend fun makeGetReasonByCode(request: GetReasonRequest) =
        envelopeResponse(service.getReasonByCode(request))

    /**
     * get reason
     */
    suspend fun getReasonByCode(dataCode: String) = safeApiCall("get reason by code failed") {
        // The single code string is wrapped in GetReasonRequest and sent as a body, not as a plain
        // parameter.
        makeGetReasonByCode(GetReasonRequest(dataCode))
    }

    /**
     * Needs no input; the envelope's content is what safeApiCall returns.
     */
    suspend fun isOpenCOD() = safeApiCall("check is open cod error") {
        makeIsOpenCodRequest()
    }

    private suspend fun makeIsOpenCodRequest() = envelopeResponse(service.isOpenCOD())


    /**
     * orgId is last and defaults to null, so five-argument calls still compile. It is forwarded
     * unchanged, and request construction stays in the private helper.
     */
    suspend fun changePasswordWithEmail(
        email: String,
        country: String,
        capture: String,
        msgToken: String,
        password: String
        , orgId: Int? = null
    ) = safeApiCall("change password by email failed") {
        makeChangePasswordWithEmail(
            email, country, capture, msgToken, password, orgId
        )
    }

    /**
     * Same parameters and defaults as changePasswordWithEmail, routed to the forgot-password
     * helper with a different failure message.
     */
    suspend fun forgotPasswordWithEmail(
        email: String,
        country: String,
        capture: String,
        msgToken: String,
        password: String
        , orgId: Int? = null
    ) = safeApiCall("forgot password by email retrieve failed") {
        makeForgotPasswordWithEmail(
            email, country, capture, msgToken, password, orgId
        )
    }

    /**
     * oldPwd then newPwd fill ChangePasswordWithOldPwdRequest positionally; reversing them would
     * still compile because both are Strings.
     */
    private suspend fun makeChangePasswordWithOldPwd(oldPwd: String, newPwd: String) =
        envelopeResponse(service.changePasswordWithOldPwd(ChangePasswordWithOldPwdRequest(oldPwd, newPwd)))

    suspend fun changePasswordWithOldPwd(oldPwd: String, newPwd: String) =
        safeApiCall("change password with old pwd failed") {
            makeChangePasswordWithOldPwd(oldPwd, newPwd)
    }

    /**
     * orgId is a nullable Long here, while the password and register methods take Int?; it and
     * queryType reach the service as separate arguments.
     */
    private suspend fun makeQueryCountryList(orgId: Long?, queryType: Int) =
        envelopeResponse(service.queryCountryList(orgId, queryType))

    /**
     * Query country list
     */
    suspend fun queryCountryList(orgId: Long?, queryType: Int) =
        safeApiCall("query country list error") {
            makeQueryCountryList(orgId, queryType)
        }

    /**
     * Internal, so module code can send a ready ProposalRequest without the public wrapper.
     */
    internal suspend fun makeProposalAdd(proposalRequest: ProposalRequest) =
        envelopeResponse(service.proposalAdd(proposalRequest))

    /**
     * title is required, while content may be null and is forwarded as given.
     */
    suspend fun proposalAdd(title: String, content: String?) =
        safeApiCall("proposal add failed") {
            makeProposalAdd(ProposalRequest(title, content))
        }

    private suspend fun makeGetC2CRegisterType() =
        envelopeResponse(service.getC2CRegisterType())

    /**
     * get c2c register type
     */
    suspend fun getC2CRegisterType() = safeApiCall("get c2c register type failed") {
        makeGetC2CRegisterType()
    }

    /**
     * Takes no arguments and unwraps the service's envelope.
     */
    private suspend fun makeGetC2CShipmentCount() = envelopeResponse(service.getC2CShipmentCount())

    /**
     * get c2c shipment count
     */
    suspend fun getC2CShipmentCount() = safeApiCall("get c2c shipment count failed") {
        makeGetC2CShipmentCount()
    }

    private suspend fun requestGetDictDataOptions() =
        envelopeResponse(service.getComplaintType())


    /**
     * 查询字典数据options
     */
    suspend fun getDictDataOptions() =
        safeApiCall("get dict data options failed") {
            requestGetDictDataOptions()
        }

    /**
     * country is the only input and goes straight to the service as a plain argument.
     */
    private suspend fun makeGetQuestionAnswer(country: String) = envelopeResponse(service.getQuestionAnswer(country))

    suspend fun getQuestionAnswer(country: String) = safeApiCall("get question answer error"){
        makeGetQuestionAnswer(country)
    }
}
