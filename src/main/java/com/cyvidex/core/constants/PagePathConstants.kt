package com.cyvidex.core.constants

object PagePathConstants {
    /**********   app: 页面地址常量   **********/
    const val PATH_APP_SPLASH = "/app/splash"
    /**
     * Every path has the form "/group/name", and ARouter groups routes by the first segment.
     */
    const val PATH_APP_GUIDE = "/app/guide"
    const val PATH_APP_MAIN = "/app/main"
    /**
     * The group "language" differs from the app paths, so this page is in its own route group.
     */
    const val PATH_APP_LANGUAGE = "/language/language" //语言页面

    /**********   login: 页面地址常量   **********/
    const val PATH_APP_LOGIN = "/login/login"   //登录页面
    /**
     * Each value must equal the path declared on its page; a mismatch makes navigation find no
     * route.
     */
    const val PATH_APP_LOGIN_AND_SIGNUP = "/login/loginAndSignup" //登录或注册页面
    const val PATH_APP_LOGIN_WITH_PHONE = "/login/loginWithPhone" //手机号登陆页面
    const val PATH_APP_LOGIN_WITH_EMAIL = "/login/loginWithEmail" //邮箱登陆页面
    const val PATH_APP_SIGN_UP = "/login/signUp" //注册页面
    /**
     * Registration page where the user chooses SMS or password.
     */
    const val PATH_APP_SIGN_UP_WITH_SMS_OR_PWD = "/login/signUpWithSmsOrPwd"

    /**********   complaint: 页面地址常量   **********/
    const val PATH_APP_COMPLAINT = "/complaint/complaint"
    /**
     * RouteCenter.startDetails uses this same path as a literal.
     */
    const val PATH_APP_COMPLAINT_DETAILS = "/complaint/details" //投诉-详情
    const val PATH_APP_COMPLAINT_CREATE = "/complaint/create" //投诉申请-创建
    const val PATH_APP_COMPLAINT_NEW = "/complaint/complaintNew" //投诉新页面

    /**********   pay: 页面地址常量   **********/
    const val PATH_APP_PAY_PAYMENT = "/pay/payment" //支付申请
    const val PATH_APP_PAY_CHECKOUT = "/pay/checkout" //支付申请 - 结账选择
    /**
     * Has three segments; the group is still only "pay".
     */
    const val PATH_APP_PAY_CHECKOUT_SUCCESS = "/pay/checkout/success" //支付申请 - 结账成功
    const val PATH_APP_PAY_CHECKOUT_FAIL = "/pay/checkout/fail" //支付申请 - 结账失败

    /**********   data review: 页面地址常量   **********/
    const val PATH_APP_DATAREVIEW_START = "/datareview/start" //开始
    const val PATH_APP_DATAREVIEW_ENTERPRISE = "/datareview/enterprise" //填写企业信息
    const val PATH_APP_DATAREVIEW_RIGHTS_AND_INTERESTS = "/datareview/rightsAndInterests" //权益
    /**
     * Page shown after the enterprise information is submitted.
     */
    const val PATH_APP_DATAREVIEW_ENTERPRISE_SUCCESS = "/datareview/enterpriseSuccess"
    /**
     * Full-screen preview of an image picked in data review.
     */
    const val PATH_APP_DATAREVIEW_IMAGE_PREVIEW = "/datareview/imagePreview"
    const val PATH_APP_DATAREVIEW_CONTRABAND = "/datareview/contraband" //违禁品申报


    /**********   track order: 页面地址常量   **********/
    const val PATH_APP_TRACK_ORDER_DETAILS = "/track/order/details" // 运单 - 详情
    /**
     * This path is a prefix of the details path but is a separate route.
     */
    const val PATH_APP_TRACK_ORDER = "/track/order" // 运单 - 轨迹页面

    /**********   address: 页面地址常量   **********/
    const val PATH_APP_ADDRESS_LIST = "/address/list" //收件人地址列表
    const val PATH_APP_ADDRESS_EDIT = "/address/edit" //收件人地址编辑
    /**
     * Address editing variant for Mexico.
     */
    const val PATH_APP_ADDRESS_EDIT_MEXICO = "/address/editMexico" //收件人地址编辑(墨西哥)
    /**
     * Address editing variant for Malaysia.
     */
    const val PATH_APP_ADDRESS_EDIT_MALAYSIA = "/address/editMalaysia" //收件人地址编辑(马来西亚)

    /**********   express: 页面地址常量   **********/
    const val PATH_APP_EXPRESS_MAP = "/express/map" //快递地图页面
    const val PATH_APP_EXPRESS_MEX_MAP = "/express/mexMap" //快递墨西哥地图页面
    const val PATH_APP_EXPRESS_CS = "/express/cs" //客服页面
    const val PATH_APP_EXPRESS_MODIFY = "/express/modify" //改地址

    /**********   push: 页面地址常量   **********/
    const val PATH_APP_PUSH_MESSAGE_CENTER = "/push/messageCenter" //消息中心页面
    const val PATH_APP_PUSH_MESSAGE_SETTING = "/push/messagePushSetting" //消息设置页面

    /**********   upgrade: 页面地址常量   **********/
    const val PATH_APP_UPGRADE_MARKET = "/upgrade/market" //跳转商店页面
    /**
     * Suggested update, which can be skipped, while forced update cannot.
     */
    const val PATH_APP_ADVISE_FORCE = "/upgrade/adviceUpgrade" //建议更新页面
    const val PATH_APP_UPGRADE_FORCE = "/upgrade/forceUpgrade" //强制更新页面

    /**********   main: 页面地址常量   **********/
    const val PATH_APP_SUGGEST = "/main/suggest" //建议反馈页面

}
