/*
 * Holds a batch fee result, made of a total and a currency as strings plus per-package
 * CalPackageFee details, and flattens it into a Parcel.
 */
package com.cyvidex.oasis.api.order.model

import android.os.Parcel
import android.os.Parcelable

class BatchCalPackageFee(
    var totalFee: String? = null,
    var currency: String? = null,
    var details: List<CalPackageFee>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BatchCalPackageFee> {
        override fun createFromParcel(parcel: Parcel): BatchCalPackageFee {
            return BatchCalPackageFee(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<CalPackageFee>().apply {
                    repeat(parcel.readInt()) {
                        add(CalPackageFee.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BatchCalPackageFee?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalFee)
        parcel.writeString(currency)
        // Copying the var into a local lets Kotlin smart-cast it to non-null and keeps the size
        // and the loop on the same list.
        val details = details
        // The layout is flag, count, then each item written by its own writeToParcel and read back
        // through CalPackageFee.CREATOR. Two items write 1, 2 and then both items. Null writes
        // only 0, and an empty list reads back empty, not null.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            details.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }


}
