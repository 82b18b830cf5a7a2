package com.cyvidex.login.di

import com.cyvidex.login.domain.GetC2CShipmentCountUseCase
import com.cyvidex.login.ui.ShipmentCountViewModel
import jc.a_2

internal object ShipmentCountViewModelDefinition : Function2<a_2, gc.a_2, ShipmentCountViewModel> {
    /**
     * Never reads parameters. The named argument fixes the binding, and each call creates a new
     * ShipmentCountViewModel.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): ShipmentCountViewModel {
        return ShipmentCountViewModel(
            getShipmentCountUseCase = scope.i(GetC2CShipmentCountUseCase::class, null, null)
        )
    }
}
