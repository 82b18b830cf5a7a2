/*
 * Forwards events, the user id and user properties to Firebase Analytics. It fetches
 * FirebaseAnalytics.getInstance(context) on every call instead of holding a reference, so the
 * class keeps no state.
 */
package com.cyvidex.oasis.statistic

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseAnalyticsTracer : Tracer {
    fun logEvent(context: Context, key: String, params: Bundle? = null) {
        FirebaseAnalytics.getInstance(context).logEvent(key, params)
    }

    fun setUserId(context: Context, userId: String?) {
        FirebaseAnalytics.getInstance(context).setUserId(userId)
    }

    fun setUserProperty(context: Context, key: String, value: String) {
        FirebaseAnalytics.getInstance(context).setUserProperty(key, value)
    }
}
