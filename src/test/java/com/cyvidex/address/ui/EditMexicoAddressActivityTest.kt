/*
 * Covers the Mexican address editor's whole life cycle against the in-process backend for a "MEX"
 * user. The flow creates the address from the address list, then tries an unknown zip code and
 * then one that fills state and city. A save with the name missing must be rejected; the real save
 * is then checked on the stub server. After that the street is edited and the address is deleted.
 * Toast text is read back through the shadow toast's view tree, and each editor is built from the
 * intent Robolectric recorded.
 */
package com.cyvidex.address.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvidex.address.R
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.stubserver.AddressRoutes
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditMexicoAddressActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /**
     * Takes a nullable view so that a missing toast yields an empty list; otherwise collects
     * TextView texts depth-first.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Joins the latest toast's texts with ", ". The result is "" when no toast was shown.
     */
    private fun toast() = texts(ShadowToast.getLatestToast()?.view).joinToString()

    /**
     * Extension so every editor instance (editor, editor2, editor3) reads its fields the same way;
     * the !! fails fast on a missing id.
     */
    private fun Activity.input(id: Int) = findViewById<SuperInputLayout>(id)!!

    @Test
    fun aZipCodeFillsStateAndCityAndTheAddressIsAddedEditedAndDeleted() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        val book = AddressRoutes.of(server)
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // "+" in the address book of a Mexican account opens the Mexico editor
        val listIntent = Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java)
            .putExtra("addressType", ContactsType.CONSIGNEE.ordinal)
            .putExtra("fromPage", AddressListActivity.FROM_PAGE_MORE_CONSIGNEE)
        val list = Robolectric.buildActivity(AddressListActivity::class.java, listIntent).setup().get()
        list.findViewById<View>(R.id.btn_create)!!.performClick()
        val editIntent = app.nextStartedActivity
        assertEquals(EditMexicoAddressActivity::class.java.name, editIntent.component?.className)
        val editor = Robolectric.buildActivity(EditMexicoAddressActivity::class.java, editIntent).setup().get()

        // an unknown zip code shows the server's message and is cleared; a known one fills state and city
        editor.input(R.id.sil_zipcode).setInputText("99999")
        // Typing an unknown code starts a lookup. The test waits for a toast that mentions the
        // code, then expects the field to have been emptied.
        assertTrue(Backend.waitUntil { toast().contains("99999") })
        assertEquals("", editor.input(R.id.sil_zipcode).getInputText())
        editor.input(R.id.sil_zipcode).setInputText("06700")
        // 06700 is expected to put the same text into both city and state.
        assertTrue(Backend.waitUntil { editor.input(R.id.sil_city).getInputText() == "Ciudad de Mexico" })
        assertEquals("Ciudad de Mexico", editor.input(R.id.sil_state).getInputText())

        // a required field left empty keeps the editor open with its message
        editor.input(R.id.sil_phone).setInputText("5598765432")
        editor.input(R.id.sil_street).setInputText("Insurgentes Sur")
        editor.input(R.id.sil_external_number).setInputText("1602")
        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        // With the name still empty, the save is rejected right away: the toast is asserted
        // without waiting, and the editor must stay open.
        assertEquals(toLocalString("S07M03_01_039"), toast())
        assertFalse(editor.isFinishing)

        editor.input(R.id.sil_name).setInputText("Luis Perez")
        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(Backend.waitUntil { editor.isFinishing })
        val added = shadowOf(editor).resultIntent.getParcelableExtra<Address>("address")!!
        val saved = book.addresses(user.userCode).single()
        // The id in the activity result must match the server's record, and the server keeps the
        // contact name under "contacts".
        assertEquals(added.id, saved.get("id").asString)
        assertEquals("06700", saved.get("zipCode").asString)
        assertEquals("Luis Perez", saved.get("contacts").asString)

        // edit it: the street changes on the server
        val edit = Intent(editIntent).putExtra("address", added).putExtra("haveDeleteAction", true)
        val editor2 = Robolectric.buildActivity(EditMexicoAddressActivity::class.java, edit).setup().get()
        // The reopened editor is prefilled from the passed Address.
        assertEquals("Luis Perez", editor2.input(R.id.sil_name).getInputText())
        editor2.input(R.id.sil_street).setInputText("Reforma")
        editor2.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(Backend.waitUntil { editor2.isFinishing })
        assertEquals("Reforma", book.addresses(user.userCode).single().get("street").asString)

        // delete it after confirming
        val editor3 = Robolectric.buildActivity(EditMexicoAddressActivity::class.java, edit).setup().get()
        editor3.findViewById<View>(R.id.tv_delete)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val confirm = toLocalString("S07M06_01_025")
        // Requires isShown as well as matching text, so a hidden view carrying the same string in
        // the dialog is skipped.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == confirm && v.isShown) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        assertTrue(Backend.waitUntil { editor3.isFinishing })
        // After the confirmed delete finishes the editor, the server holds no addresses for the
        // user.
        assertTrue(book.addresses(user.userCode).isEmpty())
    }
}
