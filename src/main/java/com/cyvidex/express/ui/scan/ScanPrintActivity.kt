/*
 * Screen that reads barcodes from a camera view and hands each decoded text to the view model's
 * checkOrder, which drives checking and printing orders. The capture manager exists only after the
 * view model emits true on isStartScan, so every lifecycle and permission callback forwards to it
 * through a null-safe call and does nothing before then. A bottom-sheet search dialog offers typed
 * lookup: each edit goes to searchWaybillNo, and tapping a result feeds checkOrder just like a
 * scan. View-model LiveData then drives the loading indicator, toasts, the print dialog, the
 * printed list and the search results.
 */
package com.cyvidex.express.ui.scan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.express.R
import com.cyvidex.express.databinding.ActivityScanPrintBinding
import com.cyvidex.express.databinding.DialogBottomScanSearchBinding
import com.cyvidex.express.dialog.PrintDialog
import com.cyvidex.express.dialog.PrintResult
import com.cyvidex.express.ui.scan.adapter.ScanSearchListAdapter
import com.cyvidex.express.ui.scan.adapter.ScanSimpleOrderListAdapter
import com.cyvidex.express.ui.scan.zxing.CustomCaptureManager
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Records when the page opened so that onDestroy can log how long it stayed open.
 */
class ScanPrintActivity : BaseActivity() {
    private lateinit var binding: ActivityScanPrintBinding

    /**
     * Stays null until startOrderScan runs, so forwarded callbacks before the first isStartScan
     * emission have no effect.
     */
    private var scanManager: CustomCaptureManager? = null

    private val scanPrintViewModel: ScanPrintViewModel by viewModel()

    private val scanSimpleOrderListAdapter = ScanSimpleOrderListAdapter()

    private val scanSearchListAdapter = ScanSearchListAdapter()

    private val statisticSdk by inject<StatisticSdk>()

    /**
     * Holds epoch milliseconds and is set once in onCreate.
     */
    private var startPageTime: Long? = null

    override val defaultViewModelCreationExtras: CreationExtras
        get() = super.defaultViewModelCreationExtras

    override fun initRootView(): View {
        binding = ActivityScanPrintBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startPageTime = System.currentTimeMillis()
        // Relies on binding having been inflated by initRootView, since reading an unset lateinit
        // property throws.
        setContentView(binding.root)
        setupView()
        // setupView must come first, because it sets the lateinit dialogBottomScanSearchBinding
        // that the searchWaybillNos observer reads.
        setupViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanManager?.onDestroy()

        // Copied into a local val so the null check smart-casts it to Long.
        val startPageTime = this.startPageTime
        val bundle = Bundle()
        if (null != startPageTime) {
            // Stores elapsed seconds as text, for example 12500 ms becomes 12.5 and is stored as
            // "12.5". If the start time is null, the event is logged with no v_time.
            bundle.putString(
                "v_time",
                String.format(
                    "%s",
                    ((System.currentTimeMillis() - startPageTime) / 1000f).toString()
                )
            )
        }
        statisticSdk.logEvent("p_1072", bundle)
    }

    override fun onPause() {
        super.onPause()
        scanManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        scanManager?.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        scanManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back-key event is logged whether or not the scanner view then consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            statisticSdk.logEvent("e_booking_scan_back")
        }
        // The barcode view gets the key first, and the activity's default handling runs only when
        // the view returns false.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        scanManager?.onSaveInstanceState(outState)
    }

    private lateinit var dialogBottomScanSearchBinding: DialogBottomScanSearchBinding

    private var searchDialog: BottomSheetDialog? = null

    private var printDialog: PrintDialog? = null

    /**
     * Builds the search sheet once with a detached inflated layout. Later opens only reset and
     * show it.
     */
    private fun initSearchDialog() {
        dialogBottomScanSearchBinding =
            DialogBottomScanSearchBinding.bind(
                LayoutInflater.from(this).inflate(R.layout.dialog_bottom_scan_search, null)
            )
        searchDialog = BottomSheetDialog(this).apply {
            setContentView(dialogBottomScanSearchBinding.root)
        }
        dialogBottomScanSearchBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, including the programmatic setText("") in the operate click
                // handler, so each keystroke triggers a new search.
                scanPrintViewModel.searchWaybillNo(s.toString())
            }
        })
        dialogBottomScanSearchBinding.ivClose.setOnClickListener {
            searchDialog?.dismiss()
        }
        dialogBottomScanSearchBinding.rv.layoutManager =
            LinearLayoutManager(applicationContext)
        // Picking a result closes the sheet and checks that waybill just as a scan would. A null
        // waybillNo is passed as an empty string.
        scanSearchListAdapter.onClickItemListener = { waybillNos, _ ->
            searchDialog?.dismiss()
            scanPrintViewModel.checkOrder(waybillNos.waybillNo ?: "")
        }
        dialogBottomScanSearchBinding.rv.adapter = scanSearchListAdapter
    }

    private fun setupView() {
        initSearchDialog()
        binding.back.setOnClickListener {
            statisticSdk.logEvent("e_booking_scan_back")
            finish()
        }
        binding.operate.setOnClickListener {
            // Clearing the text fires the watcher, so searchWaybillNo("") runs before the result
            // list is cleared and the sheet is shown.
            dialogBottomScanSearchBinding.etSearch.setText("")
            scanPrintViewModel.clearSearchWaybillNos()
            searchDialog?.show()
        }

        binding.torch.setOnClickListener {
            statisticSdk.logEvent("e_booking_scan_flash")
            // Toggles the flashlight based on the scanner's current torch state.
            if (binding.zxingBarcodeScanner.isTorch) {
                binding.zxingBarcodeScanner.setTorchOff()
            } else {
                binding.zxingBarcodeScanner.setTorchOn()
            }
        }
        binding.simpleOrderRv.layoutManager =
            LinearLayoutManager(applicationContext)
        binding.simpleOrderRv.adapter = scanSimpleOrderListAdapter
    }

    private fun setupViewModel() {
        scanPrintViewModel.dataLoading.observe(this) {
            if (it) {
                showLoading(true)
            } else {
                hideLoading()
            }
        }
        scanPrintViewModel.promptText.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        // A false value is ignored, so only true starts scanning, and each true emission builds a
        // new capture manager.
        scanPrintViewModel.isStartScan.observe(this) {
            if (it) {
                startOrderScan(null)
            }
        }
        scanPrintViewModel.printResult.observe(this) {
            showPrintDialog(it)
        }
        // Logs success on every emission, whatever value it carries.
        scanPrintViewModel.printStatus.observe(this) {
            statisticSdk.logEvent("e_print_successfully")
        }
        scanPrintViewModel.printedWaybillNos.observe(this) {
            scanSimpleOrderListAdapter.setData(it)
        }
        scanPrintViewModel.searchWaybillNos.observe(this) {
            // A null or empty result shows the no-result icon and a localized message in place of
            // the list. Otherwise the list is shown and refilled.
            if (it.isNullOrEmpty()) {
                dialogBottomScanSearchBinding.layoutError.visibility = View.VISIBLE
                dialogBottomScanSearchBinding.errorIcon.setImageResource(com.cyvidex.core.R.mipmap.ic_no_result)
                dialogBottomScanSearchBinding.tvError.text = "S07M08_01_024".toLocalString()
                dialogBottomScanSearchBinding.rv.visibility = View.GONE
            } else {
                dialogBottomScanSearchBinding.layoutError.visibility = View.GONE
                dialogBottomScanSearchBinding.rv.visibility = View.VISIBLE
                scanSearchListAdapter.setData(it)
            }
        }

    }

    private fun showPrintDialog(result: PrintResult) {
        // Creates one dialog lazily and reuses it, handing each new result to setPrintResult.
        if (null == printDialog) {
            printDialog = PrintDialog(this, com.cyvidex.core.R.style.AppDialogPrimaryStyle)
        }
        printDialog?.setPrintResult(result)
    }

    private fun startOrderScan(savedInstanceState: Bundle?) {
        scanManager = CustomCaptureManager(
            this,
            binding.zxingBarcodeScanner,
            scanningListener = object : CustomCaptureManager.ScanningListener {
                override fun scanResult(result: String) {
                    scanPrintViewModel.checkOrder(result)
                }
            }).apply {
            // The saved state is always null here because the only caller passes null, so the
            // manager starts fresh from the launching intent and then begins decoding.
            initializeFromIntent(intent, savedInstanceState)
            decode()
        }
    }
}
