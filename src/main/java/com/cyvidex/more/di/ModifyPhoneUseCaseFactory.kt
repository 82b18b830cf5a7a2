package com.cyvidex.more.di

import com.cyvidex.more.domain.ModifyPhoneUseCase
import com.cyvidex.oasis.api.hermes.HermesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a ModifyPhoneUseCase from factory.get's result for HermesRepository; the second argument is
 * never read.
 */
internal object ModifyPhoneUseCaseFactory : (Scope, ParametersHolder) -> ModifyPhoneUseCase {

    override fun invoke(factory: Scope, it: ParametersHolder): ModifyPhoneUseCase {
        return ModifyPhoneUseCase(
            factory.get(
                HermesRepository::class,
                null,
                null
            )
        )
    }
}
