/*
 * Holds one fee entry as six nullable strings and makes it Parcelable, so writeToParcel and
 * CREATOR must agree on field order.
 */
package com.cyvidex.oasis.api.order.model

import android.os.Parcel
import android.os.Parcelable

data class FeeDetail(
    var feeTypeName: String? = null,
    var currency: String? = null,
    var totalFee: String? = null,
    var feeType: String? = null,
    var fee: String? = null,
    var vat: String? = null
) : Parcelable
{
    // Writes the fields in the same order createFromParcel reads them back; reordering either side
    // shifts values into the wrong fields.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(feeTypeName)
        writeString(currency)
        writeString(totalFee)
        writeString(feeType)
        writeString(fee)
        writeString(vat)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeeDetail> {
            override fun createFromParcel(parcel: Parcel) = FeeDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<FeeDetail?> = arrayOfNulls(size)
        }
    }
}
