/*
 * Click callback for marquee lines, which callers can pass as a Kotlin lambda.
 */
package com.cyvidex.home.widget.marquee

import android.view.View

fun interface MarqueeTextViewClickListener : View.OnClickListener {
    override fun onClick(view: View)
}
