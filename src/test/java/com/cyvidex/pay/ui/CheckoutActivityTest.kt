/*
 * Follows one payment from checkout to the parcel list, against the stub order and payment routes.
 * An order owing 185.00 for 3 kg is seeded, and goToCheckout starts the checkout screen; the test
 * waits for its amount, weight and single banner ad. A card is added through the sheet result plus
 * the server-side setup, then chosen in the card bottom sheet. A first pay attempt, made before
 * charges are allowed, shows an unpaid toast and leaves the order waiting. Once charges are
 * allowed, paying opens the success screen, finishes checkout and marks the order paid, and the
 * success screen's button opens the main screen on the parcels tab.
 */
package com.cyvidex.pay.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.extension.goToCheckout
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.pay.R
import com.cyvidex.stubserver.OrdersRoutes
import com.cyvidex.stubserver.PayRoutes
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.youth.banner.Banner
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckoutActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun checkoutShowsTheAmountDueAddsACardStaysUnpaidUntilChargesGoThroughThenReturnsToMyParcels() {
        val server = Backend.server
        val user = server.addUser("5512345611", "pay@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val pay = PayRoutes.of(server)
        // One ad, with its image served by the stub server; the banner is later expected to hold
        // exactly one item.
        pay.addAd("NaNoPay", "001", server.baseUrl() + "ads/cards.png", "https://ads.example/cards")
        // The returned map is read again after paying, and the assertions expect it to show the
        // server's later changes to the status fields.
        val order = OrdersRoutes.of(server).add(user.userCode, "consignor", mapOf("freightAmount" to "185.00",
            "totalWeight" to "3", "allowPay" to 1, "freightPayStatus" to "wait"))
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains started intents while polling and returns the first intent for the wanted screen.
        // Intents for other screens read along the way are dropped.
        fun started(screen: Class<*>): Intent {
            val intents = mutableListOf<Intent>()
            assertTrue(Backend.waitUntil {
                generateSequence { app.nextStartedActivity }.forEach { intents += it }
                intents.any { it.component?.className == screen.name }
            })
            return intents.first { it.component?.className == screen.name }
        }

        // The checkout intent is picked up from the application's queue of started activities.
        goToCheckout(order["orderNo"] as String)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started(CheckoutActivity::class.java)).setup().get()
        // The amount is loaded from the order in the background, so the test waits for it.
        assertTrue(Backend.waitUntil { checkout.findViewById<TextView>(R.id.tv_amount)!!.text.toString() == "185.00" })
        // totalWeight "3" is shown as "3kg" in the weight row's value view.
        assertEquals("3kg", checkout.findViewById<View>(R.id.layout_actual_weight)!!.findViewById<TextView>(R.id.tv_value)!!.text.toString())
        assertTrue(Backend.waitUntil { checkout.findViewById<Banner<*, *>>(R.id.banner)!!.realCount == 1 })

        // no card yet: the tap starts a card setup, and the provider's sheet saves one
        val card = checkout.findViewById<View>(R.id.ll_online_card)!!
        card.performClick()
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_confirm) != null }
        assertTrue(Backend.waitUntil { popup() != null })
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        pay.completeSetup(user.userCode, "Visa", "4242", "12", "2030")
        popup()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()

        // the saved card is chosen in the card sheet
        card.performClick()
        // The card sheet is found by its fragment tag and is null until it has been shown.
        fun sheet() = checkout.supportFragmentManager.findFragmentByTag("BankCardListBottomSheet") as BankCardListBottomSheet?
        assertTrue(Backend.waitUntil { sheet()?.view?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.itemCount == 1 })
        val cards = sheet()!!.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // The list is measured and laid out so that the view holder for position 0 exists.
        cards.measure(0, 0); cards.layout(0, 0, 1080, 2000)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Choosing the row sets the card label to the brand with the last four digits in
        // parentheses.
        assertEquals("Visa(4242)", checkout.findViewById<TextView>(R.id.tv_card)!!.text.toString())

        // the provider stand-in left as it is: unpaid
        checkout.findViewById<View>(R.id.btn_pay)!!.performClick()
        assertTrue(Backend.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("unpaid") == true })
        // The order's status stays "wait" because the charge did not go through.
        assertEquals("wait", order["freightPayStatus"])

        // From now on the server lets charges succeed, so the second pay tap completes the order.
        pay.allowCharges(true)
        checkout.findViewById<View>(R.id.btn_pay)!!.performClick()
        val success = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, started(CheckoutSuccessActivity::class.java)).setup().get()
        assertTrue(checkout.isFinishing)
        assertEquals("success", order["freightPayStatus"])
        // allowPay goes from 1 to 0 once the order is paid.
        assertEquals(0, order["allowPay"])

        success.findViewById<View>(R.id.btn_view_package)!!.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
        val host = main.supportFragmentManager.findFragmentById(com.cyvidex.oasis.R.id.nav_host_fragment)!!
        // The view-package button leads to the main screen with the parcels tab as the primary
        // fragment.
        assertEquals("MyParcelFragment", host.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName)
        assertTrue(success.isFinishing)
    }
}
