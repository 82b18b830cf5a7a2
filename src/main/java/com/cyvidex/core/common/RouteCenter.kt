/*
 * Wraps ARouter navigation: builds a postcard for a route path, optionally adds a Bundle and
 * intent flags, then navigates. Only startDetails is public; it opens the complaint details route
 * with the complaint id as an extra.
 */
package com.cyvidex.core.common

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvidex.core.constants.IntentKey

/**
 * @desc: ARouter跳转中心
 */
object RouteCenter {

    /**
     * 普通url跳转
     */
    private fun navigate(
        path: String,
        bundle: Bundle? = null,
        flags: Int = -1
    ) {
        val postcard = ARouter.getInstance().build(path)
        if (bundle == null) {
            // -1 means no flags, so withFlags is called only for another value.
            if (flags == -1) postcard.navigation() else postcard.withFlags(flags).navigation()
        } else {
            if (flags == -1) postcard.with(bundle).navigation() else postcard.with(bundle)
                .withFlags(
                    flags
                ).navigation()
        }
    }

    /**
     * 带请求码的Activity跳转
     */
    private fun navigateActivity(
        path: String,
        bundle: Bundle? = null,
        flags: Int = -1,
        activity: Activity,
        requestCode: Int
    ) {
        val postcard = ARouter.getInstance().build(path)
        if (bundle == null) {
            // Navigating with activity and requestCode starts the page for a result, which returns
            // to that activity with requestCode.
            if (flags == -1) postcard.navigation(
                activity,
                requestCode
            ) else postcard.withFlags(flags).navigation(activity, requestCode)
        } else {
            if (flags == -1) postcard.with(bundle).navigation(activity, requestCode) else postcard.with(
                bundle
            )
                .withFlags(flags).navigation(activity, requestCode)
        }
    }

    fun startDetails(complaintId: String?) {
        // The literal equals PagePathConstants.PATH_APP_COMPLAINT_DETAILS.
        ARouter.getInstance().build("/complaint/details").withString(IntentKey.EXTRA_COMPLAINT_ID,
            complaintId
        ).navigation()
    }
}
