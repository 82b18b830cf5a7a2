/*
 * Backs an address edit screen: it loads the logged-in user, runs the add, update and delete
 * address use cases through the inherited handleResult, and publishes each outcome on its own
 * LiveData for the screen to observe. formDataChanged validates form input field by field and sets
 * per-field error flags plus the save-button state. Phone validation depends on the logged-in
 * user's phoneLength, so a changed user changes which numbers pass.
 */
package com.cyvidex.address.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.address.domain.AddAddressUseCase
import com.cyvidex.address.domain.DeleteAddressUseCase
import com.cyvidex.address.domain.UpdateAddressUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.login.model.LoggedInUser

class EditAddressViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase
) : BaseViewModel() {

    private val _userInfo = MutableLiveData<LoggedInUser>()
    val userInfo: LiveData<LoggedInUser> = _userInfo

    private val _addOps = MutableLiveData<Address>()
    val addOps: LiveData<Address> = _addOps

    private val _updateOps = MutableLiveData<Address>()
    val updateOps: LiveData<Address> = _updateOps

    private val _deleteOps = MutableLiveData<Boolean>()
    val deleteOps: LiveData<Boolean> = _deleteOps

    private val _nameFormatError = MutableLiveData<Boolean>()
    val nameFormatError: LiveData<Boolean> = _nameFormatError

    private val _phoneFormatError = MutableLiveData<Boolean>()
    val phoneFormatError: LiveData<Boolean> = _phoneFormatError

    private val _cityFormatError = MutableLiveData<Boolean>()
    val cityFormatError: LiveData<Boolean> = _cityFormatError

    private val _addressFormatError = MutableLiveData<Boolean>()
    val addressFormatError: LiveData<Boolean> = _addressFormatError

    private val _enabledSaveButton = MutableLiveData<Boolean>()
    val enabledSaveButton: LiveData<Boolean> = _enabledSaveButton

    // Separate JVM name so it does not clash with the userInfo getter
    @JvmName("fetchUserInfo")
    fun getUserInfo() {
        // Only a success updates userInfo. Any other result is dropped here, not passed to
        // handleError as the address operations do.
        handleResult(block = {
            loggedUseCase.loggedUser(true)
        }, onFinished = {
            when (it) {
                is Result.Success -> {
                    _userInfo.value = it.data
                }
                else -> {}
            }
        })
    }

    fun addAddress(address: Address) {
        handleResult(true, block = {
            addAddressUseCase.addAddress(address)
        }, onFinished = {
            when (it) {
                is Result.Success -> {
                    // The success payload becomes the id, so observers get the submitted address
                    // with the id returned by the add call in place of whatever id the input
                    // carried.
                    _addOps.value = address.copy(id = it.data)
                }
                else -> {
                    handleError(it)
                }
            }
        })
    }

    fun updateAddress(address: Address) {
        handleResult(true, block = {
            updateAddressUseCase.updateAddress(address)
        }, onFinished = {
            when (it) {
                is Result.Success -> {
                    // The update result's data is not used. The emitted value is the address that
                    // was submitted.
                    _updateOps.value = address
                }
                else -> {
                    handleError(it)
                }
            }
        })
    }

    fun deleteAddress(id: String) {
        handleResult(true, block = {
            deleteAddressUseCase.deleteAddress(id)
        }, onFinished = {
            when (it) {
                is Result.Success -> {
                    _deleteOps.value = true
                }

                else -> {
                    handleError(it)
                }
            }
        })
    }

    /**
     * Checks name, phone, city and address in that order and returns at the first failing field,
     * so the flags of later fields keep their previous values. Example: name "Ann" with an empty
     * phone sets nameFormatError false, phoneFormatError true and the save button false, and
     * leaves the city and address flags as they were. The save button is enabled only when all
     * four checks pass.
     */
    fun formDataChanged(userName: String?, phoneNumber: String?, cityAreaStr: String?, addressStr: String?) {
        if (userName.isNullOrEmpty()) {
            _enabledSaveButton.value = false
            _nameFormatError.value = true
            return
        } else {
            _nameFormatError.value = false
        }

        if (phoneNumber.isNullOrEmpty()) {
            _enabledSaveButton.value = false
            _phoneFormatError.value = true
            return
        } else if (!RegexUtils.isValidPhoneForEdit(phoneNumber, phoneLength)) {
            _enabledSaveButton.value = false
            _phoneFormatError.value = true
            return
        } else {
            _phoneFormatError.value = false
        }

        if (cityAreaStr.isNullOrEmpty()) {
            _enabledSaveButton.value = false
            _cityFormatError.value = true
            return
        } else {
            _cityFormatError.value = false
        }

        if (addressStr.isNullOrEmpty()) {
            _enabledSaveButton.value = false
            _addressFormatError.value = true
            return
        } else {
            _addressFormatError.value = false
        }
        _enabledSaveButton.value = true
    }

    fun getLoggedInUser() = loggedUseCase.loggedInUser

    /**
     * Read on each access, so it follows whatever user loggedUseCase holds at that moment. It
     * falls back to -1 when getLoggedInUser returns null.
     */
    val phoneLength get() = getLoggedInUser()?.phoneLength ?: -1
}
