/*
 * Checks how the language pack manager picks messages when no backend answers. Pack rows are
 * written straight into the app's database through the resource DAO. initResource is then run, and
 * the main looper is idled until its callback fires. With nothing stored, the first refresh must
 * serve the bundled pack. After two versions are stored, the newer one must be read with its
 * placeholders filled, and the older version's rows removed.
 */
package com.cyvidex.oasis.resource

import android.os.Looper
import com.cyvidex.oasis.db.DeliveryDb
import com.cyvidex.oasis.db.entity.ResourceLanguage
import com.cyvidex.oasis.db.entity.ResourceMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResourceMessageManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Stores one pack version for en_US: its messages first, then the language row naming that
     * version. Both use the same project, version and language values, so a query on those three
     * finds them together.
     */
    private fun language(version: String, vararg messages: Pair<String, String>) {
        val dao = DeliveryDb.getInstance(app)!!.resourceDao()
        dao.insertResourceMessage(messages.map { (code, text) ->
            ResourceMessage().apply {
                project = "app_cyviDexDelivery"; this.version = version; langType = "en_US"
                messageCode = code; message = text
            }
        })
        dao.insertResourceLanguage(ResourceLanguage().apply {
            project = "app_cyviDexDelivery"; this.version = version; langType = "en_US"
            langTypeName = "English"; lastUpdDate = "2024-01-01"
        })
    }

    /** A refresh with the backend out of reach (the tests' default address has no server). */
    private fun refresh() {
        var ready = false
        // The callback only sets a flag, because the work runs on the IO dispatcher. The loop
        // below waits for the flag in 50 ms steps, up to 20 s, and falls through silently on
        // timeout.
        ResourceMessageManager.getInstance().initResource(CoroutineScope(Dispatchers.IO)) { ready = true }
        val until = System.currentTimeMillis() + 20_000
        while (!ready && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    }

    @Test
    fun withoutTheBackendTheBundledPackThenStoredPacksAreReadAndOlderVersionsDropped() {
        refresh()
        // Nothing is stored yet, so this text can only come from the bundled pack.
        assertEquals("My Parcels", "S07M02_01_017".toLocalString())

        language("1.5.3", "S07M01_01_001" to "Hello {0}", "S07M01_01_002" to "Log in")
        language("1.5.2", "S07M09_09_009" to "Old text")
        refresh()
        // The stored text "Hello {0}" with the argument "Ann" gives "Hello Ann". Both the
        // extension form and the plain function read the same pack.
        assertEquals("Hello Ann", "S07M01_01_001".toLocalString("Ann"))
        assertEquals("Log in", toLocalString("S07M01_01_002"))
        assertEquals("en_US", ResourceMessageManager.getInstance().currentLocaleString)
        // a key with no message (here one only an older version had) comes back as the key
        assertEquals("S07M09_09_009", "S07M09_09_009".toLocalString())
        // the current version's pack stays stored for the next start; older versions are deleted
        val dao = DeliveryDb.getInstance(app)!!.resourceDao()
        // Each count is for one project, version and language triple: 1.5.3 keeps its language
        // row, and 1.5.2 has none left.
        assertEquals(1, dao.queryResourceLanguageCount("app_cyviDexDelivery", "1.5.3", "en_US"))
        assertEquals(0, dao.queryResourceLanguageCount("app_cyviDexDelivery", "1.5.2", "en_US"))
        // Both messages stored for 1.5.3 are still there after the refresh.
        assertEquals(2, dao.queryResourceMessage("app_cyviDexDelivery", "en_US", "1.5.3").size)
    }
}
