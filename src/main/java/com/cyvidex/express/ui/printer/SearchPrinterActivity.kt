/*
 * Screen for finding a nearby Bluetooth printer and connecting to it, returning RESULT_OK to the
 * caller once a connection succeeds. onCreate records the open time, wires the device list, brand
 * list and search button, then subscribes to the view model's LiveData and starts brand loading
 * and a first search. Tapping a found device passes its name and address to the view model's
 * connect. Observers turn view-model state into toasts, a loading overlay, the search button's
 * label and colour, and a jump to system location settings. onDestroy stops discovery and logs how
 * long the page was open.
 */
package com.cyvidex.express.ui.printer

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.databinding.ActivitySearchPrinterBinding
import com.cyvidex.express.ui.printer.adapter.PrinterBrandListAdapter
import com.cyvidex.express.ui.printer.adapter.SearchPrinterListAdapter
import com.cyvidex.express.utils.LocationServiceUtils
import com.cyvidex.oasis.resource.StringsKt
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchPrinterActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchPrinterBinding
    private val searchPrinterViewModel: SearchPrinterViewModel by viewModel()
    private val printerBrandListAdapter = PrinterBrandListAdapter()
    private val searchPrinterListAdapter = SearchPrinterListAdapter()

    private val statisticSdk: StatisticSdk by inject()
    //页面打开时间，用于统计停留时长
    private var startPageTime: Long? = null

    override fun initRootView(): View {
        // binding must be set before onCreate reaches setContentView, otherwise the lateinit
        // access there throws.
        binding = ActivitySearchPrinterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before any setup, so the reported stay covers the whole visit.
        startPageTime = System.currentTimeMillis()
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops scanning when the screen is torn down, before the stay event is logged.
        searchPrinterViewModel.cancelDiscovery()
        // 上报页面停留时长（秒）
        val bundle = Bundle()
        if (startPageTime != null) {
            val startTime = startPageTime!!
            val endTime = System.currentTimeMillis()
            // Milliseconds become fractional seconds, e.g. 12500 ms gives "12.5"; if the start
            // time is null the event is still logged, just without v_time.
            val duration: Float = (endTime - startTime) / 1000.0f
            bundle.putString("v_time", duration.toString())
        }
        statisticSdk.logEvent("p_1075", bundle)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key logs the same event as the title back arrow; super still handles
        // the key, so normal back behaviour is kept.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            statisticSdk.logEvent("e_booking_addprinter_back")
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Setting the title in onResume re-reads the localized text each time the screen returns
        // to the foreground.
        binding.layoutTitle.tvTitle.text = StringsKt.toLocalString("S07M05_02_017")
    }

    private fun setupView() {
        binding.layoutTitle.ivBack.setOnClickListener {
            statisticSdk.logEvent("e_booking_addprinter_back")
            finish()
        }

        binding.rvPrinter.layoutManager = LinearLayoutManager(this)
        binding.rvPrinter.adapter = searchPrinterListAdapter
        // The device may be null; connect then receives null for both name and address.
        searchPrinterListAdapter.onClickItem = { bluetoothDevice ->
            statisticSdk.logEvent("e_booking_addprinter_single")
            val name = bluetoothDevice?.name
            val macAddress = bluetoothDevice?.address
            searchPrinterViewModel.connect(name, macAddress)
        }

        // Brands scroll horizontally in normal, not reversed, order.
        binding.rvSupportBrand.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvSupportBrand.adapter = printerBrandListAdapter

        binding.layoutSearch.setOnClickListener {
            statisticSdk.logEvent("e_booking_addprinter_research")
            searchPrinterViewModel.search()
        }
    }

    private fun setupViewModel() {
        searchPrinterViewModel.prompt.observe(this) {
            Toast.makeText(this@SearchPrinterActivity, it, Toast.LENGTH_LONG).show()
        }

        searchPrinterViewModel.loadingState.observe(this) {
            if (it) {
                showLoading(true)
            } else {
                hideLoading()
            }
        }

        searchPrinterViewModel.goLocationService.observe(this) {
            // The emitted value is the message text; the toast and settings jump happen only while
            // location service is off.
            if (!LocationServiceUtils.isEnabledLocationService(applicationContext)) {
                Toast.makeText(this@SearchPrinterActivity, it, Toast.LENGTH_LONG).show()
                goLocationService()
            }
        }

        searchPrinterViewModel.successConnect.observe(this) {
            // Only a true value closes the screen; false is ignored and the user stays to retry.
            if (it) {
                this.setResult(RESULT_OK)
                this.finish()
            }
        }

        searchPrinterViewModel.connectError.observe(this) {
            // Localized text, a space, then the error code, e.g. code 3 gives "<text> 3".
            val errorMsg = StringsKt.toLocalString("S07M05_02_012") + " " + it.code
            ToastUtils.show(
                this@SearchPrinterActivity, errorMsg
            )
        }

        searchPrinterViewModel.bluetoothDeviceItems.observe(this) {
            searchPrinterListAdapter.setItem(it)
        }

        searchPrinterViewModel.searchButtonEnable.observe(this) { it ->
            binding.layoutSearch.isEnabled = it
            // Enabled shows one label in the link colour; disabled shows another in the secondary
            // colour.
            if (it) {
                binding.tvSearch.text = StringsKt.toLocalString("S07M05_02_014")
                binding.tvSearch.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this@SearchPrinterActivity,
                        com.cyvidex.core.R.color.color_link_font
                    )
                )
            } else {
                binding.tvSearch.text = StringsKt.toLocalString("S07M05_02_019")
                binding.tvSearch.setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                        this@SearchPrinterActivity,
                        com.cyvidex.core.R.color.color_secondary_font
                    )
                )
            }
        }

        searchPrinterViewModel.supportPrinterBrandItems.observe(this) {
            printerBrandListAdapter.setItems(it)
        }
        // Called last, after every observer is attached, so the first brand list and search
        // results are shown.
        searchPrinterViewModel.loadSupportPrinterBrandItems()
        searchPrinterViewModel.search()
    }

    // 打开系统定位设置页
    private fun goLocationService() {
        val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // NEW_TASK opens the system settings page in its own task.
        locationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(locationIntent)
    }
}
