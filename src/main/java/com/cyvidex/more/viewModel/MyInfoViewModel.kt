/*
 * Holds the state for a screen where the logged-in user views and edits personal and bank details.
 * getMyInfo loads the record into myInfo, upload puts the result of sending a bank image into
 * bankPicture, and getHttpUrl turns a stored key into a displayable address in bankPictureUrl.
 * checkSaveButton recomputes enableSaveButton as form fields change, and updateInfo submits the
 * edited record through the update call that matches the user's client type, reporting the outcome
 * in updateInfoState. Loading and errors flow through the base class's _loadingState and
 * handleError.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.event.Event
import com.cyvidex.more.domain.GetMyInfoUseCase
import com.cyvidex.more.domain.UpdateKaMyInfoUseCase
import com.cyvidex.more.domain.UpdateMyInfoUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.MyInfo
import com.cyvidex.oasis.api.login.model.ClientType
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.uploader.FileUploader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyInfoViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getMyInfoUseCase: GetMyInfoUseCase,
    private val updateMyInfoUseCase: UpdateMyInfoUseCase,
    private val updateKaMyInfoUseCase: UpdateKaMyInfoUseCase,
    private val fileUploader: FileUploader,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    companion object {
        /**
         * Remote folder that every bank image from upload is stored under.
         */
        private const val PERSON_BANK_OSS_PATH = "app/image/oasis/person/bank"
    }

    private val _myInfo = MutableLiveData<MyInfo?>()
    val myInfo: LiveData<MyInfo?> = _myInfo

    private val _updateInfoState = MutableLiveData<Boolean>()
    val updateInfoState: LiveData<Boolean> = _updateInfoState

    private val _bankPicture = MutableLiveData<String>()
    val bankPicture: LiveData<String> = _bankPicture

    private val _bankPictureUrl = MutableLiveData<String>()
    val bankPictureUrl: LiveData<String> = _bankPictureUrl

    private val _enableSaveButton = MutableLiveData<Boolean>()
    val enableSaveButton: LiveData<Boolean> = _enableSaveButton

    /**
     * Read from loggedUseCase on each access, so it reflects the current session rather than a
     * cached copy.
     */
    val loggedInUser: LoggedInUser?
        get() = loggedUseCase.loggedInUser

    fun checkSaveButton(
        bankPicture: String?,
        realName: String?,
        idCardPicture: String?,
        bankName: String?,
        bankAccount: String?
    ) {
        // All four fields must be non-null and non-empty; for example, realName "" with every
        // other field filled still gives false.
        _enableSaveButton.value = realName?.isNotEmpty() == true
                && idCardPicture?.isNotEmpty() == true
                && bankName?.isNotEmpty() == true
                && bankAccount?.isNotEmpty() == true
    }

    fun deleteBankPic() {
        // Empty strings rather than null, since both holders are typed as non-null String.
        _bankPicture.value = ""
        _bankPictureUrl.value = ""
    }

    fun getHttpUrl(key: String) {
        // An empty key returns without calling the uploader, so bankPictureUrl keeps whatever
        // value it had.
        if (key.isEmpty()) return
        handleResult(block = {
            return@handleResult fileUploader.getURL(key)
        }, onFinished = {
            _bankPictureUrl.value = it
        })
    }

    fun updateInfo(myInfo: MyInfo) {
        viewModelScope.launch {
            withContext(dispatcherProvider.main) {
                // The spinner is raised on the main dispatcher before the logged-user lookup,
                // which may run off the main thread.
                _loadingState.value = Event(true)
            }
            val logged = loggedUseCase.loggedUser()
            // A failed lookup clears loading, reports false and returns before any update is
            // attempted.
            if (logged !is Result.Success) {
                withContext(dispatcherProvider.main) {
                    _loadingState.value = Event(false)
                    _updateInfoState.value = false
                    handleError(logged as Result.Error)
                }
                return@launch
            }
            // Client types are matched by their desc strings; only KA_INDIVIDUAL uses the separate
            // call, while INDIVIDUAL, unknown and null types all use updateMyInfo.
            val result = when (logged.data?.clientType) {
                ClientType.INDIVIDUAL.desc -> {
                    updateMyInfoUseCase.updateMyInfo(myInfo)
                }
                ClientType.KA_INDIVIDUAL.desc -> {
                    updateKaMyInfoUseCase.updateKaMyInfo(myInfo)
                }
                else -> {
                    updateMyInfoUseCase.updateMyInfo(myInfo)
                }
            }
            // LiveData.value must be set on the main thread, hence the switch back before
            // publishing the result.
            withContext(dispatcherProvider.main) {
                _loadingState.value = Event(false)
                if (result is Result.Success) {
                    _updateInfoState.value = true
                } else {
                    _updateInfoState.value = false
                    handleError(result)
                }
            }
        }
    }

    fun upload(path: String) {
        handleResult(block = {
            return@handleResult fileUploader.syncUploadFile(PERSON_BANK_OSS_PATH, path)
        }, onFinished = {
            _bankPicture.value = it
        })
    }

    fun getMyInfo() {
        handleResult(block = {
            return@handleResult getMyInfoUseCase.getMyInfo()
        }, onFinished = {
            if (it is Result.Success) {
                // data may itself be null, so observers of myInfo must handle a null record.
                _myInfo.value = it.data
            } else {
                handleError(it)
            }
        })
    }
}
