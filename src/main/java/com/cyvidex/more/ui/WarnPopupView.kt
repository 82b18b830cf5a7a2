/*
 * Centered warning popup from more_dialog_warn with a title, a message, a cancel button and a
 * confirm button whose text is given. onConfirmClick is read when the button is clicked, so it can
 * be set after construction. Confirm runs the callback and then dismisses. Cancel only dismisses
 * and keeps the text from its layout.
 */
package com.cyvidex.more.ui

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.cyvidex.more.R
import com.lxj.xpopup.core.CenterPopupView

class WarnPopupView(
    context: Context,
    val title: CharSequence,
    val message: CharSequence,
    val confirm: CharSequence
) : CenterPopupView(context) {
    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var btnCancel: Button? = null
    private var btnConfirm: Button? = null
    var onConfirmClick : (()->Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.more_dialog_warn
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.text = message
        btnCancel = findViewById(R.id.btn_cancel)
        btnCancel?.setOnClickListener { dismiss() }
        btnConfirm = findViewById(R.id.btn_confirm)
        btnConfirm?.text = confirm
        btnConfirm?.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
    }
}
