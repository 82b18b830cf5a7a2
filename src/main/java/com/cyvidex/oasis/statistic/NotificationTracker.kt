/*
 * Holds the analytics event-name strings for notification-related user actions, such as taps in
 * the notice centre, message deletion and the switches on the notification settings screen. The
 * object has no logic: every value is a constant nested under Events, in lowercase with
 * underscores. The strings fit the key parameter of StatisticSdk.logEvent. Each value should stay
 * fixed once events have been recorded, because changing one makes later events arrive under a new
 * name, separate from the earlier data.
 */
package com.cyvidex.oasis.statistic

/**
 * Declared as an object, so there is a single instance and nothing to construct; its only content
 * is the nested Events holder.
 */
object NotificationTracker {

    /**
     * Callers reach a name as NotificationTracker.Events.X. Because each entry is a const val, its
     * string is inlined wherever it is used, so any code that uses a changed value must be
     * recompiled.
     */
    object Events {

        /**======================================== 通知 start ========================================*/

        /**
         * 首页通知中心点击
         */
        const val E_HOME_NOTICE_CLICK = "e_home_notice_click"

        /**
         * 通知中心清除
         */
        const val E_NOTICE_CLEAR_CLICK = "e_notice_clear_click"

        /**
         * 通知设置按钮
         */
        const val E_NOTICE_SETTING_CLICK = "e_notice_setting_click"

        /**
         * 收件人-------------通知弹窗开关------------
         */
        /**
         * 结束编辑-系统通知-收件人-接件通知
         */
        const val E_N_RECIPIENT_RECEIVED_SWITCH = "e_n_recipient_received_switch"

        /**
         * 结束编辑-系统通知-收件人-出库通知
         */
        const val E_N_RECIPIENT_TODISPATCH_SWITCH = "e_n_recipient_todispatch_switch"

        /**
         * 结束编辑-系统通知-收件人-预约时间通知
         */
        const val E_N_RECIPIENT_SCHEDULE_SWITCH = "e_n_recipient_schedule_switch"

        /**
         * 结束编辑-系统通知-收件人-签收开关
         */
        const val E_N_RECIPIENT_DELIVERED_SWITCH = "e_n_recipient_delivered_switch"

        /**
         * 结束编辑-系统通知-寄件人-接件通知
         */
        const val E_N_SENDER_RECEIVED_SWITCH = "e_n_sender_received_switch"

        /**
         * 结束编辑-系统通知-寄件人-签收开关
         */
        const val E_N_SENDER_DELIVERED_SWITCH = "e_n_sender_delivered_switch"

        /**
         * 结束编辑-系统通知-在此时段内不推送消息开关
         */
        const val E_N_CLOSE_ATNIGHT_SWITCH = "e_n_close_atnight_switch"

        /**
         * 结束编辑-系统通知-投诉自动回复可至消息中查看开关
         */
        const val E_COMPLAIN_REPLY_SWITCH = "e_complain_reply_switch"

        /**
         * 删除消息弹窗 ---删除点击
         */
        const val E_DELETEMESSAGE_DELETE_CLICK = "e_deletemessage_delete_click"

        /**
         * 系统页点击系统按钮
         */
        const val E_NOTICE_SYSTEM = "e_notice_system"

        /**
         * 系统页点击包裹按钮
         */
        const val E_NOTICE_PARCEL = "e_notice_parcel"

        /**
         * 系统页点击通知按钮
         */
        const val E_NOTICE_DETAIL_NOTICE = "e_notice_detail_notice"

        /**
         * 系统页点击推送消息
         */
        const val E_NOTICE_DETAIL_PUSH = "e_notice_detail_push"

        /**
         * 打开通知弹窗
         */
        const val E_NOTICE_SHOWPOPUPS_OPEN = "e_notice_showpopups_open"

        /**
         * 结束编辑-系统通知-系统通知-通知弹窗开关
         */
        const val E_SETTING_NOTICE_SWITCH = "e_setting_notice_switch"


        /**
         * 点击通知弹窗
         */
        const val E_POPUPS_NOTICE_OPEN = "e_popups_notice_open"

        /**
         * This is the only constant in this object without the e_ prefix, so a search for e_ names
         * will not find it.
         */
        const val E_SETTING_NOTICE_SWITCH_KEY= "switch_key"

        /**======================================== 通知 未完 end ========================================*/

    }

}
