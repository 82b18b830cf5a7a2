/*
 * Shows a bottom sheet listing freight payment options as DictOptions rows, marks the row whose
 * key equals the passed code, and hands the tapped option to the host through onItemClick before
 * closing. onCreateView inflates the layout, wires the close button, list and status view, and
 * subscribes to the view model's LiveData. onActivityCreated runs after that: it reads the
 * arguments from newInstance and starts the fetch. Each emission then moves the status view
 * between loading, error with retry, empty and content.
 */
package com.cyvidex.core.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.core.R
import com.cyvidex.core.databinding.DeliveryFeeBottomSheetBinding
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryFeeBottomSheet : BottomSheetDialogFragment() {

    private val deliveryFeeViewModel: DeliveryFeeViewModel by viewModel()
    private val adapter: DeliveryFeeAdapter = DeliveryFeeAdapter()
    private val statisticSdk: StatisticSdk by inject()
    private lateinit var binding: DeliveryFeeBottomSheetBinding
    /**
     * Set by the host; when null, tapping a row only closes the sheet.
     */
    var onItemClick: ((DictOptions) -> Unit)? = null
    /**
     * These three hold defaults until onActivityCreated copies them from the arguments.
     */
    private var dismissWithAnimation = false
    private var code: String? = null
    private var waybillNo: String? = null

    /**
     * Both are filled by the error-inflate listener registered in onCreateView and stay null until
     * it runs, so the safe calls in toggleStatus do nothing before then.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    companion object {
        private const val ARG_CODE = "code"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_WAYBILL_NO = "waybillNo"
        const val TAG = "DeliveryFeeBottomSheet"
        /**
         * Values travel in the arguments bundle rather than fields, so they are still there when
         * the system recreates the fragment.
         */
        fun newInstance(
            dismissWithAnimation: Boolean,
            code: String?,
            waybillNo: String?
        ): DeliveryFeeBottomSheet {
            val bottomSheet = DeliveryFeeBottomSheet()
            bottomSheet.arguments = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_CODE to code,
                ARG_WAYBILL_NO to waybillNo
            )
            return bottomSheet
        }
    }

    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            this.dismissAllowingStateLoss()
            statisticSdk.logEvent("e_myaccount_schedule_closechoosecity")
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        // The option is forwarded before the sheet is dismissed, so the host receives it while the
        // sheet still exists.
        adapter.onItemClick = { deliveryFee ->
            onItemClick?.invoke(deliveryFee)
            this.dismissAllowingStateLoss()
        }
    }

    private fun setupViewModel() {
        // A true value shows the error state with the network message and also shows a toast; a
        // false value is ignored.
        deliveryFeeViewModel.networkLost.observe(this) {
            if (it) {
                toggleStatus(true, toLocalString("S07M06_01_030"))
                showNetworkLostTips()
            }
        }
        // Null is skipped; a message produces both a toast and the error state.
        deliveryFeeViewModel.errorData.observe(viewLifecycleOwner) { errorData ->
            errorData?.let {
                context?.run {
                    ToastUtils.show(this, it)
                }
                toggleStatus(true, it)
            }

        }
        // An empty list shows the empty view and any other list shows the content, so a successful
        // refetch after an error replaces the error view.
        deliveryFeeViewModel.deliveryFees.observe(this) { deliveryFees ->
            adapter.submitList(deliveryFees)
            toggleStatus(isError = false, empty = deliveryFees.isEmpty())
        }
    }

    private fun toggleStatus(
        isError: Boolean = false,
        errorData: String? = null,
        empty: Boolean = false
    ) {
        if (isError) {
            // The error view only replaces an empty list; if rows are already shown, an error
            // keeps them and the user only sees the toast.
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // The retry listener is set again on every error and replaces the previous one; it
                // refetches with the same waybill number.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    deliveryFeeViewModel.getDeliveryFees(waybillNo = waybillNo)
                }
                // A null message clears any earlier error text.
                tvErrorDesc?.text = errorData ?: ""
            }
        } else if (empty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If an argument is missing, this falls back to no animation, and the code and waybill
        // number become null.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        code = arguments?.getString(ARG_CODE)
        waybillNo = arguments?.getString(ARG_WAYBILL_NO)
        // Set before the fetch starts, so the code is already in place when rows arrive.
        adapter.code = code
        deliveryFeeViewModel.getDeliveryFees(waybillNo = waybillNo)
        // requireDialog throws if the fragment has no dialog.
        val dialog = requireDialog() as BottomSheetDialog
        dialog.dismissWithAnimation = dismissWithAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DeliveryFeeBottomSheetBinding
            .inflate(inflater, container, false)
        setupCloseButton()
        // Registered before any show call, so the retry views are captured whenever the error
        // layout is inflated.
        binding.vStatus.setOnErrorInflateListener { onRetryView ->
            btnRetry = onRetryView?.findViewById(R.id.btn_retry)
            tvErrorDesc = onRetryView?.findViewById(R.id.tv_error_desc)
        }
        binding.vStatus.showLoading()
        setupRecyclerView()
        setupViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, not just once at creation.
        binding.tvTitle.text = toLocalString("S07M02_02_013")
    }

    fun showNetworkLostTips() {
        context?.run {
            ToastUtils.show(this, toLocalString("S07M06_01_030"))
        }
    }
}
