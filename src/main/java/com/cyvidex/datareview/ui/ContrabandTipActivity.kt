/*
 * Shows a prohibited-items tip screen: a web page loaded in an AgentWebFragment, plus a next
 * button whose destination depends on approval info fetched by ContrabandViewModel. The activity
 * starts the load, observes the LiveData and caches the latest value in approvalInfo, which the
 * button reads on each tap. Allowed users go to FillOrderActivity, and everyone else goes to the
 * data-review start route; both paths close this screen.
 */
package com.cyvidex.datareview.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.datareview.R
import com.cyvidex.datareview.databinding.DatareviewActivityContrabandTipBinding
import com.cyvidex.express.ui.fillorder.FillOrderActivity
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.web.AgentWebFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/datareview/contraband")
class ContrabandTipActivity : BaseActivity() {
    private lateinit var binding: DatareviewActivityContrabandTipBinding
    private val contrabandViewModel: ContrabandViewModel by viewModel()
    private val baseUrl : String by inject()

    /**
     * Stays null until the view model's LiveData emits, and the next button ignores taps while it
     * is null.
     */
    private var approvalInfo : ApprovalInfo? = null

    override fun initRootView(): View {
        binding = DatareviewActivityContrabandTipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        initStrings()
        binding.vToolbar.ivBack.setOnClickListener {
            this@ContrabandTipActivity.finish()
        }
        // The URL carries the logged-in user's country, so the web content can differ by country.
        val pageUrl = contrabandViewModel.getPageUrl(baseUrl)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, AgentWebFragment.newInstance(pageUrl))
            .commit()

        binding.btnNext.setOnClickListener {
            // Taps made before approval info arrives are dropped, not queued, so the user has to
            // tap again after it loads.
            if (approvalInfo == null) {
                return@setOnClickListener
            }
            // Only an explicit true goes to order filling; false or a null flag falls through to
            // data review.
            if (approvalInfo?.allowSubmitOrder == true) {
                goToFillOrder()
            } else {
                goToDataReview()
            }

        }
    }

    private fun setupViewModel() {
        // Starting the load before observing is fine, because LiveData hands its latest value to
        // an observer when it is registered.
        contrabandViewModel.loadApprovalInfo()
        contrabandViewModel.approvalInfo.observe(this) {
            approvalInfo = it
        }
    }

    private fun goToFillOrder() {
        startActivity(Intent(this, FillOrderActivity::class.java))
        // Finishing here removes the tip screen, so pressing back on the next screen does not
        // return to it.
        finish()
    }

    private fun goToDataReview() {
        ARouter.getInstance().build("/datareview/start")
            .withString("from_page", "Booking")
            .navigation()
        finish()
    }

    private fun initStrings() {
        binding.btnNext.text = "S07M04_02_005".toLocalString()
        binding.vToolbar.tvTitle.text = "S07M05_01_013".toLocalString()
    }
}
