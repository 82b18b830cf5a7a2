/*
 * Holds one fee line (type, display name, currency, net fee, VAT, total) and moves it across
 * Android Parcels. writeToParcel and createFromParcel must walk the fields in the same order:
 * three strings, then, for each nullable Float, an int flag followed by the value only when the
 * flag is 1.
 */
package com.cyvidex.oasis.api.order.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 费用明细
 * 提供给app
 */
data class AppFeeItem(
    val feeType: String? = null,
    val feeTypeName: String? = null,
    val currency: String? = null,
    val fee: Float? = null,
    val vat: Float? = null,
    val totalFee: Float? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AppFeeItem> {
        override fun createFromParcel(parcel: Parcel): AppFeeItem {
            return AppFeeItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AppFeeItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feeType)
        parcel.writeString(feeTypeName)
        parcel.writeString(currency)
        // A 0 flag with no float marks null, so null stays distinct from 0.0f; fee null and vat
        // 1.5 writes 0, then 1 and 1.5.
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(fee)
        }
        if (vat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(vat)
        }
        if (totalFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(totalFee)
        }
    }
}
