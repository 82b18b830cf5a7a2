/*
 * Builds one-line display addresses by joining the non-empty parts of an address with single
 * spaces, in a fixed order for each format. Each format has a form that takes separate fields and
 * a form that takes an Address. Null or empty parts are skipped, and a null Address gives an empty
 * string. Whether the result ends with a space depends on the method and on which parts are
 * present.
 */
package com.cyvidex.address.utils

import com.cyvidex.oasis.api.address.model.Address

object AddressUtils {
    /**
     * The order is detail, district, city. City is appended without a trailing space, so ("KL",
     * null, "12 Jalan") gives "12 Jalan KL". When city is missing, a trailing space stays after
     * the last part.
     */
    fun getDetailAddress(city: String?, district: String?, detailAddress: String?): String {
        val buffer = StringBuilder()
                .apply {
                    if (!detailAddress.isNullOrEmpty()) {
                        append(detailAddress)
                        append(" ")
                    }
                    if (!district.isNullOrEmpty()) {
                        append(district)
                        append(" ")
                    }
                    if (!city.isNullOrEmpty()) {
                        append(city)
                    }
                }
        return buffer.toString()
    }

    /**
     * The order is address, zipcode, city, province. Every appended part is followed by a space,
     * so a non-empty result always ends with one.
     */
    fun getMalaysiaAddress(address: Address?): String {
        if (address == null) return ""
        val buffer = StringBuffer()
        if (!address.address.isNullOrEmpty()) {
            buffer.append(address.address)
            buffer.append(" ")
        }
        if (!address.zipCode.isNullOrEmpty()) {
            buffer.append(address.zipCode)
            buffer.append(" ")
        }
        if (!address.city.isNullOrEmpty()) {
            buffer.append(address.city)
            buffer.append(" ")
        }
        if (!address.province.isNullOrEmpty()) {
            buffer.append(address.province)
            buffer.append(" ")
        }
        return buffer.toString()
    }

    /**
     * The order runs from street down to state, with detailAddress last and no space after it.
     * When detailAddress is missing, a space remains at the end, so street "Av. X", outdoorNum "5"
     * and everything else null gives "Av. X 5 ".
     */
    fun getMexicoAddress(
        state: String?,
        city: String?,
        district: String?,
        street: String?,
        outdoorNum: String?,
        indoorNun: String?,
        detailAddress: String?
    ): String {
        val buffer = StringBuffer()
        if (!street.isNullOrEmpty()) {
            buffer.append(street)
            buffer.append(" ")
        }
        if (!outdoorNum.isNullOrEmpty()) {
            buffer.append(outdoorNum)
            buffer.append(" ")
        }
        if (!indoorNun.isNullOrEmpty()) {
            buffer.append(indoorNun)
            buffer.append(" ")
        }
        if (!district.isNullOrEmpty()) {
            buffer.append(district)
            buffer.append(" ")
        }
        if (!city.isNullOrEmpty()) {
            buffer.append(city)
            buffer.append(" ")
        }
        if (!state.isNullOrEmpty()) {
            buffer.append(state)
            buffer.append(" ")
        }
        if (!detailAddress.isNullOrEmpty()) {
            buffer.append(detailAddress)
        }
        return buffer.toString()
    }

    /**
     * Same layout as the field-list getDetailAddress, reading address, area and city. The ?. calls
     * make a null Address produce an empty string.
     */
    fun getDetailAddress(address: Address?): String {
        val buffer = StringBuilder()
                .apply {
                    if (!address?.address.isNullOrEmpty()) {
                        append(address?.address)
                        append(" ")
                    }
                    if (!address?.area.isNullOrEmpty()) {
                        append(address?.area)
                        append(" ")
                    }
                    if (!address?.city.isNullOrEmpty()) {
                        append(address?.city)
                    }
                }
        return buffer.toString()
    }

    /**
     * Mirrors the field-list getMexicoAddress. externalNo, internalNo, suburb and remarks take the
     * places of outdoorNum, indoorNun, district and detailAddress.
     */
    fun getMexicoAddress(address: Address?): String {
        val buffer = StringBuffer()
        if (address == null) return buffer.toString()
        if (!address.street.isNullOrEmpty()) {
            buffer.append(address.street)
            buffer.append(" ")
        }
        if (!address.externalNo.isNullOrEmpty()) {
            buffer.append(address.externalNo)
            buffer.append(" ")
        }
        if (!address.internalNo.isNullOrEmpty()) {
            buffer.append(address.internalNo)
            buffer.append(" ")
        }
        if (!address.suburb.isNullOrEmpty()) {
            buffer.append(address.suburb)
            buffer.append(" ")
        }
        if (!address.city.isNullOrEmpty()) {
            buffer.append(address.city)
            buffer.append(" ")
        }
        if (!address.province.isNullOrEmpty()) {
            buffer.append(address.province)
            buffer.append(" ")
        }
        if (!address.remarks.isNullOrEmpty()) {
            buffer.append(address.remarks)
        }
        return buffer.toString()
    }
}
