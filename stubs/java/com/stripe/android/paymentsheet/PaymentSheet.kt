/* Stand-in for com.stripe:stripe-android (not served here): PaymentSheet with its Configuration and
   CustomerConfiguration. No sheet is shown and nothing is charged or saved: presenting reports
   PaymentSheet.nextResult (Canceled unless a test sets it) to the callback on the main thread, or
   Failed when the client secret is blank or PaymentConfiguration was never initialised. */
package com.stripe.android.paymentsheet

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration

/**
 * Unlike this stub, the library's constructor throws once the activity has started, since it
 * registers an activity result launcher.
 */
class PaymentSheet(activity: ComponentActivity, private val callback: PaymentSheetResultCallback) {

    private val context: Context = activity.applicationContext

    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = runCatching {
            require(paymentIntentClientSecret.isNotBlank()) { "The PaymentIntent client secret cannot be blank." }
            PaymentConfiguration.getInstance(context)
            nextResult
        }.getOrElse { PaymentSheetResult.Failed(it) }
        // One result per presentation: the next one answers Canceled again unless set anew.
        nextResult = PaymentSheetResult.Canceled
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    class Configuration(val merchantDisplayName: String, val customer: CustomerConfiguration? = null)

    class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    companion object {
        /** Test hook: what the next presented sheet reports (default Canceled). */
        @JvmStatic
        var nextResult: PaymentSheetResult = PaymentSheetResult.Canceled
    }
}
