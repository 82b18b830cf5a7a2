/*
 * Shows a fixed checkout-failure screen with localized texts. The back arrow and the pay button
 * both just close the activity, so nothing is retried here.
 */
package com.cyvidex.pay.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.pay.databinding.PayActivityCheckoutFailBinding

@Route(path = "/pay/checkout/fail")
class CheckoutFailActivity : BaseActivity() {

    private lateinit var binding: PayActivityCheckoutFailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only in initRootView, which must already have run by this point, or
        // reading the lateinit property throws.
        setContentView(binding.root)
        setupView()
    }

    override fun initRootView(): View {
        binding = PayActivityCheckoutFailBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun setupView() {
        initStrings()
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.btnPay.setOnClickListener { finish() }
    }

    private fun initStrings() {
        binding.vToolbar.tvTitle.text = toLocalString("S07M05_01_082")
        // The subtitle reuses the title's string key, so both show the same text.
        binding.tvSubtitle.text = toLocalString("S07M05_01_082")
        binding.tvMessage.text = toLocalString("S07M05_01_083")
        binding.btnPay.text = toLocalString("S07M05_01_070")
    }
}
