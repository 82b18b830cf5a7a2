/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a looping Lottie animation, taken from
 * the refreshLogo attribute. The animation plays while the view is attached to a window and is
 * cancelled when it is detached. A long-press haptic pulse marks the moment the pull passes the
 * release-to-refresh point.
 */
package com.cyvidex.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cyvidex.core.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class CyviDexLogoHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SimpleComponent(context, attrs, defStyle), RefreshHeader {

    var lottieAnimationView: LottieAnimationView? = null

    init {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CyviDexLogoHeader, defStyle, 0)
        // Falls back to R.raw.logo when the layout XML sets no refreshLogo.
        val animationResId = typedArray.getResourceId(R.styleable.CyviDexLogoHeader_refreshLogo, R.raw.logo)

        // 初始化 LottieAnimationView
        lottieAnimationView = LottieAnimationView(context).also {
            it.setAnimation(animationResId)
            // With INFINITE repeats the animation never ends by itself; only cancelAnimation in
            // onDetachedFromWindow stops it.
            it.repeatCount = LottieDrawable.INFINITE
            addView(it)
        }

        // 回收 TypedArray
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 在视图附加到窗口时播放动画
        lottieAnimationView?.playAnimation()
    }

    override fun onDetachedFromWindow() {
        // 在视图从窗口分离时取消动画
        lottieAnimationView?.cancelAnimation()
        super.onDetachedFromWindow()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        if (newState == RefreshState.ReleaseToRefresh) {
            // FLAG_IGNORE_GLOBAL_SETTING makes the pulse fire even when the user has turned haptic
            // feedback off.
            view.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
        }
    }
}
