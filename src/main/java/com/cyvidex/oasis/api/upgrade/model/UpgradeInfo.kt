/*
 * Describes an available app update and makes it Parcelable so it can be passed in a Bundle;
 * writeToParcel and createFromParcel must use the same field order.
 */
package com.cyvidex.oasis.api.upgrade.model

import android.os.Parcel
import android.os.Parcelable

data class UpgradeInfo(var desc: String? = "", var downloadUrl: String, var force: Boolean = false, var versionName: String) :
    Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(desc)
            writeString(downloadUrl)
            // The Boolean is written as an int, 1 for true and 0 for false, and any nonzero value
            // reads back as true.
            writeInt(if (force) 1 else 0)
            writeString(versionName)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UpgradeInfo> {
        override fun createFromParcel(parcel: Parcel): UpgradeInfo {
            // Fields are read in write order; the !! throws if downloadUrl or versionName comes
            // back null.
            return UpgradeInfo(parcel.readString(), parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpgradeInfo?> {
            return arrayOfNulls(size)
        }
    }

}
