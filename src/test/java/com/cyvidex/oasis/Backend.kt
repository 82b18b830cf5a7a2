package com.cyvidex.oasis

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvidex.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/**
 * Numeric addresses only, as on a device (Robolectric resolves names here, so "localhost" passed as an IP):
 * tests that upload photos take it with `@Config(shadows = [ShadowNumericAddresses::class])`.
 */
@Implements(android.net.InetAddresses::class)
class ShadowNumericAddresses {
    companion object {
        @JvmStatic @Implementation fun isNumericAddress(address: String) = address.matches(Regex("[0-9.]+|.*:.*"))
    }
}

/** The backend stand-in for one test class: started before the app, which reads its address at start. */
object Backend {
    /**
     * Set by start(); reading it before start() throws UninitializedPropertyAccessException.
     */
    lateinit var server: StubServer

    fun start() {
        // Port 0 lets the system pick a free port.
        server = StubServer().start(0)
        // Must be set before the app starts, since the app reads it then.
        System.setProperty("oasis.baseUrl", server.baseUrl())
        // the storage SDK drops the bucket from the path of an IP endpoint ("//key"); a host name is addressed
        // as the bucket's own domain (/key)
        System.setProperty("oasis.ossEndpoint", "http://localhost:${server.port()}")
    }

    fun stop() = server.stop()

    /** Lets the main looper and the app's background work run until [done] holds (20 s at most). */
    fun waitUntil(done: () -> Boolean): Boolean {
        // The 20 s limit is wall-clock time, while idleFor moves the looper's clock by 20 ms on
        // each pass.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // done is checked once more, so a condition met during the last pass still counts.
        return done()
    }

    /** Prints what a screen shows: its class and the texts of its visible views. */
    fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // Hidden views and everything below them are skipped.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        println("[screen] ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }
}
