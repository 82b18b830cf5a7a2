/*
 * Shows a centered XPopup dialog with a title, a message and one confirm button; getImplLayoutId
 * picks the layout, onCreate fills it from the constructor text, and a confirm tap runs
 * onConfirmClick and then dismisses the popup.
 */
package com.cyvidex.core.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.R
import com.lxj.xpopup.core.CenterPopupView

class AlertStyle1View(context: Context, val title: CharSequence, val message: CharSequence, val confirm: CharSequence) : CenterPopupView(context) {

    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var btnConfirm: Button? = null

    /**
     * Read when the button is tapped, so it can be set after construction; if it is null, the tap
     * only dismisses.
     */
    var onConfirmClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.alert_style1
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.text = message
        btnConfirm = findViewById(R.id.btn_confirm)
        btnConfirm?.text = confirm
        btnConfirm?.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }

    }

}
