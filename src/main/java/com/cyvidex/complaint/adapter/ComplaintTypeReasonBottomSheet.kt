/*
 * Bottom sheet that loads the complaint reasons for a code passed in its arguments and lets the
 * user pick one. onCreateView builds the binding, shows loading and registers the view model
 * observers. onActivityCreated then reads the arguments, sets the title and asks the view model
 * for the reasons. The observed results move the status view from loading to error, empty or
 * content. A tapped reason closes the sheet and is handed to onItemClick.
 */
package com.cyvidex.complaint.adapter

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
import com.cyvidex.complaint.databinding.ComplaintTypeBottomSheetBinding
import com.cyvidex.complaint.ui.CreateComplaintViewModel
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.hermes.model.ComplaintReason
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择投诉原因的底部弹窗
 */
class ComplaintTypeReasonBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ComplaintTypeBottomSheetBinding
    private val areaViewModel: CreateComplaintViewModel by viewModel()
    private val adapter = ComplaintTypeReasonNewAdapter()
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null
    /**
     * Read from the arguments in onActivityCreated and applied to the dialog there; false when the
     * argument is missing.
     */
    private var dismissWithAnimation = false
    private var city = ""
    /**
     * Code whose reasons are requested, both on first start and on retry; empty when the argument
     * is absent or was passed as null.
     */
    private var code = ""
    /**
     * Receives the reason the user tapped, called only after the sheet has been dismissed.
     */
    var onItemClick: ((ComplaintReason) -> Unit)? = null

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 从 Bundle 中获取 dismissWithAnimation 的值
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        city = arguments?.getString(ARG_CITY) ?: ""
        code = arguments?.getString(ARG_CODE) ?: ""
        // binding is already set here because onCreateView runs before onActivityCreated; the
        // title shows the city argument, not the code.
        binding.tvTitle.text = city
        // 设置 dismissWithAnimation
        (requireDialog() as BottomSheetDialog).setDismissWithAnimation(dismissWithAnimation)
        // The observers were registered in onCreateView, so the reasons or an error produced by
        // this request reach them.
        areaViewModel.getReasonByCode(code)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComplaintTypeBottomSheetBinding.inflate(inflater, container, false)
        setupCloseButton()
        // The retry button and error text belong to the error layout, which is inflated
        // separately; until this listener runs both fields stay null and the safe calls on them in
        // toggleStatus do nothing.
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = it?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        // Loading stays visible until one of the observers in setupViewModel switches the status.
        binding.vStatus.showLoading()
        setupRecyclerView()
        setupViewModel()
        return binding.root
    }

    private fun setupCloseButton() {
        // 关闭按钮点击事件
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupRecyclerView() {
        binding.list.adapter = adapter
        // Dismisses first, then forwards the reason to the sheet's own onItemClick; nothing is
        // forwarded when that callback is unset.
        adapter.onItemClick = {
            dismissAllowingStateLoss()
            onItemClick?.invoke(it)
        }
    }

    private fun setupViewModel() {
        areaViewModel.networkLost.observe(this) {
            if (it) {
                // Only a true value reacts; the same localized message fills the error description
                // and is also shown as a toast.
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }
        areaViewModel.errorData.observe(viewLifecycleOwner) { msg ->
            if (msg == null) return@observe
            context?.let { ToastUtils.show(it, msg) }
            toggleStatus(true, msg)
        }
        areaViewModel.complaintReasons.observe(this) {
            adapter.submitList(it)
            // An empty list switches to the empty state and a non-empty one to the content.
            toggleStatus(showEmpty = it.isEmpty())
        }
    }

    /**
     * 切换状态
     */
    private fun toggleStatus(
        showError: Boolean = false,
        message: String? = null,
        showEmpty: Boolean = false
    ) {
        // An error replaces the view only when the list holds no reasons; if reasons are already
        // shown, this branch changes nothing and they stay visible.
        if (showError) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // The listener is set again on each shown error, replacing the previous one.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    // Retry reloads the reasons for the code given in the arguments.
                    areaViewModel.getReasonByCode(code)
                }
                // A null message leaves the description blank.
                tvErrorDesc?.text = message ?: ""
            }
        } else if (showEmpty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    /**
     * 展示网络丢失提示
     */
    fun showNetworkLostTips() {
        context?.let {
            val msg = "S07M06_01_030".toLocalString()
            ToastUtils.show(it, msg)
        }
    }

    companion object {
        const val TAG = "AreaBottomSheet"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"
        private const val ARG_CITY = "city"
        private const val ARG_CODE = "code"

        /**
         * code may be null; bundleOf stores it as a null string, which onActivityCreated turns
         * into an empty code.
         */
        fun newInstance(
            dismissWithAnimation: Boolean,
            city: String,
            code: String?
        ): ComplaintTypeReasonBottomSheet {
            val fragment = ComplaintTypeReasonBottomSheet()
            val args = bundleOf(
                ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                ARG_CITY to city,
                ARG_CODE to code,
            )
            fragment.arguments = args
            return fragment
        }
    }
}
