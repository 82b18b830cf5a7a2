/*
 * Books a Mexican order on the fill-order screen, paying with a card added from the form. The user
 * is signed in and given one consignor and one consignee; the screen preloads the sender, and the
 * test picks the receiver, adds an item, accepts the contract and waits for a charge of 105.0. The
 * card row runs a setup whose result comes from PaymentSheet.nextResult, against a card completed
 * on the server. The card sheet then reselects that card, and booking must send its id and
 * "105.00". A second screen, whose fee-method route returns only a FreightCollect entry, must show
 * the fee sheet's empty text.
 */
package com.cyvidex.express.ui.fillorder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.ShadowNumericAddresses
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.AddressRoutes
import com.cyvidex.stubserver.OrdersRoutes
import com.cyvidex.stubserver.PayRoutes
import com.cyvidex.stubserver.StorageRoutes
import com.cyvidex.stubserver.StubServer
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNumericAddresses::class])
class FillOrderCardTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aMexicanOrderIsBookedWithTheCardAddedFromTheFormAndAFeeListWithoutSenderPaysShowsAnEmptyFeeSheet() {
        val server = Backend.server
        val user = server.addUser("5512345606", "card@example.com", "secret12", "MEX")
        // runBlocking makes the user load finish before the activity is built.
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val book = AddressRoutes.of(server)
        book.add(user.userCode, ContactsType.CONSIGNOR.ordinal, "Lucia Perez", "5511111111", "Monterrey", "Av. Constitucion 100", true)
        book.add(user.userCode, ContactsType.CONSIGNEE.ordinal, "Jorge Ruiz", "5522222222", "Guadalajara", "Av. Juarez 5", false)

        val order = Robolectric.buildActivity(FillOrderActivity::class.java).setup().get()
        fun v(id: Int) = order.findViewById<View>(id)!!
        // The consignor's name comes from the address book, so the test polls until it is filled
        // in.
        assertTrue(Backend.waitUntil { (v(R.id.tv_consignor_name) as TextView).text == "Lucia Perez" })
        pick(order, v(R.id.iv_single_consignee_contact), "Jorge Ruiz")
        item(order, v(R.id.tv_single_item_info), "Shoes", "2", value = "500")
        v(R.id.iv_contract_check).performClick()
        // The charge must read exactly "105.0"; the booked order below carries the same fee as
        // "105.00".
        assertTrue(Backend.waitUntil { (v(R.id.tv_charge) as TextView).text == "105.0" })

        // no card yet: the card row starts a card setup, and the provider's sheet saves one
        val pay = PayRoutes.of(server)
        // The card row is found inside the single-order content layout, and the same view is
        // reused for the later clicks and reads.
        val cardRow = v(R.id.layout_single_content).findViewById<View>(R.id.rl_online_card)!!
        cardRow.performClick()
        // The filter takes the last dialog that is showing and has a confirm button, which skips
        // any shown dialog without one.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_confirm) != null }
        assertTrue(Backend.waitUntil { popup() != null })
        // nextResult is set before confirm so the setup reports Completed. The map returned by
        // completeSetup holds the card id that the sent order is checked against.
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        val card = pay.completeSetup(user.userCode, "Visa", "4242", "12", "2030")
        popup()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // The label is the brand followed by the last four digits in parentheses, and it appears
        // without a pick from the sheet.
        assertTrue(Backend.waitUntil { cardRow.findViewById<TextView>(R.id.tv_card)!!.text.toString() == "Visa(4242)" }) // shown by itself

        // the card sheet lists the saved card, and picking it keeps it
        cardRow.performClick()
        // The sheet is found by fragment tag and is null until shown, hence the safe-call chain
        // and the polling.
        fun sheet() = order.supportFragmentManager.findFragmentByTag("BankCardListBottomSheet")
            ?.view?.findViewById<RecyclerView>(com.cyvidex.pay.R.id.rv_list)
        assertTrue(Backend.waitUntil { sheet()?.adapter?.itemCount == 1 })
        val cards = sheet()!!
        // A fixed measure and layout lets the RecyclerView create its first row; without it,
        // findViewHolderForAdapterPosition(0) returns null.
        cards.measure(0, 0); cards.layout(0, 0, 1080, 2000)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Visa(4242)", cardRow.findViewById<TextView>(R.id.tv_card)!!.text.toString())

        // booked with that card
        val bookNow = v(R.id.btn)
        assertTrue(Backend.waitUntil { bookNow.isEnabled })
        bookNow.performClick()
        assertTrue(Backend.waitUntil { order.isFinishing })
        // single() fails unless exactly one order was sent for this user.
        val sent = OrdersRoutes.of(server).orders(user.userCode).single()
        assertEquals(card["id"], sent["paymentMethodId"])
        assertEquals("105.00", sent["freightAmount"])
        // The order carries exactly one image path, and the object stored under that path must
        // hold the bytes 1, 2, 3, 4.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), StorageRoutes.of(server).`object`((sent["itemImageUrl"] as List<*>).single() as String))

        // a fee list without the sender-pays option leaves the fee sheet empty
        server.route("GET", "flash/client/finance/freightPayMethod") { StubServer.ok(listOf(mapOf("key" to "FreightCollect", "value" to "Receiver pays"))) }
        val again = Robolectric.buildActivity(FillOrderActivity::class.java).setup().get()
        again.findViewById<View>(R.id.tv_single_delivery_fee)!!.performClick()
        // tv_desc inside the DeliveryFeeBottomSheet view is the text polled for; it is null until
        // the sheet exists.
        fun empty() = again.supportFragmentManager.findFragmentByTag("DeliveryFeeBottomSheet")?.view?.findViewById<View>(com.cyvidex.core.R.id.tv_desc)
        assertTrue(Backend.waitUntil { empty()?.isShown == true })
    }
}
