/*
 * Shows a centred dialog that the back key and outside touches cannot close, with a localised
 * title, message and OK button. Both the OK and close buttons dismiss it. In onCreate the content
 * is set first, then init sizes the window, and then setupView fills in the text and listeners.
 */
package com.cyvidex.express.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.cyvidex.express.databinding.DialogPaymentMethodBinding
import com.cyvidex.oasis.resource.toLocalString
import kotlin.math.roundToInt

class PaymentMethodDialog(context: Activity, themeResId: Int) :
    Dialog(context, themeResId) {
    private val binding: DialogPaymentMethodBinding =
        DialogPaymentMethodBinding.inflate(layoutInflater)

    /**
     * 对话框宽等属性设置与初始化
     */
    private fun init() {
        val lp = window?.attributes
        val width = window?.windowManager?.defaultDisplay?.width
        if (width != null && lp != null) {
            // For example, a 1080-pixel-wide display gives 1080 × 0.8 = 864 pixels.
            lp.width = (width * 0.8).toFloat().roundToInt() // 设置dialog宽度为屏幕的80%
        }
        lp?.gravity = Gravity.CENTER //居中
        // Only the two buttons in setupView can close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    private fun setupView() {
        binding.tvTitle.text = "S07M07_01_001".toLocalString()
        binding.tvMessage.text = "S07M05_01_063".toLocalString()
        binding.btnOk.text = "S07M06_01_032".toLocalString()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
        setupView()
    }
}
