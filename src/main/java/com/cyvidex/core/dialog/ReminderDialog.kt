/*
 * A reminder dialog sized to 80% of the display width, which cannot be cancelled and shows
 * localized texts. The binding is inflated at construction, but the content view, the window size
 * and the texts are applied only in onCreate. The close icon only dismisses the dialog. The OK
 * button first runs onFillInDataClick and then dismisses the dialog. The callback is read at tap
 * time, so it can be set at any point before the tap.
 */
package com.cyvidex.core.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.cyvidex.core.databinding.DialogReminderBinding
import com.cyvidex.oasis.resource.toLocalString
import kotlin.math.roundToInt

class ReminderDialog(context: Activity, themeResId: Int) :
    Dialog(context, themeResId) {
    private lateinit var binding: DialogReminderBinding
    var onFillInDataClick: (() -> Unit)? = null

    init {
        binding = DialogReminderBinding.inflate(layoutInflater)
    }

    private fun init() {
        val windowWidth = window?.windowManager?.defaultDisplay?.width
        val layoutParams = window?.attributes
        if (windowWidth != null && layoutParams != null) {
            // For example, a 1080-pixel-wide display gives 1080 × 0.8 = 864 pixels.
            layoutParams.width = (windowWidth * 0.8).toFloat().roundToInt()
        }
        layoutParams?.apply {
            gravity = Gravity.CENTER
        }
        // Back presses and outside touches are ignored, so the user has to tap the close icon or
        // OK.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
        setupView()
    }

    private fun setupView() {
        binding.apply {
            tvTitle.text = "S07M05_01_020".toLocalString()
            tvSubtitle1.text = "S07M02_01_013".toLocalString()
            tvSubtitle2.text = "S07M02_01_014".toLocalString()
            btnOk.text = "S07M02_01_016".toLocalString()
            ivClose.setOnClickListener {
                dismiss()
            }

            btnOk.setOnClickListener {
                onFillInDataClick?.invoke()
                dismiss()
            }
        }
    }



}
