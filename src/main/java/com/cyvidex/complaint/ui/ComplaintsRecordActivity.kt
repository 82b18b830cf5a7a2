/*
 * Hosts the complaint record screen. It has a toolbar with a localized title and back button, a
 * button that opens ComplaintOrderActivity and logs a statistics event, and a
 * ComplaintsRecordFragment placed in the container.
 */
package com.cyvidex.complaint.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.complaint.R
import com.cyvidex.complaint.databinding.ComplaintActivityComplaintRecordNewBinding
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject

/**
 * @Describe : 新版投诉记录
 */
@Route(path = "/complaint/complaintNew")
class ComplaintsRecordActivity : BaseActivity() {
    /**
     * This is lateinit, so initRootView has to run before onCreate's setContentView reads
     * binding.root.
     */
    private lateinit var binding: ComplaintActivityComplaintRecordNewBinding

    private var complaintsRecordFragment: ComplaintsRecordFragment? = null

    /**
     * Resolved lazily through Koin, on first use in the complaint button's click handler.
     */
    private val statisticSdk: StatisticSdk by inject()

    override fun initRootView(): View {
        binding = ComplaintActivityComplaintRecordNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        // The list fragment restored from saved state is reused; otherwise a new one is created and added.
        complaintsRecordFragment = supportFragmentManager.findFragmentById(R.id.container) as? ComplaintsRecordFragment
        binding.vToolbar.tvTitle.text = toLocalString("S07M02_04_001")
        binding.vToolbar.ivBack.setOnClickListener { this.finish() }
        binding.btnComplaint.text = toLocalString("S07M02_04_004")
        binding.btnComplaint.setOnClickListener {
            startActivity(Intent(this, ComplaintOrderActivity::class.java))
            // The event is logged after the order screen is started, on each click.
            statisticSdk.logEvent("e_complaint_record_complain")
        }

        // The fragment is added only when none was found in the container, so recreating the
        // activity does not stack a second copy.
        if (complaintsRecordFragment == null) {
            complaintsRecordFragment = ComplaintsRecordFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, complaintsRecordFragment!!)
                .commit()
        }
    }
}
