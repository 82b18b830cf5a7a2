/*
 * Shows a pull-to-refresh, paged list of orders for one ListType and opens complaint creation when
 * an order is tapped. onCreate reads the list type from the arguments. onCreateView binds the
 * layout, wires the adapter and refresh listeners, and starts the first load, then observes the
 * view model's LiveData. Each observer stops any running refresh or load-more animation and
 * switches the status view between loading, error, empty and content. The retry button and error
 * text exist only after the status view inflates its error layout, so a listener captures them.
 */
package com.cyvidex.complaint.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvidex.complaint.R
import com.cyvidex.complaint.adapter.ComplaintOrderAdapter
import com.cyvidex.complaint.databinding.ComplaintFragmentOrderListBinding
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.ListType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key that newInstance writes the ListType under and onCreate reads it back from.
 */
const val ARG_ORDER_LIST_TYPE = "listType"

class ComplaintOrderListFragment : BaseFragment() {

    /**
     * Obtained through Koin; it keeps the accumulated pages and paging state that the observers
     * below render.
     */
    private val complaintOrderListViewModel: ComplaintOrderListViewModel by viewModel()

    private lateinit var binding: ComplaintFragmentOrderListBinding
    private val adapter = ComplaintOrderAdapter()
    /**
     * Stays null until the status view inflates its error layout and the listener in setupView
     * fills it, which is why toggleStatus uses safe calls.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null
    /**
     * Passed to every refresh and loadMore call, so all pages come from the same list type.
     */
    private var listType = ListType.CONSIGNOR
    private val statisticSdk: StatisticSdk by inject()

    companion object {
        @JvmStatic
        fun newInstance(listType: ListType): ComplaintOrderListFragment {
            return ComplaintOrderListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ORDER_LIST_TYPE, listType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast falls back to CONSIGNOR when the key is absent or holds another type.
            listType =
                it.getSerializable(ARG_ORDER_LIST_TYPE) as? ListType ?: ListType.CONSIGNOR
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.complaint_fragment_order_list, container, false)
        // Must be assigned before setupView and setupViewModel run, because both read binding.
        binding = ComplaintFragmentOrderListBinding.bind(view)
        setupView()
        setupViewModel()
        return view
    }

    private fun setupView() {
        // Loading stays visible until the first orders or the first error arrive.
        binding.vStatus.showLoading()
        binding.vStatus.setOnErrorInflateListener { onInflate ->
            btnRetry = onInflate?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = onInflate?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        adapter.onItemClick = { item ->
            ARouter.getInstance().build("/complaint/create").withString("waybillNo", item.waybillNo)
                .navigation()
            statisticSdk.logEvent("e_complaint_choose_waybill")
        }
        binding.rvList.adapter = adapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                complaintOrderListViewModel.loadMore(listType)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                complaintOrderListViewModel.refresh(listType)
            }
        })
        // The initial fetch asks for page 1, so the response replaces any rows already held by the
        // view model.
        complaintOrderListViewModel.refresh(listType)
    }

    private fun setupViewModel() {
        // A null message is ignored. Otherwise the message is toasted, the spinners stop, and the
        // error state is requested, though toggleStatus shows it only when the list has no rows.
        complaintOrderListViewModel.errorData.observe(viewLifecycleOwner) { msg ->
            if (msg == null) return@observe
            context?.let { ToastUtils.show(it, msg) }
            updateRefreshLayout()
            toggleStatus(true, msg)
        }
        // The spinners stop for either value, but only true switches to the error state with
        // localized text and shows the extra network tips.
        complaintOrderListViewModel.networkLost.observe(viewLifecycleOwner) {
            updateRefreshLayout()
            if (it) {
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }
        complaintOrderListViewModel.orders.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            adapter.submitList(it)
            updateRefreshLayout()
            // An empty page-1 result shows the empty state; any rows show the content.
            toggleStatus(false, isEmpty = it.isEmpty())
        }
        complaintOrderListViewModel.noMoreData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Tells the refresh layout whether the last page has been reached, which turns further
            // load-more off or back on.
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    /**
     * An error replaces the view only when the adapter has no rows. For example, with 10 orders
     * already shown, a failed load-more only toasts and leaves the list visible.
     */
    private fun toggleStatus(
        hasError: Boolean = false,
        msg: String? = null,
        isEmpty: Boolean = false,
    ) {
        if (hasError) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // The listener is set again on each error; it shows loading and requests page 1
                // again.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    complaintOrderListViewModel.refresh(listType)
                }
                tvErrorDesc?.text = msg ?: ""
            }
        } else if (isEmpty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    /**
     * Finishes whichever of the pull-refresh or load-more animations is running, since every
     * observed result ends the pending request.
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
