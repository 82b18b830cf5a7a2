package com.cyvidex.more.di

import com.cyvidex.more.domain.ChangePasswordWithOldPwdUseCase
import com.cyvidex.oasis.api.hermes.HermesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a ChangePasswordWithOldPwdUseCase from factory.get's result for HermesRepository; the
 * second argument is never read here.
 */
internal object ChangePasswordWithOldPwdUseCaseFactory :
    (Scope, ParametersHolder) -> ChangePasswordWithOldPwdUseCase {

    override fun invoke(factory: Scope, it: ParametersHolder):
            ChangePasswordWithOldPwdUseCase {
        return ChangePasswordWithOldPwdUseCase(
            factory.get(
                HermesRepository::class,
                null,
                null
            )
        )
    }
}
