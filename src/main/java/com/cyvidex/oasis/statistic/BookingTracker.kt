/*
 * Holds the analytics event names for the booking flow, from the fill-order page and its address,
 * sender, consignee and item sections, through submitting, to the order-success page and the label
 * view. These are plain string constants with no logic. The string value, not the constant name,
 * is what FireBaseAnalyticsTracer.logEvent sends as the event key, so editing a value changes the
 * reported data.
 */
package com.cyvidex.oasis.statistic

object BookingTracker {

    /**
     * Constants here are const val, so Kotlin inlines them into callers at compile time; a changed
     * value takes effect only where callers are recompiled.
     */
    object Events {

        //进入fillOneOrder页面
        const val E_BOOKING_FILLORDERS = "e_booking_fillorders"

        // 点击收货人地址聚合列表
        const val E_BOOKING_FILLORDERS_CONSIGEEADDRESS = "e_booking_fillorders_consigeeaddress"

        //点击寄件人地址聚合列表
        const val E_BOOKING_FILLORDERS_SENDERADDRESS = "e_booking_fillorders_senderaddress"

        //点击寄件人信息聚合列表
        const val E_BOOKING_FILLORDERS_SENDER = "e_booking_fillorders_sender"

        //点击收件人信息聚合列表
        const val E_BOOKING_FILLORDERS_CONSIGNEE = "e_booking_fillorders_consignee"

        //点击快件信息聚合列表
        const val E_BOOKING_FILLORDERS_ITEMINFO = "e_booking_fillorders_iteminfo"

        //添加收件人信息
        const val E_BOOKING_FILLORDERS_ADDCONSIGNEE = "e_booking_fillorders_addconsignee"

        //提交按钮
        const val E_BOOKING_FILLORDERS_BOOKNOW = "e_booking_fillorders_booknow"

        //快件信息保存
        const val E_BOOKING_ITEMINFO_SAVE = "e_booking_iteminfo_save"

        //订单成功页，查看订单详情
        const val E_BOOKING_ORDERSUCCESSFULLY_VIEWDETAILS = "e_booking_ordersuccessfully_viewdetails"

        //订单成功页，关闭按钮点击
        const val E_BOOKING_ORDERSUCCESSFULLY_CLOSE = "e_booking_ordersuccessfully_close"

        //订单成功页，再下一单
        const val E_BOOKING_ORDERSUCCESSFULLY_PLACEANOTHER = "e_booking_ordersuccessfully_placeanother"

        // 点击查看面单图标后跳转到二级页面的时候触发
        const val E_BOOKING_PRINTLABLE = "e_booking_printlable"

    }

}
