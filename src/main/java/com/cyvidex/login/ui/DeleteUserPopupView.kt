/*
 * Centered confirmation popup with a title, a message and two buttons. The four texts come in
 * through the constructor and are bound to the layout's views when the popup is created. Cancel
 * only dismisses, while confirm runs the caller's callback first.
 */
package com.cyvidex.login.ui

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.cyvidex.login.R
import com.lxj.xpopup.core.CenterPopupView

class DeleteUserPopupView(
    context: Context,
    val title: CharSequence,
    val message: CharSequence,
    val cancel: CharSequence,
    val confirm: CharSequence,
) : CenterPopupView(context) {

    /**
     * Read at click time, so it can be assigned at any point before the user taps confirm; when it
     * is null, confirm just dismisses.
     */
    var onConfirmClick: (() -> Unit)? = null
    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var btnCancel: Button? = null
    private var btnConfirm: Button? = null

    override fun getImplLayoutId() = R.layout.login_dialog_delete_user

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.text = message
        btnCancel = findViewById(R.id.btn_cancel)
        btnCancel?.text = cancel
        btnCancel?.setOnClickListener { dismiss() }
        btnConfirm = findViewById(R.id.btn_confirm)
        btnConfirm?.text = confirm
        // The callback runs before dismiss, so it executes while the popup is still showing.
        btnConfirm?.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
    }

}
