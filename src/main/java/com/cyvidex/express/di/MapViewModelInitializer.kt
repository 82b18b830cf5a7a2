/*
 * Builds a MapViewModel by pulling seven use cases out of the Koin scope, covering login state,
 * tracking, address and coordinate lookups, location checking and scheduling. The object keeps no
 * fields, so each invoke produces a fresh view model wired to whatever the scope resolves at that
 * moment.
 */
package com.cyvidex.express.di

import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.CheckLocationUseCase
import com.cyvidex.express.domain.GetFromLocationByAddressUseCase
import com.cyvidex.express.domain.GetFromLocationByLatLngUseCase
import com.cyvidex.express.domain.GetScheduleDateListUseCase
import com.cyvidex.express.domain.ScheduleAddressUseCase
import com.cyvidex.express.ui.map.MapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * MapViewModel 的初始化逻辑。
 * 注入登录状态、轨迹详情、地址/坐标互转、位置校验、预约地址、预约日期列表等依赖。
 * 
 * MapViewModel initialization.
 * Injects login status, track details, address/coordinate conversion, location check, schedule address, schedule date list and other dependencies.
 */
internal object MapViewModelInitializer : (Scope, ParametersHolder) -> MapViewModel {

    /**
     * Each argument is resolved in turn; if any one lacks a definition, Koin throws and no view
     * model is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MapViewModel =
        MapViewModel(
            scope.get(LoggedUseCase::class),
            scope.get(GetTrackDetailsUseCase::class),
            scope.get(GetFromLocationByAddressUseCase::class),
            scope.get(GetFromLocationByLatLngUseCase::class),
            scope.get(CheckLocationUseCase::class),
            scope.get(ScheduleAddressUseCase::class),
            scope.get(GetScheduleDateListUseCase::class)
        )
}
