/*
 * Shows an estimated package fee in a bottom sheet with close and book-now buttons. newInstance
 * packs the options into arguments. onCreateView inflates the binding and wires clicks.
 * onActivityCreated then reads the arguments, fills the fee and applies the dismiss-animation
 * flag, and onResume sets the localized labels.
 */
package com.cyvidex.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.home.databinding.HomeEstimatedResultBottomSheetBinding
import com.cyvidex.oasis.api.order.model.CalPackageFee
import com.cyvidex.oasis.resource.toLocalString

class EstimatedResultBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "EstimatedResultBottomSheet"

        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_FEE = "fee"
        /**
         * Values travel in arguments so they survive fragment recreation; a null fee is stored
         * as-is and later shows the placeholder.
         */
        fun newInstance(dismissWithAnimation: Boolean, fee: CalPackageFee?): EstimatedResultBottomSheet {
            return EstimatedResultBottomSheet().apply {
                arguments = bundleOf(
                    ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                    ARG_FEE to fee
                )
            }
        }
    }

    private var dismissWithAnimation: Boolean = false

    private var calPackageFee: CalPackageFee? = null

    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var binding: HomeEstimatedResultBottomSheetBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments and a missing key both fall back to false.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        calPackageFee = arguments?.getParcelable(ARG_FEE)
        // Safe here because onActivityCreated runs after onCreateView has assigned the binding.
        updateUI()
        (requireDialog() as BottomSheetDialog).dismissWithAnimation = dismissWithAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeEstimatedResultBottomSheetBinding.inflate(inflater, container, false)
        setupView()
        return binding.root
    }

    private fun setupView() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnBookNow.setOnClickListener {
            // The host callback runs before the sheet closes; when it is unset, the sheet only
            // closes.
            onBookNowClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

    private fun updateUI() {
        // With no fee, the amount shows a dash placeholder and the currency stays blank.
        binding.tvFee.text = calPackageFee?.totalFee ?: "- -"
        binding.tvCurrency.text = calPackageFee?.currency ?: ""
    }

    /**
     * Labels are set again on every resume, so they reflect the current localized strings.
     */
    override fun onResume() {
        super.onResume()
        binding.tvTitle.text = toLocalString("S07M02_03_009")
        binding.tvFeeTitle.text = toLocalString("S07M05_01_008")
        binding.tvFeeDesc.text = toLocalString("S07M02_03_008")
        binding.btnBookNow.text = toLocalString("S07M05_01_010")
    }

    /**
     * Not kept in arguments, so after recreation it is null until the host sets it again.
     */
    var onBookNowClick: (() -> Unit)? = null
}
