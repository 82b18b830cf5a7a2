/*
 * Names the analytics events for the my-parcels area: actions on a tracked parcel (schedule,
 * complaint, modify, cancel, waybill details), the schedule pickup page with its locate, search
 * and city picker, and the receive-time picker.
 */
package com.cyvidex.oasis.statistic

/**
 * Values use two prefixes even though they share one Events object: e_home_track_ for parcel
 * actions and e_myaccount_ for scheduling. Reports should therefore filter by the value strings.
 */
object MyParcelTracker {

    /**
     * 我的快件
     */
    object Events {
        // 我的地点预约寄件
        const val E_HOME_TRACK_SCHEDULE = "e_home_track_schedule"
        // 我的地点投诉
        const val E_HOME_TRACK_COMPLAINT = "e_home_track_complaint"
        // 我的地点更改
        const val E_HOME_TRACK_MODIFY = "e_home_track_modify"
        // 我的地点取消
        const val E_HOME_TRACK_CANCEL = "e_home_track_cancel"
        // 我的地点运单详情查询
        const val E_HOME_TRACK_WAYBILLDETAILS = "e_home_track_waybilldetails"
        // 预约取送—关闭
        const val E_MYACCOUNT_SCHEDULE_BACK = "e_myaccount_schedule_back"
        // 预约取送——完成按钮
        const val E_MYACCOUNT_SCHEDULE_NEXT = "e_myaccount_schedule_next"
        // 预约取送—定位
        const val E_MYACCOUNT_SCHEDULE_LOCATE = "e_myaccount_schedule_locate"
        // 预约取送—搜索
        const val E_MYACCOUNT_SCHEDULE_SEARCH = "e_myaccount_schedule_search"
        // 预约取送—选择城市
        const val E_MYACCOUNT_SCHEDULE_CHOOSECITY = "e_myaccount_schedule_choosecity"
        // 预约取送—关闭选择城市
        const val E_MYACCOUNT_SCHEDULE_CLOSECHOOSECITY = "e_myaccount_schedule_closechoosecity"
        //官网跳转点击预约
        const val E_MYACCOUNT_RECEIVE_SCHEDULE = "e_myaccount_receive_schedule"
        //我的快件预约收件时间选择
        const val E_MYACCOUNT_SCHEDULEDATE_SAVE = "e_myaccount_scheduledate_save"
        //关闭预约收件时间
        const val E_MYACCOUNT_SCHEDULEDATE_CLOSE = "e_myaccount_scheduledate_close"
    }

}
