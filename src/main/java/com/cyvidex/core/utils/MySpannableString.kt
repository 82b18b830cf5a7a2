package com.cyvidex.core.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A SpannableString styled in steps: first(part) selects the first occurrence of part, and the
 * style calls that follow apply to it, e.g. MySpannableString(text).first(phone).textColor(color).
 */
class MySpannableString(text: CharSequence) : SpannableString(text), KoinComponent {

    // Colour resources are resolved with the application context.
    private val context: Context by inject()

    // Selected range, start inclusive and end exclusive; empty when nothing is selected.
    private var start = 0
    private var end = 0

    /**
     * Selects the first occurrence of [target]; an empty or absent target selects nothing.
     */
    fun first(target: String): MySpannableString {
        // The search always starts at the beginning of the text, so only the first match is
        // styled. A later first() replaces the selection.
        val index = if (target.isEmpty()) -1 else toString().indexOf(target)
        if (index == -1) {
            start = 0
            end = 0
        } else {
            start = index
            end = index + target.length
        }
        return this
    }

    fun textColor(@ColorRes colorRes: Int): MySpannableString {
        // With nothing selected this does nothing, so a missing target leaves the text unstyled
        // instead of failing.
        if (end > start) {
            // Text inserted later at either edge of the range stays outside the colour.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }
}
