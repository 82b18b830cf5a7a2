/*
 * Runs a chat-style customer service screen. It keeps the whole conversation in one growing list
 * and re-submits that list to the service adapter after each user message or server reply. The
 * view model is asked for the opening menu. User input from a quick-menu chip, a menu tab or the
 * text box is echoed locally and sent through `customerServiceSend`. Reply items are turned into
 * text or card rows, and adapter callbacks lead to order, phone, email, complaint and map screens.
 * `customerTextBean` is shared state: it carries a follow-up code from the last reply into the
 * next typed message.
 */
package com.cyvidex.home.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvidex.complaint.ui.ComplaintOrderActivity
import com.cyvidex.core.R
import com.cyvidex.core.event.ComplaintEvent
import com.cyvidex.core.event.ViewDetailsEvent
import com.cyvidex.core.extension.callPhone
import com.cyvidex.core.extension.goToCheckout
import com.cyvidex.core.extension.goToMap
import com.cyvidex.core.extension.goToMexicoMap
import com.cyvidex.core.extension.goToModifyOrder
import com.cyvidex.core.extension.goToOrderTrack
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ClipboardUtils
import com.cyvidex.core.utils.CommonUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.home.databinding.HomeActivityCustomerServiceBinding
import com.cyvidex.home.ui.adapter.CustomerQuickAdapter
import com.cyvidex.home.ui.adapter.CustomerServiceAdapter
import com.cyvidex.home.ui.adapter.repository.CustomerCardBean
import com.cyvidex.home.ui.adapter.repository.CustomerTabBean
import com.cyvidex.home.ui.adapter.repository.CustomerTextBean
import com.cyvidex.home.ui.adapter.repository.CustomerTextPicBean
import com.cyvidex.home.ui.adapter.repository.CustomerTextSendBean
import com.cyvidex.home.ui.viewmodel.CustomerServiceViewModel
import com.cyvidex.oasis.api.BaseRecyclerRepository
import com.cyvidex.oasis.api.flash.model.MenuInsideItem
import com.cyvidex.oasis.api.flash.model.Order
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import com.cyvidex.track.ui.CancelReasonBottomSheet
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerServiceActivity : BaseActivity() {
    private lateinit var binding: HomeActivityCustomerServiceBinding
    private val statisticSdk: StatisticSdk by inject()
    private val mViewModel: CustomerServiceViewModel by viewModel<CustomerServiceViewModel>()
    private val quickAdapter = CustomerQuickAdapter()
    /**
     * Reply that typed messages answer; its code is attached to the next text sent from the input
     * box, and when it is null an empty code is sent instead.
     */
    var customerTextBean: CustomerTextBean? = null
    private val serviceAdapter = CustomerServiceAdapter()
    /**
     * Full conversation in display order; rows are only appended, never removed, and every change
     * is pushed with `setNewAll` on the whole list.
     */
    var serviceList: ArrayList<BaseRecyclerRepository> = arrayListOf();
    /**
     * Kept only as the last-built phone dialog; each call of the matching
     * `showCustomerServiceAlert` replaces it with a new popup.
     */
    private var customerServiceAlert: CenterPopupView? = null
    private var customerServiceEmailAlert: CenterPopupView? = null
    /**
     * Wires both lists and every adapter callback before requesting the opening menu, so the first
     * response finds its handlers in place.
     */
    private fun setupView() {
        binding.vToolbar.tvTitle.text = "S07M02_04_030".toLocalString()
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.btnSend.text = "S07M01_02_003".toLocalString()
        val linearLayoutManager = LinearLayoutManager(this)
        // Quick-reply menu items scroll sideways in a single row under the chat.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvBottom.layoutManager = linearLayoutManager
        // A quick-menu tap behaves like a typed message but sends the item's own code rather than
        // `customerTextBean`'s.
        quickAdapter.setItemClickPresenter { v, data, position ->
            val bean = data as MenuInsideItem
            serviceList.add(CustomerTextSendBean(bean.content, bean.code))
            mViewModel.customerServiceSend(bean.content, bean.code)
            serviceAdapter.setNewAll(serviceList)
            // Passing the list size scrolls toward the newest row; the same pattern follows every
            // append.
            binding.recyclerview.smoothScrollToPosition(serviceAdapter.data.size)
        }
        binding.rvBottom.adapter = quickAdapter
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        serviceAdapter.tabClick = (object : CustomerServiceAdapter.TabCateRecyclerViewClick {
            override fun itemViewClick(bean: MenuInsideItem?) {
                // Known menu codes each log their own analytics event; any other code, or a null
                // bean, logs nothing, and the item is still echoed and sent below.
                when(bean?.code){
                    "M01001" -> statisticSdk.logEvent("e_cs_deliverytime_settings_click")
                    "M01002" -> statisticSdk.logEvent("e_cs_deliveryaddress_settings_click")
                    "M02001" -> statisticSdk.logEvent("e_cs_check_parcels_click")
                    "M02002" -> statisticSdk.logEvent("e_cs_parcels_arrivetime_click")
                    "M03001" -> statisticSdk.logEvent("e_cs_complian_click")
                    "M03002" -> statisticSdk.logEvent("e_cs_return_click")
                    "M03003" -> statisticSdk.logEvent("e_cs_suggestions_click")
                    "M04001" -> statisticSdk.logEvent("e_cs_manualcs_click")
                }
                serviceList.add(CustomerTextSendBean(bean?.content, bean?.code))
                this@CustomerServiceActivity.mViewModel.customerServiceSend(bean?.content, bean?.code)
                serviceAdapter.setNewAll(serviceList)
                binding.recyclerview.smoothScrollToPosition(serviceAdapter.data.size)
            }
        })
        serviceAdapter.phoneEmailClick = (object : CustomerServiceAdapter.PhoneOrEmailClick {
            // Two-argument overload: a dialog offering both dialling and copying the email.
            override fun phoneEmailClick(phone: String, email: String) {
                this@CustomerServiceActivity.showCustomerServiceAlert(phone,email)
            }

            override fun complaintClick() {
                startActivity(Intent(this@CustomerServiceActivity, ComplaintOrderActivity::class.java));
            }

            override fun feedBackClick() {
                ARouter.getInstance()
                    .build("/main/suggest")
                    .navigation()
            }

            override fun phoneItemClick(phone: String) {
                // One-argument overload: a dialog with the phone number only.
                this@CustomerServiceActivity.showCustomerServiceAlert(phone)
            }
        })
        serviceAdapter.cardItemClick = (object : CustomerServiceAdapter.CardItemClick{
            override fun viewMoreClick() {
                // Posts a ViewDetailsEvent before closing this screen, so subscribers can react
                // after it is gone.
                EventBus.getDefault().post(ViewDetailsEvent())
                finish()
            }
        })


        serviceAdapter.onItemClick = { order ->
            goToOrderTrack(order.waybillNo)
        }
        serviceAdapter.onModifyOrder = { order ->
            goToModifyOrder(order.waybillNo)
        }
        serviceAdapter.onCancelClick = { order ->
            CancelReasonBottomSheet.newInstance(true,order.waybillNo).show(supportFragmentManager,"CancelReasonBottomSheet")
        }
        serviceAdapter.onCallClick = { phoneNumber ->
            this@CustomerServiceActivity.callPhone(phoneNumber)
        }
        serviceAdapter.onScheduleClick = { order ->
            handleSchedule(order)
        }
        serviceAdapter.onPayClick = { order ->
            order.orderNo?.let { goToCheckout(it) }
        }
        binding.recyclerview.isLayoutFrozen = true
        binding.recyclerview.adapter = serviceAdapter
        binding.btnSend.setOnClickListener {
            // `isNotFastClick` debounces repeated taps so one message is not sent twice.
            if(CommonUtils.isNotFastClick()){
                if(binding.etSend.text.toString().length > 0){
                    // Text is read again for each use, and the field is cleared only after the
                    // message has been queued and sent.
                    serviceList.add(CustomerTextSendBean(binding.etSend.text.toString(), customerTextBean?.code ?: ""))
                    mViewModel.customerServiceSend(binding.etSend.text.toString(), customerTextBean?.code ?: "")
                    serviceAdapter.setNewAll(serviceList)
                    binding.recyclerview.smoothScrollToPosition(serviceAdapter.data.size)
                    binding.etSend.setText("")
                }else{
                    // Empty input sends nothing and only shows a toast.
                    ToastUtils.show(this@CustomerServiceActivity,"S07M09_01_028".toLocalString())
                }
            }
        }
        // Requests the opening menu; its result reaches the `customerServiceIndexResponse`
        // observer registered in setupViewModel.
        mViewModel.getCustomerService()
    }
    private fun setupViewModel() {
        // The opening response adds a title row and a tab row to the conversation and fills the
        // quick-menu row from `fastMenus`.
        mViewModel.customerServiceIndexResponse.observe(this){
            serviceList.add(CustomerTextPicBean(it?.title))
            serviceList.add(CustomerTabBean(it?.menus))
            serviceAdapter.setNewAll(serviceList)
            quickAdapter.setNewAll(it?.fastMenus)
        }
        mViewModel.customerServiceSendResponse.observe(this){
            // Cleared at the start of every reply, so a follow-up code survives only if this reply
            // sets it again.
            customerTextBean = null
            // Items without data become text rows. Items with data become a card, preceded by a
            // text row when content is present.
            it?.forEachIndexed { index, bean ->
                if(bean.data.isNullOrEmpty()){
                    serviceList.add(CustomerTextBean(bean?.content, bean?.code))
                    // Worked example: reply [M02001001, M05002] leaves the bean set from the first
                    // item; reply [M02001001, M01001] ends with it null, because a later ordinary
                    // item resets it.
                    if(bean.code == "M02001001" || bean.code == "M02002001"){
                        customerTextBean = CustomerTextBean(bean?.content, bean?.code)
                    }else if(bean.code == "M05002"){
                        // M05002 keeps the current customerTextBean
                    }else{
                        customerTextBean = null
                    }
                }else{
                    if(!bean.content.isNullOrEmpty()){
                        serviceList.add(CustomerTextBean(bean?.content, bean?.code))
                    }
                    serviceList.add(CustomerCardBean(bean.data))
                }

            }
            // All rows from one reply are appended first and then pushed to the adapter in a
            // single update.
            serviceAdapter.setNewAll(serviceList)
            binding.recyclerview.smoothScrollToPosition(serviceAdapter.data.size)
        }
    }

    override fun initRootView(): View {
        // The only place `binding` is assigned; every later use of the lateinit field needs this
        // to have run.
        binding = HomeActivityCustomerServiceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `binding` must already hold the inflated layout here, otherwise the lateinit access
        // throws.
        setContentView(binding.root)
        // Status bar is forced to the shared white colour.
        window?.statusBarColor = ContextCompat.getColor(this, R.color.color_white)
        setupView()
        // Observers are registered after setupView has already requested the opening menu.
        setupViewModel()
    }

    /**
     * Finishes this screen when a ComplaintEvent arrives, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewDetailsEvent(complaintEvent: ComplaintEvent) {
        finish()
    }

    /**
     * Builds a new popup on every call; it can only be closed with the cancel icon, since outside
     * taps are disabled, and it is destroyed when dismissed.
     */
    private fun showCustomerServiceAlert(phone: String?) {
        customerServiceAlert = object :
            CenterPopupView(this@CustomerServiceActivity) {
            override fun getImplLayoutId(): Int {
                return R.layout.home_layout_customer_service
            }

            override fun onCreate() {
                super.onCreate()
                // The `!!` assertions throw if the layout lacks any of these views.
                val tvTitle = findViewById<TextView>(com.cyvidex.home.R.id.tv_title)!!
                tvTitle.text = "S07M02_01_025".toLocalString()
                val tvMessage = findViewById<TextView>(R.id.tv_message)!!
                val btnOpen = findViewById<Button>(R.id.btn_open)!!
                btnOpen.text = "S07M02_01_006".toLocalString()
                val ivCancel = findViewById<ImageView>(R.id.iv_cancel)!!
                // The number is shown as given, and the same value is handed to the dialer.
                tvMessage.text = phone
                btnOpen.setOnClickListener {
                    // Opening the dialer leaves the dialog showing; only the cancel icon dismisses
                    // it.
                    this@CustomerServiceActivity.call(this@CustomerServiceActivity,phone)
                }
                ivCancel.setOnClickListener { dismiss() }
            }
        }

        (XPopup.Builder(this@CustomerServiceActivity)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(customerServiceAlert)).show()
    }

    /**
     * ACTION_DIAL only pre-fills the dialer, so no call starts and no call permission is needed.
     * Any failure to start it, such as no app handling the intent, is caught and printed rather
     * than crashing.
     */
    fun call(activity: Activity, phoneNumber: String?) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            // The number is inserted into a tel: URI without checking; a null phone becomes the
            // literal text null.
            intent.data = Uri.parse("tel:$phoneNumber")
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog shows no number or address text; it only sets button labels and their actions.
     */
    private fun showCustomerServiceAlert(phone: String?,email: String?) {
        customerServiceEmailAlert = object :
            CenterPopupView(this@CustomerServiceActivity) {
            override fun getImplLayoutId(): Int {
                return R.layout.home_layout_customer_service_email
            }

            override fun onCreate() {
                super.onCreate()
                val btnOpen = findViewById<Button>(R.id.btn_open)!!
                btnOpen.text = "S07M09_01_033".toLocalString()
                val btnCopy = findViewById<Button>(R.id.btn_copy)!!
                btnCopy.text = "S07M09_01_034".toLocalString()
                val ivCancel = findViewById<ImageView>(R.id.iv_cancel)!!
                btnOpen.setOnClickListener {
                    this@CustomerServiceActivity.call(this@CustomerServiceActivity,phone)
                }
                // A null email copies an empty string, and a success toast is shown either way.
                btnCopy.setOnClickListener { view ->
                    ClipboardUtils.copyText(view.context, email ?: "")
                    ToastUtils.show(view.context, view.context.getString(R.string.copy_tips), success = true);
                }
                ivCancel.setOnClickListener { dismiss() }
            }
        }

        (XPopup.Builder(this@CustomerServiceActivity)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(customerServiceEmailAlert)).show()
    }

    /**
     * The map screen is chosen by region: the view model's `isMexico` check selects the
     * Mexico-specific map, otherwise the general map, each opened with the order's waybill number.
     */
    private fun handleSchedule(order: Order) {
        val waybillNo = order.waybillNo
        if (mViewModel.isMexico()) {
            goToMexicoMap(waybillNo)
        } else {
            goToMap(waybillNo)
        }
    }

}
