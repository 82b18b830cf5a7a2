/*
 * Shows a non-cancelable dialog reporting a failed submission, with a localized title and OK
 * button and a message the caller sets. The window is sized to 80% of the display width and
 * centered in init, after setContentView. Both the close icon and the OK button simply dismiss it.
 */
package com.cyvidex.datareview.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.cyvidex.datareview.databinding.DatareviewDialogSubmitFailedBinding
import com.cyvidex.oasis.resource.toLocalString
import kotlin.math.roundToInt

class SubmitFailedDialog constructor(context: Activity, themeResId: Int) :
    Dialog(context, themeResId) {
    /**
     * Inflated when the dialog is constructed, so setMessage works even before show() triggers
     * onCreate.
     */
    private val binding = DatareviewDialogSubmitFailedBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
        //设置提示文案
        setupView()
    }

    private fun init() {
        //设置屏幕宽为0.8
        val display = window?.windowManager?.defaultDisplay
        val width = display?.width
        val params = window?.attributes
        if (width != null && params != null) {
            // For example, a 1080-pixel-wide display gives a dialog width of 864; if the window or
            // display is unavailable, the width is left unchanged.
            params.width = (width * 0.8).toFloat().roundToInt()
        }
        params?.gravity = Gravity.CENTER
        // Back presses and outside taps are ignored, so the dialog closes only through the close
        // icon or OK.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setupView() {
        binding.tvTitle.text = "S07M03_05_101".toLocalString()
        binding.btnOk.text = "S07M03_05_102".toLocalString()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }
}
