/*
 * Looks up a waybill number and opens its tracking screen. The number can be typed, tapped from
 * the search history, or read from a barcode scan. Tapping scan first checks camera and media
 * access for the device's API level. If access is missing it asks through EasyPermissions, and the
 * grant callback then starts the scan. The scan result comes back in onActivityResult, which only
 * fills the search field. A search goes through SearchHistoryViewModel, and its trackDetails
 * observer saves the number to history and navigates. The binding is set only in initRootView, so
 * that method must have run before onCreate reads it, or the lateinit access throws.
 */
package com.cyvidex.home.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.cyvidex.core.extension.goToOrderTrack
import com.cyvidex.core.extension.hasCameraAndPhotoAccess
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.home.databinding.HomeActivityOrderSearchBinding
import com.cyvidex.home.ui.adapter.SearchHistoryAdapter
import com.cyvidex.home.ui.viewmodel.SearchHistoryViewModel
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class OrderSearchActivity :  BaseActivity(), EasyPermissions.PermissionCallbacks {

    private lateinit var binding: HomeActivityOrderSearchBinding

    companion object {
        /**
         * Request code for the scanner's activity result; it is distinct from the permission code
         * so each callback can tell its own request apart.
         */
        const val REQUEST_CODE_SCAN_ONE = 1
        const val REQUEST_CODE_SCAN_ONE_PERMISSION = 2
    }


    private val searchHistoryViewModel: SearchHistoryViewModel by viewModel()

    private val adapter = SearchHistoryAdapter()

    private val statisticSdk: StatisticSdk by inject()

    override fun initRootView(): View {
        // The inflated binding is the only view reference every listener and observer below uses.
        binding = HomeActivityOrderSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan, or one that returns no intent, leaves the search field unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN_ONE) {
                val obj = data?.getParcelableExtra<HmsScan>(ScanUtil.RESULT)
                if (obj != null) {
                    // The raw decoded text is written into the field, which enables the search
                    // button through the text watcher but does not start a search by itself.
                    val awbCode = obj.originalValue
                    binding.etSearch.setText(awbCode)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        setupViewModel()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A plain denial does nothing, so the user can tap scan again; only a permanent denial
        // sends them to the system settings dialog.
        if(EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            AppSettingsDialog.Builder(this).build().show()
        }
    }


    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The full set is checked again because this callback can report a partial grant, for
        // example camera allowed while media access is still denied.
        if(requestCode == REQUEST_CODE_SCAN_ONE_PERMISSION && hasCameraAndStoragePermission()){
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE,
                HmsScanAnalyzerOptions.Creator().create())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding here is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    // The media permissions needed for scanning from the gallery depend on the API level
    private fun hasCameraAndStoragePermission(): Boolean {
        // Branch order matters: any device at UPSIDE_DOWN_CAKE or above also meets the TIRAMISU
        // check, so the newest level must be tested first.
        return when {
            // On this level the partial "selected photos" grant also suffices, so a user who
            // allowed only some images still passes the check.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                hasCameraAndPhotoAccess()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES)
            }
            else -> {
                EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    private fun setupView() {
        binding.ivBack.setOnClickListener { finish() }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field hides the clear icon and disables search, so an empty number is
                // never submitted from the button.
                if (s.isNullOrEmpty()) {
                    binding.ivClear.visibility = View.GONE
                    binding.btnSearch.isEnabled = false
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                    binding.btnSearch.isEnabled = true
                }
            }
        })

        binding.ivClear.setOnClickListener{
            // Clearing fires afterTextChanged again, which disables the search button.
            binding.etSearch.setText("")
        }

        binding.btnSearch.setOnClickListener {
            // The text is sent exactly as typed, with no trimming.
            val awbNo = binding.etSearch.text.toString()
            searchHistoryViewModel.search(awbNo)
            // Only this button path logs the search event; searches started from a history item do
            // not.
            statisticSdk.logEvent("e_home_waybillsearch_search")
        }

        binding.ivScan.setOnClickListener {
            if (hasCameraAndStoragePermission()) {
                ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE,
                    HmsScanAnalyzerOptions.Creator().create())
            } else {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        // Requesting READ_MEDIA_VISUAL_USER_SELECTED as well lets the user grant
                        // only selected photos, which the check above accepts on this level.
                        EasyPermissions.requestPermissions(this@OrderSearchActivity,
                            toLocalString("S07M09_01_048"), REQUEST_CODE_SCAN_ONE_PERMISSION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        )
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        EasyPermissions.requestPermissions(this@OrderSearchActivity,
                            toLocalString("S07M09_01_048"),
                            REQUEST_CODE_SCAN_ONE_PERMISSION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    }
                    else -> {
                        // Below TIRAMISU a different rationale string is used, because the request
                        // is for general storage rather than media images.
                        EasyPermissions.requestPermissions(this@OrderSearchActivity,
                            toLocalString("S07M05_01_053"),
                            REQUEST_CODE_SCAN_ONE_PERMISSION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    }
                }

            }
        }

        binding.ibTrash.setOnClickListener {
            searchHistoryViewModel.clearHistories()
        }

        binding.rvList.adapter = adapter
        // A tapped history entry is shown in the field and searched at once, without going through
        // the button.
        adapter.onItemClick = {
            binding.etSearch.setText(it)
            searchHistoryViewModel.search(it)
        }
    }

    private fun setupViewModel() {
        searchHistoryViewModel.loadingState.observe(this, getLoadingObserver())
        searchHistoryViewModel.errorData.observe(this) { errorMsg: String? ->
            errorMsg ?: return@observe
            ToastUtils.show(this,errorMsg )
        }

        // The stored histories are delivered through the waybillNos observer below, which replaces
        // the adapter's whole list.
        searchHistoryViewModel.getHistories()
        searchHistoryViewModel.waybillNos.observe(this) {
            adapter.submitList(it)
        }

        searchHistoryViewModel.trackDetails.observe(this) {
            it ?: return@observe
            // A response without a waybill number is ignored. The saved and opened number is the
            // one from the response, not the text in the field.
            it.waybillNo?.run {
                searchHistoryViewModel.updateHistories(this)
                goToOrderTrack(this)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The labels are set in onResume rather than onCreate, so the localized strings are read
        // again each time the screen returns to the foreground.
        binding.etSearch.hint = toLocalString("S07M02_01_001")
        binding.btnSearch.text = toLocalString("S07M02_01_020")
        binding.tvTitle.text = toLocalString("S07M02_01_021")
    }
}
