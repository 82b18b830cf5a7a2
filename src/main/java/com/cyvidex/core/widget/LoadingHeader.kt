/*
 * Pull-to-refresh header for SmartRefreshLayout whose content is inflated from
 * header_view_loading. Beyond the base component's state handling, it only adds a long-press
 * haptic pulse once the pull reaches the release-to-refresh point, sent even when the user has
 * turned haptic feedback off.
 */
package com.cyvidex.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import com.cyvidex.core.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class LoadingHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    init {
        // Inflating with this header as the root attaches the layout as its child.
        View.inflate(context, R.layout.header_view_loading, this)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        if (newState == RefreshState.ReleaseToRefresh) {
            view.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
        }
    }
}
