package com.cyvidex.login.di

import com.cyvidex.login.domain.QueryCountryListUseCase
import com.cyvidex.login.ui.CountryViewModel
import jc.a_2

internal object CountryViewModelDefinition : Function2<a_2, gc.a_2, CountryViewModel> {
    /**
     * Never reads parameters. The single positional dependency supplies the country list.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): CountryViewModel {
        return CountryViewModel(
            scope.i(QueryCountryListUseCase::class, null, null),
        )
    }
}
