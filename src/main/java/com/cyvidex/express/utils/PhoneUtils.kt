/*
 * Checks whether a SIM card is present by reading the SIM state from the system TelephonyManager.
 */
package com.cyvidex.express.utils

import android.content.Context
import android.telephony.TelephonyManager

object PhoneUtils {

    /**
     * 判断 SIM 卡状态是否正常
     */
    fun hasSimCard(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return when (telephonyManager.simState) {
            // Only the absent and unknown states count as no SIM. Ready, locked, PIN, PUK and any
            // other state return true.
            TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.SIM_STATE_UNKNOWN -> false
            TelephonyManager.SIM_STATE_READY,
            TelephonyManager.SIM_STATE_NETWORK_LOCKED,
            TelephonyManager.SIM_STATE_PIN_REQUIRED,
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> true
            else -> true
        }
    }
}
