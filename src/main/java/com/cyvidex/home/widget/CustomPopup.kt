/*
 * Shows a centred popup with an ad image loaded by Glide. onCreate reads toastAdResponse and
 * mOnclick, so both should be set before the popup is created. Tapping the image runs the callback
 * and then dismisses the popup. The cancel icon only dismisses it. The width is capped at the
 * screen width minus a margin.
 */
package com.cyvidex.home.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cyvidex.core.R
import com.cyvidex.core.extension.dp2px
import com.cyvidex.oasis.api.flash.model.ToastAdResponse
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView

//适配广告图
class CustomPopup(context: Context) : CenterPopupView(context) {
    var mOnclick: OnPicOnclick? = null
    var toastAdResponse: ToastAdResponse? = null
    override fun getImplLayoutId(): Int {
        return R.layout.home_layout_activity_dialog
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getMaxWidth(): Int {
        // The cap is the screen width in pixels minus the dp_32 dimension after it passes through
        // dp2px.
        return resources.displayMetrics.widthPixels - context.dp2px(resources.getDimension(com.cyvidex.dimenconvert.R.dimen.dp_32))
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws if the layout has no img_pic view.
        val imgPic = findViewById<ImageView>(R.id.img_pic)!!
        // If toastAdResponse is unset, a null URL is passed to Glide.
        Glide.with(this)
            .load(toastAdResponse?.img2xUrl)
            .into(imgPic)
        // The callback runs before dismiss, so it fires while the popup is still showing.
        imgPic.setOnClickListener {
            mOnclick?.onPickClick()
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_cancel)!!.setOnClickListener { dismiss() }
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }

    interface OnPicOnclick {
        fun onPickClick()
    }
}
