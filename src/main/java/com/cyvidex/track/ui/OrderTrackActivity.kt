/*
 * Shows the tracking state of one waybill and the actions allowed on it. The waybillNo, listType
 * and group intent extras are read first, then OrderTrackViewModel is asked for track details, and
 * each trackDetails emission redraws the screen through updateTrackDetails. That method turns the
 * order's allow flags into visible buttons for cancel, modify, schedule, pay and calling the
 * driver. Cancel, modify-success and schedule-success all call getTrackDetails again, so every
 * refresh comes back through the same observer. binding is lateinit and is set only in
 * initRootView, so that must have run before onCreate reads binding.root.
 */
package com.cyvidex.track.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.core.event.CancelSuccessEvent
import com.cyvidex.core.event.ModifyOrderSuccessEvent
import com.cyvidex.core.event.ScheduleSuccessEvent
import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.extension.goToCheckout
import com.cyvidex.core.extension.goToComplaintCreate
import com.cyvidex.core.extension.goToCustomerService
import com.cyvidex.core.extension.goToMap
import com.cyvidex.core.extension.goToMexicoMap
import com.cyvidex.core.extension.goToModifyOrder
import com.cyvidex.core.extension.goToOrderDetails
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.Allow
import com.cyvidex.oasis.api.flash.model.OrderDetailInfoVO
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.track.databinding.TrackActivityOrderTrackBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/track/order")
class OrderTrackActivity : BaseActivity() {

    private val orderTrackViewModel: OrderTrackViewModel by viewModel()
    /**
     * Created once per activity; updateTrackDetails only feeds it new lists through submitList.
     */
    private val adapter = TrackInfoAdapter()
    private val statisticSdk : StatisticSdk by inject()

    private lateinit var binding: TrackActivityOrderTrackBinding
    /**
     * Stays null when the intent has no "waybillNo" extra. The initial load is then skipped and
     * both event handlers do nothing.
     */
    private var waybillNo: String? = null
    private var listType: String? = null
    private var group: String? = null

    /**
     * Opens the cancel-reason sheet for this waybill. On success it reloads the details, so the
     * cancel button can disappear, and posts CancelSuccessEvent for any other subscribers.
     */
    private fun handleCancelBooking(waybillNo: String) {
        val sheet = CancelReasonBottomSheet.newInstance(true, waybillNo)
        sheet.show(supportFragmentManager, "CancelReasonBottomSheet")
        // Assigned right after show(), before the user can pick a reason in the sheet.
        sheet.onCancelSuccess = {
            orderTrackViewModel.getTrackDetails(waybillNo)
            EventBus.getDefault().post(CancelSuccessEvent())
        }
    }

    /**
     * Does not open the modify screen directly: it reloads details with modifyOrderIfCan set, and
     * navigation happens in the canModifyOrder observer, which opens the screen or shows a toast.
     */
    private fun handleModifyOrder(waybillNo: String) {
        orderTrackViewModel.getTrackDetails(waybillNo, modifyOrderIfCan = true)
    }

    /**
     * Opens the Mexico map screen or the general map screen for the waybill, depending on
     * isMexico().
     */
    private fun handleSchedule(orderDetailInfoVO: OrderDetailInfoVO) {
        val waybillNo = orderDetailInfoVO.waybillNo
        waybillNo.let {
            if (orderTrackViewModel.isMexico()) {
                goToMexicoMap(waybillNo)
            } else {
                goToMap(waybillNo)
            }
        }
    }

    override fun initRootView(): View {
        binding = TrackActivityOrderTrackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupExtras must come before setupViewModel, because the first load and the observers
        // read waybillNo, listType and group.
        setContentView(binding.root)

        setupExtras()
        setupView()
        setupViewModel()
    }

    /**
     * Unlike onScheduleEvent, this reload passes 2000L as the second argument to getTrackDetails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyOrderEvent(event: ModifyOrderSuccessEvent) {
        waybillNo?.let {
            orderTrackViewModel.getTrackDetails(it, 2000L)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScheduleEvent(event: ScheduleSuccessEvent) {
        waybillNo?.let {
            orderTrackViewModel.getTrackDetails(it)
        }
    }

    private fun setupExtras() {
        waybillNo = intent.getStringExtra("waybillNo")
        listType = intent.getStringExtra("listType")
        group = intent.getStringExtra("group")
    }

    private fun setupView() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            ivCustomService.setOnClickListener { goToCustomerService() }
            ivComplaint.setOnClickListener {
                // waybillNo is passed even when it is null, as it is when the extra is missing.
                goToComplaintCreate(waybillNo)
                statisticSdk.logEvent("e_home_track_complaint")
            }
            rvList.adapter = adapter
        }
    }

    private fun setupViewModel() {
        // The load starts before the observers are attached. LiveData hands its latest value to an
        // observer once it becomes active, so an early result is not lost.
        waybillNo?.let { orderTrackViewModel.getTrackDetails(it) }

        orderTrackViewModel.apply {
            loadingState.observe(this@OrderTrackActivity, loadingObserver)
            networkLost.observe(this@OrderTrackActivity) { showNetworkLostTips() }
            // Null errors are ignored, so only real messages are toasted.
            errorData.observe(this@OrderTrackActivity) { error ->
                if (error != null) {
                    ToastUtils.show(this@OrderTrackActivity, error)
                }
            }
            trackDetails.observe(this@OrderTrackActivity) { details ->
                if (details != null) {
                    updateTrackDetails(details)
                }
            }
            // Reached after handleModifyOrder asks for a reload. true opens the modify screen with
            // the three intent extras passed through unchanged, and false shows a localized toast.
            canModifyOrder.observe(this@OrderTrackActivity) { canModify ->
                if (canModify) {
                    goToModifyOrder(waybillNo, listType, group)
                } else {
                    ToastUtils.show(
                        this@OrderTrackActivity,
                        "S07M06_01_031".toLocalString()
                    )
                }
            }
        }
    }

    /**
     * Each conditional view is set both ways on every call. A refresh after a cancel therefore
     * hides buttons that an earlier call showed. Click listeners are replaced each time, so they
     * capture the newest details.
     */
    private fun updateTrackDetails(details: TrackDetails) {
        binding.apply {
            // Each permission is an allow field compared with Allow.YES.code; any other value
            // hides the matching control.
            ivComplaint.visibility =
                if (details.orderDetailInfoVO.allowComplaint == Allow.YES.code) View.VISIBLE else View.GONE
            tvNo.text = "S07M02_01_010".toLocalString()
            tvWaybill.text = details.waybillNo
            tvWaybill.setOnClickListener {
                ClipboardUtils.copyText(this@OrderTrackActivity, details.waybillNo)
                ToastUtils.show(this@OrderTrackActivity, "S07M07_01_028".toLocalString())
            }
            if (details.showDetail) {
                btnDetails.text = "S07M05_01_009".toLocalString()
                btnDetails.visibility = View.VISIBLE
                btnDetails.setOnClickListener {
                    goToOrderDetails(details.waybillNo)
                    statisticSdk.logEvent("e_home_track_waybilldetails")
                }
            } else {
                btnDetails.visibility = View.GONE
            }
            tvFrom.text = "S07M04_01_005".toLocalString()
            tvTo.text = "S07M04_01_006".toLocalString()
            tvFromCity.text = details.orderDetailInfoVO.consignorCity
            tvToCity.text = details.orderDetailInfoVO.consigneeCity
            tvFromPeople.text = details.orderDetailInfoVO.consignorContact
            tvToPeople.text = details.orderDetailInfoVO.consigneeContact
            // The cancel button and vDivider2 are shown or hidden together.
            if (details.orderDetailInfoVO.allowDelete == Allow.YES.code) {
                vDivider2.visibility = View.VISIBLE
                btnCancel.visibility = View.VISIBLE
                btnCancel.text = "S07M03_02_009".toLocalString()
                btnCancel.setOnClickListener {
                    handleCancelBooking(details.orderDetailInfoVO.waybillNo)
                    statisticSdk.logEvent("e_home_track_cancel")
                }
            } else {
                vDivider2.visibility = View.GONE
                btnCancel.visibility = View.GONE
            }
            if (details.orderDetailInfoVO.allowUpdate == Allow.YES.code) {
                btnModify.text = "S07M02_02_003".toLocalString()
                btnModify.visibility = View.VISIBLE
                btnModify.setOnClickListener {
                    handleModifyOrder(details.waybillNo)
                    statisticSdk.logEvent("e_home_track_modify")
                }
            } else {
                btnModify.visibility = View.GONE
            }
            // vDivider3 follows the schedule button in the same way.
            if (details.orderDetailInfoVO.allowSchedule == Allow.YES.code) {
                vDivider3.visibility = View.VISIBLE
                btnSchedule.text = "S07M04_01_009".toLocalString()
                btnSchedule.visibility = View.VISIBLE
                btnSchedule.setOnClickListener {
                    handleSchedule(details.orderDetailInfoVO)
                    statisticSdk.logEvent("e_home_track_schedule")
                }
            } else {
                vDivider3.visibility = View.GONE
                btnSchedule.visibility = View.GONE
            }
            // The driver name may be null, which leaves the text empty. Tapping the phone icon
            // does nothing when there is no driver or no mobile number.
            if (details.orderDetailInfoVO.allowDA == Allow.YES.code) {
                rlDriverInfo.visibility = View.VISIBLE
                val driverInfoVO = details.driverInfoVO
                tvDriverName.text = driverInfoVO?.driverName
                ivPhone.setOnClickListener {
                    details.driverInfoVO?.driverMobile?.let { phone ->
                        callPhone(phone)
                    }
                }
            } else {
                rlDriverInfo.visibility = View.GONE
            }
            // 底部三个按钮都消失时，隐藏 vDivider
            if (btnModify.visibility == View.GONE
                && btnCancel.visibility == View.GONE
                && btnSchedule.visibility == View.GONE
            ) {
                // The divider becomes transparent rather than GONE, so it keeps its place in the
                // layout. This check has to come after the three blocks above, because it reads
                // the visibility they just set.
                vDivider.setBackgroundResource(android.R.color.transparent)
            } else {
                vDivider.setBackgroundResource(com.cyvidex.core.R.color.color_divider)
            }
            // A null or empty list hides the list view without clearing the adapter, so the old
            // items stay in it while hidden.
            if (details.trackInfoDetailList.isNullOrEmpty()) {
                rvList.visibility = View.GONE
            } else {
                rvList.visibility = View.VISIBLE
                adapter.submitList(details.trackInfoDetailList)
            }
            // The pay card needs both allowPay and the Mexico check. For example, allowPay set to
            // YES outside Mexico still hides it.
            if (details.orderDetailInfoVO.allowPay == Allow.YES.code && orderTrackViewModel.isMexico()) {
                cvCard.visibility = View.VISIBLE
                btnPay.text = "S07M05_01_070".toLocalString()
                val orderNo = details.orderDetailInfoVO.orderNo
                btnPay.setOnClickListener {
                    // The check is on the activity's waybillNo, not on orderNo. If the extra was
                    // missing, tapping pay does nothing.
                    waybillNo?.let { goToCheckout(orderNo) }
                }
            } else {
                cvCard.visibility = View.GONE
            }
        }
    }
}
