/*
 * A Material bottom sheet fragment that shows a fee tip, with a close icon and an OK button that
 * both dismiss it. newInstance stores in the arguments whether dismissal should animate.
 * onActivityCreated reads that flag back and applies it to the sheet's dialog. The texts are
 * looked up through toLocalString from fixed keys in onResume, so they are refreshed each time the
 * sheet comes back to the foreground.
 */
package com.cyvidex.express.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.express.databinding.BottomSheetCodTipsBinding
import com.cyvidex.oasis.resource.toLocalString

class CodTipsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CodTipsBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"

        fun newInstance(dismissWithAnimation: Boolean): CodTipsBottomSheet {
            return CodTipsBottomSheet().apply {
                // Kept in the arguments bundle, so the flag survives when the system re-creates
                // the fragment.
                arguments = bundleOf(ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation)
            }
        }
    }

    private lateinit var binding: BottomSheetCodTipsBinding
    private var dismissWithAnimation: Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 从 arguments 中获取动画配置
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        // 设置底部弹窗的关闭动画
        (requireDialog() as BottomSheetDialog).apply {
            dismissWithAnimation = this@CodTipsBottomSheet.dismissWithAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, so any use of it before this line throws.
        binding = BottomSheetCodTipsBinding.inflate(inflater, container, false)
        setupView()
        return binding.root
    }

    private fun setupView() {
        binding.ivClose.setOnClickListener {
            // The state-loss variant avoids an exception when the tap arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding.btnOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so the texts follow the current localization each
        // time.
        binding.tvFeeDesc.text = "S07M06_01_017".toLocalString()
        binding.btnOk.text = "S07M06_01_032".toLocalString()
    }
}
