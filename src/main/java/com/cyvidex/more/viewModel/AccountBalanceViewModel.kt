/*
 * Loads the account balance through the base class's handleResult each time getBalance is called.
 * A successful result's data is published on balance. Any other result goes to handleError and
 * leaves balance at its last value.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.GetBalanceUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Balance

/**
 * description: 账户余额
 */
class AccountBalanceViewModel(
    private val getBalanceUseCase: GetBalanceUseCase,
) : BaseViewModel() {
    private val _balance = MutableLiveData<Balance>()
    val balance: LiveData<Balance> = _balance

    fun getBalance() {
        handleResult(
            block = {
                getBalanceUseCase.getBalance()
            },
            onFinished = {
                if (it is Result.Success) {
                    _balance.value = it.data
                } else {
                    handleError(it)
                }
            }
        )
    }
}
