/*
 * Event names for the forgot-password flow: sending a verification code, resending it, and saving
 * the reset password.
 */
package com.cyvidex.oasis.statistic

object ForgotPasswordTracker {

    object Events {
        //验证码发送
        const val E_FORGOT_PHONE_SEND = "e_forgot_phone_send"

        //验证码重新发送
        const val E_FORGOT_VERIFICATION_RESEND = "e_forgot_verification_resend"

        //重新设置密码
        const val E_FORGOT_RESET_SAVE = "e_forgot_reset_save"

    }
}
