/*
 * Follows a bank card from its edit screen to a withdrawal. The user is credited 300.0 on the stub
 * wallet, and the card screen is opened from the bank withdrawal fragment's edit icon. A bank is
 * picked from a dialog list, a gallery photo is returned as an activity result and uploaded, and
 * the payee fields are saved. The stored card's bank code and stored photo bytes are compared with
 * what was entered. Back on the fragment, a withdrawal of 100 must leave 200.0 available.
 * ShadowNumericAddresses is installed as a Robolectric shadow for the whole class.
 */
package com.cyvidex.more.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvidex.more.R
import com.cyvidex.more.ui.fragment.WithdrawFragment
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.ShadowNumericAddresses
import com.cyvidex.oasis.api.flash.model.WithdrawType
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.stubserver.StorageRoutes
import com.cyvidex.stubserver.WalletRoutes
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNumericAddresses::class])
class EditBankActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun aBankCardIsAddedWithItsPhotoAndTakesABankWithdrawal() {
        val server = Backend.server
        val user = server.addUser("5512345678", "ana@example.com", "secret12", "MEX")
        WalletRoutes.of(server).credit(user.userCode, 300.0)
        get<AuthTokenLocalDataSource>(AuthTokenLocalDataSource::class.java).setAuthToken(server.signIn(user.userCode))
        // Loads the logged user through the repository before any screen reads it; runBlocking
        // waits for loggedUser(true) to finish.
        runBlocking { get<LoginRepository>(LoginRepository::class.java).loggedUser(true) }
        // Measures and lays out the dialog's RecyclerView at 1000 by 1000 on each call so that its
        // rows exist as children that can be counted and clicked. Returns null when no dialog or
        // list is shown.
        fun rows() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.list)?.apply { measure(0, 0); layout(0, 0, 1000, 1000) }

        // the bank way of WithdrawFragment (the card screen's only caller) opens it from its edit icon
        val host = Robolectric.buildActivity(WithdrawActivity::class.java).setup()
        val bank = WithdrawFragment.newInstance(WithdrawType.BANK)
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, bank).commitNow()
        bank.requireView().findViewById<View>(R.id.iv_edit)!!.performClick()
        // The edit icon starts the card screen for a result, so its intent is taken from the
        // host's nextStartedActivityForResult.
        val edit = Robolectric.buildActivity(EditBankActivity::class.java,
            shadowOf(host.get()).nextStartedActivityForResult.intent).setup().get()

        edit.findViewById<View>(R.id.tv_bank_name)!!.performClick()
        assertTrue(Backend.waitUntil { (rows()?.childCount ?: 0) > 0 })
        // Picks the first row. The test expects it to be BBVA México, and the saved card's
        // bankCode to be BBVA.
        rows()!!.getChildAt(0).performClick()
        assertTrue(Backend.waitUntil { edit.findViewById<TextView>(R.id.tv_bank_name)!!.text.toString() == "BBVA México" })

        // a photo of the card from the gallery
        shadowOf(edit.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Writes four bytes to card.jpg in the cache directory; the storage route must later
        // return exactly these bytes.
        val photo = File(edit.cacheDir, "card.jpg").apply { writeBytes(byteArrayOf(5, 6, 7, 8)) }
        edit.findViewById<View>(R.id.iv_bank)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.cyvidex.selectpic.R.id.album_tv)!!.performClick()
        val gallery = shadowOf(edit).nextStartedActivityForResult
        // Returns the file URI as the gallery's RESULT_OK answer to the request the album tap
        // started.
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // the uploaded photo's address is loaded: the spinner, then the delete icon
        assertTrue(Backend.waitUntil { listOf(R.id.pb_loading, R.id.iv_bank_delete).any { edit.findViewById<View>(it)!!.visibility == View.VISIBLE } })

        edit.findViewById<EditText>(R.id.et_payee_username)!!.setText("Ana Lopez")
        edit.findViewById<EditText>(R.id.et_payee_phone)!!.setText("5512345678")
        edit.findViewById<EditText>(R.id.et_payee_email)!!.setText("ana@example.com")
        edit.findViewById<EditText>(R.id.et_bank_no)!!.setText("012180001234567897")
        edit.findViewById<View>(R.id.btn_save)!!.performClick()
        // Saving finishes the card screen once the request completes.
        assertTrue(Backend.waitUntil { edit.isFinishing })
        val card = WalletRoutes.of(server).bankCard(user.userCode)!!
        assertEquals("BBVA", card["bankCode"])
        // The card's bankPicture field holds the key under which the storage route kept the
        // upload.
        assertArrayEquals(photo.readBytes(), StorageRoutes.of(server).`object`(card["bankPicture"] as String))

        // back on the withdrawal the card is the payee and takes the money
        host.pause().resume()
        val view = bank.requireView()
        assertTrue(Backend.waitUntil { view.findViewById<TextView>(R.id.tv_contact)!!.text.startsWith("BBVA México 012180001234567897") })
        view.findViewById<EditText>(R.id.et_withdrawal)!!.setText("100")
        view.findViewById<View>(R.id.btn_withdrawal)!!.performClick()
        // The 300.0 credited minus the 100 withdrawn gives 200.0 available.
        assertTrue(Backend.waitUntil { WalletRoutes.of(server).available(user.userCode) == 200.0 })
    }
}
