package com.cyvidex.core.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji (surrogate pairs, symbols and variation selectors) from typed or pasted text; other
 * characters are kept.
 */
class EmojiInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null) return null
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            // Whole code points are read, so both halves of a surrogate pair are kept or dropped
            // together.
            val codePoint = Character.codePointAt(source, i)
            if (!isEmoji(codePoint)) {
                kept.appendCodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
        // null keeps the source unchanged
        return if (kept.length == end - start) null else kept
    }

    private fun isEmoji(codePoint: Int): Boolean {
        // Every supplementary code point is dropped, emoji or not. 0x200D is the zero-width
        // joiner.
        return Character.isSupplementaryCodePoint(codePoint) ||
                codePoint in 0x2600..0x27BF ||
                codePoint in 0xFE00..0xFE0F ||
                codePoint == 0x200D
    }
}
