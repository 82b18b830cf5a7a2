/*
 * Shows a centered XPopup dialog with a title, a message, and cancel and confirm buttons, reusing
 * the alert_style3 layout that AlertStyle3View also uses but recoloring the title with
 * R.color.amount_color. onCreate fills the views from the constructor text, and each button runs
 * its optional callback and then dismisses the popup.
 */
package com.cyvidex.core.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvidex.core.R
import com.lxj.xpopup.core.CenterPopupView

class AlertStyle4View(
    context: Context, val title: CharSequence, val message: CharSequence, val cancel: CharSequence, val confirm: CharSequence
) : CenterPopupView(context) {

    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var btnCancel: Button? = null
    private var btnConfirm: Button? = null

    var onCancelClick: (() -> Unit)? = null
    var onConfirmClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.alert_style3
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        // The color is set in code, overriding whatever the shared layout gives the title, while
        // the other views keep the layout's styling.
        tvTitle?.setTextColor(ContextCompat.getColor(context, R.color.amount_color))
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
