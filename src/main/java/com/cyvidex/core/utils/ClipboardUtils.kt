package com.cyvidex.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {

    /**
     * Puts the text on the system clipboard as plain text; a null text copies an empty string.
     */
    fun copyText(context: Context, text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text" is only the clip's label. The content is the second argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
