/*
 * Shows a paged, sticky-header list of finance entries loaded through BillDetailsViewModel.
 * onCreate first wires the views and starts the first refresh, then observes the view model's
 * LiveData. Pull-to-refresh and load-more call the view model. Each observer stops the running
 * refresh or load-more animation and switches the status view between loading, error, empty and
 * content.
 */
package com.cyvidex.more.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.R
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.adaper.FinanceAdapter
import com.cyvidex.more.databinding.MoreActivityBillDetailsBinding
import com.cyvidex.more.viewModel.BillDetailsViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

//花账详情
class BillDetailsActivity : BaseActivity() {
    private val billDetailsViewModel by viewModel<BillDetailsViewModel>()
    private lateinit var binding: MoreActivityBillDetailsBinding

    private val adapter = FinanceAdapter()

    /**
     * Both stay null until the status view inflates its error layout, which is why they are used
     * with ?. below.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    private fun initStrings() {
        binding.tvTitle.text = "S07M03_01_007".toLocalString()
        binding.tvFail.text = "S07M03_01_013".toLocalString()
    }

    private fun setupView() {
        initStrings()
        binding.vStatus.showLoading()
        // Runs when the error layout is inflated and keeps its retry button and message view for
        // toggleStatus.
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById(R.id.btn_retry)
            tvErrorDesc = it?.findViewById(R.id.tv_error_desc)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvFail.setOnClickListener {
            startActivity(Intent(this, BillFailActivity::class.java))
        }
        binding.rvList.layoutManager = StickyHeaderLayoutManager()
        binding.rvList.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                billDetailsViewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                billDetailsViewModel.refresh()
            }

        })
        // First load; the status view shows loading until an observer switches it.
        billDetailsViewModel.refresh()
    }

    private fun setupViewModel() {
        billDetailsViewModel.errorData.observe(this) {
            // Null values are skipped, so nothing happens for them.
            if (it == null) return@observe
            ToastUtils.show(this, it)
            updateRefreshLayout()
            // The toast always appears, but the error view only replaces an empty list (see
            // toggleStatus).
            toggleStatus(true,it)
        }
        billDetailsViewModel.networkLost.observe(this) {
            updateRefreshLayout()
            if (it) {
                // When the value is false, only the refresh animation is stopped and the status
                // view stays as it is.
                toggleStatus(true,"S07M06_01_030".toLocalString(),false)
                showNetworkLostTips()
            }
        }
        billDetailsViewModel.financeList.observe(this) {
            if (it == null) return@observe
            adapter.finances = it
            updateRefreshLayout()
            // An empty result shows the empty view, otherwise the list content.
            toggleStatus(false,null,it.isEmpty())
        }
        billDetailsViewModel.noMoreData.observe(this) {
            if (it == null) return@observe
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    /**
     * On error, the error view appears only while the adapter has no items. For example, with zero
     * items the error view shows with the message (or blank), but with 20 items already listed
     * nothing changes and only the toast reports the failure. Retry shows loading again and starts
     * a fresh refresh.
     */
    private fun toggleStatus(isError: Boolean = false, message: String? = null, isEmpty: Boolean = false) {
        if (isError) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    billDetailsViewModel.refresh()
                }
                tvErrorDesc?.text = message ?: ""
            }
        } else {
            if (isEmpty) {
                binding.vStatus.showEmpty()
            } else {
                binding.vStatus.showContent()
            }
        }
    }

    /**
     * Stops whichever animation is running, so any observer can call it without knowing which
     * gesture started the request.
     */
    private fun updateRefreshLayout() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * onCreate reads binding right after super.onCreate, so the binding must be created here
     * before that point.
     */
    override fun initRootView(): View {
        binding = MoreActivityBillDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

}
