/*
 * Creates a ShipmentCountViewModel for Koin, passing it the C2C shipment-count use case resolved
 * from the scope by its class alone.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.GetC2CShipmentCountUseCase
import com.cyvidex.login.ui.ShipmentCountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShipmentCountViewModelDefinition : Function2<Scope, ParametersHolder, ShipmentCountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShipmentCountViewModel {
        // Uses a named argument, so the binding does not depend on parameter position.
        return ShipmentCountViewModel(
            getC2CShipmentCountUseCase = scope.get(GetC2CShipmentCountUseCase::class, null, null)
        )
    }
}
