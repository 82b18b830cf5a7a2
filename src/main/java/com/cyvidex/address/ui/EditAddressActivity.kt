/*
 * Edits or creates one address, with its city and area chosen from picker sheets. onCreate reads
 * the intent extras, fills the form from any passed address, attaches listeners and registers the
 * EditAddressViewModel observers, in that order. Each text change sends four form values for
 * validation, and the view model's error and save-enabled LiveData drive the form. Save adds the
 * address, updates it, or in display-only mode returns it directly. A non-null add or update
 * result closes the screen with that address under ARG_ADDRESS.
 */
package com.cyvidex.address.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.address.R
import com.cyvidex.address.databinding.AddressActivityEditAddressBinding
import com.cyvidex.address.dialog.DeleteAddressDialogFragment
import com.cyvidex.address.ui.AddressListActivity.Companion.ARG_ADDRESS
import com.cyvidex.address.ui.AddressListActivity.Companion.RESULT_CODE_ADDRESS
import com.cyvidex.address.ui.area.AreaBottomSheet
import com.cyvidex.address.ui.city.CityBottomSheet
import com.cyvidex.address.ui.city.CityType
import com.cyvidex.core.extension.startWithRedAsterisk
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.address.model.DEFAULT
import com.cyvidex.oasis.api.address.model.NON_DEFAULT
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 通用地址编辑页面 (every country but Mexico and Malaysia): the city and area come from the city
 * and area sheets. Same extras and result as EditMexicoAddressActivity.
 */
@Route(path = "/address/edit")
class EditAddressActivity : BaseActivity() {
    private lateinit var binding: AddressActivityEditAddressBinding

    private val viewModel by viewModel<EditAddressViewModel>()

    /**
     * Starts from the isOpenDefault extra, a passed address overrides it with its own
     * defaultOption, and each toggle tap flips it. Only consignor addresses can be saved as
     * DEFAULT.
     */
    private var isCheckedDefault: Boolean = false

    /**
     * Held as the ContactsType ordinal and compared with CONSIGNOR.ordinal to choose the sheet's
     * city type, show the default toggle and allow DEFAULT on save.
     */
    private var contactsType: Int = ContactsType.CONSIGNEE.ordinal

    /**
     * Null means create mode: save calls addAddress and the delete button stays hidden.
     */
    private var currentAddress: Address? = null

    // 是否展示删除按钮
    private var haveDeleteAction: Boolean = false

    /**
     * For an existing address, save returns the edited copy as the result instead of calling
     * updateAddress.
     */
    private var addressForDisplayOnly: Boolean = false

    /**
     * A non-empty value replaces the passed address's phone when the form is filled.
     */
    private var consigneePhone: String? = null

    /**
     * Taken from the picked city and area (or the passed address) and sent with the saved address.
     */
    private var province: String? = null
    private var provinceNameStr: String? = null
    private var cityNameStr: String? = null
    private var areaNameStr: String? = null

    /**
     * Combines system bar, display cutout and keyboard (IME) insets into one mask.
     */
    override val currentInsetTypeMask: Int =
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()

    /**
     * binding is lateinit, so this must run before onCreate and every other method that touches
     * the views.
     */
    override fun initRootView(): View {
        binding = AddressActivityEditAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // setupView reads what this stores. Text listeners are attached only after setupView fills
        // the fields, so setupView runs validation itself once.
        setupIntentExtras()
        setupView()
        setupClickEvent()
        setupViewModel()
    }

    private fun setupIntentExtras() {
        contactsType = intent.getIntExtra("addressType", ContactsType.CONSIGNEE.ordinal)
        binding.tvTitle.text = intent.getStringExtra("title") ?: ""
        haveDeleteAction = intent.getBooleanExtra("haveDeleteAction", false)
        // getParcelableExtra gives null when the extra is absent, which puts the screen in create
        // mode.
        currentAddress = intent.getParcelableExtra(ARG_ADDRESS)
        isCheckedDefault = intent.getBooleanExtra("isOpenDefault", false)
        addressForDisplayOnly = intent.getBooleanExtra("addressForDisplayOnly", false)
        consigneePhone = intent.getStringExtra("consigneePhone")
    }

    private fun setupView() {
        initStrings()
        // The delete button needs both an existing address and the haveDeleteAction extra.
        binding.tvDelete.isVisible = currentAddress != null && haveDeleteAction
        currentAddress?.also { address ->
            binding.silName.setInputText(address.contacts ?: "")
            // Example: a consigneePhone of "" or null falls back to address.phone, then to "".
            binding.silPhone.setInputText(consigneePhone?.takeIf { it.isNotEmpty() } ?: address.phone ?: "")
            binding.silCity.setInputText(address.city ?: "")
            binding.silArea.setInputText(address.area ?: "")
            binding.silAddress.setInputText(address.address ?: "")
            province = address.province
            provinceNameStr = address.provinceNameStr
            cityNameStr = address.cityNameStr
            areaNameStr = address.areaNameStr
            isCheckedDefault = address.defaultOption == DEFAULT
            // One validation pass for the prefilled values, since no listener exists yet.
            formDataChanged()
        }
        // 发件人地址展示默认开关
        binding.tvDefault.isVisible = contactsType == ContactsType.CONSIGNOR.ordinal
        // Draws the starting icon after both the extra and any passed address have set the flag.
        updateDefaultAddressCheckUi(isCheckedDefault)
    }

    private fun setupClickEvent() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvDelete.setOnClickListener { showDeleteDialog() }
        // Each change resends the whole form, so the errors and the save button follow the current
        // values.
        binding.silName.setAfterTextChanged { formDataChanged() }
        binding.silPhone.setAfterTextChanged { formDataChanged() }
        binding.silCity.setAfterTextChanged { formDataChanged() }
        binding.silArea.setAfterTextChanged { formDataChanged() }
        binding.silAddress.setAfterTextChanged { formDataChanged() }
        // Tapping the city or area input opens its picker sheet.
        binding.silCity.setOnInputClick { showCitySheet() }
        binding.silArea.setOnInputClick { showAreaSheet() }
        binding.tvDefault.setOnClickListener {
            // Only the local flag and icon change; nothing is sent until save.
            isCheckedDefault = !isCheckedDefault
            updateDefaultAddressCheckUi(isCheckedDefault)
        }
        binding.btnSave.setOnClickListener { save() }
    }

    private fun setupViewModel() {
        viewModel.loadingState.observe(this, loadingObserver)
        viewModel.networkLost.observe(this) { showNetworkLostTips() }
        viewModel.errorData.observe(this) { ToastUtils.show(this, it) }
        // The calling-code prefix is set when user info arrives.
        viewModel.getUserInfo()
        viewModel.userInfo.observe(this) { binding.silPhone.setPrefix(it?.countryCallingCode ?: "") }
        // A non-null added or updated address closes the screen with it as the result; null values
        // are ignored.
        viewModel.addOps.observe(this) { it?.also { address -> finishWithAddress(address) } }
        viewModel.updateOps.observe(this) { it?.also { address -> finishWithAddress(address) } }
        viewModel.nameFormatError.observe(this) { binding.silName.showErrorUi(it) }
        viewModel.phoneFormatError.observe(this) { binding.silPhone.showErrorUi(it) }
        viewModel.cityFormatError.observe(this) { binding.silCity.showErrorUi(it) }
        viewModel.addressFormatError.observe(this) { binding.silAddress.showErrorUi(it) }
        // Whether saving is allowed is decided by the view model alone.
        viewModel.enabledSaveButton.observe(this) { binding.btnSave.isEnabled = it }
    }

    private fun showCitySheet() {
        // Consignor addresses get the SENDER city list; every other type gets ALL.
        val type = if (contactsType == ContactsType.CONSIGNOR.ordinal) CityType.SENDER else CityType.ALL
        val sheet = CityBottomSheet.newInstance(true, type)
        // The handler runs on a pick. province has no field of its own and is set only here or
        // from a passed address.
        sheet.onItemClick = { city ->
            // A new city also replaces the area, with the one the city entry carries (if any).
            province = city.provinceName
            provinceNameStr = city.provinceNameStr
            cityNameStr = city.cityNameStr
            areaNameStr = city.areaNameStr
            binding.silCity.setInputText(city.cityName)
            binding.silArea.setInputText(city.areaName)
        }
        sheet.show(supportFragmentManager, CityBottomSheet.TAG)
    }

    private fun showAreaSheet() {
        // Areas are requested by the city field's display text, not by cityNameStr.
        val city = binding.silCity.getInputText()
        // Areas are listed per city, so a city must be chosen first.
        if (city.isEmpty()) {
            ToastUtils.show(this, toLocalString("S07M03_02_013"))
            return
        }
        val sheet = AreaBottomSheet.newInstance(true, city)
        // Only areaNameStr changes; the province and city strings stay as the city pick set them.
        sheet.onItemClick = { area ->
            areaNameStr = area.areaNameStr
            binding.silArea.setInputText(area.areaName)
        }
        sheet.show(supportFragmentManager, AreaBottomSheet.TAG)
    }

    private fun showDeleteDialog() {
        // Without an id (a new address or a null id) the tap does nothing.
        currentAddress?.id?.also { id ->
            val dialog = DeleteAddressDialogFragment.newInstance(id)
            // A successful delete finishes without setResult, so the caller gets no address back.
            // A failure keeps the screen open.
            dialog.onDeleteFinished = { success, _ -> if (success) finish() }
            dialog.show(supportFragmentManager, DeleteAddressDialogFragment.TAG)
        }
    }

    private fun save() {
        val consignee = binding.silName.getInputText()
        // Length counts UTF-16 chars. 50 passes, while 51 shows the toast and stops before
        // anything is built or sent.
        if (consignee.length > 50) {
            ToastUtils.show(this, toLocalString("S07M03_02_026"))
            return
        }
        // Consignee addresses are always saved as non-default.
        val defaultOption =
            if (contactsType == ContactsType.CONSIGNOR.ordinal && isCheckedDefault) DEFAULT else NON_DEFAULT
        // copy keeps every field not named here, such as the id, from the passed address. A new
        // address starts with the logged-in user's country, or null if there is none.
        val address = (currentAddress ?: Address(country = viewModel.getLoggedInUser()?.country)).copy(
            province = province,
            provinceNameStr = provinceNameStr,
            city = binding.silCity.getInputText(),
            cityNameStr = cityNameStr,
            area = binding.silArea.getInputText(),
            areaNameStr = areaNameStr,
            address = binding.silAddress.getInputText(),
            contacts = consignee,
            phone = binding.silPhone.getInputText(),
            contactsType = contactsType,
            defaultOption = defaultOption
        )
        when {
            // This branch is checked first, so display-only mode applies only to existing
            // addresses.
            currentAddress == null -> viewModel.addAddress(address)
            // Display-only mode hands the edited copy back without a server update.
            addressForDisplayOnly -> finishWithAddress(address)
            else -> viewModel.updateAddress(address)
        }
    }

    private fun formDataChanged() {
        // City and area are validated as one value, and its error shows on the city field.
        // Example: "Springfield" and "" give "Springfield"; two empty fields give "".
        viewModel.formDataChanged(
            binding.silName.getInputText(),
            binding.silPhone.getInputText(),
            "${binding.silCity.getInputText()} ${binding.silArea.getInputText()}".trim(),
            binding.silAddress.getInputText()
        )
    }

    private fun updateDefaultAddressCheckUi(isDefault: Boolean) {
        // Sets the icon as the left compound drawable; the zeros leave the other three sides
        // empty.
        val icon = if (isDefault) R.drawable.address_ic_check_sel else R.drawable.address_ic_check_nor
        binding.tvDefault.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * Name, phone, city and address labels get a red asterisk, but the area label does not. The
     * address label and hint use separate keys.
     */
    private fun initStrings() {
        binding.tvDelete.text = toLocalString("S07M03_02_006")
        val name = toLocalString("S07M01_03_016")
        binding.tvName.text = startWithRedAsterisk(name)
        binding.silName.setInputHint(name)
        val phone = toLocalString("S07M03_02_010")
        binding.tvPhone.text = startWithRedAsterisk(phone)
        binding.silPhone.setInputHint(phone)
        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        val city = toLocalString("S07M03_02_031")
        binding.tvCity.text = startWithRedAsterisk(city)
        binding.silCity.setInputHint(city)
        val area = toLocalString("S07M03_02_014")
        binding.tvArea.text = area
        binding.silArea.setInputHint(area)
        binding.tvAddress.text = startWithRedAsterisk(toLocalString("S07M03_02_017"))
        binding.silAddress.setInputHint(toLocalString("S07M03_02_018"))
        binding.tvDefault.text = toLocalString("S07M03_02_004")
        binding.btnSave.text = toLocalString("S07M01_02_010")
    }

    private fun finishWithAddress(address: Address) {
        // The result uses the same ARG_ADDRESS key as the incoming extra, under
        // RESULT_CODE_ADDRESS.
        setResult(RESULT_CODE_ADDRESS, Intent().putExtra(ARG_ADDRESS, address))
        finish()
    }
}
