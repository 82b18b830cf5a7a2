/*
 * A centered XPopup card shows a title, message and confirm label given at construction, and its
 * views are looked up and filled in onCreate from dialog_simple_card. The close icon only
 * dismisses, while the confirm button runs onConfirmClick first and then dismisses.
 */
package com.cyvidex.express.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cyvidex.express.R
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

    /**
     * Read at click time, so it can be set any time before the tap; null means confirm only
     * dismisses.
     */
    var onConfirmClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_simple_card

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.setText(title)
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.setText(message)
        ivClose = findViewById(R.id.iv_close)
        ivClose?.setOnClickListener { dismiss() }
        btnConfirm = findViewById(R.id.btn_confirm)
        btnConfirm?.let {
            it.setText(confirm)
            it.setOnClickListener {
                onConfirmClick?.invoke()
                dismiss()
            }
        }
    }
}
