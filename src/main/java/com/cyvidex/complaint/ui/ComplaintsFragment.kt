/*
 * Shows one list of complaint records, filtered by a status type read from the fragment arguments,
 * with pull-to-refresh and load-more. Every refresh, load-more, resume or retry asks the view
 * model for data using msgType and also posts a RefreshComplaintCountEvent on EventBus. The view
 * model's LiveData then fills the adapter, stops the refresh layout's animations and switches the
 * loading view between content, empty and error states through toggleStatus. The error view's
 * widgets are captured when that view inflates, so they stay null until then.
 */
package com.cyvidex.complaint.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cyvidex.complaint.R
import com.cyvidex.complaint.adapter.ComplaintRecordNewAdapter
import com.cyvidex.complaint.databinding.ComplaintFragmentComplaintBinding
import com.cyvidex.core.common.RouteCenter
import com.cyvidex.core.event.RefreshComplaintCountEvent
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.ComplaintStatusType
import com.cyvidex.oasis.resource.toLocalString
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComplaintsFragment : BaseFragment() {
    private lateinit var binding: ComplaintFragmentComplaintBinding

    /**
     * Stays PENDING until onCreate reads the argument. setupView reads it from onCreateView, so it
     * must already be set by then.
     */
    private var msgType: Int = ComplaintStatusType.PENDING.type
    private val adapter = ComplaintRecordNewAdapter()

    /**
     * Set only by the error-inflate listener in setupView, so toggleStatus reaches these widgets
     * through safe calls.
     */
    private var ivLogo: ImageView? = null
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null
    companion object {
        private const val ARG_STATUS_TYPE = "status_type"
        @JvmStatic
        fun newInstance(messageType: ComplaintStatusType): ComplaintsFragment {
            val fragment = ComplaintsFragment()
            val args = Bundle()
            args.putInt(ARG_STATUS_TYPE, messageType.type)
            fragment.arguments = args
            return fragment
        }
    }

    private val mViewModel: ComplaintRecordViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check keeps a second attach from registering twice. onDetach unregisters under the
        // same kind of check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to PENDING when the key is absent.
            msgType = it.getInt(ARG_STATUS_TYPE, ComplaintStatusType.PENDING.type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.complaint_fragment_complaint, container, false)
        binding = ComplaintFragmentComplaintBinding.bind(view)
        setupView()
        setupViewModel()
        return view
    }

    private fun setupView() {
        binding.loading.setOnErrorInflateListener {
            ivLogo = it?.findViewById(com.cyvidex.core.R.id.iv_logo)
            btnRetry = it?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = it?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        binding.rvList.adapter = adapter
        // Record titles are shown for every status except PENDING.
        adapter.showTitle = msgType != ComplaintStatusType.PENDING.type
        adapter.onItemClick = {
            RouteCenter.startDetails(it.complaintNo)
        }
        // Both callbacks post the count event, so the counts are requested again along with each
        // list request.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.refresh(msgType)
                EventBus.getDefault().post(RefreshComplaintCountEvent())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMore(msgType)
                EventBus.getDefault().post(RefreshComplaintCountEvent())
            }
        })
    }

    private fun setupViewModel() {
        // Any running refresh or load-more animation is stopped first. Only a true value changes
        // the status view.
        mViewModel.networkLost.observe(viewLifecycleOwner) {
            updateRefreshLayout()
            if (it) {
                toggleStatus(true, toLocalString("S07M06_01_030"))
                showNetworkLostTips()
            }
        }
        mViewModel.errorData.observe(viewLifecycleOwner) {
            // Every message is toasted. The error view only replaces the list when the adapter
            // holds no items, so existing content stays visible.
            it ?: return@observe
            context?.let { t ->
                ToastUtils.show(t, it)
            }
            updateRefreshLayout()
            toggleStatus(networkLost = true, message = it)
        }
        mViewModel.waybillComplaints.observe(viewLifecycleOwner) {
            it ?: return@observe
            // An empty result gives toggleStatus(empty = true), which shows the empty image
            // without a retry button. A non-empty result shows the content.
            adapter.submitList(it)
            updateRefreshLayout()
            toggleStatus(empty = it.isEmpty())
        }
        mViewModel.noMoreData.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Tells the refresh layout whether more pages can be loaded.
            binding.refreshLayout.setNoMoreData(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is requested again after returning from a detail
        // screen opened by an item click.
        mViewModel.refresh(msgType)
        EventBus.getDefault().post(RefreshComplaintCountEvent())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgCount(event: RefreshComplaintCountEvent) {
    }


    /**
     * @param networkLost 网路异常，仅页面中没有数据时展示，避免遮挡列表内容
     * @param empty 空
     */
    private fun toggleStatus(networkLost: Boolean = false, message: String? = null, empty: Boolean = false) {
        // The error state takes priority: when networkLost is true, the empty flag is ignored.
        if (networkLost) {
            if (adapter.itemCount == 0) {
                binding.loading.showError()
                ivLogo?.setImageResource(com.cyvidex.core.R.mipmap.ic_no_network)
                // The listener is reattached each time. It shows loading and repeats the same
                // refresh and count event as pull-to-refresh.
                btnRetry?.setOnClickListener {
                    binding.loading.showLoading()
                    mViewModel.refresh(msgType)
                    EventBus.getDefault().post(RefreshComplaintCountEvent())
                }
                tvErrorDesc?.text = message ?: ""
            }
        } else {
            if (empty) {
                // When the adapter still holds items, nothing changes, so the previous view stays.
                if (adapter.itemCount == 0) {
                    binding.loading.showError()
                    ivLogo?.setImageResource(com.cyvidex.core.R.mipmap.ic_empty)
                    btnRetry?.visibility = View.GONE
                    tvErrorDesc?.text = toLocalString("S07M02_04_005")
                }
            } else {
                binding.loading.showContent()
            }
        }
    }

    private fun updateRefreshLayout() {
        // Only the operation that is actually running is finished, since refresh and load-more are
        // finished separately.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
        if (binding.refreshLayout.isLoading) {
            binding.refreshLayout.finishLoadMore()
        }
    }
}
