/*
 * Shows one list of orders for a given list type and group, driven by ParcelListViewModel LiveData
 * and rendered by ParcelAdapter inside a pull-to-refresh layout. In normal mode it loads on
 * creation, optionally after a 2 s delay. In search mode it starts empty and queries only when the
 * search box holds text. Adapter callbacks lead to navigation, the cancel sheet and phone calls,
 * while cancel, modify and schedule events from EventBus trigger a refresh one second later. A
 * state view switches between loading, error, empty and content, and the host can react to list
 * loads through onRefreshMyPackageCount.
 */
package com.cyvidex.myparcel.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.cyvidex.core.adapter.ParcelAdapter
import com.cyvidex.core.event.CancelSuccessEvent
import com.cyvidex.core.event.EventObserver
import com.cyvidex.core.event.ModifyOrderSuccessEvent
import com.cyvidex.core.event.ScheduleSuccessEvent
import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.extension.goToCheckout
import com.cyvidex.core.extension.goToDataReview
import com.cyvidex.core.extension.goToMap
import com.cyvidex.core.extension.goToMexicoMap
import com.cyvidex.core.extension.goToModifyOrder
import com.cyvidex.core.extension.goToOrderTrack
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.myparcel.R
import com.cyvidex.myparcel.databinding.MyparcelFragmentParcelListBinding
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.Group
import com.cyvidex.oasis.api.flash.model.ListType
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.track.ui.CancelReasonBottomSheet
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ARG_PARCEL_TYPE = "parcel_type"
private const val ARG_PARCEL_GROUP = "parcel_group"
private const val ARG_NEED_DELAY_FOR_BOOKING = "need_delay_for_booking"
private const val ARG_NEED_SEARCH = "need_search"

class ParcelListFragment : BaseFragment() {

    private val parcelListViewModel by viewModel<ParcelListViewModel>()

    /**
     * Found in the error layout once it is inflated and null until then, which is why toggleStatus
     * reaches them with safe calls.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null

    private lateinit var binding: MyparcelFragmentParcelListBinding

    /**
     * Waybill of the order whose modify action was tapped last. The canModifyOrder observer
     * navigates with it later.
     */
    private var waybillNo: String? = null

    private val adapter: ParcelAdapter = ParcelAdapter()

    private var parcelGroup: String = Group.CONSIGNOR_TRANSIT.group

    private var parcelType: String = ListType.CONSIGNOR.type

    /**
     * Set from the arguments. It switches the fragment into search mode, which changes the initial
     * state, the refresh handling, the retry action and the tips.
     */
    internal var needSearch: Boolean = false

    private var needDelayForBooking: Boolean = false

    private val statisticSdk: StatisticSdk by inject()

    /**
     * Set by the host. It is called with parcelType each time a non-null order list arrives.
     */
    var onRefreshMyPackageCount: ((String) -> Unit)? = null

    /**
     * Registers with EventBus here and unregisters in onDestroy, so events are received from
     * creation to destruction, including while the view is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Absent arguments keep the field defaults.
        arguments?.let {
            parcelGroup = it.getString(KEY_PARCEL_GROUP, Group.CONSIGNOR_TRANSIT.group)
            parcelType = it.getString(KEY_PARCEL_TYPE, ListType.CONSIGNOR.type)
            needSearch = it.getBoolean(KEY_NEED_SEARCH, false)
            needDelayForBooking = it.getBoolean(KEY_NEED_DELAY_FOR_BOOKING, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.myparcel_fragment_parcel_list, container, false)

        binding = MyparcelFragmentParcelListBinding.bind(view)

        // Observers are attached after setupView has issued the first refresh. LiveData still
        // delivers the latest value when they attach.
        setupView()

        initStrings()

        setupViewModel()

        return view
    }

    private fun initStrings() {
        binding.etSearch.hint = toLocalString("S07M04_01_003")
    }

    private fun setupView() {
        binding.loading.setOnErrorInflateListener { view ->
            btnRetry = view?.findViewById(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = view?.findViewById(com.cyvidex.core.R.id.tv_error_desc)
        }
        // Search mode starts on the empty state with the search bar visible. Normal mode starts on
        // the loading state with the bar hidden.
        if (needSearch) {
            binding.loading.showEmpty()
            binding.flSearch.visibility = View.VISIBLE
            binding.etSearch.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Shows the clear icon only for non-empty text and reruns the search on every
                // change. An empty box sends no request.
                override fun afterTextChanged(s: Editable?) {
                    if (s?.toString()?.isNotEmpty() == true) {
                        binding.ivClear.visibility = View.VISIBLE
                    } else {
                        binding.ivClear.visibility = View.GONE
                    }
                    performSearchIfNeed(true)
                }
            })
            // Setting empty text fires afterTextChanged, which hides the icon.
            binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        } else {
            binding.loading.showLoading()
            binding.flSearch.visibility = View.GONE
        }
        adapter.isHome = false
        // Each navigation passes this list's type and group along with the order's waybill.
        adapter.onItemClick = {
            goToOrderTrack(it.waybillNo, parcelType, parcelGroup)
        }
        // Stores the waybill before navigating, so a later canModifyOrder result can reuse it.
        adapter.onModifyOrder = {
            waybillNo = it.waybillNo
            goToModifyOrder(waybillNo, parcelType, parcelGroup)
        }
        adapter.onCancelClick = {
            CancelReasonBottomSheet.newInstance(true, it.waybillNo).apply {
                show(parentFragmentManager, "CancelReasonBottomSheet")
                onCancelSuccess = {
                    // Reloads after 1 s, with the loading state outside search mode. In search
                    // mode the list is reloaded with the current keyword, if any.
                    if (needSearch) {
                        val keyword = this@ParcelListFragment.binding.etSearch.text.toString()
                        if (keyword.isNotEmpty()) {
                            parcelListViewModel.refresh(parcelType, parcelGroup, searchValue = keyword, loading = false, delayMillis = 1000)
                        }
                    } else {
                        parcelListViewModel.refresh(parcelType, parcelGroup, loading = true, delayMillis = 1000)
                    }
                }
            }
        }
        adapter.onCallClick = {
            context?.callPhone(it)
        }
        // Opens a map screen for scheduling and logs the schedule event.
        adapter.onScheduleClick = {
            handleSchedule(it)
            statisticSdk.logEvent("e_myaccount_receive_schedule")
        }
        // The same region check picks the map screen in handleSchedule.
        adapter.isMexico = parcelListViewModel.isMexico()

        // Tapping pay does nothing for an order without an orderNo.
        adapter.onPayClick = {
            val orderNo = it.orderNo
            if (orderNo != null) {
                goToCheckout(orderNo)
            }
        }

        binding.rvList.adapter = adapter

        // In search mode, pull and load-more go through performSearchIfNeed. Otherwise they page
        // the plain list, where loading = !needSearch is always true.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (needSearch) {
                    performSearchIfNeed(true)
                } else {
                    parcelListViewModel.refresh(parcelType, parcelGroup, loading = !needSearch)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (needSearch) {
                    performSearchIfNeed(false)
                } else {
                    parcelListViewModel.loadMore(parcelType, parcelGroup, loading = false)
                }

            }

        })

        if (!needSearch) {
            // Normal mode loads at once, or after 2000 ms when needDelayForBooking is set. Search
            // mode waits for text.
            parcelListViewModel.refresh(parcelType, parcelGroup, loading = true, delayMillis = if (needDelayForBooking) 2000L else 0L)
        }
    }

    /**
     * Queries with the box text, either refreshing from the start or loading the next page. With
     * empty text it only stops both refresh indicators, so the gesture still ends.
     */
    private fun performSearchIfNeed(isRefresh: Boolean) {
        val keyword = binding.etSearch.text.toString()
        if (keyword.isNotEmpty()) {
            if (isRefresh) {
                parcelListViewModel.refresh(parcelType, parcelGroup, searchValue = keyword, loading = false)
            } else {
                parcelListViewModel.loadMore(parcelType, parcelGroup, searchValue = keyword, loading = false)
            }
        } else {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun setupViewModel() {
        parcelListViewModel.loadingState.observe(viewLifecycleOwner, getLoadingObserver())
        // Always ends the indicators. When the value is true it also switches to the error state
        // with the network message and shows the tips.
        parcelListViewModel.networkLost.observe(viewLifecycleOwner, {
            updateRefreshLayout()
            if (it == true) {
                toggleStatus(true, toLocalString("S07M06_01_030"))
                showNetworkLostTips()
            }
        })
        // Null values are skipped. A message is toasted, and it replaces the list with the error
        // state only when the adapter is empty (see toggleStatus).
        parcelListViewModel.errorData.observe(viewLifecycleOwner, {
            if (it == null) {
                return@observe
            }
            context?.let { ctx -> ToastUtils.show(ctx, it) }
            updateRefreshLayout()
            toggleStatus(true, msg = it)
        })
        parcelListViewModel.orders.observe(viewLifecycleOwner, {
            // Tips bar: for the two consignee groups it shows that group's text whenever the list
            // is null or empty, other groups never show it, and search mode always hides it. This
            // runs before the null check, so a null list still updates the tips.
            if (parcelGroup == Group.CONSIGNEE_OFD.group) {
                if (it.isNullOrEmpty()) {
                    binding.llTips.visibility = View.VISIBLE
                } else {
                    binding.llTips.visibility = View.GONE
                }
                binding.tvTips.text = toLocalString("S07M09_01_010")
            } else if (parcelGroup == Group.CONSIGNEE_TO_DO_DELIVERED.group) {
                if (it.isNullOrEmpty()) {
                    binding.llTips.visibility = View.VISIBLE
                } else {
                    binding.llTips.visibility = View.GONE
                }
                binding.tvTips.text = toLocalString("S07M09_01_011")
            } else {
                binding.llTips.visibility = View.GONE
            }

            if (needSearch) {
                binding.llTips.visibility = View.GONE
            }

            if (it == null) {
                return@observe
            }

            /**
             * 根据不同的订单类型返回不同的订单数量
             */
            onRefreshMyPackageCount?.apply {
                this(parcelType)
            }

            // Stamps each order with this list's group before handing the list to the adapter; the
            // order objects themselves are modified.
            for (order in it) {
                order.groupName = parcelGroup
            }

            adapter.submitList(it)
            updateRefreshLayout()
            // Non-error path: an empty list shows the empty state, anything else shows the
            // content.
            toggleStatus(isEmpty = it.isEmpty())
        })
        // true stops further load-more, and null is ignored.
        parcelListViewModel.noMoreData.observe(viewLifecycleOwner, {
            if (it == null) {
                return@observe
            }
            binding.refreshLayout.setNoMoreData(it)
        })
        // true opens the modify screen with the stored waybill. false shows a tip and reloads the
        // list with the view model's default options.
        parcelListViewModel.canModifyOrder.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                goToModifyOrder(waybillNo, parcelType, parcelGroup)
            } else {
                context?.let { ctx -> ToastUtils.show(ctx, R.string.myparcel_modify_order_tips) }
                parcelListViewModel.refresh(parcelType, parcelGroup)
            }
        })
        parcelListViewModel.approvalInfo.observe(viewLifecycleOwner, EventObserver(::toggleDataReviewStatus))
    }

    /**
     * Shows the data-review panel in place of the list only when allowSubmitOrder is exactly false
     * and the register type is the NON_SMS one. A null approvalInfo or a null flag keeps the list
     * visible.
     */
    internal fun toggleDataReviewStatus(approvalInfo: ApprovalInfo?) {
        if (approvalInfo?.allowSubmitOrder == false &&
                approvalInfo.registerVerifyType == RegisterMethod.NON_SMS.desc) {
            binding.vDataReview.root.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE

            binding.vDataReview.btnDataReview.setOnClickListener {
                goToDataReview("myparcel")
            }
        } else {
            binding.vDataReview.root.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    private fun handleSchedule(order: Order) {
        // Both map screens receive the order's waybill number.
        val orderNo = order.waybillNo
        if (parcelListViewModel.isMexico()) {
            goToMexicoMap(orderNo)
        } else {
            goToMap(orderNo)
        }
    }

    /**
     * Ends only the indicator that is running, after any response or error.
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
     * An error replaces the view only when the adapter has no items, so orders already shown stay
     * visible. Retry shows loading and reruns the search or a refresh. A null message clears the
     * description.
     */
    private fun toggleStatus(isError: Boolean = false, msg: String? = null, isEmpty: Boolean = false) {
        if (isError) {
            if (adapter.itemCount == 0) {
                binding.loading.showError()
                btnRetry?.setOnClickListener {
                    binding.loading.showLoading()
                    if (needSearch) {
                        performSearchIfNeed(true)
                    } else {
                        parcelListViewModel.refresh(parcelType, parcelGroup)
                    }
                }
                tvErrorDesc?.text = msg ?: ""
            }
        } else {
            if (isEmpty) {
                binding.loading.showEmpty()
            } else {
                binding.loading.showContent()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Cancel and schedule events refresh every instance unconditionally after 1000 ms. Modify
     * events refresh only the instance whose type and group match the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelEvent(cancelSuccessEvent: CancelSuccessEvent) {
        parcelListViewModel.refresh(parcelType, parcelGroup, loading = true, delayMillis = 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyOrderEvent(modifyOrderSuccessEvent: ModifyOrderSuccessEvent) {
        if (modifyOrderSuccessEvent.listType == parcelType
                && modifyOrderSuccessEvent.group == parcelGroup) {
            parcelListViewModel.refresh(parcelType, parcelGroup, loading = true, delayMillis = 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScheduleEvent(scheduleSuccessEvent: ScheduleSuccessEvent) {
        parcelListViewModel.refresh(parcelType, parcelGroup, loading = true, delayMillis = 1000)
    }

    companion object {
        private const val KEY_PARCEL_GROUP = "parcel_group"
        private const val KEY_PARCEL_TYPE = "parcel_type"
        private const val KEY_NEED_SEARCH = "need_search"
        private const val KEY_NEED_DELAY_FOR_BOOKING = "need_delay_for_booking"

        /**
         * needSearch has a default but needDelayForBooking does not, so callers that leave out
         * needSearch must pass needDelayForBooking by name.
         */
        @JvmStatic
        fun newInstance(parcelGroup: String, parcelType: String, needSearch: Boolean = false, needDelayForBooking: Boolean): ParcelListFragment {
            val args = Bundle()
            args.putString(KEY_PARCEL_GROUP, parcelGroup)
            args.putString(KEY_PARCEL_TYPE, parcelType)
            args.putBoolean(KEY_NEED_SEARCH, needSearch)
            args.putBoolean(KEY_NEED_DELAY_FOR_BOOKING, needDelayForBooking)
            val fragment = ParcelListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
