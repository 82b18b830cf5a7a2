package com.cyvidex.home.widget.marquee

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that always reports focus, so its MARQUEE ellipsize keeps scrolling even when another
 * view holds the real focus.
 */
class AlwaysMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * A marquee only scrolls in a focused or selected view, and this override makes the focus
     * condition always hold.
     */
    override fun isFocused(): Boolean = true
}
