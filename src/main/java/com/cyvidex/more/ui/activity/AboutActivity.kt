/*
 * Shows the About screen: app version, links to the terms and privacy pages, and a manual upgrade
 * check. Views come from the binding created in initRootView; onCreate then wires click handlers
 * and subscribes to AboutViewModel's LiveData, which drives the loading, error, prompt,
 * new-version badge and upgrade events. Any upgrade info it emits is passed on to
 * AppUpgradeManager.
 */
package com.cyvidex.more.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyvidex.core.extension.versionName
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.more.databinding.MoreActivityAboutBinding
import com.cyvidex.more.viewModel.AboutViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.upgrade.manager.AppUpgradeManager
import com.cyvidex.web.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * 版本详情
 *
 */
class AboutActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    private val aboutViewModel: AboutViewModel by viewModel()

    private val baseUrl: String by inject()

    private val appUpgradeManager: AppUpgradeManager by inject()

    private lateinit var binding: MoreActivityAboutBinding

    /**
     * This is the only place binding is assigned, so it must run before onCreate reads binding, or
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    override fun initRootView(): View {
        binding = MoreActivityAboutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    /**
     * The labels are set here rather than in setupView, so they are read again from the localized
     * strings each time the screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        binding.tvTermAndConditions.text = toLocalString("S07M01_03_014")
        binding.tvPrivacyPolicy.text = toLocalString("S07M01_03_013")
        binding.tvCheckVersion.text = toLocalString("S07M03_04_017")
    }
    private fun setupView() {
        // The IPC code row is shown only when the view model reports Chinese; otherwise GONE also
        // frees its space.
        val isCh = aboutViewModel.isChinese()
        if (isCh) {
            binding.tvIpcCode.visibility = View.VISIBLE
        } else {
            binding.tvIpcCode.visibility = View.GONE
        }
        binding.vToolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.tvVersionName.text = "v ${versionName()}"

        binding.rlTermAndConditions.setOnClickListener {
            // With no logged-in user, an empty country is passed to the web page.
            val country = aboutViewModel.loggedInUser?.country ?: ""
            WebViewActivity.goTermAndCondition(this@AboutActivity, baseUrl, country)
        }

        binding.rlPrivacyPolicy.setOnClickListener {
            val country = aboutViewModel.loggedInUser?.country ?: ""
            WebViewActivity.goPrivacyPolicy(this@AboutActivity, baseUrl, country)
        }

        binding.rlCheckVersion.setOnClickListener {
            aboutViewModel.checkUpgrade()
        }
    }

    private fun setupViewModel() {
        // The check starts before its LiveData is observed; LiveData hands the latest value to a
        // new active observer, so a result is not lost.
        aboutViewModel.hasNewVersion()
        aboutViewModel.loadingState.observe(this, getLoadingObserver())

        aboutViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }

        aboutViewModel.errorData.observe(this) {
            // Null values are skipped, so no blank toast appears.
            it ?: return@observe
            ToastUtils.show(this, it)
        }

        aboutViewModel.promptRes.observe(this) {
            it ?: return@observe
            // ToastUtils turns Toasty's queue off, so repeated taps on check version do not queue
            // up prompts.
            ToastUtils.show(this, it)
        }

        aboutViewModel.hasNewVersion.observe(this) {
            if (it) {
                binding.ivNew.visibility = View.VISIBLE
            } else {
                binding.ivNew.visibility = View.GONE
            }
        }

        // Each emitted upgrade info is handed straight to AppUpgradeManager.upgrade.
        aboutViewModel.upgradeInfo.observe(this) {
            appUpgradeManager.upgrade(it)
        }
    }

}
