/*
 * Shows a centered CsPopupView through XPopup that touching outside cannot close; the popup is
 * destroyed once it is dismissed.
 */
package com.cyvidex.more.ext

import android.content.Context
import com.cyvidex.more.ui.CsPopupView
import com.lxj.xpopup.XPopup

fun Context.showCsDialog(title: CharSequence, message: CharSequence, ok: CharSequence, okClick: (() -> Unit)? = null) {
    val view = CsPopupView(this, title, message, ok, okClick)
    XPopup.Builder(this)
        .dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true)
        .asCustom(view)
        .show()
}
