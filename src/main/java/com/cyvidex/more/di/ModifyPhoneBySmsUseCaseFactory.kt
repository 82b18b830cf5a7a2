package com.cyvidex.more.di

import com.cyvidex.more.domain.ModifyPhoneBySmsUseCase
import com.cyvidex.oasis.api.hermes.HermesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a ModifyPhoneBySmsUseCase from factory.get's result for HermesRepository; the second
 * argument is never read here.
 */
internal object ModifyPhoneBySmsUseCaseFactory : (Scope, ParametersHolder) -> ModifyPhoneBySmsUseCase {

    override fun invoke(factory: Scope, it: ParametersHolder): ModifyPhoneBySmsUseCase {
        return ModifyPhoneBySmsUseCase(
            factory.get(
                HermesRepository::class,
                null,
                null
            )
        )
    }
}
