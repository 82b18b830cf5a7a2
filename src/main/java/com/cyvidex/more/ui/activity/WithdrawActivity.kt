/*
 * Hosts the withdraw screen: a tab strip over a ViewPager2 whose pages are prebuilt
 * WithdrawFragment instances, currently one for cash. Callers launch it through the companion's
 * startActivity, which puts an optional Balance into the intent under the key that setupExtras
 * reads back. onCreate runs setupExtras and then setupView once the binding exists, and onResume
 * reapplies the toolbar title each time.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.more.databinding.MoreActivityWithdrawBinding
import com.cyvidex.more.ui.fragment.WithdrawFragment
import com.cyvidex.oasis.api.flash.model.Balance
import com.cyvidex.oasis.api.flash.model.WithdrawType
import com.cyvidex.oasis.resource.toLocalString

class WithdrawActivity : BaseActivity() {

    private lateinit var binding: MoreActivityWithdrawBinding

    private var balance: Balance? = null

    /**
     * Backs the pager adapter, so it must be filled before the adapter is attached, because
     * getItemCount reads its size.
     */
    private val fragments = arrayListOf<WithdrawFragment>()

    private fun setupExtras() {
        balance = intent.getParcelableExtra(EXTRA_BALANCE)
    }

    private fun setupView() {
        binding.vToolbar.ivBack.setOnClickListener { finish() }

        // cash
        fragments.add(WithdrawFragment.newInstance(WithdrawType.CASH))

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instance built in setupView rather than creating a new one, so
                // position 0 is the CASH fragment.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            when (position) {
                // Only position 0 gets a label, so any page added to fragments would show an empty
                // tab until a case is added here.
                0 -> tab.text = "S07M03_01_055".toLocalString()
            }
        }.attach()
    }

    override fun initRootView(): View {
        binding = MoreActivityWithdrawBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initRootView must have set it before this line, or the access
        // throws.
        setContentView(binding.root)

        setupExtras()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        binding.vToolbar.tvTitle.text = "S07M03_01_006".toLocalString()
    }

    companion object {

        private const val EXTRA_BALANCE = "balance"

        fun startActivity(context: Context, balance: Balance?) {
            context.startActivity(Intent(context, WithdrawActivity::class.java).apply {
                putExtra(EXTRA_BALANCE, balance)
            })
        }
    }
}
