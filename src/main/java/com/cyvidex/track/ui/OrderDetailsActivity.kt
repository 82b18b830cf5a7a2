/*
 * Shows the details of one waybill. The waybill number comes from the launching intent and is
 * handed to OrderDetailsViewModel, which fetches the details; the trackDetails observer then fills
 * a binding of labelled rows. Loading, network-loss, error and COD-switch observers are registered
 * in setupViewModel. Address and pay-method rows change format when the view model's isMexico() is
 * true. binding is lateinit and is assigned in initRootView, so setContentView(binding.root) in
 * onCreate works only if BaseActivity's onCreate has already called initRootView.
 */
package com.cyvidex.track.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.utils.TextUtils
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.core.extension.appendRedBold
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.DateUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.FreightPayStatus
import com.cyvidex.oasis.api.flash.model.TrackDetails
import com.cyvidex.oasis.resource.ResourceMessageManager
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.track.databinding.TrackActivityOrderDetailsBinding
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.view.WindowInsetsCompat

/**
 * 运单详情页
 */
@Route(path = "/track/order/details")
class OrderDetailsActivity : BaseActivity() {

    /**
     * Assigned only in initRootView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TrackActivityOrderDetailsBinding

    /**
     * Resolved through Koin's viewModel delegate on first access, so the fetch and the observers
     * below share one instance.
     */
    private val orderDetailsViewModel: OrderDetailsViewModel by viewModel()

    /**
     * Inflates the binding and hands its root to BaseActivity; this must run before any other
     * method touches binding.
     */
    override fun initRootView(): View {
        binding = TrackActivityOrderDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setupExtras starts the fetch before setupViewModel registers observers. Results are still
     * shown because the observers are added in the same onCreate, before the activity becomes
     * active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupExtras()
        setupView()
        setupViewModel()
    }

    private fun setupExtras() {
        // A missing "waybillNo" extra means no request is made, and the page keeps its layout
        // defaults.
        intent.getStringExtra("waybillNo")?.let {
            orderDetailsViewModel.getTrackDetails(it)
        }
    }

    private fun setupView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The from and to icons are fixed, so they are set once here rather than on each details
        // update.
        binding.vFrom.ivStatus.setBackgroundResource(com.cyvidex.core.R.drawable.ic_from)
        binding.vTo.ivStatus.setBackgroundResource(com.cyvidex.core.R.drawable.ic_to)
    }

    private fun setupViewModel() {
        // Requests the COD setting before showCodIfNeed starts observing isOpenCod.
        orderDetailsViewModel.checkIsOpenCod()
        showCodIfNeed()
        orderDetailsViewModel.loadingState.observe(this, getLoadingObserver())
        orderDetailsViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        // Null messages are ignored so that an empty error value shows no toast.
        orderDetailsViewModel.errorData.observe(this) { msg ->
            msg ?: return@observe
            ToastUtils.show(this, msg)
        }
        orderDetailsViewModel.trackDetails.observe(this) {
            it ?: return@observe
            updateTrackDetails(it)
        }
    }

    private fun showCodIfNeed() {
        // The COD row and its divider are toggled together. GONE removes both from the layout so
        // no empty gap remains.
        orderDetailsViewModel.isOpenCod.observe(this) { isOpenCod ->
            if (isOpenCod) {
                binding.vCodMoney.root.visibility = View.VISIBLE
                binding.vCodMoneyDivider.visibility = View.VISIBLE
            } else {
                binding.vCodMoney.root.visibility = View.GONE
                binding.vCodMoneyDivider.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateFreightPrepaidPayMethodUiForMexicoOrOther(trackDetails: TrackDetails) {

        // With pay desc "A" and prepaid desc "B", non-Mexico shows "A / B". Mexico shows "A / B"
        // only when freightPayStatus equals FreightPayStatus.SUCCESS.status, and otherwise "A". A
        // null or empty prepaid desc shows "A" in every case.
        val detailInfoVO = trackDetails.orderDetailInfoVO

        if (detailInfoVO.freightPrepaidPayMethodDesc.isNullOrEmpty()) {
            //预付支付方式为空
            binding.vPayMethod.tvValue.text = detailInfoVO.freightPayMethodDesc
        } else {
            if (orderDetailsViewModel.isMexico()) {
                if (FreightPayStatus.SUCCESS.status == detailInfoVO.freightPayStatus) {
                    binding.vPayMethod.tvValue.text =
                        "${detailInfoVO.freightPayMethodDesc} / ${detailInfoVO.freightPrepaidPayMethodDesc}"
                } else {
                    binding.vPayMethod.tvValue.text =
                        detailInfoVO.freightPayMethodDesc
                }
            } else {
                binding.vPayMethod.tvValue.text =
                    "${detailInfoVO.freightPayMethodDesc} / ${detailInfoVO.freightPrepaidPayMethodDesc}"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTrackDetails(trackDetails: TrackDetails) {
        binding.tvStatus.text = trackDetails.orderDetailInfoVO.orderStatusDesc
        binding.tvNo.text = toLocalString("S07M02_01_010")
        binding.tvWaybill.text = trackDetails.orderDetailInfoVO.waybillNo
        // The listener is replaced on each update and captures this trackDetails, so copying
        // always uses the latest waybill number.
        binding.ivCopy.setOnClickListener {
            ClipboardUtils.copyText(
                this,
                trackDetails.orderDetailInfoVO.waybillNo
            )
            ToastUtils.show(this, toLocalString("S07M07_01_028"), success = true)
        }

        binding.vFrom.tvName.text = trackDetails.orderDetailInfoVO.consignorContact
        binding.vFrom.tvPhone.text = trackDetails.orderDetailInfoVO.consignorPhone
        // The Mexico format shows the zip code and a seven-part address built by
        // AddressUtils.getMexicoAddress.
        if (orderDetailsViewModel.isMexico()) {
            binding.vFrom.tvZipcode.text = trackDetails.orderDetailInfoVO.consignorZipCode
            binding.vFrom.tvAddress.text = AddressUtils.getMexicoAddress(
                trackDetails.orderDetailInfoVO.consignorProvince,
                trackDetails.orderDetailInfoVO.consignorCity,
                trackDetails.orderDetailInfoVO.consignorSuburb,
                trackDetails.orderDetailInfoVO.consignorStreet,
                trackDetails.orderDetailInfoVO.consignorExternalNo,
                trackDetails.orderDetailInfoVO.consignorInternalNo,
                trackDetails.orderDetailInfoVO.consignorRemark
            )
        } else {
            // The zip code is cleared so it stays blank when the non-Mexico format is used.
            binding.vFrom.tvZipcode.text = ""
            binding.vFrom.tvAddress.text = AddressUtils.getDetailAddress(
                trackDetails.orderDetailInfoVO.consignorCity,
                trackDetails.orderDetailInfoVO.consignorArea,
                trackDetails.orderDetailInfoVO.consignorAddress
            )
        }

        binding.vTo.tvName.text = trackDetails.orderDetailInfoVO.consigneeContact
        binding.vTo.tvPhone.text = trackDetails.orderDetailInfoVO.consigneePhone
        // The divider under the consignee block is hidden.
        binding.vTo.vDivider.visibility = View.GONE
        if (orderDetailsViewModel.isMexico()) {
            binding.vTo.tvZipcode.text = trackDetails.orderDetailInfoVO.consigneeZipCode
            binding.vTo.tvAddress.text = AddressUtils.getMexicoAddress(
                trackDetails.orderDetailInfoVO.consigneeProvince,
                trackDetails.orderDetailInfoVO.consigneeCity,
                trackDetails.orderDetailInfoVO.consigneeSuburb,
                trackDetails.orderDetailInfoVO.consigneeStreet,
                trackDetails.orderDetailInfoVO.consigneeExternalNo,
                trackDetails.orderDetailInfoVO.consigneeInternalNo,
                trackDetails.orderDetailInfoVO.consigneeRemark
            )
        } else {
            binding.vTo.tvZipcode.text = ""
            binding.vTo.tvAddress.text = AddressUtils.getDetailAddress(
                trackDetails.orderDetailInfoVO.consigneeCity,
                trackDetails.orderDetailInfoVO.consigneeArea,
                trackDetails.orderDetailInfoVO.consigneeAddress
            )
        }

        binding.vBookingTime.tvName.text =
            toLocalString("S07M02_02_019")

        // createDate is expected as "yyyy-MM-dd HH:mm:ss". Only for the "ar_SA" locale is it
        // reformatted to "dd-MM-yyyy HH:mm:ss" with Locale.ENGLISH; other locales show the raw
        // string.
        val createDate = trackDetails.orderDetailInfoVO.createDate
        binding.vBookingTime.tvValue.text =
            if (ResourceMessageManager.getInstance().getCurrentLocaleString() == "ar_SA") {
                DateUtils.toString(
                    createDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd-MM-yyyy HH:mm:ss",
                    Locale.ENGLISH
                )
            } else {
                createDate
            }
        binding.vItemType.tvName.text =
            toLocalString("S07M05_01_011")
        binding.vItemType.tvValue.text = trackDetails.orderDetailInfoVO.itemTypeDesc
        binding.vPickUpInfo.tvName.text =
            toLocalString("S07M09_01_057")
        // When shippingMethodDesc is empty, the value is not set and keeps whatever text it
        // already had. A desc with no pickup date yields "desc " with a trailing space, from the
        // "%s %s" format.
        if (!TextUtils.isEmpty(trackDetails.orderDetailInfoVO.shippingMethodDesc)) {
            binding.vPickUpInfo.tvValue.text = String.format(
                "%s %s",
                trackDetails.orderDetailInfoVO.shippingMethodDesc,
                if (!TextUtils.isEmpty(trackDetails.orderDetailInfoVO.expectPickupDate)) {
                    trackDetails.orderDetailInfoVO.expectPickupDate
                } else {
                    ""
                }
            )
        }
        binding.vWeight.tvName.text =
            toLocalString("S07M02_02_012")
        // Weight is shown as the raw totalWeight string followed by a localized unit label.
        binding.vWeight.tvValue.text =
            "${trackDetails.orderDetailInfoVO.totalWeight} ${toLocalString("S07M05_01_058")}"
        binding.vVolume.tvName.text =
            toLocalString("S07M02_02_011")
        // Only the exact string "0" hides the volume value. INVISIBLE keeps its space so the row
        // height is unchanged; a value such as "0.0" would still be shown.
        if (trackDetails.orderDetailInfoVO.totalVolume == "0") {
            binding.vVolume.tvValue.visibility = View.INVISIBLE
        } else {
            binding.vVolume.tvValue.visibility = View.VISIBLE
            binding.vVolume.tvValue.text =
                "${trackDetails.orderDetailInfoVO.totalVolume} ${toLocalString("S07M05_01_059")}"
        }
        binding.vPayMethod.tvName.text =
            toLocalString("S07M02_02_013")
        // Only the "FreightPrepaid" method goes through the prepaid/Mexico rules. Any other method
        // shows freightPayMethodDesc as is.
        if (trackDetails.orderDetailInfoVO.freightPayMethod == "FreightPrepaid") {
            updateFreightPrepaidPayMethodUiForMexicoOrOther(trackDetails)
        } else {
            binding.vPayMethod.tvValue.text = trackDetails.orderDetailInfoVO.freightPayMethodDesc
        }

        binding.vCodMoney.tvName.text =
            toLocalString("S07M02_02_016")
        // The amount is styled by appendRedBold, and the space and currency are appended after it.
        // The row's visibility is controlled separately by showCodIfNeed.
        binding.vCodMoney.tvValue.text =
            trackDetails.orderDetailInfoVO.collectingMoney
                .appendRedBold()
                .append(" ")
                .append(trackDetails.orderDetailInfoVO.currency)

        binding.vFreight.tvName.text =
            toLocalString("S07M02_02_014")
        // Built the same way as the COD amount, using freightAmount and freightCurrency.
        binding.vFreight.tvValue.text =
            trackDetails.orderDetailInfoVO.freightAmount
                .appendRedBold()
                .append(" ")
                .append(trackDetails.orderDetailInfoVO.freightCurrency)

        binding.vRemarks.tvName.text =
            toLocalString("S07M02_02_020")
        binding.vRemarks.tvValue.text = trackDetails.orderDetailInfoVO.description
    }

    /**
     * Tells BaseActivity which inset types to handle: the system bars.
     */
    override val currentInsetTypeMask: Int
        get() = WindowInsetsCompat.Type.systemBars()
}
