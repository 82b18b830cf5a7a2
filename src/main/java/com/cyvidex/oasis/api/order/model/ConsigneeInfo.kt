/*
 * Carries an order's consignee, address, freight-payment, package, fee and pickup details as a
 * Parcelable so it can be passed between Android components. writeToParcel writes every field in
 * one fixed order. Each nullable non-string value gets an int flag first: 0 for null, 1 for
 * present. Creator.createFromParcel reads the values back in exactly that order and passes them
 * positionally to the constructor. The writer, the reader and the constructor parameter order must
 * change together, or every later field is read from the wrong bytes.
 */
package com.cyvidex.oasis.api.order.model

import android.os.Parcel
import android.os.Parcelable
import com.cyvidex.oasis.api.address.model.Address
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is mutable, nullable and defaults to null, so ConsigneeInfo() is valid and
 * round-trips with all fields null.
 */
data class ConsigneeInfo(
    var address: Address? = null,//地址
    var consignee: String? = null,//收件人
    var consigneeContact: String? = null,//联系人
    var consigneePhone: String? = null,//电话
    var consigneeCountry: String? = null,//国家
    var consigneeCity: String? = null,//城市id
    var consigneeCityStr: String? = null,//城市str
    var consigneeAddress: String? = null,//地址
    var consigneeProvince: String? = null,//省份id
    var consigneeProvinceStr: String? = null,//省份str
    var consigneeArea: String? = null,//区域id
    var consigneeAreaStr: String? = null,//区域str
    var consigneeLongitude: String? = null,//经度
    var consigneeLatitude: String? = null,//纬度
    var consigneeSuburb: String? = null,
    var consigneeZipCode: String? = null,
    var consigneeStreet: String? = null,
    var consigneeExternalNo: String? = null,
    var consigneeInternalNo: String? = null,
    var consigneeRemark: String? = null,
    var collectingMoney: String? = null, //代收款
    var freightPayMethod: String? = null,         //运费支付方式
    var freightPayMethodValue: String? = null,    //运费支付方式的值
    var freightPrepaidPayMethod: String? = null,   //app 订单端付款方式
    var freightPrepaidPayMethodDesc: String? = null,   //app 订单端付款方式描述
    var paymentMethodId: String? = null,     //付款方式id
    var description: String? = null,         //物品内容
    var freightAmount: String? = null,      // 物品运费支付金额
    var freightCurrency: String? = null,    // 物品运费支付单位
    var appPackageInfo: AppPackageInfo? = null,
    var appFeeItems: List<AppFeeItem>? = null,
    var shippingMethod: Int? = null, // 寄件方式
    var expectPickupDate: String? = null, // 预计取件时间
    var shippingMethodDesc: String? = null // 寄件方式描述
) :
    Parcelable {
    // A bitmask of 0 declares no special objects, such as file descriptors, in this parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence flag lets the reader tell null from data: 0 means nothing follows, and 1
        // means the nested Address bytes follow.
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address!!.writeToParcel(dest, flags)
        }
        // Strings need no flag because writeString accepts null and readString returns it as null.
        dest.writeString(this.consignee)
        dest.writeString(this.consigneeContact)
        dest.writeString(this.consigneePhone)
        dest.writeString(this.consigneeCountry)
        dest.writeString(this.consigneeCity)
        dest.writeString(this.consigneeCityStr)
        dest.writeString(this.consigneeAddress)
        dest.writeString(this.consigneeProvince)
        dest.writeString(this.consigneeProvinceStr)
        dest.writeString(this.consigneeArea)
        dest.writeString(this.consigneeAreaStr)
        dest.writeString(this.consigneeLongitude)
        dest.writeString(this.consigneeLatitude)
        dest.writeString(this.consigneeSuburb)
        dest.writeString(this.consigneeZipCode)
        dest.writeString(this.consigneeStreet)
        dest.writeString(this.consigneeExternalNo)
        dest.writeString(this.consigneeInternalNo)
        dest.writeString(this.consigneeRemark)
        dest.writeString(this.collectingMoney)
        dest.writeString(this.freightPayMethod)
        dest.writeString(this.freightPayMethodValue)
        dest.writeString(this.freightPrepaidPayMethod)
        dest.writeString(this.freightPrepaidPayMethodDesc)
        dest.writeString(this.paymentMethodId)
        dest.writeString(this.description)
        dest.writeString(this.freightAmount)
        dest.writeString(this.freightCurrency)
        // Same flag pattern as address; the reader restores this value through
        // AppPackageInfo.CREATOR.
        if (appPackageInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            appPackageInfo!!.writeToParcel(dest, flags)
        }
        // The list is laid out as flag, count, then each item in order. Two fee items write 1, 2,
        // item0, item1. An empty list writes 1, 0 and reads back as an empty list, not null.
        if (appFeeItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(appFeeItems!!.size)
            appFeeItems!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // An Int? cannot travel through writeInt alone, so the flag separates null from a real
        // value. For example, shippingMethod = 3 writes 1 then 3, while null writes only 0.
        if (shippingMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shippingMethod!!)
        }
        // These two strings come after the flagged int, so the reader must take them last.
        dest.writeString(this.expectPickupDate)
        dest.writeString(this.shippingMethodDesc)
    }

    class Creator : Parcelable.Creator<ConsigneeInfo> {
        override fun createFromParcel(source: Parcel): ConsigneeInfo {
            // Kotlin evaluates arguments left to right, so the reads follow the parameter order,
            // which matches the write order: Address flag, 28 strings, AppPackageInfo flag, list
            // flag, int flag, then 2 strings.
            return ConsigneeInfo(
                if (source.readInt() == 0) null else parcelableCreator<Address>().createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else AppPackageInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<AppFeeItem>(size).apply {
                        // The loop reads exactly the stored count, consuming the bytes the
                        // writer's forEach produced; the ArrayList capacity is preset to that
                        // count.
                        repeat(size) {
                            add(AppFeeItem.CREATOR.createFromParcel(source))
                        }
                    }
                },
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<ConsigneeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsigneeInfo> = Creator()
    }
}
