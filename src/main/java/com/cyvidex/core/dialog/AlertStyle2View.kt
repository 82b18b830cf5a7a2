/*
 * Shows a centered XPopup dialog with a title, a message, and cancel and confirm buttons, filled
 * in onCreate from the constructor text on the alert_style2 layout. Each button runs its own
 * optional callback and then dismisses the popup, so either tap closes it.
 */
package com.cyvidex.core.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.R
import com.lxj.xpopup.core.CenterPopupView

class AlertStyle2View(
    context: Context,
    val title: CharSequence,
    val message: CharSequence,
    val cancel: CharSequence,
    val confirm: CharSequence
) : CenterPopupView(context) {

    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var btnCancel: Button? = null
    private var btnConfirm: Button? = null

    var onCancelClick: (() -> Unit)? = null
    var onConfirmClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.alert_style2
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.text = message
        btnCancel = findViewById(R.id.btn_cancel)
        btnCancel?.text = cancel
        // The callback runs before dismiss, so it sees the popup still showing; a null callback
        // leaves dismiss as the only effect.
        btnCancel?.setOnClickListener {
            onCancelClick?.invoke()
            dismiss()
        }
        btnConfirm = findViewById(R.id.btn_confirm)
        btnConfirm?.text = confirm
        btnConfirm?.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
    }

}
