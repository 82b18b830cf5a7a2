/*
 * Shows a bubble popup attached to an anchor view with one copy label, whose text comes from a
 * localized string key; tapping the label runs the optional onCopyClick callback and then
 * dismisses the popup.
 */
package com.cyvidex.address.dialog

import android.content.Context
import android.widget.TextView
import com.cyvidex.address.R
import com.cyvidex.oasis.resource.toLocalString
import com.lxj.xpopup.core.BubbleAttachPopupView

class CopyBubbleAttachPopupView (context: Context) : BubbleAttachPopupView(context) {

    var onCopyClick : (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.address_copy_bubble
    }

    override fun onCreate() {
        super.onCreate()
        bubbleContainer.setLookPositionCenter(true)
        findViewById<TextView>(R.id.tv_copy)?.apply {
            text = "S07M03_05_106".toLocalString()
            setOnClickListener {
                // The callback runs before dismiss; when it is null the tap only closes the popup.
                onCopyClick?.invoke()
                dismiss()
            }
        }
    }
}
