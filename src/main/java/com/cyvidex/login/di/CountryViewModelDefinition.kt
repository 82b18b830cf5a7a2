/*
 * Builds a CountryViewModel for Koin by resolving its single dependency, the country-list query
 * use case, from the scope passed in when the definition is invoked.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.QueryCountryListUseCase
import com.cyvidex.login.ui.CountryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CountryViewModelDefinition : Function2<Scope, ParametersHolder, CountryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryViewModel {
        return CountryViewModel(
            scope.get(QueryCountryListUseCase::class, null, null),
        )
    }
}
