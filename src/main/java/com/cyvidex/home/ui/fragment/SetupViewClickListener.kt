package com.cyvidex.home.ui.fragment

import android.view.View
import com.cyvidex.home.widget.marquee.MarqueeTextViewClickListener

/**
 * Listener that accepts marquee clicks and does nothing with them.
 */
private class SetupViewClickListener : MarqueeTextViewClickListener {
    override fun onClick(v: View) {
        // Clicks on the marquee text are ignored
    }
}
