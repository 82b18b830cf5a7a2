/*
 * Fetches freight payment options for a waybill number through the use case inside handleResult
 * and publishes them on deliveryFees. Successful data is narrowed by the logged-in user's country
 * before it is published, and every other result goes to handleError. The bottom sheet observes
 * deliveryFees and calls getDeliveryFees again when the user retries.
 */
package com.cyvidex.core.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.GetFreightPayMethodUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.DictOptions
import com.cyvidex.oasis.api.login.model.LoggedInUser

class DeliveryFeeViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getFreightPayMethodUseCase: GetFreightPayMethodUseCase
) : BaseViewModel() {
    /**
     * Only getDeliveryFees writes this, and it always writes a non-null list.
     */
    private val _deliveryFees = MutableLiveData<List<DictOptions>>()
    val deliveryFees: LiveData<List<DictOptions>> = _deliveryFees

    fun getLoggedInUser(): LoggedInUser? {
        return loggedUseCase.getLoggedInUser()
    }

    /**
     * If no user is logged in, this returns false, so the full list is used.
     */
    fun isMexico(): Boolean {
        val loggedInUser = getLoggedInUser()
        return loggedInUser?.country == "MEX"
    }

    fun getDeliveryFees(waybillNo: String? = null) {
        // The block performs the request, and the trailing lambda handles the Result it produces.
        handleResult(block = {
            // An order not placed yet has no waybill number and asks with an empty one.
            getFreightPayMethodUseCase.getFreightPayMethod(waybillNo.orEmpty())
        }) {
            when(it) {
                is Result.Success -> {
                    // For a logged-in user whose country is "MEX" only the "FreightPrepaid" option
                    // is offered. A response without it publishes an empty list.
                    if (isMexico()) {
                        // Null data also gives an empty list. For example, [Cash, FreightPrepaid]
                        // becomes [FreightPrepaid], and if the key appears twice only the first
                        // match is kept.
                        it.data?.let { dictOptions ->
                            _deliveryFees.value = listOfNotNull(dictOptions.firstOrNull { dict ->
                                dict.key == "FreightPrepaid"
                            })
                        } ?: run {
                            _deliveryFees.value = emptyList()
                        }
                    } else {
                        // Null data is published as an empty list, so the sheet shows its empty
                        // view instead of stale rows.
                        _deliveryFees.value = it.data ?: emptyList()
                    }
                }
                else -> {
                    // Every result that is not a success, whatever its kind, is passed to
                    // handleError unchanged.
                    handleError(it)
                }
            }
        }
    }
}
