/*
 * Shows a list of records from CodRecordListViewModel with pull-to-refresh and load-more, passing
 * a boolean status flag from the fragment arguments to every refresh and load-more call.
 * onCreateView binds the layout, wires the views and listeners, then starts the first refresh and
 * observes the view model's records, errors, network loss and end-of-data. Each result ends any
 * running refresh or load-more animation and switches the status view between loading, content,
 * empty and error. Tapping an item opens order details for its waybill number.
 */
package com.cyvidex.more.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvidex.core.extension.goToOrderDetails
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.R
import com.cyvidex.more.adaper.CodRecordAdapter
import com.cyvidex.more.databinding.MoreFragmentCodRecordListBinding
import com.cyvidex.more.viewModel.CodRecordListViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CodRecordListFragment : BaseFragment() {

    private val codRecordListViewModel: CodRecordListViewModel by viewModel()

    /**
     * The adapter is created with the fragment, not the view, so a recreated view reuses it and
     * its last submitted list.
     */
    private val adapter = CodRecordAdapter()

    private lateinit var binding: MoreFragmentCodRecordListBinding

    /**
     * These stay null until the status view inflates its error layout, and until then the retry
     * wiring and error message are skipped.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    /**
     * Defaults to false when the argument is missing; when true it also makes rlTips visible.
     */
    private var status = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getBoolean(ARG_RECORD_STATUS, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.more_fragment_cod_record_list, container, false)
        binding = MoreFragmentCodRecordListBinding.bind(view)
        // setupView runs first so the adapter and the error-inflate listener exist before any
        // observed result arrives.
        setupView()
        setupViewModel()
        return view
    }

    private fun setupView() {
        binding.vStatus.showLoading()
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = it?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        if (status) {
            binding.rlTips.isVisible = true
        } else {
            binding.rlTips.isVisible = false
        }
        adapter.onItemClick = {
            goToOrderDetails(it.waybillNo)
        }
        binding.rvList.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                codRecordListViewModel.loadMore(status)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                codRecordListViewModel.refresh(status)
            }

        })
    }

    private fun setupViewModel() {
        // The status view is already showing loading from setupView, so the first response
        // replaces that state.
        codRecordListViewModel.refresh(status)
        codRecordListViewModel.errorData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            context?.let { ctx -> ToastUtils.show(ctx, it) }
            updateRefreshLayout()
            // A failed load-more on a non-empty list only shows the toast, because toggleStatus
            // shows the error panel only when there are no items.
            toggleStatus(true, it)
        }

        codRecordListViewModel.networkLost.observe(viewLifecycleOwner) {
            updateRefreshLayout()
            // A false value only stops the refresh and load-more animations.
            if (it) {
                toggleStatus(true, "S07M06_01_030".toLocalString())
                showNetworkLostTips()
            }
        }

        codRecordListViewModel.records.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            adapter.submitList(it)
            updateRefreshLayout()
            // An empty list shows the empty state, and a non-empty list shows content.
            toggleStatus(isEmpty = it.isEmpty())
        }

        codRecordListViewModel.noMoreData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // True turns off further load-more, and false turns it back on.
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    // The error state is only shown while the list has no items; otherwise the empty or content state.
    private fun toggleStatus(isError: Boolean = false, message: String? = null, isEmpty: Boolean = false) {
        if (isError) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                // The listener is set again on each error, which replaces the previous one; retry
                // shows loading and refreshes with the same status.
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    codRecordListViewModel.refresh(status)
                }
                tvErrorDesc?.text = message ?: ""
            }
        } else if (isEmpty) {
            binding.vStatus.showEmpty()
        } else {
            binding.vStatus.showContent()
        }
    }

    private fun updateRefreshLayout() {
        // Both states are checked separately because a result can end either a pull-to-refresh or
        // a load-more.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(status: Boolean) =
            CodRecordListFragment().apply {
                // onCreate reads this value back into status.
                arguments = Bundle().apply {
                    putBoolean(ARG_RECORD_STATUS, status)
                }
            }
    }
}
