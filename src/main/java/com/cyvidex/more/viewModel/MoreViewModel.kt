/*
 * Loads account data for a "more" screen and exposes it as read-only LiveData. Each fetch or check
 * method runs one use case through BaseViewModel.handleResult, and its onFinished callback writes
 * the outcome into a private MutableLiveData. The methods share no state and need no call order.
 * On failure, the COD flag falls back to true, both certification flags become false, and the
 * balance and user keep their last value.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.datareview.domain.GetKaApprovalInfoUseCase
import com.cyvidex.more.domain.GetBalanceUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.Balance
import com.cyvidex.oasis.api.login.model.LoggedInUser

class MoreViewModel (private val loggedUseCase: LoggedUseCase, private val getBalanceUseCase: GetBalanceUseCase, private val isOpenCODUseCase: IsOpenCODUseCase,
    private val getApprovalInfoUseCase: GetApprovalInfoUseCase,
    private val getKaApprovalInfoUseCase: GetKaApprovalInfoUseCase): BaseViewModel() {

    private val _loggedUser = MutableLiveData<LoggedInUser>()
    val loggedUser: LiveData<LoggedInUser> = _loggedUser

    private val _balance = MutableLiveData<Balance>()
    val balance: LiveData<Balance> = _balance

    // 是否当前开通COD业务
    private val _isOpenCod = MutableLiveData<Boolean>()
    val isOpenCod: LiveData<Boolean> = _isOpenCod

    // 是否已认证
    private val _isCertified = MutableLiveData<Boolean>()
    val isCertified: LiveData<Boolean> = _isCertified

    // 是否企业认证
    private val _isEnterprise = MutableLiveData<Boolean>()
    val isEnterprise: LiveData<Boolean> = _isEnterprise

    /**
     * The getter calls the use case on every access and caches nothing, so isMalaysia and isMexico
     * always read the current user.
     */
    val loggedInUser
        get() = loggedUseCase.getLoggedInUser()

    fun checkIsOpenCod() {
        handleResult(block = { isOpenCODUseCase.isOpenCOD() }, onFinished = {
            if (it is Result.Success) {
                // A success with null data and a failed call both give true, so the COD state is
                // false only when the use case returns false.
                _isOpenCod.value = it.data ?: true
            }else{
                _isOpenCod.value = true
            }
        })
    }

    fun getApprovalInfo() {
        handleResult(block = { getApprovalInfoUseCase.getApprovalInfo() }, onFinished = {
            if (it is Result.Success) {
                // Only an approvalStatus of exactly 1 counts as certified. A status of 0 or 2, or
                // null data, gives false.
                _isCertified.value = it.data?.approvalStatus == 1
            }else{
                _isCertified.value = false
            }
        })
    }

    fun getKaApprovalInfo() {
        handleResult(block = { getKaApprovalInfoUseCase.getKaApprovalInfo() }, onFinished = {
            if (it is Result.Success) {
                // This applies the same rule as personal certification, but to the enterprise
                // approval result.
                _isEnterprise.value = it.data?.approvalStatus == 1
            }else{
                _isEnterprise.value = false
            }
        })
    }

    fun isMalaysia(): Boolean {
        // A null user gives false.
        return loggedInUser?.country == "MAS"
    }

    fun isMexico(): Boolean {
        return loggedInUser?.country == "MEX"
    }


    fun fetchBalance() {
        handleResult(block = { getBalanceUseCase.getBalance() },
            onFinished = {
                if (it is Result.Success) {
                    // A failed call leaves the previous balance in place. Observers get nothing
                    // new.
                    _balance.value = it.data
                }
            })
    }

    fun fetchLoggedUser() {
        handleResult(block = { loggedUseCase.loggedUser(false) },
        onFinished = {
            if (it is Result.Success) {
                // Only a success updates the user. A failed call keeps the old value.
                _loggedUser.value = it.data
            }
        })
    }

}
