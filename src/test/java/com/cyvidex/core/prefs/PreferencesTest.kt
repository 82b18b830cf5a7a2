package com.cyvidex.core.prefs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    class Settings {
        var lastNotifyTime by Preferences("k_last_notify_time", -1L)
        var firstOpen by Preferences("k_is_first_open", true)
        var menu by Preferences("k_menu_item", "")
        var history by Preferences("k_history", arrayListOf<String>())
    }

    @Test
    fun valuesOfEachKindAreStoredAndReadBackByAnotherDelegate() {
        val fresh = Settings()
        assertEquals(-1L, fresh.lastNotifyTime)
        assertEquals(true, fresh.firstOpen)
        assertEquals(arrayListOf<String>(), fresh.history)

        fresh.lastNotifyTime = 1_700_000_000_000L
        fresh.firstOpen = false
        fresh.menu = "[{\"menuCode\":\"1001\"}]"
        fresh.history = arrayListOf("CD0001", "CD0002 é")

        val again = Settings()
        assertEquals(1_700_000_000_000L, again.lastNotifyTime)
        assertEquals(false, again.firstOpen)
        assertEquals("[{\"menuCode\":\"1001\"}]", again.menu)
        assertEquals(arrayListOf("CD0001", "CD0002 é"), again.history)
    }
}
