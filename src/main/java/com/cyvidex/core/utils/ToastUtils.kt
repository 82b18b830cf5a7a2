/*
 * Shows a centred toast with a success or error icon, from either a string resource or a string,
 * with white text. Both overloads rewrite the shared Toasty config before each toast: icon tinting
 * off, queueing off and centre gravity. With queueing off, a new toast is not held back to wait
 * for one already on screen.
 */
package com.cyvidex.core.utils

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.cyvidex.core.R
import es.dmoral.toasty.Toasty

object ToastUtils {
    fun show(context: Context, resId: Int, duration: Int = Toasty.LENGTH_SHORT, success: Boolean = false) {
        val get = Toasty.Config.getInstance()
        get.tintIcon(false)
        get.allowQueue(false)
        get.setGravity(Gravity.CENTER)
        get.apply()
        Toasty.custom(
            context,
            resId,
            if (success) {
                ContextCompat.getDrawable(context, R.drawable.ic_success)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_error)
            },
            R.color.color_text_primary,
            android.R.color.white,
            duration,
            true,
            true
        ).show()
    }

    fun show(context: Context, message: String?, duration: Int = Toasty.LENGTH_SHORT, success: Boolean = false) {
        // A null or empty message shows nothing, so callers can pass a nullable message without
        // checking it first.
        if (message.isNullOrEmpty()) {
            return
        }
        val get = Toasty.Config.getInstance()
        get.tintIcon(false)
        get.allowQueue(false)
        get.setGravity(Gravity.CENTER)
        get.apply()
        // The background tint and text colour are resolved to ARGB ints with
        // ContextCompat.getColor before they reach Toasty.
        Toasty.custom(
            context,
            message,
            if (success) {
                ContextCompat.getDrawable(context, R.drawable.ic_success)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_error)
            },
            ContextCompat.getColor(context, R.color.color_text_primary),
            ContextCompat.getColor(context, android.R.color.white),
            duration,
            true,
            true
        ).show()
    }
}
