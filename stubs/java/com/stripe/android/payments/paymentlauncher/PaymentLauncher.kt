/* Stand-in for com.stripe:stripe-android (not served here): PaymentLauncher, its factory and its PaymentResult.
   Nothing is charged: confirm() reports PaymentLauncher.nextResult (Canceled unless a test sets it)
   to the callback on the main thread. */
package com.stripe.android.payments.paymentlauncher

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.model.ConfirmPaymentIntentParams

sealed class PaymentResult {
    object Completed : PaymentResult()
    object Canceled : PaymentResult()
    class Failed(val throwable: Throwable) : PaymentResult()
}

fun interface PaymentResultCallback {
    fun onPaymentResult(paymentResult: PaymentResult)
}

interface PaymentLauncher {
    fun confirm(params: ConfirmPaymentIntentParams)

    companion object {
        /** Test hook: what the next confirm() reports (default Canceled). */
        @JvmStatic
        var nextResult: PaymentResult = PaymentResult.Canceled
    }
}

/** Made while the activity is created; create() then gives a launcher for a key known later. */
class PaymentLauncherFactory(activity: ComponentActivity, private val callback: PaymentResultCallback) {
    fun create(publishableKey: String): PaymentLauncher =
        object : PaymentLauncher {
            override fun confirm(params: ConfirmPaymentIntentParams) {
                val result = if (publishableKey.isBlank()) {
                    PaymentResult.Failed(IllegalArgumentException("Invalid publishable key"))
                } else {
                    PaymentLauncher.nextResult
                }
                PaymentLauncher.nextResult = PaymentResult.Canceled
                Handler(Looper.getMainLooper()).post { callback.onPaymentResult(result) }
            }
        }
}
