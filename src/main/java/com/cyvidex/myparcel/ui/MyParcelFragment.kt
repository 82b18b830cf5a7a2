/*
 * Hosts two parcel-list pages in a ViewPager2 tied to a TabLayout, with the receiver-side list at
 * position 0 and the sender-side list at position 1. A search button opens SearchActivity for the
 * list type that is currently selected. TabsCounts events arriving over EventBus rebuild the tab
 * titles with counts and also pick the page to show. The tab listener and the page callback both
 * keep parcelType in step with the visible page. On each resume it checks whether notifications
 * are disabled and, when the stored timestamp allows, shows a popup that leads to the system
 * notification settings.
 */
package com.cyvidex.myparcel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvidex.core.R
import com.cyvidex.core.event.ScheduleSuccessEvent
import com.cyvidex.core.event.TabsCounts
import com.cyvidex.core.extension.buildNotificationIntent
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.myparcel.databinding.MyparcelFragmentMyParcelBinding
import com.cyvidex.oasis.api.flash.model.Group
import com.cyvidex.oasis.api.flash.model.ListType
import com.cyvidex.oasis.api.message.model.MyParcelType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * Argument keys read in onCreate. ARG_PARCEL_TYPE is also the extra name under which the search
 * button passes the selected list type to SearchActivity.
 */
private const val ARG_PARCEL_TYPE = "parcel_type"
private const val ARG_PARCEL_GROUP = "parcel_group"
private const val ARG_NEED_DELAY_FOR_BOOKING = "need_delay_for_booking"
private const val ARG_FROM_ORDER = "from_order"

class MyParcelFragment : BaseFragment() {
    /**
     * TIMEOUT is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. isExpired compares it with the time
     * since the popup was last allowed.
     */
    companion object {
        // 通知提醒弹窗的间隔：7 天
        private const val TIMEOUT = 7 * 24 * 60 * 60 * 1000
    }

    /**
     * Pages in adapter order: index 0 is the CONSIGNEE list and index 1 the CONSIGNOR list. The
     * adapter, the tab titles and both selection listeners rely on this order.
     */
    private val fragments = arrayListOf<ParcelStatusFragment>()
    private val statisticSdk: StatisticSdk by inject()

    private lateinit var binding: MyparcelFragmentMyParcelBinding
    /**
     * Latest insets delivered to the root view. applyInsets reads them to size the root margins.
     */
    private var currentWindowInsets: WindowInsetsCompat = WindowInsetsCompat.Builder().build()
    /**
     * Kept so that checkNotification can skip a new popup while this one is still showing.
     */
    private var notificationAlert: CenterPopupView? = null

    /**
     * Starts as CONSIGNOR, is replaced from the arguments in onCreate and then by each tab or page
     * selection, and is what the search button sends.
     */
    private var parcelType = ListType.CONSIGNOR.type
    private var parcelGroup = Group.CONSIGNOR_TRANSIT.group
    /**
     * Forwarded unchanged to both ParcelStatusFragment pages.
     */
    private var needDelayForBooking: Boolean = false
    /**
     * Only read when a TabsCounts event has sendOrReceived set: true then selects page 1, false
     * selects page 0.
     */
    private var fromOrder = false

    /**
     * -1 means there is no stamp, so isExpired returns true at once. checkNotification writes -1
     * whenever notifications are enabled, so the next time they are disabled the popup is offered
     * immediately.
     */
    private var lastNotifyTime: Long by Preferences("k_last_notify_time", -1L)

    /**
     * Sets the root view's margins to the combined status-bar and IME insets. Because decor
     * fitting is turned off, this keeps content below the status bar and above the keyboard. The
     * returned insets hold only those two types.
     */
    private fun applyInsets(): WindowInsetsCompat {
        val typeMask = WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.ime()
        val insets = currentWindowInsets.getInsets(typeMask)
        val rootView = binding.root

        (rootView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
        // Reassigning the same params object goes through setLayoutParams, which requests a new
        // layout so the changed margins take effect.
        rootView.layoutParams = rootView.layoutParams

        return WindowInsetsCompat.Builder().setInsets(typeMask, insets).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments keep the field defaults: CONSIGNOR type, CONSIGNOR_TRANSIT group, and
        // false for both flags.
        arguments?.apply {
            parcelType = getString(ARG_PARCEL_TYPE, ListType.CONSIGNOR.type)
            parcelGroup = getString(ARG_PARCEL_GROUP, Group.CONSIGNOR_TRANSIT.group)
            needDelayForBooking = getBoolean(ARG_NEED_DELAY_FOR_BOOKING, false)
            fromOrder = getBoolean(ARG_FROM_ORDER, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(com.cyvidex.myparcel.R.layout.myparcel_fragment_my_parcel, container, false)
        binding = MyparcelFragmentMyParcelBinding.bind(view)
        // Registered with each view and unregistered in onDestroyView, so events only reach a live
        // binding, also after the view is recreated.
        EventBus.getDefault().register(this)

        // Runs only while attached to an activity. The status bar is coloured only when a context
        // is available.
        activity?.window?.let { window ->
            context?.let {
                window.statusBarColor = ContextCompat.getColor(it, android.R.color.white)
            }
            // 内容延伸到系统栏下方，边距在 applyInsets 中处理
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // Stores each dispatch before calling applyInsets, so the margins are always computed from
        // the newest values.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            currentWindowInsets = insets
            applyInsets()
        }

        setupView()
        return view
    }

    /**
     * Shows the popup only when notifications are disabled, no popup is showing and isExpired
     * allows it. isExpired is checked last because it writes the stamp whenever it returns true.
     */
    private fun checkNotification() {
        context?.let {
            val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                if (notificationAlert == null || (notificationAlert?.isShow != true)) {
                    if (isExpired())
                        showNotificationAlert()
                }
            } else {
                lastNotifyTime = -1
            }
        }

    }

    /**
     * Returns true on the first check (stamp -1) or when more than TIMEOUT ms have passed, and in
     * both cases stamps the current time. Example: with a stamp at T, a check at T + 8 days gives
     * 691,200,000 > 604,800,000, so it returns true and the stamp moves to now. A check at T + 6
     * days returns false.
     */
    private fun isExpired(): Boolean {
        if (lastNotifyTime == -1L) {
            lastNotifyTime = System.currentTimeMillis()
            return true
        }
        val now = System.currentTimeMillis()
        val past = now - lastNotifyTime
        if (past > TIMEOUT) {
            lastNotifyTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    /**
     * Attaches a new mediator that titles tab 0 with the receive count and tab 1 with the send
     * count, treating null as 0. It runs once with zeros from setupView and again on every
     * TabsCounts event.
     */
    private fun setupTablayout(receiveCount: Int?, sentCount: Int?) {
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager
        ) { tab, position ->
            when (position) {
                0 -> {
                    updateTabTitle(tab, MyParcelType.RECEIVE, receiveCount ?: 0)
                }

                1 -> {
                    updateTabTitle(tab, MyParcelType.SEND, sentCount ?: 0)
                }
            }
        }.attach()
    }

    /**
     * Builds both pages with the current group and booking flag, wires the adapter and selection
     * listeners, titles the tabs without counts and hooks up the search button.
     */
    private fun setupView() {
        // A recreated view starts from an empty page list, so the two pages are not added twice.
        fragments.clear()
        fragments.add(
            ParcelStatusFragment.newInstance(
                ListType.CONSIGNEE.type,
                parcelGroup,
                needDelayForBooking
            )
        )
        fragments.add(
            ParcelStatusFragment.newInstance(
                ListType.CONSIGNOR.type,
                parcelGroup,
                needDelayForBooking
            )
        )
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // Hands out the instances prebuilt in fragments instead of creating new ones per position.
        // Passing this fragment binds the adapter to its child fragment manager and lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.tabs.addOnTabSelectedListener(onTabSelectedListener)

        setupTablayout(0, 0)

        binding.btnSearch.hint = "S07M04_01_003".toLocalString()
        binding.btnSearch.setOnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            // Sends whichever list type the selected tab or page last set.
            intent.putExtra(ARG_PARCEL_TYPE, parcelType)
            startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScheduleEvent(event: ScheduleSuccessEvent) {
    }

    /**
     * Re-titles the tabs with the event counts, then selects a page. sendOrReceived false always
     * shows page 1 (CONSIGNOR); true shows page 1 when opened with fromOrder and page 0
     * (CONSIGNEE) otherwise. Delivered on the main thread because it touches the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetTabCount(event: TabsCounts) {
        setupTablayout(
            event.receiveCount,
            event.sendCount
        )
        if (event.sendOrReceived) {
            if (fromOrder) {
                binding.viewPager.setCurrentItem(1)
            } else {
                binding.viewPager.setCurrentItem(0)
            }
        } else {
            binding.viewPager.setCurrentItem(1)
        }
    }

    /**
     * Maps tab 0 to CONSIGNEE and tab 1 to CONSIGNOR, matching the page order. Other positions and
     * a null tab leave parcelType unchanged.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tab?.position) {
                0 -> {
                    parcelType = ListType.CONSIGNEE.type
                }

                1 -> {
                    parcelType = ListType.CONSIGNOR.type
                }

                else -> {}
            }
        }
    }

    /**
     * Applies the same position-to-type mapping on page changes, including changes made by
     * setCurrentItem in onGetTabCount.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.viewPager.setCurrentItem(position, false)
            when (position) {
                0 -> {
                    parcelType = ListType.CONSIGNEE.type
                }

                1 -> {
                    parcelType = ListType.CONSIGNOR.type
                }

                else -> {}
            }
            val currentFragment = fragments[position]
        }
    }

    /**
     * Picks the receive or send label key and appends the count after a space only when it is
     * non-zero. For example, count 3 gives the label followed by " 3", while count 0 gives the
     * label alone. A null type leaves the tab text unchanged.
     */
    private fun updateTabTitle(tab: TabLayout.Tab?, type: MyParcelType?, count: Int) {
        if (type == MyParcelType.RECEIVE) {
            val s = "S07M04_01_002".toLocalString()
            if (count == 0) {
                tab?.text = s
            } else {
                tab?.text = "$s $count"
            }
        } else if (type == MyParcelType.SEND) {
            val s = "S07M04_01_001".toLocalString()
            if (count == 0) {
                tab?.text = s
            } else {
                tab?.text = "$s $count"
            }
        }

    }

    /**
     * Builds a fresh popup on each call and stores it in notificationAlert. Outside touches do not
     * dismiss it, so only its two buttons close it, and it is destroyed on dismiss.
     */
    private fun showNotificationAlert() {
        context?.apply {
            notificationAlert = object : CenterPopupView(requireContext()) {
                override fun getImplLayoutId() = R.layout.home_layout_enable_notification
                override fun onCreate() {
                    super.onCreate()
                    // The layout and ids come from the core module's resources, and each view is
                    // asserted non-null.
                    findViewById<TextView>(R.id.tv_title)!!.text =
                        "S07M03_04_082".toLocalString()
                    findViewById<TextView>(R.id.tv_message)!!.text =
                        "S07M03_04_083".toLocalString() + " " + "S07M03_04_104".toLocalString()
                    val tvOpen = findViewById<Button>(R.id.btn_open)!!
                    tvOpen.text = "S07M03_04_084".toLocalString()
                    val ivCancel = findViewById<ImageView>(R.id.iv_cancel)!!
                    // Dismisses first, then opens the notification settings and logs the open
                    // event.
                    tvOpen.setOnClickListener {
                        dismiss()
                        requireContext().showNotificationSettings()
                        statisticSdk.run {
                            logEvent("e_popups_notice_open")
                        }
                    }
                    ivCancel.setOnClickListener {
                        dismiss()
                    }
                }
            }
            XPopup.Builder(context).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(notificationAlert).show()
        }
    }

    /**
     * The only caller passes no channel, so buildNotificationIntent receives null.
     */
    private fun Context.showNotificationSettings(channelId: String? = null) {
        startActivity(this.buildNotificationIntent(channelId))
    }

    /**
     * Runs the notification check on every resume, so returning from the settings screen with
     * notifications turned on resets the stamp to -1.
     */
    override fun onResume() {
        super.onResume()
        checkNotification()
    }

    /**
     * Removes the page callback that setupView added, before the view goes away.
     */
    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
