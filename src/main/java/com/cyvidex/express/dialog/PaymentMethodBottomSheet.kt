/*
 * Shows a bottom sheet that loads payment methods for a waybill number and lists them, with a
 * check mark on the row whose code matches the passed-in code. Tapping a row passes that method to
 * onItemClick and closes the sheet. onCreateView inflates the layout and registers the view-model
 * observers. onActivityCreated then reads the arguments and starts the fetch, so results arrive at
 * observers that already exist. A status view moves from loading to error, empty or content as the
 * view model's networkLost, errorData and paymentMethods values change.
 */
package com.cyvidex.express.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.core.R
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.databinding.PaymentMethodBottomSheetBinding
import com.cyvidex.oasis.api.flash.model.PaymentMethod
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentMethodBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: PaymentMethodBottomSheetBinding
    /**
     * Read from the arguments in onActivityCreated and passed to
     * BottomSheetDialog.setDismissWithAnimation.
     */
    private var dismissWithAnimation = false

    private val paymentMethodViewModel: PaymentMethodViewModel by viewModel()
    private val adapter = PaymentMethodAdapter()

    /**
     * Handed to the adapter to pick the checked row.
     */
    private var code: String? = null
    /**
     * Sent with the first fetch and with every retry.
     */
    private var waybillNo: String? = null

    private val statisticSdk: StatisticSdk by inject<StatisticSdk>()

    /**
     * Set by the caller and invoked with the chosen method just before the sheet dismisses. If it
     * is null, a tap only closes the sheet.
     */
    var onItemClick: ((PaymentMethod) -> Unit)? = null
    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
            statisticSdk.logEvent("e_myaccount_schedule_closechoosecity")
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        // Forwards a row tap to the fragment's own callback, then dismisses with
        // dismissAllowingStateLoss, which does not throw if state has already been saved.
        adapter.onItemClick = {
            this@PaymentMethodBottomSheet.onItemClick?.invoke(it)
            dismissAllowingStateLoss()

        }
    }

    private fun setupViewModel() {
        paymentMethodViewModel.networkLost.observe(this, Observer {
            // Only a true value acts: it shows the error state with the same text the toast uses.
            if (it) {
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        })
        paymentMethodViewModel.errorData.observe(viewLifecycleOwner) {
            // Null error values are ignored.
            it ?: return@observe
            context?.let { it1 ->
                ToastUtils.show(it1, it)
            }
            // The error state replaces the list only when the adapter holds no items.
            toggleStatus(true, it)
        }
        paymentMethodViewModel.paymentMethods.observe(this) {
            adapter.submitList(it)
            // An empty list gives the empty state; any items give content.
            toggleStatus(isEmpty = it.isEmpty())
        }
    }

    /**
     * Filled by the error-inflate listener set in onCreateView. Until that has run they are null,
     * and the ?. calls in toggleStatus do nothing.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    /**
     * error takes precedence over isEmpty. With error set and 3 items already shown, nothing
     * changes. With 0 items, the error view appears with str.
     */
    private fun toggleStatus(error: Boolean = false, str: String? = null, isEmpty: Boolean = false) {
        if (error) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // Retry shows loading again and refetches with the same waybillNo.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    paymentMethodViewModel.getPaymentMethods(waybillNo)
                }
                // A null str leaves the description blank.
                tvErrorDesc?.text = str ?: ""
            }
        } else if (isEmpty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to false and null.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        code = arguments?.getString(ARG_CODE)
        waybillNo = arguments?.getString(ARG_WAYBILL_NO)
        // Set before the fetch so rows bind with the right check mark.
        adapter.code = code
        paymentMethodViewModel.getPaymentMethods(waybillNo)
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentMethodBottomSheetBinding.inflate(inflater, container, false)
        setupCloseButton()
        // Captures the retry button and description once the error layout is inflated.
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById(R.id.btn_retry)
            tvErrorDesc = it?.findViewById(R.id.tv_error_desc)
        }
        // Loading stays visible until the first result or error arrives.
        binding.vStatus.showLoading()
        setupRecyclerView()
        setupViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on every resume.
        binding.tvTitle.text = "S07M02_02_015".toLocalString()
    }

    fun showNetworkLostTips() {
        context?.let { ToastUtils.show(it, "S07M06_01_030".toLocalString()) }
    }

    companion object {
        private const val ARG_CODE = "code"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_WAYBILL_NO = "waybillNo"
        const val TAG = "PaymentMethodBottomSheet"
        /**
         * Stores the values as fragment arguments, which are restored when the fragment is
         * recreated; the setters in onActivityCreated read them back.
         */
        fun newInstance(
            dismissWithAnimation: Boolean,
            code: String?,
            waybillNo: String?
        ): PaymentMethodBottomSheet {
            return PaymentMethodBottomSheet().apply {
                arguments = bundleOf(
                    ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                    ARG_CODE to code,
                    ARG_WAYBILL_NO to waybillNo
                )
            }
        }
    }
}
