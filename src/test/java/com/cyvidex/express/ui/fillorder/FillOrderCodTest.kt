package com.cyvidex.express.ui.fillorder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.express.R
import com.cyvidex.more.ui.activity.CodRecordActivity
import com.cyvidex.more.ui.fragment.CodRecordListFragment
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.AddressRoutes
import com.cyvidex.stubserver.OrdersRoutes
import com.cyvidex.stubserver.WalletRoutes
import com.cyvidex.track.ui.OrderDetailsActivity
import kotlinx.coroutines.runBlocking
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
class FillOrderCodTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun anOrderPaidByBalanceWithCodIsChargedAndListedInTheCodRecords() {
        val server = Backend.server
        val user = server.addUser("0123456704", "cod@example.com", "secret12", "MAS")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val wallet = WalletRoutes.of(server)
        wallet.credit(user.userCode, 300.0)
        val book = AddressRoutes.of(server)
        book.add(user.userCode, ContactsType.CONSIGNOR.ordinal, "Aina Rahman", "0121111111", "Kuala Lumpur", "Jalan Ampang 1", true)
        book.add(user.userCode, ContactsType.CONSIGNEE.ordinal, "Badrul Hisham", "0122222222", "Penang", "Lebuh Chulia 3", false)

        val order = Robolectric.buildActivity(FillOrderActivity::class.java).setup().get()
        fun v(id: Int) = order.findViewById<View>(id)!!
        assertTrue(Backend.waitUntil { (v(R.id.tv_consignor_name) as TextView).text == "Aina Rahman" })
        pick(order, v(R.id.iv_single_consignee_contact), "Badrul Hisham")
        item(order, v(R.id.tv_single_item_info), "Shoes", "2")
        v(R.id.iv_contract_check).performClick()
        assertTrue(Backend.waitUntil { (v(R.id.tv_charge) as TextView).text == "105.0" })

        // paid from the balance shown, 50 collected on delivery, pickup by the courier
        val methods = v(R.id.layout_single_payment_method)
        assertEquals("300.00 MYR", methods.findViewById<TextView>(R.id.tv_balance_value)!!.text.toString())
        methods.findViewById<View>(R.id.ll_balance)!!.performClick()
        assertTrue(Backend.waitUntil { v(R.id.layout_single_cod_amount).visibility == View.VISIBLE }) // COD is open
        (v(R.id.et_single_cod_amount) as TextView).text = "50"
        through(order, v(R.id.tv_single_pick_up), PickUpInfoActivity::class.java) { it.findViewById<View>(R.id.btn_save)!!.performClick() }
        val bookNow = v(R.id.btn)
        assertTrue(Backend.waitUntil { bookNow.isEnabled })
        bookNow.performClick()
        assertTrue(Backend.waitUntil { order.isFinishing })
        val sent = OrdersRoutes.of(server).orders(user.userCode).single()
        assertEquals("BALANCE", sent["freightPrepaidPayMethod"])
        assertEquals("50.00", sent["collectingMoney"])
        assertEquals(195.0, wallet.available(user.userCode), 0.001)

        // the COD records list it as not yet settled; the row opens the order's details
        val records = Robolectric.buildActivity(CodRecordActivity::class.java).setup().get()
        fun list() = records.supportFragmentManager.fragments.filterIsInstance<CodRecordListFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(com.cyvidex.more.R.id.rv_list)
        assertTrue(Backend.waitUntil { list()?.adapter?.itemCount == 1 })
        val rows = list()!!
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.getChildAt(0)
        assertEquals(sent["waybillNo"], row.findViewById<TextView>(com.cyvidex.more.R.id.tv_waybill)!!.text)
        assertEquals("50.00", row.findViewById<TextView>(com.cyvidex.more.R.id.tv_account)!!.text)
        row.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val details = generateSequence { app.nextStartedActivity }.first { it.component?.className == OrderDetailsActivity::class.java.name }
        assertEquals(sent["waybillNo"], details.getStringExtra("waybillNo"))
    }
}
