/*
 * Shows a paged list of failed withdrawals with pull-to-refresh and load-more, and switches a
 * status view between loading, error, empty and content. setupView wires the toolbar, adapter and
 * refresh listeners, then starts the first refresh. setupViewModel observes the view model's
 * error, network-lost, list and no-more-data streams. Each result first stops any running refresh
 * or load-more animation through updateRefreshLayout, then toggleStatus picks the status state.
 */
package com.cyvidex.more.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.R
import com.cyvidex.more.adaper.BillFailAdapter
import com.cyvidex.more.databinding.MoreActivityBillFailBinding
import com.cyvidex.more.viewModel.BillFailViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用户提现失败页面
 */
class BillFailActivity : BaseActivity() {

    /**
     * View Binding
     */
    private lateinit var binding: MoreActivityBillFailBinding

    /**
     * Status Layout
     */
    private var btnRetry: Button? = null
    /**
     * Both stay null until the error layout is inflated; toggleStatus reaches them with ?. so
     * calls made before inflation do nothing.
     */
    private var tvErrorDesc: TextView? = null

    /**
     * ViewModel
     */
    private val billFailViewModel: BillFailViewModel by viewModel()

    /**
     * Adapter
     */
    private val adapter = BillFailAdapter()

    /**
     * 设置View
     */
    private fun setupView() {

        // show loading status
        binding.vStatus.showLoading()

        // error view: pick up retry button and description
        binding.vStatus.setOnErrorInflateListener {

            // manual config btnRetry
            btnRetry = it?.findViewById(com.cyvidex.core.R.id.btn_retry)
            // Runs when the status view inflates its error layout, capturing the retry button and
            // message text that toggleStatus later fills.
            tvErrorDesc = it?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }

        // click: back
        binding.vToolbar.ivBack.setOnClickListener {
            finish()
        }

        // set title
        binding.vToolbar.tvTitle.setText(R.string.more_withdrawal_fail)

        // setup: recycler view
        binding.rvList.adapter = adapter

        // listener: refresh / load more
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // load more
                billFailViewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // refresh
                billFailViewModel.refresh()
            }
        })

        // refresh at first time
        billFailViewModel.refresh()
    }

    /**
     * 设置ViewModel
     */
    private fun setupViewModel() {

        // fail
        billFailViewModel.errorData.observe(this) {
            // Null errors are skipped; otherwise the message is toasted and also handed to the
            // error page.
            it ?: return@observe
            ToastUtils.show(this, it)
            updateRefreshLayout()
            // The error page appears only if the adapter is empty, so a failed refresh over a
            // shown list leaves the list visible with just the toast.
            toggleStatus(show = true, message = it)
        }

        // network lost
        billFailViewModel.networkLost.observe(this) {
            // The spinner is stopped before the check, so a false value still ends a pending
            // refresh or load-more.
            updateRefreshLayout()
            if (!it) return@observe
            toggleStatus(show = true, message = toLocalString("S07M06_01_030"))
            showNetworkLostTips()
        }

        // withdrawal list
        billFailViewModel.withdrawalList.observe(this) { list ->
            list ?: return@observe
            // The submitted list replaces the adapter's content; an empty list then selects the
            // empty state through validList.
            adapter.submitList(list)
            updateRefreshLayout()
            toggleStatus(show = false, message = null, validList = list.isEmpty())
        }

        // no more data
        billFailViewModel.noMoreData.observe(this) {
            it ?: return@observe
            // Passes the flag straight to the refresh layout, which then treats the list as
            // complete or open for further load-more.
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    /**
     * 控制页面状态
     *
     * @param show      展示错误
     * @param message   信息
     * @param validList 列表为空
     */
    private fun toggleStatus(
        show: Boolean = false,
        message: String? = null,
        validList: Boolean = false
    ) {
        // Example: the first load fails with 0 items, so the error page shows with a retry button;
        // once items exist, errors no longer replace them.
        if (show) {
            // error
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // The retry listener is set again on each error; it shows loading and restarts
                // from the first page through refresh.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    billFailViewModel.refresh()
                }
                // set message
                tvErrorDesc?.text = message.orEmpty()
            }
        } else {
            // empty
            if (validList) {
                // validList is true when the received list is empty, so this branch shows the
                // empty state.
                binding.vStatus.showEmpty()
            } else {
                binding.vStatus.showContent()
            }
        }
    }

    /**
     * 刷新列表
     */
    private fun updateRefreshLayout() {
        // Each finish call runs only for the animation that is active, since refresh and load-more
        // are ended separately.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun initRootView(): View {
        binding = MoreActivityBillFailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and only assigned in initRootView, so this line throws if
        // initRootView has not run first.
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }
}
