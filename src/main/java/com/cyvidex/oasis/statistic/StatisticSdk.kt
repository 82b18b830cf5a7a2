package com.cyvidex.oasis.statistic

import android.content.Context
import android.os.Bundle

/**
 * Thin front over FireBaseAnalyticsTracer that supplies the application context to every call, so
 * callers need no context of their own.
 */
class StatisticSdk(
    private val applicationContext: Context
) : Tracer {

    /**
     * Created once per StatisticSdk instance; all three calls go through this one tracer.
     */
    private val fireBaseAnalyticsTracer: FireBaseAnalyticsTracer = FireBaseAnalyticsTracer()

    /**
     * 上传事件点
     * @param [key] event name
     * @param [bundle] params
     */
    fun logEvent(key: String, bundle: Bundle? = null) {
        // A null bundle means the event carries no parameters.
        fireBaseAnalyticsTracer.logEvent(applicationContext, key, bundle)
    }

    /**
     * 设置当前用户ID.
     * @param [userId] userId
     */
    fun setUserId(userId: String?) {
        // Passing null is allowed by the signature and is handed to the tracer unchanged.
        fireBaseAnalyticsTracer.setUserId(applicationContext, userId)
    }

    /**
     * 存储用户的属性分为预定义属性和自定义属性
     * @param [key] 自定义
     * @param [value] 自定义
     */
    fun setUserProperty(key: String, value: String){
        fireBaseAnalyticsTracer.setUserProperty(applicationContext, key, value)
    }


}
