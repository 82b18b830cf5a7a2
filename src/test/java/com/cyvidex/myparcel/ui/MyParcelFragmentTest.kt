/*
 * Lists a user's sent parcels on the main screen and searches them. Three orders are added on the
 * stub server as consignor, and the third is cancelled. The bottom navigation switches to the
 * parcel section. The second of two tabs must be selected, carry a count of 2 and show the two
 * uncancelled parcels, the later one first. SearchActivity is then opened for consignor parcels.
 * The last four characters of a waybill number must find exactly that parcel, and an unmatched
 * text must hide the list. The lists helper walks nested fragment managers to find resumed
 * ParcelListFragment instances.
 */
package com.cyvidex.myparcel.ui

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.core.adapter.ParcelAdapter
import com.cyvidex.myparcel.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.ui.MainActivity
import com.cyvidex.stubserver.OrdersRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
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

@RunWith(RobolectricTestRunner::class)
class MyParcelFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Recursive: for each fragment, includes it when it is a resumed ParcelListFragment, then adds
     * whatever its child fragment manager holds. Lists nested at any depth are found, and
     * fragments that are not resumed are left out.
     */
    private fun lists(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { (if (it is ParcelListFragment && it.isResumed) listOf(it) else emptyList()) + lists(it.childFragmentManager) }

    @Test
    fun sentParcelsAreListedWithTheirCountAndSearchFindsThemByPartOfTheirNumber() {
        val server = Backend.server
        val user = server.addUser("5512345602", "parcels@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        val orders = OrdersRoutes.of(server)
        // Each add returns the order as a map; only its waybillNo is kept, in creation order.
        val sent = (1..3).map {
            orders.add(user.userCode, "consignor", mapOf("consignorContact" to "Ana", "consignorCity" to "Toluca",
                "consigneeContact" to "Eva $it", "consigneeCity" to "Monterrey"))["waybillNo"] as String
        }
        // Cancelling sent[2] leaves two parcels for the tab count and the list.
        orders.setStatus(sent[2], OrdersRoutes.CANCELLED, "Booking cancelled by the sender")
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.cyvidex.oasis.R.id.nav_view)!!.selectedItemId = com.cyvidex.core.R.id.navigation_myparcel
        val tabs = { main.findViewById<TabLayout>(R.id.tabs)!! }
        // The second tab's text must end with a space and 2, the count of uncancelled parcels.
        assertTrue(Backend.waitUntil { tabs().tabCount == 2 && tabs().getTabAt(1)!!.text.toString().endsWith(" 2") })
        assertEquals(1, tabs().selectedTabPosition)
        // Any resumed list whose adapter holds two items passes, since more than one list may be
        // resumed at a time.
        assertTrue(Backend.waitUntil {
            lists(main.supportFragmentManager).any { (it.requireView().findViewById<RecyclerView>(R.id.rv_list)!!.adapter as ParcelAdapter).itemCount == 2 }
        })
        Backend.show(main)
        val shown = lists(main.supportFragmentManager).map { it.requireView().findViewById<RecyclerView>(R.id.rv_list)!!.adapter as ParcelAdapter }
            .first { it.itemCount == 2 }
        // The two parcels are listed in reverse order of creation: sent[1] before sent[0].
        assertEquals(listOf(sent[1], sent[0]), shown.currentList.map { it.waybillNo })

        // parcel search
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("parcel_type", "consignor")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val rows = search.findViewById<RecyclerView>(R.id.rv_list)!!
        // Types the last four characters of the second waybill; the search must return only that
        // parcel and show the list.
        search.findViewById<EditText>(R.id.et_search)!!.setText(sent[1].takeLast(4))
        assertTrue(Backend.waitUntil { rows.adapter!!.itemCount == 1 && rows.isShown })
        assertEquals(sent[1], (rows.adapter as ParcelAdapter).currentList.single().waybillNo)
        // No waybill is expected to contain XX999, so the list must become hidden.
        search.findViewById<EditText>(R.id.et_search)!!.setText("XX999")
        assertTrue(Backend.waitUntil { !rows.isShown })
        assertFalse(rows.isShown)
    }
}
