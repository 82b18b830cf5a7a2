/*
 * Turns a drawable into a Google Maps marker icon. It draws the drawable onto a bitmap of its
 * intrinsic size, tinted if a color is given. A null drawable falls back to the default marker.
 */
package com.cyvidex.express.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Log

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import androidx.core.graphics.drawable.DrawableCompat

object MapUtils {

    fun vectorToBitmap(
        drawable: Drawable?,
        color: Int? = null,
    ): BitmapDescriptor {
        return if (drawable == null) {
            Log.e("MapUtils", "Resource not found")
            BitmapDescriptorFactory.defaultMarker()
        } else {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds must match the canvas, or the drawable would not fill the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            // The tint is applied before drawing so it shows in the bitmap.
            color?.let { DrawableCompat.setTint(drawable, it) }
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

}
