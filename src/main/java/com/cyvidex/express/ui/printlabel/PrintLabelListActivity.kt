/*
 * Hosts two list fragments in a ViewPager2 with matching tabs and owns the PrintLabelListViewModel
 * they share. The title bar's operate button opens a popup. Its scan-print entry asks the view
 * model to check the printer, and the answer in isConnectPrinter either starts ScanPrintActivity
 * for a result or shows a toast. When that activity returns, refreshState is set to true.
 */
package com.cyvidex.express.ui.printlabel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.databinding.ActivityPrintLabelListBinding
import com.cyvidex.express.databinding.DialogPrintLabelMoreBinding
import com.cyvidex.express.ui.printer.MyPrinterListActivity
import com.cyvidex.express.ui.scan.ScanPrintActivity
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Print labels: tabs "to be printed" (PendingPrintListFragment) and "printed"
 * (PrintedListFragment), which share this activity's PrintLabelListViewModel; "more" opens my
 * printers or scan print.
 */
class PrintLabelListActivity : BaseActivity() {

    private lateinit var binding: ActivityPrintLabelListBinding

    /**
     * A Koin view model tied to this activity; its loading flag and printer answer are observed in
     * setupViewModel.
     */
    private val printLabelListViewModel: PrintLabelListViewModel by viewModel()

    companion object {
        // Tags the ScanPrintActivity launch so that onActivityResult can tell its return apart
        // from others.
        private const val REQUEST_CODE_SCAN_PRINT = 1002
    }

    override fun initRootView(): View {
        binding = ActivityPrintLabelListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        binding.layoutTitle.tvTitle.text = "S07M05_01_002".toLocalString()
        binding.tvNotification.text = "S07M05_02_030".toLocalString()
        binding.layoutTitle.ivBack.setOnClickListener { finish() }
        binding.layoutTitle.ivOperate.setOnClickListener { showMore(it) }

        // Page 0 is the pending list and any other position is the printed list; the item count
        // fixes the pager at two pages.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) PendingPrintListFragment() else PrintedListFragment()
        }
        // The tab titles use the same position rule as createFragment, so each tab names its own
        // page.
        TabLayoutMediator(binding.layoutTab, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "S07M05_02_001".toLocalString() else "S07M05_02_002".toLocalString()
        }.attach()
    }

    private fun setupViewModel() {
        // Each dataLoading change shows or hides the base activity's loading view.
        printLabelListViewModel.dataLoading.observe(this) {
            if (it) {
                showLoading(true)
            } else {
                hideLoading()
            }
        }
        // The answer of scanReprint: a reachable printer opens the scanner, otherwise the user is
        // asked to connect one.
        printLabelListViewModel.isConnectPrinter.observe(this) {
            if (it) {
                startActivityForResult(Intent(this, ScanPrintActivity::class.java), REQUEST_CODE_SCAN_PRINT)
            } else {
                ToastUtils.show(this, "S07M05_02_010".toLocalString())
            }
        }
    }

    private fun showMore(anchor: View) {
        val moreBinding = DialogPrintLabelMoreBinding.inflate(layoutInflater)
        // The popup wraps its content, and the last argument makes it focusable.
        val popup = PopupWindow(
            moreBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Each entry dismisses the popup first, so it is gone before the next screen or the
        // printer check starts.
        moreBinding.layoutMoreMyPrinter.setOnClickListener {
            popup.dismiss()
            startActivity(Intent(this, MyPrinterListActivity::class.java))
        }
        moreBinding.layoutScanPrint.setOnClickListener {
            popup.dismiss()
            printLabelListViewModel.scanReprint()
        }
        // Drops down from the operate button that was tapped.
        popup.showAsDropDown(anchor)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Labels printed by scanning have left the pending list, so both lists reload.
        if (requestCode == REQUEST_CODE_SCAN_PRINT) {
            // Set for any result code, including a cancelled scan.
            printLabelListViewModel.refreshState.value = true
        }
    }
}
