/*
 * Shows a checkable list of labels waiting to be printed, loaded page by page through load-more
 * and pull-to-refresh, and sends the checked ones to a Bluetooth printer. User actions (check one,
 * check all, reload, print) go to PendingPrintListViewModel, and the fragment draws its LiveData:
 * loading, items, errors, button states and print results. Printing needs a connected printer and
 * then location permission; when the permission is missing, EasyPermissions asks for it and
 * onPermissionsGranted resumes the print. PrintLabelListViewModel is shared with the host
 * activity, and its refreshState acts as a reload signal that this fragment both sends and listens
 * to.
 */
package com.cyvidex.express.ui.printlabel

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvidex.bluetooth_printer.BlueToothManager
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.R
import com.cyvidex.express.databinding.FragmentPendingPrintListBinding
import com.cyvidex.express.dialog.PrintDialog
import com.cyvidex.express.dialog.PrintResult
import com.cyvidex.express.ui.printlabel.adapter.PendingPrintListAdapter
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class PendingPrintListFragment : BaseFragment(),
    EasyPermissions.PermissionCallbacks {
    private val pendingPrintListViewModel: PendingPrintListViewModel by viewModel()
    /**
     * Scoped to the hosting activity, so other fragments there see the same instance and the same
     * refreshState.
     */
    private val printLabelListViewModel: PrintLabelListViewModel by sharedViewModel()
    private lateinit var binding: FragmentPendingPrintListBinding

    private val statisticSdk: StatisticSdk by inject()

    /**
     * Created once per fragment instance, so it outlives view recreation while binding is replaced
     * in each onCreateView.
     */
    private val pendingPrintListAdapter: PendingPrintListAdapter =
        PendingPrintListAdapter(statisticSdk)
    /**
     * Built on the first print result, then reused for every later one.
     */
    private var printDialog: PrintDialog? = null

    companion object {
        /**
         * Matched in onPermissionsGranted, so only a grant from the print request starts printing.
         */
        private const val REQUEST_CODE_LOCATION_PERMISSIONS_FOR_PRINT = 1003
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_pending_print_list, null)
        // Must be assigned before setupView and setupViewModel, because both write to binding.
        binding = FragmentPendingPrintListBinding.bind(root)
        setupView()
        setupViewModel()
        return root
    }

    private fun initStrings() {
        binding.tvAll.text = "S07M03_01_018".toLocalString()
        binding.btnPrint.text = "S07M05_02_005".toLocalString()
    }

    /**
     * Read from the singleton on every tap, so a printer that disconnects after the screen opens
     * is still caught.
     */
    private fun isConnected(): Boolean {
        return BlueToothManager.getInstance().isConnected()
    }

    @SuppressLint("ResourceAsColor")
    private fun setupView() {
        initStrings()
        // Pull-to-refresh is handled by layoutRefresh, so this layout only does load-more.
        binding.layoutLoadMore.setEnableRefresh(false)
        // load type: 1 = initial/reload, 2 = pull to refresh, 3 = load more
        binding.layoutLoadMore.setOnLoadMoreListener {
            pendingPrintListViewModel.getPrintLabelList(
                3
            )
        }
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = pendingPrintListAdapter
        // Each toggle logs an event and passes the item to the view model, which updates the check
        // state; the results come back through isAllCheckButton and isPrintButtonEnable.
        pendingPrintListAdapter.onChangeCheckStatusListener = {
            statisticSdk.logEvent("e_booking_tobeprinted_single")
            pendingPrintListViewModel.changeCheckStatus(it)
        }
        binding.layoutError.reload.setOnClickListener {
            pendingPrintListViewModel.getPrintLabelList(
                1
            )
        }
        binding.ivAllCheck.setOnClickListener {
            statisticSdk.logEvent("e_booking_tobeprinted_all")
            pendingPrintListViewModel.changeAllCheckStatus()
        }
        binding.btnPrint.setOnClickListener {
            // With no printer connected, only a toast is shown: no event is logged and no
            // permission is asked for.
            if (!isConnected()) {
                ToastUtils.show(it.context, "S07M05_02_010".toLocalString())
                return@setOnClickListener
            }
            statisticSdk.logEvent("e_booking_tobeprinted_print")
            // If the permission is already held, print starts at once; otherwise both location
            // permissions are requested and printing waits for onPermissionsGranted.
            if (hasLocationPermission()) {
                pendingPrintListViewModel.print()

            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "S07M05_01_055".toLocalString(),
                    REQUEST_CODE_LOCATION_PERMISSIONS_FOR_PRINT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
        }
        binding.layoutRefresh.setColorSchemeColors(com.cyvidex.core.R.color.color_primary)
        binding.layoutRefresh.setOnRefreshListener {
            pendingPrintListViewModel.getPrintLabelList(
                2
            )
        }
    }

    private fun setupViewModel() {
        // Any loading value, true or false, stops the pull and load-more indicators, so they never
        // keep spinning after a load reports.
        pendingPrintListViewModel.dataLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading(true)
            } else {
                hideLoading()
            }

            binding.layoutRefresh.isRefreshing = false
            binding.layoutLoadMore.finishLoadMore()
        }

        pendingPrintListViewModel.prompt.observe(viewLifecycleOwner) {
            activity?.let { it1 ->
                ToastUtils.show(it1, it)
            }
        }
        // Replaces the list with the error panel and the maintenance icon; the panel's reload
        // button asks for load type 1.
        pendingPrintListViewModel.errorData.observe(viewLifecycleOwner) {
            showErrorIfNeed(
                true,
                it,
                com.cyvidex.core.R.mipmap.ic_maintenancing
            )
        }

        // A null or empty list shows the empty panel without clearing the adapter, so old rows
        // stay hidden behind it; a non-empty list hides the panel and replaces the rows.
        pendingPrintListViewModel.items.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                showErrorIfNeed(
                    true,
                    "S07M08_01_024".toLocalString(),
                    com.cyvidex.core.R.mipmap.ic_empty
                )
            } else {
                showErrorIfNeed(false, resId = 0)
                pendingPrintListAdapter.setItems(it)
            }
        }
        // Only true starts a full reload; false and null are ignored.
        printLabelListViewModel.refreshState.observe(viewLifecycleOwner) {
            if (it == true) {
                pendingPrintListViewModel.getPrintLabelList(1)
            }
        }
        pendingPrintListViewModel.isPrintButtonEnable.observe(viewLifecycleOwner) {
            binding.btnPrint.isEnabled = it
        }

        pendingPrintListViewModel.isAllCheckButton.observe(viewLifecycleOwner) {
            if (it)
                binding.ivAllCheck.setImageResource(com.cyvidex.core.R.drawable.ic_check)
            else
                binding.ivAllCheck.setImageResource(com.cyvidex.core.R.drawable.ic_uncheck)
        }

        pendingPrintListViewModel.printResult.observe(viewLifecycleOwner) {
            showPrintDialog(it)
        }

        // Setting the shared flag tells every observer, including the one above in this fragment,
        // so this list also reloads after a confirmed print.
        pendingPrintListViewModel.printConfirmSuccess.observe(viewLifecycleOwner) {
            if (it) {
                printLabelListViewModel.refreshState.value = it
            }
        }
        // Requested after the observers above are registered, so the first result is shown.
        pendingPrintListViewModel.getPrintLabelList(1)

        // Logs the event on every emission, whatever value it carries.
        pendingPrintListViewModel.printStatus.observe(viewLifecycleOwner) {
            statisticSdk.logEvent("e_print_successfully")
        }
    }

    /**
     * The hide path passes resId 0, which is never used because only the show branch sets the
     * icon.
     */
    private fun showErrorIfNeed(
        show: Boolean,
        error: String = "",
        resId: Int
    ) {
        if (show) {
            binding.layoutError.layoutError.visibility = View.VISIBLE
            binding.layoutError.reload.text = "S07M08_01_003".toLocalString()
            binding.layoutError.tvError.text = error
            binding.layoutError.errorIcon.setImageResource(resId)
            binding.layoutContent.visibility = View.GONE
        } else {
            binding.layoutError.layoutError.visibility = View.GONE
            // Cleared so an old message does not show again if the panel reappears before new text
            // is set.
            binding.layoutError.tvError.text = ""
            binding.layoutContent.visibility = View.VISIBLE
        }
    }

    private fun showPrintDialog(
        it: PrintResult
    ) {
        // Copied to a local so the null check holds; while the fragment is detached, the result is
        // dropped.
        val activity = activity
        if (activity != null) {
            if (printDialog == null)
                printDialog = PrintDialog(
                    activity,
                    com.cyvidex.core.R.style.AppDialogPrimaryStyle
                )
            // Every result goes to the same dialog instance.
            printDialog?.setPrintResult(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passed to EasyPermissions so it can call onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun hasLocationPermission(): Boolean {
        // Returns false without an activity, so a print tap then asks for permission instead of
        // printing.
        return activity?.let {
            EasyPermissions.hasPermissions(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
            ?: false
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSIONS_FOR_PRINT) {
            pendingPrintListViewModel.print()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only when the user chose not to be asked again; any other
        // denial does nothing, and nothing prints.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }
}
