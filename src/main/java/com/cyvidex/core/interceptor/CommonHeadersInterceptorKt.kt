/*
 * Returns the ID of the default time zone through a Calendar.
 */
package com.cyvidex.core.interceptor

import java.util.Calendar

internal fun getCurrentTimeZoneID(): String {
    val calendar = Calendar.getInstance()
    return calendar.timeZone.id
}
