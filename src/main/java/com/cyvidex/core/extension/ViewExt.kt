/*
 * Animates and measures views through extension functions. collapse and expand set
 * layoutParams.height on each animation frame and call requestLayout; fadeIn and fadeOut play an
 * alpha animation and switch visibility. The show and hide functions return early when the view is
 * already in the target state, so repeated calls do nothing.
 */
package com.cyvidex.core.extension

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * 滑动隐藏hidden
 */
fun View.collapse(duration: Long = 300) {
    if (this.visibility != View.VISIBLE) {
        return
    }
    // Starts from the last measured height, so the view must have been laid out; 200 px at
    // interpolatedTime 0.25 gives 200 - 50 = 150.
    val initialHeight = this.measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the final frame the height is not set to 0; the view is hidden with GONE instead.
            if (interpolatedTime == 1f) {
                this@collapse.visibility = View.GONE
            } else {
                this@collapse.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapse.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    animation.duration = duration
    this.startAnimation(animation)
}

/**
 * 滑动显示hidden
 */
fun View.expand() {
    if (this.visibility == View.VISIBLE) {
        return
    }
    val parentView: View = this.parent as View
    // Measures at the parent's exact width with unbounded height to get the height the content
    // wants, so the parent must already have a width.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = this.measuredHeight

    // Starts at height 1; a target of 200 px gives 100 at interpolatedTime 0.5, and the last frame
    // switches to WRAP_CONTENT so later content changes still resize the view.
    this.layoutParams.height = 1
    this.visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            this@expand.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()
            this@expand.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    animation.duration = 300
    this.startAnimation(animation)
}

fun View.fadeIn() {
    if (this.visibility == View.VISIBLE) {
        return
    }
    this.visibility = View.VISIBLE
    val fadeIn = AlphaAnimation(0.0f, 1.0f)
    fadeIn.duration = 1000
    fadeIn.interpolator = AccelerateDecelerateInterpolator()
    this.startAnimation(fadeIn)
}

fun View.fadeOut() {
    if (this.visibility != View.VISIBLE) {
        return
    }
    val fadeOut = AlphaAnimation(1.0f, 0.0f)
    fadeOut.duration = 1000
    fadeOut.interpolator = AccelerateDecelerateInterpolator()
    this.startAnimation(fadeOut)
    this.visibility = View.GONE
}

fun View.getGlobalVisibleRect(): Rect = Rect().also {
    getGlobalVisibleRect(it)
}

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@SuppressLint("CutPasteId")
fun View.getLocationOnScreen() = IntArray(4).also {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    it[0] = location[0]
    it[1] = location[1]

    measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    it[2] = this.measuredWidth
    it[3] = this.measuredHeight
}
