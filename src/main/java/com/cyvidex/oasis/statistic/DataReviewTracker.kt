/*
 * Event names for the data review flow: entering the user-type step, moving on to the
 * credential-type step, and submitting.
 */
package com.cyvidex.oasis.statistic

/**
 * Datareview
 */
object DataReviewTracker {

    object Events {

        //进入到data review页面
        const val E_DATAREVIEW_USERTYPE = "e_datareview_usertype"

        //进入到data review下一步页面
        const val E_DATAREVIEW_CREDENTIALTYPE = "e_datareview_credentialtype"

        //提交
        const val E_DATAREVIEW_SUBMIT = "e_datareview_submit"

    }
}
