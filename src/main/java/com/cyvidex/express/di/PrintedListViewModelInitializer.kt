package com.cyvidex.express.di

import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.express.domain.GetPrintLabelListUseCase
import com.cyvidex.express.ui.printlabel.PrintedListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PrintedListViewModel 的初始化逻辑。
 * 注入获取打印标签列表、协程调度器等依赖。
 * 
 * PrintedListViewModel initialization.
 * Injects get print label list, coroutine dispatcher and other dependencies.
 */
internal object PrintedListViewModelInitializer : (Scope, ParametersHolder) -> PrintedListViewModel {

    /**
     * Resolves only the label list use case and the dispatcher provider; the parameters holder is
     * unused. Argument order must match the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PrintedListViewModel(
            scope.get(GetPrintLabelListUseCase::class),
            scope.get(CoroutinesDispatcherProvider::class)
        )
}
