/* Stand-in for com.stripe:stripe-android (not served here): the card entry view. It has no card
   fields, so it never holds complete card details and paymentMethodCreateParams stays null. */
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams

class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val paymentMethodCreateParams: PaymentMethodCreateParams? = null
}
