/*
 * Hosts a two-tab pager of complaint order lists: the first tab shows the CONSIGNEE list and the
 * second the CONSIGNOR list. Each is a ComplaintOrderListFragment built once in setupView and
 * handed out by position. A page-change callback logs which tab is selected, and TabLayoutMediator
 * labels the tabs by position through toLocalString. The callback is registered during setup and
 * removed in onDestroy. Any ComplaintEvent received on the main thread closes the screen.
 */
package com.cyvidex.complaint.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvidex.complaint.databinding.ComplaintActivityComplaintOrderBinding
import com.cyvidex.core.event.ComplaintEvent
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.oasis.api.flash.model.ListType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * 投诉订单入口选择
 *
 */
class ComplaintOrderActivity : BaseActivity() {

    private val statisticSdk: StatisticSdk by inject()

    private lateinit var binding: ComplaintActivityComplaintOrderBinding
    /**
     * Holds the pages in display order; indexes 0 and 1 must stay aligned with the tab labels and
     * the analytics events, which are both chosen by position.
     */
    private val fragments: ArrayList<ComplaintOrderListFragment> = ArrayList()
    override fun initRootView(): View {
        binding = ComplaintActivityComplaintOrderBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on initRootView having already assigned the lateinit binding; reading it earlier
        // throws.
        setContentView(binding.root)
        setupView()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the pager no longer calls back into this
        // activity.
        binding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.vToolbar.tvTitle.text=toLocalString("S07M02_04_012")

    }

    //发吗和收货页面不同，S07M04_01_002为收货 S07M04_01_001
    private fun setupView() {
        binding.vToolbar.ivBack.setOnClickListener {
            finish()
        }
        fragments.add(ComplaintOrderListFragment.newInstance(ListType.CONSIGNEE))
        fragments.add(ComplaintOrderListFragment.newInstance(ListType.CONSIGNOR))
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        binding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)

        // attach() must run after the adapter is set, since TabLayoutMediator throws when the
        // pager has no adapter; positions beyond 1 would get no text.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab: TabLayout.Tab, i: Int ->
            when( i){
                0->{
                    tab.text=toLocalString("S07M04_01_002")
                }
                1->{
                    tab.text=toLocalString("S07M04_01_001")
                }
            }

        }.attach()
    }

    private val mOnPageChangeCallback=object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    statisticSdk.logEvent("e_complaint_choose_receive")
                }
                1 ->  statisticSdk.logEvent("e_complaint_choose_send")
                else -> {}
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewDetailsEvent(event: ComplaintEvent) {
        finish()
    }


}
