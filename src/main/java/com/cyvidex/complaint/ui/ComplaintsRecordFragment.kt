/*
 * Shows pending and processed complaints as two tabbed pages in a ViewPager2 that the user cannot
 * swipe, with each tab title carrying its count. onCreateView binds the layout, then setupView
 * builds the pages and the TabLayoutMediator and requests the counts. setupViewModel then observes
 * the count LiveData and rewrites the titles. parcelCount and systemCount are shared by the
 * mediator callback and the observer, so titles the mediator creates later reuse the latest
 * counts. While the fragment is attached, a RefreshComplaintCountEvent from EventBus asks for the
 * counts again, and selecting a tab logs an analytics event.
 */
package com.cyvidex.complaint.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvidex.complaint.R
import com.cyvidex.complaint.databinding.ComplaintFragmentComplaintRecordBinding
import com.cyvidex.core.event.RefreshComplaintCountEvent
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.oasis.api.flash.model.ComplaintStatusType
import com.cyvidex.oasis.resource.StringsKt
import com.cyvidex.oasis.statistic.StatisticSdk

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComplaintsRecordFragment : BaseFragment() {
    companion object {
        fun newInstance() = ComplaintsRecordFragment()
    }

    /**
     * Assigned in onCreateView before setupView and setupViewModel run, so any earlier access
     * throws.
     */
    private lateinit var binding: ComplaintFragmentComplaintRecordBinding
    private var parcelFragment: ComplaintsFragment? = null
    private var systemFragment: ComplaintsFragment? = null
    /**
     * Page order matters: index 0 is pending and index 1 is processed, matching the mediator
     * positions and the getTabAt indexes used by the observer.
     */
    private val fragments = ArrayList<ComplaintsFragment>()
    /**
     * Latest pending count, kept so the mediator can rebuild tab 0's title without refetching.
     */
    private var parcelCount: Int = 0
    private var systemCount: Int = 0
    private val statisticSdk: StatisticSdk by inject()

    private val mViewModel: ComplaintRecordViewModel by viewModel()

    private fun initData() {
        mViewModel.getComplaintCount()
    }

    private fun setupView() {
        parcelFragment = ComplaintsFragment.newInstance(ComplaintStatusType.PENDING)
        systemFragment = ComplaintsFragment.newInstance(ComplaintStatusType.PROCESSED)
        // The view is rebuilt on a back-stack return, so the pages of the old view are dropped
        // first.
        fragments.clear()
        parcelFragment?.let { fragments.add(it) }
        systemFragment?.let { fragments.add(it) }
        binding.viewPager.isUserInputEnabled = false // 禁用ViewPager2滑动
        // The adapter hands back the instances held in fragments instead of creating new ones, and
        // reports two pages.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Added on every view creation and removed in onDestroyView, so listeners do not pile up
        // across view rebuilds.
        binding.tabs.addOnTabSelectedListener(onTabSelectedListener)
        // 将TabLayoutMediator附加到TabLayout和ViewPager2
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            when (position) {
                // On first attach the counts are still 0, so the tabs show the bare labels until
                // the observer fills them in.
                0 -> {
                    updateTabTitle(tab, ComplaintStatusType.PENDING, parcelCount)
                }

                1 -> {
                    updateTabTitle(tab, ComplaintStatusType.PROCESSED, systemCount)
                }
            }
        }.attach()
        // The result arrives through complaintCount. setupViewModel subscribes right after this,
        // and LiveData delivers its latest value on observe.
        initData()
    }

    private fun setupViewModel() {
        // Bound to the view lifecycle so it stops with the view. A null list is ignored and
        // unknown statuses are skipped. For example, an entry with PENDING's type and count 3 sets
        // parcelCount to 3 and appends 3 to tab 0's label.
        mViewModel.complaintCount.observe(viewLifecycleOwner, Observer {
            it?.forEach { it2 ->
                if (it2.status == ComplaintStatusType.PENDING.type) {
                    parcelCount = it2.count
                    updateTabTitle(
                        binding.tabs.getTabAt(0), ComplaintStatusType.PENDING, parcelCount
                    )
                } else if (it2.status == ComplaintStatusType.PROCESSED.type) {
                    systemCount = it2.count
                    updateTabTitle(
                        binding.tabs.getTabAt(1), ComplaintStatusType.PROCESSED, systemCount
                    )
                }
            }
        })
    }

    /**
     * A count of 0 shows only the localized label. Any other count is appended after a space. A
     * null tab is ignored through the safe calls.
     */
    private fun updateTabTitle(
        tab: TabLayout.Tab?, type: ComplaintStatusType, count: Int
    ) {
        if (type == ComplaintStatusType.PENDING) {
            val pendingText = StringsKt.toLocalString("S07M02_04_050")
            if (count == 0) {
                tab?.text = pendingText
            } else {
                tab?.text = "$pendingText $count"
            }
        } else if (type == ComplaintStatusType.PROCESSED) {
            val processedText = StringsKt.toLocalString("S07M02_04_051")
            if (count == 0) {
                tab?.text = processedText
            } else {
                tab?.text = "$processedText $count"
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus throws on a second register of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.complaint_fragment_complaint_record, container, false
        )
        binding = ComplaintFragmentComplaintRecordBinding.bind(view)
        setupView()
        setupViewModel()
        return view
    }

    override fun onResume() {
        super.onResume()
    }
    override fun onDestroyView() {
        binding.tabs.removeOnTabSelectedListener(onTabSelectedListener)
        super.onDestroyView()
    }

    override fun onDetach() {
        // Pairs with the registration in onAttach, so events stop once the fragment leaves its
        // host.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetach()
    }

    /**
     * MAIN mode runs the handler on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMsgCount(event: RefreshComplaintCountEvent) {
        mViewModel.getComplaintCount()
    }

    /**
     * As a property initializer this runs when the fragment is constructed, so it already exists
     * when setupView adds it.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            when (tab?.position) {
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
}
