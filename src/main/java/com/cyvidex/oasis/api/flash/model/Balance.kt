/*
 * Holds a merchant account balance snapshot and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Nullable numbers are written as
 * a 0/1 presence flag, followed by the value only when the flag is 1. The writer and the reader
 * must therefore always change together.
 */
package com.cyvidex.oasis.api.flash.model

import android.os.Parcel
import android.os.Parcelable

data class Balance(
    /** 厂商代码 */
    var merchantAccountCode: String? = null,
    /** 厂商名称 */
    var merchantAccountName: String? = null,
    /** 商户结算币种 */
    var billCurrency: String? = null,
    /**业务国家代码,默认为空 */
    var businessCountry: String? = null,
    /** 可用余额 */
    var settlementAccount: Double? = null,
    /** 冻结余额 */
    var freezeAccount: Double? = null,
    /**可提现额度 */
    var withdrawQuota: String? = null,
    /**累计提现手续费 */
    var withdrawHandlingCount: Int? = null,
    /** 总账（累计充值）*/
    var totalAccount: Double? = null,
    /** 累计充值手续费 */
    var costAmount: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(merchantAccountCode)
        writeString(merchantAccountName)
        writeString(billCurrency)
        writeString(businessCountry)

        // A nullable Double has no direct Parcel form, so a 0 flag marks null and no value follows
        // it; for example, settlementAccount = 2.5 writes 1 and then 2.5.
        if (settlementAccount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(settlementAccount!!)
        }

        if (freezeAccount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(freezeAccount!!)
        }

        writeString(withdrawQuota)

        if (withdrawHandlingCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(withdrawHandlingCount!!)
        }

        if (totalAccount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(totalAccount!!)
        }

        writeString(costAmount)
    }

    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance = parcel.run {
            // Arguments follow the constructor order, which matches the write order. Each
            // readInt() flag decides whether the next value is read at all, so dropping or
            // reordering a flag would shift every later field.
            Balance(
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readDouble(),
                if (readInt() == 0) null else readDouble(),
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readDouble(),
                readString(),
            )
        }

        override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)
    }
}
