/*
 * Describes one package in an order: battery type, weight, SKU, image URLs, dimensions and
 * declared value, all kept as strings. createFromParcel reads the ten fields in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a property means changing both
 * together.
 */
package com.cyvidex.oasis.api.order.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The properties are mutable vars, so equals and hashCode of this data class change when a field
 * is reassigned, which matters for instances held in sets or used as map keys.
 */
data class AppPackageInfo(
    var batteryType: String? = null,
    var batteryTypeValue: String? = null,
    var totalWeight: String? = null,
    var sku: String? = null,
    var itemImageUrl: List<String>? = null,
    var packageLength: String? = null,
    var packageWidth: String? = null,
    var packageHigh: String? = null,
    var customerDeclaredValue: String? = null,
    var customerDeclaredCurrency: String? = null
    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppPackageInfo> {
        override fun createFromParcel(parcel: Parcel): AppPackageInfo {
            return AppPackageInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppPackageInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(batteryType)
            writeString(batteryTypeValue)
            writeString(totalWeight)
            writeString(sku)
            // writeStringList pairs with createStringArrayList in the reader, so a null image list
            // comes back as null rather than as an empty list.
            writeStringList(itemImageUrl)
            writeString(packageLength)
            writeString(packageWidth)
            writeString(packageHigh)
            writeString(customerDeclaredValue)
            writeString(customerDeclaredCurrency)
        }
    }
}
