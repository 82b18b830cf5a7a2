/*
 * Returns a PrintLabelListViewModel built with no arguments, so this factory never reads from the
 * Koin scope.
 */
package com.cyvidex.express.di

import com.cyvidex.express.ui.printlabel.PrintLabelListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PrintLabelListViewModel 的初始化逻辑。
 * 
 * PrintLabelListViewModel initialization.
 */
internal object PrintLabelListViewModelInitializer : (Scope, ParametersHolder) -> PrintLabelListViewModel {

    /**
     * Every call yields a separate instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrintLabelListViewModel =
        PrintLabelListViewModel()
}
