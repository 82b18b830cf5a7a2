/*
 * Holds a computed package fee total, its currency and an optional list of fee details, and moves
 * them through an Android Parcel. writeToParcel writes the two strings and then the list, and
 * Creator.createFromParcel reads the same fields in the same order, so adding or reordering a
 * field means changing both sides together.
 */
package com.cyvidex.oasis.api.order.model

import android.os.Parcel
import android.os.Parcelable

// 计算价格 item
public data class CalPackageFee(
    var totalFee: String? = null,
    var currency: String? = null,
    var details: List<FeeDetail>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each FeeDetail is written inline into the same parcel, so the reader has to consume the
     * items with FeeDetail.CREATOR in the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(totalFee)
        out.writeString(currency)
        // The mutable property is copied to a local so that the null check and the loop see the
        // same list.
        val details = this.details
        // 0 marks a null list; otherwise 1, the size, then each item
        if (details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(details.size)
            for (detail in details) {
                detail.writeToParcel(out, flags)
            }
        }
    }

    public class Creator : Parcelable.Creator<CalPackageFee> {
        override fun createFromParcel(parcel: Parcel): CalPackageFee {
            return CalPackageFee(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // For a list of two items, the parcel holds 1, then 2, then both items; after
                    // reading the flag, a size of 2 runs the loop twice.
                    val size = parcel.readInt()
                    val list = ArrayList<FeeDetail>(size)
                    var index = 0
                    while (index != size) {
                        list.add(FeeDetail.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<CalPackageFee?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CalPackageFee> = Creator()
    }

}
