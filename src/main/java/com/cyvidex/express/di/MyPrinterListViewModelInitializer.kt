/*
 * Creates a MyPrinterListViewModel with its no-argument constructor, so nothing is looked up in
 * the Koin scope.
 */
package com.cyvidex.express.di

import com.cyvidex.express.ui.printer.MyPrinterListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MyPrinterListViewModel 的初始化逻辑。
 * 
 * MyPrinterListViewModel initialization.
 */
internal object MyPrinterListViewModelInitializer : (Scope, ParametersHolder) -> MyPrinterListViewModel {

    /**
     * A fresh instance is returned on every call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyPrinterListViewModel =
        MyPrinterListViewModel()
}
