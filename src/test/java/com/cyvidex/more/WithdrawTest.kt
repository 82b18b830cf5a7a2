package com.cyvidex.more

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.more.ui.activity.AccountBalanceActivity
import com.cyvidex.more.ui.activity.BillDetailsActivity
import com.cyvidex.more.ui.activity.WithdrawActivity
import com.cyvidex.more.ui.activity.WithdrawalProcessingActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import kotlinx.coroutines.runBlocking
import com.cyvidex.stubserver.AddressRoutes
import com.cyvidex.stubserver.WalletRoutes
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun withdrawingPartOfTheBalanceLowersItAndShowsInProcessAndInTheBills() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        WalletRoutes.of(server).credit(user.userCode, 300.0)
        AddressRoutes.of(server).add(user.userCode, 2, "Ana Lopez", "5512345678", "Ciudad de Mexico", "Av. Juarez 10", true)
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // as after sign-in: the app keeps the account it read from flash/client/getInfo
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val ctx = RuntimeEnvironment.getApplication()

        val balance = Robolectric.buildActivity(AccountBalanceActivity::class.java,
            Intent(ctx, AccountBalanceActivity::class.java).putExtra("isSecurity", false)).setup().get()
        val available = { a: AccountBalanceActivity -> a.findViewById<TextView>(R.id.tv_settlement_account)!!.text.toString() }
        assertTrue(Backend.waitUntil { available(balance) == "300.0" })
        balance.findViewById<View>(R.id.btn_withdraw)!!.performClick()
        val withdrawIntent = shadowOf(balance).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, withdrawIntent.component!!.className)

        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, withdrawIntent).setup().get()
        val amount = { withdraw.findViewById<EditText>(R.id.et_withdrawal)!! }
        val button = { withdraw.findViewById<View>(R.id.btn_withdrawal)!! }
        assertTrue(Backend.waitUntil { withdraw.findViewById<TextView>(R.id.tv_contact)?.text?.contains("Ana Lopez") == true })
        amount().setText("500")
        assertTrue(withdraw.findViewById<View>(R.id.tv_error)!!.isShown)
        assertFalse(button().isEnabled)
        amount().setText("120")
        assertFalse(withdraw.findViewById<View>(R.id.tv_error)!!.isShown)
        Backend.show(withdraw)
        button().performClick()
        assertTrue(Backend.waitUntil { withdraw.isFinishing })

        val again = Robolectric.buildActivity(AccountBalanceActivity::class.java,
            Intent(ctx, AccountBalanceActivity::class.java)).setup().get()
        assertTrue(Backend.waitUntil { available(again) == "180.0" })
        assertEquals("120.0", again.findViewById<TextView>(R.id.tv_freeze_account)!!.text.toString())
        Backend.show(again)

        for (screen in listOf(WithdrawalProcessingActivity::class.java, BillDetailsActivity::class.java)) {
            val list = Robolectric.buildActivity(screen).setup().get()
            assertTrue(Backend.waitUntil { (list.findViewById<RecyclerView>(R.id.rv_list)!!.adapter?.itemCount ?: 0) > 0 })
            Backend.show(list)
        }
    }
}
