/* Stand-in for com.stripe:stripe-android (not served here): the model classes the app and the
   tree's CardBrandRenderingOrderComparator use. */
package com.stripe.android.model

/** Card details entered by the user, to create a payment method from. */
class PaymentMethodCreateParams

class ConfirmPaymentIntentParams private constructor(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ) = ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret)
    }
}

/** Card brands; renderingOrder is the order brands are shown in. */
enum class CardBrand(val renderingOrder: Int) {
    Visa(10),
    MasterCard(20),
    AmericanExpress(30),
    Discover(40),
    /**
     * Stripe's enum also lists JCB and UnionPay; not here.
     */
    Unknown(100)
}
