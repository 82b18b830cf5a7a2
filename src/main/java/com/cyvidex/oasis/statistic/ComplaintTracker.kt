/*
 * Names the analytics events for the complaint flow: choosing the sender, receiver or waybill
 * lists, viewing submitted records and details, submitting, and entering a complaint from a wrong
 * address change.
 */
package com.cyvidex.oasis.statistic

/**
 * A namespace only, with no state; all names sit in the nested Events object.
 */
object ComplaintTracker {

    /**
     * complain
     */
    object Events {

        // 选择寄件人列表
        const val E_COMPLAINT_CHOOSE_SEND = "e_complaint_choose_send"

        // 选择收件人列表
        const val E_COMPLAINT_CHOOSE_RECEIVE = "e_complaint_choose_receive"

        // 选择运单列表
        const val E_COMPLAINT_CHOOSE_WAYBILL = "e_complaint_choose_waybill"

        // 已提交投诉列表
        const val E_COMPLAINT_RECORD_COMPLAIN = "e_complaint_record_complain"

        // 投诉详情
        const val E_COMPLAIN_DETAIL_VIEW = "e_complain_detail_view"

        // 提交投诉
        const val E_COMPLAIN_SUBMIT_CLICK = "e_complain_submit_click"
        /**
         * 地址修改（投诉类型） 申请投诉弹窗，点击申请投诉跳转投诉页 可修改的地址错误时触发
         * 条件：更改地址且来源于complain
         */
        const val E_RESERVE_ADDRESS_WRONG = "e_reserve_address_wrong"

    }
}
