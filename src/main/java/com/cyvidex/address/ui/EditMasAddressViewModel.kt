/*
 * Backs an address edit screen: it validates form fields, sends add, update and delete requests
 * through the use cases, and looks up zipcode details from the repository. Each operation runs
 * inside the inherited handleResult and reports back only through LiveData, so the screen observes
 * the public fields rather than reading return values. Successful results fill addOps, updateOps,
 * deleteOps, userInfo or zipcodeInfo, and failures from the address and zipcode calls go to
 * handleError. Phone validation and the zipcode country fallback both depend on the logged-in user
 * held by loggedUseCase.
 */
package com.cyvidex.address.ui

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.address.domain.AddAddressUseCase
import com.cyvidex.address.domain.DeleteAddressUseCase
import com.cyvidex.address.domain.UpdateAddressUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.address.model.ZipcodeInfoRes
import com.cyvidex.oasis.api.login.model.LoggedInUser

class EditMasAddressViewModel(
   private val loggedUseCase: LoggedUseCase,
   private val addAddressUseCase: AddAddressUseCase,
   private val updateAddressUseCase: UpdateAddressUseCase,
   private val deleteAddressUseCase: DeleteAddressUseCase,
   internal val addressRepository: AddressRepository
) : BaseViewModel() {
   private val _userInfo = MutableLiveData<LoggedInUser>()
   val userInfo: LiveData<LoggedInUser> = _userInfo

   private val _addOps = MutableLiveData<Address>()
   val addOps: LiveData<Address> = _addOps

   private val _updateOps = MutableLiveData<Address>()
   val updateOps: LiveData<Address> = _updateOps

   private val _deleteOps = MutableLiveData<Boolean>()
   val deleteOps: LiveData<Boolean> = _deleteOps

   /**
    * Each error flag is true when its field failed its last check and false once it passed; flags
    * for fields after the first failing one are not touched on that call.
    */
   private val _nameFormatError = MutableLiveData<Boolean>()
   val nameFormatError: LiveData<Boolean> = _nameFormatError

   private val _phoneFormatError = MutableLiveData<Boolean>()
   val phoneFormatError: LiveData<Boolean> = _phoneFormatError

   private val _stateFormatError = MutableLiveData<Boolean>()
   val stateFormatError: LiveData<Boolean> = _stateFormatError

   private val _cityFormatError = MutableLiveData<Boolean>()
   val cityFormatError: LiveData<Boolean> = _cityFormatError

   private val _addressFormatError = MutableLiveData<Boolean>()
   val addressFormatError: LiveData<Boolean> = _addressFormatError

   private val _enabledSaveButton = MutableLiveData<Boolean>()
   val enabledSaveButton: LiveData<Boolean> = _enabledSaveButton

   private val _zipcodeInfo = MutableLiveData<ZipcodeInfoRes>()
   val zipcodeInfo: LiveData<ZipcodeInfoRes> = _zipcodeInfo

   /**
    * On success the result data becomes the id of a copy of the given address, so observers of
    * addOps receive the address together with its new id.
    */
   fun addAddress(address: Address) {
      handleResult(true, block = { addAddressUseCase.addAddress(address) }) {
         if (it is Result.Success) {
            _addOps.value = address.copy(id = it.data)
         } else {
            handleError(it)
         }
      }
   }

   fun deleteAddress(id: String) {
      handleResult(true, block = { deleteAddressUseCase.deleteAddress(id) }) {
         if (it is Result.Success) {
            _deleteOps.value = true
         } else {
            handleError(it)
         }
      }
   }

   /**
    * Checks name, phone, state, city and address in that order and returns at the first failure,
    * so at most one error flag is raised per call. Example: name "A" with an empty phone sets
    * nameFormatError false, phoneFormatError true and enabledSaveButton false, and leaves the
    * state, city and address flags as they were.
    */
   fun formDataChanged(
      name: String?, phone: String?,
      state: String?, city: String?,
      address: String?
   ) {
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
      } else if (!RegexUtils.isValidPhoneForEdit(phone, getPhoneLength())) {
         _enabledSaveButton.value = false
         _phoneFormatError.value = true
         return
      } else {
         _phoneFormatError.value = false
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

      if (address.isNullOrEmpty()) {
         _enabledSaveButton.value = false
         _addressFormatError.value = true
         return
      } else {
         _addressFormatError.value = false
      }

      _enabledSaveButton.value = true
   }

   fun getCurrentCountry() = loggedUseCase.getLoggedInUser()?.country ?: ""

   fun getLoggedInUser() = loggedUseCase.getLoggedInUser()

   fun getPhoneLength(): Int = getLoggedInUser()?.phoneLength ?: -1

   /**
    * Unlike addAddress, success republishes the address that was passed in, unchanged.
    */
   fun updateAddress(address: Address) {
      handleResult(true, block = { updateAddressUseCase.updateAddress(address) }) {
         if (it is Result.Success) {
            _updateOps.value = address
         } else {
            handleError(it)
         }
      }
   }

   fun getUserInfo() {
      // Only a success updates userInfo; any other result is dropped without a handleError call.
      handleResult(block = { loggedUseCase.loggedUser(true) }) {
         if (it is Result.Success) {
            _userInfo.value = it.data
         }
      }
   }

   fun getZipcodeInfo(country: String, zipcode: String) {
      handleResult(block = {
         addressRepository.getZipcodeInfo(
            if (TextUtils.isEmpty(country)) getCurrentCountry() else country,
            zipcode
         )
      }) {
         if (it is Result.Success) {
            // A success with null data leaves zipcodeInfo at its previous value.
            it.data?.let { info ->
               _zipcodeInfo.value = info
            }
         } else {
            handleError(it)
         }
      }
   }
}
