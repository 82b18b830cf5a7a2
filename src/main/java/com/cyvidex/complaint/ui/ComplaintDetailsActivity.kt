/*
 * Shows one waybill complaint loaded by id and lets the user withdraw it while it is still
 * pending. onCreate reads the id from the intent, wires the back button, asks the view model to
 * load the complaint and then observes its LiveData streams. Each non-null complaint is drawn by
 * updateUI, error messages appear as toasts, and any deleteOps emission closes the screen. binding
 * is lateinit and is assigned only in initRootView, so that call must happen before onCreate
 * touches it. Withdrawal goes through a confirmation dialog whose confirm action sends a cancel
 * request built from the loaded complaint number.
 */
package com.cyvidex.complaint.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.complaint.R
import com.cyvidex.complaint.databinding.ComplaintActivityComplaintDetailsBinding
import com.cyvidex.core.extension.showAlertStyle3withColor
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.ComplaintCancel
import com.cyvidex.oasis.api.flash.model.ComplaintStatusType
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers this screen under the route path; callers supply the complaint id as the
 * "complaint_id" string extra.
 */
@Route(path = "/complaint/details")
class ComplaintDetailsActivity : BaseActivity() {

    private val complaintDetailsViewModel: ComplaintDetailsViewModel by viewModel()
    private val statisticSdk: StatisticSdk by inject()

    /**
     * Reading this before initRootView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComplaintActivityComplaintDetailsBinding
    /**
     * Stays null when the intent has no "complaint_id" extra; then no load is requested and the
     * fields stay as laid out.
     */
    private var complaintId: String? = null

    override fun initRootView(): View {
        binding = ComplaintActivityComplaintDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content view from the same root that initRootView returned, so both refer to
        // one inflated layout.
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
        // Runs on every onCreate, so a recreated activity logs the view event again.
        statisticSdk.logEvent("e_complain_detail_view")
    }

    override fun onResume() {
        super.onResume()
        // Titles are set here rather than in onCreate, so the localized strings are read again
        // each time the screen returns to the foreground.
        binding.vToolbar.tvTitle.text = "S07M02_04_006".toLocalString()
        binding.vToolbar.tvRight.text = "S07M02_04_056".toLocalString()
    }

    private fun setupExtras() {
        complaintId = intent.getStringExtra("complaint_id")
    }

    private fun setupView() {
        binding.vToolbar.ivBack.setOnClickListener { finish() }
    }

    private fun setupViewModel() {
        // The load starts before the observers attach; LiveData hands the latest value to a new
        // observer, so an early result is still shown.
        complaintId?.let {
            complaintDetailsViewModel.getWaybillComplaintInfo(it)
        }
        complaintDetailsViewModel.loadingState.observe(this, loadingObserver)
        complaintDetailsViewModel.networkLost.observe(this, { showNetworkLostTips() })
        complaintDetailsViewModel.errorData.observe(this, { errorInfo ->
            errorInfo?.let {
                ToastUtils.show(this, errorInfo)
            }
        })
        complaintDetailsViewModel.waybillComplaint.observe(this, {
            it?.let { updateUI(it) }
        })
        // The emitted value is ignored: any emission finishes the activity.
        complaintDetailsViewModel.deleteOps.observe(this, {
            finish()
        })
    }

    private fun showDeleteDialog() {
        // Both numbers fall back to empty strings when no complaint has been loaded yet.
        val complaintNo = complaintDetailsViewModel.waybillComplaint.value?.complaintNo ?: ""
        val waybillNo = complaintDetailsViewModel.waybillComplaint.value?.waybillNo ?: ""
        // The dismiss action does nothing, and the confirm action uses the same withdraw label as
        // the toolbar button.
        showAlertStyle3withColor(
            "S07M02_04_056".toLocalString(),
            "S07M02_04_057".toLocalString(waybillNo),
            "S07M03_02_009".toLocalString(),
            {},
            "S07M02_04_056".toLocalString(),
            {
                // Only sends the request; the screen closes later, when the view model emits on
                // deleteOps.
                complaintDetailsViewModel.waybillComplaintCancel(
                    ComplaintCancel(complaintNo, "")
                )
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(waybillComplaint: WaybillComplaint) {
        binding.tvWaybill.text = waybillComplaint.waybillNo
        // Tapping the waybill number copies it to the clipboard and shows a success toast; when
        // the number is null the tap does nothing.
        binding.tvWaybill.setOnClickListener {
            waybillComplaint.waybillNo?.apply {
                ClipboardUtils.copyText(this@ComplaintDetailsActivity, this)
                ToastUtils.show(
                    it.context, "S07M07_01_028".toLocalString(), success = true
                )
            }
        }
        binding.tvStatus.text = waybillComplaint.packageStatus

        binding.vFrom.tvName.text = waybillComplaint.consignorContact
        binding.vFrom.tvPhone.text = waybillComplaint.consignorPhone
        // In Mexico mode both zip code rows are shown and the address is joined from seven parts,
        // province through remark; otherwise both zip rows are hidden and only city, area and
        // address are joined.
        if (complaintDetailsViewModel.isMexico()) {
            binding.vFrom.tvZipcode.visibility = View.VISIBLE
            binding.vTo.tvZipcode.visibility = View.VISIBLE
            binding.vFrom.tvZipcode.text = waybillComplaint.consignorZipCode
            binding.vTo.tvZipcode.text = waybillComplaint.consigneeZipCode
            binding.vFrom.tvAddress.text = AddressUtils.getMexicoAddress(
                waybillComplaint.consignorProvince,
                waybillComplaint.consignorCity,
                waybillComplaint.consignorSuburb,
                waybillComplaint.consignorStreet,
                waybillComplaint.consignorExternalNo,
                waybillComplaint.consignorInternalNo,
                waybillComplaint.consignorRemark
            )
        } else {
            binding.vFrom.tvZipcode.visibility = View.GONE
            binding.vTo.tvZipcode.visibility = View.GONE
            binding.vFrom.tvAddress.text = AddressUtils.getDetailAddress(
                waybillComplaint.consignorCity,
                waybillComplaint.consignorArea,
                waybillComplaint.consignorAddress
            )
        }

        binding.vTo.tvName.text = waybillComplaint.consigneeContact
        binding.vTo.tvPhone.text = waybillComplaint.consigneePhone
        // Repeats the country check for the consignee so that both addresses use the same format.
        if (complaintDetailsViewModel.isMexico()) {
            binding.vTo.tvAddress.text = AddressUtils.getMexicoAddress(
                waybillComplaint.consigneeProvince,
                waybillComplaint.consigneeCity,
                waybillComplaint.consigneeSuburb,
                waybillComplaint.consigneeStreet,
                waybillComplaint.consigneeExternalNo,
                waybillComplaint.consigneeInternalNo,
                waybillComplaint.consigneeRemark
            )
        } else {
            binding.vTo.tvAddress.text = AddressUtils.getDetailAddress(
                waybillComplaint.consigneeCity,
                waybillComplaint.consigneeArea,
                waybillComplaint.consigneeAddress
            )
        }
        // Marks the consignee block as the last stop: it gets its own icon and no divider below
        // it.
        binding.vTo.ivStatus.setBackgroundResource(R.drawable.complaint_ic_to)
        binding.vTo.vDivider.visibility = View.GONE

        binding.vContactName.tvName.text = "S07M02_04_009".toLocalString()
        binding.vContactName.tvValue.text = waybillComplaint.contactName
        binding.vContactPhone.tvName.text = "S07M02_04_010".toLocalString()
        binding.vContactPhone.tvValue.text = waybillComplaint.contactPhone

        binding.tvComplaintReason.text = waybillComplaint.problemDesc
        // Label, colon and value are joined with no space, so a reason "Late" displays as the
        // localized label followed by ":Late".
        binding.tvProblemDesc.text =
            "S07M02_04_008".toLocalString() + ":" + waybillComplaint.complaintReasonDesc
        // Any status other than PENDING is treated as handled and gets the success icon, green
        // text, the handled label and the handle time.
        if (waybillComplaint.status != ComplaintStatusType.PENDING.type) {
            // A null or blank handleContent is replaced by a fixed placeholder text; the pending
            // branch below uses a different placeholder.
            if (waybillComplaint.handleContent.isNullOrBlank()) {
                binding.tvExpandable.setText("S07M02_04_058".toLocalString())
            } else {
                waybillComplaint.handleContent?.let { binding.tvExpandable.setText(it) }
            }
            binding.tvComplaintFeedbackTime.visibility = View.VISIBLE
            binding.imgStatus.setImageResource(R.drawable.complaint_ic_success_arrow)
            binding.tvComplaintFeedbackStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.cyvidex.core.R.color.color_green
                )
            )
            binding.tvComplaintFeedbackStatus.text = "S07M02_04_051".toLocalString()
            binding.tvComplaintFeedbackTime.text = waybillComplaint.handleDateTimeStr
        } else {
            if (waybillComplaint.handleContent.isNullOrBlank()) {
                binding.tvExpandable.setText("S07M02_04_059".toLocalString())
            } else {
                waybillComplaint.handleContent?.let { binding.tvExpandable.setText(it) }
            }
            // Pending complaints show no feedback time, and use the waiting icon and the amount
            // colour.
            binding.tvComplaintFeedbackTime.visibility = View.GONE
            binding.imgStatus.setImageResource(R.drawable.complaint_ic_waiting_time)
            binding.tvComplaintFeedbackStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.cyvidex.core.R.color.amount_color
                )
            )
            binding.tvComplaintFeedbackStatus.text = "S07M02_04_050".toLocalString()

            // A pending complaint can still be withdrawn from the toolbar
            binding.vToolbar.tvRight.isVisible = true
            // The tap opens the confirmation dialog instead of cancelling at once.
            binding.vToolbar.tvRight.setOnClickListener { showDeleteDialog() }
        }
        // createDate is shown exactly as received, after the localized label and a colon.
        binding.tvComplaintTime.text =
            "S07M02_04_002".toLocalString() + ":" + waybillComplaint.createDate
    }
}
