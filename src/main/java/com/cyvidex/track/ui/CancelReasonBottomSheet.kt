/*
 * Bottom sheet that lets the user pick a cancellation reason for a waybill and submit it. On
 * creation it wires up the list and buttons, then asks the view model for reasons and observes its
 * LiveData. Reasons fill the adapter, errors become toasts, and a true cancel status closes the
 * sheet and fires onCancelSuccess. Picking a row stores its text as the remark, which controls
 * whether the submit button is enabled.
 */
package com.cyvidex.track.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.track.databinding.TrackFragmentCancelReasonBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelReasonBottomSheet: BottomSheetDialogFragment() {

    companion object {

        const val TAG = "CancelReasonBottomSheet"

        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"

        private const val ARG_WAYBILL_NO = "waybill_no"

        /**
         * Both values travel in the arguments bundle and are read back in onActivityCreated.
         */
        fun newInstance(
            dismissWithAnimation: Boolean,
            waybillNo: String
        ) = CancelReasonBottomSheet().apply {
            arguments = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_WAYBILL_NO to waybillNo
            )
        }
    }

    private lateinit var binding: TrackFragmentCancelReasonBottomSheetBinding
    private val cancelReasonViewModel: CancelReasonViewModel by viewModel()

    private val adapter: CancelReasonAdapter = CancelReasonAdapter()

    private var remark: String = ""
    private var waybillNo: String? = null
    private var dismissWithAnimation: Boolean = false

    /**
     * Submit is enabled only for a non-empty remark, so a reason with a null value leaves it
     * disabled.
     */
    private fun setRemark(remark: String){
        binding.btnSubmit.isEnabled = remark.isNotEmpty()
        this.remark = remark
    }

    private fun setupView() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Marks the tapped row and redraws every row so that the old selection's icon is cleared.
        adapter.onItemClick = { item, pos ->
            adapter.selectedPosition = pos
            adapter.notifyDataSetChanged()

            setRemark(item.value ?: "")
        }

        binding.rvList.adapter = adapter

        binding.btnSubmit.setOnClickListener {
            // Nothing is sent while waybillNo is null, which holds until onActivityCreated has
            // read the arguments.
            waybillNo?.let {
                cancelReasonViewModel.cancelOrder(it, remark)
            }
        }
    }

    private fun setupViewModel() {
        // The reasons request starts before the observers are registered; LiveData still delivers
        // the latest value once observing begins.
        cancelReasonViewModel.getCancelReasons()

        cancelReasonViewModel.networkLost.observe(this) {
            context?.let {
                ToastUtils.show(it, com.cyvidex.core.R.string.network_error)
            }
        }

        cancelReasonViewModel.errorData.observe(this) {
            context?.let { ctx ->
                ToastUtils.show(ctx, it)
            }
        }

        cancelReasonViewModel.reasons.observe(this) {
            adapter.submitList(it)
        }

        cancelReasonViewModel.cancelStatus.observe(this) {
            // A false status is ignored, leaving the sheet open.
            if(it) {
                dismissAllowingStateLoss()
                onCancelSuccess?.invoke()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrackFragmentCancelReasonBottomSheetBinding.inflate(inflater, container, false)

        setupView()
        setupViewModel()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing bundle means no animation and a null waybill, so submitting does nothing.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        waybillNo = arguments?.getString(ARG_WAYBILL_NO)

        val dialog = requireDialog() as BottomSheetDialog
        dialog.dismissWithAnimation = dismissWithAnimation
    }

    var onCancelSuccess: (()-> Unit)? = null

    override fun onResume() {
        super.onResume()

        // Texts come from localisation keys and are set again on every resume.
        binding.tvTitle.text = "S07M03_02_009".toLocalString()
        binding.tvDesc.text = "S07M04_02_018".toLocalString()

        binding.btnSubmit.text = "S07M01_03_020".toLocalString()
    }
}
