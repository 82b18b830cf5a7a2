/*
 * Launches the card-saving payment sheet from a bind-card response. It reads the client secret,
 * customer id, ephemeral key and publishable key, with null fields turned into empty strings. It
 * then initialises the payment configuration and hands the secret and customer settings to the
 * activity.
 */
package com.cyvidex.express.ui.fillorder

import com.cyvidex.oasis.api.flash.model.BindCardResponse
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet

internal class AddCardAction(
    private val bindCardResponse: BindCardResponse,
    private val activity: FillOrderActivity
) : () -> Unit {
    override fun invoke() {
        val clientSecret = bindCardResponse.clientSecret ?: ""
        val customerId = bindCardResponse.customerId ?: ""
        val addcustomerKey = bindCardResponse.ephemeralKey ?: ""
        val publicKey = bindCardResponse.publishableKey ?: ""
        val customerConfig = PaymentSheet.CustomerConfiguration(
            customerId,
            addcustomerKey
        )
        // This runs before presenting, so the sheet uses the publishable key from this same
        // response.
        PaymentConfiguration.init(
            activity,
            publicKey
        )
        activity.presentPaymentSheet(
            clientSecret,
            customerConfig
        )
    }
}
