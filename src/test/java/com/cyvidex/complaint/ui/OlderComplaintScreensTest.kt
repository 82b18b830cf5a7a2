package com.cyvidex.complaint.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvidex.complaint.R
import com.cyvidex.oasis.Backend
import com.cyvidex.oasis.resource.toLocalString
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OlderComplaintScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Backend.start()
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    @Test
    fun theOlderRecordScreenLeadsToChoosingAWaybillAndTheSubmittedPageShowsTheComplaintNumber() {
        assertTrue(Backend.waitUntil { "S07M02_01_011".toLocalString() == "Home" })
        val app = RuntimeEnvironment.getApplication()

        val records = Robolectric.buildActivity(ComplaintRecordOldActivity::class.java).setup().get()
        assertEquals("S07M02_04_001".toLocalString(), records.findViewById<TextView>(com.cyvidex.core.R.id.tv_title)!!.text.toString())
        records.findViewById<View>(R.id.btn_complaint)!!.performClick()
        assertEquals(ComplaintOrderActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val intent = Intent(app, ComplaintSubmitSuccessActivity::class.java).putExtra("complaintNo", "CP00000042")
        val submitted = Robolectric.buildActivity(ComplaintSubmitSuccessActivity::class.java, intent).setup().get()
        assertEquals("S07M02_04_016".toLocalString() + " CP00000042", submitted.findViewById<TextView>(R.id.tv_complaint_no)!!.text.toString())
        submitted.findViewById<View>(R.id.btn_sure)!!.performClick()
        assertTrue(submitted.isFinishing)
    }
}
