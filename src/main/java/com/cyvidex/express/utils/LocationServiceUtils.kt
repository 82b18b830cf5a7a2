/*
 * Reports whether the device's location service is on by asking the system LocationManager about
 * its GPS and network providers.
 */
package com.cyvidex.express.utils

import android.content.Context
import android.location.LocationManager

object LocationServiceUtils {


    /**
     * 判断系统位置服务是否开启
     */
    fun isEnabledLocationService(context: Context): Boolean {
        try {
            val locationManager =
                context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Both providers must be off to return false, since one enabled provider is enough.
            if (!gps && !network) {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also reached when the lookup throws, so an exception yields true.
        return true
    }
}
