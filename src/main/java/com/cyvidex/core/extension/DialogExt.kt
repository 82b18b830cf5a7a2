/*
 * Kotlin extensions on Context that build one of four alert views, store the caller's optional
 * click callbacks on it, and show it through XPopup's builder. Each function first creates the
 * view with its texts, then sets the callbacks, then shows it, so the callbacks are already set
 * when the popup appears. The non-extension wrappers take the context as the first argument and
 * pass every argument on to the matching extension unchanged.
 */
package com.cyvidex.core.extension

import android.content.Context
import com.cyvidex.core.dialog.AlertStyle1View
import com.cyvidex.core.dialog.AlertStyle2View
import com.cyvidex.core.dialog.AlertStyle3View
import com.cyvidex.core.dialog.AlertStyle4View
import com.lxj.xpopup.XPopup

/**
 * 单按钮弹窗
 */
fun Context.showAlertStyle1(
    title: CharSequence,
    content: CharSequence,
    confirmText: CharSequence,
    clickConfirm: (() -> Unit)? = null
) {
    // The view receives only its texts; the confirm callback is assigned afterwards as a property
    // and may stay null.
    val view = AlertStyle1View(this, title, content, confirmText)
    view.onConfirmClick = clickConfirm
    XPopup.Builder(this).asCustom(view).show()
}

/**
 * Without this JvmName, this function and the extension above would both compile to a static
 * showAlertStyle1 taking a Context and then the same parameters, and the two would clash.
 */
@JvmName("showAlertStyle1With")
fun showAlertStyle1(
    context: Context,
    title: CharSequence,
    content: CharSequence,
    confirmText: CharSequence,
    clickConfirm: (() -> Unit)? = null
) = context.showAlertStyle1(title, content, confirmText, clickConfirm)

/**
 * 双按钮弹窗 (alert_style2)
 */
fun Context.showAlertStyle2(
    title: CharSequence,
    content: CharSequence,
    cancel: CharSequence,
    cancelBlock: (() -> Unit)? = null,
    ok: CharSequence,
    okBlock: (() -> Unit)? = null
) {
    // The view takes the cancel text before the ok text, while this function puts each callback
    // right after its own button text.
    val view = AlertStyle2View(this, title, content, cancel, ok)
    view.onCancelClick = cancelBlock
    view.onConfirmClick = okBlock
    XPopup.Builder(this).asCustom(view).show()
}

/**
 * 双按钮弹窗 (alert_style3)
 */
fun Context.showAlertStyle3(
    title: CharSequence,
    content: CharSequence,
    cancelText: CharSequence,
    clickCancel: (() -> Unit)? = null,
    confirmText: CharSequence,
    clickConfirm: (() -> Unit)? = null
) {
    val view = AlertStyle3View(this, title, content, cancelText, confirmText)
    view.onCancelClick = clickCancel
    view.onConfirmClick = clickConfirm
    XPopup.Builder(this).asCustom(view).show()
}

/**
 * Without this name, the wrapper and the showAlertStyle3 extension would have the same JVM
 * signature.
 */
@JvmName("showAlertStyle3With")
fun showAlertStyle3(
    context: Context,
    title: CharSequence,
    content: CharSequence,
    cancelText: CharSequence,
    clickCancel: (() -> Unit)? = null,
    confirmText: CharSequence,
    clickConfirm: (() -> Unit)? = null
) = context.showAlertStyle3(title, content, cancelText, clickCancel, confirmText, clickConfirm)

/**
 * alert_style3 with the title in amount_color
 */
fun Context.showAlertStyle3withColor(
    title: CharSequence,
    content: CharSequence,
    cancelText: CharSequence,
    clickCancel: (() -> Unit)? = null,
    confirmText: CharSequence,
    clickConfirm: (() -> Unit)? = null
) {
    // The arguments and steps are the same as in showAlertStyle3; only the view class differs.
    val view = AlertStyle4View(this, title, content, cancelText, confirmText)
    view.onCancelClick = clickCancel
    view.onConfirmClick = clickConfirm
    XPopup.Builder(this).asCustom(view).show()
}
