/*
 * Removes a card, or updates its default flag, by id. Each call goes through the base class's
 * handleResult with needLoading set to true. Success posts true to that action's own LiveData, and
 * errors go to handleError. Neither LiveData is ever set to false.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.RemoveCardUseCase
import com.cyvidex.more.domain.UpdateCardUseCase
import com.cyvidex.oasis.api.Result

class BankDetailsViewModel(
    private val removeCardUseCase: RemoveCardUseCase,
    private val updateCardUseCase: UpdateCardUseCase,
) : BaseViewModel() {

    private val _removeCard = MutableLiveData<Boolean>()
    val removeCard: LiveData<Boolean> = _removeCard

    private val _updateCard = MutableLiveData<Boolean>()
    val updateCard: LiveData<Boolean> = _updateCard

    fun removeCard(id: String) {
        handleResult(
            needLoading = true,
            block = { removeCardUseCase.removeCard(id) },
            onFinished = { result ->
                if (result is Result.Success) {
                    _removeCard.value = true
                } else {
                    handleError(result)
                }
            }
        )
    }

    /**
     * isDefault is forwarded unchanged as an Int to the use case.
     */
    fun updateCard(id: String, isDefault: Int) {
        handleResult(
            needLoading = true,
            block = { updateCardUseCase.updateCard(id, isDefault) },
            onFinished = { result ->
                if (result is Result.Success) {
                    _updateCard.value = true
                } else {
                    handleError(result)
                }
            }
        )
    }
}
