/*
 * Builds a DeleteUserPopupView from the given texts, hands onConfirm to its onConfirmClick, and
 * shows it through XPopup so that touching outside does not dismiss it and the popup is destroyed
 * once dismissed.
 */
package com.cyvidex.login.extension

import android.content.Context
import com.cyvidex.login.ui.DeleteUserPopupView
import com.lxj.xpopup.XPopup

fun Context.showWarnDialog(
    title: CharSequence,
    message: CharSequence,
    cancel: CharSequence,
    confirm: CharSequence,
    onConfirm: (() -> Unit)? = null,
) {
    val popup = DeleteUserPopupView(this, title, message, cancel, confirm)
    popup.onConfirmClick = onConfirm
    val xPopup = XPopup.Builder(this)
        .dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true)
        .asCustom(popup)
    xPopup.show()
}
