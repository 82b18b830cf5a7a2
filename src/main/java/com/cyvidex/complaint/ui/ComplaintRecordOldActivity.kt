/*
 * Shows a paged list of pending complaint records, with pull-to-refresh, load-more and a status
 * view for loading, empty, error and content states. setupView shows loading, asks
 * ComplaintRecordViewModel for the first page and wires the clicks and refresh callbacks. The
 * LiveData observers in setupViewModel then drive the adapter, the refresh layout and the status
 * view. Each observer that ends a request calls updateRefreshLayout before toggleStatus, so
 * spinners stop whatever the outcome. binding is only assigned in initRootView, which must
 * therefore run before onCreate touches it.
 */
package com.cyvidex.complaint.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.complaint.adapter.ComplaintRecordAdapter
import com.cyvidex.complaint.databinding.ComplaintActivityComplaintRecordBinding
import com.cyvidex.core.common.RouteCenter
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.ComplaintStatusType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/complaint/complaint")
class ComplaintRecordOldActivity : BaseActivity() {

    private lateinit var binding: ComplaintActivityComplaintRecordBinding

    /**
     * Both stay null until the status view's error layout is inflated; toggleStatus reaches them
     * only through safe calls.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    private val complaintRecordViewModel by viewModel<ComplaintRecordViewModel>()

    private val adapter = ComplaintRecordAdapter()

    private val statisticSdk by inject<StatisticSdk>()

    override fun initRootView(): View {
        binding = ComplaintActivityComplaintRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Titles are set on every resume, so the localized strings are looked up again each time
        // the screen returns to the foreground.
        binding.vToolbar.tvTitle.text = "S07M02_04_001".toLocalString()
        binding.btnComplaint.text = "S07M02_01_007".toLocalString()
    }

    private fun setupView() {
        // Loading covers the list until an observer switches the status view to error, empty or
        // content.
        binding.vStatus.showLoading()
        complaintRecordViewModel.refresh(ComplaintStatusType.PENDING.type)
        // Keep references to the error view's widgets once it is inflated
        binding.vStatus.setOnErrorInflateListener { view: View? ->
            btnRetry = view?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = view?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        adapter.onItemClick = {
            RouteCenter.startDetails(complaintId = it.complaintNo)
        }
        binding.rvList.adapter = adapter
        // Both gestures request only the pending status type; refresh reloads from the first page
        // and loadMore asks for the next one.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                complaintRecordViewModel.refresh(ComplaintStatusType.PENDING.type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                complaintRecordViewModel.loadMore(ComplaintStatusType.PENDING.type)
            }

        })
        binding.btnComplaint.setOnClickListener {
            startActivity(Intent(this, ComplaintOrderActivity::class.java))
            statisticSdk.logEvent("e_complaint_record_complain")
        }

    }

    private fun setupViewModel() {
        complaintRecordViewModel.errorData.observe(this) {
            // Null values are ignored, so clearing the error in the view model shows nothing.
            it ?: return@observe
            ToastUtils.show(this, it)
            updateRefreshLayout()
            toggleStatus(true, it)
        }

        // Spinners stop whether the value is true or false, but only true shows the error state
        // and the network tip.
        complaintRecordViewModel.networkLost.observe(this) {
            updateRefreshLayout()
            if (it) {
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }

        complaintRecordViewModel.waybillComplaints.observe(this) {
            it ?: return@observe
            adapter.submitList(it)
            updateRefreshLayout()
            // A new list replaces the loading or error state with the empty view when it has no
            // items, or with the content otherwise.
            toggleStatus(empty = it.isEmpty())
        }

        complaintRecordViewModel.noMoreData.observe(this) {
            it ?: return@observe
            // When true, the refresh layout stops offering load-more until this is set back to
            // false.
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    // The error state is only shown while the list has no items
    private fun toggleStatus(
        error: Boolean = false, message: String? = null, empty: Boolean = false
    ) {
        if (error) {
            // With items already listed, errors appear only as the toast or tip from the
            // observers, and the list stays visible.
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // Retry switches the status view back to loading and reloads the first page.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    complaintRecordViewModel.refresh(ComplaintStatusType.PENDING.type)
                }
                // A null message clears any earlier error text.
                tvErrorDesc?.text = message ?: ""
            }
        } else {
            if (empty) {
                binding.vStatus.showEmpty()
            } else {
                binding.vStatus.showContent()
            }
        }
    }

    /**
     * Each finish call runs only if its matching animation is active, so one helper serves
     * refresh, load-more, error and network-loss results.
     */
    private fun updateRefreshLayout() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
    }

}
