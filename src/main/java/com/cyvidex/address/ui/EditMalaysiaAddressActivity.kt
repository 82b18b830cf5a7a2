/*
 * Edits or creates one address made of name, phone, zip code, state, city and street text.
 * onCreate reads the intent extras, fills the form from any passed address, attaches listeners and
 * registers the EditMasAddressViewModel observers, in that order. Picking a zip code starts a
 * lookup, and its reply on zipcodeInfo fills the state and city fields and their name strings.
 * Each text change sends five form values for validation, and the view model's error and
 * save-enabled LiveData drive the form. Add, update and delete results from the view model close
 * the screen.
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
import com.cyvidex.address.databinding.AddressActivityEditMalaysiaAddressBinding
import com.cyvidex.address.ui.AddressListActivity.Companion.ARG_ADDRESS
import com.cyvidex.address.ui.AddressListActivity.Companion.RESULT_CODE_ADDRESS
import com.cyvidex.address.ui.zipcode.ZipcodeBottomSheet
import com.cyvidex.core.extension.showAlertStyle3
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
 * 马来西亚专用地址编辑页面: the zip code is picked from the zip code sheet and fills state and
 * city. Same extras and result as EditMexicoAddressActivity.
 */
@Route(path = "/address/editMalaysia")
class EditMalaysiaAddressActivity : BaseActivity() {
    private lateinit var binding: AddressActivityEditMalaysiaAddressBinding

    private val viewModel by viewModel<EditMasAddressViewModel>()

    /**
     * Starts from isOpenDefault, a passed address's defaultOption overrides it, and each toggle
     * tap flips it. Only consignor addresses save it as DEFAULT.
     */
    private var isCheckedDefault: Boolean = false

    /**
     * Held as the ContactsType ordinal. CONSIGNOR shows the default toggle and allows DEFAULT on
     * save.
     */
    private var contactsType: Int = ContactsType.CONSIGNEE.ordinal

    /**
     * Null means create mode: save adds the address and the delete button stays hidden.
     */
    private var currentAddress: Address? = null

    // 是否展示删除按钮
    private var haveDeleteAction: Boolean = false

    /**
     * For an existing address, save returns the edited copy instead of calling updateAddress.
     */
    private var addressForDisplayOnly: Boolean = false

    /**
     * A non-empty value replaces the passed address's phone in the form.
     */
    private var consigneePhone: String? = null

    /**
     * Set from the passed address or from zip code lookups, and sent with the saved address.
     */
    private var provinceNameStr: String? = null
    private var cityNameStr: String? = null

    override val currentInsetTypeMask: Int =
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()

    /**
     * binding is lateinit and must be created here before onCreate uses it.
     */
    override fun initRootView(): View {
        binding = AddressActivityEditMalaysiaAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // setupView reads what this stores, and listeners are attached after it, so setupView runs
        // validation itself.
        setupIntentExtras()
        setupView()
        setupClickEvent()
        setupViewModel()
    }

    private fun setupIntentExtras() {
        contactsType = intent.getIntExtra("addressType", ContactsType.CONSIGNEE.ordinal)
        binding.tvTitle.text = intent.getStringExtra("title") ?: ""
        haveDeleteAction = intent.getBooleanExtra("haveDeleteAction", false)
        currentAddress = intent.getParcelableExtra(ARG_ADDRESS)
        isCheckedDefault = intent.getBooleanExtra("isOpenDefault", false)
        addressForDisplayOnly = intent.getBooleanExtra("addressForDisplayOnly", false)
        consigneePhone = intent.getStringExtra("consigneePhone")
    }

    private fun setupView() {
        initStrings()
        // Shown only for an existing address when the caller passed haveDeleteAction.
        binding.tvDelete.isVisible = currentAddress != null && haveDeleteAction
        currentAddress?.also { address ->
            binding.silName.setInputText(address.contacts ?: "")
            // An empty or null consigneePhone falls back to the address phone, then to "".
            binding.silPhone.setInputText(consigneePhone?.takeIf { it.isNotEmpty() } ?: address.phone ?: "")
            binding.silZipcode.setInputText(address.zipCode ?: "")
            // The state field shows the address's province; provinceNameStr is kept separately.
            binding.silState.setInputText(address.province ?: "")
            binding.silCity.setInputText(address.city ?: "")
            binding.silAddress.setInputText(address.address ?: "")
            provinceNameStr = address.provinceNameStr
            cityNameStr = address.cityNameStr
            isCheckedDefault = address.defaultOption == DEFAULT
            // One validation pass for the prefilled values, since no listener exists yet.
            formDataChanged()
        }
        // 发件人地址展示默认开关
        binding.tvDefault.isVisible = contactsType == ContactsType.CONSIGNOR.ordinal
        updateDefaultAddressCheckUi(isCheckedDefault)
    }

    private fun setupClickEvent() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvDelete.setOnClickListener { showDeleteDialog() }
        binding.silName.setAfterTextChanged { formDataChanged() }
        binding.silPhone.setAfterTextChanged { formDataChanged() }
        // The zip code is not sent for validation; only these five fields are.
        binding.silState.setAfterTextChanged { formDataChanged() }
        binding.silCity.setAfterTextChanged { formDataChanged() }
        binding.silAddress.setAfterTextChanged { formDataChanged() }
        // Tapping the zip code input opens the picker sheet.
        binding.silZipcode.setOnInputClick { showZipcodeSheet() }
        binding.tvDefault.setOnClickListener {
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
        viewModel.addOps.observe(this) { it?.also { address -> finishWithAddress(address) } }
        viewModel.updateOps.observe(this) { it?.also { address -> finishWithAddress(address) } }
        // Null and false both leave the screen open. Only true finishes it, without a result.
        viewModel.deleteOps.observe(this) { if (it == true) finish() }
        // The first state and city listed for the zip code fill the two fields.
        viewModel.zipcodeInfo.observe(this) { info ->
            info?.provinceList?.firstOrNull()?.also {
                // Each field and name string is replaced only when its list has an entry. An empty
                // or missing list leaves both as they were.
                provinceNameStr = it.provinceNameStr
                binding.silState.setInputText(it.provinceName ?: "")
            }
            info?.cityList?.firstOrNull()?.also {
                cityNameStr = it.cityNameStr
                binding.silCity.setInputText(it.cityName ?: "")
            }
        }
        viewModel.nameFormatError.observe(this) { binding.silName.showErrorUi(it) }
        viewModel.phoneFormatError.observe(this) { binding.silPhone.showErrorUi(it) }
        viewModel.stateFormatError.observe(this) { binding.silState.showErrorUi(it) }
        viewModel.cityFormatError.observe(this) { binding.silCity.showErrorUi(it) }
        viewModel.addressFormatError.observe(this) { binding.silAddress.showErrorUi(it) }
        viewModel.enabledSaveButton.observe(this) { binding.btnSave.isEnabled = it }
    }

    private fun showZipcodeSheet() {
        // The same country source is used for the sheet, the lookup and a new address on save.
        val country = viewModel.getCurrentCountry()
        val sheet = ZipcodeBottomSheet.newInstance(true, country)
        // The picked code shows at once; state and city follow when the lookup reply reaches
        // zipcodeInfo.
        sheet.onItemClick = { zipCode ->
            binding.silZipcode.setInputText(zipCode)
            viewModel.getZipcodeInfo(country, zipCode)
        }
        sheet.show(supportFragmentManager, ZipcodeBottomSheet.TAG)
    }

    private fun showDeleteDialog() {
        // Without an id (a new address or a null id) no dialog opens.
        currentAddress?.id?.also { id ->
            showAlertStyle3(
                this,
                toLocalString("S07M03_02_006"),
                toLocalString("S07M03_02_008"),
                toLocalString("S07M06_01_024"),
                {},
                toLocalString("S07M06_01_025")
            ) {
                // Only the trailing action deletes; the empty lambda leaves the address alone. The
                // outcome arrives through deleteOps.
                viewModel.deleteAddress(id)
            }
        }
    }

    private fun save() {
        val consignee = binding.silName.getInputText()
        // Length counts UTF-16 chars. 50 passes, while 51 stops with a toast before anything is
        // built or sent.
        if (consignee.length > 50) {
            ToastUtils.show(this, toLocalString("S07M03_02_026"))
            return
        }
        // Consignee addresses are always saved as non-default.
        val defaultOption =
            if (contactsType == ContactsType.CONSIGNOR.ordinal && isCheckedDefault) DEFAULT else NON_DEFAULT
        // copy keeps unnamed fields, such as the id, from the passed address. province is taken
        // from the state text, while provinceNameStr changes only with a passed address or a zip
        // lookup, so editing the state text leaves the name string as it was.
        val address = (currentAddress ?: Address(country = viewModel.getCurrentCountry())).copy(
            zipCode = binding.silZipcode.getInputText(),
            province = binding.silState.getInputText(),
            provinceNameStr = provinceNameStr,
            city = binding.silCity.getInputText(),
            cityNameStr = cityNameStr,
            address = binding.silAddress.getInputText(),
            contacts = consignee,
            phone = binding.silPhone.getInputText(),
            contactsType = contactsType,
            defaultOption = defaultOption
        )
        when {
            // Checked first, so display-only mode applies only to existing addresses.
            currentAddress == null -> viewModel.addAddress(address)
            // Display-only mode hands the edited copy back without a server update.
            addressForDisplayOnly -> finishWithAddress(address)
            else -> viewModel.updateAddress(address)
        }
    }

    private fun formDataChanged() {
        // State and city go to the view model as separate values, each with its own error
        // observer.
        viewModel.formDataChanged(
            binding.silName.getInputText(),
            binding.silPhone.getInputText(),
            binding.silState.getInputText(),
            binding.silCity.getInputText(),
            binding.silAddress.getInputText()
        )
    }

    private fun updateDefaultAddressCheckUi(isDefault: Boolean) {
        // Sets the icon as the left compound drawable; the zeros leave the other sides empty.
        val icon = if (isDefault) R.drawable.address_ic_check_sel else R.drawable.address_ic_check_nor
        binding.tvDefault.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * The zip code label has no red asterisk; the name, phone, state, city and address labels do.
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
        val zipCode = toLocalString("S07M05_01_028")
        binding.tvZipcode.text = zipCode
        binding.silZipcode.setInputHint(zipCode)
        val state = toLocalString("S07M05_01_029")
        binding.tvState.text = startWithRedAsterisk(state)
        binding.silState.setInputHint(state)
        val city = toLocalString("S07M03_02_031")
        binding.tvCity.text = startWithRedAsterisk(city)
        binding.silCity.setInputHint(city)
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
