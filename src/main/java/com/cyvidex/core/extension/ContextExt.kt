/*
 * Small helpers used across the app: a camera and photo permission check, device and package
 * identifiers, a dialer launcher, dp-to-pixel conversion and a byte-size formatter. The functions
 * are independent of each other. Each @JvmName wrapper forwards to the matching extension, so both
 * spellings share one implementation.
 */
package com.cyvidex.core.extension

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import java.math.BigDecimal
import java.math.RoundingMode
import pub.devrel.easypermissions.EasyPermissions

fun Context.appPackageName(): String = packageName

/**
 * Camera and photo access as Android 14 and up grant it: full media access, or only the photos
 * the user selected.
 */
fun Context.hasCameraAndPhotoAccess(): Boolean =
    EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA) &&
        (EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES) ||
            EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED))

/**
 * The ANDROID_ID of the device, or "" when it can't be read.
 */
@SuppressLint("HardwareIds")
fun Context.deviceId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/**
 * Reads the versionName of this app's own package; a null versionName is returned as an empty
 * string.
 */
fun Context.versionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

/**
 * Opens the dialer with the number filled in; the user places the call.
 */
fun Context.callPhone(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    // FLAG_ACTIVITY_NEW_TASK lets the dialer start even when this Context is not an Activity, such
    // as the application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * An extension on Context compiles to the same static callPhone(Context, String) signature as this
 * wrapper, so it needs a different JVM name to avoid a declaration clash.
 */
@JvmName("callPhoneWith")
fun callPhone(context: Context, phone: String) = context.callPhone(phone)

/**
 * dp to px with the system density, e.g. 8.dp
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5
 * = 28 px. Unlike Int.dp, it reads this context's display metrics, not the system ones.
 */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxWith")
fun dp2px(context: Context, dp: Float): Int = context.dp2px(dp)

/**
 * A byte count in the largest fitting unit with [scale] decimals, e.g. (1258291, 1) -> "1.2MB".
 */
fun formatterSizeWithUnit(size: Int, scale: Int): String {
    val units = arrayOf("B", "KB", "MB", "GB")
    var value = size.toDouble()
    var unit = 0
    // The loop divides by 1024 while the value is at least 1024 and a larger unit remains. A
    // negative size is never divided and stays in B. Int.MAX_VALUE comes to about 1.9999999991 GB
    // and prints as "2.0GB" with scale 1.
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    // BigDecimal(Double) keeps the double's exact value for the HALF_UP rounding. toPlainString
    // avoids exponent notation, so scale 0 gives "3KB" rather than a scientific form.
    return BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString() + units[unit]
}
