/*
 * Backs a bank-card edit screen: it loads the latest saved card, adds or updates a card through
 * use cases, and uploads a card picture. Every operation passes its work to handleResult and
 * publishes what comes back through a private mutable LiveData exposed as a read-only one. The
 * picture has two values: upload fills bankPicture, getHttpUrl fills bankPictureUrl from a key,
 * and deleteBankPic clears both. Add and update publish true or false, so the screen can react to
 * either outcome.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.AddBankCardUseCase
import com.cyvidex.more.domain.GetLastBankCardUseCase
import com.cyvidex.more.domain.UpdateBankCardUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.uploader.FileUploader

class EditBankViewModel(
    private val getLastBankCardUseCase: GetLastBankCardUseCase,
    private val updateBankCardUseCase: UpdateBankCardUseCase,
    private val addBankCardUseCase: AddBankCardUseCase,
    private val fileUploader: FileUploader
) :
    BaseViewModel() {

    companion object {
        /**
         * Remote folder prefix given to syncUploadFile for every bank picture upload.
         */
        private const val PERSON_BANK_OSS_PATH = "app/image/oasis/person/bank"
    }

    private val _bankCard = MutableLiveData<BankCard>()
    val bankCard: LiveData<BankCard> = _bankCard

    private val _addBankCardState = MutableLiveData<Boolean>()
    val addBankCardState: LiveData<Boolean> = _addBankCardState

    private val _updateBankCardState = MutableLiveData<Boolean>()
    val updateBankCardState: LiveData<Boolean> = _updateBankCardState

    private val _bankPicture = MutableLiveData<String>()
    val bankPicture: LiveData<String> = _bankPicture

    private val _bankPictureUrl = MutableLiveData<String>()
    val bankPictureUrl: LiveData<String> = _bankPictureUrl

    //http image url
    fun getHttpUrl(key: String) {
        // An empty key returns early without calling fileUploader, so bankPictureUrl keeps
        // whatever value it already had.
        if (key.isEmpty()) {
            return
        }
        handleResult(block = {
            fileUploader.getURL(key)
        }, onFinished = {
            _bankPictureUrl.value = it
        })
    }

    //image upload
    fun upload(path: String) {
        // Whatever syncUploadFile returns becomes bankPicture. No URL is fetched here, so
        // bankPictureUrl only changes through a separate getHttpUrl call.
        handleResult(block = {
            fileUploader.syncUploadFile(PERSON_BANK_OSS_PATH, path)
        }, onFinished = {
            _bankPicture.value = it
        })
    }

    /**
     * 删除图片
     */
    fun deleteBankPic() {
        // Both values are cleared to empty strings rather than null, so observers still receive a
        // value.
        _bankPicture.value = ""
        _bankPictureUrl.value = ""
    }

    fun getLastBankCard() {
        handleResult(block = {
            getLastBankCardUseCase.getLastBankCard()
        }, onFinished = { result ->
            if (result is Result.Success) {
                _bankCard.value = result.data
            } else {
                // On failure bankCard keeps its previous value and the error goes to handleError.
                handleError(result = result)
            }
        })
    }

    fun addBankCard(bankCard: BankCard) {
        handleResult(block = {
            addBankCardUseCase.addBankCard(bankCard)
        }, onFinished = { result ->
            if (result is Result.Success) {
                _addBankCardState.value = true
            } else {
                // False is published before handleError, so observers of addBankCardState see
                // failures as well as successes.
                _addBankCardState.value = false
                handleError(result = result)
            }
        })
    }

    fun updateBankCard(bankCard: BankCard) {
        handleResult(block = {
            updateBankCardUseCase.updateBankCard(bankCard)
        }, onFinished = { result ->
            if (result is Result.Success) {
                _updateBankCardState.value = true
            } else {
                // Same pattern as addBankCard: the state flips to false, then handleError deals
                // with the failure.
                _updateBankCardState.value = false
                handleError(result = result)
            }
        })
    }
}
