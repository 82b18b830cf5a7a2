package com.cyvidex.more

import android.widget.TextView
import com.cyvidex.more.ui.activity.AccountBalanceActivity
import com.cyvidex.more.ui.activity.QuestionActivity
import com.cyvidex.more.ui.activity.SuggestionsActivity
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import kotlinx.coroutines.runBlocking
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.stubserver.WalletRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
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

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun meTabShowsNameAndBalanceHidesItOnToggleHidesCodRecordsWithoutCodAndOpensItsScreens() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        user.userName = "Ana Lopez"
        WalletRoutes.of(server).credit(user.userCode, 250.5)
        WalletRoutes.of(server).setCodOpen(user.userCode, false)
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // as after sign-in: the app keeps the account it read from flash/client/getInfo
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.cyvidex.oasis.R.id.nav_view)!!.selectedItemId = com.cyvidex.core.R.id.navigation_more
        val name = { main.findViewById<TextView>(R.id.tv_username)?.text?.toString() }
        val balance = { main.findViewById<TextView>(R.id.tv_balance)?.text?.toString() }
        assertTrue(Backend.waitUntil { name() == "Ana Lopez" && balance() == "250.5" })
        assertEquals("MXN", main.findViewById<TextView>(R.id.tv_currency)!!.text.toString())
        // COD is not open to this account: no COD records entry
        assertTrue(Backend.waitUntil { main.findViewById<android.view.View>(R.id.rl_cod_record)!!.visibility == android.view.View.GONE })
        Backend.show(main)

        main.findViewById<android.view.View>(R.id.iv_eye)!!.performClick()
        assertEquals("******", balance())
        main.findViewById<android.view.View>(R.id.iv_eye)!!.performClick()
        assertEquals("250.5", balance())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.count()
        val opened = listOf(R.id.rl_balance, R.id.rl_common_issue, R.id.rl_suggestions).map { row ->
            main.findViewById<android.view.View>(row)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            generateSequence { app.nextStartedActivity }.last().component!!.className
        }
        assertEquals(listOf(AccountBalanceActivity::class.java.name, QuestionActivity::class.java.name,
            SuggestionsActivity::class.java.name), opened)
    }
}
