/*
 * Assembles a ScanPrintViewModel from seven dependencies resolved from the scope: a scan check,
 * use cases for print data and print confirmation, a pair of use cases that get and clear
 * waybill-number searches, login state and a dispatcher provider.
 */
package com.cyvidex.express.di

import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.CheckPrintScanUseCase
import com.cyvidex.express.domain.ClearScanPrintSearchWaybillNosUseCase
import com.cyvidex.express.domain.GetPrintDataUseCase
import com.cyvidex.express.domain.GetScanPrintSearchWaybillNosUseCase
import com.cyvidex.express.domain.PrintConfirmUseCase
import com.cyvidex.express.ui.scan.ScanPrintViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ScanPrintViewModel 的初始化逻辑。
 * 注入扫描打印校验、获取打印数据、打印确认、扫描查询运单号等依赖。
 * 
 * ScanPrintViewModel initialization.
 * Injects print scan check, get print data, print confirm, scan search waybill numbers and other dependencies.
 */
internal object ScanPrintViewModelInitializer : (Scope, ParametersHolder) -> ScanPrintViewModel {

    /**
     * The return type is inferred from the constructor. The get calls run left to right, and a
     * missing definition stops construction at that argument.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ScanPrintViewModel(
            scope.get(CheckPrintScanUseCase::class),
            scope.get(GetPrintDataUseCase::class),
            scope.get(PrintConfirmUseCase::class),
            scope.get(GetScanPrintSearchWaybillNosUseCase::class),
            scope.get(ClearScanPrintSearchWaybillNosUseCase::class),
            scope.get(LoggedUseCase::class),
            scope.get(CoroutinesDispatcherProvider::class)
        )
}
