/*
 * Shows a centered popup card with a title, a message and a confirm button; onCreate fills the
 * layout's views from the constructor texts and wires the close icon and confirm button to dismiss
 * it.
 */
package com.cyvidex.pay.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.cyvidex.pay.R
import com.lxj.xpopup.core.CenterPopupView

class SimpleCardPopupView(
    context: Context,
    val title: CharSequence,
    val message: CharSequence,
    val confirm: CharSequence
) : CenterPopupView(context) {

    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var ivClose: ImageView? = null
    private var btnConfirm: Button? = null

    var onConfirmClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.pay_dialog_simple_card

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvMessage = findViewById(R.id.tv_message)
        ivClose = findViewById(R.id.iv_close)
        btnConfirm = findViewById(R.id.btn_confirm)

        tvTitle?.text = title
        tvMessage?.text = message

        ivClose?.setOnClickListener { dismiss() }
        btnConfirm?.text = confirm
        // Runs the callback, if one was set, before dismissing; with none set, the tap only closes
        // the popup.
        btnConfirm?.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
    }
}
