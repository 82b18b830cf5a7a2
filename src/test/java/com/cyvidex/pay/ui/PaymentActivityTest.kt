/*
 * Opens the payment screen before any Stripe key is stored and waits until
 * PaymentConfiguration.getInstance succeeds, which shows that the screen stored a fetched key. The
 * screen must stay open.
 */
package com.cyvidex.pay.ui

import com.cyvidex.oasis.Backend
import com.stripe.android.PaymentConfiguration
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun thePaymentScreenOpensBeforeAnyKeyIsStoredAndStoresTheFetchedKey() {
        val screen = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()
        // runCatching turns the exception that getInstance throws before any key is stored into a
        // failure, and the test polls until it succeeds.
        assertTrue(Backend.waitUntil { runCatching { PaymentConfiguration.getInstance(app) }.isSuccess })
        assertFalse(screen.isFinishing)
    }
}
