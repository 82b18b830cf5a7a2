/*
 * Removes the international dialing prefix from a phone number for two countries.
 */
package com.cyvidex.address.utils

import java.util.Objects

/**
 * @description Handle phone number format
 *
 */
object PhoneUtils {
    /**
     * Only "UAE" with a "+971" prefix and "KSA" with a "+966" prefix change the number, so
     * "+97150" becomes "50". Other countries, other prefixes and a null phone come back unchanged.
     */
    fun formatPhone(country: String?, phone: String?): String? {
        var phone = phone
        if ("UAE" == country) {
            if (!Objects.isNull(phone) && phone!!.startsWith("+971")) {
                phone = phone.removePrefix("+971")
            }
        } else if ("KSA" == country) {
            if (!Objects.isNull(phone) && phone!!.startsWith("+966")) {
                phone = phone.removePrefix("+966")
            }
        }
        return phone
    }
}
