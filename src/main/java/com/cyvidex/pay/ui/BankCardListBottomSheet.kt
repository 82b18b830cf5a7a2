/*
 * Shows a bottom sheet with the user's bank cards, loaded page by page through a view model, with
 * pull-to-refresh and load-more. newInstance stores the dismiss-animation flag and the preselected
 * card id in the arguments. onCreateView inflates the binding, wires views and callbacks, and then
 * subscribes to the view model, which starts the first refresh. onActivityCreated hands those
 * arguments to the adapter and the dialog. The observers switch the status view between loading,
 * error, empty and content; tapping a card or the add row calls the host's callback and then
 * closes the sheet.
 */
package com.cyvidex.pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.BankCardResponse
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.pay.adapter.BankCardAdapter
import com.cyvidex.pay.databinding.PayBankCardListBottomSheetBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankCardListBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: PayBankCardListBottomSheetBinding
    private val bankCardViewModel: BankCardViewModel by viewModel()
    private val adapter: BankCardAdapter = BankCardAdapter()

    /** 错误描述 */
    private var tvErrorDesc: TextView? = null

    /** 重试按钮 */
    private var btnRetry: Button? = null

    /**
     * Card id read from the arguments and handed to the adapter, presumably to mark the current
     * card; null means none is marked.
     */
    private var selectedId: String? = null

    /**
     * Copied onto the BottomSheetDialog in onActivityCreated.
     */
    private var dismissWithAnimation: Boolean = false

    /**
     * Set by the host; it is called before the sheet dismisses itself.
     */
    var onItemClick: ((BankCardResponse) -> Unit)? = null
    var onAddCardClick: (() -> Unit)? = null

    private fun setupView() {
        binding.tvTitle.text = "S07M05_01_098".toLocalString()
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvAdd.text = "S07M05_01_099".toLocalString()
        binding.rlAdd.setOnClickListener {
            onAddCardClick?.invoke()
            dismissAllowingStateLoss()
        }

        // The error layout's views are looked up only inside this listener, so both fields stay
        // null until then, hence the ?. calls in toggleStatus.
        binding.vStatus.setOnErrorInflateListener { view ->
            btnRetry = view?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = view?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        /** 首次进入页面加载中状态 */
        binding.vStatus.showLoading()

        // Forwards the tapped card to the host first, then closes the sheet.
        adapter.onItemClick = {
            onItemClick?.invoke(it)
            dismissAllowingStateLoss()
        }
        binding.rvList.adapter = adapter

        // 刷新加载事件设置
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                bankCardViewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                bankCardViewModel.loadMore()
            }
        })
    }

    private fun setupViewModel() {
        // Starts the first load while vStatus is already showing loading.
        bankCardViewModel.refresh()

        // Errors stop the refresh spinners, show the error state when the list is empty, and are
        // shown as a toast. If the context is gone, the toast is dropped.
        bankCardViewModel.errorData.observe(this) {
            // Null values are skipped.
            it ?: return@observe
            updateRefreshLayout()
            toggleStatus(showError = true, errorMessage = it)
            ToastUtils.show(context ?: return@observe, it)
        }

        bankCardViewModel.bankCards.observe(this) {
            it ?: return@observe
            // An empty result hides the list and is not submitted to the adapter.
            if (it.isEmpty()) {
                binding.refreshLayout.visibility = View.GONE
            } else {
                binding.refreshLayout.visibility = View.VISIBLE
                adapter.submitList(it)
                updateRefreshLayout()
            }
            // Any non-empty list switches vStatus to content.
            toggleStatus(showEmpty = it.isEmpty())
        }

        bankCardViewModel.noMoreData.observe(this) {
            it ?: return@observe
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    /** 切换状态(空数据/错误/内容) */
    private fun toggleStatus(
        showError: Boolean = false,
        errorMessage: String? = null,
        showEmpty: Boolean = false
    ) {
        // Example: if a load-more fails after 20 cards are shown, itemCount is 20, so the list
        // stays visible and only the toast and the stopped spinners show the failure.
        if (showError) {
            // 仅当列表无数据时，显示错误状态
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // Retry shows loading again before refreshing, because the next result will
                // replace that state.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    bankCardViewModel.refresh()
                }
                // A null message clears any earlier description.
                tvErrorDesc?.text = errorMessage ?: ""
            }
        } else if (showEmpty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    /**  更新下拉刷新组件状态 */
    private fun updateRefreshLayout() {
        // Each flag is checked separately, so this stops whichever of the two gestures is running.
        if (binding.refreshLayout.isRefreshing)
            binding.refreshLayout.finishRefresh()
        if (binding.refreshLayout.isLoading)
            binding.refreshLayout.finishLoadMore()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to false when no arguments are set, although newInstance defaults the flag to
        // true.
        dismissWithAnimation = arguments?.getBoolean(ARG_DISMISS_WITH_ANIMATION) ?: false
        selectedId = arguments?.getString(ARG_SELECTED_ID)
        adapter.selectedId = selectedId

        (requireDialog() as BottomSheetDialog).dismissWithAnimation = dismissWithAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = PayBankCardListBottomSheetBinding.inflate(inflater, container, false)
        setupView()
        setupViewModel()
        return binding.root
    }

    companion object {
        const val TAG: String = "BankCardListBottomSheet"
        private const val ARG_SELECTED_ID = "selectedId"
        private const val ARG_DISMISS_WITH_ANIMATION = "dismiss_with_animation"

        /**
         * Both values go into the arguments bundle, so a recreated fragment can read them again in
         * onActivityCreated.
         */
        fun newInstance(
            dismissWithAnimation: Boolean = true,
            selectedId: String?
        ): BankCardListBottomSheet {
            return BankCardListBottomSheet().apply {
                arguments = bundleOf(
                    ARG_DISMISS_WITH_ANIMATION to dismissWithAnimation,
                    ARG_SELECTED_ID to selectedId
                )
            }
        }
    }
}
