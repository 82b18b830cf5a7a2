package com.cyvidex.oasis.widget

import android.view.View

/**
 * Collects the settings of a [Guide]: the view to highlight, how dark the rest of the screen gets,
 * the shape of the highlight and the components shown beside it.
 */
class GuideBuilder {

    interface OnVisibilityChangedListener {
        fun onShown()

        fun onDismiss()
    }

    internal var targetView: View? = null
    // 0 (clear) .. 255 (black)
    internal var alpha = 150
    internal var highTargetCorner = 0
    // grows the highlight around the target; a negative value shrinks it
    internal var highTargetPadding = 0
    internal var onVisibilityChangedListener: OnVisibilityChangedListener? = null
    /**
     * Kept in the order they are added. Adding the same component twice keeps both entries.
     */
    internal val components = mutableListOf<Component>()

    fun setTargetView(view: View): GuideBuilder {
        targetView = view
        return this
    }

    fun setAlpha(alpha: Int): GuideBuilder {
        // Out-of-range values are clamped, so 300 becomes 255 and -5 becomes 0.
        this.alpha = alpha.coerceIn(0, 255)
        return this
    }

    /**
     * Stored as given, with no range check, unlike alpha.
     */
    fun setHighTargetCorner(corner: Int): GuideBuilder {
        highTargetCorner = corner
        return this
    }

    fun setHighTargetPadding(padding: Int): GuideBuilder {
        highTargetPadding = padding
        return this
    }

    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener): GuideBuilder {
        onVisibilityChangedListener = listener
        return this
    }

    fun addComponent(component: Component): GuideBuilder {
        components.add(component)
        return this
    }

    fun createGuide(): Guide = Guide(this)
}
