/*
 * Builds the booking screen, with one tile that leads toward filling an order and one that opens
 * the label print list. Each time the fragment resumes it asks the view model for the per-menu
 * status list. That list decides whether a tap goes ahead or shows an alert with the server's
 * reason. A passing fill-order tap requests approval info, and the result arrives once through an
 * EventObserver. The approval result then sends the user to the contraband page on first open, to
 * a reminder dialog, or on to the fill-order screen.
 */
package com.cyvidex.booking.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cyvidex.booking.R
import com.cyvidex.booking.databinding.BookingFragmentBookingBinding
import com.cyvidex.core.dialog.ReminderDialog
import com.cyvidex.core.event.EventObserver
import com.cyvidex.core.extension.goToContraband
import com.cyvidex.core.extension.goToDataReview
import com.cyvidex.core.extension.showAlertStyle1
import com.cyvidex.core.prefs.Preferences
import com.cyvidex.core.ui.BaseFragment
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.express.ui.fillorder.FillOrderActivity
import com.cyvidex.express.ui.printlabel.PrintLabelListActivity
import com.cyvidex.oasis.api.flash.model.ApprovalInfo
import com.cyvidex.oasis.api.flash.model.MenuType
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingFragment : BaseFragment() {
    private val bookingViewModel: BookingViewModel by viewModel()
    private lateinit var binding: BookingFragmentBookingBinding
    /**
     * Read and written through the Preferences delegate under this key, defaulting to true; it is
     * set false on the first approval result, so later results skip the contraband page.
     */
    private var isFirstOpen by Preferences("k_is_first_open", true)
    private var reminderDialog: ReminderDialog? = null

    private val statisticSdk: StatisticSdk by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        b: Bundle?
    ): View {
        // The binding is assigned here, before initStrings and setupView, because both read it.
        val view = inflater.inflate(R.layout.booking_fragment_booking, group, false)
        binding = BookingFragmentBookingBinding.bind(view)
        context?.let {
            // 沉浸式状态栏
            activity?.window?.statusBarColor = ContextCompat.getColor(it, android.R.color.transparent)
        }
        initStrings()
        setupView()
        setupViewModel()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the menu status on every resume, so enable and disable reasons follow the
        // latest server answer.
        bookingViewModel.getItemStatus()
    }

    private fun setupView() {
        binding.rlBooking.setOnClickListener {
            // The statistic event below is logged whether or not the status check passes.
            if (checkStatus(MenuType.WRITEWAYBILL.type)){
                bookingViewModel.requestApprovalInfo()
            }
            statisticSdk.logEvent("e_booking_fillorders")
        }

        binding.rlPrint.setOnClickListener {
            if (checkStatus(MenuType.PRINT.type)){
                goToPrintLabel()
            }
            statisticSdk.logEvent("e_booking_printlable")
        }
    }

    private fun setupViewModel() {
        bookingViewModel.loadingState.observe(viewLifecycleOwner, getLoadingObserver())
        bookingViewModel.networkLost.observe(viewLifecycleOwner) {
            showNetworkLostTips()
        }
        bookingViewModel.errorData.observe(viewLifecycleOwner) {
            context?.let { context ->
                ToastUtils.show(context, it ?: return@observe)
            }
        }
        bookingViewModel.approvalInfo.observe(viewLifecycleOwner,
            EventObserver(this::showReminderDialogOrOpenNextPage))
        // Both observers make the tiles clickable again and re-register their listeners; status
        // only fires when the status request fails, so the tiles still respond without a fresh
        // list.
        bookingViewModel.listStatus.observe(viewLifecycleOwner){
            binding.rlBooking.isClickable = true
            binding.rlPrint.isClickable = true
            setupView()
        }
        bookingViewModel.status.observe(viewLifecycleOwner){
            binding.rlBooking.isClickable = true
            binding.rlPrint.isClickable = true
            setupView()
        }
    }

    /**
     * An empty list returns true; a null list skips the loop and also returns true. For type PRINT
     * with an entry whose menuCode matches and enabled is false, an alert shows that entry's
     * reason and the method returns false; an enabled of null counts as allowed.
     */
    private fun checkStatus(type:String): Boolean{
        if (bookingViewModel.listStatus.value?.isEmpty() == true){
            return true
        }else{
            bookingViewModel.listStatus.value?.forEach {
                if (type == it.menuCode){
                    if (it.enabled == false){
                        requireActivity().showAlertStyle1(toLocalString("S07M01_01_015"), "${it.reason}",toLocalString("S07M05_01_110")){}
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun showReminderDialog() {
        // The dialog is built once and reused; if there is no activity it stays null and nothing
        // is shown.
        if (reminderDialog == null)
            reminderDialog =
                activity?.let { ReminderDialog(it, com.cyvidex.core.R.style.AppDialogPrimaryStyle2) }
        // The click handler is set again on every show, on the same instance.
        reminderDialog?.onFillInDataClick = { goToDataReview("Booking") }
        reminderDialog?.show()
    }

    private fun goToFillOrder() {
        startActivity(Intent(context, FillOrderActivity::class.java))
    }

    private fun goToPrintLabel() {
        startActivity(Intent(context, PrintLabelListActivity::class.java))
    }

    private fun initStrings() {
        binding.tvFillOrder.text = toLocalString("S07M05_01_001")
        binding.tvPrintLabel.text = toLocalString("S07M05_01_002")
    }

    internal fun showReminderDialogOrOpenNextPage(info: ApprovalInfo?) {
        // The first-open branch wins even when submitting is allowed, so the very first result
        // never opens the fill-order screen.
        if (isFirstOpen) {
            isFirstOpen = false
            goToContraband()
        } else if (info == null || info.allowSubmitOrder != true)
            showReminderDialog()
        else goToFillOrder()
    }
}
