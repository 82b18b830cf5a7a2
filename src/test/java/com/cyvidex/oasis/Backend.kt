package com.cyvidex.oasis

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvidex.stubserver.StubServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in for one test class: started before the app, which reads its address at start. */
object Backend {
    lateinit var server: StubServer

    fun start() {
        server = StubServer().start(0)
        System.setProperty("oasis.baseUrl", server.baseUrl())
        System.setProperty("oasis.ossEndpoint", "http://127.0.0.1:${server.port()}")
    }

    fun stop() = server.stop()

    /** Lets the main looper and the app's background work run until [done] holds (20 s at most). */
    fun waitUntil(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return done()
    }

    /** Prints what a screen shows: its class and the texts of its visible views. */
    fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        println("[screen] ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }
}
