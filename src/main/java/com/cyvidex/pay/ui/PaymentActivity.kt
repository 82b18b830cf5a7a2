package com.cyvidex.pay.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.pay.databinding.PayActivityPaymentBinding
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactory
import com.stripe.android.payments.paymentlauncher.PaymentResult
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/pay/payment")
class PaymentActivity : BaseActivity() {
    private lateinit var binding: PayActivityPaymentBinding
    private lateinit var paymentLauncher: PaymentLauncher
    private lateinit var paymentLauncherFactory: PaymentLauncherFactory
    private val paymentViewModel by viewModel<PaymentViewModel>()

    /**
     * Only logs the outcome: completed, canceled or failed with the throwable's message. No state
     * or UI is changed here.
     */
    private fun onPaymentResult(paymentResult: PaymentResult) {
        val message = when (paymentResult) {
            is PaymentResult.Completed -> "Completed!"
            is PaymentResult.Canceled -> "Canceled!"
            is PaymentResult.Failed -> "Failed: ${paymentResult.throwable.message}"
        }
        Log.i("TAG", "message=$message")
    }

    private fun setupView() {
        // Registered while the screen is created; the launcher itself is made with the fetched
        // publishable key.
        paymentLauncherFactory = PaymentLauncherFactory(this, ::onPaymentResult)
        binding.btnPay.setOnClickListener {
            // Taps do nothing until a client secret has been received from prepareCheckout.
            paymentViewModel.clientSecret.value?.let {
                startCheckout(it)
            }
        }
    }

    private fun setupViewModel() {
        paymentViewModel.fetchPublishableKey()
        // Each key emission re-initializes the Stripe configuration, makes the launcher with that
        // key and requests a new client secret. The secret is fetched only after a key arrives.
        paymentViewModel.publishableKey.observe(this) {
            PaymentConfiguration.init(applicationContext, it)
            paymentLauncher = paymentLauncherFactory.create(it)
            paymentViewModel.prepareCheckout()
        }
    }

    /**
     * If the card widget cannot build payment method params, confirmParams is null and no
     * confirmation is launched.
     */
    private fun startCheckout(clientSecret: String) {
        // Create params defining how to confirm the PaymentIntent
        val confirmParams =
            binding.ciCard.paymentMethodCreateParams?.let { params ->
                ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(params, clientSecret)
            }
        // Launch Stripe SDK to confirm the payment, using the
        // PaymentLauncher instance we initialized earlier
        confirmParams?.let { paymentLauncher.confirm(it) }
    }

    override fun initRootView(): View {
        binding = PayActivityPaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must already be assigned by initRootView here, or the lateinit access throws.
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }
}
