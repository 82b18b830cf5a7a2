/*
 * Lets one chosen child of a FrameLayout be dragged within the layout's bounds, then slides it to
 * an edge on release. A ViewDragHelper built in init with the callback object decides what can be
 * captured, clamps positions during the drag and starts the snap animation. The touch overrides
 * feed it the event stream, and computeScroll advances the animation frame by frame. The drag
 * view, edge offsets and vertical-snap switch are plain fields, read only when the view is
 * released.
 */
package com.cyvidex.draglayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

class DragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val mViewDragHelper: ViewDragHelper?
    private var dragView: View? = null
    /**
     * Extra distance the released view is pushed past the left or right edge, so part of it hangs
     * outside. The setter keeps it at zero or above.
     */
    private var xOffset = 0f
    private var yOffset = 0f
    /**
     * When false, a release always snaps to the left or right edge. When true, a view released
     * near the top or bottom can snap there instead.
     */
    private var canVerticalAdsorption = false
    private val callback: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        // Only the registered drag view can be captured; while it is null, nothing drags.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == dragView
        }

        // A non-zero range lets the helper treat sideways movement as a drag even over clickable
        // children.
        override fun getViewHorizontalDragRange(child: View): Int {
            return measuredWidth - child.measuredWidth
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return measuredHeight - child.measuredHeight
        }

        // Keeps left within 0 to width minus child width. For example, with width 1000 and child
        // 150, a left of 900 becomes 850 and a left of -20 becomes 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            var bx = left
            if (left > width - child.measuredWidth) {
                bx = width - child.measuredWidth
            } else if (left < 0) {
                bx = 0
            }
            return bx
        }

        // Same clamping on the vertical axis, using height.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            var by = top
            if (top > height - child.measuredHeight) {
                by = height - child.measuredHeight
            } else if (top < 0) {
                by = 0
            }
            return by
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            Log.i("TAG", "onViewPositionChanged $changedView, $left, $top, $dx, $dy")
            super.onViewPositionChanged(changedView, left, top, dx, dy)
        }

        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
        }

        // 松手后吸附到最近的边缘
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Both values start from the view's current position, so a branch that changes only
            // one axis leaves the other where the view was released.
            if (releasedChild == dragView) {
                var layoutX = dragView?.x ?: 0f
                var layoutY = dragView?.y ?: 0f
                val left = layoutX
                val top = layoutY
                val width = measuredWidth
                val height = measuredHeight
                val childW = releasedChild.measuredWidth
                val childH = releasedChild.measuredHeight
                val canVertical: Boolean = this@DragLayout.canVerticalAdsorption
                // Picks the nearer side by comparing left with the centred position. With width
                // 1000 and childW 150 the threshold is 425, so a left of 300 counts as the left
                // half. With vertical snap on and childH 150, a top of 200 (below 450) and a left
                // of 300 (not below 50) snap to the top, keeping x at 300.
                if (left < width / 2.0f - childW / 2.0f) {
                    if (canVertical) {
                        if (left < childW / 3.0f) {
                            // Minus xOffset puts the view that far beyond the left edge.
                            layoutX = 0 - xOffset
                        } else if (top < childH * 3) {
                            layoutY = 0 - yOffset
                        } else if (top > height - childH * 3) {
                            layoutY = height - childH + yOffset
                        } else {
                            layoutX = 0 - xOffset
                        }
                    } else {
                        layoutX = 0 - xOffset
                    }
                } else {
                    if (canVertical) {
                        // With width 1000 and childW 150 the cutoff is 800, so a left of 820 snaps
                        // to x 850 plus xOffset.
                        if (left > width - childW / 3.0f - childW) {
                            layoutX = width - childW + xOffset
                        } else if (top < childH * 3) {
                            layoutY = 0 - yOffset
                        } else if (top > height - childH * 3) {
                            layoutY = height - childH + yOffset
                        } else {
                            layoutX = width - childW + xOffset
                        }
                    } else {
                        layoutX = width - childW + xOffset
                    }
                }
                // Only starts the animation; computeScroll moves the view on each later frame.
                mViewDragHelper?.smoothSlideViewTo(releasedChild, layoutX.toInt(), layoutY.toInt())
                invalidate()
            }
        }
    }

    init {
        // callback is declared above this block, so it is already set when the helper is created.
        mViewDragHelper = ViewDragHelper.create(this, 1f, callback)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Clears any drag in progress at the end of a gesture, and returns false so children
            // still receive the up or cancel.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mViewDragHelper?.cancel()
                return false
            }
        }
        return mViewDragHelper?.shouldInterceptTouchEvent(ev) ?: super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mViewDragHelper?.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this layout, so the helper sees
        // every move after a capture.
        return true
    }

    override fun computeScroll() {
        // continueSettling returns true while the snap is still moving, and each invalidate
        // schedules another frame until it stops.
        if (mViewDragHelper != null && mViewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    fun getDragView(): View? {
        return dragView
    }

    fun setDragView(dragView: View?) {
        this.dragView = dragView
    }

    fun getXOffset(): Float {
        return xOffset
    }

    fun setXOffset(xOffset: Float) {
        // Negative offsets are stored as zero, so the view is never pulled inward away from the
        // edge.
        this.xOffset = if (xOffset < 0) 0f else xOffset
    }

    fun getYOffset(): Float {
        return yOffset
    }

    fun setYOffset(yOffset: Float) {
        this.yOffset = if (yOffset < 0) 0f else yOffset
    }

    fun getCanVerticalAdsorption(): Boolean {
        return canVerticalAdsorption
    }

    fun setCanVerticalAdsorption(canVerticalAdsorption: Boolean) {
        this.canVerticalAdsorption = canVerticalAdsorption
    }

    companion object {
        private const val TAG = "DragLayout"
    }
}
