/*
 * Carries the shipper's details for the order page: an optional Address plus eighteen nullable
 * strings for name, phone, region codes and labels, coordinates and street parts, and moves them
 * through an Android Parcel. writeToParcel and Creator.createFromParcel must agree on field order:
 * the Address comes first behind a 0/1 presence flag, then the strings in declaration order. The
 * constructor arguments in createFromParcel are positional, so swapping or inserting a string
 * property without updating both methods shifts values into the wrong fields instead of failing.
 */
package com.cyvidex.oasis.api.order.model

import android.os.Parcel
import android.os.Parcelable

import com.cyvidex.oasis.api.address.model.Address
import kotlinx.parcelize.parcelableCreator

// 下单页发货人信息实体类
public data class ConsignorInfo(
    var address: Address? = null,
    var consignor: String? = null,
    var consignorPhone: String? = null,
    var consignorCountry: String? = null,//两位数的国家代码，韩国：KR
    var consignorProvince: String? = null,//省code
    var consignorProvinceStr: String? = null,//省
    var consignorCity: String? = null,//市code
    var consignorCityStr: String? = null,//市
    var consignorAddress: String? = null,
    var consignorLongitude: String? = null,//经度
    var consignorLatitude: String? = null,//纬度
    var consignorArea: String? = null,//区
    var consignorAreaStr: String? = null,//区
    var consignorSuburb: String? = null,//县（Suburb）
    var consignorZipCode: String? = null,//邮编
    var consignorStreet: String? = null,//街道
    var consignorExternalNo: String? = null,
    var consignorInternalNo: String? = null,
    var consignorRemark: String? = null,//备注
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag tells the reader whether an Address follows; with 0, the Address block is
        // absent and the first string comes next.
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because address is a mutable var, so the check above does not
            // smart-cast it; the Address writes its own fields inline at this point.
            address!!.writeToParcel(out, flags)
        }
        // Null strings are written as well; Parcel.writeString records a null, and readString
        // later restores it as null.
        out.writeString(consignor)
        out.writeString(consignorPhone)
        out.writeString(consignorCountry)
        out.writeString(consignorProvince)
        out.writeString(consignorProvinceStr)
        out.writeString(consignorCity)
        out.writeString(consignorCityStr)
        out.writeString(consignorAddress)
        out.writeString(consignorLongitude)
        out.writeString(consignorLatitude)
        out.writeString(consignorArea)
        out.writeString(consignorAreaStr)
        out.writeString(consignorSuburb)
        out.writeString(consignorZipCode)
        out.writeString(consignorStreet)
        out.writeString(consignorExternalNo)
        out.writeString(consignorInternalNo)
        out.writeString(consignorRemark)
    }

    public class Creator : Parcelable.Creator<ConsignorInfo> {
        /**
         * If the parcel starts with 1, the Address is read first and the next string becomes
         * consignor; if it starts with 0, that next string is read directly as consignor.
         */
        override fun createFromParcel(parcel: Parcel): ConsignorInfo {
            return ConsignorInfo(
                if (parcel.readInt()==0) {
                    null
                } else {
                    // The creator comes from kotlinx.parcelize and must consume exactly what
                    // Address.writeToParcel wrote, so that the strings after it line up.
                    parcelableCreator<Address>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConsignorInfo?> {
            return arrayOfNulls(size)
        }

    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ConsignorInfo> = Creator()
    }
}
