/*
 * Checks that picking a phone contact fills the Mexican editor's name and phone fields. A fake
 * ContentProvider registered under the contacts authority stands in for the phone's contacts. The
 * test starts the editor directly, taps the name field's indicator icon and checks the ACTION_PICK
 * intent that it records. It then hands back a result URI, so the editor queries the fake
 * provider.
 */
package com.cyvidex.address.ui

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import com.cyvidex.address.R
import com.cyvidex.core.widget.SuperInputLayout
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditMexicoContactsPickerTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    /** The phone's contacts: one contact, answered in the columns asked for. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply {
                val row = mapOf(Phone.DISPLAY_NAME to "Luis Perez", Phone.NUMBER to "55 9876 5432")
                addRow(projection!!.map { row[it] })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aContactPickedFromThePhoneFillsNameAndPhone() {
        val server = Backend.server
        val user = server.addUser("5512345679", "pick@example.com", "secret12", "MEX")
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        // Registering under ContactsContract.AUTHORITY routes content-resolver queries for contact
        // URIs to Contacts.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // Granted before the editor opens, so reading the contact row is not blocked by a missing
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)

        // Built directly with only addressType, without going through the address list.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditMexicoAddressActivity::class.java)
            .putExtra("addressType", ContactsType.CONSIGNEE.ordinal)
        val editor = Robolectric.buildActivity(EditMexicoAddressActivity::class.java, intent).setup().get()
        fun input(id: Int) = editor.findViewById<SuperInputLayout>(id)!!
        // The icon inside the name field's SuperInputLayout starts the contact picker.
        input(R.id.sil_name).findViewById<View>(com.cyvidex.core.R.id.iv_indicator_icon)!!.performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(Phone.CONTENT_TYPE, pick.intent.type)

        // Delivers a Phone content URI as the pick result. The id 7 is arbitrary because the fake
        // provider returns the same row for any URI.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "7")))
        assertEquals("Luis Perez", input(R.id.sil_name).getInputText())
        // The number "55 9876 5432" is expected in the phone field with its spaces removed.
        assertEquals("5598765432", input(R.id.sil_phone).getInputText())
    }
}
