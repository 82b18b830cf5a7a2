/*
 * Checks account deletion from account security. While the stub server holds the account, tapping
 * close shows a dialog about a remaining balance and the user survives. After the hold is cleared,
 * the same tap deletes the user, ends the session and opens the success screen. The test ends by
 * logging in through LoginRepository with the old email and password and expecting the server's
 * refusal. The recursive findViewWithText helper searches a dialog's view tree for the balance
 * message.
 */
package com.cyvidex.more.ui.activity

import android.widget.TextView
import com.cyvidex.more.R
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.AccountRoutes
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class DeleteAccountActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun anAccountWithABalanceIsKeptAndAClearOneIsDeleted() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        val token = server.signIn(user.userCode)
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(token)
        // Sets a hold on the user before any screen opens. Passing null later clears it, and that
        // is what changes the outcome of the second tap.
        AccountRoutes.of(server).hold(user.userCode, "600619")
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        security.findViewById<android.view.View>(R.id.rl_delete_account)!!.performClick()
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java, app.nextStartedActivity).setup().get()
        val close = screen.findViewById<android.view.View>(R.id.btn_close_account)!!

        close.performClick()
        val message = "Your account still has a balance, please contact customer service"
        // Searches the latest dialog's whole decor view rather than a known view id. A missing
        // dialog or window yields null, which does not equal true, so the wait keeps polling.
        val shown = Backend.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewWithText(message) == true }
        assertTrue("dialog ${ShadowDialog.getLatestDialog()} toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", shown)
        // The account must still exist on the server after the refused deletion.
        assertNotNull(server.user(user.userCode))

        AccountRoutes.of(server).hold(user.userCode, null)
        close.performClick()
        val started = mutableListOf<android.content.Intent>()
        val done = Backend.waitUntil {
            generateSequence { app.nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == DeleteAccountSuccessActivity::class.java.name }
        }
        assertTrue("started $started user ${server.user(user.userCode)} toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}", done)
        assertNull(server.user(user.userCode))
        // The deletion must also invalidate the session token on the server.
        assertFalse(server.isSignedIn(token))
        // The password goes through RSACrypt.encryptByPublicKey before loginByEmail. The cast to
        // Result.Error makes the test fail with a ClassCastException if the login succeeds.
        val login = runBlocking { get<LoginRepository>(LoginRepository::class.java).loginByEmail("ana@example.com", RSACrypt.encryptByPublicKey("secret12")) }
        assertEquals("Incorrect account or password", (login as Result.Error).exception.message)
    }

    /**
     * Depth-first search. It returns true when this view is a TextView whose text equals the given
     * text exactly, or when any child of a ViewGroup matches; any other view gives false.
     */
    private fun android.view.View.findViewWithText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findViewWithText(text) })
}
