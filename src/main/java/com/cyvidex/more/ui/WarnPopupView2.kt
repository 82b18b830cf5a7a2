/*
 * Centered warning popup from more_dialog_warn2 with a title, subtitle, message and a single
 * confirm button. The button is looked up as btn_ok. Views are filled in onCreate after inflation.
 * The class wires no cancel control. onConfirmClick is read at click time, so it may be assigned
 * after construction; a click runs it, or does nothing when it is null, and then dismisses.
 */
package com.cyvidex.more.ui

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.cyvidex.more.R
import com.lxj.xpopup.core.CenterPopupView

class WarnPopupView2(
    context: Context,
    val title: CharSequence,
    val subTitle: CharSequence,
    val message: CharSequence,
    val confirm: CharSequence,
) : CenterPopupView(context) {
    private var tvTitle: TextView? = null
    private var tvSubTitle: TextView? = null
    private var tvMessage: TextView? = null
    private var btnConfirm: Button? = null
    var onConfirmClick : (()->Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.more_dialog_warn2
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        tvTitle?.text = title
        tvSubTitle = findViewById(R.id.tv_subtitle)
        tvSubTitle?.text = subTitle
        tvMessage = findViewById(R.id.tv_message)
        tvMessage?.text = message
        btnConfirm = findViewById(R.id.btn_ok)
        btnConfirm?.text = confirm
        btnConfirm?.setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
    }
}
