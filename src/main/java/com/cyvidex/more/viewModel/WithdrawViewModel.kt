/*
 * Exposes withdrawal-screen data as LiveData: the balance, the most recent bank card, a single
 * address and the response to a withdrawal request. Each public fetch method hands a use-case call
 * to handleResult and, in its callback, publishes the success data or passes the failed result to
 * handleError. The methods do not depend on one another and can be called in any order. On failure
 * the address and bank card are reset to null, while the balance and withdrawal keep whatever
 * value they last held.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.address.domain.GetAddressListUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.more.domain.GetBalanceUseCase
import com.cyvidex.more.domain.GetLastBankCardUseCase
import com.cyvidex.more.domain.WithdrawalUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.Address
import com.cyvidex.oasis.api.flash.model.Balance
import com.cyvidex.oasis.api.flash.model.BankCard
import com.cyvidex.oasis.api.flash.model.WithdrawalRequest
import com.cyvidex.oasis.api.flash.model.WithdrawalResponse
import com.cyvidex.oasis.api.login.model.LoggedInUser

class WithdrawViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val getLastBankCardUseCase: GetLastBankCardUseCase,
    private val getAddressListUseCase: GetAddressListUseCase,
    private val withdrawalUseCase: WithdrawalUseCase
) : BaseViewModel() {

    private val _balance = MutableLiveData<Balance>()
    val balance: LiveData<Balance> = _balance

    private val _bankCard = MutableLiveData<BankCard>()
    val bankCard: LiveData<BankCard> = _bankCard

    private val _address = MutableLiveData<Address>()
    val address: LiveData<Address> = _address

    private val _withdrawal = MutableLiveData<WithdrawalResponse>()
    val withdrawal: LiveData<WithdrawalResponse> = _withdrawal

    /**
     * Requests only page 1 with pageSize 1 for address type 2, so at most one address is ever
     * published.
     */
    fun fetchAddressList(){
        handleResult(
            block = { getAddressListUseCase.fetchAddressList(type = 2, page = 1, pageSize = 1) }
        ) { result ->
            if (result is Result.Success) {
                // The success data holds the address list in its first part; a null or empty list
                // publishes null, which lets observers tell that no address exists.
                if (result.data?.first.isNullOrEmpty()){
                    _address.value = null
                }else{
                    _address.value = result.data?.first?.get(0)
                }
            } else {
                // The address is cleared before the error is handled, so a previously loaded
                // address does not stay on screen.
                _address.value = null
                handleError(result)
            }
        }
    }


    fun getLastBankCard(){
        handleResult(
            block = { getLastBankCardUseCase.getLastBankCard() }
        ) { result ->
            if (result is Result.Success) {
                _bankCard.value = result.data
            } else {
                // As with the address, the card is reset to null on failure rather than keeping an
                // older value.
                _bankCard.value = null
                handleError(result)
            }
        }
    }

    fun getLoggedInUser(): LoggedInUser? = loggedUseCase.getLoggedInUser()

    /**
     * True only when a logged-in user exists and their country is exactly "MEX"; with no user it
     * is false.
     */
    fun isMexico() = getLoggedInUser()?.country == "MEX"


    fun withdrawal(withdrawalRequest: WithdrawalRequest){
        handleResult(
            block = { withdrawalUseCase.withdrawal(withdrawalRequest) }
        ) { result ->
            if (result is Result.Success) {
                _withdrawal.value = result.data
            } else {
                // On failure withdrawal is left unchanged, so its observers are notified only of
                // successful requests.
                handleError(result)
            }
        }
    }


    fun fetchBalance(){
        handleResult(
            block = { getBalanceUseCase.getBalance() }
        ) { result ->
            if (result is Result.Success) {
                _balance.value = result.data
            } else {
                // A failed fetch leaves the last published balance in place.
                handleError(result)
            }
        }
    }

}
