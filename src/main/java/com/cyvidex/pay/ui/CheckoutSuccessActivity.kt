package com.cyvidex.pay.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.event.ViewDetailsEvent
import com.cyvidex.core.extension.goToMain
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.pay.databinding.PayActivityCheckoutSuccessBinding
import org.greenrobot.eventbus.EventBus

/**
 * 支付成功页面
 */
@Route(path = "/pay/checkout/success")
class CheckoutSuccessActivity : BaseActivity() {

    private lateinit var binding: PayActivityCheckoutSuccessBinding

    override fun initRootView(): View {
        binding = PayActivityCheckoutSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The root is built in initRootView and set here, so binding must be initialized before
        // setupView reads it.
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        initStrings()
        
        // 隐藏标题栏返回按钮
        binding.vToolbar.ivBack.visibility = View.GONE
        
        // Order matters: finish first so this page leaves the stack, then post ViewDetailsEvent,
        // then goToMain to show the main screen. The event is sticky, as goToMain clears the task
        // and the main screen it starts registers only after the post.
        binding.btnViewPackage.setOnClickListener {
            finish()
            EventBus.getDefault().postSticky(ViewDetailsEvent())
            goToMain()
        }
    }
    
    private fun initStrings() {
        // Title and subtitle share the same string key, so both always show the same text.
        binding.vToolbar.tvTitle.text = "S07M05_01_080".toLocalString()
        binding.tvSubtitle.text = "S07M05_01_080".toLocalString()
        binding.tvMessage.text = "S07M05_01_081".toLocalString()
        binding.btnViewPackage.text = "S07M05_01_086".toLocalString()
    }
    
    /**
     * Back is swallowed on purpose, so the only way out of this screen is the button, which also
     * posts the event and returns to main.
     */
    override fun onBackPressed() {
        // 支付成功后不允许返回，必须点击 "View Package" 按钮
        // 不调用 super.onBackPressed() 来阻止返回
    }
}
