/*
 * CoordinatorLayout behaviour that slides a view sideways out of the way while content scrolls
 * vertically, then slides it back when a touch scroll stops. The first nested-scroll start while
 * the view is visible records its distance from the far edge, which hide() uses as the slide
 * distance. The isAnimate flag, set and cleared by the animation listeners, keeps each pre-scroll
 * event from restarting the hide animation.
 */
package com.cyvidex.core.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class FabBehavior constructor(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    companion object {
        private const val DURATION = 300L
        private val INTERPOLATOR: Interpolator = LinearInterpolator()
    }

    private var viewY = 0f
    /**
     * In LTR this is the distance from the view's left edge to the coordinator's right edge; in
     * RTL it is the distance from the coordinator's left edge to the view's right edge. It is
     * measured only while the view is visible, and 0f means not yet measured.
     */
    private var viewX = 0f

    private var isAnimate = false

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        if (child.visibility == View.VISIBLE && viewY == 0f){
            viewY = coordinatorLayout.height - child.y
        }

        if (child.visibility == View.VISIBLE && viewX == 0f){
            viewX = if (child.layoutDirection == View.LAYOUT_DIRECTION_RTL){
                child.width + child.x
            } else {
                coordinatorLayout.width - child.x
            }
        }

        // Only vertical nested scrolls are claimed, so horizontal scrolling never hides the view.
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        if (!isAnimate && child.visibility == View.VISIBLE) {
            hide(child)
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        if (type == ViewCompat.TYPE_TOUCH) {
            // Non-touch (fling) stops do not bring the view back; only the end of a finger-driven
            // scroll does.
            show(child)
        }
    }

    private fun hide(view: View) {
        // In LTR with viewX 200 the view moves 200 - 60 = 140 px to the right, leaving 60 px on
        // screen. In RTL the result is 60 - viewX, the same distance to the left.
        val viewX = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL){
            60f
        } else {
            this.viewX
        }
        val viewXX = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL){
            this.viewX
        } else {
            60f
        }

        view.animate()
            .translationX(viewX - viewXX)
            .setInterpolator(INTERPOLATOR)
            .setDuration(DURATION)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimate = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimate = true
                }
            })
            .start()
    }

    private fun show(view: View) {
        view.animate()
            .translationX(0f)
            .setInterpolator(INTERPOLATOR)
            .setDuration(600L)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimate = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimate = true
                }
            })
            .start()
    }
}
