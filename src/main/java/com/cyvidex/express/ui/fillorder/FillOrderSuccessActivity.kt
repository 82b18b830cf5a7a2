/*
 * Shows the order-success page: its texts come from localized keys on each resume, and each of
 * three exits logs a StatisticSdk event before leaving. View details finishes and posts
 * ViewDetailsEvent on the default EventBus; place another starts FillOrderActivity and finishes;
 * close and back log the same close event.
 */
package com.cyvidex.express.ui.fillorder

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.cyvidex.core.R
import com.cyvidex.core.event.ViewDetailsEvent
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.express.databinding.ActivityFillOrderSuccessBinding
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class FillOrderSuccessActivity : BaseActivity() {

    private val statisticSdk: StatisticSdk by inject()
    private lateinit var binding: ActivityFillOrderSuccessBinding
    /**
     * Null until onCreate records the entry time in milliseconds.
     */
    private var startPageTime: Long? = null

    override fun initRootView(): View {
        binding = ActivityFillOrderSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startPageTime = System.currentTimeMillis()
        // binding must already be set by initRootView here, or the lateinit access throws.
        setContentView(binding.root)
        setupView()
    }

    private fun setupView() {
        binding.layoutTitle.ivBack.apply {
            // The back icon shows a close image; tapping it logs the event and finishes the page.
            setImageResource(R.drawable.ic_close)
            setOnClickListener {
                statisticSdk.logEvent("e_booking_ordersuccessfully_close")
                finish()
            }
        }

        binding.tvViewDetails.setOnClickListener {
            statisticSdk.logEvent("e_booking_ordersuccessfully_viewdetails")
            // The page is finished before ViewDetailsEvent is posted to subscribers on the default
            // bus.
            finish()
            EventBus.getDefault().post(ViewDetailsEvent())
        }

        binding.btnPlaceAnotherOrder.setOnClickListener {
            statisticSdk.logEvent("e_booking_ordersuccessfully_placeanother")
            // Opens a fresh FillOrderActivity, then finishes this one so it is not left behind it.
            startActivity(Intent(this, FillOrderActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val bundle = Bundle()
        startPageTime?.let {
            val duration = System.currentTimeMillis() - it
            val durationSeconds = duration / 1000.0f
            bundle.putString("v_time", durationSeconds.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            tvSuccessTitle.text = toLocalString("S07M05_01_049")
            tvSuccessMessage.text = toLocalString("S07M05_01_050")
            tvViewDetails.text = toLocalString("S07M05_01_009")
            btnPlaceAnotherOrder.text = toLocalString("S07M05_01_051")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key logs the same close event as the close icon; super still handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            statisticSdk.logEvent("e_booking_ordersuccessfully_close")
        }
        return super.onKeyDown(keyCode, event)
    }

}
