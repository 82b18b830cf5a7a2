/*
 * Shows the withdrawals being processed, with pull-to-refresh, paging and a status view that
 * switches between loading, error, empty and content. Swipe gestures call refresh or loadMore on
 * WithdrawalViewModel. Its LiveData results come back through the observers in setupViewModel,
 * which submit the list, end any running refresh or load-more animation and choose a status
 * through toggleStatus. The retry button and the error text are captured when the error layout
 * inflates, and only toggleStatus uses them.
 */
package com.cyvidex.more.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.R
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.adaper.WithdrawalAdapter
import com.cyvidex.more.databinding.MoreActivityWithdrawalProcessingBinding
import com.cyvidex.more.viewModel.WithdrawalViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawalProcessingActivity : BaseActivity() {

    private lateinit var binding: MoreActivityWithdrawalProcessingBinding

    private val withdrawalViewModel: WithdrawalViewModel by viewModel()

    private val adapter = WithdrawalAdapter()

    private fun initStrings() {
        binding.vToolbar.tvTitle.text = "S07M03_01_016".toLocalString()
    }

    private fun setupView() {
        initStrings()

        binding.vStatus.showLoading()
        // Stores views from the error layout so that toggleStatus can wire the retry button and
        // set the message. They stay null until that layout is inflated.
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById(R.id.btn_retry)
            tvErrorDesc = it?.findViewById(R.id.tv_error_desc)
        }

        binding.vToolbar.ivBack.setOnClickListener { finish() }

        binding.rvList.adapter = adapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                withdrawalViewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                withdrawalViewModel.refresh()
            }
        })

        // The first load starts before setupViewModel registers its observers. LiveData still
        // delivers the latest value to an observer when it is added, so an early result is not
        // lost.
        withdrawalViewModel.refresh()
    }

    private fun setupViewModel() {
        withdrawalViewModel.errorData.observe(this) {
            if (it == null) return@observe
            ToastUtils.show(this, it)
            updateRefreshLayout()
            toggleStatus(true, it)
        }
        // Running animations are ended for either value, but the error status and the tips appear
        // only when the connection is lost.
        withdrawalViewModel.networkLost.observe(this) {
            updateRefreshLayout()
            if (it) {
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }
        withdrawalViewModel.withdrawalList.observe(this) {
            if (it == null) return@observe
            adapter.submitList(it)
            updateRefreshLayout()
            // An empty list shows the empty state, and any other list shows content.
            toggleStatus(isEmpty = it.isEmpty())
        }
        withdrawalViewModel.noMoreData.observe(this) {
            if (it == null) return@observe
            binding.refreshLayout.setNoMoreData(it)
        }
    }


    private var btnRetry: Button? = null

    private var tvErrorDesc: TextView? = null

    /**
     * isError takes precedence over isEmpty. When isError is true and the adapter already holds
     * items, the status is left unchanged, so the list stays visible and only the toast reports
     * the failure.
     */
    private fun toggleStatus(isError: Boolean = false, message: String? = null, isEmpty: Boolean = false) {
        if (isError) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    withdrawalViewModel.refresh()
                }
                tvErrorDesc?.text = message ?: ""
            }
        } else if (isEmpty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    /**
     * Ends whichever of refresh or load-more is in progress, so the indicator stops after a result
     * or an error.
     */
    private fun updateRefreshLayout() {
        if (binding.refreshLayout.isRefreshing)
            binding.refreshLayout.finishRefresh()
        if (binding.refreshLayout.isLoading)
            binding.refreshLayout.finishLoadMore()
    }

    override fun initRootView(): View {
        binding = MoreActivityWithdrawalProcessingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupView()
        setupViewModel()
    }
}
