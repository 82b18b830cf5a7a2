/* Stand-in for com.stripe:stripe-android (not served here): PaymentConfiguration, which holds the
   publishable key set with init() and hands it back from getInstance(), kept in SharedPreferences. */
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String) {

    companion object {
        private const val PREFS = "stripe_payment_configuration"
        private const val KEY_PUBLISHABLE_KEY = "publishable_key"
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_PUBLISHABLE_KEY, publishableKey).apply()
        }

        /** Throws IllegalStateException until init() has been called. */
        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration {
            return instance ?: context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_PUBLISHABLE_KEY, null)
                ?.let { PaymentConfiguration(it).also { loaded -> instance = loaded } }
                ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
        }
    }
}
