/*
 * Shows a form for a Mexican-format address, fills it from intent extras, and on save either
 * creates the address, updates it, or returns it to the caller. onCreate reads the extras, fills
 * the views, attaches listeners and then observes the view model. Every edit to a required field
 * asks the view model whether Save may be enabled. A five-character zip code starts a lookup whose
 * result fills state, city and their name strings. Add, update and delete results arrive through
 * LiveData observers, which finish the activity, sometimes with RESULT_CODE_ADDRESS and the
 * address in ARG_ADDRESS.
 */
package com.cyvidex.address.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvidex.address.R
import com.cyvidex.address.databinding.AddressActivityEditMexicoAddressBinding
import com.cyvidex.address.utils.AddressUtils
import com.cyvidex.address.utils.PhoneUtils
import com.cyvidex.core.extension.showAlertStyle3
import com.cyvidex.core.extension.startWithRedAsterisk
import com.cyvidex.core.ui.BaseActivity
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.core.utils.ToastUtils
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ContactsType
import com.cyvidex.oasis.api.hermes.model.ZipCodeInfo
import com.cyvidex.oasis.resource.toLocalString
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import androidx.core.view.WindowInsetsCompat

/**
 *
 * 墨西哥专用地址编辑页面
 *
 */
@Route(path = "/address/editMexico")
class EditMexicoAddressActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Assigned only in initRootView; every setup step reads it, so it must be set before setupView
     * runs.
     */
    private lateinit var binding: AddressActivityEditMexicoAddressBinding

    /**
     * Koin-provided view model; its LiveData streams are observed in setupViewModel.
     */
    private val viewModel by viewModel<EditMexicoAddressViewModel>()

    /**
     * Only compared with FROM_PAGE_SCHEDULE, where it hides the name and phone rows.
     */
    private var fromPage: String? = null

    /**
     * Live state of the default toggle, seeded from isOpenDefault and replaced by the edited
     * address's defaultOption. It only reaches the saved address when contactsType is CONSIGNOR.
     */
    private var isCheckedDefault: Boolean = false

    /**
     * Ordinal of ContactsType. CONSIGNOR shows the default toggle and sends type "app" to the zip
     * lookup.
     */
    private var contactsType: Int = ContactsType.CONSIGNEE.ordinal

    /**
     * Non-null means editing: the form is pre-filled and Save goes to the update path. Null means
     * Save creates a new address.
     */
    private var currentAddress: Address? = null

    /**
     * Page title from the caller; null is shown as empty text.
     */
    private var title: String? = null

    // 是否展示删除按钮
    private var haveDeleteAction: Boolean = false

    // 详情页开关默认选中按钮
    private var isOpenDefault: Boolean = false

    /**
     * When true, saving an edited address skips the view model and returns the copy straight to
     * the caller. New addresses are still sent to addAddress.
     */
    private var addressForDisplayOnly: Boolean = false

    /**
     * Phone from the caller; when non-empty it replaces the stored phone in the pre-filled form.
     */
    private var consigneePhone: String? = null

    /**
     * Combines system bar, display cutout and keyboard insets into the mask the base activity
     * overrides here.
     */
    override val currentInsetTypeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime()

    /**
     * Inflates the binding and hands its root to the base activity; this is the only assignment of
     * binding.
     */
    override fun initRootView(): View {
        binding = AddressActivityEditMexicoAddressBinding.inflate(getLayoutInflater())
        return binding.root
    }

    /**
     * Extras are read before setupView uses them. Listeners are attached only after the form is
     * filled, so filling does not trigger them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupIntentExtras()
        setupView()
        setupClickEvent()
        setupViewModel()
    }

    /**
     * Keys are literal strings except ARG_ADDRESS, so callers must use exactly these names.
     */
    private fun setupIntentExtras() {
        fromPage = intent.getStringExtra("fromPage")
        contactsType = intent.getIntExtra("addressType", ContactsType.CONSIGNEE.ordinal)
        title = intent.getStringExtra("title")
        haveDeleteAction =
            intent.getBooleanExtra(
                "haveDeleteAction",
                false
            )
        currentAddress = intent.getParcelableExtra(ARG_ADDRESS)
        isOpenDefault =
            intent.getBooleanExtra(
                "isOpenDefault",
                false
            )
        // Starts equal to isOpenDefault; an existing address overrides it later in setupView.
        isCheckedDefault = isOpenDefault
        addressForDisplayOnly = intent.getBooleanExtra("addressForDisplayOnly", false)
        consigneePhone = intent.getStringExtra("consigneePhone")
    }

    private fun setupView() {
        initStrings()

        // On the schedule page the name and phone labels and inputs are hidden; on any other
        // source they are shown.
        val isSchedulePage = fromPage == FROM_PAGE_SCHEDULE
        if (isSchedulePage) {
            binding.tvName.isVisible = false
            binding.silName.isVisible = false
            binding.tvPhone.isVisible = false
            binding.silPhone.isVisible = false
        } else {
            binding.tvName.isVisible = true
            binding.silName.isVisible = true
            binding.tvPhone.isVisible = true
            binding.silPhone.isVisible = true
        }

        binding.tvTitle.setText(title ?: "")

        // The run branch executes only when currentAddress is null, because also returns the
        // non-null address.
        currentAddress?.also { address ->
            if (haveDeleteAction) {
                binding.tvDelete.isVisible = true
                binding.tvDelete.setOnClickListener { showDeleteDialog() }
            } else {
                binding.tvDelete.isVisible = false
            }

            binding.silName.setInputText(address.contacts ?: "")
            // A caller-supplied phone takes precedence over the phone stored in the address.
            if (!consigneePhone.isNullOrEmpty()) {
                binding.silPhone.setInputText(consigneePhone ?: "")
            } else {
                binding.silPhone.setInputText(address.phone ?: "")
            }
            binding.silZipcode.setInputText(address.zipCode ?: "")
            binding.silState.setInputText(address.province ?: "")
            binding.silCity.setInputText(address.city ?: "")
            // The display name strings are kept in fields, not views, and are copied into the
            // saved Address.
            provinceNameStr = address.provinceNameStr
            cityNameStr = address.cityNameStr
            binding.silColony.setInputText(address.suburb ?: "")
            binding.silStreet.setInputText(address.street ?: "")
            binding.silExternalNumber.setInputText(address.externalNo ?: "")
            binding.silInternalNumber.setInputText(address.internalNo ?: "")
            binding.silReferences.setInputText(address.remarks ?: "")
            // Only a defaultOption of 1 counts as checked; any other value leaves the toggle off.
            isCheckedDefault = address.defaultOption == 1

            // Text listeners are not attached yet, so the save-button state is computed once by
            // hand after filling.
            formDataChanged()
        } ?: run {
            binding.tvDelete.isVisible = false
        }

        // 发件人地址展示开关,否则无开关
        if (contactsType == ContactsType.CONSIGNOR.ordinal) {
            binding.tvDefault.isVisible = true
            updateDefaultAddressCheckUi(isCheckedDefault)
        } else {
            binding.tvDefault.isVisible = false
        }
    }

    /**
     * Only swaps the left drawable between the selected and normal check icons; it does not change
     * isCheckedDefault.
     */
    private fun updateDefaultAddressCheckUi(isDefault: Boolean) {
        if (isDefault) {
            binding.tvDefault.setCompoundDrawablesWithIntrinsicBounds(R.drawable.address_ic_check_sel, 0, 0, 0)
        } else {
            binding.tvDefault.setCompoundDrawablesWithIntrinsicBounds(R.drawable.address_ic_check_nor, 0, 0, 0)
        }
    }

    /**
     * The length check uses the untrimmed text; trimming only rejects blank input. For example,
     * "06600" starts a lookup, while "0660" clears state, city and both name strings.
     */
    private fun updateStateAndCityByZipCode(zipCode: String?) {
        val stripText = zipCode?.trim()
        if (!stripText.isNullOrEmpty() && zipCode != null && zipCode.length == 5) {
            // Consignor lookups pass type "app"; every other contacts type passes an empty type.
            val provideType = if (contactsType == ContactsType.CONSIGNOR.ordinal) {
                "app"
            } else ""
            viewModel.getInfoByZipCode(zipCode, type = provideType)
        } else {
            binding.silState.setInputText("")
            binding.silCity.setInputText("")
            provinceNameStr = null
            cityNameStr = null
        }
    }

    private fun setupClickEvent() {
        binding.ivBack.setOnClickListener { finish() }
        // Opens the contact picker directly when READ_CONTACTS is held. Otherwise it requests the
        // permission with RC_CONTACTS_CODE, and a grant reopens the picker through
        // onPermissionsGranted.
        binding.silName.setOnIndicatorIconClick {
            if (hasContactsPermission()) {
                openContactsUI()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    toLocalString("S07M05_01_052"),
                    RC_CONTACTS_CODE,
                    Manifest.permission.READ_CONTACTS
                )
            }
        }
        // Only the seven fields checked by formDataChanged get listeners; colony, internal number
        // and references do not affect the Save state.
        binding.silName.setAfterTextChanged { formDataChanged() }
        binding.silPhone.setAfterTextChanged { formDataChanged() }
        // A zip change refreshes the Save state and then runs the lookup. The lookup's state and
        // city writes fire their own listeners, which run formDataChanged again.
        binding.silZipcode.setAfterTextChanged { value ->
            formDataChanged()
            updateStateAndCityByZipCode(value?.toString())
        }
        binding.silState.setAfterTextChanged { formDataChanged() }
        binding.silCity.setAfterTextChanged { formDataChanged() }
        binding.silStreet.setAfterTextChanged { formDataChanged() }
        binding.silExternalNumber.setAfterTextChanged { formDataChanged() }

        // The toggle only changes local state; it is read when Save builds defaultOption.
        binding.tvDefault.setOnClickListener {
            isCheckedDefault = !isCheckedDefault
            updateDefaultAddressCheckUi(isCheckedDefault)
        }
        // Checks run in order: name empty, name too long, phone empty, phone format, city empty.
        // The first failure shows a toast and stops. Zip, state, street and external number are
        // not checked here.
        binding.btnSave.setOnClickListener {
            val consignee = binding.silName.getInputText()
            if (consignee.isEmpty()) {
                ToastUtils.show(
                    this@EditMexicoAddressActivity,
                    toLocalString("S07M03_01_039")
                )
                return@setOnClickListener
            }

            // A 50-character name passes; a 51-character name is rejected.
            if (consignee.isNotEmpty() && consignee.length > 50) {
                ToastUtils.show(
                    this@EditMexicoAddressActivity,
                    toLocalString("S07M03_02_026")
                )
                return@setOnClickListener
            }

            val phone = binding.silPhone.getInputText()
            if (phone.isEmpty()) {
                ToastUtils.show(
                    this@EditMexicoAddressActivity,
                    toLocalString("S07M03_02_020")
                )
                return@setOnClickListener
            }

            // The allowed phone length comes from the view model, so the rule depends on its data.
            if (!RegexUtils.isValidPhoneForEdit(phone, viewModel.getPhoneLength())) {
                ToastUtils.show(
                    this@EditMexicoAddressActivity,
                    toLocalString("S07M03_01_037")
                )
                return@setOnClickListener
            }

            val zipCode = binding.silZipcode.getInputText()
            val province = binding.silState.getInputText()
            val city = binding.silCity.getInputText()
            if (city.isEmpty()) {
                ToastUtils.show(
                    this@EditMexicoAddressActivity,
                    toLocalString("S07M03_02_013")
                )
                return@setOnClickListener
            }

            val colony = binding.silColony.getInputText()
            val street = binding.silStreet.getInputText()
            val externalNumber = binding.silExternalNumber.getInputText()
            val internalNumber = binding.silInternalNumber.getInputText()
            val references = binding.silReferences.getInputText()

            // Consignee addresses always save 0. A consignor saves 1 only when the toggle is
            // checked, for example CONSIGNOR with isCheckedDefault true gives 1.
            val defaultOption =
                if (contactsType == ContactsType.CONSIGNEE.ordinal || !isCheckedDefault) {
                    0
                } else {
                    1
                }

            // The existence of currentAddress alone decides between update and add.
            if (currentAddress != null) {
                // 更新地址
                performUpdateAddressOrFinishWithResult(
                    consignee,
                    phone,
                    zipCode,
                    province,
                    city,
                    colony,
                    street,
                    externalNumber,
                    internalNumber,
                    references,
                    defaultOption
                )
            } else {
                // 新增地址
                performAddAddress(
                    consignee,
                    phone,
                    zipCode,
                    province,
                    city,
                    colony,
                    street,
                    externalNumber,
                    internalNumber,
                    references,
                    defaultOption
                )
            }
        }
    }

    /**
     * Observers are tied to this activity's lifecycle and are registered after the form has been
     * filled.
     */
    private fun setupViewModel() {
        viewModel.loadingState.observe(this, getLoadingObserver())
        viewModel.networkLost.observe(
            this,
            Observer { showNetworkLostTips() }
        )
        viewModel.errorData.observe(
            this,
            Observer { ToastUtils.show(this@EditMexicoAddressActivity, it) }
        )

        // The user's country calling code becomes the phone field prefix; a missing value gives an
        // empty prefix.
        viewModel.loadUserInfo()
        viewModel.userInfo.observe(
            this,
            Observer { userInfo ->
                binding.silPhone.setPrefix(userInfo?.countryCallingCode ?: "")
            }
        )

        // A non-null added address ends the page with the result intent; null values are ignored.
        viewModel.addOps.observe(
            this,
            Observer { address -> address?.also { finishWithAddress(it) } }
        )

        // A successful update is handled the same way as an add: the returned address goes back to
        // the caller.
        viewModel.updateOps.observe(
            this,
            Observer { address -> address?.also { finishWithAddress(it) } }
        )

        // A true value finishes without setting a result; false keeps the page open and shows a
        // toast.
        viewModel.deleteOps.observe(
            this,
            Observer { success ->
                success?.also {
                    if (it) {
                        finish()
                    } else {
                        ToastUtils.show(
                            this@EditMexicoAddressActivity,
                            toLocalString("S07M05_01_038")
                        )
                    }
                }
            }
        )

        // A null lookup clears the zip field. That fires the zip listener, whose empty text then
        // clears state, city and both name strings.
        viewModel.zipCodeInfo.observe(
            this,
            Observer { zipCodeInfo: ZipCodeInfo? ->
                if (zipCodeInfo == null) {
                    binding.silZipcode.setInputText("")
                } else {
                    binding.silState.setInputText(zipCodeInfo.provinceName ?: "")
                    binding.silCity.setInputText(zipCodeInfo.cityName ?: "")
                    provinceNameStr = zipCodeInfo.provinceNameStr
                    cityNameStr = zipCodeInfo.cityNameStr
                }
            }
        )

        // Each format-error stream is shown on its own input through showErrorUi; the view model
        // decides the error content.
        viewModel.nameFormatError.observe(
            this,
            Observer { error ->
                binding.silName.showErrorUi(error)
            }
        )

        viewModel.phoneFormatError.observe(
            this,
            Observer { error ->
                binding.silPhone.showErrorUi(error)
            }
        )

        viewModel.zipCodeFormatError.observe(
            this,
            Observer { error ->
                binding.silZipcode.showErrorUi(error)
            }
        )

        viewModel.stateFormatError.observe(
            this,
            Observer { error ->
                binding.silState.showErrorUi(error)
            }
        )

        viewModel.cityFormatError.observe(
            this,
            Observer { error ->
                binding.silCity.showErrorUi(error)
            }
        )

        viewModel.streetFormatError.observe(
            this,
            Observer { error ->
                binding.silStreet.showErrorUi(error)
            }
        )

        viewModel.externalNoFormatError.observe(
            this,
            Observer { error ->
                binding.silExternalNumber.showErrorUi(error)
            }
        )

        // The Save button's enabled state follows the value computed by enabledSaveButtonIfCan.
        viewModel.enabledSaveButton.observe(
            this,
            Observer { binding.btnSave.isEnabled = it }
        )
    }

    /**
     * Shows the dialog only when the edited address has an id. The empty callback dismisses
     * without action, and the trailing lambda deletes by that id.
     */
    private fun showDeleteDialog() {
        currentAddress?.id?.also { id ->
            showAlertStyle3(
                this,
                toLocalString("S07M03_02_006"),
                toLocalString("S07M03_02_008"),
                toLocalString("S07M06_01_024"),
                {
                    // nothing to do
                },
                toLocalString("S07M06_01_025")
            ) {
                viewModel.deleteAddress(id)
            }
        }
    }

    /**
     * Builds the combined address text with AddressUtils, then copies currentAddress so properties
     * not named here, such as the id, are kept.
     */
    private fun performUpdateAddressOrFinishWithResult(
        consigneeStr: String,
        phoneStr: String,
        zipCodeStr: String,
        provinceStr: String,
        cityStr: String,
        colonyStr: String,
        streetStr: String,
        externalNumberStr: String,
        internalNumberStr: String,
        referencesStr: String,
        defaultOption: Int
    ) {
        val address = AddressUtils.getMexicoAddress(
            provinceStr,
            cityStr,
            colonyStr,
            streetStr,
            externalNumberStr,
            internalNumberStr,
            referencesStr
        )

        // The non-null assertion relies on the Save handler calling this only when currentAddress
        // is non-null.
        val newAddress = currentAddress!!.copy(
            province = provinceStr,
            zipCode = zipCodeStr,
            suburb = colonyStr,
            street = streetStr,
            externalNo = externalNumberStr,
            internalNo = internalNumberStr,
            remarks = referencesStr,
            address = address,
            contacts = consigneeStr,
            phone = phoneStr,
            contactsType = contactsType,
            city = cityStr,
            cityNameStr = cityNameStr,
            provinceNameStr = provinceNameStr,
            defaultOption = defaultOption
        )

        // In display-only mode the edited copy is returned directly; otherwise the view model's
        // updateOps result finishes the page.
        if (addressForDisplayOnly) {
            finishWithAddress(newAddress)
        } else {
            viewModel.updateAddress(newAddress)
        }
    }

    /**
     * Builds a fresh Address with country "MEX" and no id. The page finishes only when addOps
     * emits.
     */
    private fun performAddAddress(
        consigneeStr: String,
        phoneStr: String,
        zipCodeStr: String,
        provinceStr: String,
        cityStr: String,
        colonyStr: String,
        streetStr: String,
        externalNumberStr: String,
        internalNumberStr: String,
        referencesStr: String,
        defaultOption: Int
    ) {
        val address = AddressUtils.getMexicoAddress(
            provinceStr,
            cityStr,
            colonyStr,
            streetStr,
            externalNumberStr,
            internalNumberStr,
            referencesStr
        )

        val newAddress = Address(
            country = "MEX",
            province = provinceStr,
            zipCode = zipCodeStr,
            suburb = colonyStr,
            street = streetStr,
            externalNo = externalNumberStr,
            internalNo = internalNumberStr,
            remarks = referencesStr,
            city = cityStr,
            cityNameStr = cityNameStr,
            provinceNameStr = provinceNameStr,
            address = address,
            contacts = consigneeStr,
            phone = phoneStr,
            contactsType = contactsType,
            defaultOption = defaultOption
        )

        viewModel.addAddress(newAddress)
    }

    /**
     * Sends the seven required fields, matching the red-asterisk labels; the view model decides
     * whether Save is enabled.
     */
    private fun formDataChanged() {
        viewModel.enabledSaveButtonIfCan(
            binding.silName.getInputText(),
            binding.silPhone.getInputText(),
            binding.silZipcode.getInputText(),
            binding.silState.getInputText(),
            binding.silCity.getInputText(),
            binding.silStreet.getInputText(),
            binding.silExternalNumber.getInputText()
        )
    }

    /**
     * RC_CONTACTS_CODE is shared by the permission request and the picker. Here only a successful
     * pick carrying a URI is read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == RC_CONTACTS_CODE) {
            data?.data?.also { contactUri -> getContactsInfo(contactUri) }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads the display name and number for the picked phone row. If the cursor has several rows,
     * the last row's values win.
     */
    private fun getContactsInfo(contactUri: Uri) {
        val cursor = contentResolver.query(
            contactUri, arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            null,
            null,
            null
        )
        var name: String? = null
        var phone: String? = null
        while (cursor?.moveToNext() == true) {
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            if (nameIndex >= 0) {
                name = cursor.getString(nameIndex)
            }

            val phoneNumberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            if (phoneNumberIndex >= 0) {
                phone = cursor.getString(phoneNumberIndex)
            }
        }

        cursor?.close()
        if (name != null || phone != null) {
            // All whitespace is removed from the number before formatting, for example "55 1234
            // 5678" becomes "5512345678".
            updateNameAndPhone(name, phone!!.replace("\\s".toRegex(), ""))
        }
    }

    /**
     * Picks from phone data, so the returned URI points at a phone row holding both the name and
     * the number.
     */
    private fun openContactsUI() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(intent, RC_CONTACTS_CODE)
    }

    private fun hasContactsPermission(): Boolean = EasyPermissions.hasPermissions(
        this,
        Manifest.permission.READ_CONTACTS
    )

    /**
     * Passes the result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Ignores requestCode, since READ_CONTACTS is the only permission requested here.
     */
    override fun onPermissionsGranted(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        openContactsUI()
    }

    /**
     * Only a permanent denial opens the app-settings dialog; an ordinary denial does nothing.
     */
    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            AppSettingsDialog.Builder(this)
                .build()
                .show()
        }
    }

    /**
     * The phone is formatted for the logged-in user's country; a null result from formatPhone
     * leaves the field empty.
     */
    private fun updateNameAndPhone(
        name: String?,
        phone: String
    ) {
        binding.silName.setInputText(name ?: "")

        val formattedPhone = PhoneUtils.formatPhone(
            viewModel.getLoggedInUser()?.country,
            phone
        )
        binding.silPhone.setInputText(formattedPhone ?: "")
    }

    /**
     * Set from the edited address or the zip lookup and cleared when the zip is invalid. Both
     * values are copied into every saved Address.
     */
    private var provinceNameStr: String? = null
    private var cityNameStr: String? = null

    /**
     * Labels for the seven required fields get a red asterisk; colony, internal number and
     * references are shown as plain text.
     */
    private fun initStrings() {
        binding.tvDelete.setText(toLocalString("S07M03_02_006"))

        val name = toLocalString("S07M01_03_016")
        binding.tvName.setText(startWithRedAsterisk(name))
        binding.silName.setInputHint(name.toString())

        val phone = toLocalString("S07M03_02_010")
        binding.tvPhone.setText(startWithRedAsterisk(phone))
        binding.silPhone.setInputHint(phone.toString())
        // Shows a phone keypad for the phone input.
        binding.silPhone.setInputType(InputType.TYPE_CLASS_PHONE)

        val zipCode = toLocalString("S07M05_01_028")
        binding.tvZipcode.setText(startWithRedAsterisk(zipCode))
        binding.silZipcode.setInputHint(zipCode.toString())

        val state = toLocalString("S07M05_01_029")
        binding.tvState.setText(startWithRedAsterisk(state))
        binding.silState.setInputHint(state.toString())

        val cityName = toLocalString("S07M03_02_031")
        binding.tvCity.setText(startWithRedAsterisk(cityName))
        binding.silCity.setInputHint(cityName.toString())

        val colony = toLocalString("S07M05_01_030")
        binding.tvColony.setText(colony.toString())
        binding.silColony.setInputHint(colony.toString())

        val street = toLocalString("S07M05_01_031")
        binding.tvStreet.setText(startWithRedAsterisk(street))
        binding.silStreet.setInputHint(street.toString())

        val externalNumber = toLocalString("S07M05_01_032")
        binding.tvExternalNumber.setText(startWithRedAsterisk(externalNumber))
        binding.silExternalNumber.setInputHint(externalNumber.toString())

        val internalNumber = toLocalString("S07M05_01_033")
        binding.tvInternalNumber.setText(internalNumber.toString())
        binding.silInternalNumber.setInputHint(internalNumber.toString())

        val references = toLocalString("S07M05_01_034")
        binding.tvReferences.setText(references.toString())
        binding.silReferences.setInputHint(references.toString())

        binding.tvDefault.setText(toLocalString("S07M03_02_004"))
        binding.btnSave.setText(toLocalString("S07M01_02_010"))
    }

    /**
     * Returns the address under ARG_ADDRESS with RESULT_CODE_ADDRESS, then closes the page.
     */
    private fun finishWithAddress(address: Address) {
        val intent = Intent()
        intent.putExtra(ARG_ADDRESS, address)
        setResult(RESULT_CODE_ADDRESS, intent)
        finish()
    }

    companion object {
        // intent参数：地址信息
        const val ARG_ADDRESS = "address"

        // 页面来源：我要发货页
        const val FROM_PAGE_SCHEDULE = "schedule"

        /**
         * Request codes and result codes are compared in separate places, so sharing the value 100
         * with RESULT_CODE_ADDRESS does not clash.
         */
        private const val RC_CONTACTS_CODE = 100

        const val RESULT_CODE_ADDRESS = 100
    }
}
