/*
 * Creates a SearchPrinterViewModel through its no-argument constructor; the Koin scope is not
 * consulted.
 */
package com.cyvidex.express.di

import com.cyvidex.express.ui.printer.SearchPrinterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SearchPrinterViewModel 的初始化逻辑。
 * 
 * SearchPrinterViewModel initialization.
 */
internal object SearchPrinterViewModelInitializer : (Scope, ParametersHolder) -> SearchPrinterViewModel {

    /**
     * A new instance is made each time invoke is called.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchPrinterViewModel =
        SearchPrinterViewModel()
}
