/*
 * Declares, as a Retrofit interface, every backend call the app can make. Each method binds one
 * HTTP verb and a relative path, resolved against the base URL of the Retrofit instance that
 * builds the implementation. Arguments reach the request in one of four ways: @Query values go
 * into the URL, @Body objects are serialized by the configured converter, @Field or @FieldMap
 * values become a form body, and @Header values become headers. All methods are suspend functions
 * returning Response<ApiResponse<T>>. Callers therefore check the HTTP status first and then read
 * the envelope, while transport failures are thrown from the suspended call. Only the three
 * ucenter login calls take an Authorization header as a parameter.
 */
package com.cyvidex.oasis.api

import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.City
import com.cyvidex.oasis.api.address.model.QueryAddressBody
import com.cyvidex.oasis.api.address.model.ScheduleAddress
import com.cyvidex.oasis.api.address.model.ZipcodeInfoRes
import com.cyvidex.oasis.api.flash.model.AdRequest
import com.cyvidex.oasis.api.flash.model.AdResponse
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.Balance
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.api.flash.model.BindCardRequest
import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.cyvidex.oasis.api.flash.model.CancelOrderRequest
import com.cyvidex.oasis.api.flash.model.ComplaintCancel
import com.cyvidex.oasis.api.flash.model.ComplaintCount
import com.cyvidex.oasis.api.flash.model.ComplaintDetailsNewRequest
import com.cyvidex.oasis.api.flash.model.ComplaintDetailsRequest
import com.cyvidex.oasis.api.flash.model.ComplaintRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceIndexResponse
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendRequest
import com.cyvidex.oasis.api.flash.model.CustomerServiceSendResponse
import com.cyvidex.oasis.api.flash.model.FastPayRequest
import com.cyvidex.oasis.api.flash.model.FastPayResponse
import com.cyvidex.oasis.api.flash.model.Finance
import com.cyvidex.oasis.api.flash.model.IsDeletingUserResponse
import com.cyvidex.oasis.api.flash.model.KaApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuConfigResponse
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.api.flash.model.MyOrderCountResponse
import com.cyvidex.oasis.api.flash.model.NeedPayResponse
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.flash.model.OrderStatus
import com.cyvidex.oasis.api.flash.model.PaginationRequest
import com.cyvidex.oasis.api.flash.model.PayPreInfo
import com.cyvidex.oasis.api.flash.model.PayPreInfoRequest
import com.cyvidex.oasis.api.flash.model.PaymentMethod
import com.cyvidex.oasis.api.flash.model.PaymentRequest
import com.cyvidex.oasis.api.flash.model.PaymentResponse
import com.cyvidex.oasis.api.flash.model.Record
import com.cyvidex.oasis.api.flash.model.RecordRequest
import com.cyvidex.oasis.api.flash.model.SetCardRequest
import com.cyvidex.oasis.api.flash.model.ToastAdResponse
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.api.flash.model.UpdateCardRequest
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.flash.model.WaybillContactRequest
import com.cyvidex.oasis.api.flash.model.Withdrawal
import com.cyvidex.oasis.api.flash.model.WithdrawalRequest
import com.cyvidex.oasis.api.flash.model.WithdrawalResponse
import com.cyvidex.oasis.api.geocoder.model.AddressRequest
import com.cyvidex.oasis.api.geocoder.model.AddressResponse
import com.cyvidex.oasis.api.geocoder.model.PointAddressDetail
import com.cyvidex.oasis.api.geocoder.model.PointRequest
import com.cyvidex.oasis.api.hermes.model.C2CRegisterType
import com.cyvidex.oasis.api.hermes.model.C2CShipmentCount
import com.cyvidex.oasis.api.hermes.model.ChangePasswordWithOldPwdRequest
import com.cyvidex.oasis.api.hermes.model.ComplaintReason
import com.cyvidex.oasis.api.hermes.model.ComplaintType
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.CountryConfig
import com.cyvidex.oasis.api.hermes.model.DicConfig
import com.cyvidex.oasis.api.hermes.model.DicConfigRequest
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.hermes.model.EmailChangePasswordRequest
import com.cyvidex.oasis.api.hermes.model.EmailForgotPasswordRequest
import com.cyvidex.oasis.api.hermes.model.GetReasonRequest
import com.cyvidex.oasis.api.hermes.model.GlobalConfig
import com.cyvidex.oasis.api.hermes.model.GlobalConfigRequest
import com.cyvidex.oasis.api.hermes.model.IndividualRequest
import com.cyvidex.oasis.api.hermes.model.KaEntRequest
import com.cyvidex.oasis.api.hermes.model.KaIndividualRequest
import com.cyvidex.oasis.api.hermes.model.ModifyEmailRequest
import com.cyvidex.oasis.api.hermes.model.ModifyPhoneBySmsRequest
import com.cyvidex.oasis.api.hermes.model.ModifyPhoneRequest
import com.cyvidex.oasis.api.hermes.model.PasswordRequest
import com.cyvidex.oasis.api.hermes.model.ProposalRequest
import com.cyvidex.oasis.api.hermes.model.QuestionAnswer
import com.cyvidex.oasis.api.hermes.model.ReasonforCancellation
import com.cyvidex.oasis.api.hermes.model.RegisterByEmailRequest
import com.cyvidex.oasis.api.hermes.model.ZipCodeInfo
import com.cyvidex.oasis.api.home.model.MyPackageResponse
import com.cyvidex.oasis.api.login.model.AccessToken
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.message.model.CaptchaCheckRequest
import com.cyvidex.oasis.api.message.model.ClearReadStateRequest
import com.cyvidex.oasis.api.message.model.MessageCountResponse
import com.cyvidex.oasis.api.message.model.MessageRequest
import com.cyvidex.oasis.api.message.model.MessageResponse
import com.cyvidex.oasis.api.message.model.SendCaptchaRequest
import com.cyvidex.oasis.api.message.model.SendEmailCaptchaRequest
import com.cyvidex.oasis.api.order.model.BatchCalPackageFee
import com.cyvidex.oasis.api.order.model.BatchCalPackageFeeParam
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.api.order.model.GetCheckInfoByCodeReq
import com.cyvidex.oasis.api.order.model.GetCheckInfoByCodeRes
import com.cyvidex.oasis.api.order.model.GetPrintDataRequest
import com.cyvidex.oasis.api.order.model.ModifyOrderRequest
import com.cyvidex.oasis.api.order.model.PrintConfirmRequest
import com.cyvidex.oasis.api.order.model.PrintData
import com.cyvidex.oasis.api.order.model.PrintLabel
import com.cyvidex.oasis.api.order.model.ScanPrintSearchWaybillNo
import com.cyvidex.oasis.api.order.model.SubmitOrderRequest
import com.cyvidex.oasis.api.order.model.SubmitOrderResponse
import com.cyvidex.oasis.api.push.model.PushSetting
import com.cyvidex.oasis.api.push.model.UserTokenInfo
import com.cyvidex.oasis.api.sts.model.AesAlgorithmInfo
import com.cyvidex.oasis.api.sts.model.GetServiceAuthInfoRequest
import com.cyvidex.oasis.api.sts.model.ServiceAuthInfoResult
import com.cyvidex.oasis.api.sts.model.StsToken
import com.cyvidex.oasis.api.upgrade.model.UpgradeInfo
import com.cyvidex.oasis.db.entity.ResourceLanguage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit turns a non-2xx status into an unsuccessful Response rather than an exception, and
 * body() is then null, so the error content has to be read from errorBody(). When T is
 * ResultObject<List<X>>, the list sits inside a paging wrapper within the envelope. When T is
 * Unit, only the envelope's status fields carry meaning.
 */
interface ApiService {
    // 检查版本更新
    @GET("hermes/res/appVersion/getLastVersion")
    suspend fun upgradeInfo(): Response<ApiResponse<UpgradeInfo>>

    // 发送验证码
    @POST("message/sms/sendCaptcha")
    suspend fun sendCaptcha(@Body request: SendCaptchaRequest): Response<ApiResponse<String>>

    // 检查验证码
    @GET("message/sms/check")
    suspend fun smsCheck(
        @Query("captcha") captcha: String?,
        @Query("token") token: String?,
        @Query("mobile") mobile: String?
    ): Response<ApiResponse<Boolean>>

    // 验证码校验
    @POST("message/captcha/check")
    suspend fun captchaCheck(@Body request: CaptchaCheckRequest): Response<ApiResponse<Boolean>>

    // 校验手机号
    @GET("hermes/client/reg/checkMobile")
    suspend fun checkMobile(
        @Query("country") country: String,
        @Query("mobile") mobile: String,
        @Query("isKa") isKa: Boolean
    ): Response<ApiResponse<Unit>>

    // 提交建议
    @POST("hermes/res/proposal/add")
    suspend fun proposalAdd(@Body request: ProposalRequest): Response<ApiResponse<Unit>>

    // 获取取消原因
    @GET("hermes/bizDictData/opitions?typeCode=Reasonforcancellation")
    suspend fun getCancelReasons(): Response<ApiResponse<ReasonforCancellation>>

    // 取消订单
    @POST("flash/order/cancel_order")
    suspend fun cancelOrder(@Body request: CancelOrderRequest): Response<ApiResponse<Unit>>

    // 检查地址是否在范围
    @POST("flash/schedule/checkLocation")
    suspend fun checkLocation(@Body scheduleAddress: ScheduleAddress): Response<ApiResponse<Unit>>

    // 提交预约
    @POST("flash/schedule/submit")
    suspend fun scheduleAddress(@Body scheduleAddress: ScheduleAddress): Response<ApiResponse<Unit>>

    // 邮件登录
    @FormUrlEncoded
    @POST("ucenter/cyvidex/emailLogin")
    suspend fun loginByEmail(
        @Header("Authorization") authorization: String,
        @FieldMap fields: Map<String, String>
    ): Response<ApiResponse<AccessToken>>

    // 邮件注册
    @POST("hermes/client/reg/emailRegister")
    suspend fun registerByEmail(@Body request: RegisterByEmailRequest): Response<ApiResponse<Boolean>>

    // 忘记密码邮件
    @POST("hermes/client/user/emailForgotPassword")
    suspend fun forgotPasswordWithEmail(@Body request: EmailForgotPasswordRequest): Response<ApiResponse<Unit>>

    // 修改密码邮件
    @POST("hermes/client/user/emailChangePwdWithCaptcha")
    suspend fun changePasswordWithEmail(@Body request: EmailChangePasswordRequest): Response<ApiResponse<Unit>>

    // 修改密码旧密码
    @POST("hermes/client/user/emailChangePwdWithOldPwd")
    suspend fun changePasswordWithOldPwd(@Body request: ChangePasswordWithOldPwdRequest): Response<ApiResponse<Unit>>

    // 修改邮箱
    @POST("hermes/client/clientInfo/modify/email")
    suspend fun modifyEmail(@Body request: ModifyEmailRequest): Response<ApiResponse<Unit>>

    // 修改手机号-短信
    @POST("hermes/client/clientInfo/modify/sms/phone")
    suspend fun modifyPhoneBySms(@Body request: ModifyPhoneBySmsRequest): Response<ApiResponse<Unit>>

    // 修改手机号
    @POST("hermes/client/clientInfo/modify/phone")
    suspend fun modifyPhone(@Body request: ModifyPhoneRequest): Response<ApiResponse<Unit>>

    // 设置密码
    @POST("hermes/client/user/setPassword")
    suspend fun setPassword(@Body request: PasswordRequest): Response<ApiResponse<Unit>>

    // 更新密码
    @POST("hermes/client/user/setPasswordLogin")
    suspend fun updatePassword(@Body request: PasswordRequest): Response<ApiResponse<Unit>>

    // 注册个人用户
    @POST("hermes/client/reg/individual")
    suspend fun registerWithIndividual(@Body request: IndividualRequest): Response<ApiResponse<Boolean>>

    // 免验证注册个人用户
    @POST("hermes/client/reg/individualNoVerification")
    suspend fun registerWithIndividualNoVerification(@Body request: IndividualRequest): Response<ApiResponse<Boolean>>

    // 注册KA个人用户
    @POST("hermes/client/reg/kaIndividual")
    suspend fun registerWithKaIndividual(@Body request: KaIndividualRequest): Response<ApiResponse<Boolean>>

    // 注册KA企业用户
    @POST("hermes/client/reg/kaEnt")
    suspend fun registerWithKaEnt(@Body request: KaEntRequest): Response<ApiResponse<Boolean>>

    // 免密码登录
    @FormUrlEncoded
    @POST("ucenter/cyvidex/noPswLogin")
    suspend fun noPswLogin(
        @Header("Authorization") authorization: String,
        @FieldMap fields: Map<String, String>
    ): Response<ApiResponse<AccessToken>>

    // 登录-密码登录
    @FormUrlEncoded
    @POST("ucenter/cyvidex/login")
    suspend fun login(
        @Header("Authorization") authorization: String,
        @FieldMap fields: Map<String, String>
    ): Response<ApiResponse<AccessToken>>

    // 注销
    @DELETE("ucenter/system/logout")
    suspend fun logout(): Response<ApiResponse<Boolean>>

    // 获取个人用户信息
    @GET("flash/client/getInfo")
    suspend fun getInfo(): Response<ApiResponse<LoggedInUser>>

    // 地址信息
    @GET("flash/zipCode/manage/getInfoByZipCode")
    suspend fun getInfoByZipCode(
        @Query("zipCode") zipCode: String,
        @Query("country") country: String,
        @Query("type") type: String
    ): Response<ApiResponse<ZipCodeInfo>>

    /**
     * The country code is the only query parameter, and the answers come back as a bare list with
     * no paging wrapper.
     */
    @GET("hermes/res/question/getQuestionAnswer")
    suspend fun getQuestionAnswer(@Query("country") country: String): Response<ApiResponse<List<QuestionAnswer>>>

    /**
     * No parameters are sent; the only result is the Boolean carried in the envelope.
     */
    @GET("hermes/client/product/app/isOpenCOD")
    suspend fun isOpenCOD(): Response<ApiResponse<Boolean>>

    /**
     * This is the generic form of the dictionary lookup, with typeCode supplied as a query
     * parameter. getCancelReasons, getComplaintType and the two C2C calls hard-code theirs in the
     * path instead. Here the options arrive inside a ResultObject wrapper rather than a dedicated
     * type.
     */
    @GET("hermes/bizDictData/opitions")
    suspend fun getDictDataOptions(
        @Query("typeCode") typeCode: String
    ): Response<ApiResponse<ResultObject<List<DictOptions>>>>

    @GET("hermes/country/queryCountryList")
    suspend fun queryCountryList(
        @Query("orgId") orgId: Long?,
        @Query("queryType") type: Int
    ): Response<ApiResponse<List<Country>>>

    @POST("hermes/country/queryCountry")
    suspend fun queryCountryConfig(@Query("countryName") countryName: String): Response<ApiResponse<CountryConfig>>

    /**
     * orgId and searchKey default to null. A call passing only country and city therefore sends
     * just those two parameters, because the Kotlin default fills in null before Retrofit sees the
     * call and Retrofit then omits null queries.
     */
    @GET("flash/bus/queryAreaByCity")
    suspend fun fetchAreaByCity(
        @Query("country") country: String,
        @Query("city") city: String,
        @Query("orgId") orgId: Long? = null,
        @Query("searchKey") searchKey: String? = null
    ): Response<ApiResponse<List<City>>>

    // 查询收件区域配置
    @GET("hermes/configGlobal/getByGroupAndKey?groupCode=cyviDexDeliveryAPP&keyCode=APPBookConsigneeArea")
    suspend fun getBookAreaConfig(): Response<ApiResponse<String>>

    /**
     * Pages are requested by currentPage and showCount, and the orders arrive inside ResultObject.
     * getOrderListV2 uses the v2 path, takes no paging arguments and returns a different response
     * type.
     */
    @GET("flash/order/index/page")
    suspend fun getOrderList(
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ):  Response<ApiResponse<ResultObject<List<Order>>>>

   /**
    * This sends the same SubmitOrderRequest body as submitOrder but to the v2 path. It gets back a
    * list of SubmitOrderResponse rather than a single String.
    */
   @POST("flash/order/submit_order_v2")
   suspend fun submitOrderV2(@Body orderRequest: SubmitOrderRequest):  Response<ApiResponse<List<SubmitOrderResponse>>>

   /**
    * This is a GET with no parameters, and the envelope carries a single Boolean.
    */
   @GET("flash/order/agree")
   suspend fun getFillOrderAgreeContract():  Response<ApiResponse<Boolean>>

    @GET("hermes/bizDictData/opitions/v2?typeCode=C2CRegisterType")
    suspend fun getC2CRegisterType():  Response<ApiResponse<C2CRegisterType>>

    /**
     * This works like getC2CRegisterType: it uses the same v2 options path with a different fixed
     * typeCode and its own result type.
     */
    @GET("hermes/bizDictData/opitions/v2?typeCode=C2CShipmentCount")
    suspend fun getC2CShipmentCount():  Response<ApiResponse<C2CShipmentCount>>

    /**
     * Filtering and paging are driven entirely by the body object, and the GlobalConfig list comes
     * wrapped in ResultObject.
     */
    @POST("hermes/configGlobal/getConfigGlobalByPage")
    suspend fun getConfigGlobalByPage(@Body request: GlobalConfigRequest):  Response<ApiResponse<ResultObject<List<GlobalConfig>>>>

    /**
     * The type code travels in the body here, not the URL as in the opitions calls, and the result
     * is paged inside ResultObject.
     */
    @POST("hermes/bizDictData/dictDataByTypeCode")
    suspend fun getDicConfigList(@Body request: DicConfigRequest): Response<ApiResponse<ResultObject<List<DicConfig>>>>

    /**
     * This is a POST with neither body nor parameters; the whole request is just the path.
     */
    @POST("flash/customerService/index")
    suspend fun getCustomerService():  Response<ApiResponse<CustomerServiceIndexResponse>>

    /**
     * The result is a bare list of reasons, not wrapped in ResultObject, even though the request
     * is a POST with a body.
     */
    @POST("hermes/res/complaintReason/getReasonByCode")
    suspend fun getReasonByCode(@Body request: GetReasonRequest): Response<ApiResponse<List<ComplaintReason>>>

    /**
     * 根据条件查询城市列表
     *
     * 该接口用于根据提供的查询参数来获取符合条件的城市列表
     *
     * @param country 城市所在国家的标识
     * @param orgId 可选，指定组织ID，用于过滤特定组织的城市
     * @param searchKey 可选，搜索关键词，用于过滤包含该关键词的城市
     * @param type 查询类型，用于指定查询的城市类型
     * @return 返回一个包含查询结果的城市列表
     */
    @GET("flash/bus/v3/queryCityByCountry")
    suspend fun fetchCityByCountry(
        @Query("country") country: String,
        @Query("orgId") orgId: Long? = null,
        @Query("searchKey") searchKey: String? = null,
        @Query("type") type: Int
    ): Response<ApiResponse<List<City>>>

    /**
     * Whatever String the server returns for the new address is passed through in the envelope
     * unparsed.
     */
    @POST("flash/app/address/add")
    suspend fun addAddress(@Body address: Address): Response<ApiResponse<String>>

    /**
     * The whole BankCard object is the body, and the server's reply is a String in the envelope.
     */
    @POST("flash/client/addBankCard")
    suspend fun addBankCard(@Body bankCard: BankCard): Response<ApiResponse<String>>

    /**
     * The converter serializes the whole list as one array body, and a single BatchCalPackageFee
     * comes back for all entries. An empty list is still sent, as an empty array, with no check
     * here.
     */
    @POST("flash/finance/calPackagesFee")
    suspend fun batchCalPackageFee(@Body params: List<BatchCalPackageFeeParam>): Response<ApiResponse<BatchCalPackageFee>>

    /**
     * A BindCardRequest goes in and a BindCardResponse comes out; nothing is sent in the URL.
     */
    @POST("flash/pay/bindCard")
    suspend fun bindCard(@Body request: BindCardRequest): Response<ApiResponse<BindCardResponse>>

    /**
     * This takes eleven query parameters, all non-null, so every one is sent on each call. weight
     * and the three dimensions are Ints, while num, scene and batteryType are passed as Strings,
     * so a call with weight = 2 and num = "1" yields weight=2 and num=1 in the URL.
     */
    @GET("flash/finance/calPackageFee")
    suspend fun calPackageFee(
        @Query("senderCity") senderCity: String,
        @Query("receiveCity") receiveCity: String,
        @Query("weight") weight: Int,
        @Query("length") length: Int,
        @Query("width") width: Int,
        @Query("height") height: Int,
        @Query("senderCountry") senderCountry: String,
        @Query("receiveCountry") receiveCountry: String,
        @Query("num") num: String,
        @Query("scene") scene: String,
        @Query("batteryType") batteryType: String
    ): Response<ApiResponse<CalPackageFee>>

    /**
     * This is a bodiless POST, the same shape as deleteUser.
     */
    @POST("flash/user/cancelDeleteUser")
    suspend fun cancelDeleteUser(): Response<ApiResponse<Unit>>

    /**
     * waybillNo is nullable, and when it is null Retrofit omits it, so the request goes out with
     * no query string at all.
     */
    @GET("flash/print/waybillCheck/scan")
    suspend fun checkPrintScan(@Query("waybillNo") waybillNo: String?): Response<ApiResponse<Unit>>

    /**
     * The body object alone selects which messages are affected; the envelope carries Unit.
     */
    @POST("message/inner_msg/read")
    suspend fun clearReadState(@Body request: ClearReadStateRequest): Response<ApiResponse<Unit>>

    /**
     * The server's String result is returned as is. The same WaybillComplaint type is reused as
     * the result of the info and contact lookups below.
     */
    @POST("flash/order/waybillComplaint/create")
    suspend fun createWaybillComplaint(@Body complaint: WaybillComplaint): Response<ApiResponse<String>>

    /**
     * The result is declared as ArrayList rather than List, so callers receive a mutable list
     * type.
     */
    @POST("flash/customerService/send")
    suspend fun customerServiceSend(
        @Body request: CustomerServiceSendRequest
    ): Response<ApiResponse<ArrayList<CustomerServiceSendResponse>>>

    /**
     * This uses GET, with the id as a query parameter, and the envelope carries Unit.
     */
    @GET("flash/app/address/delete")
    suspend fun deleteAddress(@Query("id") id: String): Response<ApiResponse<Unit>>

    /**
     * This is a POST with no body and no parameters, the same shape as cancelDeleteUser.
     */
    @POST("flash/user/deleteUser")
    suspend fun deleteUser(): Response<ApiResponse<Unit>>

    /**
     * A FastPayRequest body goes in and a FastPayResponse comes out; there are no URL parameters.
     */
    @POST("flash/pay/fastPay")
    suspend fun fastPay(@Body request: FastPayRequest): Response<ApiResponse<FastPayResponse>>

    /**
     * Paging and filter values travel inside QueryAddressBody rather than as query parameters, and
     * the addresses come wrapped in ResultObject.
     */
    @POST("flash/app/address/page")
    suspend fun fetchAddressList(@Body body: QueryAddressBody): Response<ApiResponse<ResultObject<List<Address>>>>

    /**
     * PaginationRequest is the same body type used by getBankCardList, withdrawalFailList and
     * withdrawalList.
     */
    @POST("flash/client/finance/financeList")
    suspend fun financeList(@Body request: PaginationRequest): Response<ApiResponse<ResultObject<List<Finance>>>>

    /**
     * This takes no body, and the result is a bare list of ToastAdResponse.
     */
    @POST("flash/ad/getEnabledToastAd")
    suspend fun getAD(): Response<ApiResponse<List<ToastAdResponse>>>

    /**
     * The AdRequest body selects the ads, and a bare list comes back.
     */
    @POST("flash/ad/list")
    suspend fun getAdList(@Body request: AdRequest): Response<ApiResponse<List<AdResponse>>>

    @Headers("Content-Type:application/json", "Accept:application/json")
    @POST("fs/config/getAesAlgorithmInfo")
    suspend fun getAesAlgorithmInfo(): Response<ApiResponse<AesAlgorithmInfo>>

    /**
     * This type is also the body that submitApprovalInfo posts back.
     */
    @GET("flash/client/getApprovalInfo")
    suspend fun getApprovalInfo(): Response<ApiResponse<ApprovalInfo>>

    /**
     * This is a bodiless POST returning a single Balance.
     */
    @POST("flash/client/finance/getBalance")
    suspend fun getBalance(): Response<ApiResponse<Balance>>

    /**
     * Bank cards come paged inside ResultObject, whereas getBankNameList returns a bare list of
     * BankCard.
     */
    @POST("flash/pay/bankCardList")
    suspend fun getBankCardList(
        @Body request: PaginationRequest
    ): Response<ApiResponse<ResultObject<List<BankCardResponse>>>>

    /**
     * This is a GET with no parameters. The result reuses the BankCard type as a plain list.
     */
    @GET("flash/client/getBankNameList")
    suspend fun getBankNameList(): Response<ApiResponse<List<BankCard>>>

    /**
     * The code travels in the body, and the answers come back as a bare list.
     */
    @POST("flash/inputText/getByCode")
    suspend fun getCheckInfoByCode(
        @Body request: GetCheckInfoByCodeReq
    ): Response<ApiResponse<List<GetCheckInfoByCodeRes>>>

    /**
     * listType is a String filter sent alongside the currentPage and showCount pair. The result
     * uses the same Order type as the package lists.
     */
    @GET("flash/order/complaint/page")
    suspend fun getComplaintList(
        @Query("listType") listType: String,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): Response<ApiResponse<ResultObject<List<Order>>>>

    /**
     * The typeCode is fixed in the URL, so this is the same options endpoint as getDictDataOptions
     * but with a dedicated result type.
     */
    @GET("hermes/bizDictData/opitions?typeCode=complaintType")
    suspend fun getComplaintType(): Response<ApiResponse<ComplaintType>>

    /**
     * For one waybill, this returns DictOptions, the type also used by the generic dictionary
     * call.
     */
    @GET("flash/client/finance/freightPayMethod")
    suspend fun getFreightPayMethod(@Query("waybillNo") waybillNo: String): Response<ApiResponse<List<DictOptions>>>

    /**
     * Two country codes go in as queries and a bare Int comes back in the envelope.
     */
    @GET("flash/client/heavyBubble")
    suspend fun getHeavyBubble(
        @Query("consignorCountry") consignorCountry: String,
        @Query("consigneeCountry") consigneeCountry: String
    ): Response<ApiResponse<Int>>

    /**
     * This is a bodiless POST, and the result is a bare list of MenuConfigResponse.
     */
    @POST("flash/menu/config")
    suspend fun getItemStatus(): Response<ApiResponse<List<MenuConfigResponse>>>

    /**
     * This type is also the body that submitKaApprovalInfo posts back.
     */
    @GET("flash/client/getKaApprovalInfo")
    suspend fun getKaApprovalInfo(): Response<ApiResponse<KaApprovalInfo>>

    /**
     * The project value is fixed in the query string. The response maps directly to
     * ResourceLanguage, the entity type from the local database package.
     */
    @GET("translator/i18n/project/config/file?project=app_cyviDexDelivery")
    suspend fun getLanguage(): Response<ApiResponse<List<ResourceLanguage>>>

    /**
     * This is a GET with no parameters returning one BankCard.
     */
    @GET("flash/client/getLastBankCard")
    suspend fun getLastBankCard(): Response<ApiResponse<BankCard>>

    /**
     * This is a bodiless POST returning a single count object.
     */
    @POST("message/inner_msg/count")
    suspend fun getMsgCount(): Response<ApiResponse<MessageCountResponse>>

    /**
     * Paging for messages travels in the MessageRequest body, and the results come wrapped in
     * ResultObject.
     */
    @POST("message/inner_msg/page")
    suspend fun getMsgList(@Body request: MessageRequest): Response<ApiResponse<ResultObject<List<MessageResponse>>>>

    /**
     * This type is also the body posted by updateMyInfo and updateKaMyInfo.
     */
    @GET("flash/client/getMyInfo")
    suspend fun getMyInfo(): Response<ApiResponse<MyInfo>>

    /**
     * This version takes a listType filter and returns a list of OrderStatus. The v2 method below
     * takes nothing and returns one MyOrderCountResponse.
     */
    @GET("flash/order/myPackage/count")
    suspend fun getMyPackageCount(@Query("listType") listType: String): Response<ApiResponse<List<OrderStatus>>>

    /**
     * This takes no parameters, unlike getMyPackageCount, and returns one object instead of a
     * list.
     */
    @GET("flash/order/myPackage/count/v2")
    suspend fun getMyPackageCountV2(): Response<ApiResponse<MyOrderCountResponse>>

    /**
     * All five parameters are non-null, so an empty searchValue is still sent as searchValue=
     * rather than dropped.
     */
    @GET("flash/order/myPackage/page")
    suspend fun getMyPackageList(
        @Query("listType") listType: String,
        @Query("group") group: String,
        @Query("searchValue") searchValue: String,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): Response<ApiResponse<ResultObject<List<Order>>>>

    /**
     * This takes the same parameters as getMyPackageList, and only the path differs; both return
     * ResultObject<List<Order>>.
     */
    @GET("flash/order/myPackage/page/v2")
    suspend fun getMyPackageListV2(
        @Query("listType") listType: String,
        @Query("group") group: String,
        @Query("searchValue") searchValue: String,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): Response<ApiResponse<ResultObject<List<Order>>>>

    /**
     * This takes no paging arguments, unlike getOrderList, and returns a MyPackageResponse rather
     * than paged orders.
     */
    @GET("flash/order/index/page/v2")
    suspend fun getOrderListV2(): Response<ApiResponse<MyPackageResponse>>

    /**
     * This returns PaymentMethod for the waybill, while getFreightPayMethod returns DictOptions
     * from a different path.
     */
    @GET("flash/client/finance/freightPrepaidPayMethod")
    suspend fun getPaymentMethods(@Query("waybillNo") waybillNo: String): Response<ApiResponse<List<PaymentMethod>>>

    /**
     * Although the path ends in page, the reply is a bare list without a ResultObject wrapper.
     */
    @POST("flash/print/data/page")
    suspend fun getPrintData(@Body request: GetPrintDataRequest): Response<ApiResponse<List<PrintData>>>

    /**
     * printFlag is an Int filter sent with the paging pair.
     */
    @GET("flash/order/print/page")
    suspend fun getPrintLabelList(
        @Query("printFlag") printFlag: Int,
        @Query("currentPage") currentPage: Int,
        @Query("showCount") showCount: Int
    ): Response<ApiResponse<ResultObject<List<PrintLabel>>>>

    /**
     * The same PushSetting type is written back by savePushSetting.
     */
    @GET("flash/push/fcm/setting/current")
    suspend fun getPushSetting(): Response<ApiResponse<PushSetting>>

    /**
     * Paging and filters travel in the RecordRequest body, and the results come inside
     * ResultObject.
     */
    @POST("flash/client/codRefund/getRecord")
    suspend fun getRecordList(@Body request: RecordRequest): Response<ApiResponse<ResultObject<List<Record>>>>

    /**
     * This takes no parameters, and the result is a bare list.
     */
    @GET("flash/print/waybillNoAll")
    suspend fun getScanPrintSearchWaybillNos(): Response<ApiResponse<List<ScanPrintSearchWaybillNo>>>

    /**
     * waybillNo is required; a null location value is left out of the query. The dates come back
     * as strings.
     */
    @GET("flash/schedule/getScheduleDateList")
    suspend fun getScheduleDateList(
        @Query("waybillNo") waybillNo: String,
        @Query("zipCode") zipCode: String?,
        @Query("area") area: String?,
        @Query("city") city: String?,
        @Query("province") province: String?
    ): Response<ApiResponse<List<String>>>

    /**
     * This shares the fixed JSON headers with getAesAlgorithmInfo, but it does send a body, which
     * the converter serializes.
     */
    @Headers("Content-Type:application/json", "Accept:application/json")
    @POST("fs/config/getServiceAuthInfo")
    suspend fun getServiceAuthInfo(
        @Body request: GetServiceAuthInfoRequest
    ): Response<ApiResponse<ServiceAuthInfoResult>>

    /**
     * This is a GET with no parameters returning one StsToken.
     */
    @GET("ipep/oss/getStsSignature")
    suspend fun getStsSignature(): Response<ApiResponse<StsToken>>

    /**
     * The waybill number is the only query parameter, and the result is a single TrackDetails.
     */
    @GET("flash/track/detail")
    suspend fun getTrackDetails(@Query("waybillNo") waybillNo: String): Response<ApiResponse<TrackDetails>>

    /**
     * This is a bodiless POST, and the result is a list of ComplaintCount rather than one total.
     */
    @POST("flash/order/waybillComplaint/count")
    suspend fun getWaybillComplaintCount(): Response<ApiResponse<List<ComplaintCount>>>

    /**
     * getWaybillComplaintInfoNew returns the same type but takes ComplaintDetailsNewRequest on the
     * infoByComplaintNo path.
     */
    @POST("flash/order/waybillComplaint/info")
    suspend fun getWaybillComplaintInfo(@Body request: ComplaintDetailsRequest): Response<ApiResponse<WaybillComplaint>>

    /**
     * Both complaint lookups return WaybillComplaint; only the request type and path differ.
     */
    @POST("flash/order/waybillComplaint/infoByComplaintNo")
    suspend fun getWaybillComplaintInfoNew(
        @Body request: ComplaintDetailsNewRequest
    ): Response<ApiResponse<WaybillComplaint>>

    /**
     * Filters and paging travel in ComplaintRequest, and the complaints come inside ResultObject.
     */
    @POST("flash/order/waybillComplaint/list")
    suspend fun getWaybillComplaintList(
        @Body request: ComplaintRequest
    ): Response<ApiResponse<ResultObject<List<WaybillComplaint>>>>

    /**
     * The contact lookup also returns a WaybillComplaint, the same type used when creating a
     * complaint.
     */
    @POST("flash/order/waybillComplaint/wayBillContactInfo")
    suspend fun getWaybillContactInfo(@Body request: WaybillContactRequest): Response<ApiResponse<WaybillComplaint>>

    /**
     * Country and zip code are both required, non-null query parameters.
     */
    @GET("hermes/zipCode/manage/getZipCodeInfoByCountryZipCode")
    suspend fun getZipcodeInfo(
        @Query("country") country: String,
        @Query("zipCode") zipCode: String
    ): Response<ApiResponse<ZipcodeInfoRes>>

    /**
     * The zip codes come back as plain strings in a bare list.
     */
    @GET("hermes/zipCode/manage/listZipCodeByCountryName")
    suspend fun getZipcodeList(@Query("countryName") countryName: String): Response<ApiResponse<List<String>>>

    /**
     * This is a bodiless POST returning a single IsDeletingUserResponse.
     */
    @POST("flash/user/isDeletingUser")
    suspend fun isDeletingUser(): Response<ApiResponse<IsDeletingUserResponse>>

    /**
     * This is a bodiless POST, and the envelope carries a single Boolean.
     */
    @POST("flash/pay/needBindCard")
    suspend fun isNeedBindCard(): Response<ApiResponse<Boolean>>

    /**
     * This is a bodiless POST returning a NeedPayResponse rather than a Boolean.
     */
    @POST("flash/pay/needPay")
    suspend fun isNeedPay(): Response<ApiResponse<NeedPayResponse>>

    /**
     * All changes travel in the ModifyOrderRequest body, and the envelope carries Unit.
     */
    @POST("flash/order/modifyOrder")
    suspend fun modifyOrder(@Body request: ModifyOrderRequest): Response<ApiResponse<Unit>>

    /**
     * The ids are serialized as a bare array body, not wrapped in an object.
     */
    @POST("message/inner_msg/delete")
    suspend fun msgDelete(@Body ids: List<Long>): Response<ApiResponse<Unit>>

    /**
     * A PayPreInfoRequest body goes in and one PayPreInfo comes out.
     */
    @POST("flash/pay/payPreInfo")
    suspend fun payPreInfo(@Body request: PayPreInfoRequest): Response<ApiResponse<PayPreInfo>>

    /**
     * The PrintConfirmRequest body carries everything, and the envelope returns Unit.
     */
    @POST("flash/print/confirm")
    suspend fun printConfirm(@Body request: PrintConfirmRequest): Response<ApiResponse<Unit>>

    /**
     * This uses GET and takes no arguments.
     */
    @GET("flash/push/fcm/logout")
    suspend fun pushLogout(): Response<ApiResponse<Unit>>

    /**
     * A PointRequest body goes in and one PointAddressDetail comes out.
     */
    @POST("cornerstone/revert/queryByPoint")
    suspend fun queryByPoint(@Body request: PointRequest): Response<ApiResponse<PointAddressDetail>>

    @FormUrlEncoded
    @POST("flash/pay/removeCard")
    suspend fun removeCard(@Field("id") id: String): Response<ApiResponse<Unit>>

    /**
     * The UserTokenInfo body is the whole request, and the envelope carries Unit.
     */
    @POST("flash/push/fcm/save")
    suspend fun saveFcmToken(@Body tokenInfo: UserTokenInfo): Response<ApiResponse<Unit>>

    /**
     * This posts back the PushSetting type read by getPushSetting.
     */
    @POST("flash/push/fcm/setting/save")
    suspend fun savePushSetting(@Body setting: PushSetting): Response<ApiResponse<Unit>>

    /**
     * This uses the same AddressRequest and AddressResponse as searchAddressByAddress; only the
     * path differs.
     */
    @POST("cornerstone/geoCoding/searchAddress")
    suspend fun searchAddress(@Body request: AddressRequest): Response<ApiResponse<AddressResponse>>

    /**
     * The body type matches searchAddress, so the path alone selects which lookup runs.
     */
    @POST("cornerstone/geoCoding/searchAddressByAddress")
    suspend fun searchAddressByAddress(@Body request: AddressRequest): Response<ApiResponse<AddressResponse>>

    /**
     * This returns a String in the envelope, the same result type as sendCaptcha.
     */
    @POST("message/mail/sendEmailCaptcha")
    suspend fun sendEmailCaptcha(@Body request: SendEmailCaptchaRequest): Response<ApiResponse<String>>

    /**
     * The SetCardRequest body carries everything, and the envelope returns Unit.
     */
    @POST("flash/pay/defaultCard")
    suspend fun setCardDefault(@Body request: SetCardRequest): Response<ApiResponse<Unit>>

    /**
     * This posts the ApprovalInfo type that getApprovalInfo returns.
     */
    @POST("flash/client/submitApprovalInfo")
    suspend fun submitApprovalInfo(@Body approvalInfo: ApprovalInfo): Response<ApiResponse<Unit>>

    /**
     * This posts the KaApprovalInfo type that getKaApprovalInfo returns.
     */
    @POST("flash/client/submitKaApprovalInfo")
    suspend fun submitKaApprovalInfo(@Body approvalInfo: KaApprovalInfo): Response<ApiResponse<Unit>>

    /**
     * The same request body as submitOrderV2 is used, but the result is a single String.
     */
    @POST("flash/order/submit_order")
    suspend fun submitOrder(@Body orderRequest: SubmitOrderRequest): Response<ApiResponse<String>>

    /**
     * A PaymentRequest body goes in and a PaymentResponse comes out.
     */
    @POST("flash/pay/submit")
    suspend fun submitPay(@Body request: PaymentRequest): Response<ApiResponse<PaymentResponse>>

    /**
     * This is a POST with no body and no parameters.
     */
    @POST("flash/push/fcm/setting/switchLang")
    suspend fun switchLanguage(): Response<ApiResponse<Unit>>

    /**
     * This takes the same Address type as addAddress but returns Unit rather than a String.
     */
    @POST("flash/app/address/update")
    suspend fun updateAddress(@Body address: Address): Response<ApiResponse<Unit>>

    /**
     * This posts a full BankCard and returns a String. updateCard instead posts an
     * UpdateCardRequest to a pay path and returns Unit.
     */
    @POST("flash/client/updateBankCard")
    suspend fun updateBankCard(@Body bankCard: BankCard): Response<ApiResponse<String>>

    /**
     * This differs from updateBankCard in path, body type and result.
     */
    @POST("flash/pay/updateCard")
    suspend fun updateCard(@Body request: UpdateCardRequest): Response<ApiResponse<Unit>>

    /**
     * This takes the same MyInfo body as updateMyInfo; only the path differs.
     */
    @POST("flash/client/updateKAMyInfo")
    suspend fun updateKaMyInfo(@Body myInfo: MyInfo): Response<ApiResponse<Unit>>

    /**
     * The MyInfo object read by getMyInfo is the type posted back here.
     */
    @POST("flash/client/updateMyInfo")
    suspend fun updateMyInfo(@Body myInfo: MyInfo): Response<ApiResponse<Unit>>

    /**
     * The ComplaintCancel body carries everything, and the envelope returns Unit.
     */
    @POST("flash/order/waybillComplaint/cancel")
    suspend fun waybillComplaintCancel(@Body request: ComplaintCancel): Response<ApiResponse<Unit>>

    /**
     * A WithdrawalRequest body goes in and a WithdrawalResponse comes out.
     */
    @POST("flash/client/finance/withdrawal")
    suspend fun withdrawal(@Body request: WithdrawalRequest): Response<ApiResponse<WithdrawalResponse>>

    /**
     * This uses the same PaginationRequest body and paged Withdrawal result as withdrawalList;
     * only the path differs.
     */
    @POST("flash/client/finance/withdrawFailList")
    suspend fun withdrawalFailList(
        @Body request: PaginationRequest
    ): Response<ApiResponse<ResultObject<List<Withdrawal>>>>

    /**
     * The withdrawals come paged inside ResultObject, driven by the PaginationRequest body.
     */
    @POST("flash/client/finance/withdrawalList")
    suspend fun withdrawalList(@Body request: PaginationRequest): Response<ApiResponse<ResultObject<List<Withdrawal>>>>
}
