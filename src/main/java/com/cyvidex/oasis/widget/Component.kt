package com.cyvidex.oasis.widget

import android.view.LayoutInflater
import android.view.View

/**
 * A view shown by a [Guide] next to its highlighted target.
 */
interface Component {
    /**
     * The view to show; it is placed by [getAnchor] and [getFitPosition].
     */
    fun getView(inflater: LayoutInflater): View

    /**
     * Which side of the target the view goes to: [ANCHOR_TOP] or [ANCHOR_BOTTOM].
     */
    fun getAnchor(): Int

    /**
     * How the view lines up with the target along that side: [FIT_START], [FIT_CENTER] or
     * [FIT_END].
     */
    fun getFitPosition(): Int

    /**
     * Offsets in px added after placing.
     */
    fun getXOffset(): Int

    fun getYOffset(): Int

    /**
     * Anchor and fit values use separate bits. Guide compares them with ==, so FIT_CENTER (48,
     * both fit bits) matches only itself.
     */
    companion object {
        const val ANCHOR_TOP = 2
        const val ANCHOR_BOTTOM = 4

        const val FIT_START = 16
        const val FIT_END = 32
        const val FIT_CENTER = 48
    }
}
