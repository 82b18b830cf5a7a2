/*
 * Holds one saved bank card's details and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the eight strings in field order, then the isDefault value, and Creator
 * reads them back in exactly that order, so any field change must be made in both places.
 */
package com.cyvidex.oasis.api.flash.model

import android.os.Parcel
import android.os.Parcelable

data class BankCardResponse(
    val id: String? = null,
    val cardNo: String? = null,
    val cardId: String? = null,
    val expMonth: String? = null,
    val expYear: String? = null,
    val brand: String? = null,
    val brandIcon: String? = null,
    val funding: String? = null,
    val isDefault: Int? = null,
) : Parcelable {
    /**
     * Rebuilds instances from a Parcel and is exposed through CREATOR below.
     */
    class Creator : Parcelable.Creator<BankCardResponse> {
        override fun createFromParcel(parcel: Parcel): BankCardResponse {
            // Reads values by position only, so one mismatch with writeToParcel shifts every later
            // field.
            return BankCardResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),  // nullable string
                if (parcel.readInt() == 0) null else parcel.readInt()  // nullable int
            )
        }

        override fun newArray(size: Int): Array<BankCardResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCardResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cardNo)
        parcel.writeString(cardId)
        parcel.writeString(expMonth)
        parcel.writeString(expYear)
        parcel.writeString(brand)
        parcel.writeString(brandIcon)
        parcel.writeString(funding)
        // isDefault is written as a presence marker and then the value. For example, null writes
        // just 0, and 1 writes 1 then 1, so the reader checks the marker before reading a second
        // int.
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDefault)
        }
    }
}
