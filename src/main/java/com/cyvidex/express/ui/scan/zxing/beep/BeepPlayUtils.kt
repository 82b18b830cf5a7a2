package com.cyvidex.express.ui.scan.zxing.beep

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays a short raw sound (the scan beep) once; the player is released when it has finished.
 */
object BeepPlayUtils {

    fun playSound(context: Context, rawId: Int) {
        // create returns null when the resource cannot be played; then there is no beep.
        val player = MediaPlayer.create(context, rawId) ?: return
        // Nothing else keeps the player, so it frees itself once playback ends.
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
