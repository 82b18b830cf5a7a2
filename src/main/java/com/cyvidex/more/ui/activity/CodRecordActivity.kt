/*
 * Shows two pages of CodRecordListFragment in a ViewPager2 with matching tabs: one page is created
 * with false and the other with true. setupView fills the fragment list, passes it to a
 * FragmentStateAdapter and links the tabs to the pages with TabLayoutMediator. The mediator's
 * position-to-title mapping must follow the list order. The toolbar title comes from a localized
 * string key in onResume, so it is read again each time the screen returns to the foreground.
 */
package com.cyvidex.more.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.more.databinding.MoreActivityCodRecordBinding
import com.cyvidex.more.ui.fragment.CodRecordListFragment
import com.cyvidex.oasis.resource.toLocalString

class CodRecordActivity : BaseActivity() {

    private lateinit var binding: MoreActivityCodRecordBinding

    /**
     * Holds the pages in adapter order: index 0 is the instance created with false and index 1 the
     * one created with true.
     */
    private val fragments = ArrayList<CodRecordListFragment>()


    override fun initRootView(): View {
        binding = MoreActivityCodRecordBinding.inflate(layoutInflater)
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
        binding.vToolbar.tvTitle.text = toLocalString("S07M03_03_001")
    }

    private fun setupViewModel() {

    }

    private fun setupView() {

        binding.vToolbar.ivBack.setOnClickListener {
            finish()
        }
        fragments.add(CodRecordListFragment.newInstance(false))
        fragments.add(CodRecordListFragment.newInstance(true))

        // The adapter returns the instances already held in fragments rather than building new
        // ones. Its item count follows the list size, which is two here.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // attach needs the ViewPager2 adapter to be set already, so it must come after the adapter
        // assignment above. One tab is created for each adapter item.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = toLocalString("S07M03_03_002")
                }
                1 -> {
                    tab.text = toLocalString("S07M03_03_003")
                }
            }
        }.attach()
    }
}
