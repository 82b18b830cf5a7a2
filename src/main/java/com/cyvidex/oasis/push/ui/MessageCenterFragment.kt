package com.cyvidex.oasis.push.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvidex.core.event.DeleteSelectEvent
import com.cyvidex.core.event.RefreshMsgCountEvent
import com.cyvidex.core.extension.buildNotificationIntent
import com.cyvidex.core.extension.showAlertStyle3
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.oasis.api.message.model.MessageResponse
import com.cyvidex.oasis.api.message.model.MsgType
import com.cyvidex.oasis.push.R
import com.cyvidex.oasis.push.databinding.FragmentMessageCenterBinding
import com.cyvidex.oasis.push.vm.MessageViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageCenterFragment : BaseFragment() {

    private lateinit var binding: FragmentMessageCenterBinding

    private var parcelFragment: MessageFragment? = null
    private var systemFragment: MessageFragment? = null
    private var parcelCount = 0
    private var systemCount = 0
    private val fragments = ArrayList<MessageFragment>()
    private val statisticSdk: StatisticSdk by inject()

    private val messageViewModel: MessageViewModel by viewModel()

    companion object {
        fun newInstance(parcelCount: Int, systemCount: Int): MessageCenterFragment {
            val fragment = MessageCenterFragment()
            fragment.arguments = bundleOf(
                "parcelCount" to parcelCount,
                "systemCount" to systemCount
            )
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_message_center, container, false)

        binding = FragmentMessageCenterBinding.bind(root)

        setupExtras()
        setupView()
        setupViewModel()

        return root
    }

    override fun onResume() {
        super.onResume()
        checkNotification()
    }

    override fun onDestroyView() {
        binding.tabs.removeOnTabSelectedListener(onTabSelectedListener)
        super.onDestroyView()
    }

    override fun onDetach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUi(event: DeleteSelectEvent) {
        when (event.type) {
            "selectAll" -> {
                //已全选
                binding.ivAllCheck.isChecked = true
                setBtnBatchDeleteClickable(true)
            }
            "haveSelect" -> {
                //有选中item
                binding.ivAllCheck.isChecked = false
                setBtnBatchDeleteClickable(true)
            }
            "notSelect" -> {
                //未选中item
                binding.ivAllCheck.isChecked = false
                setBtnBatchDeleteClickable(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgCount(event: RefreshMsgCountEvent) {
        messageViewModel.getMsgCount()
    }

    private fun setupExtras() {
        parcelCount = arguments?.getInt("parcelCount") ?: 0
        systemCount = arguments?.getInt("systemCount") ?: 0
    }

    private fun setupView() {
        binding.btnBatchDelete.text = toLocalString("S07M03_02_006")
        setBtnBatchDeleteClickable(false)
        binding.tvCheckAllTitle.text = toLocalString("S07M03_01_018")

        parcelFragment = childFragmentManager.findFragmentByTag("f0") as? MessageFragment
            ?: MessageFragment.newInstance(MsgType.PARCEL)
        systemFragment = childFragmentManager.findFragmentByTag("f1") as? MessageFragment
            ?: MessageFragment.newInstance(MsgType.SYSTEM)

        parcelFragment?.let {
            fragments.add(it)
        }
        systemFragment?.let {
            fragments.add(it)
        }

        binding.viewPager.isUserInputEnabled = false

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.tabs.addOnTabSelectedListener(onTabSelectedListener)

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    updateTabTitle(tab, MsgType.PARCEL, parcelCount)
                }
                1 -> {
                    updateTabTitle(tab, MsgType.SYSTEM, systemCount)
                }
            }
        }.attach()

        binding.btnBatchDelete.setOnClickListener {
            statisticSdk.logEvent("e_deletemessage_delete_click")
            showDeleteDialog()
        }
        binding.ivAllCheck.setOnClickListener {
            setAllCheckStatus(binding.ivAllCheck.isChecked)
        }
    }

    private fun setupViewModel() {
        messageViewModel.msgCountState.observe(viewLifecycleOwner) {
            it?.items?.forEach { item ->
                if (item.msgType == MsgType.PARCEL.type) {
                    parcelCount = item.count
                    updateTabTitle(binding.tabs.getTabAt(0), MsgType.PARCEL, parcelCount)
                } else if (item.msgType == MsgType.SYSTEM.type) {
                    systemCount = item.count
                    updateTabTitle(binding.tabs.getTabAt(1), MsgType.SYSTEM, systemCount)
                }
            }
        }
        messageViewModel.deleteStatus.observe(viewLifecycleOwner) {
            if (it) {
                if (getCurrentPosition() == 0) {
                    parcelFragment?.refresh()
                } else {
                    systemFragment?.refresh()
                }
            }
        }
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabPosition = tab?.position
            when (tabPosition) {
                0 -> {
                    statisticSdk.logEvent("e_notice_parcel")
                }
                1 -> {
                    statisticSdk.logEvent("e_notice_system")
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun updateTabTitle(tab: TabLayout.Tab?, type: MsgType, count: Int) {
        if (type == MsgType.PARCEL) {
            val parcelTitle = toLocalString("S07M03_04_086")
            tab?.text = if (count == 0) parcelTitle else "$parcelTitle $count"
        } else if (type == MsgType.SYSTEM) {
            val systemTitle = toLocalString("S07M03_04_087")
            tab?.text = if (count == 0) systemTitle else "$systemTitle $count"
        }
    }

    private fun checkNotification() {
        context?.let {
            val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
            val isOpened = notificationManagerCompat.areNotificationsEnabled()
            if (!isOpened) {
                binding.rlNotification.root.visibility = View.VISIBLE
                binding.rlNotification.tvTitle.text = toLocalString("S07M03_04_083")
                binding.rlNotification.tvMessage.text = toLocalString("S07M03_04_104")
                binding.rlNotification.tvOpen.text = toLocalString("S07M03_04_084")
                binding.rlNotification.tvOpen.setOnClickListener {
                    showNotificationSettings(requireContext())
                    statisticSdk.logEvent("e_popups_notice_open")
                }
                binding.rlNotification.ivClear.setOnClickListener {
                    binding.rlNotification.root.visibility = View.GONE
                    statisticSdk.logEvent("e_notice_clear_click")
                }
            } else {
                binding.rlNotification.root.visibility = View.GONE
            }
        }
    }

    private fun showNotificationSettings(context: Context, channelId: String? = null) {
        startActivity(context.buildNotificationIntent(channelId))
    }

    private fun checkBtn() {
        val data: List<MessageResponse>? = when (binding.tabs.selectedTabPosition) {
            0 -> parcelFragment?.adapterList
            1 -> systemFragment?.adapterList
            else -> null
        }
        setBtnBatchDeleteClickable(false)
        if (!data.isNullOrEmpty()) {
            for (messageResponse in data) {
                if (messageResponse.checkStatus) {
                    setBtnBatchDeleteClickable(true)
                    return
                }
            }
        }
    }

    private fun setBtnBatchDeleteClickable(isClickable: Boolean) {
        binding.btnBatchDelete.isClickable = isClickable
        if (isClickable) {
            binding.btnBatchDelete.setBackgroundResource(R.drawable.bg_btn_orange)
            binding.btnBatchDelete.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.cyvidex.core.R.color.color_white
                )
            )
        } else {
            binding.btnBatchDelete.setBackgroundResource(R.drawable.bg_btn_grey)
            binding.btnBatchDelete.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.cyvidex.core.R.color.color_C0C1D7
                )
            )
        }
    }

    fun showBottomBtn(isShow: Boolean) {
        binding.layoutBottom.visibility = if (isShow) View.VISIBLE else View.GONE
        if (binding.tabs.selectedTabPosition == 0) parcelFragment?.setShowCheck(
            isShow) else systemFragment?.setShowCheck(isShow)
        if (isShow) {
            binding.tabs.setTabTextColors(
                ContextCompat.getColor(
                    requireContext(),
                    com.cyvidex.core.R.color.color_secondary_font
                ), ContextCompat.getColor(
                    requireContext(),
                    com.cyvidex.core.R.color.color_secondary_font
                )
            )
            binding.tabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.cyvidex.core.R.color.color_secondary_font
                )
            )
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                tab.view.isClickable = false
                when (position) {
                    0 -> {
                        updateTabTitle(tab, MsgType.PARCEL, parcelCount)
                    }
                    1 -> {
                        updateTabTitle(tab, MsgType.SYSTEM, systemCount)
                    }
                }
            }.attach()
        } else {
            binding.tabs.setTabTextColors(
                ContextCompat.getColor(
                    requireContext(),
                    com.cyvidex.core.R.color.color_secondary_font
                ), ContextCompat.getColor(requireContext(), com.cyvidex.core.R.color.color_text_primary)
            )
            binding.tabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.cyvidex.core.R.color.color_text_primary
                )
            )
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                tab.view.isClickable = true
                when (position) {
                    0 -> {
                        updateTabTitle(tab, MsgType.PARCEL, parcelCount)
                    }
                    1 -> {
                        updateTabTitle(tab, MsgType.SYSTEM, systemCount)
                    }
                }
            }.attach()
        }
        setAllCheckStatus(false)
    }

    fun clearAllRedPoint(){
        parcelFragment?.clearAllRedPoint()
        systemFragment?.clearAllRedPoint()
    }

    fun getCurrentItemCount(): Int {
        return if (binding.tabs.selectedTabPosition == 0) parcelFragment?.adapter?.data?.size
            ?: 0 else systemFragment?.adapter?.data?.size ?: 0
    }

    fun getCurrentPosition(): Int {
        return binding.tabs.selectedTabPosition
    }

    private fun setAllCheckStatus(value: Boolean) {
        if (value) {
            if (binding.tabs.selectedTabPosition == 0) {
                parcelFragment?.setAllCheckStatus(true)
            } else {
                systemFragment?.setAllCheckStatus(true)
            }
        } else {
            if (binding.tabs.selectedTabPosition == 0) {
                parcelFragment?.setAllCheckStatus(false)
            } else {
                systemFragment?.setAllCheckStatus(false)
            }
        }
        binding.ivAllCheck.isChecked = value
        checkBtn()
    }

    private fun showDeleteDialog() {
        val index = binding.tabs.selectedTabPosition
        requireContext().showAlertStyle3(
            title = toLocalString("S07M03_04_115"),
            content = toLocalString("S07M03_04_116"),
            cancelText = toLocalString("S07M03_02_009"),
            clickCancel = {

            },
            confirmText = toLocalString("S07M03_02_006"),
            clickConfirm = {
                val set = if (index == 0) parcelFragment?.adapter?.checkedList
                else systemFragment?.adapter?.checkedList
                set?.let { id ->
                    messageViewModel.deleteMsg(id.toList())
                }
            }
        )
    }
}
