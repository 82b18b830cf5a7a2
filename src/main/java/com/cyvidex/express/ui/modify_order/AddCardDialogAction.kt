/*
 * When invoked, opens the Stripe payment sheet for adding a card, using the customer and key data
 * from a bind-card response. The class is itself a no-argument function, so it can be passed as a
 * callback.
 */
package com.cyvidex.express.ui.modify_order

import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet

class AddCardDialogAction(
    private val bindCardResponse: BindCardResponse,
    private val activity: ModifyOrderActivity
) : (() -> Unit) {

    override fun invoke() {

        // Missing response fields fall back to empty strings instead of aborting. Stripe is
        // initialised with the publishable key before the sheet is presented.
        val clientSecret = bindCardResponse.clientSecret ?: ""
        val customerId = bindCardResponse.customerId ?: ""
        val customerEphemeralKeySecret = bindCardResponse.ephemeralKey ?: ""
        val publishableKey = bindCardResponse.publishableKey ?: ""

        // 创建 CustomerConfiguration 对象
        val customerConfig = PaymentSheet.CustomerConfiguration(
            id = customerId,
            ephemeralKeySecret = customerEphemeralKeySecret
        )

        // 初始化 Stripe
        PaymentConfiguration.init(activity, publishableKey)

        // 呈现 Payment Sheet
        activity.presentPaymentSheet(clientSecret, customerConfig)
    }

}
