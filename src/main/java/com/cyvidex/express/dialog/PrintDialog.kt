/*
 * Shows a print result in a centered dialog that is 80% of the display width and cannot be
 * cancelled by back or an outside touch, so the close icon is the user's way out. The caller
 * passes a PrintResult to setPrintResult, which fills the status logo, the optional result image
 * and the text, then shows the dialog.
 */
package com.cyvidex.express.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.cyvidex.express.databinding.DialogPrintBinding
import kotlin.math.roundToInt

/**
 *  打印结果弹窗
 */
class PrintDialog(
    context: Activity,
    themeResId: Int
) : Dialog(context, themeResId) {

    private val binding: DialogPrintBinding =
        DialogPrintBinding.inflate(layoutInflater)

    private fun iniView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun init() {
        val windowManager = window?.windowManager
        val defaultDisplayWidth = windowManager?.defaultDisplay?.width
        val windowParams = window?.attributes

        // 设置宽度为屏幕的 80%
        defaultDisplayWidth?.let {
            // For example, a 1080 px wide display gives 864 px.
            windowParams?.width = (it * 0.8).toFloat().roundToInt()
        }
        windowParams?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
        iniView()
    }

    fun setPrintResult(result: PrintResult) {
        binding.ivPrintStatusLogo.setImageResource(result.printLogoRes)
        result.printResultLogRes?.let {
            binding.ivPrintResult.setImageResource(it)
            binding.ivPrintResult.visibility = View.VISIBLE
        } ?: run {
            binding.ivPrintResult.visibility = View.GONE
        }
        binding.tvPrintResult.text = result.printResult
        // The binding is inflated at construction, so these views can be filled before show()
        // triggers onCreate, which then sets them as the content view.
        super.show()
    }
}
