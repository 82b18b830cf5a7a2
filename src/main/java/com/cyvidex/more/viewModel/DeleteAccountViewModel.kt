/*
 * Deletes the current user's account and publishes the result as a DeleteUserUiState. A success
 * posts status true. An ApiException whose code is one of four known ErrorCode values posts status
 * false together with the exception's message. Every other failure goes to the base handleError,
 * and deleteState is left unchanged.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.more.domain.DeleteUserUseCase
import com.cyvidex.oasis.api.ErrorCode
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.exception.ApiException
import com.cyvidex.oasis.api.login.model.LoggedInUser

class DeleteAccountViewModel(
    private val deleteUserUseCase: DeleteUserUseCase,
    private val loggedUseCase: LoggedUseCase
) :
    BaseViewModel() {

    /**
     * This is read once, when the ViewModel is created, so a later login change does not update
     * it.
     */
    val loggedInUser: LoggedInUser? = loggedUseCase.getLoggedInUser()

    private val _deleteState = MutableLiveData<DeleteUserUiState>()
    val deleteState: LiveData<DeleteUserUiState> = _deleteState

    /**
     * True only for these four codes. These failures are shown through the UI state instead of the
     * generic handler.
     */
    private fun hasErrorMessage(code: String?): Boolean =
        code == ErrorCode.ERROR_600618.code || code == ErrorCode.ERROR_600619.code || code == ErrorCode.ERROR_600620.code || code == ErrorCode.ERROR_600621.code

    fun deleteUser() {
        handleResult(
            block = { deleteUserUseCase.deleteUser() },
            onFinished = { result ->
                when (result) {
                    is Result.Success -> {
                        _deleteState.value = DeleteUserUiState(true)
                    }

                    else -> {
                        // Every result that is not a success is treated as Result.Error here.
                        val exception = (result as Result.Error).exception
                        if (exception is ApiException) {
                            val code = exception.code
                            val errorMessage = exception.message
                            // A null or empty code cannot match a known code, so it goes to the
                            // generic handler.
                            if (code.isNullOrEmpty()){
                                handleError(result)
                            }else if (hasErrorMessage(code)){
                                // The server message travels in the state so the screen can show
                                // it.
                                _deleteState.value = DeleteUserUiState(false, errorMessage)
                            }else{
                                handleError(result)
                            }
                        } else {
                            handleError(result)
                        }
                    }

                }
            })
    }

    /**
     * Status true means the account was deleted. Error is set only for the four known failure
     * codes.
     */
    data class DeleteUserUiState(
        val status: Boolean,
        val error: String? = null
    )
}
