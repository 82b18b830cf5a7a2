/*
 * Centered XPopup dialog built from more_dialog_cs, showing the given title, message and button
 * text, plus a close icon. Its views are looked up and filled in onCreate, after the popup
 * inflates its layout. The OK button runs okClick and then dismisses; the close icon only
 * dismisses.
 */
package com.cyvidex.more.ui

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cyvidex.more.R
import com.lxj.xpopup.core.CenterPopupView

class CsPopupView(
    context: Context,
    val title: CharSequence,
    val message: CharSequence,
    val ok: CharSequence,
    var okClick : (()->Unit)? = null
) : CenterPopupView(context) {
    private var tvTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var btnOk: Button? = null
    private var ivCancel: ImageView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.more_dialog_cs
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.text = message
        btnOk = findViewById(R.id.btn_ok)
        btnOk?.text = ok
        // The callback runs before dismiss. With no callback set, the button only closes the
        // popup.
        btnOk?.setOnClickListener {
            okClick?.invoke()
            dismiss()
        }
        ivCancel = findViewById(R.id.iv_cancel)
        ivCancel?.setOnClickListener { dismiss() }
    }
}
