/*
 * Builds a PendingPrintListViewModel from the label-list, print-data and print-confirm use cases,
 * plus login state and a coroutine dispatcher provider, all resolved from the Koin scope.
 */
package com.cyvidex.express.di

import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.GetPrintDataUseCase
import com.cyvidex.express.domain.GetPrintLabelListUseCase
import com.cyvidex.express.domain.PrintConfirmUseCase
import com.cyvidex.express.ui.printlabel.PendingPrintListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PendingPrintListViewModel 的初始化逻辑。
 * 注入获取打印标签列表、获取打印数据、打印确认、登录状态检查等依赖。
 * 
 * PendingPrintListViewModel initialization.
 * Injects get print label list, get print data, print confirm, login check and other dependencies.
 */
internal object PendingPrintListViewModelInitializer : (Scope, ParametersHolder) -> PendingPrintListViewModel {

    /**
     * The return type is inferred from the constructor call rather than declared, which still
     * meets the PendingPrintListViewModel result of the function type. Arguments resolve in
     * positional order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PendingPrintListViewModel(
            scope.get(GetPrintLabelListUseCase::class),
            scope.get(GetPrintDataUseCase::class),
            scope.get(PrintConfirmUseCase::class),
            scope.get(LoggedUseCase::class),
            scope.get(CoroutinesDispatcherProvider::class)
        )
}
