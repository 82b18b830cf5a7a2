/*
 * Shows a fixed confirmation screen, reachable by its router path, with a localized toolbar title,
 * heading and message, and a back icon that only finishes the activity. onCreate reads the binding
 * created in initRootView, so initRootView must have run before onCreate reaches setContentView,
 * or the lateinit access throws.
 */
package com.cyvidex.datareview.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.datareview.databinding.DatareviewActivityEnterpriseSuccessBinding
import com.cyvidex.oasis.resource.toLocalString

@Route(path = "/datareview/enterpriseSuccess")
class EnterpriseSuccessActivity : BaseActivity() {

    private lateinit var binding: DatareviewActivityEnterpriseSuccessBinding

    override fun initRootView(): View {
        binding = DatareviewActivityEnterpriseSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupView()
    }

    private fun setupView() {
        binding.vToolbar.tvTitle.text = toLocalString("S07M03_05_048")
        binding.vToolbar.ivBack.setOnClickListener { finish() }

        binding.tvTitle.text = toLocalString("S07M03_05_103")

        binding.tvMessage.text = toLocalString("S07M03_05_104")
    }
}
