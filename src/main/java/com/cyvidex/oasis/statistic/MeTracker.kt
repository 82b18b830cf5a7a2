package com.cyvidex.oasis.statistic

/**
 * Event names for the Me screen and the withdraw flow. The strings are reported as is.
 */
object MeTracker {

    object Events {

        //me point点击
        const val E_ME_ACCOUNTBALANCE = "e_me_accountbalance"

        // 五个数据详细信息查看
        const val E_ME_BALANCE_VIEWDETAILS = "e_me_balance_viewdetails"

        // 五个数据回退页面
        const val E_ME_BALANCE_WITHDRAW = "e_me_balance_withdraw"

        // withdraw页面回退
        const val E_ME_WITHDRAW_BACK = "e_me_withdraw_back"

        // withdraw页面全部
        const val E_ME_WITHDRAW_ALL = "e_me_withdraw_all"

        // cash on delivery 选择点击
        const val E_ME_WITHDRAW_CASHDELIVERY = "e_me_withdraw_cashdelivery"

        // cash on delivery bank transfer点击
        const val E_ME_WITHDRAW_BANKTRANSFER = "e_me_withdraw_banktransfer"

        // cash on delivery 编辑payee点击
        const val E_ME_WITHDRAW_EDITPAYEE = "e_me_withdraw_editpayee"

        // cash on delivery 编辑bank info点击
        const val E_ME_WITHDRAW_EDITBANKINFO = "e_me_withdraw_editbankinfo"

        // cash on delivery withdraw confirm 点击
        const val E_ME_WITHDRAW_WITHDRAW = "e_me_withdraw_withdraw"

        // payee info 进入页面时填写
        const val E_ME_PAYEE_SAVE = "e_me_payee_save"

        // payee info 页面泫退
        const val E_ME_PAYEE_BACK = "e_me_payee_back"

        // 个人资料填写
        const val E_ME_BASIC_SAVE = "e_me_basic_save"
        /**
         * This event goes with E_ME_BASIC_SAVE and records leaving the basic info page.
         */
        const val E_ME_BASIC_BACK = "e_me_basic_back"

        // 验证弹窗发送
        const val E_ME_VERIFICATION_SEND = "e_me_verification_send"

        // 验证弹窗重新发送
        const val E_ME_VERIFICATION_RESEND = "e_me_verification_resend"

        // 进入到data review页面
        const val E_ME_DATAREVIEW = "e_me_datareview"

        // 更改密码
        const val E_ME_SETTINGS_CHANGEPASSWORD = "e_me_settings_changepassword"

    }
}
