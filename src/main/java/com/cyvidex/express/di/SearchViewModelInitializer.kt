/*
 * Builds a SearchViewModel from the autocomplete-prediction and place-fetch use cases, both
 * resolved from the Koin scope.
 */
package com.cyvidex.express.di

import com.cyvidex.express.domain.FetchPlaceUseCase
import com.cyvidex.express.domain.FindAutocompletePredictionsUseCase
import com.cyvidex.express.ui.map.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SearchViewModel 的初始化逻辑。
 * 注入地址自动补全、获取地点等依赖。
 * 
 * SearchViewModel initialization.
 * Injects address autocomplete and fetch place dependencies.
 */
internal object SearchViewModelInitializer : (Scope, ParametersHolder) -> SearchViewModel {

    /**
     * The two get calls are evaluated in order, so the autocomplete use case is resolved before
     * the place use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchViewModel = SearchViewModel(
        scope.get(FindAutocompletePredictionsUseCase::class),
        scope.get(FetchPlaceUseCase::class)
    )
}
