/*
 * Exercises saved-card management, from settings through the payment settings screen, against the
 * stub payment routes. A card is added by clicking add, waiting for the confirm dialog, and
 * setting the result PaymentSheet.nextResult will give. For a completed result, the card is also
 * registered on the stub server before confirming, while a canceled sheet must add nothing. The
 * list is laid out by hand so its rows exist, and the first card added must be the default. The
 * details screen then switches the default flag on the server and sends back a result that reloads
 * the list. Finally the Visa card is removed after a confirmation dialog, leaving only the
 * MasterCard.
 */
package com.cyvidex.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.more.R
import com.cyvidex.more.ui.activity.BankDetailsActivity
import com.cyvidex.more.ui.activity.PaymentSettingsActivity
import com.cyvidex.more.ui.activity.SettingsActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.PayRoutes
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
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

@RunWith(RobolectricTestRunner::class)
class PaymentSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun cardsAreAddedThroughTheProviderSheetListedSetAsDefaultAndRemoved() {
        val server = Backend.server
        val user = server.addUser("5512345612", "cards@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // Gives access to this server's payment data, so cards can be registered and read back per
        // user code.
        val pay = PayRoutes.of(server)
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })
        val ctx = RuntimeEnvironment.getApplication()

        val settings = Robolectric.buildActivity(SettingsActivity::class.java,
            Intent(ctx, SettingsActivity::class.java).putExtra("mex", true)).setup().get()
        settings.findViewById<View>(R.id.rl_payment)!!.performClick()
        // The click only queues an intent on the settings activity; the next screen is built from
        // that intent by hand.
        val screen = Robolectric.buildActivity(PaymentSettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val count = { screen.findViewById<TextView>(R.id.tv_count)!!.text.toString() }
        // The count is compared with the localized template filled with the number, so the
        // expected text follows the loaded pack, not a fixed string.
        assertTrue(Backend.waitUntil { count() == "S07M05_01_107".toLocalString("0") })

        fun addCard(result: PaymentSheetResult, brand: String, last4: String) {
            screen.findViewById<View>(R.id.rl_add)!!.performClick()
            // The add popup is picked out by its confirm button, taking the last one still
            // showing.
            fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_confirm) != null }
            assertTrue(Backend.waitUntil { popup() != null })
            // The result is set before confirm is clicked, since the confirm click is what leads
            // to the sheet's result being used.
            PaymentSheet.nextResult = result
            // The card is registered on the server before confirming, so the list reload that
            // follows a completed sheet finds it.
            if (result == PaymentSheetResult.Completed) pay.completeSetup(user.userCode, brand, last4, "12", "2030")
            popup()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        }
        // A canceled sheet registers nothing, which is why the count after the next add is 1, not
        // 2.
        addCard(PaymentSheetResult.Canceled, "", "")
        addCard(PaymentSheetResult.Completed, "Visa", "4242")
        assertTrue(Backend.waitUntil { count() == "S07M05_01_107".toLocalString("1") })
        addCard(PaymentSheetResult.Completed, "MasterCard", "5555")
        assertTrue(Backend.waitUntil { count() == "S07M05_01_107".toLocalString("2") })

        val list = screen.findViewById<RecyclerView>(R.id.rv_list)!!
        fun row(i: Int): View {
            // The list is measured and laid out at 1080 by 2000 on every call, so the row for
            // position i exists before it is looked up. Without this,
            // findViewHolderForAdapterPosition gives null and the !! throws.
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // A row counts as the default card when its label view is visible.
        fun isDefault(i: Int) = row(i).findViewById<View>(R.id.tv_label)!!.visibility == View.VISIBLE
        assertTrue(Backend.waitUntil { list.adapter!!.itemCount == 2 })
        // Row 0 is the Visa card added first, and it starts as the default; row 1 is the
        // MasterCard.
        assertTrue(isDefault(0) && !isDefault(1))
        assertEquals("**** **** **** 5555", row(1).findViewById<TextView>(R.id.tv_card_no)!!.text.toString())

        fun details(i: Int): Activity {
            row(i).performClick()
            return Robolectric.buildActivity(BankDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        }
        // Feeds the details screen's result code back to the payment settings screen as if the
        // details screen had returned. The list is expected to reload after this.
        fun back(details: Activity) = shadowOf(screen).receiveResult(details.intent, shadowOf(details).resultCode, null)

        // set the MasterCard as default, then update it back to a plain card
        val master = details(1)
        val switch = master.findViewById<CompoundButton>(R.id.sw_default)!!
        // Checking the switch alone sends the update; the screen sets RESULT_OK once it goes
        // through.
        switch.isChecked = true
        assertTrue(Backend.waitUntil { shadowOf(master).resultCode == Activity.RESULT_OK })
        // The server's isDefault flags in list order: Visa 0, MasterCard 1.
        assertEquals(listOf(0, 1), pay.cards(user.userCode).map { it["isDefault"] })
        back(master)
        assertTrue(Backend.waitUntil { !isDefault(0) && isDefault(1) })
        // Unchecking clears the flag, leaving no default card, so both flags end at 0.
        switch.isChecked = false
        assertTrue(Backend.waitUntil { pay.cards(user.userCode).map { it["isDefault"] } == listOf(0, 0) })

        // remove the Visa card after confirming
        val visa = details(0)
        visa.findViewById<View>(R.id.rl_unbind)!!.performClick()
        // The warning is found by its cancel button, which the add popup's lookup does not use,
        // and it is accepted through its confirm button.
        fun warning() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_cancel) != null }
        assertTrue(Backend.waitUntil { warning() != null })
        warning()!!.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // The details screen finishes once the removal is done, and only then is its result passed
        // back.
        assertTrue(Backend.waitUntil { visa.isFinishing })
        back(visa)
        assertTrue(Backend.waitUntil { count() == "S07M05_01_107".toLocalString("1") })
        assertEquals(listOf("5555"), pay.cards(user.userCode).map { it["cardNo"] })
    }
}
