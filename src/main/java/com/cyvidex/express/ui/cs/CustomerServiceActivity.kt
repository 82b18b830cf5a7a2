/*
 * Screen that shows the customer-service phone number and opens CallBottomSheet to call it. On
 * creation it asks the Koin-provided view model to load the number and observes csTel, writing
 * each value into the call button and enabling it. Tapping the button passes the button's current
 * text to the sheet as the number to call.
 */
package com.cyvidex.express.ui.cs

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.express.databinding.ActivityCustomerServiceBinding
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/express/cs")
class CustomerServiceActivity : BaseActivity() {
    private lateinit var binding: ActivityCustomerServiceBinding

    private val csViewModel by viewModel<CustomerServiceViewModel>()

    override fun initRootView(): View {
        binding = ActivityCustomerServiceBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be set by initRootView at this point, or the lateinit access
        // throws.
        setContentView(binding.root)

        setupView()
        setupViewModel()
    }

    private fun setupView() {
        binding.ivBack.setOnClickListener { finish() }

        binding.btnCall.setOnClickListener {
            // The number comes from the button label, so it is the latest csTel value only once
            // the observer has run.
            val phone = binding.btnCall.text.toString()
            CallBottomSheet.newInstance(
                true,
                phone
            ).show(supportFragmentManager, CallBottomSheet.TAG)
        }
    }

    private fun setupViewModel() {
        csViewModel.getCsPhone()

        // Using the activity as owner stops delivery once the activity is destroyed.
        csViewModel.csTel.observe(this) {
            binding.btnCall.text = it
            binding.btnCall.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()

        binding.tvContactCs.text = toLocalString("S07M02_01_025")
    }
}
