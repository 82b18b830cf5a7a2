/*
 * A full-screen dialog fragment with no title reports a successful scheduling and offers one OK
 * button. The host may set onOkClick, which runs after the dialog is dismissed.
 */
package com.cyvidex.express.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.cyvidex.express.databinding.FragmentScheduleSuccessfulDialogBinding

/**
 * 排车成功弹窗 - DialogFragment 版本
 */
class ScheduleSuccessfulDialogFragment : DialogFragment() {
    private var _binding: FragmentScheduleSuccessfulDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding get() = _binding!!

    // OK 按钮点击回调
    var onOkClick: (() -> Unit)? = null

    companion object {
        const val TAG = "ScheduleSuccessfulDialogFragment"

        fun newInstance(): ScheduleSuccessfulDialogFragment {
            return ScheduleSuccessfulDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog, so the
        // full-screen theme applies.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentScheduleSuccessfulDialogBinding.inflate(inflater, container, false)
        setupEvent()
        return binding.root
    }

    private fun setupEvent() {
        // OK 按钮点击事件
        binding.btnOk.setOnClickListener {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
            // onOkClick is a plain field and is not saved, so after the system recreates the
            // fragment it is null and the click only dismisses.
            onOkClick?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references once the view is gone.
        _binding = null
    }
}
