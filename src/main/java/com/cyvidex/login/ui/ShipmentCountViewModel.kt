/*
 * Fetches C2C shipment-count options through the use case and exposes them as read-only LiveData
 * backed by a private mutable copy. handleResult runs the call; success publishes a list, and any
 * other result goes to handleError.
 */
package com.cyvidex.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.login.domain.GetC2CShipmentCountUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.C2CShipmentCount
import com.cyvidex.oasis.api.hermes.model.DictOptions

class ShipmentCountViewModel(private val getC2CShipmentCountUseCase: GetC2CShipmentCountUseCase) : BaseViewModel() {

    val shipmentCount: LiveData<List<DictOptions>> get() = _shipmentCount
    private val _shipmentCount = MutableLiveData<List<DictOptions>>()

    fun getC2CShipmentCount() {
        handleResult(block = { getC2CShipmentCountUseCase.getC2CShipmentCount() }) {
            if (it is Result.Success) {
                // Null data or a null count field publishes an empty list, so observers still get
                // a value and can show the empty state.
                _shipmentCount.value = it.data?.c2cShipmentCount?.toList() ?: listOf()
            } else {
                handleError(it)
            }
        }

    }
}
