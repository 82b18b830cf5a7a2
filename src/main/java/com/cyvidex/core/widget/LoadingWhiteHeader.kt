/*
 * Pull-to-refresh header for SmartRefreshLayout built like LoadingHeader but inflated from
 * header_view_loading_white. On top of the base component's state handling, it sends a long-press
 * haptic pulse when the pull reaches the release-to-refresh point, ignoring the user's haptic
 * setting.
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

class LoadingWhiteHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    init {
        // Inflating with this header as the root attaches the white loading layout as its child.
        View.inflate(context, R.layout.header_view_loading_white, this)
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
