/*
 * Builds the home screen: a pull-to-refresh list of received or sent parcels grouped into category
 * chips, a message badge, shortcut tiles, a banner and several one-off prompts. setupView wires
 * views and adapters first, then setupViewModel starts the loads and observes the view model,
 * whose results flow through setHomeData into the chip adapter and the parcel adapter. The chips
 * and the parcel list stay in step both ways, matching by groupDesc and summing the heights of
 * rvList's child views. On start, checkNotification decides between the notification prompt and
 * the promotional popup; each path ends in checkActivityDialog. Several flags and timestamps are
 * kept through the Preferences delegate, so they outlive this fragment instance.
 */
package com.cyvidex.home.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.cyvidex.core.adapter.HomeCateAdapter
import com.cyvidex.core.adapter.ParcelAdapter
import com.cyvidex.core.banner.adapter.ImageAdapter
import com.cyvidex.core.banner.bean.DataBean
import com.cyvidex.core.dialog.ReminderDialog
import com.cyvidex.core.event.EventObserver
import com.cyvidex.core.extension.buildNotificationIntent
import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.extension.dp
import com.cyvidex.core.extension.dp2px
import com.cyvidex.core.extension.goToContraband
import com.cyvidex.core.extension.goToDataReview
import com.cyvidex.core.extension.goToMap
import com.cyvidex.core.extension.goToMexicoMap
import com.cyvidex.core.extension.goToMessageCenter
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.JsonUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.core.widget.guide.SimpleComponent
import com.cyvidex.express.ui.cs.CustomerServiceViewModel
import com.cyvidex.express.ui.fillorder.FillOrderActivity
import com.cyvidex.home.R
import com.cyvidex.home.databinding.HomeFragmentHomeBinding
import com.cyvidex.home.ui.activity.CustomerServiceActivity
import com.cyvidex.home.ui.activity.EstimatedCostActivity
import com.cyvidex.home.ui.activity.OrderSearchActivity
import com.cyvidex.home.ui.viewmodel.OrderViewModel
import com.cyvidex.home.widget.CustomPopup
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.ListType
import com.cyvidex.oasis.api.flash.model.MenuType
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.api.flash.model.ToastAdResponse
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.api.home.model.MyPackageResponse
import com.cyvidex.oasis.api.home.model.TabData
import com.cyvidex.oasis.api.message.model.MessageCountResponse
import com.cyvidex.oasis.api.message.model.MsgType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.oasis.widget.Guide
import com.cyvidex.oasis.widget.GuideBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.LogUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Fragment hosting the home tab; views exist only between onCreateView and view destruction, so
 * observers are bound to viewLifecycleOwner.
 */
class HomeFragment : BaseFragment() {
    /**
     * Lines handed to the marquee view in setupView, with a click handler that does nothing.
     */
    private val textArrays = arrayListOf(
        "this is content No.1dahjkdjahjgkakdhakjhdjashk",
        "this is content No.2dskahkhkadhksjdgkadasgdjhadjh",
        "this is content No.3 dgajkhdjkhakaajsdggjhadgha"
    )

    /**
     * Flattened orders of every non-empty group of the current tab; replaced by a new list on each
     * setHomeData call.
     */
    private var list: ArrayList<Order> = ArrayList<Order>()
    /**
     * Last non-null response from the view model; both tabs read from it, so switching tabs needs
     * no new request.
     */
    private var homeOrderResponse: MyPackageResponse? = null
    private var lastScrollY = 0
    /**
     * Time of the last notification prompt in milliseconds, or -1 when none is pending; isExpired
     * sets it and checkNotification resets it to -1 once notifications are enabled.
     */
    private var lastNotifyTime: Long by Preferences("k_last_notify_time", -1L)
    /**
     * While true, setupView schedules the highlight guide, then clears the flag at once so the
     * guide is scheduled only once.
     */
    private var isFirstShowHomeGuid: Boolean by Preferences("k_is_first_show_home_guide", true)
    /**
     * Set when the user closes the data-review floating view; once true, the approvalInfo observer
     * no longer shows that view.
     */
    private var isCloseFloatingView: Boolean by Preferences("k_is_close_floating_view", false)
    /**
     * The first goToNextPage call that sees this true clears it and opens the contraband page
     * instead of the order flow.
     */
    private var isFirstOpen: Boolean by Preferences("k_is_first_open", true)
    /**
     * JSON of the latest menu configuration list, rewritten on every listStatus update.
     */
    private var menuItemString : String by Preferences("k_menu_item", "")

    internal lateinit var binding: HomeFragmentHomeBinding
    private val orderViewModel: OrderViewModel by viewModel()
    private val csViewModel: CustomerServiceViewModel by viewModel()
    private var homeCateAdapter: HomeCateAdapter? = null
    private val adapter = ParcelAdapter()
    /**
     * Half the refresh header's drag offset, used with mScrollY to place the parallax image.
     */
    private var mOffset = 0
    private var mScrollY = 0
    /**
     * Per-type unread counts from the last message-count response, passed to the message center
     * when the icon is tapped.
     */
    private var parcelCount = 0
    private var systemCount = 0
    /**
     * Retry button and description of the error layout; both stay null until that layout is
     * inflated, so toggleStatus skips them before then.
     */
    private var btnRetry: Button? = null
    private var tvErrorDesc: TextView? = null
    private var activityAlert: CustomPopup? = null
    private var headerHeight = SmartUtil.dp2px(170f)
    private val statisticSdk : StatisticSdk by inject()

    /**
     * Badge currently attached to ivMessage; kept so it can be detached before a new one is
     * attached.
     */
    internal var badgeDrawable: BadgeDrawable? = null

    /**
     * Kept so checkNotification can skip a second prompt while one is on screen.
     */
    private var notificationAlert: CenterPopupView? = null
    /**
     * Created on first use and then reused; only its click callback is replaced on later calls.
     */
    private var reminderDialog: ReminderDialog? = null

    /**
     * Inflates and binds the layout, tints the status bar, then runs setupView before
     * setupViewModel so adapters and listeners exist before any observer pushes data into them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = HomeFragmentHomeBinding.bind(
            inflater.inflate(
                R.layout.home_fragment_home, container, false
            )
        )
        context?.let {
            activity?.window?.statusBarColor = ContextCompat.getColor(it, com.cyvidex.core.R.color.colorAccent)
        }

        setupView()
        setupViewModel()

        return binding.root
    }

    /**
     * Returns null when the fragment has no context; otherwise a red top-end badge showing count.
     */
    internal fun buildBadgeDrawable(count: Int): BadgeDrawable? {
        val context = context ?: return null
        val drawable = BadgeDrawable.create(context).apply {
            this.badgeGravity = BadgeDrawable.TOP_END
            this.isVisible = true
            this.number = count
            this.horizontalOffset = 14.dp
            this.verticalOffset = 8.dp
            this.backgroundColor = ContextCompat.getColor(context, com.cyvidex.core.R.color.red)
            // Fixed locale so the badge digits do not change with the device language.
            this.badgeNumberLocale = Locale.ENGLISH;
        }
        return drawable
    }

    /**
     * With notifications disabled it shows the prompt only when isExpired allows it, and otherwise
     * goes straight to the promotional popup check; with them enabled it checks the popup and
     * clears the timestamp. A disabled prompt therefore appears at most once per TIMEOUT window.
     */
    private fun checkNotification() {
        if (context == null) {
            return
        }
        val notificationManager = NotificationManagerCompat.from(requireContext())
        val enabled = notificationManager.areNotificationsEnabled()
        if (!enabled) {
            // Leaves early if the prompt is already showing, so neither a second prompt nor a
            // popup check is started.
            if (notificationAlert?.isShow == true) {
                return
            }
            if (isExpired()) {
                showNotificationAlert()
            }else{
                checkActivityDialog()
            }
        } else {
            checkActivityDialog()
            // Clearing to -1 means that if notifications are later turned off, isExpired allows a
            // prompt at once.
            lastNotifyTime = -1L
        }
    }

    private fun goToFillOrder() {
        val intent = Intent(context, FillOrderActivity::class.java)
        startActivity(intent)
    }

    /**
     * Order of checks: the first-open flag wins, then the submit permission (only an explicit true
     * counts), otherwise the data review page with the "Booking" source.
     */
    private fun goToNextPage(approvalInfo: ApprovalInfo?) {
        if (isFirstOpen){
            isFirstOpen = false
            goToContraband()
        }else if (approvalInfo?.allowSubmitOrder == true) {
            goToFillOrder()
        } else {
            goToDataReview("Booking")
        }
    }

    /**
     * Opens the region-specific map for the order's waybill number, depending on the view model's
     * isMexico result.
     */
    private fun handleSchedule(order:Order){
        val wayBillNo = order.waybillNo
        if (orderViewModel.isMexico()){
            goToMexicoMap(wayBillNo)
        }else{
            goToMap(wayBillNo)
        }
    }

    /**
     * Fills in localized texts; the data-review banner and the floating data-review view get the
     * same title, description and button keys.
     */
    private fun initStrings() {
        binding.tvSearch.hint = toLocalString("S07M02_01_001")
        binding.tv1.text = toLocalString("S07M05_01_001")
        binding.tv2.text = toLocalString("S07M02_01_002")
        binding.tv3.text = toLocalString("S07M02_01_004")
        binding.tvRecentParcel.text = toLocalString("S07M02_01_008")
        binding.btnViewMore.text = toLocalString("S07M02_01_009")
        binding.vStatusDataReview.tvSubtitle1.text = toLocalString("S07M02_01_013")
        binding.vStatusDataReview.tvSubtitle2.text = toLocalString("S07M02_01_014")
        binding.vStatusDataReview.btnDataReview.text = toLocalString("S07M02_01_016")
        //数据审核弹框
        binding.vDataReview.tvTitle.text = toLocalString("S07M02_01_013")
        binding.vDataReview.tvDesc.text = toLocalString("S07M02_01_014")
        binding.vDataReview.btnDataReview.text = toLocalString("S07M02_01_016")
    }

    /**
     * Has a side effect: whenever it returns true it also stores the current time. Example: with
     * lastNotifyTime = T and now = T + 8 days, the gap exceeds the 7-day TIMEOUT, so it stores now
     * and returns true; at T + 2 days it returns false and changes nothing.
     */
    private fun isExpired(): Boolean {
        if (lastNotifyTime == -1L) {
            lastNotifyTime = System.currentTimeMillis();
            return true
        }
        if (System.currentTimeMillis() - lastNotifyTime > TIMEOUT) {
            lastNotifyTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    /**
     * Index 0 reads the received groups and any other index the sent groups. Each order is stamped
     * with its group's name and description, then appended, so the list holds all groups in chip
     * order; the scroll and chip listeners rely on that groupDesc stamp to match list items to
     * chips.
     */
    private fun setHomeData(i: Int) {
        list = ArrayList<Order>();
        val tabData: List<TabData>?
        if (i == 0) {
            tabData = homeOrderResponse?.receiveInfo?.list
        } else {
            tabData = homeOrderResponse?.sendInfo?.list
        }
        homeCateAdapter?.setNewAll(tabData)
        tabData?.forEach {
            // Groups with a null or empty order list add nothing to the flattened list.
            if (it.list?.isEmpty() ?: true) {
                return@forEach
            }

            it.list?.forEach { order ->
                order.groupName = it.groupName
                order.groupDesc = it.groupDesc
            }
            it.list?.let { it1 -> list.addAll(it1) }
        }

        binding.vStatus.showContent()
        // A new ArrayList is passed, so later changes to the list field do not reach the copy
        // given to the adapter.
        adapter.submitList(ArrayList(list))
        // The view-more button is only shown when at least one order exists.
        binding.btnViewMore.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        tabData?.let {
            for (withIndex in it.withIndex()) {
                // Selects the first chip whose count is null or non-zero; for counts [0, 3, 5] the
                // chip at index 1 becomes checked.
                if (withIndex.value.groupCount == null || withIndex.value.groupCount != 0) {
                    homeCateAdapter?.checkedPosition = withIndex.index
                    homeCateAdapter?.notifyDataSetChanged()
                    break
                }
            }
        }
        // Ends any running pull-to-refresh before switching between the empty and the content
        // state.
        updateRefreshLayout()
        toggleStatus(empty = list.isEmpty())
    }

    /**
     * Wires every view; it must run after binding is set and before setupViewModel.
     */
    private fun setupView() {
        binding.marqueeTextview.setTextArraysAndClickListener(
            textArrays
        ) { }
        homeCateAdapter = HomeCateAdapter()
        // Tapping a chip collapses the app bar and, unless the group count is zero, checks the
        // chip and scrolls the page to that group's first order.
        homeCateAdapter?.setItemClickPresenter { v: View?, item: Any?, position: Int ->
            binding.appbar.setExpanded(false)
            val tabData = item as TabData
            if (tabData.groupCount == null || tabData.groupCount != 0) {
                homeCateAdapter?.checkedPosition = position
                homeCateAdapter?.notifyDataSetChanged()
                binding.recycler.smoothScrollToPosition(position)
                var totalheight = 0
                // Sums child heights of rvList until the first order of the tapped group; for
                // heights 100 and 120 with a match at index 1, total is 220 and the target top is
                // 100 px, plus 48 dp for each chip position before it.
                adapter.currentList.forEachIndexed { i, order ->
                    totalheight += binding.rvList[i].height
                    if (tabData.groupDesc == order.groupDesc) {
                        val scrollTo = totalheight - binding.rvList[i].height
                        binding.scrollView.scrollY = scrollTo + dp2px(requireContext(), 48f)*position
                        return@setItemClickPresenter
                    }
                }
            }
        }
        // The chip row scrolls horizontally.
        binding.recycler.setLayoutManager(LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        })
        binding.recycler.setAdapter(homeCateAdapter)

        initStrings()

        // Loading state is shown until the first response, error or network-lost update changes
        // it.
        binding.vStatus.showLoading()
        // The error layout is inflated later, so its views are captured here when that happens.
        binding.vStatus.setOnErrorInflateListener {
            btnRetry = it?.findViewById<Button>(com.cyvidex.core.R.id.btn_retry)
            tvErrorDesc = it?.findViewById<TextView>(com.cyvidex.core.R.id.tv_error_desc)
        }

        binding.flSearch.setOnClickListener {
            startActivity(Intent(context, OrderSearchActivity::class.java))

            statisticSdk.logEvent("e_home_searchbox")

        }

        binding.ivMessage.setOnClickListener {
            goToMessageCenter(parcelCount, systemCount)
            statisticSdk.logEvent("e_home_notice_click")
        }
        // Pull-to-refresh listener: header movement drives the parallax image and a completed pull
        // starts a reload.
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int,
            ) {
                // Half of the drag offset, minus mScrollY, gives the parallax image's vertical
                // shift; a 200 px drag moves it 100 px.
                mOffset = offset / 2
                binding.ivParallax.translationY = (mOffset - mScrollY).toFloat()
            }

            // The refresh is finished by updateRefreshLayout, called when data, an error or a
            // network loss arrives.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                orderViewModel.refresh()
            }
        })
        adapter.onItemClick = TrackOrderAction
        adapter.onModifyOrder = ModifyOrderAction
        adapter.onCallClick = { phoneNumber ->
            context?.let {
                callPhone(it, phoneNumber)
            }
        }
        adapter.onScheduleClick = { order ->
            handleSchedule(order)

            statisticSdk.logEvent("e_myaccount_receive_schedule")
        }
        // The region flag is read once here; a later change in the view model does not reach the
        // adapter.
        adapter.isMexico = orderViewModel.isMexico()
        adapter.onPayClick = CheckoutOrderAction
        binding.rvList.setAdapter(adapter)

        // Opens the parcel list screen, passing the consignee list type under the key
        // "parcel_type".
        binding.btnViewMore.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("parcel_type", ListType.CONSIGNEE.type)
            val navController = Navigation.findNavController(binding.root)
            navController.navigate(com.cyvidex.core.R.id.navigation_myparcel, bundle)
        }



        // Banner items come from DataBean; a tap shows the item's title in a snackbar, if it has
        // one, and logs the position.
        val bannerAdapter = ImageAdapter(DataBean.getTestData2());
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(requireContext())).setOnBannerListener(object : OnBannerListener<Any>{
                override fun OnBannerClick(data: Any?, position: Int) {
                    var bean = data as DataBean
                    bean.title?.let { Snackbar.make(binding.banner, it, Snackbar.LENGTH_SHORT).show() }
                    LogUtils.d("position：" + position)
                }

            });
        // Posting to rl3 defers the guide until after layout, so the highlighted tile has its
        // size.
        if (isFirstShowHomeGuid) {
            binding.rl3.post {
                showGuideView()
            }
            isFirstShowHomeGuid = false
        }

        // When the app bar is fully collapsed (offset equals minus the total scroll range), the
        // divider hides and the top bar and status bar turn white; any other offset restores the
        // divider, the top bar colour and the accent status bar.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == -appBarLayout.totalScrollRange) {
                binding.view.visibility = View.GONE
                binding.rlTop.setBackgroundColor(ContextCompat.getColor(requireContext(), com.cyvidex.core.R.color.color_white))
                context?.let {
                    activity?.window?.statusBarColor = ContextCompat.getColor(it, com.cyvidex.core.R.color.color_white)
                }
            } else {
                binding.view.visibility = View.VISIBLE
                binding.rlTop.setBackgroundColor(ContextCompat.getColor(requireContext(), com.cyvidex.core.R.color.whisper))
                context?.let {
                    activity?.window?.statusBarColor = ContextCompat.getColor(it, com.cyvidex.core.R.color.colorAccent)
                }
            }
        })

        // The booking, rates and customer service tiles each log an event and open their screen.
        binding.rl1.setOnClickListener {
            val mNavController = Navigation.findNavController(binding.root)
            mNavController.navigate(com.cyvidex.core.R.id.navigation_booking)
            statisticSdk.logEvent("e_home_booking")

        }
        binding.rl2.setOnClickListener {
            statisticSdk.logEvent("e_home_rates")
            val intent = Intent(context, EstimatedCostActivity::class.java)
            startActivity(intent)

        }
        binding.rl3.setOnClickListener {

            statisticSdk.logEvent("e_home_cs_click")

            val intent = Intent(context, CustomerServiceActivity::class.java)
            startActivity(intent)
        }

        // Keeps the chip selection in step with scrolling: finds the current order, then checks
        // the chip of the same group.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            Log.v("scrolly", scrollY.toString())
            Log.v("oldScrollY", oldScrollY.toString())

            var currentItem: Order? = null
            var totalHeight = 0
            // Stop at the first item whose bottom lies below the current scroll position
            run findCurrent@{
                adapter.currentList.forEachIndexed { index, order ->
                    totalHeight += binding.rvList[index].height
                    Log.v("scrollyheight", binding.rvList[index].height.toString())

                    if (binding.scrollView.scrollY - totalHeight < 0) {
                        currentItem = adapter.currentList[index]
                        return@findCurrent
                    }
                }
            }

            homeCateAdapter?.let { adapter ->
                adapter.data?.let { list ->
                    list.forEachIndexed { index, tabData ->
                        if (currentItem?.groupDesc == tabData.groupDesc) {
                            // Only a change of chip triggers a redraw and a scroll of the chip
                            // row, so ordinary scrolling within one group costs nothing extra.
                            if (adapter.checkedPosition != index) {
                                adapter.checkedPosition = index
                                adapter.notifyDataSetChanged()
                                binding.recycler.smoothScrollToPosition(index)
                            }
                            // Leaves the whole scroll callback after the first chip with a
                            // matching group.
                            return@OnScrollChangeListener
                        }
                    }
                }
            }
        })

        // Tab 0 shows received parcels and tab 1 sent parcels, both rebuilt from the cached
        // response.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    setHomeData(0)
                } else if (tab?.position == 1) {
                    setHomeData(1)
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        });
    }

    /**
     * Starts the message count, approval and order loads and the notification check, then observes
     * each result on the view lifecycle.
     */
    private fun setupViewModel() {
        orderViewModel.getMsgCount()
        orderViewModel.loadApprovalInfo()
        orderViewModel.refresh()
        checkNotification()
        // Any network-loss update ends the refresh; when lost, the error text replaces the list
        // only if the adapter holds no items, and a tip is shown.
        orderViewModel.networkLost.observe(viewLifecycleOwner) { isLost ->
            updateRefreshLayout()
            if (isLost) {
                toggleStatus(true, toLocalString("S07M06_01_030"))
                showNetworkLostTips()
            }
        }

        // Null errors are ignored; otherwise the message is toasted and, with an empty list, shown
        // in the error state.
        orderViewModel.errorData.observe(viewLifecycleOwner) { errorDesc ->
            if (errorDesc == null) {
                return@observe
            }

            context?.let {
                ToastUtils.show(it, errorDesc)
            }
            updateRefreshLayout()
            toggleStatus(true, errorDesc)
        }

        // Tabs are removed before adding, so repeated responses never stack tabs; each label is
        // the localized title followed by the total, then the received tab's data is shown.
        orderViewModel.homeOrderResponse.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            homeOrderResponse = it
            binding.tabs.removeAllTabs();
            binding.tabs.addTab(binding.tabs.newTab().setText("${toLocalString("S07M04_01_002")}" + homeOrderResponse?.receiveInfo?.total));
            binding.tabs.addTab(binding.tabs.newTab().setText("${toLocalString("S07M04_01_001")}" + homeOrderResponse?.sendInfo?.total));
            setHomeData(0)
        }

        orderViewModel.noMoreData.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            binding.refreshLayout.setNoMoreData(it)
        }
        // The floating data-review view is hidden when submitting is allowed, and shown otherwise
        // unless the user has closed it; the banner state is then updated for every value.
        orderViewModel.approvalInfo.observe(viewLifecycleOwner) {
            val allowSubmitOrder = it.allowSubmitOrder == true
            if (allowSubmitOrder) {
                binding.vDataReview.root.visibility = View.GONE
            } else {
                if (!isCloseFloatingView) {
                    binding.vDataReview.root.visibility = View.VISIBLE
                    binding.vDataReview.btnDataReview.setOnClickListener {
                        goToDataReview("home");
                        statisticSdk.logEvent("e_home_datareview")
                    }
                    binding.vDataReview.ivClose.setOnClickListener {
                        binding.vDataReview.root.visibility = View.GONE
                        isCloseFloatingView = true
                    }
                }
            }
            toggleDataReviewStatus(it)
        }

        orderViewModel.msgCountState.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                return@observe
            }
            showMsgCountIfNeed(response)
        }

        // Only the first promotional item is shown; a null or empty list shows nothing.
        orderViewModel.toastAdResponse.observe(viewLifecycleOwner) { adResponses ->
            if (adResponses.isNullOrEmpty()) {
                return@observe
            }

            showActivityAlert(adResponses[0])
        }

        /**
         * [观察审核的数据]
         */
        orderViewModel.approvalInfoActivity.observe(viewLifecycleOwner, EventObserver { showReminderDialogOrOpenNextPage(it) })

        /**
         * [观察菜单配置数据]
         */
        orderViewModel.listStatus.observe(viewLifecycleOwner){listStatus->
            menuItemString = JsonUtils.toJson(listStatus)
            // Only the AMOUNT menu entry is handled; it shows the rates tile when enabled is true
            // and hides it when enabled is false or null.
            listStatus?.forEach {
                when(it.menuCode){
                    MenuType.AMOUNT.type ->{
                        binding.rl2.visibility = if (it.enabled == true) View.VISIBLE else View.GONE
                    }
                }
            }
        }

    }

    /**
     * Builds the promotional popup, which can only be closed by its own controls; tapping the
     * picture logs an event and requests approval data, whose answer comes back through
     * approvalInfoActivity.
     */
    private fun showActivityAlert(adResponse: ToastAdResponse) {
        if (context == null) {
            return
        }
        val alert = CustomPopup(requireContext())
        activityAlert = alert
        alert.toastAdResponse = adResponse
        alert.mOnclick = object : CustomPopup.OnPicOnclick {
            override fun onPickClick() {
                statisticSdk.logEvent("e_uae_firstdelivery_free")
                orderViewModel.loadApprovalInfoActivity()
            }
        }
        XPopup.Builder(context).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(activityAlert).show()
    }

    /**
     * Highlights the customer service tile; dismissing the guide navigates to the "more"
     * destination.
     */
    private fun showGuideView() {
        val builder = GuideBuilder()
        builder.setTargetView(binding.rl3).setAlpha(150).setHighTargetCorner(24).setHighTargetPadding(-20)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            override fun onDismiss() {
                val mNavController = Navigation.findNavController(binding.root)
                mNavController.navigate(com.cyvidex.core.R.id.navigation_more)
            }
        })
        builder.addComponent(SimpleComponent())
        val guide: Guide = builder.createGuide()
        guide.show(requireActivity())
    }

    /**
     * Stores the parcel and system counts, then waits for a layout pass in which ivMessage has a
     * width before replacing the badge, since a badge cannot be placed on a view with no size.
     */
    private fun showMsgCountIfNeed(response: MessageCountResponse) {
        // Requests a layout so a layout pass, and with it the listener below, follows.
        binding.ivMessage.requestLayout()
        // Entries of other types are not stored, and a repeated type keeps its last count.
        response.items.forEach {
            if (it.msgType == MsgType.PARCEL.type) {
                parcelCount = it.count
            } else if (it.msgType == MsgType.SYSTEM.type) {
                systemCount = it.count
            }
        }
        binding.ivMessage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val size = binding.ivMessage.width;
                if (size == 0) {
                    return
                }

                // The listener removes itself after its first run with a non-zero width, so each
                // response updates the badge once.
                binding.ivMessage.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The badge shows the sum over all entries, so parcel 3 and system 2 give 5; a sum
                // of 0 leaves no badge.
                val sumCount = response.items.sumOf { it.count }
                badgeDrawable?.let { BadgeUtils.detachBadgeDrawable(it, binding.ivMessage) }
                badgeDrawable = null
                if (sumCount > 0) {
                    badgeDrawable = buildBadgeDrawable(sumCount)
                    badgeDrawable?.let { BadgeUtils.attachBadgeDrawable(it, binding.ivMessage) }
                }
            }
        })
    }

    /**
     * Prompt to enable notifications; it can only be closed by its buttons. Either button
     * dismisses it and then runs checkActivityDialog, so the popup check follows whatever the user
     * picks.
     */
    private fun showNotificationAlert() {
        if (context == null) {
            return
        }
        val alert = object : CenterPopupView(requireContext()) {
            override fun getImplLayoutId(): Int {
                return com.cyvidex.core.R.layout.home_layout_enable_notification
            }

            override fun onCreate() {
                super.onCreate()
                val tvTitle = findViewById<TextView>(R.id.tv_title)!!
                tvTitle.text = toLocalString("S07M03_04_082")
                val tvMessage = findViewById<TextView>(com.cyvidex.core.R.id.tv_message)!!
                tvMessage.text = toLocalString("S07M03_04_083") + " " + toLocalString("S07M03_04_104")
                val btnOpen = findViewById<Button>(com.cyvidex.core.R.id.btn_open)!!
                btnOpen.text = toLocalString("S07M03_04_084")
                val ivCancel = findViewById<ImageView>(com.cyvidex.core.R.id.iv_cancel)!!

                btnOpen.setOnClickListener {
                    dismiss()
                    showNotificationSettings(requireContext())

                    statisticSdk.logEvent("e_popups_notice_open")

                    checkActivityDialog()
                }

                ivCancel.setOnClickListener {
                    dismiss()

                    checkActivityDialog()


                }
            }
        }
        notificationAlert = alert
        XPopup.Builder(context).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
            .asCustom(notificationAlert).show()
    }

    /**
     * Opens the intent built by buildNotificationIntent for the given package name, or for null by
     * default.
     */
    private fun showNotificationSettings(context: Context, packageName: String? = null) {
        val intent = context.buildNotificationIntent(packageName)
        startActivity(intent)
    }

    /**
     * The click callback is replaced on each call, so the reused dialog always acts on the latest
     * approval info.
     */
    private fun showReminderDialog(approvalInfo: ApprovalInfo?) {
        if (reminderDialog == null) {
            reminderDialog = activity?.let { ReminderDialog(it, com.cyvidex.core.R.style.AppDialogPrimaryStyle2) }
        }
        reminderDialog?.onFillInDataClick = {
            goToNextPage(approvalInfo)
        }
        reminderDialog?.show()
    }

    /**
     * An approval status of 1 skips the dialog and goes straight to goToNextPage; any other
     * status, or null info, shows the reminder dialog.
     */
    internal fun showReminderDialogOrOpenNextPage(approvalInfo: ApprovalInfo?) {
        if (approvalInfo?.approvalStatus == 1) {
            goToNextPage(approvalInfo)
        } else {
            showReminderDialog(approvalInfo)
        }
    }

    /**
     * Review mode needs allowSubmitOrder to be exactly false (null does not count) and the
     * register verify type to equal NON_SMS's desc; it then disables pull-to-refresh and swaps the
     * list for the review banner.
     */
    private fun toggleDataReviewStatus(approvalInfo: ApprovalInfo) {
        val needReview =
            approvalInfo.allowSubmitOrder == false && approvalInfo.registerVerifyType == RegisterMethod.NON_SMS.desc
        if (needReview) {
            binding.refreshLayout.setEnableRefresh(false)
            binding.rvList.visibility = View.GONE
            binding.vStatusDataReview.root.visibility = View.VISIBLE
            binding.vStatusDataReview.btnDataReview.setOnClickListener {
                goToDataReview("home")
            }
        } else {
            binding.refreshLayout.setEnableRefresh(true)
            binding.rvList.visibility = View.VISIBLE
            val itemCount = adapter.itemCount
            binding.vStatusDataReview.root.visibility = View.GONE
        }
    }

    /**
     * With show set, the error state replaces the list only while the adapter is empty, so loaded
     * parcels stay visible after a failed refresh; the retry button restarts loading. Without it,
     * the state switches between empty and content.
     */
    private fun toggleStatus(show: Boolean = false, errorDesc: String? = null, empty: Boolean = false) {
        if (show) {
            if (adapter.itemCount == 0) {
                binding.vStatus.showError()
                btnRetry?.setOnClickListener {
                    binding.vStatus.showLoading()
                    orderViewModel.refresh()
                }
                // A null description clears the error text instead of leaving an older message.
                tvErrorDesc?.text = errorDesc ?: ""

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
     * Only finishes a refresh that is running, so calls from several observers are harmless.
     */
    private fun updateRefreshLayout() {
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Reloads the message count and menu configuration each time the fragment resumes, so badge
     * and tile visibility follow changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        orderViewModel.getMsgCount()
        orderViewModel.getMenuConfig()
    }

    /**
     * Requests promotional items; the result reaches showActivityAlert through the toastAdResponse
     * observer.
     */
    fun checkActivityDialog() {
        this.orderViewModel.getAD()
    }

    companion object {
        /**
         * 3600 * 24 * 7 * 1000 = 604,800,000 ms, seven days, which fits in an Int.
         */
        private const val TIMEOUT: Int = 3600 * 24 * 7 * 1000
    }
}
