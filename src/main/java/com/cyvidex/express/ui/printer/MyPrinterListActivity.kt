/*
 * Shows the saved printer list held by the Bluetooth manager and lets the user connect to, delete
 * or add a printer. Taps on rows, the delete dialog and the add button go to the view model or to
 * SearchPrinterActivity. The view model's LiveData then drives the adapter items, the loading view
 * and an error toast. The binding is assigned in initRootView and read in onCreate after
 * super.onCreate, so it must be inflated by then.
 */
package com.cyvidex.express.ui.printer

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.databinding.ActivityMyPrinterListBinding
import com.cyvidex.express.ui.printer.adapter.MyPrinterListAdapter
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPrinterListActivity : BaseActivity() {

    /**
     * Assigned only in initRootView; because it is lateinit, any read before that throws.
     */
    private lateinit var binding: ActivityMyPrinterListBinding
    /**
     * Set in onCreate; onDestroy subtracts it from the current time to get the seconds spent on
     * the page.
     */
    private var startPageTime: Long? = null

    private val myPrinterListViewModel: MyPrinterListViewModel by viewModel()
    private val myPrinterListAdapter = MyPrinterListAdapter()

    private val statisticSdk: StatisticSdk by inject()

    companion object {
        // Passed to startActivityForResult and matched again in onActivityResult to decide whether
        // to reload the list.
        const val REQUEST_CODE_SEARCH_PRINTER = 1001
    }

    /**
     * 初始化国际化字符串
     */
    private fun initStrings() {
        binding.layoutTitle.tvTitle.text = "S07M05_02_006".toLocalString()
        binding.btn.text = "S07M05_02_017".toLocalString()
    }

    private fun setupView() {
        initStrings()
        binding.layoutTitle.ivBack.setOnClickListener { finish() }

        binding.btn.setOnClickListener {
            statisticSdk.logEvent("e_booking_myprinter_add");
            // When the search screen returns RESULT_OK, onActivityResult calls loadPrinters, so a
            // newly added printer shows up.
            startActivityForResult(
                Intent(this, SearchPrinterActivity::class.java),
                REQUEST_CODE_SEARCH_PRINTER
            )
        }

        binding.rv.layoutManager = LinearLayoutManager(applicationContext)
        binding.rv.adapter = myPrinterListAdapter
        // A row tap starts a Bluetooth connection, and on success the view model republishes the
        // whole printer list.
        myPrinterListAdapter.onClickItem = { myPrinterListViewModel.connect(it) }
        // Deletion is confirmed first: only the positive button logs the event and removes the
        // printer, while the negative button just closes the dialog.
        myPrinterListAdapter.onDeleteListener = {
            AlertDialog.Builder(this, com.cyvidex.express.R.style.CommonAlertDialog)
                .setPositiveButton("S07M06_01_025".toLocalString()) { _, _ ->
                    statisticSdk.logEvent("e_booking_myprinter_delete");
                    myPrinterListViewModel.removePrinter(it)
                }.setNegativeButton("S07M06_01_024".toLocalString()) { _, _ -> }
                .setMessage("S07M05_02_013".toLocalString(it.name)).show()
        }
    }

    private fun setupViewModel() {
        // Each view model action sets this true and later false, so the loading view is shown and
        // then hidden again.
        myPrinterListViewModel.loadingState.observe(this) {
            if (it) {
                showLoading(true)
            } else {
                hideLoading()
            }
        }
        myPrinterListViewModel.myPrinter.observe(this, {
            // Skips null; any non-null list, even an empty one, replaces the adapter items.
            if (it == null) return@observe
            myPrinterListAdapter.setItems(it);
        })
        myPrinterListViewModel.connectError.observe(this) {
            // The view model swaps a missing error for a default BlueToothError, so it is never
            // null here, and its code is appended to the message.
            ToastUtils.show(this, "S07M05_02_012".toLocalString() + " " + it.code)
        }
        myPrinterListViewModel.loadPrinters()
    }

    /**
     * Inflates the view binding and returns its root to BaseActivity; this is where the binding is
     * first assigned.
     */
    override fun initRootView(): View {
        binding = ActivityMyPrinterListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startPageTime = System.currentTimeMillis()
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        val startParams = Bundle()
        // The elapsed time is turned into seconds as a float string, so 12345 ms becomes "12.345".
        startPageTime?.let {
            startParams.putString(
                "v_time",
                ((System.currentTimeMillis() - it) / 1000f).toString()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the search screen reloads the list; a cancel leaves it
        // unchanged.
        if (requestCode == REQUEST_CODE_SEARCH_PRINTER && resultCode == RESULT_OK) {
            myPrinterListViewModel.loadPrinters()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
