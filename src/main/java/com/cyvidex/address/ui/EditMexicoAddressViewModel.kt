/*
 * Backs an address form for Mexico with a zip-code lookup, add, update and delete calls, and
 * validation of the form's fields. Each remote call goes through the inherited handleResult
 * helper, which takes the use-case call and a callback that receives a Result. On Result.Success
 * the callback publishes to its LiveData, and on any other result it passes the Result to
 * handleError. Validation runs separately, on the caller's thread, and sets one error flag per
 * field plus the save button's state, which the screen observes.
 */
package com.cyvidex.address.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.address.domain.AddAddressUseCase
import com.cyvidex.address.domain.DeleteAddressUseCase
import com.cyvidex.address.domain.GetInfoByZipCodeUseCase
import com.cyvidex.address.domain.UpdateAddressUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.hermes.model.ZipCodeInfo
import com.cyvidex.oasis.api.login.model.LoggedInUser

class EditMexicoAddressViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getInfoByZipCodeUseCase: GetInfoByZipCodeUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
) : BaseViewModel() {

  private val _userInfo = MutableLiveData<LoggedInUser>()
  val userInfo: LiveData<LoggedInUser> = _userInfo

  private val _addOps = MutableLiveData<Address>()
  val addOps: LiveData<Address> = _addOps

  private val _updateOps = MutableLiveData<Address>()
  val updateOps: LiveData<Address> = _updateOps

  private val _deleteOps = MutableLiveData<Boolean>()
  val deleteOps: LiveData<Boolean> = _deleteOps

  private val _zipCodeInfo = MutableLiveData<ZipCodeInfo>()
  val zipCodeInfo: LiveData<ZipCodeInfo> = _zipCodeInfo

  private val _nameFormatError = MutableLiveData<Boolean>()
  val nameFormatError: LiveData<Boolean> = _nameFormatError

  private val _phoneFormatError = MutableLiveData<Boolean>()
  val phoneFormatError: LiveData<Boolean> = _phoneFormatError

  private val _zipCodeFormatError = MutableLiveData<Boolean>()
  val zipCodeFormatError: LiveData<Boolean> = _zipCodeFormatError

  private val _stateFormatError = MutableLiveData<Boolean>()
  val stateFormatError: LiveData<Boolean> = _stateFormatError

  private val _cityFormatError = MutableLiveData<Boolean>()
  val cityFormatError: LiveData<Boolean> = _cityFormatError

  private val _streetFormatError = MutableLiveData<Boolean>()
  val streetFormatError: LiveData<Boolean> = _streetFormatError

  private val _externalNoFormatError = MutableLiveData<Boolean>()
  val externalNoFormatError: LiveData<Boolean> = _externalNoFormatError

  private val _enabledSaveButton = MutableLiveData<Boolean>()
  val enabledSaveButton: LiveData<Boolean> = _enabledSaveButton


  /**
   * The default country and type are passed straight to the use case. On failure the zip-code info
   * is set to null before handleError, so observers drop any info from an earlier lookup rather
   * than keep showing it.
   */
  fun getInfoByZipCode(zipCode: String, country: String = "MEX", type: String = "app") {
    handleResult(
        needLoading = true,
        block = { getInfoByZipCodeUseCase.getInfoByZipCode(zipCode, country, type) },
        onFinished = {
          if (it is Result.Success) {
            _zipCodeInfo.value = it.data
          } else {
            _zipCodeInfo.value = null
            handleError(it)
          }
        },
    )
  }

  fun addAddress(address: Address) {
    handleResult(
        needLoading = true,
        block = { addAddressUseCase.addAddress(address) },
        onFinished = {
          if (it is Result.Success) {
            // The success payload is taken as the new id. A copy of the submitted address with
            // that id is published, while the caller's instance is left unchanged.
            _addOps.value = address.copy(id = it.data)
          } else {
            handleError(it)
          }
        },
    )
  }


  fun updateAddress(address: Address) {
    handleResult(
        needLoading = true,
        block = { updateAddressUseCase.updateAddress(address) },
        onFinished = {
          if (it is Result.Success) {
            // Publishes the address exactly as submitted; nothing from the success payload is
            // merged into it.
            _updateOps.value = address
          } else {
            handleError(it)
          }
        },
    )
  }

  fun deleteAddress(id: String) {
    handleResult(
        needLoading = true,
        block = { deleteAddressUseCase.deleteAddress(id) },
        onFinished = {
          if (it is Result.Success) {
            // This LiveData is only ever set to true. A failed delete reaches observers only
            // through handleError.
            _deleteOps.value = true
          } else {
            handleError(it)
          }
        },
    )
  }


  fun loadUserInfo() {
    // No needLoading argument is passed, so handleResult's default applies. A failed load calls no
    // error handler and leaves userInfo at its previous value.
    handleResult(
        block = { loggedUseCase.loggedUser(true) },
        onFinished = {
          if (it is Result.Success) {
            _userInfo.value = it.data
          }
        },
    )
  }

  fun getLoggedInUser() = loggedUseCase.getLoggedInUser()

  fun getPhoneLength(): Int {
    // Falls back to -1 when there is no logged-in user or the user has no phoneLength, and that
    // value is handed as is to the phone check.
    return getLoggedInUser()?.phoneLength ?: -1
  }

  // Checks the fields in order and flags the first one that is missing or invalid.
  fun enabledSaveButtonIfCan(
      name: String?,
      phone: String?,
      zipCode: String?,
      state: String?,
      city: String?,
      street: String?,
      externalNo: String?
  ) {
    // Flags for fields after the failing one are not touched and keep their last values. For
    // example, with name "Ana" and an empty phone, the name error becomes false, the phone error
    // true and save false, while the flags from zip code to exterior number keep their previous
    // state.
    if (name.isNullOrEmpty()) {
      _enabledSaveButton.value = false
      _nameFormatError.value = true
      return
    } else {
      _nameFormatError.value = false
    }

    if (phone.isNullOrEmpty()) {
      _enabledSaveButton.value = false
      _phoneFormatError.value = true
      return
    } else {
      // Phone is the only field checked by format, using the user's phone length. The other fields
      // only need to be non-null and non-empty.
      if (!RegexUtils.isValidPhoneForEdit(phone, getPhoneLength())) {
        _enabledSaveButton.value = false
        _phoneFormatError.value = true
        return
      } else {
        _phoneFormatError.value = false
      }
    }

    if (zipCode.isNullOrEmpty()) {
      _enabledSaveButton.value = false
      _zipCodeFormatError.value = true
      return
    } else {
      _zipCodeFormatError.value = false
    }

    if (state.isNullOrEmpty()) {
      _enabledSaveButton.value = false
      _stateFormatError.value = true
      return
    } else {
      _stateFormatError.value = false
    }

    if (city.isNullOrEmpty()) {
      _enabledSaveButton.value = false
      _cityFormatError.value = true
      return
    } else {
      _cityFormatError.value = false
    }

    if (street.isNullOrEmpty()) {
      _enabledSaveButton.value = false
      _streetFormatError.value = true
      return
    } else {
      _streetFormatError.value = false
    }

    if (externalNo.isNullOrEmpty()) {
      _enabledSaveButton.value = false
      _externalNoFormatError.value = true
      return
    } else {
      _externalNoFormatError.value = false
    }

    // Reached only when all seven fields pass, so every error flag has already been cleared on the
    // way here.
    _enabledSaveButton.value = true
  }
}
