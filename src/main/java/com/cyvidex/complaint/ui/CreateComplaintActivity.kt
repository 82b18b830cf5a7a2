/*
 * Lets the user file a complaint against the waybill number passed in the intent, preloading the
 * contact fields from existing complaint data and chaining the type and reason choices. The view
 * model supplies the complaint types; the first one is auto-selected, which triggers a reason
 * lookup whose first result is auto-selected too. Text edits hand the current field values to the
 * view model, and its enabledSubmit signal toggles the button's look. Submitting goes through a
 * confirmation dialog and an email check before the request. A success emission shows a toast,
 * broadcasts a ComplaintEvent on EventBus and closes the screen.
 */
package com.cyvidex.complaint.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.complaint.adapter.ComplaintTypeBottomSheet
import com.cyvidex.complaint.adapter.ComplaintTypeReasonBottomSheet
import com.cyvidex.complaint.databinding.ComplaintActivityCreateComplaintBinding
import com.cyvidex.core.R
import com.cyvidex.core.event.ComplaintEvent
import com.cyvidex.core.extension.showAlertStyle3
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.flash.model.WaybillComplaint
import com.cyvidex.oasis.api.hermes.model.ComplaintReason
import com.cyvidex.oasis.api.hermes.model.ComplaintTypeDict
import com.cyvidex.oasis.resource.toLocalString
import com.cyvidex.oasis.statistic.StatisticSdk
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.view.WindowInsetsCompat
import org.greenrobot.eventbus.EventBus

@Route(path = "/complaint/create")
class CreateComplaintActivity : BaseActivity() {
    private val statisticSdk: StatisticSdk by inject()
    /**
     * Assigned only in initRootView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComplaintActivityCreateComplaintBinding
    private val createComplaintViewModel: CreateComplaintViewModel by viewModel()

    /**
     * Null when the intent has no "waybillNo" extra; then no prefill lookup runs and the dialog
     * text gets an empty string.
     */
    private var waybillNo: String? = null

    // 当前事故类型
    private var complaintTypeDict: ComplaintTypeDict? = null

    // 当前事故原因
    private var complaintReason: ComplaintReason? = null
    /**
     * Holds the last non-null complaint info emitted by the view model; submit builds a fresh
     * object instead of reusing it.
     */
    private var waybillComplaint: WaybillComplaint? = null

    override fun initRootView(): View {
        binding = ComplaintActivityCreateComplaintBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setContentView reads binding, so initRootView must already have run by this point. Extras
     * are read before setupViewModel so the prefill lookup can use waybillNo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupExtras()
        setupView()
        setupViewModel()
    }

    private fun setupExtras() {
        waybillNo = intent.getStringExtra("waybillNo")
    }

    private fun setupView() {
        initStrings()
        binding.vToolbar.ivBack.setOnClickListener { finish() }
        binding.etProblem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Counts the remaining characters from the trimmed text, so leading and trailing
            // spaces don't use up the 200-character budget.
            override fun afterTextChanged(s: Editable?) {
                val trim = s?.toString()?.trim()
                if (trim.isNullOrEmpty()) {
                    binding.tvCount.text = "200"

                } else {
                    // For example, "  ab " trims to "ab", which shows 198. Whitespace-only input
                    // takes the branch above and shows 200.
                    binding.tvCount.text = "${200 - trim.count()}"
                }
                enabledSubmitIfCan()
            }

        })
        binding.silPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE)
        binding.silEmail.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        binding.silType.setInputHint(toLocalString("S07M02_04_015"))
        binding.silReason.setInputHint(toLocalString("S07M02_04_007"))

        binding.silContactPerson.setInputHint(toLocalString("S07M02_04_009"))
        binding.silPhoneNumber.setInputHint(toLocalString("S07M02_04_010"))
        binding.silEmail.setInputHint(toLocalString("S07M01_03_017"))

        // Every editable field re-runs the submit check after each change, so the button state
        // follows the latest input.
        binding.silContactPerson.setAfterTextChanged {
            enabledSubmitIfCan()
        }
        binding.silPhoneNumber.setAfterTextChanged {
            enabledSubmitIfCan()
        }
        binding.silEmail.setAfterTextChanged {
            enabledSubmitIfCan()
        }
        // Tapping the type or reason field opens a picker sheet instead of a keyboard.
        binding.silType.setOnInputClick {
            complaintTypeBottomSheet()
        }
        binding.silReason.setOnInputClick {
            complaintReasonBottomSheet()
        }
        // The click only opens the confirmation dialog. The request itself is sent from the
        // dialog's confirm action.
        binding.btnSubmit.setOnClickListener {
            showConfirmDialog()
            statisticSdk.logEvent("e_complain_submit_click")
        }
        createComplaintViewModel.getComplaintType()
    }

    private fun setupViewModel() {
        waybillNo?.let {
            createComplaintViewModel.getWaybillComplaintInfo(it)
        }
        createComplaintViewModel.getComplaintType()
        createComplaintViewModel.loadingState.observe(this, getLoadingObserver())
        createComplaintViewModel.networkLost.observe(this) {
            showNetworkLostTips()
        }
        // Null error values are ignored, so only real messages produce a toast.
        createComplaintViewModel.errorData.observe(this) {
            it ?: return@observe
            ToastUtils.show(this, it)
        }
        createComplaintViewModel.getUserInfo()
        // A missing user or calling code gives an empty phone prefix rather than a stale one.
        createComplaintViewModel.userInfo.observe(this) {
            binding.silPhoneNumber.setPrefix(it?.countryCallingCode.orEmpty())
        }
        // Null emissions are skipped, so existing contact input is never cleared here.
        createComplaintViewModel.waybillComplaint.observe(this) {
            it ?: return@observe
            waybillComplaint = it
            updateContactUI(it)
        }
        // The emitted value is not inspected; any emission is treated as a successful submission.
        createComplaintViewModel.createWaybillComplaint.observe(this) {
            ToastUtils.show(this, toLocalString("S07M07_01_027"), success = true)
            EventBus.getDefault().post(ComplaintEvent())
            finish()
        }
        // Besides the enabled flag, the text and background colours are swapped so a disabled
        // button looks greyed out.
        createComplaintViewModel.enabledSubmit.observe(this) { state ->
            binding.btnSubmit.isEnabled = state
            if (state) {
                binding.btnSubmit.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_white
                    )
                )
                binding.btnSubmit.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_primary
                    )
                )
            } else {
                binding.btnSubmit.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_C0C1D7
                    )
                )
                binding.btnSubmit.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_EFEFF5
                    )
                )
            }
        }
        // An empty or null list leaves the current selection as it is. Otherwise the first type
        // replaces it, and its reasons are requested with the key, or "" when the key is null.
        createComplaintViewModel.complaintTypes.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            complaintTypeDict = it[0]
            binding.silType.setInputText(complaintTypeDict?.value.toString())
            createComplaintViewModel.getReasonByCode(complaintTypeDict?.key ?: "")
        }
        // Whenever a reason list arrives, for example after the type changes, its first entry
        // overwrites the earlier reason choice.
        createComplaintViewModel.complaintReasons.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            complaintReason = it[0]
            binding.silReason.setInputText(complaintReason?.complaintReason.toString())
        }
    }


    /**
     * Cancelling does nothing, so the form stays filled in for editing.
     */
    private fun showConfirmDialog() {
        showAlertStyle3(
            context = this,
            title = toLocalString("S07M02_01_007"),
            content = toLocalString("S07M02_04_052", waybillNo.orEmpty()),
            cancelText = toLocalString("S07M03_02_009"),
            clickCancel = {},
            clickConfirm = { submit() },
            confirmText = toLocalString("S07M02_01_007")
        )
    }

    /**
     * Field values are read at confirm time, so edits made before the dialog opened are included.
     * Only the email is validated here; a failed check shows a toast and sends nothing.
     */
    private fun submit() {
        val problem = binding.etProblem.text.toString()
        val contactPerson = binding.silContactPerson.inputText
        val phoneNumber = binding.silPhoneNumber.inputText
        val email = binding.silEmail.inputText
        if (!RegexUtils.isValidEmail(email)) {
            ToastUtils.show(this, toLocalString("S07M03_01_045"))
            return
        }
        // The type and reason come from the current selections and may be null if no list has
        // loaded yet.
        val waybillComplaint = WaybillComplaint(
            waybillNo = waybillNo,
            complaintType = complaintTypeDict?.key,
            complaintTypeDesc = complaintTypeDict?.value,
            complaintReasonId = complaintReason?.id,
            complaintReasonDesc = complaintReason?.complaintReason,
            problemDesc = problem,
            contactName = contactPerson,
            contactPhone = phoneNumber,
            contactEmail = email,
        )
        createComplaintViewModel.createWaybillComplaint(waybillComplaint)
    }

    /**
     * Only non-null contact values overwrite the inputs, so fields the server leaves empty keep
     * what the user typed.
     */
    private fun updateContactUI(bean: WaybillComplaint) {
        binding.tvContactPerson.text = toLocalString("S07M02_04_009")
        binding.tvPhoneNumber.text = toLocalString("S07M02_04_010")
        binding.tvEmail.text = toLocalString("S07M01_03_017")
        bean.contactName?.let { binding.silContactPerson.setInputText(it) }
        bean.contactPhone?.let { binding.silPhoneNumber.setInputText(it) }
        bean.contactEmail?.let { binding.silEmail.setInputText(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun initStrings() {
        binding.vToolbar.tvTitle.text = toLocalString("S07M02_01_007")

        binding.let {
            toLocalString("S07M02_04_048")

            it.tvTypeTitle.text = "${toLocalString("S07M02_04_015")}"
            it.tvReasonTitle.text = "${toLocalString("S07M02_04_007")}"

            it.tvProblemTitle.text = toLocalString("S07M02_04_008")
            it.tvProblemSubtitle1.text = toLocalString("S07M02_04_041")

            it.etProblem.hint = toLocalString("S07M02_04_049")
        }
    }


    /**
     * The type is not passed; the view model decides from the reason and the four text values.
     */
    private fun enabledSubmitIfCan() {
        val problem = binding.etProblem.text.toString()
        val contactPerson = binding.silContactPerson.inputText
        val phoneNumber = binding.silPhoneNumber.inputText
        val email = binding.silEmail.inputText
        createComplaintViewModel.enabledSubmitIfCan(
            complaintReason,
            problem,
            contactPerson,
            phoneNumber,
            email
        )
    }

    /**
     * The type section's title text is passed to the sheet as its city argument.
     */
    private fun complaintTypeBottomSheet() {
        val title = binding.tvTypeTitle.text.toString()
        val sheet = ComplaintTypeBottomSheet.newInstance(
            dismissWithAnimation = true,

            city = title
        )
        sheet?.show(supportFragmentManager, "AreaBottomSheet")
        // Choosing a type shows it right away and requests that type's reasons; the reasons
        // observer then auto-selects the first reason.
        sheet?.onItemClick = {
            binding.silType.setInputText(it.value)
            complaintTypeDict = it
            createComplaintViewModel.getReasonByCode(complaintTypeDict?.key ?: "")
        }
    }

    private fun complaintReasonBottomSheet() {
        val title = binding.tvReasonTitle.text.toString()
        // The sheet gets the current type key, which is null if no type has been chosen or loaded.
        val sheet = ComplaintTypeReasonBottomSheet.newInstance(
            dismissWithAnimation = true,

            city = title,
            code = complaintTypeDict?.key
        )
        sheet?.show(supportFragmentManager, "AreaBottomSheet")
        // A reason picked here replaces the auto-selected one until the next reason list arrives.
        sheet?.onItemClick = {
            binding.silReason.setInputText(it.complaintReason)
            complaintReason = it
        }
    }

    /**
     * Combines the system bar, display cutout and IME inset types into one bit mask.
     */
    override val currentInsetTypeMask: Int =
        (WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime())
}
