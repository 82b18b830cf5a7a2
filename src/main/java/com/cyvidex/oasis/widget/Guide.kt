/*
 * Dims an activity's decor view except for a rounded hole around the target, and places component
 * views beside the hole. show converts the target's window position into decor coordinates, builds
 * a MaskView that paints the dim and clears the hole, sets each component's margins from its
 * measured size, and attaches the mask. The maskView field is the only state: while it is set,
 * show returns at once, and while it is null, dismiss returns at once.
 */
package com.cyvidex.oasis.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A full-window overlay that dims everything except the target view and shows the components
 * beside it. Any tap on the overlay, its components included, dismisses it.
 */
class Guide internal constructor(private val builder: GuideBuilder) {

    private var maskView: MaskView? = null

    fun show(activity: Activity) {
        // Returns early, without calling the listener, when the overlay is already shown or the
        // builder has no target.
        if (maskView != null) return
        val decor = activity.window.decorView as ViewGroup
        val target = builder.targetView ?: return
        val decorLocation = IntArray(2).also { decor.getLocationInWindow(it) }
        val targetLocation = IntArray(2).also { target.getLocationInWindow(it) }
        val padding = builder.highTargetPadding.toFloat()
        // Subtracting the decor's window position gives decor coordinates. For example, a target
        // at (40, 300) that is 100 by 50, with padding 8, gives the rect (32, 292, 148, 358).
        val left = (targetLocation[0] - decorLocation[0]).toFloat()
        val top = (targetLocation[1] - decorLocation[1]).toFloat()
        val rect = RectF(
            left - padding,
            top - padding,
            left + target.width + padding,
            top + target.height + padding
        )
        val mask = MaskView(activity, rect, builder.highTargetCorner.toFloat(), builder.alpha)
        val inflater = LayoutInflater.from(activity)
        builder.components.forEach { component ->
            val view = component.getView(inflater)
            // AT_MOST with the decor size gives a wrap_content view a measured size before layout,
            // which the margins below need.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.AT_MOST)
            )
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Any fit value other than FIT_END or FIT_CENTER aligns to the left edge. The result
            // is clamped to 0 before the offset is added: a centerX of 90 with a width of 200
            // gives -10, clamped to 0.
            params.leftMargin = when (component.getFitPosition()) {
                Component.FIT_END -> rect.right.toInt() - view.measuredWidth
                Component.FIT_CENTER -> (rect.centerX() - view.measuredWidth / 2f).toInt()
                else -> rect.left.toInt()
            }.coerceAtLeast(0) + component.getXOffset()
            // ANCHOR_TOP puts the view's bottom at the hole's top, so a top of 292 and a height of
            // 120 give 172; any other anchor places the view under the hole.
            params.topMargin = when (component.getAnchor()) {
                Component.ANCHOR_TOP -> rect.top.toInt() - view.measuredHeight
                else -> rect.bottom.toInt()
            }.coerceAtLeast(0) + component.getYOffset()
            mask.addView(view, params)
        }
        mask.onTap = { dismiss() }
        decor.addView(
            mask,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        maskView = mask
        builder.onVisibilityChangedListener?.onShown()
    }

    fun dismiss() {
        val mask = maskView ?: return
        (mask.parent as? ViewGroup)?.removeView(mask)
        maskView = null
        builder.onVisibilityChangedListener?.onDismiss()
    }

    private class MaskView(
        context: Context,
        private val highlight: RectF,
        private val corner: Float,
        alpha: Int
    ) : FrameLayout(context) {

        var onTap: (() -> Unit)? = null

        private val maskPaint = Paint().apply { color = Color.argb(alpha, 0, 0, 0) }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        init {
            // ViewGroups skip onDraw by default; this turns drawing back on so the dim gets
            // painted.
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            // CLEAR erases pixels in the layer it draws to. The offscreen layer limits that to the
            // dim just drawn, and restoreToCount then composites the holed dim over the window.
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            canvas.drawRoundRect(highlight, corner, corner, clearPaint)
            canvas.restoreToCount(layer)
        }

        // The overlay takes every touch, so the screen below and the component views do not
        // react to it.
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Returning true for every event keeps the gesture coming to this view; only ACTION_UP
            // dismisses.
            if (event.action == MotionEvent.ACTION_UP) {
                onTap?.invoke()
            }
            return true
        }
    }
}
