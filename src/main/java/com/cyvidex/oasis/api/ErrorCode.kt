/*
 * Pairs each result code string with a fixed description. Codes are plain strings with differing
 * lengths and leading zeros, so any lookup must compare the code field rather than parse it as a
 * number or use the constant name.
 */
package com.cyvidex.oasis.api

enum class ErrorCode(val code: String, val desc: String) {

    ERROR_00018("00018", "Token invalid"),

    ERROR_00001("00001", "系统处理异常"),

    ERROR_00002("00002", "token不存在"),

    /**
     * This code is the literal word fail, so numeric handling of codes would not match it.
     */
    ERROR_FAIL("fail", "获取token失败"),

    ERROR_3001("3001", "参数为空或者不合法"),

    ERROR_3000("3000", "参数校验错误"),

    ERROR_4000("4000", "RPC调用错误"),

    ERROR_20000("20000", "系统异常，请联系管理员"),

    ERROR_20002("20002", "参数校验异常"),

    ERROR_20003("20003", "该数据不属于当前企业，不能操作！"),

    ERROR_600501("600501", "超出国家范围"),

    ERROR_600502("600502", "超出城市范围"),

    ERROR_600505("600505", "定位失败"),

    ERROR_00020("00020", "其他设备登录"),

    ERROR_600618("600618", "您的账户存在未完成的订单"),

    ERROR_600619("600619", "您的账户仍有余额，请联系客服处理"),

    ERROR_600620("600620", "您的账户有未完成的提现处理"),

    ERROR_600621("600621", "您的账户有未支付的订单"),

    ERROR_600107("600107", "手机号未注册"),

    ERROR_600113("600113", "此手机号已注册，请登录"),

    ERROR_600119("600119", "此邮箱已注册，请登录")
}
