/*
 * A centered loading dialog that can be cancelled: construction sets its layout first and then
 * adjusts the window, leaving the screen behind it undimmed.
 */
package com.cyvidex.core.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import com.cyvidex.core.R

class LoadingDialog @JvmOverloads constructor(
    activity: Activity,
    themeResId: Int
) : Dialog(activity, themeResId) {

    init {
        setContentView(R.layout.dialog_loading)
        init()
    }

    private fun init() {
        window?.attributes?.let {
            it.gravity = Gravity.CENTER
        }
        // Clearing FLAG_DIM_BEHIND keeps whatever lies behind the dialog at full brightness.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

}
