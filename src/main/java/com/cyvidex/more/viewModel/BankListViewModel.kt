/*
 * Fetches the bank name list through handleResult on each getBankNameList call and publishes it as
 * bankList.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.GetBankNameListUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.BankCard

class BankListViewModel(
    private val getBankNameListUseCase: GetBankNameListUseCase
) : BaseViewModel() {
    private val _bankList: MutableLiveData<List<BankCard>> = MutableLiveData()
    val bankList: LiveData<List<BankCard>> = _bankList
    fun getBankNameList() {
        handleResult(
            block = {
                getBankNameListUseCase.getBankNameList()
            },
            onFinished = { result: Result<List<BankCard>?> ->
                if (result is Result.Success) {
                    // A successful result with null data becomes an empty list, so observers
                    // always get a non-null list on success. toList gives them a separate copy.
                    result.data?.let {
                        _bankList.value = it.toList()
                    } ?: let {
                        _bankList.value = emptyList()
                    }
                } else {
                    // On failure bankList keeps whatever list it held before.
                    handleError(result)
                }
            }
        )
    }
}
