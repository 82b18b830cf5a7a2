/*
 * Drives the password step: each public method passes its arguments to one use case through the
 * base class's handleResult and turns the returned Result into a Boolean on its own LiveData.
 * Callers observe setPasswordStatus or registerWithIndividualStatus, and any non-success result
 * posts false and also goes to handleError.
 */
package com.cyvidex.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SetPasswordUseCase
import com.cyvidex.oasis.api.Result

class InputPasswordViewModel(
    private val setPasswordUseCase: SetPasswordUseCase,
    private val registerWithIndividualUseCase: RegisterWithIndividualUseCase
) : BaseViewModel() {
    /**
     * Only this class writes the mutable field, while observers get the read-only view below.
     */
    private val _setPasswordStatus = MutableLiveData<Boolean>()
    val setPasswordStatus: LiveData<Boolean> = _setPasswordStatus

    private val _registerWithIndividualStatus = MutableLiveData<Boolean>()
    val registerWithIndividualStatus: LiveData<Boolean> = _registerWithIndividualStatus


    /**
     * orgId and clientName are optional and are passed to the use case unchanged, null included.
     */
    fun registerWithIndividual(
        orgId: Int? = null,
        capture: String,
        msgToken: String,
        clientName: String? = null,
        mobile: String,
        password: String,
        country: String
    ) {
        handleResult(block = {
            registerWithIndividualUseCase.registerWithIndividual(
                orgId,
                capture,
                msgToken,
                clientName,
                mobile,
                password,
                country
            )
        }) {
            when (it) {
                is Result.Success -> {
                    // A success with null data counts as failure, so observers see false rather
                    // than no update.
                    _registerWithIndividualStatus.value = it.data ?: false
                }

                else -> {
                    _registerWithIndividualStatus.value = false
                    // False is posted before handleError runs, so the status observer also learns
                    // of the failure.
                    handleError(it)
                }
            }
        }
    }

    fun setPassword(
        orgId: Int? = null,
        capture: String,
        msgToken: String,
        mobile: String,
        password: String,
        country: String,
    ) {
        handleResult(block = {
            setPasswordUseCase.setPassword(
                orgId,
                capture,
                msgToken,
                mobile,
                password,
                country
            )
        }) {
            when (it) {
                is Result.Success -> {
                    // Unlike registration, any success means true here, and the result's data is
                    // never inspected.
                    _setPasswordStatus.value = true
                }

                else -> {
                    _setPasswordStatus.value = false
                    handleError(it)
                }
            }
        }
    }

}
