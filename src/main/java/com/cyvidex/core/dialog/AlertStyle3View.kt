/*
 * Builds a centered XPopup dialog on the alert_style3 layout that shows a title, a message, and a
 * cancel and confirm button pair. onCreate binds the constructor text to the views, and each
 * button invokes its matching callback, if any, before dismissing the popup.
 */
package com.cyvidex.core.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.R
import com.lxj.xpopup.core.CenterPopupView

class AlertStyle3View(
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

    /**
     * Both callbacks are optional and read at tap time, so they may be assigned after
     * construction, up to the first tap.
     */
    var onCancelClick: (() -> Unit)? = null
    var onConfirmClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.alert_style3
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.text = message
        btnCancel = findViewById(R.id.btn_cancel)
        btnCancel?.text = cancel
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
